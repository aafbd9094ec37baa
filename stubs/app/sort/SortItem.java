// Stand-in for an item sorted by its position.
package app.sort;

public class SortItem {
    public int position;
}
