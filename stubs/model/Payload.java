// Stand-in for Compose foundation's LazyLayoutItemProvider as the lazy list builds it: its item count, and each item composed by index.
package model;

public class Payload {
    public final FunctionWrapper content;
    public final Object scope;

    public Payload(FunctionWrapper content, Object scope) {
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
