// Stand-in for Compose foundation's PaddingValuesImpl: start, top, end and bottom padding in dp.
package app.spacing;

public final class PaddingSpec implements LayoutScope {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
