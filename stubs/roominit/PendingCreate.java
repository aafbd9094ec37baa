// Stand-in for Room's pending connection opener: a factory and the argument it creates a connection from.
package roominit;

public final class PendingCreate {
    public final Factory factory;
    public final Object argument;

    public PendingCreate(Factory factory, Object argument) {
        this.factory = factory;
        this.argument = argument;
    }

    public interface Factory {
        Object create(Object argument);
    }
}
