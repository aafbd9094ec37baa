// Stand-in for a Kotlin function type () -> Color, as a colour-producer adapter wraps it.
package AuX;

import velteno.break__2;

public interface toString_2 extends break__2 {
    Object invoke();
}
