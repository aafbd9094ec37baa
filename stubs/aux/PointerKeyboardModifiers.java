// Stand-in for Compose UI's PointerKeyboardModifiers: the packed modifier-key state of a pointer event.
package aux;

public final class PointerKeyboardModifiers {
    public final int packed;

    public PointerKeyboardModifiers(int packed) {
        this.packed = packed;
    }
}
