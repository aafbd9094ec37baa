// Stand-in for Compose UI's Alignment.Companion: break__3 is TopStart.
package prn;

public final class h2 {
    public static final Object break__3 = "TopStart";
}
