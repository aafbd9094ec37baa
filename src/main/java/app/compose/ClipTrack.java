package app.compose;

import app.ripple.RippleNode;

import tree.Refreshable;
import tree.Resettable;
import com3.ObserverLookup;
import tree.TrackBase;

import graphics.ColorProducer;

import interaction.InteractionSourceHandle;

/**
 * Its lengthSource is what DurationProvider kind 0 reads. enabled and extent are fixed at
 * construction.
 */
public final class ClipTrack extends TrackBase implements Refreshable, Resettable {
    public RippleNode listener;
    public final InteractionSourceHandle context;
    public final boolean enabled;
    public final float extent;
    public final ColorProducer lengthSource;

    public ClipTrack(InteractionSourceHandle modifierScope, boolean z, float f2, ColorProducer lengthSource) {
        this.context = modifierScope;
        this.enabled = z;
        this.extent = f2;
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
