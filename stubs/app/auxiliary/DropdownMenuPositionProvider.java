// Stand-in for Material3's DropdownMenuPositionProvider: the menu's offset, the density, and what it calls with the computed transform origin.
package app.auxiliary;

public final class DropdownMenuPositionProvider {
    public final long offset;
    public final Object density;
    public final Object onPositionCalculated;

    public DropdownMenuPositionProvider(long offset, Object density, Object onPositionCalculated) {
        this.offset = offset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }
}
