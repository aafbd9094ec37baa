// Stand-in for the companion of Compose UI's Color value class.
package graphics;

public final class ColorCompanion {
}
