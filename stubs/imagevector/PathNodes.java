// Stand-in for Compose UI's EmptyPath: the path with no nodes.
package imagevector;

import java.util.Collections;
import java.util.List;

public final class PathNodes {
    public static final List<PathNode> EmptyList = Collections.emptyList();
}
