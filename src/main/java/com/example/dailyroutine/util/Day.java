package com.example.dailyroutine.util;

import com.example.dailyroutine.Model.Reminder;

import java.util.Calendar;

/**
 * Today's weekday as the routine screens name it ("MONDAY" ... "SUNDAY").
 */
public final class Day {
    /**
     * A reminder handed to the set screen to edit; null when a new one is made.
     */
    public static Reminder REMINDER;

    private static final String[] NAMES = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};

    private Day() {
    }

    public static String toDay() {
        return NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }
}
