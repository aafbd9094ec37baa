// Stand-in for Compose UI's semantics id generator.
package app.ids;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdCounter {
    public static final AtomicInteger value = new AtomicInteger();

    private IdCounter() {
    }
}
