// Stand-in for Compose ui-text's FontFamily.Resolver (no members are called here).
package COM4;

public final class FontFamilyResolver {
}
