// Stand-in for Compose UI's focus state (FocusState); assert__3 tells whether it is focused.
package PrN;

public interface s_2 {
    boolean assert__3();
}
