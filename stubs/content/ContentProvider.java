// Stand-in for Compose UI's Modifier as most bundled files name it: then() chains another modifier; Companion is the empty one.
package content;

public interface ContentProvider extends ui.Modifier {
    ContentProviderCompanion Companion = new ContentProviderCompanion();

    default ContentProvider then(ContentProvider other) {
        return other == Companion ? this : this == Companion ? other : new Chain(this, other);
    }

    final class Chain implements ContentProvider {
        public final ContentProvider outer;
        public final ContentProvider inner;

        Chain(ContentProvider outer, ContentProvider inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
