package app.compose;

import app.ripple.RippleNode;

import tree.AttachableNode;
import tree.ObserverModifierNode;
import uinode.ObserverLookup;
import tree.DelegatingNode;

import graphics.LengthSource;

import interaction.InteractionSourceHandle;

/**
 * Its lengthSource is what DurationProvider kind 0 reads. enabled and extent are fixed at
 * construction.
 */
public final class ClipTrack extends DelegatingNode implements AttachableNode, ObserverModifierNode {
    public RippleNode listener;
    public final InteractionSourceHandle context;
    public final boolean enabled;
    public final float extent;
    public final LengthSource lengthSource;

    public ClipTrack(InteractionSourceHandle modifierScope, boolean z, float f2, LengthSource lengthSource) {
        this.context = modifierScope;
        this.enabled = z;
        this.extent = f2;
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
        ObserverLookup.observeReads(this, new CacheUpdateAction(this, 0));
    }
}
