/*
 * Writes scanner settings into a Parcel field by field, reads them through ScanSettings.CREATOR
 * and writes them out again. The two byte streams must match, and a few getters must give the
 * values written.
 */
package com.ralvenex.myco.barcodescanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScanSettingsTest {

    @Test
    public void settingsFromTheScannerCrossAParcelUnchanged() {
        Parcel in = Parcel.obtain();
        in.writeLong(0b101);                    // symbologies
        in.writeByte((byte) 1);                 // LED
        in.writeByte((byte) 1);                 // viewfinder
        in.writeByte((byte) 0);                 // automatic start
        in.writeByte((byte) 2);                 // picklist SQUARE
        in.writeInt(25);                        // timeout in tenths
        in.writeInt(1);                         // one advanced parameter
        in.writeInt(7);                         // P7=3
        in.writeInt(3);
        in.writeInt(1);                         // AUDIBLE_ONLY
        in.writeInt(3);                         // NO_FEEDBACK
        // Rewinds the freshly written parcel so the reader starts at its first field.
        in.setDataPosition(0);
        ScanSettings settings = ScanSettings.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        settings.writeToParcel(out, 0);
        // Equal bytes show that the reader consumes every field and the writer emits them in the
        // same order.
        assertArrayEquals(in.marshall(), out.marshall());
        assertEquals(2, settings.getPicklistMode());
        // The 25 tenths read back as 2.5.
        assertEquals(2.5f, settings.getTimeout(), 0f);
        assertEquals(3, settings.getUnsuccessFeedbackMode());
    }
}
