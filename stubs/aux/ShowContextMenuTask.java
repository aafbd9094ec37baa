// Stand-in for Compose foundation's job that shows the context menu at a press: a suspend lambda (scope, continuation) that hands the press to the context menu's provider.
package aux;

public final class ShowContextMenuTask implements functions.Function2<Object, Object, Object> {
    public final Object node;
    public final long downTime;
    public final Object key;
    public final Object handler;

    public ShowContextMenuTask(Object node, long downTime, Object key, Object handler, Object continuation) {
        this.node = node;
        this.downTime = downTime;
        this.key = key;
        this.handler = handler;
    }

    /** Shows the menu for the press (handler, a menurequest.ContextMenuTask) through the provider the node found. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((menuprovider.ContextMenuProvider) key).show(handler);
    }
}
