// Stand-in for Compose UI's Density: pixels per dp.
package unit;

public class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }
}
