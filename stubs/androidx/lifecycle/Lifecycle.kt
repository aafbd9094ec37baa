// Stand-in for androidx.lifecycle's Lifecycle.
package androidx.lifecycle

/**
 * Declares no members, unlike androidx.lifecycle's Lifecycle, which has addObserver,
 * removeObserver and currentState.
 */
abstract class Lifecycle
