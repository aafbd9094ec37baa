/*
 * Modifier node that keeps ripple colour data current. When attached, and again each time the
 * reads it observes change, it passes ObserverLookup.observeReads a new kind 0 CacheUpdateAction
 * bound to itself. The interaction source and colour producer are final as well; rippleNode is the
 * one mutable field and is null after the constructor runs.
 */
package app.compose;

import app.ripple.RippleNode;

import tree.AttachableNode;
import tree.ObserverModifierNode;
import uinode.ObserverLookup;
import tree.DelegatingNode;

import graphics.ColorProducer;

import interaction.InteractionSourceHandle;

/**
 * Its lengthSource is what RippleColorProducer kind 0 reads. bounded and radius are fixed at
 * construction.
 */
public final class ThemeAwareRippleNode extends DelegatingNode implements AttachableNode, ObserverModifierNode {
    public RippleNode rippleNode;
    public final InteractionSourceHandle interactionSource;
    public final boolean bounded;
    public final float radius;
    public final ColorProducer lengthSource;

    public ThemeAwareRippleNode(InteractionSourceHandle interactionSource, boolean bounded, float radius, ColorProducer lengthSource) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.lengthSource = lengthSource;
    }

    @Override
    public final void onAttach() {
        // onAttach and onObservedReadsChanged dispatch the same kind 0 CacheUpdateAction, so both have the same
        // effect.
        ObserverLookup.observeReads(this, new CacheUpdateAction(this, 0));
    }

    @Override
    public final void onObservedReadsChanged() {
        // A new action object is created on each change rather than reused, so no action instance
        // is shared between observations.
        ObserverLookup.observeReads(this, new CacheUpdateAction(this, 0));
    }
}
