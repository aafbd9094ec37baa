// Stand-in for Compose UI's ImageVectorCache.ImageVectorEntry: a parsed vector and the configuration changes it depends on.
package caching;

import imagevector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }
}
