// Stand-in for Compose UI's Alignment, with the TopStart value.
package app.modifier;

public final class Placement {
    public static final Placement topStart = new Placement("TopStart");
    public final String name;

    public Placement(String name) {
        this.name = name;
    }

    public static final Object Companion = new Object();
}
