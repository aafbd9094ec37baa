// Stand-in for Compose UI's TextInputServiceAndroid.TextInputCommand.
package textinput;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
