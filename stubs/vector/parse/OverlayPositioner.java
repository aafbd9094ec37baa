// Stand-in for Compose Foundation's popup position provider of a text context menu, over what gives the popup's offset.
package vector.parse;

public final class OverlayPositioner {
    /** The popup position provider: a TypedHolder of kind 14 around the offset provider. */
    public final Object offset;

    public OverlayPositioner(Object offset) {
        this.offset = offset;
    }
}
