// Stand-in for Compose UI's ColorProducer as the ripple's colour uses it (its colour under the name length); it is also the bundled PRN.synchronized__2.
package graphics;

public interface ColorProducer extends PRN.synchronized__2 {
    long length();

    @Override
    default long assert__3() {
        return length();
    }
}
