// Stand-in for Compose UI's PointerInputScope, the receiver of a pointer input handler.
package pointer;

public interface PointerInputScope {
}
