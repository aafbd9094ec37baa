// Stand-in for a Compose composition local, such as LocalContext.
package holder;

public class CompositionLocal {
}
