// Stand-in for a value produced by a factory once it is set.
package lazyinit;

public final class PendingValue {
    public Factory factory;
    public Object value;

    public interface Factory {
        Object produce(PendingValue pending, Object value);
    }
}
