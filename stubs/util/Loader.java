// Stand-in for the bundled dependency registry's definition: the type it provides and the function that creates one.
package util;

import registrylookup.LookupKey;

import functions.Function1;

import kotlin.reflect.KClass;

public final class Loader {
    public final KClass<?> key;
    public final Function1<LookupKey, Object> definition;

    public Loader(KClass<?> key, Function1<LookupKey, Object> definition) {
        this.key = key;
        this.definition = definition;
    }
}
