// Stand-in for Compose UI's focus state (FocusState); assert__3 tells whether it is focused.
package focusstate;

public interface FocusState {
    boolean assert__3();
}
