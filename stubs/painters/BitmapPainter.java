// Stand-in for Compose UI's BitmapPainter: an image and its size (width high, height low).
package painters;

import graphics.ImageBitmap;

public final class BitmapPainter extends PainterBase {
    public final ImageBitmap image;
    public final long size;

    public BitmapPainter(ImageBitmap image, long size) {
        this.image = image;
        this.size = size;
    }
}
