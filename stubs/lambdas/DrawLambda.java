// Stand-in for a Compose merged lambda; kind 10 is the content that draws painter (vector.parse's drawVectorResource).
package lambdas;

import android.content.Context;
import callbacks.ValueCallback;
import ui.Modifier;
import ui.Painter;

public final class DrawLambda implements ValueCallback {
    public final Painter painter;
    public final Context context;
    public final Modifier modifier;
    public final int kind;

    public DrawLambda(Painter painter, Context context, Modifier modifier, int kind) {
        this.painter = painter;
        this.context = context;
        this.modifier = modifier;
        this.kind = kind;
    }
}
