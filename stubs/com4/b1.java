// Stand-in for Compose UI's semantics modifier (not merging descendants): the modifier followed by the properties that properties sets.
package com4;

import functions.Function1;
import java.util.HashMap;
import java.util.Map;
import ui.Modifier;

public final class b1 {
    public static Modifier assert__3(Modifier modifier, Object properties) {
        Semantics semantics = new Semantics();
        ((Function1) properties).invoke(semantics.config);
        return modifier.then(semantics);
    }

    public static final class Semantics implements Modifier {
        public final Map<String, Object> config = new HashMap<>();
    }
}
