/*
 * Neither field can be reassigned, and INSTANCE carries no state of its own.
 */
package app.compose;

import flow.RippleAlpha;

/**
 * One RippleAlpha created when the class loads and shared by every user.
 */
public final class RippleDefaults {
    public static final RippleDefaults INSTANCE = new RippleDefaults();
    public static final RippleAlpha rippleAlpha = new RippleAlpha();
}
