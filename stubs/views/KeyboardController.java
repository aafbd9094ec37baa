// Stand-in for Compose UI's SoftwareKeyboardController: show shows the soft keyboard.
package views;

public interface KeyboardController {
    void show();
}
