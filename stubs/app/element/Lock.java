// Stand-in for Compose runtime's lock object, as a subscription state holds it.
package app.element;

public final class Lock {
}
