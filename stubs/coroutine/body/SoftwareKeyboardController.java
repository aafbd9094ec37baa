// Stand-in for Compose UI's SoftwareKeyboardController (also the KeyboardActionScope handle's type): release() shows the keyboard.
package coroutine.body;

import views.ViewHandle;

public class SoftwareKeyboardController implements ViewHandle {
    public boolean shown;

    @Override
    public void release() {
        shown = true;
    }
}
