// Stand-in for a map of key to a list of callbacks (only get and put are called).
package app.collections;

public final class MultiMap extends java.util.HashMap<Object, Object> {
}
