// Stand-in for Compose foundation's press interaction.
package new_;

public final class ObserverEntry {
}
