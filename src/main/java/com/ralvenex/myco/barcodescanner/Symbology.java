/*
 * Enumerates barcode symbologies, each tied to a bit position in a 64-bit set and to a display
 * name. A bit-to-constant map, filled once when the enum loads, serves both parcel reading and
 * decode, so a bit with no constant becomes UNKNOWN. encode and decode convert between a list and
 * the long bit set, and a parcel carries just the bit number.
 */
package com.ralvenex.myco.barcodescanner;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Supported symbologies.
 *
 * Each symbology has a specific bit position. All supported symbologies are encoded as a single
 * bit set. */
public enum Symbology implements Parcelable{

    /** Represents a symbology of this interface version that is unknown to the library version. */
    UNKNOWN (63,"Unknown"),

    /**
     * Known bits run 0 to 39 without gaps; bit 63 is held by UNKNOWN.
     */
    UPC_A (0,"UPC-A"),
    UPC_E (1,"UPC-E"),
    UPC_E1(2,"UPC-E1"),
    EAN_8(3,"EAN-8/JAN-8"),
    EAN_13(4,"EAN-13/JAN-13"),
    BOOKLAND_EAN(5,"Bookland EAN"),
    ISSN_EAN(6,"ISSN EAN"),
    CODE_39(7,"Code 39"),
    CODE_128(8,"Code 128"),
    GS1_128(9,"GS1-128 (EAN-128)"),
    ISBT_128(10,"ISBT 128"),
    CODE_93(11,"Code 93"),
    CODE_11(12,"Code 11"),
    INTERLEAVED_2_OF_5(13,"Interleaved 2 of 5"),
    DISCRETE_2_OF_5(14,"Discrete 2 of 5"),
    CODABAR(15,"Codabar (NW-7)"),
    MSI(16,"MSI"),
    CHINESE_2_OF_5(17,"Chinese 2 of 5"),
    KOREAN_3_OF_5(18,"Korean 3 of 5"),
    MATRIX_2_OF_5(19,"Matrix 2 of 5"),
    GS1_DATABAR_14(20,"GS1 DataBar-14"),
    GS1_DATABAR_LIMITED(21,"GS1 DataBar Limited"),
    GS1_DATABAR_EXPANDED(22,"GS1 DataBar Expanded"),
    US_POSTNET(23,"US Postnet"),
    US_PLANET(24,"US Planet"),
    UK_POSTAL(25,"UK Postal"),
    JAPAN_POSTAL(26,"Japan Postal"),
    AUSTRALIA_POST(27,"Australia Post"),
    NETHERLANDS_KIX_CODE(28,"Netherlands KIX Code"),
    USPS_4CB(29,"USPS 4CB/One Code"),
    UPU_FICS_POSTAL(30,"UPU FICS Postal"),
    COMPOSITE_TLC_39(31,"Composite TLC-39"),
    PDF417(32,"PDF417"),
    MICROPDF417(33,"MicroPDF417"),
    DATA_MATRIX(34,"Data Matrix"),
    MAXICODE(35,"Maxicode"),
    QRCODE(36,"QR Code"),
    MICROQR(37,"MicroQR"),
    AZTEC(38,"Aztec"),
    HAN_XIN(39,"Han Xin"),
    ;

    private final int mBit;
    private final String mName;

    Symbology(int bit, String name) {
        mBit = bit;
        mName = name;
    }

    /**
     * Symbology factory.
     */
    public static final Parcelable.Creator<Symbology> CREATOR = new Parcelable.Creator<Symbology>() {
        @Override
        public Symbology createFromParcel(Parcel in) {
            int index = in.readInt();
            // A bit number with no constant here returns UNKNOWN rather than null.
            return BY_BIT.getOrDefault(index, UNKNOWN);
        }

        @Override
        public Symbology[] newArray(int size) {
            return new Symbology[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBit);
    }

    /**
     * Filled by the static block below, which runs after all constants exist; bit numbers are
     * unique, so no entry is overwritten.
     */
    private static final Map<Integer,Symbology> BY_BIT = new HashMap<>();

    static {
        for (Symbology symbology : Symbology.values()) {
            BY_BIT.put(symbology.mBit, symbology);
        }
    }

    /**
     * Decode a bit set into a list of enums.
     * @param bits Bit set.
     * @return Symbology list.
     */
    @NonNull
    static List<Symbology> decode(long bits) {
        List<Symbology> list = new ArrayList<>();
        // Walks indexes from 0 up to the highest set bit, since rest shifts right once per step
        // and reaches zero after it. For bits = 0b10011, indexes 0 to 4 give UPC-A, UPC-E and
        // EAN-13/JAN-13; zero gives an empty list.
        long rest = Long.highestOneBit(bits);
        int index = 0;
        while (rest != 0) {
            long chunk = 1L << index;
            if ((bits & chunk) != 0) {
                list.add(BY_BIT.getOrDefault(index, UNKNOWN));
            }
            // The unsigned shift lets a set bit 63 end the loop after 64 steps; each set bit in
            // 40..62 adds its own UNKNOWN entry.
            rest = rest >>> 1;
            ++index;
        }
        return list;
    }

    /**
     * Encode a list to a binary representation.
     * @param symbologies as List
     * @return Bit set.
     */
    static long encode(@NonNull List<Symbology> symbologies) {
        long bits = 0;
        for (Symbology symbology : symbologies) {
            // 1L keeps the shift 64-bit; an int 1 would wrap at 32 and put PDF417 on UPC-A's bit.
            // Repeated list entries leave the set unchanged.
            bits |= 1L << symbology.mBit;
        }
        return bits;
    }

    @NonNull
    @Override
    public String toString() {
        return mName;
    }

}
