// Stand-in for Compose foundation's edit input built from a text field's request.
package aux;

public final class RequestData extends TransactionTask {
    public final Object request;
    public final Object owner;
    public final Object snapshot;

    public RequestData(super_.KeyEventProcessor.Request request, Object owner, Object snapshot, Object builder) {
        this.request = request;
        this.owner = owner;
        this.snapshot = snapshot;
        this.builder = builder;
        this.connectionId = request.connectionId;
    }
}
