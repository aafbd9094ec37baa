// Stand-in for Compose foundation's MutatePriority.
package instanceof_;

public enum com9 {
    Default,
    UserInput,
    PreventUserInput
}
