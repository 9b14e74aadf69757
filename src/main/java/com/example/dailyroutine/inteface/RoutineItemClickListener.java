package com.example.dailyroutine.inteface;

import com.example.dailyroutine.Model.RoutineItem;

/**
 * A tap (pick it) or a long press (delete it) on a routine item of the list.
 */
public interface RoutineItemClickListener {
    void onRoutineItemClick(RoutineItem routineItem, int pos);

    void onRoutineItemLongpress(RoutineItem routineItem);
}
