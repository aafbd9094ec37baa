// Stand-in for Compose UI's FontWeight, as Text takes it after the font style.
package curves;

public final class Curve {
}
