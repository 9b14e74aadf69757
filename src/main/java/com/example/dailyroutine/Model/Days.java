/*
 * Room row linking one weekday of one reminder to one player, with whether that day's routine is
 * done and the date it was done on; the reminder's own time and weekday flags live in Reminder.
 */
package com.example.dailyroutine.Model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One weekday a reminder rings on, for one player: checked once that day's routine is done, with
 * the date it was done on.
 */
@Entity(tableName = "days_table")
public class Days {
    @PrimaryKey
    private int dayId;
    private int playerId;
    private int reminderId;
    @NonNull
    private String weekName;
    private boolean checked;
    private boolean started;
    private boolean recurring;
    private String date;

    /**
     * Takes playerId, reminderId, dayId in that order, which is not the field order, so the three
     * ints are easy to swap; date is not set here and stays null until setDate.
     */
    public Days(int playerId, int reminderId, int dayId, @NonNull String weekName, boolean checked, boolean started, boolean recurring) {
        this.playerId = playerId;
        this.reminderId = reminderId;
        this.dayId = dayId;
        this.weekName = weekName;
        this.checked = checked;
        this.started = started;
        this.recurring = recurring;
    }

    public int getDayId() {
        return dayId;
    }

    public int getPlayerId() {
        return playerId;
    }

    public int getReminderId() {
        return reminderId;
    }

    @NonNull
    public String getWeekName() {
        return weekName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
