// Stand-in for Compose UI's FontStyle, as Text takes it after fontSize.
package curves;

public final class Envelope {
}
