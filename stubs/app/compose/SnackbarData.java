// Stand-in for Material3's SnackbarData, as the snackbar host keys its items: verify() dismisses the message.
package app.compose;

import checks.Verifier;

public interface SnackbarData extends Verifier {
}
