// Stand-in for Compose foundation's LazyLayoutItemProvider as the lazy list builds it: its item count, and each item composed by index.
package model;

public class LazyLayoutItemProvider {
    public final LazyListIntervalContent content;
    public final Object scope;

    public LazyLayoutItemProvider(LazyListIntervalContent content, Object scope) {
        this.content = content;
        this.scope = scope;
    }

    public int getItemCount() {
        return content.items.size();
    }

    public void Item(int index, Object composer, int changed) {
        content.items.get(index).invoke(scope, composer, changed);
    }
}
