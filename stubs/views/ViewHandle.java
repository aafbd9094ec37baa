// Stand-in for Compose UI's SoftwareKeyboardController.show, under the name its caller uses.
package views;

public interface ViewHandle {
    void release();
}
