// Stand-in for a bundled callback stored in a key-to-list map (a type only).
package app.callback;

public interface Callback {
}
