// Stand-in for Compose Foundation's context-menu popup axis alignment.
package popup;

public final class PopupPosition {
    /**
     * Places a popup of the given length on one axis of the window near position. With close
     * affinity the popup starts at position if it fits before the window's end, else it ends at
     * position if it fits; without it the two sides swap. A popup that fits neither way goes to the
     * far edge, and one as long as the window to the near edge.
     */
    public static int alignAxis(int position, int popupLength, int windowLength, boolean closeAffinity) {
        if (popupLength >= windowLength) {
            return closeAffinity ? 0 : windowLength - popupLength;
        }
        boolean fitsAfter = windowLength - popupLength > position;
        boolean fitsBefore = popupLength <= position;
        if (closeAffinity ? fitsAfter : fitsBefore) {
            return closeAffinity ? position : position - popupLength;
        }
        if (closeAffinity ? fitsBefore : fitsAfter) {
            return closeAffinity ? position - popupLength : position;
        }
        return closeAffinity ? windowLength - popupLength : 0;
    }
}
