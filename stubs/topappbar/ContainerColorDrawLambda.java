// Stand-in for the top app bar's drawBehind lambda (kind 1): it fills the bar with the animated container colour.
package topappbar;

import app.draw.DrawScope;
import app.holder.ContentHolder;
import functions.Function1;

public final class ContainerColorDrawLambda implements Function1 {
    public final ContentHolder color;
    public final int kind;

    public ContainerColorDrawLambda(ContentHolder color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        DrawScope.drawRect(draw, (Long) color.getValue(), 0L, draw.getSizePacked(), 0L, null, 0);
        return velteno.UnitResult.INSTANCE;
    }
}
