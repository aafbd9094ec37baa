// Stand-in for Compose UI's content capture event: a node id, the time, its type (0 appeared, 2 disappeared) and the structure.
package capture;

public final class CaptureEvent {
    public final int id;
    public final long eventTime;
    public final int type;
    public final Object structure;

    public CaptureEvent(int id, long eventTime, int type, Object structure) {
        this.id = id;
        this.eventTime = eventTime;
        this.type = type;
        this.structure = structure;
    }
}
