// Stand-in for a remembered Compose composable lambda: its key and the body it runs.
package composable;

import functions.Function2;

public final class ComposableContent {
    public final int key;
    public final Function2 body;

    public ComposableContent(int key, Function2 body) {
        this.key = key;
        this.body = body;
    }
}
