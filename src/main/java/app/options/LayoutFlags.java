/*
 * Plain mutable holder of public int and boolean fields with no behaviour; callers read and write
 * them directly, and unset fields stay at zero or false.
 */
package app.options;

public final class LayoutFlags {
    public int count;

    public int index;

    public int step;

    public int mode;

    public int startLine;

    public int endLine;

    public int offset;

    public boolean stopped;

    public boolean unbounded;

    public int extra;

    // The measure record that StyleHolder.measure fills in and reads back.
    public int leftMargin, topMargin, rightMargin, bottomMargin, maxWidth, measuredWidth, measuredHeight, measuredBaseline;

    public boolean enabled, measuredHasBaseline;
}
