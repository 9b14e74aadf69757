/*
 * Carries one RoutineItem and an operation code to the repository so that the write runs on an
 * executor thread. Its codes differ from the other task classes: 0 updates, 1 inserts and any
 * other value deletes.
 */
package com.example.dailyroutine.Database;

import com.example.dailyroutine.Model.RoutineItem;

public final class RoutineItemTask implements Runnable {
    public final ReminderRepository repository;
    public final RoutineItem item;
    public final int operation;

    public RoutineItemTask(ReminderRepository repository, RoutineItem item, int operation) {
        this.operation = operation;
        this.repository = repository;
        this.item = item;
    }

        @Override
        public final void run() {
            switch (operation) {
                case 0:
                    ReminderRepository.invokeUpdateRoutineItem(repository, item);
                    break;
                case 1:
                    ReminderRepository.invokeInsertRoutineItem(repository, item);
                    break;
                // Every code except 0 and 1, including 2, which the repository passes for deletes,
                // ends up here.
                default:
                    ReminderRepository.invokeDeleteRoutineItem(repository, item);
                    break;
            }
        }
}
