// Stand-in for Compose foundation's selection drag observer: the selection controller it drives.
package input;

public final class DragHandler {
    public final widget.Controller controller;

    public DragHandler(widget.Controller controller) {
        this.controller = controller;
    }
}
