// Stand-in for Compose foundation's TextFieldPreparedSelection built from a text field's request: its text (builder) and selection (connectionId) start as the request's.
package aux;

public final class TextFieldPreparedSelection extends BaseTextPreparedSelection {
    public final Object request;
    public final Object owner;
    public final Object snapshot;

    public TextFieldPreparedSelection(keyinput.KeyEventProcessor.Request request, Object owner, Object snapshot, Object builder) {
        this.request = request;
        this.owner = owner;
        this.snapshot = snapshot;
        this.builder = request.observerKey;
        this.connectionId = request.connectionId;
    }
}
