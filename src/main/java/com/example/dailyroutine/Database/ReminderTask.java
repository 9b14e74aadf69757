/*
 * Carries one Reminder and an operation code to the repository so that the write runs on an
 * executor thread. Code 0 inserts, code 1 deletes by reminder id, and any other value updates.
 */
package com.example.dailyroutine.Database;

import com.example.dailyroutine.Model.Reminder;

public final class ReminderTask implements Runnable {
    public final ReminderRepository repository;
    public final Reminder reminder;
    public final int operation;

        public ReminderTask(ReminderRepository repository, Reminder reminder, int operation) {
        this.operation = operation;
        this.repository = repository;
            this.reminder = reminder;
    }

        @Override
        public final void run() {
            switch (operation) {
                case 0:
                    ReminderRepository.invokeInsert(repository, reminder);
                    break;
                case 1:
                    ReminderRepository.invokeDelete(repository, reminder);
                    break;
                // Every code except 0 and 1 is treated as an update, so an unexpected value
                // silently updates the row.
                default:
                    ReminderRepository.invokeUpdate(repository, reminder);
                    break;
            }
        }
}
