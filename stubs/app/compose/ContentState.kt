// Stand-in for the state a shared content composable receives (a type only); Kotlin so javac's app/compose exclude does not drop it.
package app.compose

class ContentState
