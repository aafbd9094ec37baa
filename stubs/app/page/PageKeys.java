// Stand-in for the property references of Compose UI's semantics extension properties; the stand-in reads none of them.
package app.page;

import kotlin.reflect.KProperty;

public final class PageKeys {
    public static final KProperty[] keys = new KProperty[4];
}
