// Stand-in for an item sorted by its order.
package app.category;

public class OrderedItem {
    public int order;
}
