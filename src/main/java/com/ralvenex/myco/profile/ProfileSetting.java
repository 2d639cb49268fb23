/*
 * An immutable setting with one of four known keys, each holding an Integer validated by
 * ProfileValue. It is parcelled as the key string then an int value inside a size header. A parcel
 * can carry an unknown key, which is kept with a null value, while the constructor rejects such
 * keys. getValue pairs key and value in a ProfileValue for readable output.
 */
package com.ralvenex.myco.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public final class ProfileSetting implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Creator<ProfileSetting> CREATOR = new Creator<ProfileSetting>() {
        @Override
        public ProfileSetting createFromParcel(Parcel in) {
            return new ProfileSetting(in);
        }

        @Override
        public ProfileSetting[] newArray(int size) {
            return new ProfileSetting[size];
        }
    };

    private final String mKey;
    private final Object mValue;

    private static boolean isValueValid(String key, Object value) {
        // Switching on a null String throws NullPointerException, so a null key never gets past
        // the constructor.
        switch (key) {
            case "device_unattended":
                return ProfileValue.isValidUnattended(value);
            case "presence":
                return ProfileValue.isValidPresence(value);
            case "screensaver":
                return ProfileValue.isValidScreensaver(value);
            case "volume":
                return ProfileValue.isValidVolume(value);
            default:
                return false;
        }
    }

    private static Object readValue(String key, Parcel in) {
        switch (key) {
            case "device_unattended":
            case "presence":
            case "screensaver":
            case "volume":
                // Must match writeValue. An unknown key reads no value, and the header's finish
                // then skips that key's bytes.
                return in.readInt();
            default:
                return null;
        }
    }

    private void writeValue(Parcel out) {
        // Only a setting read from a parcel with an unknown key has a null value, so writing such
        // a setting throws here.
        Objects.requireNonNull(mValue);
        switch (mKey) {
            case "device_unattended":
            case "presence":
            case "screensaver":
            case "volume":
                out.writeInt((int) mValue);
                break;
            default:
                throw new IllegalArgumentException("Unknown key: " + mKey);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ProfileSetting that = (ProfileSetting) o;
        // Keys are never null after construction or parcelling, so calling equals on mKey directly
        // is fine.
        return mKey.equals(that.mKey)
            && Objects.equals(mValue, that.mValue);
    }

    /**
     * @return the key of the setting
     */
    public String getKey() {
        return mKey;
    }

    /**
     * @return the value of the setting
     */
    public ProfileValue getValue() {
        if (mValue == null)
            return null;
        return new ProfileValue(() -> mKey, () -> mValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mKey, mValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        if (mValue != null)
            return mKey + "=" + getValue();
        // Reached only for unknown keys read from a parcel.
        return mKey + "=(unknown)";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Profile.ParcelSizeHeader header = Profile.ParcelSizeHeader.forWriting(out);
        out.writeString(mKey);
        writeValue(out);
        header.finish();
    }

    private ProfileSetting(Parcel in) {
        Profile.ParcelSizeHeader header = Profile.ParcelSizeHeader.forReading(in);
        String s = in.readString();
        // A missing key becomes empty. An empty key matches no known key, so no value is read
        // after it.
        mKey = (s != null) ? s : "";
        mValue = readValue(mKey, in);
        header.finish();
    }

    ProfileSetting(String key, Object value) {
        // Example: "volume" with 5 passes, and "device_unattended" accepts only 1. A null value
        // ends in NullPointerException rather than IllegalArgumentException.
        if (!isValueValid(key, value))
            throw new IllegalArgumentException(
                    "Unexpected type " + value.getClass().getName() + " for key " + key);
        mKey = key;
        mValue = value;
    }
}
