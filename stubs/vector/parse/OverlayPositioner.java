// Stand-in for Compose Foundation's popup position provider of a text context menu, over what gives the popup's offset.
package vector.parse;

public final class OverlayPositioner {
    /** The offset provider; in the first commit a TypedHolder of kind 14 around it, a file not yet in the build. */
    public final Object offset;

    public OverlayPositioner(Object offset) {
        this.offset = offset;
    }
}
