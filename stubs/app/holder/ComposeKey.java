// Stand-in for a Compose runtime group key.
package app.holder;

public final class ComposeKey {
    /** Composer.Empty, as remembered slots read it. */
    public static final Object Empty = SlotTableDefaults.emptySlot;
}
