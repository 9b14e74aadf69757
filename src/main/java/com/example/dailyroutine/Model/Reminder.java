/*
 * Room row for a routine reminder, plus the code that turns it into alarms. schedule reads the
 * seven weekday flags, the time and the routine item's fields, and for each picked weekday
 * registers a weekly RTC_WAKEUP alarm that starts ReminderService with those fields as extras. The
 * constructor does not set playerId, dayId or complete; they are filled in through their setters.
 */
package com.example.dailyroutine.Model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.dailyroutine.service.ReminderService;

import java.util.Calendar;
import java.util.Locale;

/**
 * A routine reminder: the routine item it shows, the hour and minute it rings at, how long its
 * countdown runs (ms) and the weekdays it repeats on.
 */
@Entity(tableName = "reminder_table")
public class Reminder {
    @PrimaryKey
    private int reminderId;
    private int hour, minute;
    private boolean started, recurring;
    private boolean monday, tuesday, wednesday, thursday, friday, saturday, sunday;
    private String title;
    private long created;
    private int image, tag;
    private String name;
    private int duration;
    private String lottie;
    private String customImagePath;
    private boolean customized;
    private int playerId;
    private int dayId;
    private boolean complete;

    public Reminder(int reminderId, int hour, int minute, boolean started, boolean recurring, boolean monday, boolean tuesday, boolean wednesday,
                    boolean thursday, boolean friday, boolean saturday, boolean sunday, String title, long created, int image, int tag,
                    String name, int duration, String lottie, String customImagePath, boolean customized) {
        this.reminderId = reminderId;
        this.hour = hour;
        this.minute = minute;
        this.started = started;
        this.recurring = recurring;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.title = title;
        this.created = created;
        this.image = image;
        this.tag = tag;
        this.name = name;
        this.duration = duration;
        this.lottie = lottie;
        this.customImagePath = customImagePath;
        this.customized = customized;
    }

    /**
     * Sets one weekly alarm for each picked weekday at hour:minute; each starts ReminderService with
     * what ReminderActivity shows.
     */
    public void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Ordered Sunday first so that index i lines up with Calendar.SUNDAY + i below: i = 0 is
        // Sunday and i = 6 is Saturday.
        boolean[] days = {sunday, monday, tuesday, wednesday, thursday, friday, saturday};
        for (int i = 0; i < days.length; i++) {
            if (!days[i]) continue;
            Intent intent = new Intent(context, ReminderService.class);
            intent.putExtra("REMINDER_ID", reminderId);
            intent.putExtra("R_TIME", duration);
            intent.putExtra("R_IMAGE", customImagePath);
            intent.putExtra("R_NAME", name);
            intent.putExtra("R_LOTTIE", lottie);
            intent.putExtra("R_CUSTOMIZED", customized);
            // Distinct for every reminder and weekday pair: reminderId 3 on Tuesday (i = 2) gives
            // 23, and reminderId 4 on Sunday gives 28. Scheduling the same pair again matches the
            // earlier PendingIntent, FLAG_UPDATE_CURRENT puts the new extras in it, and
            // AlarmManager replaces that alarm instead of adding a second one.
            int requestCode = reminderId * 7 + i;
            // From Android O on, an alarm has to start the service as a foreground service, and
            // ReminderService then calls startForeground.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? PendingIntent.getForegroundService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Calendar calendar = Calendar.getInstance();
            // Moves the date to that weekday within the current calendar week, keeping the other
            // date fields; the lines after it set the time to hour:minute:00.000.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY + i);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // A time already passed this week moves to next week. On Wednesday at 10:00, a Monday
            // 08:00 alarm first rings next Monday, and a Wednesday 10:00 alarm set at exactly
            // 10:00 also moves a week ahead, because an equal time counts as passed.
            if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
            }
            // Repeats every 7 days from that first time; setRepeating is inexact from API 19 on,
            // so a ring may come somewhat late.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7, pendingIntent);
        }
    }

    public String getTime() {
        // Zero-padded 24-hour text: hour 7 and minute 5 give "07:05". Locale.US keeps the digits
        // ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }

    public int getReminderId() { return reminderId; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public boolean isStarted() { return started; }
    public boolean isRecurring() { return recurring; }
    public boolean isMonday() { return monday; }
    public boolean isTuesday() { return tuesday; }
    public boolean isWednesday() { return wednesday; }
    public boolean isThursday() { return thursday; }
    public boolean isFriday() { return friday; }
    public boolean isSaturday() { return saturday; }
    public boolean isSunday() { return sunday; }
    public String getTitle() { return title; }
    public long getCreated() { return created; }
    public int getImage() { return image; }
    public int getTag() { return tag; }
    public String getName() { return name; }
    public int getDuration() { return duration; }
    public String getLottie() { return lottie; }
    public String getCustomImagePath() { return customImagePath; }
    public boolean isCustomized() { return customized; }
    public int getPlayerId() { return playerId; }
    public int getDayId() { return dayId; }
    public boolean isComplete() { return complete; }

    public void setMonday(boolean monday) { this.monday = monday; }
    public void setTuesday(boolean tuesday) { this.tuesday = tuesday; }
    public void setWednesday(boolean wednesday) { this.wednesday = wednesday; }
    public void setThursday(boolean thursday) { this.thursday = thursday; }
    public void setFriday(boolean friday) { this.friday = friday; }
    public void setSaturday(boolean saturday) { this.saturday = saturday; }
    public void setSunday(boolean sunday) { this.sunday = sunday; }
    public void setPlayerId(int playerId) { this.playerId = playerId; }
    public void setDayId(int dayId) { this.dayId = dayId; }
    public void setComplete(boolean complete) { this.complete = complete; }
}
