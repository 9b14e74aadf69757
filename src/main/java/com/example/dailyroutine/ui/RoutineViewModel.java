/*
 * Backs the week screen with the Days rows as LiveData, and forwards reminder and Days lookups and
 * writes to its own ReminderRepository. getReminderId maps a day row to its reminder id, and
 * getReminder then loads that reminder.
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
 * The week screen's data: every Days row as LiveData, and the reminders behind them.
 */
public class RoutineViewModel extends AndroidViewModel {
    private final ReminderRepository reminderRepository;
    private final LiveData<List<Days>> daysLiveData;

    public RoutineViewModel(@NonNull Application application) {
        super(application);
        reminderRepository = new ReminderRepository(application);
        // Fetched once here, so every observer shares one LiveData object for the view model's
        // whole life instead of getting a new query per call.
        daysLiveData = reminderRepository.getDaysLiveData();
    }

    public LiveData<List<Days>> getDaysLiveData() {
        return daysLiveData;
    }

    public Reminder getReminder(int reminderId) {
        return reminderRepository.getReminder(reminderId);
    }

    public int getReminderId(int dayId) {
        return reminderRepository.getReminderId(dayId);
    }

    public void update(Reminder reminder) {
        reminderRepository.update(reminder);
    }

    public void updateDays(Days days) {
        reminderRepository.updateDays(days);
    }

    public void deleteDays(Days days) {
        reminderRepository.deleteDays(days);
    }
}
