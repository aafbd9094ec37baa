// Stand-in for the key of a PROCESS_TEXT context-menu item: its index.
package menuitems;

public final class ModifierIndex {
    public final int index;

    public ModifierIndex(int index) {
        this.index = index;
    }
}
