// Stand-in for Compose UI's ColorProducer under the name the ripple's colour uses; it is also the bundled PRN.ColorProducer.
package graphics;

public interface LengthSource extends PRN.ColorProducer {
    long length();

    @Override
    default long invoke() {
        return length();
    }
}
