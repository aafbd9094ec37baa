// Stand-in for Compose UI's ImageVectorCache: parsed vectors by theme and id, held weakly.
package caching;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class VectorCache {
    public final HashMap<ImageVectorKey, WeakReference<ImageVectorEntry>> cache = new HashMap<>();
}
