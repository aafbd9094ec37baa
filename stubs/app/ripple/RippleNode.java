// Stand-in for Material's RippleNode: the ripple of one interaction source and its state layer; it holds the presses it is handed once it has a size.
package app.ripple;

import app.flow.StateLayer;
import functions.Function0;
import graphics.ColorProducer;
import interaction.InteractionSourceHandle;
import interaction.PressEvent;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class RippleNode {
    public final InteractionSourceHandle interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorProducer color;
    public final Function0 alphaProvider;
    /** Whether the node has a size yet; until then presses wait in pendingEvents. */
    public boolean ready;
    public final ArrayDeque<Object> pendingEvents = new ArrayDeque<>();
    public StateLayer stateLayer;
    public final List<PressEvent> presses = new ArrayList<>();

    public RippleNode(InteractionSourceHandle interactionSource, boolean bounded, float radius, ColorProducer color, Function0 alphaProvider) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.alphaProvider = alphaProvider;
    }

    public void handlePress(PressEvent press) {
        // Records every press, even before ready, and never queues it in pendingEvents; Material's
        // RippleNode holds presses back until it has a size.
        presses.add(press);
    }
}
