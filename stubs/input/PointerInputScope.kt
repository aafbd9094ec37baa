// Stand-in for Compose UI's pointer-input scope.
package input

open class PointerInputScope
