// Stand-in for the arguments of Compose runtime's ReusableContentHost that MultiCaseLambda 0 reads: whether the content is active.
package app.element;

import app.holder.ContentHolder;

public final class ContentHost {
    public final ContentHolder active;

    public ContentHost(ContentHolder active) {
        this.active = active;
    }
}
