/*
 * Single access point to three separate Room databases. The constructor fetches the reminder, day
 * and routine-item DAOs and caches LiveData for all rows of each. Public insert, update and delete
 * methods only wrap the entity in a task with an operation code and post it to a pool, returning
 * before the write happens. The task later calls a static invoke method, which reaches the private
 * Internal method that calls the DAO. Lookup methods such as getReminder query synchronously on
 * the caller's thread, which works on the UI thread because the databases allow main-thread
 * queries.
 */
package com.example.dailyroutine.Database;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;
import com.example.dailyroutine.Model.RoutineItem;

import java.util.List;

public class ReminderRepository {
    private ReminderDao reminderDao;
    private DaysDao daysDao;
    private RoutineItemDao routineItemDao;
    private LiveData<List<Days>> remindersWeeklyLiveData;
    private LiveData<List<Reminder>> remindersLiveData;
    private LiveData<List<Reminder>> reminders;
    private LiveData<List<Days>> daysLiveData;
    private LiveData<List<Days>> reminderDaysLiveData;
    private LiveData<List<RoutineItem>> routineItemLiveData;
    private Reminder reminder;
    private int reminderIdOfDay;

    /**
     * These static bridges let the task classes run the private Internal methods from a pool
     * thread.
     */
    public static void invokeInsertRoutineItem(ReminderRepository reminderRepository, RoutineItem routineItem) {
        reminderRepository.insertRoutineItemInternal(routineItem);
    }

    public static void invokeDeleteRoutineItem(ReminderRepository reminderRepository, RoutineItem routineItem) {
        reminderRepository.deleteRoutineItemInternal(routineItem);
    }

    public static void invokeUpdateRoutineItem(ReminderRepository reminderRepository, RoutineItem routineItem) {
        reminderRepository.updateRoutineItemInternal(routineItem);
    }

    public static void invokeInsert(ReminderRepository reminderRepository, Reminder reminder) {
        reminderRepository.insertReminderInternal(reminder);
    }

    public static void invokeDelete(ReminderRepository reminderRepository, Reminder reminder) {
        reminderRepository.deleteReminderInternal(reminder);
    }

    public static void invokeUpdate(ReminderRepository reminderRepository, Reminder reminder) {
        reminderRepository.updateReminderInternal(reminder);
    }

    public static void invokeInsertDays(ReminderRepository reminderRepository, Days days) {
        reminderRepository.insertDaysInternal(days);
    }

    public static void invokeDeleteDays(ReminderRepository reminderRepository, Days days) {
        reminderRepository.deleteDaysInternal(days);
    }

    public static void invokeUpdateDays(ReminderRepository reminderRepository, Days days) {
        reminderRepository.updateDaysInternal(days);
    }

    /**
     * Each getInstance builds its database on first use. The cached LiveData objects run their
     * queries only while they are observed.
     */
    public ReminderRepository(Application application) {
        reminderDao = ReminderDatabase.getInstance(application).reminderDao();
        remindersLiveData = reminderDao.getAlarms();
        daysDao = DayDatabase.getInstance(application).daysDao();
        daysLiveData = daysDao.getDays();
        routineItemDao = RoutineItemDatabase.getInstance(application).routineItemDao();
        routineItemLiveData = routineItemDao.getAll();
    }


    private void insertRoutineItemInternal(RoutineItem routineItem) {
        routineItemDao.insert(routineItem);
    }

    private void deleteRoutineItemInternal(RoutineItem routineItem) {
        routineItemDao.delete(routineItem);
    }

    private void updateRoutineItemInternal(RoutineItem routineItem) {
        routineItemDao.update(routineItem);
    }

    private void insertReminderInternal(Reminder reminder) {
        reminderDao.insert(reminder);
    }

    private void deleteReminderInternal(Reminder reminder) {
        // Only the id reaches the DAO, so the other fields of the passed reminder do not affect
        // which row is deleted.
        reminderDao.delete(reminder.getReminderId());
    }

    private void updateReminderInternal(Reminder reminder) {
        reminderDao.update(reminder);
    }

    private void insertDaysInternal(Days days) {
        daysDao.insert(days);
    }

    private void deleteDaysInternal(Days days) {
        // Only the day id is used to pick the row.
        daysDao.deleteDays(days.getDayId());
    }

    private void updateDaysInternal(Days days) {
        daysDao.update(days);
    }

    public List<Reminder> getReminderListByTag(int tag) {
        return reminderDao.getReminderListByTag(tag);
    }

    public List<Days> getDaysList(int reminderId) {
        return daysDao.getDayList(reminderId);
    }

    public LiveData<List<Reminder>> getRemindersLiveData() {
        return remindersLiveData;
    }

    public LiveData<List<RoutineItem>> getRoutineItemLiveData() {
        return routineItemLiveData;
    }

    /**
     * Runs synchronously and overwrites the cached field on every call.
     */
    public Reminder getReminder(int reminderId) {
        reminder = reminderDao.getReminder(reminderId);
        return reminder;
    }

    public LiveData<List<Days>> getDaysLiveData() {
        return daysLiveData;
    }

    /**
     * Each call creates a new LiveData; the field keeps only the most recent one.
     */
    public LiveData<List<Days>> getDay(int reminderId) {
        reminderDaysLiveData = daysDao.getDay(reminderId);
        return reminderDaysLiveData;
    }

    public int getReminderId(int dayId) {
        reminderIdOfDay = daysDao.getReminderID(dayId);
        return reminderIdOfDay;
    }

    public LiveData<List<Reminder>> getReminders(final int playerId) {
        reminders = reminderDao.getReminders(playerId);
        return reminders;
    }

    public LiveData<List<Days>> getRemindersWeeklyLiveData(String weekName) {
        remindersWeeklyLiveData = daysDao.loadDaysFromWeekName(weekName);
        return remindersWeeklyLiveData;
    }

    /**
     * Codes 0, 1 and 2 select ReminderTask's insert, delete and update branches. With six threads,
     * two calls in a row can run at the same time, so an update posted right after an insert may
     * finish first.
     */
    public void insert(Reminder reminder) {
        ReminderDatabase.executor.execute(new ReminderTask(this, reminder, 0));
    }

    public void delete(Reminder reminder) {
        ReminderDatabase.executor.execute(new ReminderTask(this, reminder, 1));
    }

    public void update(Reminder reminder) {
        ReminderDatabase.executor.execute(new ReminderTask(this, reminder, 2));
    }

    public void insertDays(Days days) {
        // Day inserts and updates run on DayDatabase's pool.
        DayDatabase.executor.execute(new DaysTask(this, days, 0));
    }

    public void deleteDays(Days days) {
        // Day deletes run on ReminderDatabase's pool, while inserts and updates of days use
        // DayDatabase's pool.
        ReminderDatabase.executor.execute(new DaysTask(this, days, 1));
    }

    public void updateDays(Days days) {
        DayDatabase.executor.execute(new DaysTask(this, days, 2));
    }

    public void insertRoutineItem(RoutineItem routineItem) {
        // RoutineItemTask uses its own codes: 1 inserts, 2 deletes and 0 updates.
        RoutineItemDatabase.executor.execute(new RoutineItemTask(this, routineItem, 1));

    }

    public void deleteRoutineItem(RoutineItem routineItem) {
        RoutineItemDatabase.executor.execute(new RoutineItemTask(this, routineItem, 2));
    }

    public void updateRoutineItem(RoutineItem routineItem) {
        RoutineItemDatabase.executor.execute(new RoutineItemTask(this, routineItem, 0));
    }

}
