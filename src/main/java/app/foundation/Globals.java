/*
 * Exposes one shared GlobalsCompanion instance, created when the class is first loaded.
 */
package app.foundation;

public abstract class Globals {
    public static final GlobalsCompanion Companion = new GlobalsCompanion();
}
