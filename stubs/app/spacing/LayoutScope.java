// Stand-in for Compose foundation's PaddingValues.
package app.spacing;

public interface LayoutScope {
}
