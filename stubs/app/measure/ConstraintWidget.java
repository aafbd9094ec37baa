// Stand-in for ConstraintLayout core's ConstraintWidget: dimension behaviours, match types, ratio, size and baseline.
package app.measure;

public class ConstraintWidget {
    public final int[] behaviors = new int[2];
    public final int[] matchTypes = new int[2];
    public float ratio;
    public boolean hasBaseline;
    private int width;
    private int height;
    private int baseline;

    /**
     * ConstraintLayout core returns 0 here for a gone widget, but this stub has no visibility.
     */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBaseline() {
        return baseline;
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }
}
