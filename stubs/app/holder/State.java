// Stand-in for Compose runtime's State: a value that is read.
package app.holder;

public interface State {
    Object getValue();
}
