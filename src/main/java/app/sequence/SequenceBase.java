package app.sequence;

/**
 * Declares no members.
 */
public abstract class SequenceBase {
}
