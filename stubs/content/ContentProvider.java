// Stand-in for Compose UI's Modifier as most bundled files name it: then() chains another modifier; Companion is the empty one.
package content;

public interface ContentProvider extends ui.Modifier {
    ContentProviderCompanion Companion = new ContentProviderCompanion();

    default ContentProvider then(ContentProvider other) {
        return other == Companion ? this : this == Companion ? other : new ui.ModifierChain(this, other);
    }
}
