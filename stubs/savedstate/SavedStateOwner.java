// Stand-in for androidx.savedstate's SavedStateRegistryOwner (a type only).
package savedstate;

public interface SavedStateOwner {
}
