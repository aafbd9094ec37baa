// Stand-in for Compose ui-text's link annotation that a clickable span carries; only its type is used.
package uitext;

public class LinkAnnotation {
}
