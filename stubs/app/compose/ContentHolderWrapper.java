// Stand-in for Material3 DropdownMenu's onPositionCalculated lambda: it holds the state that the menu's transform origin goes into (nothing positions the popup here).
package app.compose;

import app.holder.ContentHolder;

public final class ContentHolderWrapper {
    public final ContentHolder transformOrigin;
    public final int kind;

    public ContentHolderWrapper(ContentHolder transformOrigin, int kind) {
        this.transformOrigin = transformOrigin;
        this.kind = kind;
    }
}
