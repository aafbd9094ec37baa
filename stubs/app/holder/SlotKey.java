// Stand-in for Compose runtime's ProvidableCompositionLocal, as a key the composer reads a provided value under.
package app.holder;

public final class SlotKey {
}
