// Stand-in for Compose UI's Android composition locals: the context (platform.Defaults' own), resources and the resource caches.
package platform;

import holder.CompositionLocal;

public final class AndroidCompositionLocals {
    public static final CompositionLocal LocalContext = Defaults.getLocalContext();
    public static final CompositionLocal LocalResources = new CompositionLocal();
    /** A caching.ResourceIdCache. */
    public static final CompositionLocal LocalImageCache = new CompositionLocal();
    /** A caching.VectorCache. */
    public static final CompositionLocal LocalVectorCache = new CompositionLocal();
}
