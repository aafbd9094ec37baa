// Stand-in for Compose UI's Density: dp to pixels.
package unit;

public interface DensityScope {
    float toPx(float dp);
}
