// Stand-in for the Kotlin runtime's SequenceBuilderIterator: holds the next step to run.
package sequence;

public final class SequenceBuilder {
    public Object items;
}
