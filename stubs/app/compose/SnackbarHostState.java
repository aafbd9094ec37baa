// Stand-in for Material3's SnackbarHostState, as SnackbarHost takes it.
package app.compose;

public final class SnackbarHostState {
}
