/*
 * An immutable named profile of settings plus actions to run on activation and deactivation,
 * transportable through both Android Parcels and Java serialization. Lookups by key or action code
 * scan the lists and return the first match. Parcel reading and writing go through
 * ParcelSizeHeader, which prefixes each object with its byte length so a reader can skip bytes it
 * did not consume. ProfileAction and ProfileSetting use the same header, so each nested object
 * carries its own length.
 */
package com.ralvenex.myco.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Profile implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Parcel uses this to rebuild profiles from the layout that writeToParcel produces.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    private final String mName;
    private final List<ProfileSetting> mSettings;
    private final List<ProfileAction> mActivateActions;
    private final List<ProfileAction> mDeactivateActions;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        Profile profile = (Profile) o;
        // List equality is order-sensitive, so two profiles holding the same settings in a
        // different order are not equal.
        return mName.equals(profile.getName())
            && mActivateActions.equals(profile.getActivateActions())
            && mDeactivateActions.equals(profile.getDeactivateActions())
            && mSettings.equals(profile.getSettings());
    }

    /**
     * Find the action on activation of the given type.
     *
     * @param action the action type code
     * @return the action of given type, or <c>null</c> if none set
     */
    public ProfileAction getActivateAction(int action) {
        // The first match wins. When several actions share a code, the later ones cannot be
        // reached through this method.
        return mActivateActions.stream()
                .filter(a -> a.getAction() == action)
                .findFirst()
                .orElse(null);
    }

    /**
     * @return the activation actions
     */
    public List<ProfileAction> getActivateActions() {
        return mActivateActions;
    }

    /**
     * Find the action on deactivation of the given type.
     *
     * @param action the action type code
     * @return the action of given type, or <c>null</c> if none set
     */
    public ProfileAction getDeactivateAction(int action) {
        return mDeactivateActions.stream()
                .filter(a -> a.getAction() == action)
                .findFirst()
                .orElse(null);
    }

    /**
     * @return the deactivation actions
     */
    public List<ProfileAction> getDeactivateActions() {
        return mDeactivateActions;
    }

    /**
     * @return the profile name
     */
    public String getName() {
        return mName;
    }

    /**
     * @param key the setting key
     * @return the setting with given key, or <c>null</c> if not set
     */
    public ProfileSetting getSetting(String key) {
        // Stored keys are never null, so a null argument simply matches nothing and yields null.
        return mSettings.stream()
                .filter(s -> s.getKey().equals(key))
                .findFirst()
                .orElse(null);
    }

    /**
     * @return the settings
     */
    public List<ProfileSetting> getSettings() {
        return mSettings;
    }

    public boolean hasActivateAction(int action) {
        return mActivateActions.stream().anyMatch(a -> a.getAction() == action);
    }

    public boolean hasDeactivateAction(int action) {
        return mDeactivateActions.stream().anyMatch(a -> a.getAction() == action);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return Objects.hash(mName, mActivateActions, mDeactivateActions, mSettings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("profile \"").append(mName).append("\"\n");
        mSettings.forEach(s -> sb.append("  ").append(s).append("\n"));
        sb.append("on activate\n");
        mActivateActions.forEach(a -> sb.append("  ").append(a).append("\n"));
        sb.append("on deactivate\n");
        mDeactivateActions.forEach(a -> sb.append("  ").append(a).append("\n"));
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header must be created before any field is written, because it records the start
        // position and reserves the length slot.
        ParcelSizeHeader header = ParcelSizeHeader.forWriting(out);
        out.writeString(mName);
        // The write order of name, settings, activate actions and deactivate actions must match
        // the read order in the Parcel constructor.
        out.writeTypedList(mSettings);
        out.writeTypedList(mActivateActions);
        out.writeTypedList(mDeactivateActions);
        header.finish();
    }

    private Profile(Parcel in) {
        ParcelSizeHeader header = ParcelSizeHeader.forReading(in);
        String s = in.readString();
        // A null name or list from the parcel becomes an empty value, so the getters return
        // non-null results for parcelled profiles.
        mName = (s != null) ? s : "";
        List<ProfileSetting> settings = in.createTypedArrayList(ProfileSetting.CREATOR);
        mSettings = Collections.unmodifiableList((settings != null) ? settings : Collections.EMPTY_LIST);
        List<ProfileAction> activateActions = in.createTypedArrayList(ProfileAction.CREATOR);
        mActivateActions = Collections.unmodifiableList((activateActions != null) ? activateActions
                : Collections.EMPTY_LIST);
        List<ProfileAction> deactivateActions = in.createTypedArrayList(ProfileAction.CREATOR);
        mDeactivateActions = Collections.unmodifiableList(
                (deactivateActions != null) ? deactivateActions : Collections.EMPTY_LIST);
        // Skips any bytes the writer added beyond what this reader consumed, so the next object in
        // the parcel starts at the right place.
        header.finish();
    }

    private Profile(String name,
                    List<ProfileSetting> settings,
                    List<ProfileAction> activateActions,
                    List<ProfileAction> deactivateActions) {
        mName = name;
        // The lists are wrapped rather than copied, so they reject changes through the getters but
        // still reflect later changes to the caller's lists.
        mSettings = Collections.unmodifiableList(settings);
        mActivateActions = Collections.unmodifiableList(activateActions);
        mDeactivateActions = Collections.unmodifiableList(deactivateActions);
    }

    /**
     * Brackets one parcelled object with a leading int length. Create it before the object's
     * fields and call finish after them.
     */
    final static class ParcelSizeHeader {

        private final Parcel parcel;
        private final int startPosition;
        /**
         * Length in bytes measured from startPosition, including the 4-byte slot. While writing it
         * stays zero until finish.
         */
        private int size;

        private ParcelSizeHeader(Parcel parcel, boolean reading) {
            this.parcel = parcel;
            // The length slot sits at this position, so finish can return here to fill it in when
            // writing, or measure from here when reading.
            startPosition = parcel.dataPosition();
            if (reading)
                readSize();
            else
                writeSizePlaceholder();
        }

        static ParcelSizeHeader forReading(Parcel parcel) {
            return new ParcelSizeHeader(parcel, true);
        }

        static ParcelSizeHeader forWriting(Parcel parcel) {
            return new ParcelSizeHeader(parcel, false);
        }

        private void readSize() {
            size = parcel.readInt();
        }

        private void writeSizePlaceholder() {
            parcel.writeInt(0);
            size = 0;
        }

        void finish() {
            // A positive size means reading. The position jumps to startPosition + size only if it
            // has not already reached that point. Example: start 100 and size 24, with the reader
            // stopped at 116, moves the position to 124.
            if (size > 0) {
                int objectEnd = startPosition + size;
                if (objectEnd > parcel.dataPosition())
                    parcel.setDataPosition(objectEnd);
            } else {
                // Writing: the size spans from the slot to the current end. Example: start 100 and
                // end 124 give a size of 24, which is written at position 100.
                size = parcel.dataPosition() - startPosition;
                parcel.setDataPosition(startPosition);
                parcel.writeInt(size);
                // Returns the position to the end of the object, so later writes append after it
                // instead of overwriting it.
                parcel.setDataPosition(startPosition + size);
            }
        }
    }
}
