// Stand-in for Compose UI's AndroidPath: a graphics Path wrapper.
package app.measure;

import android.graphics.Path;

public final class MeasureHolder {
    public final Path path;

    public MeasureHolder(Path path) {
        this.path = path;
    }
}
