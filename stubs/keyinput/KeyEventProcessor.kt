// Stand-in for Compose foundation's text-field key input: the text's state, what it submits typed text to, and how it maps a key to a command.
package keyinput

import functions.Function1

open class KeyEventProcessor(
    @JvmField val builder: Builder,
    @JvmField val enabled: Boolean,
    @JvmField val handler: DeadKeys,
    @JvmField val logger: Mapping,
    @JvmField val request: Request,
    @JvmField val owner: Any?,
    @JvmField val policy: Policy,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val sizes: Repeat?,
) {
    /** The text inputs submitted, in order. */
    @JvmField
    val submitted = ArrayList<Any?>()

    fun submit(inputs: List<Any?>) {
        submitted.addAll(inputs)
    }

    /** The edit buffer: the text being composed, if any. */
    class Builder {
        @JvmField
        var composing: Any? = null
    }

    /** The accent of a dead key waiting for the next character. */
    class DeadKeys {
        @JvmField
        var pendingDeadChar: Int? = null
    }

    /** Maps a key event to a command, 0 for none. */
    fun interface Mapping {
        fun classify(event: android.view.KeyEvent): Int
    }

    /** The text field's current value, its key and connection. */
    class Request(@JvmField val observerKey: Any?, @JvmField val connectionId: Long)

    /** The selection policy; a snapshot of it goes with each command. */
    fun interface Policy {
        fun snapshot(): Any?
    }

    /** Whether a held key repeats. */
    class Repeat {
        @JvmField
        var repeating = false
    }
}
