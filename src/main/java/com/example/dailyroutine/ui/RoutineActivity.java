/*
 * Shows one player's routine as a row of seven day tabs above a list of reminders. The user can
 * complete or delete a routine for a day, and today's completions drive a progress bar that can
 * lead to a diamond reward. onResume drives the flow: it reads the selected profile, fills the
 * header from the user table, selects today's tab and builds the adapter. Each tab change observes
 * the view model's days LiveData, and UpdateReminder turns the matching Days rows into sorted
 * Reminder items for the adapter. The days and reminders fields hold the last such result, and the
 * adapter callbacks and setProgress index into them. Creation also asks to exempt the app from
 * battery optimization, and a refusal opens a retry/close dialog.
 */
package com.example.dailyroutine.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dailyroutine.Adapter.ReminderRecyclerViewAdapter;
import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;
import com.example.dailyroutine.util.Day;
import com.example.dailyroutine.util.DialogClassUtil;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MainActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.preschool_store.StoreActivity;
import com.evlelor.preschool.learning.games.routine.TimePickerUtil;
import com.evlelor.preschool.learning.games.settings.SettingsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * One click listener serves the day tabs, the header avatar, the diamond, the back button and the
 * add button; onClick tells them apart by view id.
 */
public class RoutineActivity extends AppCompatActivity implements View.OnClickListener {
    private RoutineViewModel routineViewModel;
    /**
     * Last full Days list delivered by the LiveData, not filtered by week or player; it stays the
     * empty list until the first observer callback runs.
     */
    private List<Days> days = new ArrayList<>();
    /**
     * Reminders for the selected tab in display order; adapter positions in onComplete and
     * onDelete index into this list, so it must be the list last passed to setList.
     */
    private List<Reminder> reminders = new ArrayList<>();
    private RecyclerView remindersRecyclerView;
    private ReminderRecyclerViewAdapter reminderRecyclerViewAdapter;
    private TextView mon, tue, wed, thu, fri, sat, sun, routine_user_name;
    /**
     * Today's week name from Day.toDay(), refreshed on each resume and used by setRecyclerView for
     * the first fill of the list.
     */
    private String day;
    private ImageView routine_user;
    private DataBaseHelper dataBaseHelper;
    private MyMediaPlayer myMediaPlayer;
    private SharedPreference settingSp;
    private SharedPreference subscriptionSp;
    private SharedPreference RoutineSp;
    /**
     * Selected profile id, read on each resume; UpdateReminder and setProgress keep only Days rows
     * whose player id equals it.
     */
    private int playerId;
    private ProgressBar progressBar;
    private ImageView diamond;
    /**
     * Set from the ACTIVITY_VALUE extra in onCreate; together with FROM_SET it makes onBackPressed
     * start MainActivity.
     */
    private boolean FROM_NOTI = false;
    private String activity;
    private boolean FROM_SET = false;
    /**
     * Set by onPause and onBackPressed and cleared by onResume; onCreate plays the intro sound
     * only while it is false.
     */
    public boolean isPaused = false;
    private DialogClassUtil dialogClassUtil;

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher resultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            Log.d("TAG", "onActivityResult: "+result.getResultCode());
                            // On a non-OK result the exemption is checked again rather than
                            // trusting the result code, so the denied dialog only appears if the
                            // app is still not exempt.
                            if (result.getResultCode() == RESULT_OK) {
                                result.getData();
                            } else {
                                RoutineActivity activity = RoutineActivity.this;
                                PowerManager powerManager = (PowerManager)activity.getSystemService(POWER_SERVICE);
                                if(powerManager != null && !powerManager.isIgnoringBatteryOptimizations(activity.getPackageName()  )){
                                    RoutineActivity.showDeniedDialog(activity);
                                }
                            }
                        }
                    });

    /**
     * The data URI is "package:" followed by this app's package name, naming the app the settings
     * screen should act on; the outcome arrives in the resultLauncher callback.
     */
    private void askIgnoreOptimization() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:"+getPackageName()));
        resultLauncher.launch(intent);
    }


    /**
     * Reads columns by index: 0 is the user id matched against selectedProfile, 1 the name and 3
     * an index into MyConstant.avatars. With 0 users the avatar is hidden and disabled, with 1 it
     * shows but is disabled, with 3 it shows and is enabled.
     */
    private void setUpRoutineProfile(int selectedProfile) {
        Cursor res = dataBaseHelper.getAllDataUser();
        if (res.getCount() == 0) {
            routine_user.setVisibility(View.INVISIBLE);
        } else {
            routine_user.setVisibility(View.VISIBLE);
        }

        if (res.getCount() <= 1) {
            routine_user.setEnabled(false);
        }else {
            routine_user.setEnabled(true);
        }

        // Stops at the first matching user; if no row matches, the avatar and name keep whatever
        // they showed before.
        while (res.moveToNext()) {
            if(res.getInt(0) == selectedProfile) {
                routine_user.setImageResource(MyConstant.avatars[res.getInt(3)]);
                routine_user_name.setText(res.getString(1));
                break;
            }
        }
        res.close();

        // The tab views are looked up here rather than in init, so changeTab and unSelectAllTabs
        // can only run after this method, which is why onResume calls it first.
        mon = findViewById(com.example.dailyroutine.R.id.mon);
        tue = findViewById(com.example.dailyroutine.R.id.tue);
        wed = findViewById(com.example.dailyroutine.R.id.wed);
        thu = findViewById(com.example.dailyroutine.R.id.thu);
        fri = findViewById(com.example.dailyroutine.R.id.fri);
        sat = findViewById(com.example.dailyroutine.R.id.sat);
        sun = findViewById(com.example.dailyroutine.R.id.sun);

        mon.setOnClickListener(this);
        tue.setOnClickListener(this);
        wed.setOnClickListener(this);
        thu.setOnClickListener(this);
        fri.setOnClickListener(this);
        sat.setOnClickListener(this);
        sun.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.example.dailyroutine.R.id.mon:
                changeTab((String) mon.getTag());
                break;
            case com.example.dailyroutine.R.id.fSetRoutine:
                animateClick(view);
                MyFirebaseAnalytics.logUserProperty("User_RoutineActivity", "Add Routine", this);
                // Removes every observer this screen added to the days LiveData before the editor
                // opens; onResume adds one again through changeTab on return.
                routineViewModel.getDaysLiveData().removeObservers(this);
                startActivity(new Intent(this, RoutineItemActivity.class));
                break;
            case com.example.dailyroutine.R.id.tue:
                changeTab((String) tue.getTag());
                break;
            case com.example.dailyroutine.R.id.wed:
                changeTab((String) wed.getTag());
                break;
            case com.example.dailyroutine.R.id.thu:
                changeTab((String) thu.getTag());
                break;
            case com.example.dailyroutine.R.id.fri:
                changeTab((String) fri.getTag());
                break;
            case com.example.dailyroutine.R.id.sat:
                changeTab((String) sat.getTag());
                break;
            case com.example.dailyroutine.R.id.sun:
                changeTab((String) sun.getTag());
                break;
            case com.example.dailyroutine.R.id.routine_user:
                animateClick(view);
                MyFirebaseAnalytics.logUserProperty("User_RoutineActivity", "User", this);
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case com.example.dailyroutine.R.id.diamond:
                animateClick(view);
                MyFirebaseAnalytics.logUserProperty("User_RoutineActivity", "Diamond", this);
                Intent intent = new Intent(RoutineActivity.this, StoreActivity.class);
                startActivity(intent);
                break;
            // Last case, so falling out of the switch needs no break; the click sound still plays
            // after finish was requested.
            case com.example.dailyroutine.R.id.back:
                animateClick(view);
                MyFirebaseAnalytics.logUserProperty("User_RoutineActivity", "Back", this);
                onBackPressed();
        }
        myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
    }

    /**
     * The bar and diamond only count today, so they show only when the tag is today's name. A
     * known tag clears all tabs, highlights one and refills the list. An unknown tag only toggles
     * visibility, and a null tag throws at equals.
     */
    private void changeTab(String tag) {
        if (tag.equals(Day.toDay())) {
            progressBar.setVisibility(View.VISIBLE);
            diamond.setVisibility(View.VISIBLE);
        } else {
            diamond.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
        switch (tag) {
            case "MONDAY":
                unSelectAllTabs();
                mon.setTextColor(getResources().getColor(com.renrezo.iap_billing.R.color.white));
                mon.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_selected);
                // Each call registers a further observer bound to this week name; they are removed
                // together only in the add-routine click and onDestroy.
                populateRecyclerView(tag);
                break;
            case "TUESDAY":
                unSelectAllTabs();
                tue.setTextColor(getResources().getColor(com.renrezo.iap_billing.R.color.white));
                tue.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_selected);
                populateRecyclerView(tag);
                break;
            case "WEDNESDAY":
                unSelectAllTabs();
                wed.setTextColor(getResources().getColor(com.renrezo.iap_billing.R.color.white));
                wed.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_selected);
                populateRecyclerView(tag);
                break;
            case "THURSDAY":
                unSelectAllTabs();
                thu.setTextColor(getResources().getColor(com.renrezo.iap_billing.R.color.white));
                thu.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_selected);
                populateRecyclerView(tag);
                break;
            case "FRIDAY":
                unSelectAllTabs();
                fri.setTextColor(getResources().getColor(com.renrezo.iap_billing.R.color.white));
                fri.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_selected);
                populateRecyclerView(tag);
                break;
            case "SATURDAY":
                unSelectAllTabs();
                sat.setTextColor(getResources().getColor(com.renrezo.iap_billing.R.color.white));
                sat.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_selected);
                populateRecyclerView(tag);
                break;
            case "SUNDAY":
                unSelectAllTabs();
                sun.setTextColor(getResources().getColor(com.renrezo.iap_billing.R.color.white));
                sun.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_selected);
                populateRecyclerView(tag);
                break;
        }
    }

    /**
     * Resets all seven tabs to the unselected background and border colour, so after changeTab
     * highlights one tab it is the only one that looks selected.
     */
    private void unSelectAllTabs() {
        mon.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_unselected);
        tue.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_unselected);
        wed.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_unselected);
        thu.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_unselected);
        fri.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_unselected);
        sat.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_unselected);
        sun.setBackgroundResource(com.example.dailyroutine.R.drawable.routine_day_btn_unselected);
        mon.setTextColor(getResources().getColor(R.color.routineBorder_color));
        tue.setTextColor(getResources().getColor(R.color.routineBorder_color));
        wed.setTextColor(getResources().getColor(R.color.routineBorder_color));
        thu.setTextColor(getResources().getColor(R.color.routineBorder_color));
        fri.setTextColor(getResources().getColor(R.color.routineBorder_color));
        sat.setTextColor(getResources().getColor(R.color.routineBorder_color));
        sun.setTextColor(getResources().getColor(R.color.routineBorder_color));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(com.example.dailyroutine.R.layout.activity_routine);
            Utils.hideStatusBar(this);
        } catch (Exception e) {
            finishActivity();
        }
        routineViewModel = new ViewModelProvider(this).get(RoutineViewModel.class);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        dialogClassUtil = new DialogClassUtil();

        if (!isPaused) {
            myMediaPlayer.playSound(com.example.dailyroutine.R.raw.my_day_scheduler);
        }

        // The three preference holders are created here so they exist before onResume reads the
        // selected profile and setProgress reads and writes dates and the diamond flag.
        if (settingSp == null) settingSp = new SharedPreference("name_sound", "key_sound");

        if(subscriptionSp == null) subscriptionSp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

        if(RoutineSp == null) RoutineSp = new SharedPreference("pref_name", "pref_key");

        ResourcesCompat.getFont(this,R.font.english);
        // The battery settings request is launched on every creation, before init binds the views.
        permissionBatteryOptimization();
        init();

        Intent i = getIntent();
        // getStringExtra gives null when the extra is missing; equals then throws inside the try,
        // the empty catch swallows it and both flags stay false.
        try {
            activity =i.getStringExtra("ACTIVITY_VALUE");
            if(activity.equals("REMINDER")){
                FROM_NOTI = true;
            }else if(activity.equals("REMINDER_FROM_SET")){
                FROM_SET = true;
            }

        }catch (Exception e){

        }


    }

    /**
     * Shared by onCreate and the dialog's retry button, so both paths launch the same request.
     */
    private void permissionBatteryOptimization() {
        askIgnoreOptimization();
    }


    /**
     * Sizes the dialog to the screen minus a fifth of its height and a third of its width, using
     * integer division. For 1080 by 2340, heightP is 468 and widthP 360, giving 720 by 1872.
     */
    private void setDeniedDialog() {
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        int heightP = (height / 5);
        height = height - heightP;
        int widthP = (width / 3);
        width = width - widthP;
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;

        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so back or an outside tap dismisses it without running either button's
        // action.
        dialog.setCancelable(true);
        dialog.setContentView(com.example.dailyroutine.R.layout.denied_dialog);
        ConstraintLayout constraintLayout = dialog.findViewById(com.example.dailyroutine.R.id.bg_dialog);
        constraintLayout.setLayoutParams(layoutParams);
        TextView textView = dialog.findViewById(com.example.dailyroutine.R.id.t1);
        Button retry = dialog.findViewById(com.example.dailyroutine.R.id.retry);
        Button close = dialog.findViewById(com.example.dailyroutine.R.id.close);
        textView.setText(R.string.battery_optimization);
        // The listener gets the activity, the dialog and a code: 0 for retry, 1 for close.
        retry.setOnClickListener(new RoutineClickListener(this,dialog,0));
        close.setOnClickListener(new RoutineClickListener(this,dialog,1));
        dialog.show();

    }

    /**
     * Static bridge used by the launcher callback, which reaches the dialog through
     * RoutineActivity rather than calling the private method directly.
     */
    public static void showDeniedDialog(RoutineActivity activity) {
        activity.setDeniedDialog();
    }

    // Entry points used by the denied dialog's button listener
    public static void onDeniedDialogClose(RoutineActivity activity, Dialog dialog, View view) {
        activity.closeFromDeniedDialog(dialog, view);
    }

    public static void onDeniedDialogRetry(RoutineActivity activity, Dialog dialog, View view) {
        activity.retryFromDeniedDialog(dialog, view);
    }

    /**
     * Launches the settings request again; another refusal comes back through resultLauncher and
     * opens a new dialog, so retry can repeat until the app is exempt or the user closes.
     */
    private void retryFromDeniedDialog(Dialog dialog,View view) {
        animateClick(view);
        myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
        permissionBatteryOptimization();
        dialog.dismiss();
    }

    /**
     * Leaves the screen through onBackPressed, so a start from a reminder still redirects to
     * MainActivity; the dialog is dismissed after finish was requested.
     */
    private void closeFromDeniedDialog(Dialog dialog, View view) {
        animateClick(view);
        myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
        onBackPressed();
        dialog.dismiss();
    }

    /**
     * Binds the views that do not depend on the profile; the day tabs are bound later in
     * setUpRoutineProfile.
     */
    private void init() {
        routine_user = findViewById(com.example.dailyroutine.R.id.routine_user);
        routine_user_name = findViewById(com.example.dailyroutine.R.id.routine_user_name);
        ImageView back = findViewById(com.example.dailyroutine.R.id.back);
        FloatingActionButton fSetRoutine = findViewById(com.example.dailyroutine.R.id.fSetRoutine);
        remindersRecyclerView = findViewById(com.example.dailyroutine.R.id.routineList);
        progressBar = findViewById(com.example.dailyroutine.R.id.progressBar);
        diamond = findViewById(com.example.dailyroutine.R.id.diamond);
        diamond.setOnClickListener(this);
        back.setOnClickListener(this);
        fSetRoutine.setOnClickListener(this);
        routine_user.setOnClickListener(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        HideNavigation.hideBackButtonBar(this);
        playerId = settingSp.getSelectedProfile(this);
        setUpRoutineProfile(settingSp.getSelectedProfile(this));
        day = Day.toDay();
        changeTab(day);
        // Builds a fresh adapter on each resume.
        setRecyclerView();
        // The bar reads 0 of 0 until the delayed runnable recomputes it from whatever days holds
        // one second later.
        progressBar.setMax(0);
        progressBar.setProgress(0);
        // The Handler uses this thread's looper. The runnable holds the activity only weakly, so a
        // finished activity can be collected before the second passes; the runnable then does
        // nothing.
        new Handler().postDelayed(new RoutineActivity.RoutineResumeRunnable(this), 1000L);
    }

    private void setRecyclerView() {
        reminderRecyclerViewAdapter = new ReminderRecyclerViewAdapter(this, new ReminderRecyclerViewAdapter.StatusUpdate() {

            @Override
            public void onComplete(int position) {
                RoutineActivity activity = RoutineActivity.this;
                activity.myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
                Iterator dayIterator = activity.days.iterator();
                Days days = null;
                while (dayIterator.hasNext()) {
                    Days dayRow = (Days) dayIterator.next();
                    if (dayRow.getDayId() == reminders.get(position ).getDayId()) {
                        if (dayRow.getWeekName().equals(Day.toDay())) {
                            days = dayRow;
                            break;
                        }
                        showCustomToast(activity,activity.getString(com.example.dailyroutine.R.string.comback_next_day));
                    }
                }
                if (days != null) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    showCompleteDialog(days,reminders.get(position),activity);

                }
            }

            @Override
            public void onDelete(int position) {
                RoutineActivity activity = RoutineActivity.this;
                activity.myMediaPlayer.playSound(com.example.dailyroutine.R.raw.button_click);
                Iterator dayIterator = activity.days.iterator();
                Days days = null;
                while (dayIterator.hasNext()) {
                    Days dayRow = (Days) dayIterator.next();
                    if (dayRow.getDayId() == reminders.get(position ).getDayId()) {
                            days = dayRow;
                            break;
                    }
                }
                if (days != null) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    showDeleteDialog(days, reminders.get(position), activity);
                }
            }
        });

        remindersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        populateRecyclerView(day);
        remindersRecyclerView.setAdapter(reminderRecyclerViewAdapter);
    }

    /**
     * weekName is captured by the observer, so each delivery of the LiveData rebuilds the list for
     * the tab chosen when this was called.
     */
    private void populateRecyclerView(final String weekName) {
        routineViewModel.getDaysLiveData().observe(this, new Observer<List<Days>>() {
            public void onChanged(List<Days> databaseDays) {
                updateRemindersFor(RoutineActivity.this, databaseDays, weekName);
            }
        });
    }

    public static void showDeleteDialog(Days days, Reminder reminder, RoutineActivity activity) {
        activity.setDeleteDialog(days, reminder);

    }

    public static void showCompleteDialog(Days days, Reminder reminder, RoutineActivity activity) {
        activity.setCompleteDialog(days, reminder);
    }

    /**
     * Static bridge called from the anonymous observer; the raw List is passed through as the Days
     * list.
     */
    public static void updateRemindersFor(RoutineActivity activity, List databaseDays, String weekName) {
        activity.UpdateReminder(databaseDays, weekName);
    }

    /**
     * For each row matching weekName and playerId, the reminder is fetched in two steps, from day
     * id to reminder id to reminder. Rows whose reminder comes back null are skipped.
     */
    private void UpdateReminder(List<Days> databaseDays, String weekName) {
        databaseDays.size();
        // Empties the field list; a new local list shadows the field name and replaces the field
        // after the loop.
        reminders.clear();
        List<Reminder> reminders=new ArrayList<>();
        for (Days databaseDay : databaseDays) {
            if (databaseDay.getWeekName().equals(weekName ) && databaseDay.getPlayerId()==playerId) {
                Reminder returnedReminder = routineViewModel.getReminder(routineViewModel.getReminderId(databaseDay.getDayId()));
                if (returnedReminder != null) {
                    // A checked row whose stored date TimePickerUtil reports as before the current
                    // date is unchecked and saved, so completion resets on a later day. A checked
                    // row dated today stays complete. A checked row with a null date leaves the
                    // reminder's flag as loaded.
                    if (databaseDay.isChecked()) {
                        if(databaseDay.getDate()!=null) {
                            boolean expire = TimePickerUtil.isCurrentDateAfterProvidedDate(databaseDay.getDate());
                            if(expire){
                                databaseDay.setChecked(false);
                                returnedReminder.setComplete(false);
                                routineViewModel.updateDays(databaseDay);
                            }else{
                                returnedReminder.setComplete(true);
                            }
                        }
                    } else {
                        returnedReminder.setComplete(false);
                    }
                    // Copies the row's id onto the reminder so the adapter callbacks can find the
                    // Days row from a list position.
                    returnedReminder.setDayId(databaseDay.getDayId());
                    reminders.add(returnedReminder);
                    // Saves each shown reminder back, so the complete flag computed above is
                    // stored.
                    routineViewModel.update(returnedReminder);
                }
            }
        }

        // days keeps every row delivered, not only the shown ones; setProgress and the callbacks
        // filter it again.
        this.days=databaseDays;
        this.reminders=reminders;
        // Order is by the whole "HH:mm" text, which Reminder.getTime always zero-pads, so "08:05"
        // sorts before "08:45". A null time ties with everything, and Collections.sort is stable,
        // so ties keep the database order.
        Collections.sort(this.reminders, new Comparator<Reminder>() {
            @Override
            public int compare(Reminder o1, Reminder o2) {
                String o1Time=o1.getTime();
                String o2Time=o2.getTime();
                if (o1Time == null || o2Time == null) return 0;
                return o1Time.compareTo(o2Time);
            }
        });
        Log.d("RRR", "UpdateReminder: ok");
        reminderRecyclerViewAdapter.setList(this.reminders);
    }

    /**
     * Yes marks the row checked and stamps today's date before updateDays, so the saved row
     * carries the date that UpdateReminder later compares to unset it. No does nothing.
     */
    private void setCompleteDialog(Days days, Reminder reminder) {
        String text=getString(com.example.dailyroutine.R.string.are_your_sure_to_complete);
        View view = LayoutInflater.from(this).inflate(com.example.dailyroutine.R.layout.dialog_backgroundplay, null);
        TextView textView = view.findViewById(com.example.dailyroutine.R.id.text);
        textView.setText(text);
        dialogClassUtil.alertDialog(view, this,new DialogYesNoListener() {

            @Override
            public void onYes() {
                days.setChecked(true);
                saveTodayDate(days);
                reminder.setComplete(true);
                routineViewModel.updateDays(days);
                routineViewModel.update(reminder);
                // days is the row of the list setProgress counts, now checked as saved, so the
                // bar and a finished day's diamond follow at once.
                refreshProgress(RoutineActivity.this);
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * Clears only the reminder flag for the row's week name; an unrecognised name leaves the
     * reminder unchanged.
     */
    public void clearWeekdayOnReminder( Days days,  Reminder reminder) {
        switch (days.getWeekName()) {
            case "MONDAY":
                reminder.setMonday(false);
                return;
            case "TUESDAY":
                reminder.setTuesday(false);
                return;
            case "WEDNESDAY":
                reminder.setWednesday(false);
                return;
            case "THURSDAY":
                reminder.setThursday(false);
                return;
            case "FRIDAY":
                reminder.setFriday(false);
                return;
            case "SATURDAY":
                reminder.setSaturday(false);
                return;
            case "SUNDAY":
                reminder.setSunday(false);
                return;
            default:
                return;
        }
    }

    /**
     * Only this day's occurrence is removed: the reminder keeps its other weekday flags, and its
     * flag for this day is cleared before update so the saved reminder no longer lists it.
     */
    private void setDeleteDialog(Days days, Reminder reminder) {
        String text=getString(com.example.dailyroutine.R.string.are_you_sure_to_delete);
        View view = LayoutInflater.from(this).inflate(com.example.dailyroutine.R.layout.dialog_backgroundplay, null);
        TextView textView = view.findViewById(com.example.dailyroutine.R.id.text);
        textView.setText(text);
        dialogClassUtil.alertDialog(view, this,new DialogYesNoListener() {

            @Override
            public void onYes() {
                // The weekday's row is deleted (it was only saved again unchanged, so the
                // "deleted" routine stayed in the list).
                clearWeekdayOnReminder(days, reminder);
                routineViewModel.deleteDays(days);
                routineViewModel.update(reminder);
            }

            @Override
            public void onNo() {
            }
        });
    }

    /**
     * The diamond flag is reset when TimePickerUtil reports that the stored routine date is before
     * today, which limits the reward to once per day. The first loop counts today's rows for
     * playerId as the total.
     */
    private void setProgress() {
        boolean isNewDay  = TimePickerUtil.isCurrentDateAfterProvidedDate(settingSp.getRoutineDate(this));
        if (isNewDay){
            String date = TimePickerUtil.currentDate();
            settingSp.saveRoutineDate(this,date);
            RoutineSp.saveDiamondReceived(this,false);
        }

        int currentCount = 0;
        int total = 0;
        for (Days day : days) {
            if (day.getWeekName().equals(Day.toDay()) && day.getPlayerId() == playerId) {
                total++;
            }
        }

        // The count reaches total only at the last checked row when every row is checked. With
        // total 3 and two checked, it stops at 2 and gives no reward; with three checked it hits 3
        // on the third. With total 0 the bar becomes 0 of 0.
        for (Days day : days) {
            if (day.getWeekName().equals(Day.toDay()) && day.getPlayerId() == playerId) {
                routineViewModel.getReminder(routineViewModel.getReminderId(day.getDayId()));
                boolean isChecked = day.isChecked();
                if (isChecked) {
                    currentCount ++;
                    if (currentCount == total) {
                        if (!RoutineSp.getDiamondRecived(this)) {
                            // The flag is saved before the reward screen starts, so later progress
                            // refreshes that day do not launch it again.
                            RoutineSp.saveDiamondReceived(this,true);
                            Intent intent = new Intent(this, DiamonRewardActivity.class);
                            intent.putExtra("ACTIVITY_VALUE","ROUTINE");
                            startActivity(intent);
                        }
                    }
                }
            }
        }

        progressBar.setMax(total);
        progressBar.setProgress(currentCount);
    }

    /**
     * Static bridge used by the complete dialog so the bar and reward follow at once instead of
     * waiting for the next resume.
     */
    public static void refreshProgress(RoutineActivity activity) {
        activity.setProgress();
    }

    /**
     * These static accessors expose private state. getReminders and getDays return the field lists
     * themselves, which UpdateReminder replaces with new lists on each delivery.
     */
    public static MyMediaPlayer getMyMediaPlayer(RoutineActivity activity) {
        return activity.myMediaPlayer;
    }

    public static RoutineViewModel getRoutineViewModel(RoutineActivity activity) {
        return activity.routineViewModel;
    }

    public static List getReminders(RoutineActivity activity) {
        return activity.reminders;
    }

    public static List getDays(RoutineActivity activity) {
        return activity.days;
    }

    public static void showCustomToast(RoutineActivity activity, String msg) {
        activity.customToast(msg);
    }

    public static void markTodayDate(RoutineActivity activity, Days days) {
        activity.saveTodayDate(days);
    }


    /**
     * Inflates the shared toast layout with one text line, hides the second line and centres the
     * toast on screen.
     */
    private void customToast(String msg) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View toastView = layoutInflater.inflate(R.layout.custom_toast, null);
        LinearLayout linearLayout = toastView.findViewById(R.id.main_custom_lay);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.color1));

        TextView customToastText1 = toastView.findViewById(R.id.customToastText1);
        customToastText1.setText(msg);

        TextView customToastText2= toastView.findViewById(R.id.customToastText2);
        customToastText2.setVisibility(View.GONE);

        Toast toast = new Toast(getApplicationContext());
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    @Override
    public void onBackPressed() {
        isPaused = true;
        myMediaPlayer.StopMp();
        finish();
        if (FROM_NOTI||FROM_SET) {
            finish();
            Intent intent=new Intent(this,MainActivity.class);
            startActivity(intent);
        }

    }

    /**
     * Changes only the in-memory row; the date reaches storage through the caller's later
     * updateDays.
     */
    private void saveTodayDate(Days days){
        days.setDate(TimePickerUtil.currentDate());

    }

    /**
     * The null guard matters because onCreate can call this before myMediaPlayer is assigned. It
     * also sets MyConstant.showNewApp to true.
     */
    public void finishActivity(){
        if (myMediaPlayer != null) myMediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (routineViewModel != null) routineViewModel.getDaysLiveData().removeObservers(this);
    }

    /**
     * Plays the bounce animation, shortened to 100 ms, as press feedback on the clicked view.
     */
    private void animateClick(View view){
        Animation scaleDown = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        scaleDown.setDuration(100);
        view.startAnimation(scaleDown);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);


    }

    /**
     * Static with a weak reference so the pending delayed post does not keep the activity alive.
     */
    private static class RoutineResumeRunnable implements Runnable {
        private final WeakReference<RoutineActivity> activity;

        public RoutineResumeRunnable(RoutineActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        /**
         * Recomputes progress only if the activity has not been collected; it runs even if the
         * screen was paused during the delay.
         */
        public void run() {
            RoutineActivity routineActivity = this.activity.get();
            if (routineActivity != null) {
                routineActivity.setProgress();
            }
        }
    }
}
