// Stand-in for Compose foundation's MutableInteractionSource, reduced to the focus its interactions add up to.
package interaction;

import app.holder.ContentHolder;

public final class InteractionSourceHandle {
    /** True between a focus interaction and its unfocus. */
    public final ContentHolder focused = new ContentHolder(false);
}
