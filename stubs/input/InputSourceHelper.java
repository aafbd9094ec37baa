// Stand-in for the companion of Compose UI's KeyEventType.
package input;

public final class InputSourceHelper {
    public static final InputSourceHelper Companion = new InputSourceHelper();
}
