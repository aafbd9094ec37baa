// Stand-in for the MVI container's idling registry, which tests use to wait for intents; it keeps nothing here.
package app.idling

class IdlingRegistry
