/*
 * Exposes routine items as LiveData and forwards routine item, reminder and weekday reads and
 * writes to a ReminderRepository built from the application. As an AndroidViewModel it survives
 * configuration changes, and deleteOneItem chains the lookups and deletes into a cascade.
 */
package com.example.dailyroutine.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.dailyroutine.Database.ReminderRepository;
import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;
import com.example.dailyroutine.Model.RoutineItem;

import java.util.List;

public class RoutineItemViewModel extends AndroidViewModel {
    private ReminderRepository reminderRepository;
    private LiveData<List<RoutineItem>> routineItemLiveData;

    public RoutineItemViewModel(@NonNull Application application) {
        super(application);
        reminderRepository = new ReminderRepository(application);
        // Fetched once here, so every call to getRoutineItemLiveData returns the same instance.
        routineItemLiveData = reminderRepository.getRoutineItemLiveData();
    }
    public LiveData<List<RoutineItem>> getRoutineItemLiveData() {
        return routineItemLiveData;
    }

    public void insert(RoutineItem routineItem) {
        reminderRepository.insertRoutineItem(routineItem);
    }

    public List<Reminder> getReminderListByTag(int tag) {
        return reminderRepository.getReminderListByTag(tag);
    }

    /**
     * The argument is a reminder id, as deleteOneItem passes reminder.getReminderId().
     */
    public List<Days> getDaysList(int tag) {
        return reminderRepository.getDaysList(tag);
    }

    public void deleteReminder(Reminder reminder) {
        reminderRepository.delete(reminder);
    }

    public void delete(Days days) {
        reminderRepository.deleteDays(days);
    }

    public void delete(RoutineItem routineItem) {
        reminderRepository.deleteRoutineItem(routineItem);
    }

    /**
     * Deletes a custom routine item with the reminders made from it and their weekdays.
     */
    public void deleteOneItem(RoutineItem routineItem) {
        // Each reminder's days are deleted before the reminder, and the item goes last; two
        // reminders with three days each give six day deletes, two reminder deletes and one item
        // delete.
        for (Reminder reminder : getReminderListByTag(routineItem.getrTag())) {
            for (Days days : getDaysList(reminder.getReminderId())) {
                delete(days);
            }
            deleteReminder(reminder);
        }
        delete(routineItem);
    }

    public void update(RoutineItem routineItem) {
        reminderRepository.updateRoutineItem(routineItem);
    }
}
