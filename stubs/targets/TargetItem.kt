// Stand-in for a layout node whose bounds a bring-into-view request targets.
package targets

open class TargetItem
