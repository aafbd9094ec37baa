// Stand-in for Compose ui-unit's Constraints factory: a value whose mask bit (1 min width, 2 max width, 4 min height, 8 max height) is set takes its default (0 for a minimum, infinity for a maximum).
package uiunit;

import unit.Constraints;

public final class ConstraintsFactory {
    public static Constraints create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        // Unlike Compose, which throws, minimums above maximums pass unchecked.
        return new Constraints(Constraints.pack((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Constraints.INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Constraints.INFINITY : maxHeight));
    }
}
