// Stand-in for Compose UI's focus state (FocusState); assert__3 tells whether it is focused.
package PrN;

public interface FocusState {
    boolean assert__3();
}
