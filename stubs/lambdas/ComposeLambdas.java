// Stand-in for Compose runtime's rememberComposableLambda: the lambda itself, since nothing recomposes.
package lambdas;

public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static Object composableLambda(int key, Object block, Object composer) {
        return block;
    }
}
