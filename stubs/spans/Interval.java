// Stand-in for a Compose ui-text range with start and end.
package spans;

public class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
