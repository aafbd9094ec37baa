// Stand-in for Compose's state, read as a source.
package state;

public interface StateSource {
}
