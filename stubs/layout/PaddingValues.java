// Stand-in for Compose foundation's PaddingValues as the decoration box takes it (the caller names it after a shape).
package layout;

public abstract class PaddingValues implements app.spacing.LayoutScope {
}
