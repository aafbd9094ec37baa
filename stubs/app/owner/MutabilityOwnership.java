// Stand-in for kotlinx.collections.immutable's MutabilityOwnership: a token whose identity marks the trie nodes a builder may change in place.
package app.owner;

public final class MutabilityOwnership {
    public final int kind;
    public final boolean flag;

    public MutabilityOwnership(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
