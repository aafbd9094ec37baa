// Stand-in for the merged Parcelable creators of the bundled libraries; kind 9 creates CoordinatorLayout's saved state.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import coordinator.behavior.CoordinatorLayoutSavedState;

public final class ParcelCreatorFactory implements Parcelable.ClassLoaderCreator {
    public ParcelCreatorFactory(int kind) {
        if (kind != 9) {
            throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new CoordinatorLayoutSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new CoordinatorLayoutSavedState[size];
    }
}
