/*
 * Shows the ringing screen for a reminder. onCreate stops ReminderService and reads the reminder's
 * extras from the launching intent. It then shows a Lottie animation or a Glide-loaded image,
 * counts a progress bar down over R_TIME milliseconds, and reveals a dismiss button after four
 * seconds. While the screen is open, it observes all reminders and marks today's weekday checked,
 * with today's date, for each reminder that shares the ringing one's hour and minute. Dismissing
 * removes those observers, plays a click and opens RoutineActivity.
 */
package com.example.dailyroutine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.example.dailyroutine.Model.Days;
import com.example.dailyroutine.Model.Reminder;
import com.example.dailyroutine.R;
import com.example.dailyroutine.service.ReminderService;
import com.example.dailyroutine.util.Day;
import com.evlelor.preschool.learning.games.MainActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.routine.TimePickerUtil;

import java.util.List;

public class ReminderActivity extends AppCompatActivity {

    /**
     * Countdown length in milliseconds, used both as the progress bar maximum and as the
     * CountDownTimer duration.
     */
    private int rTime;
    private String rImage, rLottie, rName;
    /**
     * True makes startProgress show the Glide image instead of the Lottie animation.
     */
    private boolean rCustomized;
    private SharedPreference settingSp;
    /**
     * Looked up from REMINDER_ID; its hour and minute are the match key in checkTime.
     */
    private Reminder reminder;
    private Button dismiss;
    private LottieAnimationView lottieAnimationView;
    private MyMediaPlayer myMediaPlayer;
    private TextView name;
    private ProgressBar progressBar;
    private ImageView ringImage;
    private LiveData<List<Reminder>> remindersLiveData;
    private LiveData<List<Days>> daysLiveData;
    private ReminderViewModel reminderViewModel;

    /**
     * Rescans the full list on every emission, and the ringing reminder matches itself whenever it
     * is in the list.
     */
    private void checkTime() {
        remindersLiveData.observe(ReminderActivity.this, new Observer<List<Reminder>>() {
            @Override
            public void onChanged(List<Reminder> reminders) {
                for (Reminder reminder : reminders) {
                    // Matching ignores ids, so a reminder ringing at 7:30 matches every reminder
                    // set for 7:30.
                    if (reminder.getHour() == ReminderActivity.this.reminder.getHour() && reminder.getMinute() == ReminderActivity.this.reminder.getMinute()) {
                        int id = reminder.getReminderId();
                        // Each match replaces daysLiveData and attaches another observer, so
                        // only the last match's data can be removed through this field.
                        daysLiveData = reminderViewModel.getDay(id);
                        checkDays();
                    }
                }
            }
        });
    }

    /**
     * Only rows whose week name equals Day.toDay() are changed and written back; rows for other
     * weekdays are left as they are.
     */
    private void checkDays() {
        daysLiveData.observe(ReminderActivity.this, new Observer<List<Days>>() {
            @Override
            public void onChanged(List<Days> days) {
                for (Days day : days) {
                    if (day.getWeekName().equals(Day.toDay())) {
                        day.setChecked(true);
                        saveTodayDate(day);
                        reminderViewModel.updateDays(day);
                    }
                }
            }
        });
    }

    private void saveTodayDate(Days day) {
        day.setDate(TimePickerUtil.currentDate());
    }

    /**
     * Needs extras on the launching intent and an already-created reminderViewModel; a missing key
     * reads as 0, false or null by Bundle defaults.
     */
    private void getIntentValue() {
        rTime = getIntent().getExtras().getInt("R_TIME");
        rImage = getIntent().getExtras().getString("R_IMAGE");
        rName = getIntent().getExtras().getString("R_NAME");
        int id = getIntent().getExtras().getInt("REMINDER_ID");
        rLottie = getIntent().getExtras().getString("R_LOTTIE");
        rCustomized = getIntent().getExtras().getBoolean("R_CUSTOMIZED");
        reminder = reminderViewModel.getReminder(id);
        remindersLiveData = reminderViewModel.getAllReminder();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring);
        Utils.hideStatusBar(this);

        reminderViewModel = new ViewModelProvider(this).get(ReminderViewModel.class);

