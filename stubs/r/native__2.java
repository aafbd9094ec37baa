// Stand-in for kotlinx.coroutines' CoroutineScope as the clickable's pointer handler holds it.
package r;

public interface native__2 extends kotlinx.coroutines.CoroutineScope {
}
