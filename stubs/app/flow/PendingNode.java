// Stand-in for a Compose node waiting to be processed.
package app.flow;

public class PendingNode {
}
