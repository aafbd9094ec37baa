// Stand-in for Compose UI's Alignment companion, as the cursor handle touches it before reading TopStart.
package content;

public final class Alignments {
    public static final Object Companion = app.modifier.Placement.Companion;
}
