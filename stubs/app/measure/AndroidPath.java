// Stand-in for Compose UI's AndroidPath: a graphics Path wrapper.
package app.measure;

import android.graphics.Path;

public final class AndroidPath {
    public final Path path;

    public AndroidPath(Path path) {
        this.path = path;
    }
}
