/*
 * Rebuilds a parcelled object from a type number fixed at construction. Only number 15 has a
 * creator: it reads three strings into a Dictionary, and newArray sizes a Dictionary array. Any
 * other number throws IllegalStateException from both methods.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.Dictionary;

/**
 * The Parcelable.Creator of a class chosen by its number.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 15:
                // Java evaluates the arguments left to right, so the strings are read in the order
                // they were written and must keep that order.
                return new Dictionary(parcel.readString(), parcel.readString(), parcel.readString());
            default:
                throw new IllegalStateException("No creator for " + this.type);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 15:
                return new Dictionary[size];
            default:
                throw new IllegalStateException("No creator for " + this.type);
        }
    }
}
