package com.google.android.gms.internal.firebase_auth_api;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The app's own helpers that the build tool moved out of the game classes into this package:
 * random numbers, a started int animator, a click animation, list set-up and log lines.
 */
public final class GameUtils {
    private static final Random RANDOM = new Random();

    private GameUtils() {
    }

    /**
     * Returns base to base + n - 1: randomInt(6, 1) gives 1 to 6, randomInt(5, 5) gives 5 to 9.
     */
    public static int randomInt(int n, int base) {
        return RANDOM.nextInt(n) + base;
    }

    /**
     * Adds value to list and returns i + step, the update of the callers' for loops.
     */
    public static int addAndStep(int value, int i, int step, List<Integer> list) {
        list.add(value);
        return i + step;
    }

    /**
     * An int animator over values, already started; callers add their listeners to it.
     */
    public static ValueAnimator startIntAnimator(int[] values, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(values);
        animator.setDuration(duration);
        animator.start();
        return animator;
    }

    /**
     * Shuffles list in place and returns a new empty list for the caller to fill.
     */
    public static <T> ArrayList<T> shuffleAndNewList(List<?> list) {
        Collections.shuffle(list);
        return new ArrayList<>();
    }

    /**
     * Adds a word item (alphabets.WordAnimal) built from its picture, spoken word, animal sound and
     * text.
     */
    @SuppressWarnings("unchecked")
    public static void addWordAnimal(int picture, int sound, int animSound, String name, List list) {
        list.add(new com.evlelor.preschool.learning.games.alphabets.WordAnimal(picture, sound, animSound, name));
    }

    /**
     * Plays the anim resource on view with the given duration, e.g. the 100 ms click bounce.
     */
    public static void startAnimation(Context context, int animRes, long duration, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, animRes);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void appendCursorIntAndLog(Cursor cursor, int column, StringBuilder message, String tag) {
        message.append(cursor.getInt(column));
        Log.d(tag, message.toString());
    }

    public static void logError(Exception e, String message, String tag) {
        Log.e(tag, message + e);
    }

    public static void appendAndLogError(Exception e, StringBuilder message, String tag) {
        message.append(e);
        Log.e(tag, message.toString());
    }
}
