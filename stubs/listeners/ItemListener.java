// Stand-in for a Toolbar menu item listener, as the merged holder casts it.
package listeners;

public interface ItemListener {
}
