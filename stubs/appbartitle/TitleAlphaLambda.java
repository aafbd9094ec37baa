// Stand-in for the top app bar's title-alpha lambda (kind 16): the title is fully opaque.
package appbartitle;

import functions.Function0;

public final class TitleAlphaLambda implements Function0 {
    public final int kind;

    public TitleAlphaLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return 1f;
    }
}
