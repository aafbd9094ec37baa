// Stand-in for the scope that Compose's snapshot state observer keys its subscriptions by.
package watch;

public class SubscriptionChannel {
}
