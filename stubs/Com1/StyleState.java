// Stand-in for the style state a span style is applied with; only its type is used.
package Com1;

public class StyleState {
}
