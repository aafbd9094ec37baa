// Stand-in for Compose runtime's slot-table constants: the marker of an empty slot.
package app.holder;

public final class SlotTableDefaults {
    public static final EmptySlot emptySlot = new EmptySlot();
    public static final EmptySlot Empty = emptySlot;
    public static final EmptySlot empty = emptySlot;
}
