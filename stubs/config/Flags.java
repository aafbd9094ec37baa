// Stand-in for flags with a mode, and their companion.
package config;

public class Flags {
    public static final Companion Companion = new Companion();
    public int mode;

    public static final class Companion {
    }
}
