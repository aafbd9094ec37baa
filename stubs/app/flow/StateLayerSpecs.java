// Stand-in for Material's state layer default tween, the same as the ripple's default (RippleNodes.defaultAnimation).
package app.flow;

import animation.TimedSpec;
import app.ripple.RippleNodes;

public final class StateLayerSpecs {
    public static final TimedSpec defaultSpec = RippleNodes.defaultAnimation;
}
