// Stand-in for Compose runtime's trace marker value (a type only).
package runtime;

public final class TraceKey {
}
