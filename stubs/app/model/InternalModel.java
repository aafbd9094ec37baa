// Stand-in for Compose runtime's ComposableLambda as a composable with one parameter (and none): it runs its body with a composer.
package app.model;

import app.holder.CompositionContext;

public interface InternalModel {
    Object invoke(CompositionContext composer, int changed);

    Object invokeWith(Object argument, CompositionContext composer, int changed);
}
