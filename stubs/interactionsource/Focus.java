// Stand-in for Compose foundation's focus interaction (FocusInteraction.Focus).
package interactionsource;

public final class Focus {
}
