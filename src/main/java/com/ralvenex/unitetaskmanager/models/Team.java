/*
 * Holds a team parsed from JSON and moves it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order:
 * a presence byte and then the nullable id, code, description, name, and the assignment flag as an
 * int.
 */
package com.ralvenex.unitetaskmanager.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Team implements Parcelable {

    @SerializedName("id")
    private Integer mId;

    @SerializedName("code")
    private String mCode;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("name")
    private String mName;

    @SerializedName("userIsAssigned")
    private Boolean mIsUserAssigned;

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any change to one side must be
     * mirrored in the other.
     */
    protected Team(final Parcel in) {
        // A 0 byte means the id was null and no int follows; reading an int anyway would shift
        // every later field.
        if (in.readByte() == 0) {
            mId = null;
        } else {
            mId = in.readInt();
        }
        mCode = in.readString();
        mDescription = in.readString();
        mName = in.readString();
        // A null assignment flag was written as 0, so after a round trip it comes back as false
        // rather than null.
        mIsUserAssigned = in.readInt() == 1;
    }

    public String getCode() {
        return mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public Integer getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Boolean isUserAssigned() {
        return mIsUserAssigned;
    }

    /**
     * Required by the Parcelable contract; it rebuilds teams through the Parcel constructor.
     */
    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(final Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(final int size) {
            return new Team[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // presence flag for the nullable id, matching the parcel constructor
        if (mId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mId);
        }
        dest.writeString(mCode);
        dest.writeString(mDescription);
        dest.writeString(mName);
        // Encodes null and false alike as 0.
        dest.writeInt(mIsUserAssigned != null && mIsUserAssigned ? 1 : 0);
    }

}
