// Stand-in for Compose UI's Modifier.semantics: the modifier with a semantics block after it.
package semantics;

import functions.Function1;
import ui.Modifier;

public final class SemanticsModifier implements content.ContentProvider {
    public final Modifier modifier;
    public final Function1 properties;

    private SemanticsModifier(Modifier modifier, Function1 properties) {
        this.modifier = modifier;
        this.properties = properties;
    }

    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return new SemanticsModifier(modifier, properties);
    }
}
