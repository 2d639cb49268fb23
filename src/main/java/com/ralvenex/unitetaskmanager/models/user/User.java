/*
 * A Gson-mapped user profile with availability, names, title, organisations and voice and message
 * numbers. The derived getters rebuild their result on every call: an availability bucket from the
 * raw code, phone lists filtered by VoiceNumber type, comma-joined department and unit names from
 * the organisations, and formatted full names. The list-based helpers loop over the deserialized
 * lists directly, so they need mVoiceNumbers or mOrganisations to be non-null.
 */
package com.ralvenex.unitetaskmanager.models.user;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User {
    public static final int ONLINE = 0;
    public static final int OFFLINE = 1;
    public static final int BUSY = 2;

    @SerializedName("AdUser")
    private Boolean mAdUser;

    @SerializedName("AmUser")
    private Boolean mAmUser;

    @SerializedName("Availability")
    private Integer mAvailability;

    @SerializedName("AvailabilityTime")
    private Double mAvailabilityTime;

    @SerializedName("FirstName")
    private String mFirstName;

    @SerializedName("Id")
    private Integer mId;

    @SerializedName("Initials")
    private String mInitials;

    @SerializedName("LastName")
    private String mLastName;

    @SerializedName("MessageNumbers")
    private List<MessageNumber> mMessageNumbers;

    @SerializedName("MessagingCapability")
    private String mMessagingCapability;

    @SerializedName("MiddleName")
    private String mMiddleName;

    @SerializedName("Organisations")
    private List<Organisation> mOrganisations;

    @SerializedName("Title")
    private String mTitle;

    @SerializedName("TitleAbbreviation")
    private String mTitleAbbreviation;

    @SerializedName("Username")
    private String mUsername;

    @SerializedName("VoiceNumbers")
    private List<VoiceNumber> mVoiceNumbers;

    public Boolean getAdUser() {
        return mAdUser;
    }

    public Boolean getAmUser() {
        return mAmUser;
    }

    /**
     * Returns information about user availability status
     * @return ONLINE, BUSY, or OFFLINE
     */
    public int getAvailabilityInfo() {
        // The switch unboxes mAvailability, so a null value throws a NullPointerException. Raw
        // codes differ from the returned constants: raw 1 returns BUSY (2), and raw 3, 4 or any
        // unknown code return OFFLINE (1).
        switch (mAvailability) {
            case 0:
                return ONLINE;

            case 1:
            case 2:
                return BUSY;

            case 3:
            case 4:
                return OFFLINE;
        }
        return OFFLINE;
    }

    public Double getAvailabilityTime() {
        return mAvailabilityTime;
    }

    /**
     * Builds a new list of the entries whose type equals "Cellular" exactly, case-sensitive; an
     * entry with a null type throws on equals.
     */
    public List<VoiceNumber> getCellularPhoneNo() {
        List<VoiceNumber> internal = new ArrayList<>();
        for (VoiceNumber voiceNumber : mVoiceNumbers) {
            if (voiceNumber.getType().equals("Cellular")) {
                internal.add(voiceNumber);
            }
        }
        return internal;
    }

    /**
     * Joins department names once per distinct department id, keeping the first-seen order. For
     * example, (5, ICU), (5, ICU), (7, ER) gives "ICU, ER". A null name appears as "null".
     */
    public String getDepartments() {
        String departments = "";
        List<Integer> ids = new ArrayList<Integer>();
        for (Organisation org : mOrganisations) {
            if (!ids.contains(org.getDepartmentId())) {
                departments += (org.getDepartmentName() + ", ");
                ids.add(org.getDepartmentId());
            }
        }
        // Strips the trailing ", " added after the last name; an empty organisation list leaves
        // "".
        if (!TextUtils.isEmpty(departments))
            departments = departments.substring(0, departments.length() - 2);
        return departments;
    }

    /**
     * Same filter as getCellularPhoneNo, matching the exact type "External".
     */
    public List<VoiceNumber> getExternalPhoneNo() {
        List<VoiceNumber> internal = new ArrayList<>();
        for (VoiceNumber voiceNumber : mVoiceNumbers) {
            if (voiceNumber.getType().equals("External")) {
                internal.add(voiceNumber);
            }
        }
        return internal;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public Integer getId() {
        return mId;
    }

    public String getInitials() {
        return mInitials;
    }

    /**
     * Same filter as getCellularPhoneNo, matching the exact type "Internal".
     */
    public List<VoiceNumber> getInternalPhoneNo() {
        List<VoiceNumber> internal = new ArrayList<>();
        for (VoiceNumber voiceNumber : mVoiceNumbers) {
            if (voiceNumber.getType().equals("Internal")) {
                internal.add(voiceNumber);
            }
        }
        return internal;
    }

    public String getLastName() {
        return mLastName;
    }

    public List<MessageNumber> getMessageNumbers() {
        return mMessageNumbers;
    }

    public String getMessagingCapability() {
        return mMessagingCapability;
    }

    public String getMiddleName() {
        return mMiddleName;
    }

    /**
     * One id per organisation in list order; duplicates are kept.
     */
    public List<Integer> getOrganisationIds() {
        List<Integer> orgs = new ArrayList<Integer>();
        for (Organisation org : mOrganisations) {
            orgs.add(org.getId());
        }
        return orgs;
    }

    public List<Organisation> getOrganisations() {
        return mOrganisations;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getTitleAbbreviation() {
        return mTitleAbbreviation;
    }

    /**
     * Unlike getDepartments, this does not remove duplicates. For example, names A, A, B give "A,
     * A, B".
     */
    public String getUnits() {
        String units = "";
        for (Organisation org : mOrganisations) {
            units += (org.getName() + ", ");
        }
        if (!TextUtils.isEmpty(units))
            units = units.substring(0, units.length() - 2);
        return units;
    }

    public String getUserFullName() {
        // An empty or null middle name collapses to a single space: "Ann", "", "Lee" gives "Ann
        // Lee", and middle "B" gives "Ann B Lee". Null first or last names show as "null".
        return mFirstName + (!TextUtils.isEmpty(mMiddleName) ? (" " + mMiddleName + " ") : " ") + mLastName;
    }

    public String getUserFullNameAndTitleAbbreviation() {
        // Same name format as getUserFullName, with ", " plus the abbreviation added only when it
        // is non-empty. For example, "MD" gives "Ann Lee, MD".
        return mFirstName + (!TextUtils.isEmpty(mMiddleName) ? (" " + mMiddleName + " ") : " ") + mLastName
                + (TextUtils.isEmpty(mTitleAbbreviation) ? ("") : (", " + mTitleAbbreviation));
    }

    public String getUsername() {
        return mUsername;
    }

    public List<VoiceNumber> getVoiceNumbers() {
        return mVoiceNumbers;
    }
}
