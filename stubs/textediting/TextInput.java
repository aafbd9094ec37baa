// Stand-in for Compose foundation's commit-text edit command: the text and the new cursor position.
package textediting;

public final class TextInput {
    public final String text;
    public final int position;

    public TextInput(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
