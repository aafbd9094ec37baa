// Stand-in for a handler that sends a scroll's events to a sink (kind 2).
package events

class EventHandler(@JvmField val sink: EventSink, @JvmField val kind: Int)
