// Stand-in for the context a span style is applied in; only its type is used.
package uitext;

public class RenderContext {
}
