// Stand-in for Compose foundation's check that an edit buffer still matches a value.
package textediting;

public final class MappingUtils {
    public static boolean matches(Object builder, Object key) {
        return java.util.Objects.equals(builder, key);
    }
}
