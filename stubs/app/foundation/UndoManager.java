// Stand-in for Compose foundation's UndoManager: whether the next change starts a new undo snapshot.
package app.foundation;

public final class UndoManager {
    public boolean repeating;
}
