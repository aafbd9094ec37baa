// Stand-in for the owner of a scroll's motion task.
package tasks

open class TaskOwner
