// Stand-in for Compose UI's PointerKeyboardModifiers: the packed modifier-key state of a pointer event.
package aux;

public final class o6 {
    public final int packed;

    public o6(int packed) {
        this.packed = packed;
    }
}
