// Stand-in for Compose runtime's Composer interface, as composable bodies receive it.
package app.holder;

public interface CompositionContext {
}
