// Stand-in for Compose runtime's Composer.Empty, the value of a slot that holds nothing yet.
package app.holder;

public final class EmptySlot implements runtime.EmptyMarker {
}
