// Stand-in for a Compose runtime registry of snapshot observers, as a subscription state holds it.
package subscription;

public final class Registry {
}
