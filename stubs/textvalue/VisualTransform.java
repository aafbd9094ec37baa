// Stand-in for Compose UI's VisualTransformation.
package textvalue;

public interface VisualTransform {
}
