/*
 * Gives the ringing screen its reminder data through its own ReminderRepository: a direct lookup
 * of one reminder, LiveData of all reminders and of one reminder's Days rows, and a write-back of
 * a changed Days row.
 */
package com.example.dailyroutine.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.dailyroutine.Database.ReminderRepository;
import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;

import java.util.List;

/**
 * The ringing screen's data: the reminder that rang, all reminders, and a reminder's weekdays.
 */
public class ReminderViewModel extends AndroidViewModel {
    private final ReminderRepository reminderRepository;

    public ReminderViewModel(@NonNull Application application) {
        super(application);
        reminderRepository = new ReminderRepository(application);
    }

    /**
     * Returns the Reminder itself rather than LiveData, so the caller sees its values at the
     * moment of the call and no later changes.
     */
    public Reminder getReminder(int reminderId) {
        return reminderRepository.getReminder(reminderId);
    }

    public LiveData<List<Reminder>> getAllReminder() {
        return reminderRepository.getRemindersLiveData();
    }

    public LiveData<List<Days>> getDay(int reminderId) {
        return reminderRepository.getDay(reminderId);
    }

    public void updateDays(Days days) {
        reminderRepository.updateDays(days);
    }
}
