// Stand-in for the key of a PROCESS_TEXT context-menu item: its index.
package menuitems;

public final class ProcessTextKey {
    public final int index;

    public ProcessTextKey(int index) {
        this.index = index;
    }
}
