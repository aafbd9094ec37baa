// Stand-in for Compose UI's materializeModifier: composed modifiers are resolved; the stand-in's modifiers already are.
package velteno;

public final class const__2 {
    public static ui.Modifier return__3(runtimecomposer.Composer composer, ui.Modifier modifier) {
        return modifier;
    }
}
