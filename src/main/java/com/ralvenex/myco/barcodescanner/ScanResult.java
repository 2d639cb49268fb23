package com.ralvenex.myco.barcodescanner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A scan result. This is a parcelable object. */
public final class ScanResult implements Parcelable {
    /** The symbology of the scanned symbol. */
    private final Symbology symbology;
    /** The raw data of the scanned symbol, as a list of byte arrays. */
    private final List rawDataList;
    /** The text of the scanned symbol, or null if not available. */
    @Nullable private final String text;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: symbology, then raw data list, then
        // text.
        symbology.writeToParcel(dest, flags);
        dest.writeList(rawDataList);
        dest.writeString(text);
    }

    /** CREATOR for handling ScanResult Parcelable. */
    public static final Parcelable.Creator<ScanResult> CREATOR = new Parcelable.Creator<>() {
        @Override
        public ScanResult createFromParcel(Parcel in) {
            return new ScanResult(in);
        }
        @Override
        public ScanResult[] newArray(int size) {
            return new ScanResult[size];
        }
    };

    private ScanResult(Parcel p) {
        // A bit position with no matching constant decodes as UNKNOWN rather than failing.
        this.symbology = Symbology.CREATOR.createFromParcel(p);
        this.rawDataList = new ArrayList<byte[]>();
        // Elements are read back as byte arrays into a fresh list.
        p.readList(rawDataList, byte[].class.getClassLoader());
        this.text = p.readString();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append('(');
        result.append(symbology.toString());
        result.append(')');
        // The count appears only for more than one raw chunk, for example "(QR Code) [3] : abc".
        if (rawDataList.size() > 1) {
            result.append(' ').append('[').append(rawDataList.size()).append(']');
        }
        // Text is optional, so a null text leaves just the symbology part.
        if (text != null) {
            result.append(" : ").append(this.text);
        }
        return result.toString();
    }
}
