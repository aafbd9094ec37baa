// Stand-in for Compose ui-text's TextIndent: first-line and rest-line indents as packed TextUnits.
package style;

public final class Indent {
    public final long firstLine;
    public final long restLine;

    public Indent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
