// Stand-in for Compose foundation's MutatePriority.
package priority

enum class InputPriority { Default, UserInput, PreventUserInput }
