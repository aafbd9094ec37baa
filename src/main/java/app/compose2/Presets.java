package app.compose2;

import app.holder.b0_2;
import app.holder.w0_2;
import app.holder.y_2;

public abstract class Presets {
    public static final b0_2 firstValue = y_2.continue__3(new w0_2(13));
    /**
     * Built through y_2.continue__3 from the DefaultLongSupplier singleton instance.
     */
    public static final b0_2 secondValue = y_2.continue__3(DefaultLongSupplier.INSTANCE);
}
