/*
 * Posts this app's notifications from a title, an HTML-capable message, a "yyyy-MM-dd HH:mm:ss"
 * timestamp, a target Intent and an optional image URL. showNotificationMessage wraps the intent
 * in a PendingIntent, then picks the inbox-style notification (id 100) or, when the URL is a valid
 * web URL and its image downloads, the big-picture style (id 101). Both styles share the same
 * builder chain, channel, custom raw sound and launcher icon. Static helpers also clear all of
 * this app's notifications, convert the timestamp to epoch milliseconds, and report whether the
 * app has a foreground process.
 */
package com.evlelor.preschool.learning.games.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.evlelor.preschool.learning.games.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationUtils {

    /**
     * Log tag from the class's simple name.
     */
    private static String TAG = NotificationUtils.class.getSimpleName();

    private Context mContext;

    /**
     * The channel passed to every NotificationCompat.Builder this class creates.
     */
    public final String channelId = "my_channel_id_01";

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }


    public static void clearNotifications(Context context) {
        // Removes every notification this app has posted, including both fixed ids used below.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    public static long getTimeMilliSec(String timeStamp) {
        // Parsed in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStamp);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns 0 when parsing fails, and the builders then receive 0 as the notification time.
        return 0;
    }

    public static boolean isAppIsInBackground(Context context) {
        // Starts as true and turns false only if a foreground process lists this package, so an
        // empty process list means background.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }

        return isInBackground;
    }

    /**
     * Showing notification with text and image
     */
    private void showBigNotification(Bitmap bitmap, NotificationCompat.Builder mBuilder, int smallIcon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri soundUri) {
        // The summary runs through Html.fromHtml so that markup in the message shows as plain
        // text, while the content text below gets the raw message.
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
        bigPictureStyle.bigPicture(bitmap);
        Notification notification;
        // Later builder setters replace earlier ones, so the time comes from timeStamp and the
        // small icon ends up as R.mipmap.ic_launcher. The large icon is decoded from the smallIcon
        // resource id.
        notification = mBuilder.setSmallIcon(smallIcon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(soundUri)
                .setStyle(bigPictureStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), smallIcon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id, so each new picture notification replaces the previous one but leaves the
        // inbox-style notification (id 100) in place.
        notificationManager.notify(101, notification);
    }

    private void showSmallNotification(NotificationCompat.Builder mBuilder, int smallIcon, String title, String message, String timeStamp, PendingIntent resultPendingIntent, Uri soundUri) {
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // Holds only the message as its single line.
        inboxStyle.addLine(message);

        Notification notification;
        notification = mBuilder.setSmallIcon(smallIcon).setTicker(title).setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(resultPendingIntent)
                .setSound(soundUri)
                .setStyle(inboxStyle)
                .setWhen(getTimeMilliSec(timeStamp))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), smallIcon))
                .setContentText(message)
                .build();

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 100 is shared by every inbox-style notification, so the newest replaces the last.
        notificationManager.notify(100, notification);
    }

    /**
     * Downloading push notification image before displaying it in
     * the notification tray
     */
    public Bitmap getBitmapFromURL(String strURL) {
        // Declared outside the try so that the outer finally can disconnect it on success and on
        // failure.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                // BitmapFactory returns null for data it cannot decode, and callers treat that
                // like a failed download.
                return BitmapFactory.decodeStream(input);
            } finally {
                // The stream is closed before the outer finally disconnects the connection.
                input.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // IO failures give null, which sends showNotificationMessage back to the inbox style.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    //Playing notification sound
    public void playNotificationSound() {
        try {
            // Points at the app's raw "notification" resource, the same sound the builders use.
            Uri alarmSound = Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/notification");
            Ringtone r = RingtoneManager.getRingtone(mContext, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent) {
        // Delegates with a null image URL, which always leads to the inbox style.
        showNotificationMessage(title, message, timeStamp, intent, null);
    }

    public void showNotificationMessage(String title, String message, String timeStamp, Intent intent, String imageUrl) {

        // An empty or null message posts nothing and plays no sound.
        if (TextUtils.isEmpty(message))
            return;
        // notification icon
        int icon = R.mipmap.ic_launcher;
        // Clears activities above an existing instance of the target and reuses it if it is
        // already on top, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // API 31 and above require a mutability flag on every PendingIntent; request code 0 is
        // used for every notification.
        final PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_MUTABLE);

        final NotificationCompat.Builder mBuilder;
        mBuilder = new NotificationCompat.Builder(mContext, channelId);


        final Uri alarmSound = Uri.parse("android.resource://"
                + mContext.getPackageName() + "/raw/notification");

        // Only this path also plays the sound directly, on top of the sound set on the builder.
        if (TextUtils.isEmpty(imageUrl)) {
            showSmallNotification(mBuilder, icon, title, message, timeStamp, resultPendingIntent, alarmSound);
            playNotificationSound();
        } else {
            // The download here runs on the caller's thread, and Android rejects network access on
            // the main thread, so a caller that passes an image URL must run off the main thread.
            if (imageUrl != null && imageUrl.length() > 4 && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                Bitmap bitmap = getBitmapFromURL(imageUrl);
                if (bitmap != null) {
                    showBigNotification(bitmap, mBuilder, icon, title, message, timeStamp, resultPendingIntent, alarmSound);
                } else {
                    // If the download or decode fails, the inbox-style notification is shown
                    // instead.
                    showSmallNotification(mBuilder, icon, title, message, timeStamp, resultPendingIntent, alarmSound);
                }
            } else {
                showSmallNotification(mBuilder, icon, title, message, timeStamp, resultPendingIntent, alarmSound);
            }
        }
    }
}
