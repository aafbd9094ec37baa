// Stand-in for Compose foundation's MutatePriority.
package priority

enum class MutatePriority { Default, UserInput, PreventUserInput }
