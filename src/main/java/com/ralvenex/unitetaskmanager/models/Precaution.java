/*
 * Lists the fixed set of precaution kinds, each tied to a numeric id and to string and drawable
 * resource ids for its name, description and icon. Ids run from 1 to 11 in declaration order, so
 * getId equals ordinal() + 1 unless setId changes it. The setters write to the shared enum
 * constants, so a change is seen everywhere that constant is used for the rest of the process.
 * getEntries exposes the constants as a Kotlin EnumEntries list.
 */
package com.ralvenex.unitetaskmanager.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.resources.DrawableIds;
import app.resources.StringResources;

public enum Precaution {
    ALLERGY(1, StringResources.allergy, StringResources.allergy_description, DrawableIds.precaution_allergy),
    DIET(2, StringResources.diet, StringResources.diet_description, DrawableIds.precaution_diet),
    FALL_RISK(3, StringResources.fall_risk, StringResources.fall_risk_description, DrawableIds.precaution_fall_risk),
    IO(4, StringResources.io, StringResources.io_description, DrawableIds.precaution_io),
    ISOLATION(5, StringResources.isolation, StringResources.isolation_description, DrawableIds.precaution_isolation),
    IV(6, StringResources.iv, StringResources.iv_description, DrawableIds.precaution_iv),
    NINP(7, StringResources.ninp, StringResources.ninp_description, DrawableIds.precaution_ninp),
    NPO(8, StringResources.npo, StringResources.npo_description, DrawableIds.precaution_npo),
    TOUCH(9, StringResources.touch, StringResources.touch_description, DrawableIds.precaution_touch),
    WANDER(10, StringResources.wander, StringResources.wander_description, DrawableIds.precaution_wander),
    OTHER(11, StringResources.other, StringResources.precautions_other_description, DrawableIds.precaution_other);

    /**
     * Built once when the enum loads, from values() in declaration order.
     */
    private static final EnumEntries<Precaution> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int id;
    private int precautionName;
    private int precautionDescription;
    private int drawable;

    Precaution(int id, int precautionName, int precautionDescription, int drawable) {
        this.id = id;
        this.precautionName = precautionName;
        this.precautionDescription = precautionDescription;
        this.drawable = drawable;

    }

    /**
     * The id is separate from ordinal() and name(); no lookup by id is defined here, so matching
     * an id means comparing getId on each constant.
     */
    public final int getId() {
        return id;
    }

    public final int getPrecautionName() {
        return precautionName;
    }

    public final int getPrecautionDescription() {
        return precautionDescription;
    }

    public final int getDrawable() {
        return drawable;
    }

    /**
     * Changes the icon for this constant everywhere, not for a single use.
     */
    public final void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPrecautionDescription(int precautionDescription) {
        this.precautionDescription = precautionDescription;
    }

    public final void setPrecautionName(int precautionName) {
        this.precautionName = precautionName;
    }

    public static EnumEntries<Precaution> getEntries() {
        return $ENTRIES;
    }
}
