package com.ralvenex.myco.telephony;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelephonyIdentifier implements Parcelable
{
    private final int kind;
    private final String value;

    /**
     * Flatten this object in to a Parcel.
     *
     * @param p     The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The order must match the Parcel constructor: kind, then value. A mismatch misreads every
        // later field.
        p.writeInt(kind);
        // A null value is written as a null string and read back as null.
        p.writeString(value);
    }

    /**
     * Describe the kinds of special objects contained in the marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Parcelable CREATOR object needed for inter-process flattening.
     */
    public static final Creator<TelephonyIdentifier> CREATOR = new Creator<TelephonyIdentifier>() {
        @Override
        public TelephonyIdentifier createFromParcel(Parcel in) {
            return new TelephonyIdentifier(in);
        }

        @Override
        public TelephonyIdentifier[] newArray(int size) {
            return new TelephonyIdentifier[size];
        }
    };

    private TelephonyIdentifier(Parcel in) {
        kind = in.readInt();
        value = in.readString();
    }
}
