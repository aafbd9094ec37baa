// Stand-in for Compose UI's ImageVectorCache.ImageVectorEntry: a parsed vector and the configuration changes it depends on.
package caching;

import imagevector.ImageVector;

public final class ScopeOwner {
    public final ImageVector shape;
    public final int configFlags;

    public ScopeOwner(ImageVector shape, int configFlags) {
        this.shape = shape;
        this.configFlags = configFlags;
    }
}
