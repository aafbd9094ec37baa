// Stand-in for Compose foundation's DeadKeyCombiner: the accent of a dead key waiting for the next character.
package app.foundation;

public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
