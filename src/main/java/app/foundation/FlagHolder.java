/*
 * Holds a static, initially null cached Boolean and a shared LocalValue slot built once at class
 * load from a NoLocalProvidedDefault factory.
 */
package app.foundation;

import app.holder.LocalValue;
import app.holder.NoLocalProvidedDefault;

public abstract class FlagHolder {
    public static Boolean cachedFlag;
    public static final LocalValue sharedSlot;

    static {
        NoLocalProvidedDefault factory = new NoLocalProvidedDefault(14);
        sharedSlot = new LocalValue(factory);
    }
}
