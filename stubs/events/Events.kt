// Stand-in for a sink of input events and commands that a sender suspends on.
package events

import coroutines.Continuation

open class Event

open class Command

interface EventSink {
    fun sendEvent(event: Event, cont: Continuation<*>?): Any?

    fun sendCommand(command: Command, cont: Continuation<*>?): Any?
}
