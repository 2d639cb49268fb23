package com.ralvenex.myco.telephony.contacts;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.telecom.PhoneAccountHandle;

/**
 * Parcelable call details: a type, an address and a {@link android.telecom.PhoneAccountHandle}.
 */
public final class CallDetails implements Parcelable {

    private final int type;
    private final Uri address;
    private final PhoneAccountHandle accountHandle;

    CallDetails(Parcel in) {
        type = in.readInt();
        // The read order mirrors writeToParcel: type, then address, then account handle.
        address = Uri.CREATOR.createFromParcel(in);
        accountHandle = PhoneAccountHandle.CREATOR.createFromParcel(in);
    }

    /**
     * Flatten this CallDetails into a Parcel.
     *
     * @param dest  The Parcel to flatten the CallDetails into.
     * @param flags Flags for flattening.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // Neither object gets a null marker, so both must be non-null here. The constructor always
        // reads both.
        address.writeToParcel(dest, flags);
        accountHandle.writeToParcel(dest, flags);
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Only a Uri and a PhoneAccountHandle are nested, with no file descriptors, so this
        // returns 0.
        return 0;
    }

    /**
     * Parcelable CREATOR object needed for inter-process flattening.
     */
    public static final Creator<CallDetails> CREATOR = new Creator<CallDetails>() {
        @Override
        public CallDetails createFromParcel(final Parcel in) {
            return new CallDetails(in);
        }

        @Override
        public CallDetails[] newArray(final int size) {
            return new CallDetails[size];
        }
    };
}
