// Stand-in for an owner of a lifecycle.
package lifecycle;

public interface LifecycleSource {
}
