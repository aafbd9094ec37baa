// Stand-in for a Compose node that reads a composition local.
package locals;

public class LocalConsumerNode {
    public LocalValue currentValue;
    public ResolvedLocal resolved;
}
