// Stand-in for Compose foundation's KeyboardOptions: auto-correct (null when not given) and keyboard type (0 when not given).
package app.foundation;

public final class KeyboardOptions {
    public final Boolean toggle;
    public final int kind;

    public KeyboardOptions(Boolean toggle, int kind) {
        this.toggle = toggle;
        this.kind = kind;
    }
}
