/*
 * Drives the daily-routine screens under Robolectric as a user would: an item opens the set
 * screen, whose ok stores a reminder with its weekdays and schedules alarms. The week screen
 * lists, completes and deletes the reminder, and an alarm's service posts a notification that
 * opens the reminder screen. Each test starts and ends with the three database singletons cleared
 * and their files deleted. Today and tomorrow come from the real date, through Calendar and
 * Day.toDay().
 */
package com.example.dailyroutine.ui;

import static com.evlelor.preschool.learning.games.settings.ParentArea.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.MainActivity;
import com.evlelor.preschool.learning.games.games.Play;
import com.example.dailyroutine.Database.DayDatabase;
import com.example.dailyroutine.Database.ReminderDatabase;
import com.example.dailyroutine.Database.RoutineItemDatabase;
import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;
import com.example.dailyroutine.R;
import com.example.dailyroutine.service.ReminderService;
import com.example.dailyroutine.util.Day;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
public class RoutineScreensTest {
    /**
     * Sunday-first weekday names, in the order dayIndex returns; the last test compares a stored
     * Days week name against one of them.
     */
    private static final String[] NAMES = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
    /**
     * The set screen's weekday buttons in the same Sunday-first order, so SET_BUTTONS[dayIndex(0)]
     * is today's button.
     */
    private static final int[] SET_BUTTONS = {R.id.sun, R.id.mon, R.id.tue, R.id.wed, R.id.thu, R.id.fri, R.id.sat};

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Any data source gets a 100 ms duration and no preparation delay. Robolectric's
        // MediaPlayer shadow rejects a data source it has no info for, so screens that play sound
        // need this.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        app = ApplicationProvider.getApplicationContext();
        freshDatabases();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() throws Exception {
        freshDatabases();
    }

    /** The databases are process-wide singletons: each test starts, and leaves, with none open. */
    private void freshDatabases() throws Exception {
        for (Class<?> db : new Class<?>[]{RoutineItemDatabase.class, ReminderDatabase.class, DayDatabase.class}) {
            // Each class must declare a static field named INSTANCE; otherwise getDeclaredField
            // throws NoSuchFieldException and setUp fails.
            Field instance = db.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            // The null receiver targets the static field, which drops the database object cached
            // there.
            instance.set(null, null);
        }
        for (String file : new String[]{"routine_item", "reminder_database", "day_table"}) {
            app.deleteDatabase(file);
        }
    }

    private static Intent started(android.app.Activity activity, Class<?> screen) {
        Intent intent;
        // Pops started intents until one names the wanted class. Other intents popped on the way
        // are lost, so two checks for the same screen need two starts.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Fixes the list at 1080 by 4000 pixels so it lays out rows even though no window sizes
        // it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // scrollToPosition only records the target. The second measure and layout bring that row
        // in and bind it, so findViewHolderForAdapterPosition finds it instead of returning null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void answerYes() {
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    }

