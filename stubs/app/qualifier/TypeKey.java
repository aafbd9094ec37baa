// Stand-in for the bundled dependency registry's type qualifier: a qualifier named after a class.
package app.qualifier;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TypeKey {
    public final String value;

    public TypeKey(KClass<?> type) {
        this.value = JvmClassMappingKt.getJavaClass(type).getName();
    }
}
