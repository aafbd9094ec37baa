/*
 * Builds equals and hashCode entirely from fixed float constants rather than fields, so every
 * instance behaves alike under both.
 */
package app.compose;

import app.options.CoreUtils;

import unit.Dp;

public final class DefaultInsets {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof DefaultInsets)) {
            // Each check compares a constant with itself, so the outcome depends only on
            // Dp.isEqual and never on either object.
            if (Dp.isEqual(0.0f, 0.0f)) {
                if (Dp.isEqual(0.0f, 0.0f)) {
                    if (Dp.isEqual(0.0f, 0.0f)) {
                        if (Dp.isEqual(1.0f, 1.0f)) {
                            if (Dp.isEqual(0.0f, 0.0f)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the constants 0, 0, 0, 1 and 0 with multiplier 31, giving one hash for all
        // instances.
        return Float.hashCode(0.0f) + CoreUtils.hashCombineFloat(1.0f, CoreUtils.hashCombineFloat(0.0f, CoreUtils.hashCombineFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31), 31);
    }
}
