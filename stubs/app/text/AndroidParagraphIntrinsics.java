// Stand-in for Compose ui-text's AndroidParagraphIntrinsics as the typeface lambda uses it: the resolver and the chain of typefaces that may still change.
package app.text;

import fontfamily.FontFamilyResolver;
import app.sort.StyleHolder;

public final class AndroidParagraphIntrinsics {
    public final FontFamilyResolver factory;
    public StyleHolder styleHolder;

    public AndroidParagraphIntrinsics(FontFamilyResolver factory) {
        this.factory = factory;
    }
}
