// Stand-in for Compose foundation's focus interaction (FocusInteraction.Focus).
package new_;

public final class Focus {
}
