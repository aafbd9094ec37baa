/*
 * Marker interface extending JobHandle, declaring no further members.
 */
package app.holder;

public interface LinkedJob extends JobHandle {
}
