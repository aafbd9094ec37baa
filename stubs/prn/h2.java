// Stand-in for Compose UI's Alignment: the handle popup's anchor, TopMiddle.
package prn;

public final class h2 {
    public static final String case__3 = "TopMiddle";
}
