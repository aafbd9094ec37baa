// Stand-in for Compose ui-text's TextRange companion.
package mapping;

public final class SpanCompanion {
}
