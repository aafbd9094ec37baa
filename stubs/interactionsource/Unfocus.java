// Stand-in for Compose foundation's end of a focus interaction (FocusInteraction.Unfocus).
package interactionsource;

public final class Unfocus {
    public final Focus focus;

    public Unfocus(Focus focus) {
        this.focus = focus;
    }
}
