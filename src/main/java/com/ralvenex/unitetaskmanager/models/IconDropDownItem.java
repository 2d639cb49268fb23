/*
 * Immutable pair of a display name and a Drawable icon, both fixed in the constructor and exposed
 * only through getters.
 */
package com.ralvenex.unitetaskmanager.models;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class IconDropDownItem implements Serializable {

    private String name;
    private Drawable unitIcon;

    public IconDropDownItem(String name, Drawable unitIcon) {
        this.name = name;
        this.unitIcon = unitIcon;
    }

    public String getName() {
        return name;
    }

    public Drawable getUnitIcon() {
        return unitIcon;
    }
}
