/*
 * Single-argument placement callback that puts one measured child inside an editor session at
 * offset zero. Kinds 0 and 6, and any value outside 0 through 8, use absolute placement. Kinds 1,
 * 2, 4, 5, 7 and 8 use direction-relative placement. Kind 3 mirrors the child against the parent's
 * right edge by hand when the layout is not left-to-right. Every kind returns the unit result.
 */
package app.auxiliary;

import app.element.EditorSession;
import app.element.Placeable;

import velteno.UnitResult;

import functions.Function1;

import unit.Direction;
import unit.PixelOffset;

public final class PlacementAction implements Function1 {
    public final int kind;
    /**
     * The child to place, captured when the callback is built and reused on every call.
     */
    public final Placeable placeable;

    public PlacementAction(Placeable listenerEntry, int i) {
        this.kind = i;
        this.placeable = listenerEntry;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Placeable listenerEntry = this.placeable;
        final EditorSession editorSession = (EditorSession) obj;
        switch (this.kind) {
            case 0:
                EditorSession.place(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
            case 1:
                EditorSession.placeRelative(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
            case 2:
                EditorSession.placeRelative(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
            case 3:
                PixelOffset.Companion.getClass();
                // Left-to-right layouts, and parents reporting zero width, place the child at its
                // own offset with no horizontal shift.
                if (editorSession.layoutDirection() == Direction.Ltr || editorSession.parentWidth() == 0) {
                    EditorSession.prepare(editorSession, listenerEntry);
                    // The child's own offset is added to a zero base position.
                    listenerEntry.placeAt(PixelOffset.plus(0L, listenerEntry.offset), 0.0f, null);
                } else {
                    // x offset goes into the high 32 bits of the packed position
                    long j = (long) (editorSession.parentWidth() - listenerEntry.width) << 32;
                    // For other directions, x becomes the parent width minus the child width, with
                    // y at 0. For example, a 300-wide parent and a 120-wide child put the child at
                    // x 180. The prepare call comes before placeAt in both branches.
                    EditorSession.prepare(editorSession, listenerEntry);
                    listenerEntry.placeAt(PixelOffset.plus(j, listenerEntry.offset), 0.0f, null);
                }
                return UnitResult.INSTANCE;
            case 4:
                EditorSession.placeRelative(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
            case 5:
                EditorSession.placeRelative(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
            case 6:
                EditorSession.place(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
            case 7:
                EditorSession.placeRelative(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
            case 8:
                EditorSession.placeRelative(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
            // This covers every kind not listed above, negative ones included.
            default:
                EditorSession.place(editorSession, listenerEntry, 0, 0);
                return UnitResult.INSTANCE;
        }
    }
}
