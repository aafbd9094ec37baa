// Stand-in for a toggleable control: whether it is checked, and what a toggle calls.
package toggles;

public class ToggleState {
    public boolean checked;
    public functions.Function1 onToggle;
}
