// Stand-in for an observer of interactions.
package observe

open class InteractionObserver
