// Stand-in for Material3's TextFieldType.Outlined, which the outlined decoration box passes on.
package app.compose;

/**
 * Holds no Filled or Outlined constants, unlike Material3's enum.
 */
public final class TextFieldType {
}
