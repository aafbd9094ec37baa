// Stand-in for Compose foundation's pinnable container: pin and release.
package pinnable;

public interface PinnableContainer {
    Object assert__3();

    void break__3();
}
