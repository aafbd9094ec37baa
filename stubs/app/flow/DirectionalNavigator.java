// Stand-in for Compose UI's FocusManager as held by the keyboard-action runner (a type only).
package app.flow;

public interface DirectionalNavigator {
}
