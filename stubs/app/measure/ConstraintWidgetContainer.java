// Stand-in for ConstraintLayout core's ConstraintWidgetContainer: children, minimum and set sizes, the pass and its layout count.
package app.measure;

import java.util.ArrayList;

public final class ConstraintWidgetContainer extends ConstraintWidget {
    public final ArrayList<Object> children = new ArrayList<>();
    public final State state = new State();
    public int minWidth;
    public int minHeight;
    public int level;
    public int layouts;

    public static final class State {
        public boolean dirty;
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(Math.max(width, minWidth));
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(Math.max(height, minHeight));
    }

    public void relayout() {
        layouts++;
    }
}
