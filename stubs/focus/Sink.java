// Stand-in for a text field's onValueChange callback.
package focus;

public interface Sink {
    Object invoke(Object value);
}
