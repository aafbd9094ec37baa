// Stand-in for a Compose callback with no arguments, such as a popup's onDismissRequest.
package callbacks;

public interface Callback extends functions.Function0<Object> {
}
