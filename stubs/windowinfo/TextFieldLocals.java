// Stand-in for Compose UI's composition-local keys a text field reads: whether the cursor blinks, and the window's info.
package windowinfo;

public final class TextFieldLocals {
    public static final Object LocalCursorBlinkEnabled = new Object();
    public static final Object LocalWindowInfo = new Object();
}
