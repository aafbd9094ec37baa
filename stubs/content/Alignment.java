// Stand-in for Compose UI's Alignment constants: TopMiddle (the handle popup's anchor) and TopStart.
package content;

public final class Alignment {
    public static final String TopMiddle = "TopMiddle";
    public static final Object TopStart = "TopStart";
}
