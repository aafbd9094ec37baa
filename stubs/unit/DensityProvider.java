// Stand-in for Compose UI's Density: pixels per dp.
package unit;

public interface DensityProvider {
    float getDensity();
}
