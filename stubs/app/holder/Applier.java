// Stand-in for Compose runtime's Applier: the node tree operations a composition sends.
package app.holder;

public interface Applier {
    void setChildNode(int index, Object node);

    void push(Object node);

    void onReuse();

    void ignoreUpdate(int index, Object node);

    void invalidateOwner();

    void updateRange(int index, int size, int tag);

    Object peek();

    void setSize(int index, int count);

    void pop();
}
