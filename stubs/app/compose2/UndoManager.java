// Stand-in for Compose foundation's UndoManager: whether the next change starts a new undo snapshot.
package app.compose2;

public final class UndoManager {
    public boolean repeating;
}
