// Stand-in for Compose UI's ImageVectorCache.Key: a theme and a resource id.
package caching;

import android.content.res.Resources;

import java.util.Objects;

public final class StaticHolder {
    public final Resources.Theme theme;
    public final int id;

    public StaticHolder(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StaticHolder && ((StaticHolder) other).theme == theme && ((StaticHolder) other).id == id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(theme, id);
    }
}
