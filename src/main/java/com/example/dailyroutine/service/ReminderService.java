/*
 * Foreground service started by an alarm. It copies the alarm's extras into a full-screen
 * notification that opens ReminderActivity, and plays a clock sound until the service is stopped,
 * when onDestroy frees the player.
 */
package com.example.dailyroutine.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.example.dailyroutine.R;
import com.example.dailyroutine.ui.ReminderActivity;

/**
 * Started by a reminder's alarm: rings and shows a notification that opens ReminderActivity with
 * the reminder's extras. ReminderActivity stops it.
 */
public class ReminderService extends Service {
    public static final String CHANNEL_ID = "routine_reminder";
    private MediaPlayer mediaPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Carries every extra of the starting intent (REMINDER_ID, R_TIME, R_NAME and the rest) so
        // ReminderActivity gets the same data; NEW_TASK is needed to start an activity from a
        // service.
        Intent ring = new Intent(this, ReminderActivity.class);
        if (intent != null && intent.getExtras() != null) {
            ring.putExtras(intent.getExtras());
        }
        ring.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Every ring shares request code 0, so with FLAG_UPDATE_CURRENT the latest reminder's
        // extras replace earlier ones in the single PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, ring, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists adds nothing, so repeating this on each start
            // keeps one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.an_routine), NotificationManager.IMPORTANCE_HIGH));
        }
        String name = intent == null ? null : intent.getStringExtra("R_NAME");
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.menu_daily_schedule)
                .setContentTitle(getString(R.string.an_routine))
                .setContentText(name)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .setAutoCancel(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundNotifier.startForeground(this, notification);
        } else {
            startForeground(1, notification);
        }

        // Only the first start of a running service creates and starts the sound, so later rings
        // while it plays do not restart it. create returns null when the sound can't be prepared,
        // and then nothing plays.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.clock);
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
