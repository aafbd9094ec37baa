// Stand-in for a Compose runtime snapshot observer, as a subscription state holds it.
package subscription;

public final class Subscriber {
}
