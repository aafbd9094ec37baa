// Stand-in for Compose runtime's Composer.Companion: break__3 is Composer.Empty, what an unused slot reads as.
package con;

public final class ComposerCompanion {
    public static final Object break__3 = app.holder.SlotTableDefaults.emptySlot;
}
