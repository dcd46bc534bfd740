/*
 * Keeps a view's parent saved state together with a map of string-keyed Bundles across a Parcel
 * round trip. writeToParcel writes the parent state, then the entry count, then all keys as one
 * string array, then all Bundles as one typed array. The parcel constructor reads them back in
 * exactly that order and rebuilds the map by pairing keys[i] with states[i]. CREATOR routes both
 * createFromParcel variants to that constructor, passing a null loader when none is given. The
 * Parcelable constructor starts with an empty map for callers to fill before saving.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that keeps a map of named {@link Bundle}s next to the parent state.
 */
public final class ExtendableSavedState extends AbsSavedState {


    /**
     * Callers add or read entries directly; entries are written in the map's index order.
     */
    public final SimpleArrayMap<String, Bundle> states;


    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);

        // Read the states from the parcel.
        int size = source.readInt();
        // readStringArray and readTypedArray fill the given arrays in place, so both must be
        // allocated with the count that was written first.
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);

        // Populate the states maps.
        this.states = new SimpleArrayMap<>(size);
        // Both arrays share indices, so entry i of each forms one pair; a repeated key keeps the
        // bundle put last.
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Before we send the states and list of keys to the parcel, they must be converted to
        // arrays.
        int size = states.size();
        // The count goes first so the reading constructor can size its arrays before the two
        // arrays that follow.
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] savedStates = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            savedStates[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(savedStates, 0);
    }

    public static final Creator<ExtendableSavedState> CREATOR =
            new ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

}
