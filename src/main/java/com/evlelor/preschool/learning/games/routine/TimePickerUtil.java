package com.evlelor.preschool.learning.games.routine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the daily routine, kept as day/month/year text such as "15/12/2026".
 */
public final class TimePickerUtil {
    private static final String FORMAT = "dd/MM/yyyy";

    private TimePickerUtil() {
    }

    public static String currentDate() {
        return new SimpleDateFormat(FORMAT, Locale.US).format(new Date());
    }

    /**
     * True when today is a later day than date. A date that was never saved (null) or cannot be
     * read counts as an earlier day, so the routine starts a new day.
     */
    public static boolean isCurrentDateAfterProvidedDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        try {
            Date today = format.parse(currentDate());
            return date == null || today.after(format.parse(date));
        } catch (ParseException e) {
            return true;
        }
    }
}
