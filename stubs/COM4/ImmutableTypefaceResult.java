// Stand-in for Compose ui-text's TypefaceResult.Immutable: a typeface that never changes.
package COM4;

public final class ImmutableOutcome extends Outcome {
    public ImmutableOutcome(Object value) {
        super(value);
    }
}
