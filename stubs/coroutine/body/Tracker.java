// Stand-in for the set of keys already known to MultiCaseLambda 3's caller.
package coroutine.body;

import java.util.HashSet;
import java.util.Set;

public final class Tracker {
    public final Set<Object> set = new HashSet<>();
}
