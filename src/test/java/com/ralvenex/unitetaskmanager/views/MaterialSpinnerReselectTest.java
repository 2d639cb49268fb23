/*
 * Checks MaterialSpinnerReselect's custom slot at position 2. Selecting it while its custom text
 * is empty reports 2 to the listener but keeps list selection 1 and shows "Late". Once custom text
 * is set, selecting it again shows "Traffic".
 */
package com.ralvenex.unitetaskmanager.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources.StyleResources;

@RunWith(RobolectricTestRunner.class)
public class MaterialSpinnerReselectTest {

    @Test
    public void customSlotShowsItsTextAndFallsBackWhenLeftEmpty() {
        // The spinner is built in the app theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), StyleResources.AppTheme);
        MaterialSpinnerReselect spinner = new MaterialSpinnerReselect(context, null);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                new String[] {"None", "Late", "Other"}));
        spinner.setCustomSelection(2);
        // A one-element array, so the lambda can record the position.
        int[] made = {-1};
        spinner.setOnSelectionMadeListener(position -> made[0] = position);

        spinner.setListSelection(1);
        // Selecting the custom slot with list selection 1 and no custom text yet.
        spinner.setSelection(2);
        spinner.refreshSelection();
        assertEquals(2, made[0]);
        assertEquals(1, spinner.getListSelection());
        assertEquals("Late", spinner.getText().toString());

        spinner.setSelection(2);
        spinner.setCustomText("Traffic");
        spinner.refreshSelection();
        assertTrue(spinner.hasCustomSelection());
        assertEquals("Traffic", spinner.getText().toString());
    }
}
