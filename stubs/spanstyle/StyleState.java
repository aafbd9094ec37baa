// Stand-in for the style state a span style is applied with; only its type is used.
package spanstyle;

public class StyleState {
}
