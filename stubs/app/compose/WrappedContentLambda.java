// Stand-in for Material3's wrapper of a text-field label into a composable lambda: it runs the label.
package app.compose;

import functions.Function2;

public final class WrappedContentLambda implements Function2 {
    public final int kind;
    public final Function2 label;

    public WrappedContentLambda(int kind, Function2 label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, changed);
    }
}
