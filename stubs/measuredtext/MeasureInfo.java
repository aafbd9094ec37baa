// Stand-in for the measured text a span style is applied to; only its type is used.
package measuredtext;

public class MeasureInfo {
}
