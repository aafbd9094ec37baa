/*
 * Marker interface: a CoroutineScope that adds no members of its own.
 */
package app.holder;

public interface JobHandle extends CoroutineScope {
}
