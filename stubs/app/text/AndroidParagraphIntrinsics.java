// Stand-in for Compose ui-text's AndroidParagraphIntrinsics as the typeface lambda uses it: the resolver and the chain of typefaces that may still change.
package app.text;

import COM4.OutcomeFactory;
import app.sort.StyleHolder;

public final class AndroidParagraphIntrinsics {
    public final OutcomeFactory factory;
    public StyleHolder styleHolder;

    public AndroidParagraphIntrinsics(OutcomeFactory factory) {
        this.factory = factory;
    }
}
