package app.auxiliary;

import app.holder.ComposerHelper;
import app.holder.ContentHolder;

import layout.Insets;

import unit.Density;
import unit.Direction;

/**
 * insets that reread the held value on every call, so replacing the held insets changes all four
 * sides for later queries.
 */
public final class MutableWindowInsets implements Insets {
    public final ContentHolder delegate;

    public MutableWindowInsets(Insets insets) {
        // the given insets become the initial value of the state holder.
        this.delegate = ComposerHelper.stateOf(insets);
    }

    @Override // layout.Insets
    public final int getLeft(Density density, Direction direction) {
        return ((Insets) this.delegate.getValue()).getLeft(density, direction);
    }

    @Override // layout.Insets
    public final int getTop(Density density) {
        return ((Insets) this.delegate.getValue()).getTop(density);
    }

    @Override // layout.Insets
    public final int getRight(Density density, Direction direction) {
        return ((Insets) this.delegate.getValue()).getRight(density, direction);
    }

    @Override // layout.Insets
    public final int getBottom(Density density) {
        return ((Insets) this.delegate.getValue()).getBottom(density);
    }
}
