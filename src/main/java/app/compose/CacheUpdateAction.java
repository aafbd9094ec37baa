package app.compose;

import animation.TimedSpec;
import uinode.ObserverLookup;
import app.ripple.RippleNode;
import app.ripple.RippleNodes;
import functions.Function0;
import velteno.UnitResult;

/**
 * Variant 0 keeps the track's ripple node in step with the current RippleConfiguration. Any other
 * variant returns RippleDefaults.rippleAlpha.
 */
public final class CacheUpdateAction implements Function0 {
    public final int variant;
    public final ThemeAwareRippleNode track;

    public CacheUpdateAction(ThemeAwareRippleNode track, int variant) {
        this.variant = variant;
        this.track = track;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                RippleConfiguration configuration = (RippleConfiguration) ObserverLookup.currentValueOf(this.track, Ripple.LOCAL_RIPPLE_CONFIGURATION);
                RippleNode rippleNode = this.track.rippleNode;
                // A null configuration removes any existing node and clears rippleNode. A non-null
                // configuration creates a node only when none exists. An existing node is left as
                // it is.
                if (configuration == null) {
                    if (rippleNode != null) {
                        this.track.removeDelegate(rippleNode);
                    }
                    this.track.rippleNode = null;
                } else if (rippleNode == null) {
                    RippleColorProducer colorProducer = new RippleColorProducer(0, this.track);
                    // The new node gets a variant-1 action on the same track as its second
                    // callback.
                    CacheUpdateAction alphaProvider = new CacheUpdateAction(this.track, 1);
                    TimedSpec animation = RippleNodes.defaultAnimation;
                    RippleNode node = new RippleNode(this.track.interactionSource, this.track.bounded, this.track.radius, colorProducer, alphaProvider);
                    // The node is added as a delegate before it is stored, so rippleNode only ever
                    // holds an attached node.
                    this.track.addDelegate(node);
                    this.track.rippleNode = node;
                }
                return UnitResult.INSTANCE;
            }
            default: {
                RippleConfiguration configuration = (RippleConfiguration) ObserverLookup.currentValueOf(this.track, Ripple.LOCAL_RIPPLE_CONFIGURATION);
                RippleDefaults.INSTANCE.getClass();
                return RippleDefaults.rippleAlpha;
            }
        }
    }
}
