// Stand-in for Compose foundation's MutatePriority.
package instanceof_;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
