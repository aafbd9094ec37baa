// Stand-in for Compose UI's Path() factory.
package app.measure;

import android.graphics.Path;

public final class MeasureFactory {
    public static AndroidPath createHolder() {
        return new AndroidPath(new Path());
    }
}
