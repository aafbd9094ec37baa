// Stand-in for Compose UI's rememberVectorPainter.
package imagevector;

import app.holder.ComposerImpl;

public final class VectorPainters {
    public static VectorPainter remember(ImageVector image, ComposerImpl composer) {
        // Ignores the composer and makes a new painter each call; Compose's rememberVectorPainter
        // keeps one across recompositions.
        return new VectorPainter(image);
    }
}
