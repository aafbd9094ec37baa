/*
 * Two shared LocalValue slots built at class load; only secondValue gets a default from a
 * supplier.
 */
package app.foundation;

import app.holder.LocalValue;
import app.holder.NoLocalProvidedDefault;

public abstract class Presets {
    public static final LocalValue firstValue = new LocalValue(new NoLocalProvidedDefault(13));
    /**
     * Built from the DefaultLongSupplier singleton instance.
     */
    public static final LocalValue secondValue = new LocalValue(DefaultLongSupplier.INSTANCE);
}
