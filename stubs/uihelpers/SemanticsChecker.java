// Stand-in for Compose UI's accessibility delegate as its semantics change checker runs: the owner view and the check.
package uihelpers;

public class SemanticsChecker {
    public final ComposeOwnerView ownerView;
    public boolean checkScheduled;
    public int checks;
    public int layoutPassesAtCheck = -1;

    public SemanticsChecker(ComposeOwnerView ownerView) {
        this.ownerView = ownerView;
    }

    /** Compares the semantics tree with the last one sent; here it notes that a check ran, after which layout. */
    public void checkSemantics() {
        checks++;
        layoutPassesAtCheck = ownerView.layoutPasses;
    }
}
