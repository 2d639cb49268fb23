/*
 * Pins the values behind two ids read through holder classes: the app name string and a Material
 * Components theme. The theme is checked by its resource entry name, because a style has no text
 * to read.
 */
package com.ralvenex.unitetaskmanager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.resources.StringResources;
import app.resources.StyleResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources that the code reads through its holder classes are pinned to their values. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void holderIdsNameTheAppStringAndTheLibraryStyle() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Unite Task Manager", context.getString(StringResources.app_name));
        assertEquals("Theme.MaterialComponents.Light.NoActionBar",
                context.getResources().getResourceEntryName(StyleResources.Theme_MaterialComponents_Light_NoActionBar));
    }
}
