// Stand-in for Compose UI's focus state (FocusState); isFocused tells whether it is focused.
package focusstate;

public interface FocusState {
    boolean isFocused();
}
