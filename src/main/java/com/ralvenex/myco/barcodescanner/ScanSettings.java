package com.ralvenex.myco.barcodescanner;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.function.Consumer;

/** Value object with scan settings for a barcode scanner component.
 */
public final class ScanSettings implements Parcelable {
    /** Set of all symbologies enabled for this component. */
    private final long symbologyBits;
    /** Flag to control the LED illumination. */
    private final boolean ledEnabled;
    /** Flag to control the Viewfinder feature. */
    private final boolean viewfinderEnabled;
    /** Flag to enable automatic start when using the Viewfinder feature. */
    private final boolean automaticStart;
    /** The picklist mode. */
    private final int picklistMode;
    /** The custom parameters */
    @Nullable private final SparseIntArray advancedParams;
    /** Timeout in tenths of a second. */
    private final int timeoutTenths;
    /** Pre-defined feedback mode after a successful scan. */
    private final int successFeedbackMode;
    /** Pre-defined feedback mode after an unsuccessful scan. */
    private final int unsuccessFeedbackMode;

    /**
     * Read advanced parameters from parcel.
     * @param in Parcel
     * @return the parameters, or null if none were written.
     */
    @Nullable
    private static SparseIntArray readAdvancedParams(Parcel in) {
        // A negative length marks null parameters, which the writer encodes as -1. Zero gives an
        // empty, non-null array.
        int length = in.readInt();
        if (length >= 0) {
            SparseIntArray values = new SparseIntArray(length);
            for (int i = 0; i < length; ++i) {
                // The key is read before the value, matching the write order. append is cheapest
                // when keys arrive ascending, as keyAt yields them.
                values.append(in.readInt(), in.readInt());
            }
            return values;
        } else {
            return null;
        }
    }

    /**
     * Write advanced parameters to parcel.
     * @param out Parcel
     * @param values the parameters, may be null
     */
    private static void writeAdvancedParams(Parcel out, SparseIntArray values) {
        // -1 keeps null distinct from an empty array (0) after a round trip.
        int length = values != null ? values.size() : -1;
        out.writeInt(length);
        // For null values the loop never runs because length is -1.
        for (int i = 0; i < length; ++i) {
            out.writeInt(values.keyAt(i));
            out.writeInt(values.valueAt(i));
        }
    }

    /**
     * Read scan settings from the parcel.
     */
    private ScanSettings(Parcel in) {
        // The read order must match writeToParcel field for field.
        symbologyBits = in.readLong();
        ledEnabled = in.readByte() == 1;
        viewfinderEnabled = in.readByte() == 1;
        automaticStart = in.readByte() == 1;
        // Read as a signed byte, so values above 127 come back negative. For example, 200 reads as
        // -56.
        picklistMode = in.readByte();
        timeoutTenths = in.readInt();
        advancedParams = readAdvancedParams(in);
        // Both feedback modes are optional trailing fields. This only checks whether any bytes
        // remain, and with none left both become 0, shown as AUDIBLE_AND_VISUAL.
        if (in.dataAvail() > 0) {
            successFeedbackMode = in.readInt();
            unsuccessFeedbackMode = in.readInt();
        } else {
            successFeedbackMode = 0;
            unsuccessFeedbackMode = 0;
        }
    }

    /**
     * Determine if the scan is started automatically on showing the Viewfinder. Setting
     * has no effect when the Viewfinder is disabled.
     * @return {@code true} if the Viewfinder starts automatically.
     */
    public boolean isAutoStart() {
        // Always true without the Viewfinder. With it, follows automaticStart.
        return !viewfinderEnabled || automaticStart;
    }

    /**
     * Determine whether the scanner LED is enabled.
     * @return {@code true} if the scanner LED is enabled.
     */
    public boolean isLedEnabled() {
        return ledEnabled;
    }

    /**
     * Get the picklist mode selected for the scanner. Returns OFF (0) when the
     * Viewfinder is disabled.
     *
     * @return The picklist mode.
     */
    public int getPicklistMode() {
        // The stored mode is kept but reported as OFF while the Viewfinder is disabled.
        if (viewfinderEnabled) {
            return picklistMode;
        } else {
            return 0;
        }
    }

