// Stand-in for the bundled dependency registry's getFullName: the name a class is indexed under.
package keys;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class KeyFactory {
    private KeyFactory() {
    }

    public static String keyOf(KClass<?> type) {
        return JvmClassMappingKt.getJavaClass(type).getName();
    }
}
