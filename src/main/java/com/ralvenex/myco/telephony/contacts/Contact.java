package com.ralvenex.myco.telephony.contacts;

import android.os.Parcel;
import android.os.Parcelable;

public final class Contact implements Parcelable {

    private final int contactId;
    private final String displayName;
    private final String phoneNumber;
    private final int lookupFlags;

    Contact(Parcel in) {
        // Reads in writeToParcel order: id, name, number, flags. Either string may come back null.
        contactId = in.readInt();
        displayName = in.readString();
        phoneNumber = in.readString();
        lookupFlags = in.readInt();
    }

    /**
     * Flatten this Contact into a Parcel.
     *
     * @param dest  The Parcel to flatten the Contact into.
     * @param flags Flags for flattening.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Any reorder or new field must be mirrored in the Parcel constructor, or all later fields
        // shift.
        dest.writeInt(contactId);
        dest.writeString(displayName);
        dest.writeString(phoneNumber);
        dest.writeInt(lookupFlags);
    }

    /**
     * Describe the kinds of special objects contained in this parcelables marshaled representation
     *
     * @return bitmask indicating the set of special object types marshalled by the parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable CREATOR object needed for inter-process flattening.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(final Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(final int size) {
            return new Contact[size];
        }
    };
}
