// Stand-in for Compose UI's ColorProducer as the ripple's colour uses it (its colour under the name length); it is also the bundled uigraphics.ColorProducer.
package graphics;

public interface ColorProducer extends uigraphics.ColorProducer {
    long length();

    @Override
    default long invoke() {
        return length();
    }
}
