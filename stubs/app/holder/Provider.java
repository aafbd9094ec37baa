// Stand-in for Compose runtime's ValueHolder: where a composition local's value is read from.
package app.holder;

public interface Provider {
    Object readValue(Object scope);
}
