// Stand-in for Compose foundation's text-field value given to a change callback.
package results;

/**
 * Empty in this stub; Compose's TextFieldValue holds the text, the selection and the composition
 * range.
 */
public class TextFieldValue {
}
