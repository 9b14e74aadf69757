/*
 * Passes the set screen's writes straight to its own ReminderRepository: Days rows added or
 * removed as weekdays are picked, and the reminder inserted when confirmed.
 */
package com.example.dailyroutine.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.example.dailyroutine.Database.ReminderRepository;
import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;

/**
 * Writes of the set screen: the weekday rows as they are picked and the reminder on ok.
 */
public class RoutineSetViewModel extends AndroidViewModel {
    private final ReminderRepository reminderRepository;

    public RoutineSetViewModel(@NonNull Application application) {
        super(application);
        reminderRepository = new ReminderRepository(application);
    }

    public void insert(Reminder reminder) {
        reminderRepository.insert(reminder);
    }

    public void insertDays(Days days) {
        reminderRepository.insertDays(days);
    }

    /**
     * Deletes a Days row, not a reminder, despite the plain name.
     */
    public void delete(Days days) {
        reminderRepository.deleteDays(days);
    }
}
