// Stand-in for Compose UI's SoftwareKeyboardController: release() shows the keyboard.
package coroutine.body;

import views.ViewHandle;

public final class ViewReference implements ViewHandle {
    public boolean shown;

    @Override
    public void release() {
        shown = true;
    }
}
