// Stand-in for Compose's composable content lambda (composer, changed) -> Unit.
package app.content;

public interface ContentLambda {
    Object invoke(Object composer, int changed);
}
