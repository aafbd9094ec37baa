// Stand-in for Material3's TextFieldColors as the text field restart lambda holds it (a type only).
package compose;

public interface TextFieldColors {
}
