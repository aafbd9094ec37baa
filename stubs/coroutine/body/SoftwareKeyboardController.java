// Stand-in for Compose UI's SoftwareKeyboardController (also the KeyboardActionScope handle's type): show() shows the keyboard.
package coroutine.body;

import views.KeyboardController;

public class SoftwareKeyboardController implements KeyboardController {
    public boolean shown;

    @Override
    public void show() {
        // Only records the call, so no keyboard appears.
        shown = true;
    }
}
