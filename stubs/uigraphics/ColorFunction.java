// Stand-in for a Kotlin function type () -> Color, as a colour-producer adapter wraps it.
package uigraphics;

public interface ColorFunction extends kotlin.Function<Object> {
    Object invoke();
}
