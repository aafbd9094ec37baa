// Stand-in for Compose foundation's interactions: press, hover, focus and drag, where each end names its start.
package interaction

interface UserInteraction

open class PressEvent : UserInteraction

class HoverStart : UserInteraction

class HoverEnd(@JvmField val start: HoverStart) : UserInteraction

class FocusGained : UserInteraction

class FocusLost(@JvmField val start: FocusGained) : UserInteraction

class DragStart : UserInteraction

class DragStop(@JvmField val start: DragStart) : UserInteraction

class DragCancel(@JvmField val start: DragStart) : UserInteraction
