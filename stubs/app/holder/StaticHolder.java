// Stand-in for the companion object of Compose runtime's remembered coroutine scope.
package app.holder;

public final class StaticHolder {
}
