/*
 * Promotes ReminderService to a foreground service under notification id 1, typed as media
 * playback, which needs API 29 or later.
 */
package com.example.dailyroutine.service;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

public abstract class ForegroundNotifier {

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void startForeground(ReminderService reminderService, Notification notification) {
        reminderService.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
