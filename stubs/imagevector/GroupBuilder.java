// Stand-in for Compose UI's ImageVector.Builder.GroupParams: an open group, its transform, clip and children.
package imagevector;

import java.util.ArrayList;
import java.util.List;

public final class GroupBuilder {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List<PathNode> clipPathData;
    /** VectorGroup and VectorPath children, in order. */
    public final List<Object> children = new ArrayList<>();

    public GroupBuilder(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
                        float translateX, float translateY, List<PathNode> clipPathData) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.clipPathData = clipPathData;
    }
}
