// Stand-in for kotlin-reflect's type parameter, whose upper bounds are read lazily.
package kotlin.jvm.internal;

public class KTypeParameterBase {
    public java.util.List<Object> upperBounds = java.util.Collections.emptyList();

    public static Object upperBoundsOf(KTypeParameterBase parameter) {
        return parameter.upperBounds;
    }
}
