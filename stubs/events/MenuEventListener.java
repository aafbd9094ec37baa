// Stand-in for a menu listener interface that the merged holder declares; its callers use no member of it.
package events;

public interface MenuEventListener {
}
