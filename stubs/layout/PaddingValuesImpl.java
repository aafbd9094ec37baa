// Stand-in for Compose foundation's PaddingValues(start, top, end, bottom), as the decoration box takes it.
package layout;

public final class PaddingValuesImpl extends PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
