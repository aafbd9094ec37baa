// Stand-in for androidx.core's AccessibilityViewCommand as the swipe-dismiss action: whether it is enabled and dismissing a view.
package commands;

import android.view.View;

public interface ViewCommand {
    boolean isEnabled();

    boolean dismissView(View view);
}
