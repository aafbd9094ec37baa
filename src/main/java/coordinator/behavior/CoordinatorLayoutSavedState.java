/*
 * Saved state that carries each child's Parcelable keyed by an int id, on top of the base saved
 * state. After the base part, the parcel holds a count, an int array of ids, then a Parcelable
 * array of states in the same order. The reading constructor consumes them in that order.
 */
package coordinator.behavior;

import parcel.ParcelCreatorFactory;

import state.SavedStateBase;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class CoordinatorLayoutSavedState extends SavedStateBase {
    public static final Parcelable.Creator<CoordinatorLayoutSavedState> CREATOR = new ParcelCreatorFactory(9);
    public SparseArray childStates;

    public CoordinatorLayoutSavedState(Parcelable source) {
        super(source);
    }

    public CoordinatorLayoutSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // readIntArray fills the array it is given and needs the stored length to match, so ids is
        // sized from the count written just before.
        int size = source.readInt();
        int[] ids = new int[size];
        source.readIntArray(ids);
        Parcelable[] states = source.readParcelableArray(loader);
        this.childStates = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            this.childStates.append(ids[i], states[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        SparseArray sparseArray = this.childStates;
        // A null childStates is written as count 0 with two empty arrays and reads back as an
        // empty SparseArray, not null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        dest.writeInt(size);
        int[] ids = new int[size];
        Parcelable[] states = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            ids[i] = this.childStates.keyAt(i);
            states[i] = (Parcelable) this.childStates.valueAt(i);
        }
        dest.writeIntArray(ids);
        dest.writeParcelableArray(states, flags);
    }
}