        // load sound and music settings
        if (settingSp == null) {
            settingSp = new SharedPreference("name_sound", "key_sound");
        }
        // These are global static fields, so the values read here persist beyond this activity.
        MyConstant.SOUND_SETTING = settingSp.getSettingSound(this);
        MyConstant.MUSIC_SETTING = settingSp.getSettingMusic(this);

        init();
        stopService();

        // It must precede startProgress, which reads rLottie, rImage, rTime and
        // remindersLiveData.
        getIntentValue();

        startProgress();
        setUpDismissButton();

        // The dismiss button stays disabled for 4000 ms, so in practice handleOk finds this player
        // already created.
        myMediaPlayer = new MyMediaPlayer(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen, opens MainActivity and logs a Back user property.
        finish();
        startActivity(new Intent(this, MainActivity.class));
        MyFirebaseAnalytics.logUserProperty("User_ReminderActivity"
                , "Back", this);
    }

    private void init() {
        dismiss = findViewById(R.id.activity_ring_dismiss);
        lottieAnimationView = findViewById(R.id.activity_ring_clock);
        name = findViewById(R.id.activity_ring_name);
        progressBar = findViewById(R.id.progressBar);
        ringImage = findViewById(R.id.activity_ring_image);

        // Hidden and disabled here; setUpDismissButton reverses both after the delay.
        dismiss.setVisibility(View.INVISIBLE);
        dismiss.setEnabled(false);
    }

    private void setUpDismissButton() {
        // reveal the dismiss button after a short delay
        final android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss.setVisibility(View.VISIBLE);
                        dismiss.setEnabled(true);
                    }
                });
            }
        }, 4000);

        // Code 2 falls into ActivityClickListener's default branch, which calls onOkClicked.
        dismiss.setOnClickListener(new ActivityClickListener(this, 2));
    }

    public static void onOkClicked(ReminderActivity reminderActivity, View view) {
        reminderActivity.handleOk(view);
    }
    private void handleOk(View view) {
        // Removing the observers stops further day updates after dismissal; daysLiveData is still
        // null if no reminder ever matched.
        remindersLiveData.removeObservers(this);
        if (daysLiveData != null) {
            daysLiveData.removeObservers(this);
        }

        lottieAnimationView.clearAnimation();
        myMediaPlayer.StopMp();
        myMediaPlayer.playSound(R.raw.button_click);
        MyFirebaseAnalytics.logUserProperty("User_ReminderActivity"
                , "OK", this);
        Intent intent = new Intent(this, RoutineActivity.class);
        // Tags the launch of RoutineActivity with ACTIVITY_VALUE set to REMINDER.
        intent.putExtra("ACTIVITY_VALUE", "REMINDER");
        startActivity(intent);
        finish();
    }

    private void startProgress() {
        // Any exception, such as calling equals on a null rLottie, is swallowed and skips
        // everything after it, including checkTime and the countdown.
        try {
            if (!rCustomized) {
                ringImage.setVisibility(View.GONE);
                lottieAnimationView.setVisibility(View.VISIBLE);
                // An empty name keeps the animation set by the layout.
                if (!rLottie.equals("")) {
                    lottieAnimationView.setAnimation(rLottie);
                }
            } else {
                ringImage.setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.GONE);
                Glide.with(this).load(rImage).into(ringImage);
            }

            name.setText(rName);
            progressBar.setMax(rTime);
            checkTime();
            // Progress is set to the remaining milliseconds, so with rTime 5000 the bar starts
            // near 5000 of 5000 and empties; onFinish sets it to exactly 0.
            new CountDownTimer(rTime, 1) {

                @Override
                public void onTick(long millisUntilFinished) {
                    progressBar.setProgress((int) millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    progressBar.setProgress(0);
                }
            }.start();
        } catch (Exception e) {
        }
    }

    private void stopService() {
        Intent intent = new Intent(this, ReminderService.class);
        getApplicationContext().stopService(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Utils.hideNavigation(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (daysLiveData != null) {
            daysLiveData.removeObservers(this);
        }
        if (remindersLiveData != null) {
            remindersLiveData.removeObservers(this);
        }
    }
}
