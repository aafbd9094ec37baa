// Stand-in for Compose UI's TextStyle, as ProvideTextStyle provides it.
package app.mapping;

public final class MappingValue {
}
