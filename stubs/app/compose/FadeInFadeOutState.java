// Stand-in for Material3's FadeInFadeOutState: the current snackbar and the keys of the items on screen.
package app.compose;

import java.util.ArrayList;
import java.util.List;

public final class FadeInFadeOutState {
    public Object current;
    public final List<Object> items = new ArrayList<>();
}
