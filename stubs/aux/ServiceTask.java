// Stand-in for Compose foundation's job that shows the context menu at a press.
package aux;

public final class ServiceTask {
    public final Object node;
    public final long downTime;
    public final Object key;
    public final Object handler;

    public ServiceTask(Object node, long downTime, Object key, Object handler, Object continuation) {
        this.node = node;
        this.downTime = downTime;
        this.key = key;
        this.handler = handler;
    }
}
