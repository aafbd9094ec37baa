// Stand-in for a Compose element held in a state.
package element;

public class Element {
}
