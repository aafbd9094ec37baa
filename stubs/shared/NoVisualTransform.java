// Stand-in for Compose UI's VisualTransformation.None: the text is shown as it is.
package shared;

import textvalue.VisualTransform;

public final class NoVisualTransform implements VisualTransform {
    public static final NoVisualTransform INSTANCE = new NoVisualTransform();
}
