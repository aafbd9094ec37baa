// Stand-in for a bundled helper type that the connection pool's frame keeps a slot for; only its type is used.
package app.lambdas;

public final class LocalState {
}
