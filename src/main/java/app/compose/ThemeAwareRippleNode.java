package app.compose;

import app.ripple.RippleNode;

import tree.Refreshable;
import tree.Resettable;
import com3.ObserverLookup;
import tree.TrackBase;

import graphics.LengthSource;

import interaction.InteractionSourceHandle;

/**
 * Its lengthSource is what RippleColorProducer kind 0 reads. bounded and radius are fixed at
 * construction.
 */
public final class ThemeAwareRippleNode extends TrackBase implements Refreshable, Resettable {
    public RippleNode rippleNode;
    public final InteractionSourceHandle interactionSource;
    public final boolean bounded;
    public final float radius;
    public final LengthSource lengthSource;

    public ThemeAwareRippleNode(InteractionSourceHandle interactionSource, boolean bounded, float radius, LengthSource lengthSource) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.radius = radius;
        this.lengthSource = lengthSource;
    }

    @Override
    public final void refresh() {
        // refresh and reset dispatch the same kind 0 CacheUpdateAction, so both have the same
        // effect.
        ObserverLookup.dispatch(this, new CacheUpdateAction(this, 0));
    }

    @Override
    public final void reset() {
        ObserverLookup.dispatch(this, new CacheUpdateAction(this, 0));
    }
}
