// Stand-in for Compose ui-text's TextDirection value class: its Int code.
package style;

public final class DirectionCode {
    public final int value;

    public DirectionCode(int value) {
        this.value = value;
    }
}
