// Stand-in for Compose foundation's end of a focus interaction (FocusInteraction.Unfocus).
package new_;

public final class class__2 {
    public final catch__2 focus;

    public class__2(catch__2 focus) {
        this.focus = focus;
    }
}
