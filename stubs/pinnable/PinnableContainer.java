// Stand-in for Compose foundation's pinnable container: pin and release.
package pinnable;

public interface PinnableContainer {
    Object pin();

    /**
     * In Compose, release belongs to the handle that pin returns, not to the container.
     */
    void release();
}
