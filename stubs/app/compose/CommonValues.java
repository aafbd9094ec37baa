// Stand-in for Material3's ColorScheme: its colours by colour token, and the text-field colours cached on it.
package app.compose;

import java.util.HashMap;
import java.util.Map;

public final class CommonValues {
    public final Map<Integer, Long> tokens = new HashMap<>();
    public FieldColors defaultFieldColorsCache;

    /** The primary colour. */
    public long primary;
}
