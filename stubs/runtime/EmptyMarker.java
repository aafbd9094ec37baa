// Stand-in for the type of Compose runtime's Composer.Empty, as ComposeUtilsKt names it.
package runtime;

public interface EmptyMarker {
}
