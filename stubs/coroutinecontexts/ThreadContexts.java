// Stand-in for kotlinx.coroutines' count of thread-context elements in a context; this runtime has no such elements, so the count stays as it is.
package coroutinecontexts;

import coroutines.ContextElementOwner;
import functions.Function2;

public final class ThreadContexts {
    public static final Function2<Object, ContextElementOwner, Object> countAll = (count, element) -> count;
}
