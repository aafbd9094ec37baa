// Stand-in for Compose UI's Android composition locals: the context (platform.Defaults' own), resources and the resource caches.
package platform;

import holder.AbstractFlow;

public final class AndroidCompositionLocals {
    public static final AbstractFlow LocalContext = Defaults.getLocalContext();
    public static final AbstractFlow LocalResources = new AbstractFlow();
    /** A caching.ResourceIdCache. */
    public static final AbstractFlow LocalImageCache = new AbstractFlow();
    /** A caching.VectorCache. */
    public static final AbstractFlow LocalVectorCache = new AbstractFlow();
}
