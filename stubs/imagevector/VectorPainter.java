// Stand-in for Compose UI's VectorPainter: the painter of an ImageVector.
package imagevector;

import painters.PainterBase;

public final class VectorPainter extends PainterBase {
    public final ImageVector image;

    public VectorPainter(ImageVector image) {
        this.image = image;
    }
}
