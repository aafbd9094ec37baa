// Stand-in for Compose runtime's default provider of a computed composition local, which is never to be called (kind 29).
package flow;

import functions.Function0;

public final class ComputedDefaultProvider implements Function0 {
    public final int kind;

    public ComputedDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("Unexpected call to default provider");
    }
}
