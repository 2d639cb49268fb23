package com.ralvenex.uniteidentityprovider.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One application parameter of the common services app: a row of its applicationParameters table,
 * or an entry of the login broadcast's applicationParametersExtra list.
 */
public class ApplicationParameters implements Parcelable {

    public static final Parcelable.Creator<ApplicationParameters> CREATOR = new Parcelable.Creator<ApplicationParameters>() {
        public ApplicationParameters createFromParcel(Parcel in) {
            return new ApplicationParameters(in.readString(), in.readString());
        }

        public ApplicationParameters[] newArray(int size) {
            return new ApplicationParameters[size];
        }
    };

    private final String key;
    private final String value;

    public ApplicationParameters(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as createFromParcel reads them.
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
