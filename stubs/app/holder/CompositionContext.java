// Stand-in for Compose runtime's Composer interface, as composable bodies receive it.
package app.holder;

public interface CompositionContext {
    /** The Composer companion, touched before Composer.Empty is read. */
    Object Companion = new Object();
}
