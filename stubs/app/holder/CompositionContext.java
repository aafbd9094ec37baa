// Stand-in for Compose runtime's Composer interface, as composable bodies receive it.
package app.holder;

public interface CompositionContext {
    /** The interface's companion (Composer.Companion). */
    Object Companion = new Object();
}
