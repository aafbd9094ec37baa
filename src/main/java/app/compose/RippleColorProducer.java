/*
 * Supplies a packed color value on demand from a source chosen by kind. Kind 0 resolves against a
 * ThemeAwareRippleNode each time length is called, so the lookups made through ObserverLookup see
 * the node's current values. Any other kind reads a fixed field.
 */
package app.compose;

import graphics.ColorProducer;
import graphics.Color;

import uinode.ObserverLookup;

/**
 * Kind 0 reads a ThemeAwareRippleNode's length with fallbacks. Any other kind returns RippleNodeFactory.color
 * unchanged.
 */
public final class RippleColorProducer implements ColorProducer {
    public final int kind;
    /**
     * Must be a ThemeAwareRippleNode for kind 0 and a RippleNodeFactory otherwise. A mismatch
     * fails with ClassCastException at the cast in length.
     */
    public final Object source;

    public RippleColorProducer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // graphics.ColorProducer
    public final long length() {
        long length;
        switch (this.kind) {
            case 0:
                ThemeAwareRippleNode rippleNode = (ThemeAwareRippleNode) this.source;
                length = rippleNode.lengthSource.length();
                // Only a length of exactly 16 takes the fallbacks. First comes the RippleConfiguration
                // color found under LOCAL_RIPPLE_CONFIGURATION, used unless it is also 16. After that comes the
                // raw value under LocalContentColor.key.
                if (length == 16) {
                    RippleConfiguration rippleSettings = (RippleConfiguration) ObserverLookup.currentValueOf(rippleNode, Ripple.LOCAL_RIPPLE_CONFIGURATION);
                    // When no configuration is found, the code goes straight to the content color.
                    if (rippleSettings != null) {
                        length = rippleSettings.color;
                        if (length != 16) {
                            return length;
                        }
                    }
                    // Example: the node gives 16 and the configuration color is also 16, so the
                    // result is the Color value under LocalContentColor.key.
                    length = ((Color) ObserverLookup.currentValueOf(rippleNode, LocalContentColor.key)).value;
                }
                return length;
            default:
                length = ((RippleNodeFactory) this.source).color;
                return length;
        }
    }
}
