// Stand-in for Compose foundation's WindowInsets: the four sides in pixels.
package layout;

import unit.Density;
import unit.Direction;

public interface Insets {
    int getLeft(Density density, Direction direction);

    int getTop(Density density);

    int getRight(Density density, Direction direction);

    int getBottom(Density density);
}
