/*
 * Holds the text of one navigation badge, plus a count and a priority that are only copied and
 * parcelled, so badges survive state saves as a Parcelable.
 */
package com.ralvenex.uniteoneappexperiencelibrary.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Notification implements Parcelable {

    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator() {
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
    private String text;
    private int count;
    private int priority;

    /**
     * Builds count notifications with null text, which isEmpty treats as empty, giving a list of
     * blank badge slots.
     */
    public static List createEmptyList(int count) {
        List<Notification> notifications = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            notifications.add(new Notification());
        }
        return notifications;
    }

    /**
     * Only the text is set, so count and priority stay 0.
     */
    public static Notification of(String text) {
        return new Builder().setText(text).build();
    }

    public String getText() {
        return text;
    }

    /**
     * Both null and the empty string count as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(text);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them; changing one
        // order without the other corrupts restored notifications.
        dest.writeString(text);
        dest.writeInt(count);
        dest.writeInt(priority);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Notification() {
    }

    private Notification(Parcel in) {
        text = in.readString();
        count = in.readInt();
        priority = in.readInt();
    }

    public static class Builder {

        private String text;
        private int count;
        private int priority;

        public Notification build() {
            Notification notification = new Notification();
            notification.text = text;
            notification.count = count;
            notification.priority = priority;
            return notification;
        }

        /**
         * Sets the notification text.
         *
         * @param text the text
         * @return this
         */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
