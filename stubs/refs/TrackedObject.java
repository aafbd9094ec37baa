// Stand-in for an object the merged holder keeps a weak reference to.
package refs;

public class TrackedObject {
}
