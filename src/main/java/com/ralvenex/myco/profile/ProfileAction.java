/*
 * An immutable action code with optional integer data, validated on construction and parcelled as
 * code then data inside a size header. Code 0 carries no data, and codes 1 and 2 carry an Integer
 * checked by ProfileValue. The constructor rejects other codes, but a parcel can still deliver
 * them, and such actions get null data. getData wraps the code and data in a ProfileValue so the
 * value can be rendered by name.
 */
package com.ralvenex.myco.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public final class ProfileAction implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Creator<ProfileAction> CREATOR = new Creator<ProfileAction>() {
        @Override
        public ProfileAction createFromParcel(Parcel in) {
            return new ProfileAction(in);
        }

        @Override
        public ProfileAction[] newArray(int size) {
            return new ProfileAction[size];
        }
    };

    private final int mAction;
    private final Object mData;

    /**
     * Any code outside 0 to 2 fails validation, so the package-private constructor only ever
     * builds these three codes.
     */
    private static boolean isDataValid(int action, Object data) {
        switch (action) {
            case 0: // LOGOUT
                return data == null;
            case 1: // SET_VOLUME
                return ProfileValue.isValidVolume(data);
            case 2: // SET_PRESENCE
                return ProfileValue.isValidPresence(data);
            default:
                return false;
        }
    }

    /**
     * Must mirror writeData: codes 1 and 2 read exactly one int, and every other code reads
     * nothing.
     */
    private static Object readData(int action, Parcel in) {
        switch (action) {
            case 1:
            case 2:
                return in.readInt();
            default:
                return null;
        }
    }

    private void writeData(Parcel out) {
        switch (mAction) {
            case 1:
            case 2:
                // Cases 1 and 2 fall through to default, which only breaks, so exactly one int is
                // written.
                out.writeInt((int) Objects.requireNonNull(mData));
            default:
                break;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ProfileAction that = (ProfileAction) o;
        return mAction == that.mAction
            && Objects.equals(mData, that.mData);
    }

    /**
     * @return the action type code
     */
    public int getAction() {
        return mAction;
    }

    /**
     * @return the value associated with the action, or <c>null</c> if the action does not associate
     *         with a value
     */
    public ProfileValue getData() {
        // Code 0, and unknown codes read from a parcel, have null data and therefore produce no
        // ProfileValue.
        if (mData == null)
            return null;
        return new ProfileValue(
            () -> mAction,
            () -> mData
        );
    }

    @Override
    public int hashCode() {
        return Objects.hash(mAction, mData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        switch (mAction) {
            case 0:
                sb.append("LOGOUT");
                break;
            case 2:
                sb.append("SET_PRESENCE to ").append(getData());
                break;
            case 1:
                sb.append("SET_VOLUME to ").append(getData());
                break;
            default:
                // Only actions read from a parcel can reach this branch. For example, code 7
                // prints as "7 (unknown)".
                sb.append(mAction).append(" (unknown)");
        }
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Profile.ParcelSizeHeader header = Profile.ParcelSizeHeader.forWriting(out);
        out.writeInt(mAction);
        writeData(out);
        header.finish();
    }

    private ProfileAction(Parcel in) {
        Profile.ParcelSizeHeader header = Profile.ParcelSizeHeader.forReading(in);
        mAction = in.readInt();
        // Reads the data according to the code just read, in the same order writeToParcel used.
        mData = readData(mAction, in);
        header.finish();
    }

    ProfileAction(int action, Object data) {
        // Example: action 1 with data 20 throws, because a volume must lie between -1 and 16.
        if (!isDataValid(action, data))
            throw new IllegalArgumentException("Data is not valid for action " + action);
        mAction = action;
        mData = data;
    }
}
