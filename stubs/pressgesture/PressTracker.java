// Stand-in for a press tracker of Compose: told when a press begins and when it is released.
package pressgesture;

public interface PressTracker {
    void onPress();

    void onRelease();
}
