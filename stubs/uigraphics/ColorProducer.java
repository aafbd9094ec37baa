// Stand-in for Compose UI's ColorProducer: the colour it produces now, packed.
package uigraphics;

public interface ColorProducer {
    long invoke();
}