    /**
     * Pre-defined feedback mode after a successful barcode scan.
     * @return Feedback mode.
     */
    public int getSuccessFeedbackMode() {
        return successFeedbackMode;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("ScanSettings {");
        // Each field starts on a new line, indented two spaces, as "label: ".
        Consumer<String> openField = label -> result.append("\n  ").append(label).append(": ");
        // Symbologies
        openField.accept("Symbologies");
        result.append("[");
        for (Symbology symbology : getSymbologies()) {
            result.append("\n    ").append(symbology);
        }
        result.append("\n  ]");
        // LED
        openField.accept("LED");
        result.append(isLedEnabled() ? "yes" : "no");
        // ViewFinder
        openField.accept("Viewfinder");
        result.append(isViewfinderEnabled() ? "yes" : "no");
        // Auto Start
        openField.accept("Automatic start");
        result.append(isAutoStart() ? "yes" : "no");
        // Picklist Mode
        openField.accept("Picklist mode");
        final int mode = getPicklistMode();
        switch (mode) {
            case 0:
                result.append("OFF");
                break;
            case 1:
                result.append("CROSSHAIR");
                break;
            case 2:
                result.append("SQUARE");
                break;
            case 3:
                result.append("LINE");
                break;
            default:
                // Only reachable with the Viewfinder enabled, where mode equals picklistMode.
                result.append("Unknown - ").append(picklistMode);
                break;
        }
        // Timeout
        openField.accept("Timeout");
        // Always two decimals, with no forced leading digit. For example, 25 tenths prints "2.50"
        // and 5 tenths prints ".50".
        result.append(new DecimalFormat("#.00").format(getTimeout()));
        // Advanced params
        openField.accept("Advanced");
        if (advancedParams != null) {
            for (int i = 0; i < advancedParams.size(); ++i) {
                result.append("\n    P").append(advancedParams.keyAt(i)).append("=").append(advancedParams.valueAt(i));
            }
        } else {
            result.append("-");
        }
        //Successful Feedback Mode
        openField.accept("Successful feedback mode");
        result.append(getFeedbackModeName(getSuccessFeedbackMode()));
        //Unsuccessful Feedback Mode
        openField.accept("Unsuccessful feedback mode");
        result.append(getFeedbackModeName(getUnsuccessFeedbackMode()));

        result.append("\n}");
        return result.toString();
    }

    /**
     * Values outside 0–3 print as "Unknown - " with the raw number.
     */
    private String getFeedbackModeName(int mode) {
        switch (mode) {
            case 0:
                return "AUDIBLE_AND_VISUAL";
            case 1:
                return "AUDIBLE_ONLY";
            case 3:
                return "NO_FEEDBACK";
            case 2:
                return "VISUAL_ONLY";
        }
        return "Unknown - " + mode;
    }

    /**
     * Get the active symbologies.
     * @return Symbology list.
     */
    @NonNull
    public List<Symbology> getSymbologies() {
        // Set bits with no matching constant appear as UNKNOWN.
        return Symbology.decode(symbologyBits);
    }

    /**
     * Get timeout in seconds.
     * @return Timeout in seconds.
     */
    public float getTimeout() {
        // For example, 25 tenths gives 2.5 seconds.
        return timeoutTenths / 10f;
    }

    /**
     * Determine if the Viewfinder feature is enabled.
     * @return {@code true} if the viewfinder is enabled.
     */
    public boolean isViewfinderEnabled() {
        return viewfinderEnabled;
    }

    @NonNull
    public static final Parcelable.Creator<ScanSettings> CREATOR =
            new Parcelable.Creator<ScanSettings>() {
                @NonNull
                @Override
                public ScanSettings createFromParcel(@NonNull Parcel source) {
                    return new ScanSettings(source);
                }
                @NonNull
                @Override
                public ScanSettings[] newArray(int size) {
                    return new ScanSettings[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Pre-defined feedback mode after an unsuccessful barcode scan.
     * @return Feedback mode.
     */
    public int getUnsuccessFeedbackMode() {
        return unsuccessFeedbackMode;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Same order as the Parcel constructor. The feedback modes go last because the constructor
        // treats them as optional.
        out.writeLong(symbologyBits);
        out.writeByte((byte) (ledEnabled ? 1 : 0));
        out.writeByte((byte) (viewfinderEnabled ? 1 : 0));
        out.writeByte((byte) (automaticStart ? 1 : 0));
        // Only the low 8 bits survive this cast.
        out.writeByte((byte) picklistMode);
        out.writeInt(timeoutTenths);
        writeAdvancedParams(out, advancedParams);
        out.writeInt(successFeedbackMode);
        out.writeInt(unsuccessFeedbackMode);
    }
}
