/*
 * Static timing constants.
 */
package app.timing;

public abstract class TimingConstants {
    public static final long CLOCK_MASK;
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Math.min yields zero here, so only the low 50 bits are set.
        CLOCK_MASK = ((long)Math.min(0, 1023)) << 50 | 0x3FFFFFFFFFFFFL;
    }
}
