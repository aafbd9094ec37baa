// Stand-in for Compose UI's Modifier companion, the empty modifier.
package content;

public final class ContentProviderCompanion implements ContentProvider {
}
