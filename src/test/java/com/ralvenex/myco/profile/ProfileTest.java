/*
 * Checks that a Profile read from a Parcel stays inside a size header written before it and skips
 * the fields it does not know. It also checks that writing and reading the profile again gives an
 * equal one.
 */
package com.ralvenex.myco.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void aProfileCrossesAParcelInItsSizeFrameAndComesBackTheSame() {
        Parcel in = Parcel.obtain();
        // Marks where the profile starts; finish then records its size so a reader can find the
        // profile's end.
        Profile.ParcelSizeHeader header = Profile.ParcelSizeHeader.forWriting(in);
        in.writeString("Night");
        in.writeTypedList(Collections.singletonList(new ProfileSetting("volume", 2)));
        in.writeTypedList(Collections.singletonList(new ProfileAction(1, 4)));
        // A null fourth list; the profile's deactivate actions then read back empty.
        in.writeTypedList(null);
        in.writeInt(99);                        // a field this reader does not know
        header.finish();
        in.writeInt(42);                        // what follows the profile
        in.setDataPosition(0);
        Profile profile = Profile.CREATOR.createFromParcel(in);
        // Reading 42 next shows the reader skipped the unknown 99 and stopped at the frame's end.
        assertEquals(42, in.readInt());
        assertTrue(profile.getDeactivateActions().isEmpty());

        Parcel out = Parcel.obtain();
        profile.writeToParcel(out, 0);
        out.setDataPosition(0);
        assertEquals(profile, Profile.CREATOR.createFromParcel(out));
        // The reader consumed exactly the bytes the writer wrote.
        assertEquals(out.dataSize(), out.dataPosition());
    }
}
