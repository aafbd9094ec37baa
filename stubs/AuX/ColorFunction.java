// Stand-in for a Kotlin function type () -> Color, as a colour-producer adapter wraps it.
package AuX;

public interface ColorFunction extends kotlin.Function<Object> {
    Object invoke();
}
