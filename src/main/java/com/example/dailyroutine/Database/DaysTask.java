/*
 * Carries one Days row and an operation code to the repository so that the write runs on an
 * executor thread. Code 0 inserts, code 1 deletes by day id, and any other value updates.
 */
package com.example.dailyroutine.Database;

import com.example.dailyroutine.Model.Days;

public final class DaysTask implements Runnable{
    public final ReminderRepository repository;
    public final Days days;
    public final int operation;

    public DaysTask(ReminderRepository repository, Days days, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.days = days;
    }

        @Override
        public final void run() {
            switch (operation) {
                case 0:
                    ReminderRepository.invokeInsertDays(repository, days);
                    break;
                case 1:
                    ReminderRepository.invokeDeleteDays(repository, days);
                    break;
                // Every code except 0 and 1, negatives included, ends up here as an update.
                default:
                    ReminderRepository.invokeUpdateDays(repository, days);
                    break;
            }
        }
}
