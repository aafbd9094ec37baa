// Stand-in for the bounds a span style is applied within; only its type is used.
package uitext;

public class Bounds {
}
