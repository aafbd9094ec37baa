// Stand-in for Compose UI's Fill draw style.
package app.draw;

public final class Fill {
    public static final Fill INSTANCE = new Fill();
}
