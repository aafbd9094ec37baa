/*
 * Callback that writes false into the first captured holder and then true into the second, without
 * branching on kind. Both captured objects must be ContentHolder instances, or invoke throws
 * ClassCastException.
 */
package app.core;

import app.holder.ContentHolder;

import functions.Function0;

import velteno.UnitResult;

/**
 * Kind 9 is the first entry of the main screen's menu: it closes the menu and opens the search.
 */
public final class HandlerCall implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public HandlerCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((ContentHolder) first).setValue(Boolean.FALSE);
        ((ContentHolder) second).setValue(Boolean.TRUE);
        return UnitResult.INSTANCE;
    }
}
