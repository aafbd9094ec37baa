// Stand-in for Compose UI's ColorProducer: the colour it produces now, packed.
package PRN;

public interface synchronized__2 {
    long assert__3();
}
