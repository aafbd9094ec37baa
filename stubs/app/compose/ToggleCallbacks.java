// Stand-in for Material3's SnackbarHost default content, { data -> Snackbar(data) }: it emits the snackbar for the data.
package app.compose;

import app.holder.ComposerImpl;
import functions.Function3;
import velteno.UnitResult;

public final class ToggleCallbacks {
    public static final ToggleCallbacks INSTANCE = new ToggleCallbacks();

    public static final Function3 toggleCallback = (data, composer, changed) -> {
        ((ComposerImpl) composer).emit(new ComposerImpl.Node("Snackbar", data));
        return UnitResult.INSTANCE;
    };
}
