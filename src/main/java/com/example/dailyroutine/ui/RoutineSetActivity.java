/*
 * Lets the user set up a reminder for one routine item passed in the launching intent: a start
 * time from a time picker, a duration chosen from a grid dialog, and the weekdays it repeats on.
 * Each weekday tap at once inserts or deletes a Days row through RoutineSetViewModel, keyed by a
 * random week id kept per day. Leaving with back or close therefore deletes the rows picked so
 * far. Pressing OK builds a Reminder from the time, the duration, the day flags and the first
 * routine item, then inserts and schedules it and opens RoutineActivity. On Android 13 and later
 * this first goes through the notification permission request, and through a settings dialog if
 * the permission is refused. Today's button starts highlighted as a default; the default only
 * takes effect at OK, when no day was tapped.
 */
package com.example.dailyroutine.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.example.dailyroutine.Adapter.DialogTimeSetAdapter;
import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;
import com.example.dailyroutine.Model.RoutineItem;
import com.example.dailyroutine.Model.TimeSpan;
import com.example.dailyroutine.util.Day;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

/**
 * Handles its own clicks through onClick for close, time, duration and the seven day buttons;
 * onCreate later replaces the OK button's listener with onOkClick.
 */
public class RoutineSetActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Read once when the activity object is constructed; if non-null, onCreate reuses its reminder
     * id instead of drawing a random one, so the Days rows and the new Reminder share that id.
     */
    public final Reminder reminder = Day.REMINDER;
    private TextView time, time_span,amPmView;
    /**
     * hour is 0-23, as from HOUR_OF_DAY and the time picker; durationMinutes is the duration in minutes.
     */
    private int hour, minutes, durationMinutes;
    private ImageView routineImage;
    private Calendar mCalendar;
    /**
     * The day buttons' tags are compared with Day.toDay(), so each must carry the uppercase day
     * name as its tag.
     */
    private Button mon, tue, wed, thu, fri, sat, sun,ok;
    /**
     * Whether each weekday is part of the reminder. They are passed to the Reminder and tell
     * deletePickedDaysOnBack which Days rows to remove; today() can set one of them without a tap.
     */
    private Boolean monday, tuesday, wednesday, thursday, friday, saturday, sunday;
    /**
     * Set only by the user's day taps, never by today(), so scheduleReminder uses them to tell
     * whether the user chose any day at all.
     */
    private Boolean mon_req, tue_req, wed_req, thur_req, fri_req, sat_req, sun_req;
    private TextView mhTime;
    /**
     * True while today's button shows the default highlight from markToday without today's flag
     * being set; the first day tap clears it.
     */
    private Boolean firstTime = false;
    /**
     * createWeekId is scratch for the latest random week id; todayWeek_id holds the one made by
     * today().
     */
    private int createWeekId, todayWeek_id;
    /**
     * Week id stored per day at selection time, so a later delete of that day's Days row uses the
     * same id that was inserted.
     */
    private int monWeek_id, tueWeek_id, wedWeek_id, thuWeek_id, friWeek_id, satWeek_id, sunWeek_id;
    private RoutineSetViewModel routineSetViewModel;
    /**
     * Drawn at random in [0, Integer.MAX_VALUE) unless an existing reminder supplies it; assigned
     * in onCreate before any day tap can insert a Days row with it.
     */
    public int reminderId = 0;
    private int playerId;
    private ArrayList<RoutineItem> routineSelectedItem;
    /**
     * Duration in milliseconds, kept equal to oneMinuteMillis times durationMinutes; init sets it
     * to 60,000 for the default of 1 minute.
     */
    private int durationMillis;
    /**
     * The duration dialog currently shown; the span selection callback, the close icon and
     * handleTimeSpanClose all dismiss it through this field.
     */
    private AlertDialog alertDialog;
    /**
     * Shared list backing the duration grid; refilled by getTimeSpanList each time the dialog
     * opens and scanned by the selection callback.
     */
    private ArrayList<TimeSpan> timeSpanList;
    private Boolean clickable = false;
    private LottieAnimationView routineLottieImage;
    public Dialog permissionDialog;
    private TextView routineName;
    /**
     * Created in onCreate if null; its selected profile becomes playerId for Days rows and the
     * player id of the saved Reminder.
     */
    public SharedPreference settingSp;

    private MyMediaPlayer myMediaPlayer;
    /**
     * 60 seconds * 1000 = 60,000 ms. This is the unit that durationMillis is built from.
     */
    public final int oneMinuteMillis = 60 * 1000;
    /**
     * Set true in onPause and onBackPressed, false in onResume; onCreate checks it before playing
     * the spoken instructions.
     */
    public boolean paused = false;
    /**
     * Registered as a field initializer so it exists before the activity is started, as
     * registerForActivityResult requires. On grant it schedules and opens RoutineActivity like the
     * already-granted path; on refusal it shows the settings dialog.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted ->
    {
        if (isGranted)
        {
            // Permission granted
            if (scheduleReminder()) {
                Intent intent = new Intent(RoutineSetActivity.this, RoutineActivity.class);
                intent.putExtra("ACTIVITY_VALUE", "REMINDER_FROM_SET");
                startActivity(intent);
                finish();
            }
        } else {
            // Permission denied
            ShowDialogPermissions();
        }
    });
    /**
     * Used to open the app details settings below Android O; its result callback is empty, so
     * returning from settings triggers nothing here.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
    {
    });

    /**
     * Shows a dialog saying notifications are needed, with a close button and a button that opens
     * this app's system settings on long press; called after a refusal or when a rationale is due.
     */
    private void ShowDialogPermissions()
    {
        Typeface myfont = Typeface.createFromAsset(getAssets(), "english.ttf");

        int activityHeight = ScreenWH.getHeight(RoutineSetActivity.this);
        int activityWidth = ScreenWH.getWidth(RoutineSetActivity.this);

        // The dialog takes four fifths of the height and two thirds of the width. Example: 1000 px
        // high and 1800 px wide gives 1000 - 200 = 800 by 1800 - 600 = 1200, with integer
        // division.
        int height = activityHeight - (activityHeight / 5);
        int width = activityWidth - (activityWidth / 3);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;

        // Any earlier dialog held in this field is dismissed first, so repeated refusals do not
        // stack dialogs.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }

        permissionDialog = new Dialog(RoutineSetActivity.this, R.style.AlertDialogCustom);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setCancelable(true);
        permissionDialog.setContentView(R.layout.denied_dialog);

        ConstraintLayout bg_dialog = permissionDialog.findViewById(R.id.bg_dialog);
        bg_dialog.setLayoutParams(params);

        TextView message = permissionDialog.findViewById(R.id.t1);
        message.setText(getString(R.string.msg_save_coloring_pages3));
        message.setTypeface(myfont);

        Button close = permissionDialog.findViewById(R.id.close);
        close.setTypeface(myfont);
        Button retry = permissionDialog.findViewById(R.id.retry);
        retry.setTypeface(myfont);
        retry.setText(R.string.next);

        // The version check decides the final message text, replacing the text set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            message.setText(getResources().getString(R.string.msg_notification_O));
        }
        else
        {
            message.setText(getResources().getString(R.string.msg_notification));
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDialog.dismiss();
            }
        });

        // A short tap only shows a hint toast; the settings action needs a long press.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(RoutineSetActivity.this, getResources().getString(R.string.long_press), Toast.LENGTH_SHORT).show();
            }
        });
        retry.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                permissionDialog.dismiss();
                // From Android O the per-app notification settings page is opened, but only if
                // notifications are currently off; otherwise the long press just closes the
                // dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    if (!notificationManager.areNotificationsEnabled()) {
                        // Open the notification settings page for your app
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        startActivity(intent);
                    }
                } else {

                    // Below Android O, open the general app settings page
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    settingsLauncher.launch(intent);
                }
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });

        if (permissionDialog != null) {
            permissionDialog.show();
        }
    }


    /**
     * Plays a short bounce on the tapped view; the duration is forced to 100 ms whatever the
     * animation resource sets.
     */
    private void animateClick(View v)
    {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * Called before selecting a day: if the tapped day is not today and today's default highlight
     * is still shown, the highlight is removed and firstTime cleared, so only the tapped day
     * appears selected.
     */
    private void checkFirstTime(View view)
    {
        Object dayCheck = view.getTag();
        String day = Day.toDay();
        if (!dayCheck.equals(day))
        {
            if (firstTime)
            {
                firstTime = false;
                unMarkToday();
            }
        }
    }

    /**
     * Only paints today's button as selected; it sets no day flag and inserts no Days row.
     */
    private void checkToday()
    {
        String day = Day.toDay();
        switch (day) {
            case "MONDAY":
                mon.setTextColor(getResources().getColor(R.color.white));
                mon.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                break;
            case "TUESDAY":
                tue.setTextColor(getResources().getColor(R.color.white));
                tue.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                break;
            case "WEDNESDAY":
                wed.setTextColor(getResources().getColor(R.color.white));
                wed.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                break;
            case "THURSDAY":
                thu.setTextColor(getResources().getColor(R.color.white));
                thu.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                break;
            case "FRIDAY":
                fri.setTextColor(getResources().getColor(R.color.white));
                fri.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                break;
            case "SATURDAY":
                sat.setTextColor(getResources().getColor(R.color.white));
                sat.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                break;
            case "SUNDAY":
                sun.setTextColor(getResources().getColor(R.color.white));
                sun.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                break;
        }
    }

    /**
     * Opens the duration picker. setRecyclerView runs before alertDialog is assigned, but its
     * callback reads alertDialog only when a span is tapped, and by then the field holds this
     * dialog.
     */
    private void createTimeSpanDialogView()
    {
        //RECYCLERVIEW DIALOG SETUP
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_routine_time_span, null);
        ImageView close = dialogView.findViewById(R.id.close);

        //ZOOM ANIM
        close.setVisibility(View.VISIBLE);
        Animation zoomAnim = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        close.startAnimation(zoomAnim);

        RecyclerView dialogTimeSpanRecyclerView = dialogView.findViewById(R.id.dialogTimeSpanRecyclerView);
        setRecyclerView(dialogTimeSpanRecyclerView);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setView(dialogView);
        builder.setCancelable(true);
        // The shown dialog is kept in alertDialog so both close and a span selection can dismiss
        // it.
        alertDialog = builder.show();
        Utils.hideNavigationDialog(alertDialog);

        close.setOnClickListener(view ->
        {
            animateClick(view);
            myMediaPlayer.playSound(R.raw.button_click);
            alertDialog.dismiss();
        });
    }

    /**
     * Rebuilds the 12 duration choices from new TimeSpan objects; the name is the label compared
     * on selection and the int is the minutes used for durationMillis.
     */
    private ArrayList<TimeSpan> getTimeSpanList()
    {
        timeSpanList.clear();
        timeSpanList.add(new TimeSpan("1", 1));
        timeSpanList.add(new TimeSpan("2", 2));
        timeSpanList.add(new TimeSpan("5", 5));
        timeSpanList.add(new TimeSpan("10", 10));
        timeSpanList.add(new TimeSpan("15", 15));
        timeSpanList.add(new TimeSpan("20", 20));
        timeSpanList.add(new TimeSpan("25", 25));
        timeSpanList.add(new TimeSpan("30", 30));
        timeSpanList.add(new TimeSpan("35", 35));
        timeSpanList.add(new TimeSpan("40", 40));
        timeSpanList.add(new TimeSpan("45", 45));
        timeSpanList.add(new TimeSpan("60", 60));
        return timeSpanList;
    }

    /**
     * Binds views and listeners and resets the picking state. mCalendar must already be set, as
     * onCreate does, because the default time is read from it.
     */
    private void init()
    {
        routineSelectedItem = new ArrayList<>();
        timeSpanList = new ArrayList<>();
        routineLottieImage = findViewById(R.id.routineLottieImage);
        routineName = findViewById(R.id.routineName);
        routineImage = findViewById(R.id.routineImage);
        ImageView close = findViewById(R.id.close);
        LinearLayout setTime = findViewById(R.id.setTime);
        LinearLayout setMinutes = findViewById(R.id.setMinute);

        //TEXT VIEW
        time = findViewById(R.id.time);
        time_span = findViewById(R.id.time_span);
        amPmView=findViewById(R.id.ap);
        mhTime = findViewById(R.id.mhTime);

        mon = findViewById(R.id.mon);
        tue = findViewById(R.id.tue);
        wed = findViewById(R.id.wed);
        thu = findViewById(R.id.thu);
        fri = findViewById(R.id.fri);
        sat = findViewById(R.id.sat);
        sun = findViewById(R.id.sun);
        ok = findViewById(R.id.ok);

        close.setOnClickListener(this);
        setTime.setOnClickListener(this);
        setMinutes.setOnClickListener(this);
        mon.setOnClickListener(this);
        tue.setOnClickListener(this);
        wed.setOnClickListener(this);
        thu.setOnClickListener(this);
        fri.setOnClickListener(this);
        sat.setOnClickListener(this);
        sun.setOnClickListener(this);
        ok.setOnClickListener(this);
        // All day flags start false; markToday in onCreate relies on this to show today's default
        // highlight.
        monday = tuesday = wednesday = thursday = friday = saturday = sunday = false;
        mon_req = tue_req = wed_req = thur_req = fri_req = sat_req = sun_req = false;
        // The default time is the current hour and minute, for example 14:05 shows as 02:05 with
        // PM.
        hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        minutes = mCalendar.get(Calendar.MINUTE);
        setTime();
        // Default duration is 1 minute, 60,000 ms, which matches the first entry in the duration
        // grid.
        durationMinutes = 1;
        durationMillis = oneMinuteMillis;
        time_span.setText(String.valueOf(durationMinutes));
    }

    /**
     * Removes the Days row of every flagged day, using the week id stored when that day was
     * picked, and clears each flag. Runs when the screen is left without saving.
     */
    private void deletePickedDaysOnBack()
    {
        if (monday)
        {
            monday = false;
            Days days = new Days(playerId, reminderId, monWeek_id, "MONDAY", false, false, false);
            routineSetViewModel.delete(days);
        }
        if (tuesday)
        {
            tuesday = false;
            Days days = new Days(playerId, reminderId, tueWeek_id, "TUESDAY", false, false, false);
            routineSetViewModel.delete(days);
        }
        if (wednesday)
        {
            wednesday = false;
            Days days = new Days(playerId, reminderId, wedWeek_id, "WEDNESDAY", false, false, false);
            routineSetViewModel.delete(days);
        }
        if (thursday)
        {
            thursday = false;
            Days days = new Days(playerId, reminderId, thuWeek_id, "THURSDAY", false, false, false);
            routineSetViewModel.delete(days);
        }
        if (friday)
        {
            friday = false;
            Days days = new Days(playerId, reminderId, friWeek_id, "FRIDAY", false, false, false);
            routineSetViewModel.delete(days);
        }
        if (saturday)
        {
            saturday = false;
            Days days = new Days(playerId, reminderId, satWeek_id, "SATURDAY", false, false, false);
            routineSetViewModel.delete(days);
        }
        if (sunday)
        {
            sunday = false;
            Days days = new Days(playerId, reminderId, sunWeek_id, "SUNDAY", false, false, false);
            routineSetViewModel.delete(days);
        }
    }

    /**
     * From Android 13 (TIRAMISU) scheduling waits on the notification permission; older versions
     * schedule at once. Only this older path shows the interstitial ad after finishing.
     */
    private void onOkClick(View view)
    {
        routineLottieImage.clearAnimation();
        myMediaPlayer.playSound(R.raw.button_click);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            requestNotificationPermissions();
        }
        else
        {
            if (scheduleReminder()) {
                Intent intent = new Intent(this, RoutineActivity.class);
                intent.putExtra("ACTIVITY_VALUE", "REMINDER_FROM_SET");
                startActivity(intent);
                finish();
                MyAdmob.showInterstitial(this);
            }
        }
    }

    /**
     * At creation every flag is false, so the condition holds and today's button gets the default
     * highlight with firstTime set.
     */
    private void markToday()
    {
        if (!monday || !tuesday || !wednesday || !thursday || !friday || !saturday || !sunday)
        {
            checkToday();
            firstTime = true;
        }
    }

    /**
     * Shows hour and minutes in 12-hour form with a separate AM/PM label. Example: hour 15,
     * minutes 7 gives "03:07" with PM; hour 12 stays "12" with PM; hour 9 gives "09" with AM.
     */
    private void setTime()
    {
        String amPm;
        if (hour == 0 || hour < 12)
        {
            amPm = "AM";
        }
        else
        {
            amPm = "PM";
        }

        amPmView.setText(amPm);

        String t = String.format("%02d:%02d", hour, minutes);
        if (hour > 12) {
            t = String.format("%02d:%02d", Math.round(hour - 12), minutes);
        }
        time.setText(t);
    }

    /**
     * Runs only on API 33 and later. If already granted it schedules and opens RoutineActivity;
     * otherwise it shows the explanation dialog when the system says a rationale is due, or else
     * launches the system request, whose answer arrives in permissionLauncher.
     */
    @RequiresApi(api = 33)
    private void requestNotificationPermissions()
    {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
        {
            // Permission is already granted
            if (scheduleReminder()) {
                Intent intent = new Intent(RoutineSetActivity.this, RoutineActivity.class);
                intent.putExtra("ACTIVITY_VALUE", "REMINDER_FROM_SET");
                startActivity(intent);
                finish();
            }
        }
        else
        {
            // Permission is not granted
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
            {
                // Show a rationale to the user if needed
                ShowDialogPermissions();
            }
            else
            {
                // Request the permission
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Settles the day set, builds the Reminder from time, duration, day flags and the first
     * routine item, then stores and schedules it. Needs routineSelectedItem to hold at least one
     * item. After insert and schedule it returns true, and callers then open RoutineActivity.
     */
    private boolean scheduleReminder()
    {
        boolean timeUpdate = false;

        // Any day the user tapped counts as a chosen day set.
        if (mon_req || tue_req || wed_req || thur_req || fri_req || sat_req || sun_req) {
            timeUpdate = true;
        }
        // no day was picked: today() selects the current day
        if (!timeUpdate) {
            // today() always returns false, so timeUpdate stays false here. Example: no taps on a
            // Wednesday sets wednesday, inserts a Days row for it, and builds the Reminder with
            // only Wednesday set.
            timeUpdate = today();
        }


        Reminder newReminder = new Reminder(reminderId, hour, minutes, true, timeUpdate, monday, tuesday, wednesday, thursday, friday, saturday, sunday,
                "title.getText().toString()", System.currentTimeMillis(),
                routineSelectedItem.get(0).getrItemImage(),
                routineSelectedItem.get(0).getrTag(), routineSelectedItem.get(0).getrItemName(), durationMillis,
                routineSelectedItem.get(0).getrLottie(),
                routineSelectedItem.get(0).getrCustomItemImagePath(), routineSelectedItem.get(0).isCustomized());

        if (!timeUpdate)
        {
            // The player id is read from the selected profile at save time.
            newReminder.setPlayerId(settingSp.getSelectedProfile(this));
            routineSetViewModel.insert(newReminder);
            // Scheduling uses the application context, which outlives this activity once it
            // finishes.
            newReminder.schedule(getApplicationContext());
            return true;
        }
        else if (timeUpdate)
        {
            newReminder.setPlayerId(settingSp.getSelectedProfile(this));
            routineSetViewModel.insert(newReminder);
            newReminder.schedule(getApplicationContext());
            return true;
        }
        return false;
    }

    /**
     * Marks the current weekday as picked with a new random week id and inserts its Days row under
     * the current player and reminder ids; used only when no day was tapped.
     */
    private boolean today() {
        createWeekId = new Random().nextInt(Integer.MAX_VALUE);
        todayWeek_id = createWeekId;
        switch (Day.toDay()) {
            case "MONDAY":
                monday = true;
                monWeek_id = createWeekId;
                break;
            case "TUESDAY":
                tuesday = true;
                tueWeek_id = createWeekId;
                break;
            case "WEDNESDAY":
                wednesday = true;
                wedWeek_id = createWeekId;
                break;
            case "THURSDAY":
                thursday = true;
                thuWeek_id = createWeekId;
                break;
            case "FRIDAY":
                friday = true;
                friWeek_id = createWeekId;
                break;
            case "SATURDAY":
                saturday = true;
                satWeek_id = createWeekId;
                break;
            case "SUNDAY":
                sunday = true;
                sunWeek_id = createWeekId;
                break;
        }
        // Day.toDay() is read again here; the switch above matches its value against the uppercase
        // day names.
        Days days = new Days(playerId, reminderId, todayWeek_id, Day.toDay(), false, false, false);
        routineSetViewModel.insertDays(days);
        return false;
    }

    /**
     * Puts the durations into a 4-column grid, so the 12 entries form 3 rows.
     */
    private void setRecyclerView(RecyclerView dialogTimeSpanRecyclerView)
    {
      DialogTimeSetAdapter dialogTimeSetAdapter = new DialogTimeSetAdapter(getTimeSpanList(), this, new DialogTimeSetAdapter.OnTimeSpanSelection()
      {
          @Override
          public void onTimeSpanSelected(TimeSpan timeSpan)
          {
              // Marks only entries whose name equals the tapped one's, so with unique names
              // exactly one stays selected.
              for (int i = 0; i < timeSpanList.size(); i++)
              {
                  if (timeSpanList.get(i).getSpanName().equals(timeSpan.getSpanName()))
                  {
                      timeSpanList.get(i).setSelected(true);
                  }
                  else
                  {
                      timeSpanList.get(i).setSelected(false);
                  }
              }
              // The minutes are stored first and durationMillis derived from them, so the two stay
              // in step.
              durationMinutes = timeSpan.getSpanValue();
              Log.d("TUD",""+durationMinutes+""+timeSpan.getSpanValue());
              // Example: choosing 45 gives 60,000 * 45 = 2,700,000 ms; the largest choice, 60,
              // gives 3,600,000, well within int range.
              durationMillis = (oneMinuteMillis * durationMinutes); //60 seconds * 1000 milliseconds
              time_span.setText(String.valueOf(durationMinutes));
              alertDialog.dismiss();
          }
      });
      dialogTimeSpanRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
      dialogTimeSpanRecyclerView.setAdapter(dialogTimeSetAdapter);
    }

    /**
     * Shows either the custom image, loaded by Glide from its stored path, or the item's Lottie
     * animation, then the item's name, all taken from the first item in routineSelectedItem.
     */
    private void setRoutineNameAndImage()
    {
        if (routineSelectedItem.get(0).isCustomized())
        {
            routineLottieImage.setVisibility(View.GONE);
            routineImage.setVisibility(View.VISIBLE);
            Glide
                    .with(this)
                    .load(routineSelectedItem.get(0).getrCustomItemImagePath())
                    .into(routineImage);
        }
        else
        {
            routineImage.setVisibility(View.GONE);
            routineLottieImage.setVisibility(View.VISIBLE);
            try {
                // An empty Lottie name leaves the view without an animation; exceptions from the
                // lookup or loading are caught so the screen still opens.
                if (!routineSelectedItem.get(0).getrLottie().equals("")) {
                    routineLottieImage.setAnimation(routineSelectedItem.get(0).getrLottie());
                }
            }catch (Exception e){

            }
        }
        routineName.setText(routineSelectedItem.get(0).getrItemName());
    }

    /**
     * Reverses checkToday for the current weekday's button only; day flags and Days rows are
     * untouched.
     */
    private void unMarkToday()
    {
        switch (Day.toDay()) {
            case "MONDAY":
                mon.setTextColor(getResources().getColor(R.color.routineBorder_color));
                mon.setBackgroundResource(R.drawable.card);
                break;
            case "TUESDAY":
                tue.setTextColor(getResources().getColor(R.color.routineBorder_color));
                tue.setBackgroundResource(R.drawable.card);
                break;
            case "WEDNESDAY":
                wed.setTextColor(getResources().getColor(R.color.routineBorder_color));
                wed.setBackgroundResource(R.drawable.card);
                break;
            case "THURSDAY":
                thu.setTextColor(getResources().getColor(R.color.routineBorder_color));
                thu.setBackgroundResource(R.drawable.card);
                break;
            case "FRIDAY":
                fri.setTextColor(getResources().getColor(R.color.routineBorder_color));
                fri.setBackgroundResource(R.drawable.card);
                break;
            case "SATURDAY":
                sat.setTextColor(getResources().getColor(R.color.routineBorder_color));
                sat.setBackgroundResource(R.drawable.card);
                break;
            case "SUNDAY":
                sun.setTextColor(getResources().getColor(R.color.routineBorder_color));
                sun.setBackgroundResource(R.drawable.card);
                break;
        }
    }

    /**
     * finish() only requests closing and does not return from this method, so deletePickedDaysOnBack
     * still runs afterwards and deletes the pending Days rows.
     */
    @Override
    public void onBackPressed()
    {
        // Stops any playing sound before the screen closes.
        myMediaPlayer.StopMp();
        paused = true;
        finish();
        deletePickedDaysOnBack();
    }

    /**
     * Dispatches all clicks except OK, whose listener onCreate replaces with onOkClick. Every
     * path, including the early breaks in the day cases, ends with the click sound after the
     * switch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.close:
                animateClick(v);
                // Close behaves exactly like back, including deleting the days picked so far.
                onBackPressed();
                break;

            case R.id.setTime:
                // The picker opens at the stored time in 12-hour mode; its callback stores the
                // 0-23 hour and refreshes the display.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        RoutineSetActivity.this.hour = hourOfDay;
                        RoutineSetActivity.this.minutes = minute;
                        RoutineSetActivity.this.setTime();
                        Log.d("check", "onTimeSet: " + hourOfDay + minute + "&&" + RoutineSetActivity.this.hour + RoutineSetActivity.this.minutes);
                    }
                }, hour, minutes, false);
                timePickerDialog.show();
                break;

            case R.id.setMinute:
                createTimeSpanDialogView();
                break;

            // Each day case follows one pattern. Selecting today while its default highlight shows
            // only removes the highlight and stops, with no flag and no row. Otherwise the default
            // highlight is cleared, the flags set, a random week id stored for this day and a Days
            // row inserted; deselecting deletes the row with the stored id.
            case R.id.mon:
                if (!monday)
                {
                    // Requires the button's tag to be set; a missing tag would throw here.
                    if (v.getTag().equals(Day.toDay())) {
                        if (firstTime) {
                            firstTime = false;
                            mon.setTextColor(getResources().getColor(R.color.routineBorder_color));
                            mon.setBackgroundResource(R.drawable.card);
                            // This break leaves the switch, not just the if, so the click sound
                            // after the switch still plays.
                            break;
                        }
                    }
                    checkFirstTime(v);
                    mon_req = monday = true;
                    mon.setTextColor(getResources().getColor(R.color.white));
                    mon.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                    // A new week id is drawn per selection, so picking the day again after a
                    // deselect inserts a row with a fresh id.
                    createWeekId = new Random().nextInt(Integer.MAX_VALUE);
                    monWeek_id = createWeekId;
                    Days days = new Days(playerId, reminderId, createWeekId, "MONDAY", false, false, false);
                    routineSetViewModel.insertDays(days);

                }
                else
                {
                    mon_req = monday = false;
                    mon.setTextColor(getResources().getColor(R.color.routineBorder_color));
                    mon.setBackgroundResource(R.drawable.card);
                    // Rebuilds the Days value with the id stored at selection so the delete refers
                    // to the row inserted then.
                    Days days = new Days(playerId, reminderId, monWeek_id, "MONDAY", false, false, false);
                    routineSetViewModel.delete(days);
                }
                break;
            // Same steps as Monday, using Tuesday's flags, stored id and button; the cases below
            // repeat the pattern for the other days.
            case R.id.tue:
                if (!tuesday)
                {
                    if (v.getTag().equals(Day.toDay()))
                    {
                        if (firstTime)
                        {
                            firstTime = false;
                            tue.setTextColor(getResources().getColor(R.color.routineBorder_color));
                            tue.setBackgroundResource(R.drawable.card);
                            break;
                        }
                    }
                    checkFirstTime(v);
                    tue_req = tuesday = true;
                    tue.setTextColor(getResources().getColor(R.color.white));
                    tue.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                    createWeekId = new Random().nextInt(Integer.MAX_VALUE);
                    tueWeek_id = createWeekId;
                    Days days = new Days(playerId, reminderId, createWeekId, "TUESDAY", false, false, false);
                    routineSetViewModel.insertDays(days);
                }
                else
                {
                    tue_req = tuesday = false;
                    tue.setTextColor(getResources().getColor(R.color.routineBorder_color));
                    tue.setBackgroundResource(R.drawable.card);
                    Days days = new Days(playerId, reminderId, tueWeek_id, "TUESDAY", false, false, false);
                    routineSetViewModel.delete(days);
                }
                break;
            case R.id.wed:
                if (!wednesday)
                {
                    if (v.getTag().equals(Day.toDay()))
                    {
                        if (firstTime)
                        {
                            firstTime = false;
                            wed.setTextColor(getResources().getColor(R.color.routineBorder_color));
                            wed.setBackgroundResource(R.drawable.card);
                            break;
                        }
                    }
                    checkFirstTime(v);
                    wed_req = wednesday = true;
                    wed.setTextColor(getResources().getColor(R.color.white));
                    wed.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                    createWeekId = new Random().nextInt(Integer.MAX_VALUE);
                    wedWeek_id = createWeekId;
                    Days days = new Days(playerId, reminderId, createWeekId, "WEDNESDAY", false, false, false);
                    routineSetViewModel.insertDays(days);
                }
                else
                {
                    wed_req = wednesday = false;
                    wed.setTextColor(getResources().getColor(R.color.routineBorder_color));
                    wed.setBackgroundResource(R.drawable.card);
                    Days days = new Days(playerId, reminderId, wedWeek_id, "WEDNESDAY", false, false, false);
                    routineSetViewModel.delete(days);
                }
                break;
            case R.id.thu:
                if (!thursday) {
                    if (v.getTag().equals(Day.toDay())) {
                        if (firstTime) {
                            firstTime = false;
                            thu.setTextColor(getResources().getColor(R.color.routineBorder_color));
                            thu.setBackgroundResource(R.drawable.card);
                            break;
                        }
                    }
                    checkFirstTime(v);
                    thur_req = thursday = true;
                    thu.setTextColor(getResources().getColor(R.color.white));
                    thu.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                    createWeekId = new Random().nextInt(Integer.MAX_VALUE);
                    thuWeek_id = createWeekId;
                    Days days = new Days(playerId, reminderId, createWeekId, "THURSDAY", false, false, false);
                    routineSetViewModel.insertDays(days);
                }
                else {
                    thur_req = thursday = false;
                    thu.setTextColor(getResources().getColor(R.color.routineBorder_color));
                    thu.setBackgroundResource(R.drawable.card);
                    Days days = new Days(playerId, reminderId, thuWeek_id, "THURSDAY", false, false, false);
                    routineSetViewModel.delete(days);
                }
                break;
            case R.id.fri:
                if (!friday) {
                    if (v.getTag().equals(Day.toDay())) {
                        if (firstTime) {
                            firstTime = false;
                            fri.setTextColor(getResources().getColor(R.color.routineBorder_color));
                            fri.setBackgroundResource(R.drawable.card);
                            break;
                        }
                    }
                    checkFirstTime(v);
                    fri_req = friday = true;
                    fri.setTextColor(getResources().getColor(R.color.white));
                    fri.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                    createWeekId = new Random().nextInt(Integer.MAX_VALUE);
                    friWeek_id = createWeekId;
                    Days days = new Days(playerId, reminderId, createWeekId, "FRIDAY", false, false, false);
                    routineSetViewModel.insertDays(days);
                }
                else {
                    fri_req = friday = false;
                    fri.setTextColor(getResources().getColor(R.color.routineBorder_color));
                    fri.setBackgroundResource(R.drawable.card);
                    Days days = new Days(playerId, reminderId, friWeek_id, "FRIDAY", false, false, false);
                    routineSetViewModel.delete(days);
                }
                break;
            case R.id.sat:
                if (!saturday) {
                    if (v.getTag().equals(Day.toDay())) {
                        if (firstTime) {
                            firstTime = false;
                            sat.setTextColor(getResources().getColor(R.color.routineBorder_color));
                            sat.setBackgroundResource(R.drawable.card);
                            break;
                        }
                    }
                    checkFirstTime(v);
                    sat_req = saturday = true;
                    sat.setTextColor(getResources().getColor(R.color.white));
                    sat.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                    createWeekId = new Random().nextInt(Integer.MAX_VALUE);
                    satWeek_id = createWeekId;
                    Days days = new Days(playerId, reminderId, createWeekId, "SATURDAY", false, false, false);
                    routineSetViewModel.insertDays(days);
                }
                else {
                    sat_req = saturday = false;
                    sat.setTextColor(getResources().getColor(R.color.routineBorder_color));
                    sat.setBackgroundResource(R.drawable.card);
                    Days days = new Days(playerId, reminderId, satWeek_id, "SATURDAY", false, false, false);
                    routineSetViewModel.delete(days);
                }
                break;
            case R.id.sun:
                if (!sunday) {
                    if (v.getTag().equals(Day.toDay())) {
                        if (firstTime) {
                            firstTime = false;
                            sun.setTextColor(getResources().getColor(R.color.routineBorder_color));
                            sun.setBackgroundResource(R.drawable.card);
                            break;
                        }
                    }
                    checkFirstTime(v);
                    sun_req = sunday = true;
                    sun.setTextColor(getResources().getColor(R.color.white));
                    sun.setBackgroundResource(R.drawable.routine_day_btn_round_selected);
                    createWeekId = new Random().nextInt(Integer.MAX_VALUE);
                    sunWeek_id = createWeekId;
                    Days days = new Days(playerId, reminderId, createWeekId, "SUNDAY", false, false, false);
                    routineSetViewModel.insertDays(days);
                }
                else {
                    sun_req = sunday = false;
                    sun.setTextColor(getResources().getColor(R.color.routineBorder_color));
                    sun.setBackgroundResource(R.drawable.card);
                    Days days = new Days(playerId, reminderId, sunWeek_id, "SUNDAY", false, false, false);
                    routineSetViewModel.delete(days);
                }
                break;
        }
        myMediaPlayer.playSound(R.raw.button_click);
    }

    /**
     * Order matters here: mCalendar before init, init before the list, settings and view model are
     * used, and reminderId before markToday and any day tap.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routine_set);
        Utils.hideStatusBar(this);
        mCalendar = Calendar.getInstance();
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        MyAdmob.createAd(this);
        // paused starts false on a new instance, so the spoken instructions play when the screen
        // is created.
        if (!paused)
        {
            myMediaPlayer.playSound(R.raw.lets_plan_select_time_select_days_and_press_the_green_button);
        }

        init();

        // Created only if not already set; the profile it returns becomes the player id for the
        // Days rows.
        if (settingSp == null) {
            settingSp = new SharedPreference("name_sound", "key_sound");
        }
        playerId = settingSp.getSelectedProfile(this);

        routineSelectedItem.clear();
        // Replaces the empty list from init with the intent's serializable extra; the intent must
        // carry extras with a non-empty list under routine_item, since later code reads item 0.
        routineSelectedItem = (ArrayList<RoutineItem>) getIntent().getExtras().getSerializable("routine_item");

        routineSetViewModel = new ViewModelProvider(this).get(RoutineSetViewModel.class);
        setRoutineNameAndImage();

        //ASSIGN REMINDER ID IF REMINDER EXISTS
        if (reminder != null)
        {
            // An existing reminder's id is reused; otherwise a random non-negative id is drawn.
            reminderId = reminder.getReminderId();
        }
        else
        {
            reminderId = new Random().nextInt(Integer.MAX_VALUE);
        }

        markToday();
        // Replaces the listener set in init, so OK clicks go to onOkClick and never reach onClick.
        ok.setOnClickListener(this::onOkClick);
    }

    /**
     * Static entry that forwards to the private OK handler, taking the same permission and
     * scheduling path.
     */
    public static void handleOkClick(RoutineSetActivity activity, View view)
    {
        activity.onOkClick(view);
    }

    /**
     * Same steps as the duration dialog's own close listener; alertDialog must already exist from
     * an opened duration dialog, or this throws.
     */
    public static void handleTimeSpanClose(RoutineSetActivity activity, View view)
    {
        activity.animateClick(view);
        activity.myMediaPlayer.playSound(R.raw.button_click);
        activity.alertDialog.dismiss();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Marks the screen as not in the foreground until the next onResume.
        paused = true;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        paused = false;
        // The navigation bar is hidden again on every resume, and also on every window focus
        // change below.
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
