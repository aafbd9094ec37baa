// Stand-in for Compose runtime's Composer.Companion: Empty is Composer.Empty, what an unused slot reads as.
package runtimecomposer;

public final class ComposerCompanion {
    public static final Object Empty = app.holder.SlotTableDefaults.emptySlot;
}
