// Stand-in for Compose UI's Color value class, boxed: its packed value.
package PRN;

public final class strictfp__2 {
    public final long assert__3;
    public final long value;

    public strictfp__2(long packed) {
        this.assert__3 = packed;
        this.value = packed;
    }
}
