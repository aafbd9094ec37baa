// Stand-in for Compose UI's AnnotatedString, with only its text.
package text;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
