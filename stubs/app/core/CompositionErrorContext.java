// Stand-in for Compose runtime's composition error context: the context element under which a composition's error details are found.
package app.core;

import coroutines.ContextElementOwner;
import coroutines.ContextKey;

public interface CompositionErrorContext extends ContextElementOwner {
    ContextKey KEY = new ContextKey() {
    };
}
