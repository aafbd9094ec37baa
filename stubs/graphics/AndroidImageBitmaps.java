// Stand-in for Compose UI's Bitmap.asImageBitmap.
package graphics;

import android.graphics.Bitmap;

public final class AndroidImageBitmaps {
    public static ImageBitmap asImageBitmap(Bitmap bitmap) {
        return new BitmapImage(bitmap);
    }
}
