package app.compose;

import animation.TimedSpec;
import interaction.InteractionSourceHandle;
import com3.ObserverLookup;
import app.ripple.RippleNode;
import app.ripple.RippleNodes;
import functions.Function0;
import velteno.UnitResult;

/**
 * Variant 0 keeps the track's ripple node in step with the current RippleConfiguration. Any other
 * variant returns ConstantsHolder.defaultFilter.
 */
public final class CacheUpdateAction implements Function0 {
    public final int variant;
    public final ClipTrack track;

    public CacheUpdateAction(ClipTrack clipTrack, int n) {
        this.variant = n;
        this.track = clipTrack;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                RippleConfiguration configuration = (RippleConfiguration) ObserverLookup.currentValueOf(this.track, Ripple.LOCAL_RIPPLE_CONFIGURATION);
                RippleNode listener = this.track.listener;
                // A null configuration removes any existing node and clears listener. A non-null
                // configuration creates a node only when none exists. An existing node is left as
                // it is.
                if (configuration == null) {
                    if (listener != null) {
                        this.track.removeDelegate(listener);
                    }
                    this.track.listener = null;
                } else if (listener == null) {
                    DurationProvider durationProvider = new DurationProvider(0, this.track);
                    // The new node gets a variant-1 action on the same track as its second
                    // callback.
                    CacheUpdateAction colorAction = new CacheUpdateAction(this.track, 1);
                    InteractionSourceHandle context = this.track.context;
                    boolean bl = this.track.enabled;
                    float f = this.track.extent;
                    TimedSpec animation = RippleNodes.defaultAnimation;
                    RippleNode node = new RippleNode(context, bl, f, durationProvider, colorAction);
                    // The node is added as a delegate before it is stored, so listener only ever
                    // holds an attached node.
                    this.track.addDelegate(node);
                    this.track.listener = node;
                }
                return UnitResult.INSTANCE;
            }
            default: {
                RippleConfiguration configuration = (RippleConfiguration) ObserverLookup.currentValueOf(this.track, Ripple.LOCAL_RIPPLE_CONFIGURATION);
                ConstantsHolder.INSTANCE.getClass();
                return ConstantsHolder.defaultFilter;
            }
        }
    }
}
