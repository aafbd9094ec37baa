/*
 * Enumerates five outcomes an operation can report, including process death.
 */
package valrabex;

public enum OperationStatus {
    SUCCEEDED,
    FAILED,
    UNSUPPORTED,
    IN_PROGRESS,
    PROCESS_DIED
}
