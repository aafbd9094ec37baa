// Stand-in for Compose ui-text's TypefaceResult.Immutable: a typeface that never changes.
package fontfamily;

public final class ImmutableTypefaceResult extends TypefaceResult {
    public ImmutableTypefaceResult(Object value) {
        super(value);
    }
}
