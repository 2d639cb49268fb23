/*
 * Holds a task's repeat rule as read by Gson from the JSON keys shown, and turns its unit code and
 * count into a localized "repeat every" sentence. getRecurrence switches on the unit and picks a
 * singular or plural string resource. Minute counts of 60 or more are handed to computeMinutes,
 * which splits them into hours plus leftover minutes. The day-minute fields and weekdays are only
 * stored and returned. mUnit and mRepeatNumber must be non-null before getRecurrence runs, since
 * unboxing a null Integer throws NullPointerException.
 */
package com.ralvenex.unitetaskmanager.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.resources.StringResources;

public class Recurrence implements Serializable {

    @SerializedName("repeatUnit")
    private Integer mUnit;
    @SerializedName("repeatNumber")
    private Integer mRepeatNumber;
    @SerializedName("fromDayMinute")
    private Integer mFromDayMinute;
    @SerializedName("toDayMinute")
    private Integer mToDayMinute;
    @SerializedName("dayMinute")
    private Integer mDayMinute;
    @SerializedName("weekdays")
    private List<Integer> mWeekdays;
    private int minutes;
    private int hours;
    private int days;


    /**
     * Splits a minute count into whole hours and leftover minutes and joins an hour phrase with a
     * minute phrase. For example, 90 gives 1 hour and 30 minutes, so repeat_every_hour plus
     * and_x_minutes(30); 61 gives repeat_every_hour plus and_minute; 120 gives only
     * repeat_every_x_hour(2). getRecurrence calls it only when mRepeatNumber is at least 60, so
     * hours is at least 1.
     */
    private String computeMinutes(Context context) {
        int minutes = mRepeatNumber % 60;
        int hours = mRepeatNumber / 60;
        String result = "";
        if(minutes == 0) {
            if(hours == 1) {
                result = context.getString(StringResources.repeat_every_hour);
            }else {
                result = context.getString(StringResources.repeat_every_x_hour, hours);
            }

        }else {
            // A single leftover minute takes the singular and_minute resource instead of the
            // formatted and_x_minutes one.
            if(minutes == 1) {
                if(hours == 1) {
                    result = (context.getString(StringResources.repeat_every_hour)) + " " + (context.getString(StringResources.and_minute));
                }else {
                    result = context.getString(StringResources.repeat_every_x_hour, hours)
                            + " " + (context.getString(StringResources.and_minute));
                }
                // Returns early so the plural-minutes branch below does not overwrite the singular
                // result.
                return result;
            }
            if(hours == 1) {
                result = (context.getString(StringResources.repeat_every_hour)) + " "
                        + (context.getString(StringResources.and_x_minutes, minutes));
            }else {
                result = context.getString(StringResources.repeat_every_x_hour, hours) + " "
                        + (context.getString(StringResources.and_x_minutes, minutes));
            }
        }

        return result;
    }

    public Integer getDayMinute() {
        return mDayMinute;
    }

    public Integer getFromDayMinute() {
        return mFromDayMinute;
    }

    /**
     * Builds the display sentence from mUnit and mRepeatNumber. A count of exactly 1 takes the
     * singular resource, and other counts are passed as the format argument.
     */
    public String getRecurrence(Context context) {

        // 1 = minutes, 2 = hours, 3 = days, 4 = weeks
        switch (mUnit) {
            case 1:
                if (mRepeatNumber == 1) {
                    return context.getString(StringResources.repeat_every_minute);
                } else if (mRepeatNumber < 60) {
                    return context.getString(StringResources.repeat_every_x_minutes, mRepeatNumber);
                } else {
                    return computeMinutes(context);
                }

            case 2:
                return mRepeatNumber == 1 ?
                        context.getString(StringResources.repeat_every_hour) :
                        context.getString(StringResources.repeat_every_x_hour, mRepeatNumber);

            case 3:
                return mRepeatNumber == 1 ?
                        context.getString(StringResources.repeat_every_day) :
                        context.getString(StringResources.repeat_every_x_days, mRepeatNumber);

            case 4:
                return mRepeatNumber == 1 ?
                        context.getString(StringResources.repeat_every_week) :
                        context.getString(StringResources.repeat_every_x_weeks, mRepeatNumber);

            // An unknown unit code gives an empty string rather than an error.
            default:
                return "";
        }
    }

    public Integer getRepeatNumber() {
        return mRepeatNumber;
    }

    public Integer getToDayMinute() {
        return mToDayMinute;
    }

    public Integer getUnit() {
        return mUnit;
    }

    public List<Integer> getWeekdays() {
        return mWeekdays;
    }

    public void setDayMinute(Integer dayMinute) {
        mDayMinute = dayMinute;
    }

    public void setFromDayMinute(Integer fromDayMinute) {
        mFromDayMinute = fromDayMinute;
    }

    public void setRepeatNumber(Integer repeatNumber) {
        mRepeatNumber = repeatNumber;
    }

    public void setToDayMinute(Integer toDayMinute) {
        mToDayMinute = toDayMinute;
    }

    public void setUnit(Integer unit) {
        mUnit = unit;
    }

    public void setWeekdays(List<Integer> weekdays) {
        mWeekdays = weekdays;
    }

    /**
     * Stores the weekdays list reference as given, so later changes to that list show through
     * getWeekdays.
     */
    public Recurrence(Integer mUnit, Integer mRepeatNumber, Integer fromDayMinute, Integer toDayMinute,
                      Integer dayMinute, List<Integer> weekdays) {
        this.mUnit = mUnit;
        this.mRepeatNumber = mRepeatNumber;
        mFromDayMinute = fromDayMinute;
        mToDayMinute = toDayMinute;
        mDayMinute = dayMinute;
        mWeekdays = weekdays;
    }

    /**
     * Leaves every field null; setUnit and setRepeatNumber must be called before getRecurrence.
     */
    public Recurrence() {
    }

}
