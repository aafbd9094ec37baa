/*
 * Creates one shared LocalValue, backed by IndexedFactory(1), once when the class initializes.
 */
package app.state;

import app.factories.IndexedFactory;

import app.holder.LocalValue;

public abstract class StateHolder {
    public static final LocalValue instance;

    static {
        instance = new LocalValue(new IndexedFactory(1));
    }
}
