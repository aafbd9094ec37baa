// Stand-in for a bundled merged holder; kind 13 holds the open helper's database reference.
package support;

public final class Wrapper {
    public final char tag;
    public final int kind;
    public Object inner;

    public Wrapper(char tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    /** As the keyboard control's inner holder (its inner is the view): show the soft keyboard. */
    public void showKeyboard() {
        android.view.View view = (android.view.View) inner;
        view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class).showSoftInput(view, 0);
    }

    /** As the keyboard control's inner holder (its inner is the view): hide the soft keyboard. */
    public void hideKeyboard() {
        android.view.View view = (android.view.View) inner;
        view.getContext().getSystemService(android.view.inputmethod.InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
