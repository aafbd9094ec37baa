// Stand-in for Compose UI's AndroidImageBitmap: an ImageBitmap over an android.graphics.Bitmap.
package graphics;

import android.graphics.Bitmap;

public final class BitmapImage implements ImageBitmap {
    public final Bitmap image;

    public BitmapImage(Bitmap image) {
        this.image = image;
    }
}
