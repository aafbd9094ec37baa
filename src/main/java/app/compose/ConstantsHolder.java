package app.compose;

import flow.RippleAlpha;

/**
 * One RippleAlpha created when the class loads and shared by every user.
 */
public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
    public static final RippleAlpha defaultFilter = new RippleAlpha();
}