    private static int dayIndex(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting SUNDAY gives 0 to
        // 6; on a Saturday, offset 1 rolls to Sunday and gives 1 - 1 = 0.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /** The item list as RoutineActivity's plus button opens it, filled with the default items. */
    private RoutineItemActivity itemList() {
        RoutineItemActivity items = Robolectric.buildActivity(RoutineItemActivity.class, new Intent(app, RoutineItemActivity.class)).setup().get();
        RecyclerView list = items.findViewById(R.id.routineItemsRecyclerView);
        // 34 rows is the whole default list, with the last at position 33; the adapter may still
        // be null before the items load.
        waitFor("the default routine items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 34);
        return items;
    }

    /** Picks the first item, times it 5 minutes, picks today (two taps) and tomorrow, and presses ok. */
    private RoutineSetActivity scheduleCraft() {
        RoutineItemActivity items = itemList();
        RecyclerView list = items.findViewById(R.id.routineItemsRecyclerView);
        holder(list, 0).itemView.performClick();
        RoutineSetActivity set = Robolectric.buildActivity(RoutineSetActivity.class, started(items, RoutineSetActivity.class)).setup().get();
        assertEquals("Craft", ((TextView) set.findViewById(R.id.routineName)).getText().toString());

        Play.frames(set, 100);
        Play.tap(set.findViewById(R.id.setTime));
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The 24-hour 19:30 is shown as 07:30 in one view and PM in another, joined with a space
        // for the check.
        clock.updateTime(19, 30);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("07:30 PM", ((TextView) set.findViewById(R.id.time)).getText() + " " + ((TextView) set.findViewById(R.id.ap)).getText());
        Play.tap(set.findViewById(R.id.setMinute));
        RecyclerView spans = ShadowDialog.getLatestDialog().findViewById(R.id.dialogTimeSpanRecyclerView);
        // Row 2 of the span dialog is the 5-minute span; the stored reminder later has 5 * 60 *
        // 1000 = 300000 ms.
        holder(spans, 2).itemView.performClick();
        assertEquals("5", ((TextView) set.findViewById(R.id.time_span)).getText().toString());

        View today = set.findViewById(SET_BUTTONS[dayIndex(0)]);
        Play.tap(today);   // the first tap only clears today's automatic highlight
        Play.tap(today);
        Play.tap(set.findViewById(SET_BUTTONS[dayIndex(1)]));
        // Picked weekdays are written to the day table under set.reminderId before ok is pressed,
        // here today and tomorrow.
        waitFor("the two picked weekdays", () -> DayDatabase.getInstance(app).daysDao().getDayList(set.reminderId).size() == 2);

        Play.tap(set.findViewById(R.id.ok));
        // ok stores the reminder; the test waits until getReminder finds it, then expects the set
        // screen to be finishing.
        waitFor("the reminder", () -> ReminderDatabase.getInstance(app).reminderDao().getReminder(set.reminderId) != null);
        assertTrue(set.isFinishing());
        return set;
    }

    @Test
    public void routineTileOpensTheWeekWhosePlusOpensTheItemList() throws Exception {
        // The home screen reads its YouTube link from the server.
        standin.server.AppServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the tile whose game intent targets RoutineActivity. There is no bound check, so if
        // no tile does, gameItems.get throws and the test fails.
        int position = 0;
        while (!RoutineActivity.class.getName().equals(
                String.valueOf(((GameItem) main.gameItems.get(position)).getGameintent().getComponent().getClassName()))) {
            position++;
        }
        RecyclerView tiles = main.findViewById(com.evlelor.preschool.learning.games.R.id.recyclerview);
        // The click goes to the tile's image button, gameBtnImg, not to the row itself.
        holder(tiles, position).itemView.findViewById(com.evlelor.preschool.learning.games.R.id.gameBtnImg).performClick();

        RoutineActivity week = Robolectric.buildActivity(RoutineActivity.class, started(main, RoutineActivity.class)).setup().get();
        RecyclerView list = week.findViewById(R.id.routineList);
        assertEquals(0, list.getAdapter().getItemCount());
        week.findViewById(R.id.fSetRoutine).performClick();
        started(week, RoutineItemActivity.class);
    }

    /**
     * The last tile, Room Clean, opens its own week like every other tile; the Customize button
     * shown at the end of the list offers the camera or the gallery for a new item.
     */
    @Test
    public void theLastItemOpensItsRoutineAndCustomizeOffersAPicture() {
        RoutineItemActivity items = itemList();
        RecyclerView list = items.findViewById(R.id.routineItemsRecyclerView);
        // 33 is the last of the 34 default rows.
        holder(list, 33).itemView.performClick();
        RoutineSetActivity set = Robolectric.buildActivity(RoutineSetActivity.class, started(items, RoutineSetActivity.class)).setup().get();
        assertEquals("Room Clean", ((TextView) set.findViewById(R.id.routineName)).getText().toString());

        // Camera access is granted and pending main-thread work is run before the list is laid out
        // again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(Looper.getMainLooper()).idle();
        // Lays the list out again with the last row in view before the Customize button's
        // visibility is checked.
        holder(list, 33);
        View customize = items.findViewById(R.id.CustomizeBtn);
        assertEquals(View.VISIBLE, customize.getVisibility());
        customize.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void longPressDeletesOnlyACustomItem() {
        RoutineItemActivity items = itemList();
        RecyclerView list = items.findViewById(R.id.routineItemsRecyclerView);
        // A long press on a default item, followed by 500 ms of main-thread time, must leave all
        // 34 rows.
        holder(list, 0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(34, list.getAdapter().getItemCount());
    }

    @Test
    public void setScreenSchedulesTheRoutineThatIsListedCompletedAndDeleted() {
        RoutineSetActivity set = scheduleCraft();
        int id = set.reminderId;
        Intent back = started(set, RoutineActivity.class);
        // The week screen is reopened from this same intent twice below, each time carrying
        // REMINDER_FROM_SET.
        assertEquals("REMINDER_FROM_SET", back.getStringExtra("ACTIVITY_VALUE"));

        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Expects two alarms, as many as the picked weekdays.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        Reminder reminder = ReminderDatabase.getInstance(app).reminderDao().getReminder(id);
        // 300000 ms comes from the 5-minute span; hour and minute are the 19:30 set on the picker.
        assertEquals(5 * 60 * 1000, reminder.getDuration());
        assertEquals(19, reminder.getHour());
        assertEquals(30, reminder.getMinute());

        ActivityController<RoutineActivity> controller = Robolectric.buildActivity(RoutineActivity.class, back).setup();
        RecyclerView list = controller.get().findViewById(R.id.routineList);
        // Only today's reminder is listed at first, though it is stored for two days.
        waitFor("today's routine", () -> list.getAdapter().getItemCount() == 1);
        // Lets main-thread work posted up to 2 seconds ahead run before the progress bar is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ProgressBar bar = controller.get().findViewById(R.id.progressBar);
        assertEquals(0, bar.getProgress());
        // Completing opens a confirmation dialog; answerYes presses its yes button.
        holder(list, 0).itemView.findViewById(R.id.reminder_complete).performClick();
        answerYes();
        // Today's last routine done fills the bar and earns the diamond at once.
        assertEquals(1, bar.getMax());
        assertEquals(1, bar.getProgress());
        assertEquals("ROUTINE", started(controller.get(), DiamonRewardActivity.class).getStringExtra("ACTIVITY_VALUE"));
        // Today's Days row is found by comparing its week name with Day.toDay(). The wait ends
        // when that row is checked, and keeps waiting if no row matches.
        waitFor("today's routine done", () -> {
            for (Days days : DayDatabase.getInstance(app).daysDao().getDayList(id)) {
                if (days.getWeekName().equals(Day.toDay())) return days.isChecked();
            }
            return false;
        });

        // Done stays done when the screen comes back.
        controller.pause().stop().destroy();
        // A new activity is built from the same back intent, so the bar must be rebuilt from what
        // was stored.
        controller = Robolectric.buildActivity(RoutineActivity.class, back).setup();
        RoutineActivity week = controller.get();
        RecyclerView again = week.findViewById(R.id.routineList);
        waitFor("today's routine again", () -> again.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ProgressBar progress = week.findViewById(R.id.progressBar);
        assertEquals(1, progress.getMax());
        assertEquals(1, progress.getProgress());

        // Tomorrow's routine can't be done today, but it can be deleted.
        week.findViewById(new int[]{R.id.sun, R.id.mon, R.id.tue, R.id.wed, R.id.thu, R.id.fri, R.id.sat}[dayIndex(1)]).performClick();
        // After the tomorrow button is clicked, the list shows the reminder stored for tomorrow.
        waitFor("tomorrow's routine", () -> again.getAdapter().getItemCount() == 1);
        holder(again, 0).itemView.findViewById(R.id.reminder_delete).performClick();
        answerYes();
        waitFor("tomorrow's routine deleted", () -> again.getAdapter().getItemCount() == 0);
        // Deleting from tomorrow's list removes only tomorrow's row, so one Days row is left,
        // named as NAMES gives for today.
        List<Days> left = DayDatabase.getInstance(app).daysDao().getDayList(id);
        assertEquals(1, left.size());
        assertEquals(NAMES[dayIndex(0)], left.get(0).getWeekName());
    }

    @Test
    public void leavingTheSetScreenWithoutOkDropsThePickedDays() {
        RoutineItemActivity items = itemList();
        holder(items.findViewById(R.id.routineItemsRecyclerView), 1).itemView.performClick();
        RoutineSetActivity set = Robolectric.buildActivity(RoutineSetActivity.class, started(items, RoutineSetActivity.class)).setup().get();
        // One click picks tomorrow, unlike today's button, which scheduleCraft taps twice.
        set.findViewById(SET_BUTTONS[dayIndex(1)]).performClick();
        waitFor("the picked weekday", () -> DayDatabase.getInstance(app).daysDao().getDayList(set.reminderId).size() == 1);
        Play.frames(set, 100);
        Play.tap(set.findViewById(R.id.close));
        // Closing without ok removes the picked day again, and the screen finishes.
        waitFor("the weekday dropped", () -> DayDatabase.getInstance(app).daysDao().getDayList(set.reminderId).isEmpty());
        assertTrue(set.isFinishing());
        assertTrue(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
    }

    @Test
    public void theAlarmRingsAndItsNotificationOpensTheReminderThatMarksTodayDone() {
        int id = scheduleCraft().reminderId;
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The first of the alarms scheduleCraft set; its PendingIntent's saved intent is what the
        // alarm would fire.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().get(0);
        Intent ring = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderService.class.getName(), ring.getComponent().getClassName());

        // Runs the service as the alarm would start it: create, then startCommand with flags 0 and
        // start id 1.
        Robolectric.buildService(ReminderService.class, ring).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ReminderActivity.class.getName(), open.getComponent().getClassName());

        ReminderActivity reminder = Robolectric.buildActivity(ReminderActivity.class, open).setup().get();
        assertEquals("Craft", ((TextView) reminder.findViewById(R.id.activity_ring_name)).getText().toString());
        assertNotNull(shadowOf(app).getNextStoppedService());
        // Opening the reminder screen alone marks today's Days row checked, with no tap.
        waitFor("today marked done", () -> {
            for (Days days : DayDatabase.getInstance(app).daysDao().getDayList(id)) {
                if (days.getWeekName().equals(Day.toDay())) return days.isChecked();
            }
            return false;
        });
        View dismiss = reminder.findViewById(R.id.activity_ring_dismiss);
        // Dismiss starts disabled; 4 seconds of main-thread time pass before it is clicked.
        assertFalse(dismiss.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        dismiss.performClick();
        // Dismissing returns to the week screen with ACTIVITY_VALUE REMINDER, not
        // REMINDER_FROM_SET.
        assertEquals("REMINDER", started(reminder, RoutineActivity.class).getStringExtra("ACTIVITY_VALUE"));
    }
}
