// Stand-in for Compose foundation's DeadKeyCombiner: the accent of a dead key waiting for the next character.
package app.compose2;

public final class DeadKeyCombiner {
    public Integer pendingDeadChar;
}
