package app.compose2;

import app.holder.LocalValue;
import app.holder.w0_2;

/**
 * cachedFlag starts null. sharedSlot is built once when the class loads.
 */
public abstract class FlagHolder {
    public static Boolean cachedFlag;
    public static final LocalValue sharedSlot;

    static {
        w0_2 factory = new w0_2(14);
        sharedSlot = new LocalValue(factory);
    }
}
