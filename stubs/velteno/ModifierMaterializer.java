// Stand-in for Compose UI's materializeModifier: composed modifiers are resolved; the stand-in's modifiers already are.
package velteno;

public final class ModifierMaterializer {
    public static ui.Modifier materialize(runtimecomposer.Composer composer, ui.Modifier modifier) {
        return modifier;
    }
}
