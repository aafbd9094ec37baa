// Stand-in for Kotlin's SequenceScope: yield hands a value to the sequence being built.
package sequencescope;

public interface SequenceScope {
    Object yieldValue(Object value, coroutines.Continuation<?> cont);
}
