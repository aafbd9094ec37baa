// Stand-in for a Kotlin function type () -> Color, as a colour-producer adapter wraps it.
package AuX;

import velteno.break__2;

public interface ColorFunction extends break__2 {
    Object invoke();
}
