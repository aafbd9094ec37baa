/*
 * Lets an implementing type hand out a CoordinatorBehavior through getBehavior.
 */
package coordinator.behavior;

public interface BehaviorProvider {
    CoordinatorBehavior getBehavior();
}
