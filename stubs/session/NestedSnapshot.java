// Stand-in for Compose runtime's nested mutable snapshot: its id, the snapshot it is taken in, and its read and write observers.
package session;

import events.RequestContext;
import functions.Function1;

public final class NestedSnapshot {
    public final long id;
    public final RequestContext parent;
    public final Function1 readObserver;
    public final Function1 writeObserver;

    public NestedSnapshot(long id, RequestContext parent, Function1 readObserver, Function1 writeObserver) {
        this.id = id;
        this.parent = parent;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
