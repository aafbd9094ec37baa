// Stand-in for Compose foundation's TextPreparedSelectionState: the horizontal position kept across vertical cursor moves.
package aux;

public final class TextPreparedSelectionState {
    public Object composing;
}
