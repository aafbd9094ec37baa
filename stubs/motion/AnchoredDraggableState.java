// Stand-in for Compose Material's anchored draggable state: anchors and the current offset.
package motion;

public final class AnchoredDraggableState {
    public final anchors.AnchorSet anchors;
    public final float value;

    public AnchoredDraggableState(anchors.AnchorSet anchors, float value) {
        this.anchors = anchors;
        this.value = value;
    }
}
