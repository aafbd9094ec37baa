// Stand-in for a press tracker of Compose: told when a press begins and when it is released.
package super_;

public interface com1_2 {
    void case__3();

    void break__3();
}
