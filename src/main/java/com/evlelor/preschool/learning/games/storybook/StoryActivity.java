/*
 * Shows a picture storybook one page at a time, with text lines from string resources and pictures
 * from app-private directories. The child can play bundled narration, or record their own voice
 * page by page and play it back. onCreate loads the pictures, narration paths and lines. After
 * that, the page buttons and the playback and recording chains all move through nextPage and
 * prevPage, which change currentPageNo and, at the page boundaries held in seqList, also
 * trackSeqNo and imgPos. Recordings go to one file per page under filesDir/<storyId>, and the
 * number of those files decides what the record button offers. A long-press toggle, clickEnabled,
 * gates the page, record and play taps.
 */
package com.evlelor.preschool.learning.games.storybook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.SettingsActivity;
import com.evlelor.preschool.learning.games.stickerbook.AppKeys;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The activity is its own click and long-click listener; onClick and onLongClick dispatch on the
 * view id.
 */
public class StoryActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnLongClickListener {
    /**
     * Prefix of the picture directory names built in setImagesFromInternalStorage, followed by a
     * 1-based story number: storyPos 0 gives "imageStoryNo_1", or "imageStoryNo_M_1" or
     * "imageStoryNo_F_1" for own-voice stories.
     */
    public final String parentImgDir = "imageStoryNo";

    /**
     * Prefix of the narration directory; setAudioFromInternalStorage appends "_" and storyPos + 1,
     * with no gender variant.
     */
    public final String parentAudioDir = "audioStoryNo";
    public ImageView closeButton;
    private Button recordBtn, playBtn, nextBtn, prevBtn;
    private SharedPreferences preferences;
    private ImageView storyImage;
    public ImageView clickEnableButton;
    private TextView linesView;
    /**
     * Created by setupMediaRecorder and set back to null whenever a recording is stopped; onClick,
     * stopRecording and stopRunningMedia treat a non-null value as a recording in progress.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Full path of the file for the page being recorded, rebuilt by every startRecording call.
     */
    private String soundPath;
    /**
     * Shows the elapsed time of the current page's recording; running and pauseOffset let it pause
     * and resume without losing the time already counted.
     */
    private Chronometer timer;
    /**
     * Player for the page clip that is playing or paused. A non-null value tells the play button
     * to pause or resume instead of starting the story again.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Page count, taken from storyLines.length in setStoryLines; it bounds navigation, recording
     * and playback, and isDirEmpty compares the number of recording files against it.
     */
    private int totalPages;
    /**
     * Page indices at which the picture changes, taken from the intent. The picture moves on once
     * the page passes seqList[k]. For [2, 5], pages 0-2 show picture 0, pages 3-5 show picture 1,
     * and later pages show picture 2.
     */
    private ArrayList<Integer> seqList;
    /**
     * Picture files found on disk, in order. Missing numbers are skipped, so the list has no gaps.
     */
    private ArrayList<File> imgFileIds = null;
    /**
     * Narration paths indexed by clip number. A missing file is stored as null so that later
     * indices still line up.
     */
    private ArrayList<String> defaultAudioFiles = null;
    /**
     * One text line per page, indexed by currentPageNo.
     */
    private String[] storyLines = null;
    /**
     * Display height in pixels from calculateSize, used to scale the story text.
     */
    private int height;
    /**
     * storyId names both the set of text arrays chosen in setStoryLines and the recordings
     * directory under filesDir.
     */
    private String gender, storyId;
    /**
     * Zero-based index into the AppKeys per-story tables, taken from the intent.
     */
    private int storyPos = 0;
    /**
     * Index of the next seqList boundary to cross going forward; seqList[trackSeqNo - 1] is the
     * boundary to cross going back. It can reach seqList.size(), and after that no further picture
     * change happens going forward.
     */
    private int trackSeqNo = 0;
    private int currentPageNo = 0;
    /**
     * Index into imgFileIds of the picture on screen.
     */
    private int imgPos = 0;
    /**
     * Playback position in milliseconds, saved by pausePlayBtn and used by the resume branch of
     * onClick.
     */
    private int pauseLength = 0;
    /**
     * Set as soon as recording starts on the last page. The next stop then ends the session
     * instead of chaining into another page. resetStory clears it.
     */
    private boolean isRecCompleted = false;
    /**
     * These two flags keep the pulse loops of the play and record buttons running; clearing a flag
     * lets the current half-cycle end without starting the next one.
     */
    private boolean isPlayAnimOn = false;
    private boolean isRecordAnimOn = false;
    /**
     * True while the user has paused playback. The completion listeners check it so that a paused
     * clip neither turns the page nor starts the next clip.
     */
    private boolean isRecPause = false;
    /**
     * True while the chronometer is counting; it guards startTimer and pauseTimer against running
     * twice.
     */
    private boolean running;
    /**
     * Milliseconds already counted before the last pause; for example 5000 after pausing at 00:05.
     */
    private long pauseOffset;
    /**
     * Bound to the looper of the thread running onCreate, the main thread. It posts the delayed
     * instruction sound.
     */
    private Handler handler;
    /**
     * Obtained through getInstance and stopped in onBackPressed. tunePlayer below is a separate
     * instance made for this activity and used for the close click and the opening instruction.
     */
    public MyMediaPlayer musicPlayer;
    public MyMediaPlayer tunePlayer;
    /**
     * Reused by customToast, so each hint sets a new view on the same Toast object instead of
     * creating another toast.
     */
    public Toast toast;
    /**
     * Two alternating scale animations, created once and shared by the record and play buttons.
     * Whichever of startRecordAnimation or startPlayAnimation ran last owns their listeners.
     */
    private Animation zoomIn = null, zoomOut = null;

    /**
     * When false, the page, record and play buttons only show a hint toast. A long press on the
     * hand button flips it, and the value is saved through settings.
     */
    public boolean clickEnabled = false;
    public SharedPreference settings = null;

    /**
     * True when the "isdefaultvoice" preference is on, which is its default; playback then uses
     * the bundled narration instead of the child's recordings.
     */
    private boolean isDefaultAudioChosen = false;
    private FrameLayout adContainerView;
    public MyAdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The no-title feature has to be requested before the content view is set, so this comes
        // before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);

        Utils.hideStatusBar(this);
        // Keeps the display awake, so a long recording or narration is not cut off by the screen
        // sleeping.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Main-thread handler that runs the delayed instruction clip below.
        handler = new Handler(Looper.myLooper());

        // Initializing Sound Player.
        musicPlayer = MyMediaPlayer.getInstance(StoryActivity.this);
        // MyMediaPlayer.getInstance returns the shared player, while tunePlayer is a separate
        // instance made for this activity.
        tunePlayer = new MyMediaPlayer(this);

        // Get Device Height
        calculateSize();

        preferences = getSharedPreferences("childaccount", Context.MODE_PRIVATE);

        // The field starts as null, so this creates the preference wrapper on first use and keeps
        // an existing one.
        if (settings == null) {
            settings = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }

        // Restores the lock state last saved by onLongClick.
        clickEnabled = settings.getStoryClickEnabled(StoryActivity.this);

        // Accessing VIEWS
        closeButton = findViewById(R.id.closebtn);
        clickEnableButton = findViewById(R.id.click_enable_btn);
        recordBtn = findViewById(R.id.recorder);
        playBtn = findViewById(R.id.playbtn);
        nextBtn = findViewById(R.id.nextBtn);
        prevBtn = findViewById(R.id.previousBtn);
        storyImage = findViewById(R.id.storyimage);
        linesView = findViewById(R.id.storyLine);
        timer = findViewById(R.id.timer);

        // The timer stays hidden until a recording starts.
        timer.setVisibility(View.GONE);


        Typeface typeface = Typeface.createFromAsset(getAssets(), "Handlee_Regular.ttf");

        linesView.setTypeface(typeface);
        // Text size is one twentieth of the screen height in pixels; for example 54 px on a
        // display 1080 pixels high.
        linesView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (height / 20));

        Intent i = getIntent();
        // "seqlist" has to be supplied; nextPage, prevPage and resumeSettings call seqList.size()
        // without a null check.
        seqList = i.getIntegerArrayListExtra("seqlist");
        gender = i.getStringExtra("gendertype");
        // storyId has to be non-null, because setStoryLines switches on it and a switch on a null
        // String throws NullPointerException.
        storyId = i.getStringExtra("storyid");
        storyPos = i.getIntExtra("storyPosition", 0);

        // Order matters here. The pictures must be loaded before setStoryImg. setStoryLines sets
        // totalPages, which isDirEmpty and the page methods read.
        setStoryData();

        setStoryLines(storyId);
        // If no picture was found, setStoryImg shows a toast and finishes the activity.
        setStoryImg(imgPos);


        linesView.setText(storyLines[currentPageNo]);

        // The play button is shown only when every page has a recording. checkDefaultAudio below
        // shows it again in default-voice mode.
        if (isDirEmpty() != 1) {
            playBtn.setVisibility(View.GONE);
        }

        // Button OnClickListeners
        nextBtn.setOnClickListener(this);
        prevBtn.setOnClickListener(this);
        playBtn.setOnClickListener(this);
        recordBtn.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        clickEnableButton.setOnClickListener(this);
        clickEnableButton.setOnLongClickListener(this);

        // This runs after the visibility step above, so in default-voice mode the record button is
        // hidden and play is shown whatever has been recorded.
        checkDefaultAudio();


        if (handler != null) {
            // After 400 ms, one of three instruction clips plays: one for all pages recorded, one
            // for nothing recorded, and one for a partial recording. The choice ignores whether
            // default voice is on.
            handler.postDelayed(() -> {
                if (isDirEmpty() == 1) {
                    tunePlayer.playSound(R.raw.inmyextrastorybook_playinstructions);
                } else if (isDirEmpty() == 3) {
                    tunePlayer.playSound(R.raw.record_your_own_voice_in_the_stories);
                } else {
                    tunePlayer.playSound(R.raw.continue_voice_recording);
                }
            }, 400);
        }


        // The hand icon shows whether the buttons are unlocked.
        if (clickEnabled) {
            clickEnableButton.setImageResource(R.drawable.hand_hint_on);
        } else {
            clickEnableButton.setImageResource(R.drawable.hand_hint_off);
        }

        Bundle params = new Bundle();
        // Concatenating with "" means a null story id is logged as the text "null" instead of
        // failing.
        params.putString("StoryBookId", "" + storyId);
        MyFirebaseAnalytics.logEvent("StoryBook", params, this);



            // The ad view is created before setAd, which may attach it to the container or hide
            // the container.
            adView = new MyAdView(this);
            setAd();
    }

    @Override
    public void onClick(View v) {

        // Only the close button acts without checking clickEnabled. A short tap on the hand button
        // only shows its hint, because toggling is done by onLongClick.
        switch (v.getId()) {

            case R.id.closebtn:
                // Leaves through onBackPressed, which stops any recording and playback before
                // finishing.
                tunePlayer.playTune(R.raw.button_click);
                animateClick(closeButton);

                onBackPressed();
                break;

            case R.id.click_enable_btn:

              // Passing false keeps the layout's own second line, unlike the locked buttons, which
              // pass true to show the long-press instruction.
              customToast(false);

                break;

            case R.id.previousBtn:

                musicPlayer.playTune(R.raw.button_click);

                animateClick(prevBtn);

                if(clickEnabled)
                {
                    // prevPage lowers currentPageNo at once, before its fade ends. The
                    // re-recording started below therefore writes the file of the page being moved
                    // to, replacing any earlier take.
                    prevPage();
                    if (mediaRecorder != null) {
                        // stop() throws a RuntimeException when no valid audio was captured, for
                        // example right after start. That case is only logged, and release still
                        // runs.
                        try {
                            mediaRecorder.stop();
                        } catch (RuntimeException e) {
                            Log.d("dsds", "Story Error: " + e.getMessage());
                        }
                        mediaRecorder.release();
                        mediaRecorder = null;

                        startReRecording();
                    }
                    stopMediaPlayer();
                }

                else
                {
                    customToast(true);
                }
                break;

            case R.id.nextBtn:

                musicPlayer.playTune(R.raw.button_click);

                animateClick(nextBtn);

                if(clickEnabled)
                {
                    // nextPage runs first, so the recording that stopRecording chains into uses
                    // the new page number. On the last page nextPage does nothing, and
                    // stopRecording ends the session because isRecCompleted is set.
                    nextPage();
                    stopMediaPlayer();
                    stopRecording();
                }
                else
                {
                    customToast(true);
                }

                break;

            case R.id.recorder:

                musicPlayer.playTune(R.raw.button_click);

                animateClick(recordBtn);
                if (clickEnabled) {
                    // Play is disabled while the record button handles the tap. It is enabled
                    // again when a recording stops here, when a page-by-page session ends, or when
                    // the replace dialog is declined.
                    playBtn.setEnabled(false);
                    // A running recorder means this tap is a stop request. Unlike the next button,
                    // it stops without chaining into another page.
                    if (mediaRecorder != null) {
                        recordBtn.setEnabled(false);
                        // Reads the seconds field of the chronometer text, for example 7 from
                        // "00:07". A tap within the first second is ignored, so stop() is never
                        // reached on a recorder that has only just started.
                        int timerHalf = Integer.parseInt(timer.getText().toString().split(":")[1]);
                        if (timerHalf >= 1) {
                            pauseTimer();
                            resetTimer();

                            timer.startAnimation(AllAnimations.scaleOut());
                            timer.setVisibility(View.GONE);
                            clearRecordAnimation();

                            mediaRecorder.stop();
                            mediaRecorder.release();
                            mediaRecorder = null;
                            playBtn.setEnabled(true);
                        }

                        recordBtn.setEnabled(true);
                    } else {

                        // Nothing is being recorded: any playback is stopped first, then the
                        // action depends on how much of the story is already recorded.
                        stopMediaPlayer();
                        // Nothing is recorded yet, so recording starts at page 0 once the
                        // microphone permission is held. Otherwise requestPermission asks for it,
                        // explains it, or re-clicks this button.
                        if (isDirEmpty() == 3) {
                            resetStory();

                            if (checkPermission()) {
                                startRecordAnimation();
                                startRecording();
                            } else {
                                requestPermission();
                            }

                        } else if (isDirEmpty() == 2) {

                            recordBtn.setEnabled(false);
                            showResumeDialog();
                        } else {

                            recordBtn.setEnabled(false);
                            showReplaceDialog();
                        }


                    }
                }

                else
                {
                    customToast(true);
                }

                break;

            case R.id.playbtn:
                if(clickEnabled)

                {
                    musicPlayer.playTune(R.raw.button_click);

                    animateClick(playBtn);

                    // Three-state toggle. With no player, the story starts from the current page.
                    // A playing clip is paused. A paused clip is resumed at pauseLength.
                    if (this.mediaPlayer == null) {

                        startPlayingStory();
                    } else if (!isRecPause) {

                        pausePlayBtn();
                    } else {

                        startPlayAnimation();
                        mediaPlayer.start();
                        mediaPlayer.seekTo(pauseLength);
                        isRecPause = false;

                    }
                }

                else
                {
                    customToast(true);
                }


                break;

            default:
                break;
        }
    }


    // Click bounce animation

    private void animateClick(View view)
    {
        // A fresh bounce animation is loaded for each tap and shortened to 100 ms.
        Animation ani = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
        ani.setDuration(100);

        view.startAnimation(ani);
    }

    /**
     * Shows the microphone-permission explanation dialog after a denial. Its buttons lead to the
     * system settings page for this app or to the in-app settings screen, and its checkboxes save
     * the speech-language choice.
     */
    private void ShowDialog_first_time(boolean Isfirstinstall) {


        // Display the dialog

        int height = ScreenWH.getHeight(StoryActivity.this);
        int width = ScreenWH.getWidth(StoryActivity.this);

        // The dialog is the screen minus an eighth of the height and a fifth of the width; for
        // example 945 by 1536 px on a 1080 by 1920 screen.
        int pheight = height - height / 8;
        int pwidth = width - width / 5;


        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);


        parms.height = pheight;
        parms.width = pwidth;
        parms.gravity = Gravity.CENTER;

        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.first_time_dialog);
        Utils.hideNavigationDialog(dialog);


        TextView tv_title = (TextView) dialog.findViewById(R.id.title);
        TextView tv_desc = (TextView) dialog.findViewById(R.id.desc);
        TextView link = (TextView) dialog.findViewById(R.id.link);
        TextView link1 = (TextView) dialog.findViewById(R.id.link1);
        TextView desc1 = (TextView) dialog.findViewById(R.id.desc1);
        TextView msg = (TextView) dialog.findViewById(R.id.msg);

        CheckBox ukCheck = (CheckBox) dialog.findViewById(R.id.ch_uk);
        CheckBox usaCheck = (CheckBox) dialog.findViewById(R.id.ch_usa);
        // Both branches set the same permission text.
        if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
        {
            msg.setText(getString(R.string.permission_audio));
        }
        else
        {
            msg.setText(getString(R.string.permission_audio));
        }

        ConstraintLayout parent = dialog.findViewById(R.id.bg_dialog);
        LinearLayout tncLayout = (LinearLayout) dialog.findViewById(R.id.tnc_layout);
        LinearLayout permissionsLayout = (LinearLayout) dialog.findViewById(R.id.permissions_layout);

        Button dialog_btn_try = dialog.findViewById(R.id.dialogbtn_try);
        Button dialog_btn_no = dialog.findViewById(R.id.dialogbtn_no);
        Button dialog_btn_next = dialog.findViewById(R.id.dialogbtn_next);








        // Only the permissions section is shown; the terms section stays hidden.
        permissionsLayout.setVisibility(View.GONE);
        tncLayout.setVisibility(View.GONE);

        permissionsLayout.setVisibility(View.VISIBLE);

        dialog_btn_next.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoomin_zoomout_coloringbook));

        parent.setLayoutParams(parms);


         /*start listener*/
        ukCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                musicPlayer.playSound(R.raw.click);
                // The two boxes work as a pair. Choosing one saves the language flag, false for UK
                // and true for USA, and unchecks the other.
                settings.saveStatsLanguageUsa(StoryActivity.this, false);
                ukCheck.setChecked(true);
                usaCheck.setChecked(false);
            }
        });

        usaCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                musicPlayer.playSound(R.raw.click);
                settings.saveStatsLanguageUsa(StoryActivity.this, true);
                ukCheck.setChecked(false);
                usaCheck.setChecked(true);


            }
        });
        link1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                // Opens the privacy policy page in the browser.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "http://storyapp.example/privacy-policy/"));
                startActivity(browserIntent);
            }
        });
        dialog_btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                animateClick(view);
                musicPlayer.playSound(R.raw.click);
                tncLayout.setVisibility(View.GONE);
                permissionsLayout.setVisibility(View.VISIBLE);
                // Clears the first-time flag before the dialog closes and the app's system
                // settings page opens.
                settings.saveSettingFirstTime(StoryActivity.this, false);
                dialog.dismiss();
                openAppSettings();

            }
        });
        dialog_btn_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);

                musicPlayer.playSound(R.raw.click);
                dialog.dismiss();

                // Goes to the system settings page for this package, where the microphone
                // permission can be granted by hand.
                openAppSettings();
            }
        });

        dialog_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                animateClick(v);
                musicPlayer.playSound(R.raw.click);
                dialog.dismiss();
                // Opens the in-app settings screen instead of the system one.
                startActivity(new Intent(StoryActivity.this, SettingsActivity.class));

            }
        });

        dialog.show();

    }

    /**
     * Builds the hint toast from the custom_toast layout. With isAboveIcon true, the second line
     * is replaced by the long-press instruction; otherwise the layout's own text stays. The single
     * Toast field is reused, so repeated taps show it again with the new view.
     */
    private void customToast(boolean isAboveIcon) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custom_toast, null);
        TextView txtMsg = view.findViewById(R.id.customToastText1);
        TextView txtMsg1 = view.findViewById(R.id.customToastText2);
        txtMsg.setTypeface(Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF"));
        txtMsg1.setTypeface(Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF"));
        if (toast == null)
            toast = new Toast(this);
        // This looks up the same view as txtMsg1, by the same id.
        TextView txtMsg2 = view.findViewById(R.id.customToastText2);
        if(isAboveIcon)
        {
            txtMsg2.setText(getString(R.string.long_press_child));
        }
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Long press on the hand button flips clickEnabled, updates the icon, plays a click, and saves
     * the new state.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onLongClick(View v) {

        switch (v.getId()) {

            case R.id.click_enable_btn:

                clickEnabled = !clickEnabled;

                if (clickEnabled) {


                    clickEnableButton.setImageResource(R.drawable.hand_hint_on);

                    // A text confirmation appears only when the buttons are being enabled.
                    Toast t = Toast.makeText(StoryActivity.this, "Buttons Enabled", Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.CENTER, 0, 0);
                    t.show();

                    musicPlayer.playSound(R.raw.button_click);


                } else {

                    clickEnableButton.setImageResource(R.drawable.hand_hint_off);

                    musicPlayer.playSound(R.raw.button_click);
                }

                // Saving here is what onCreate reads back the next time the activity opens.
                settings.saveStoryClickEnabled(StoryActivity.this, clickEnabled);

                break;

            default:
                break;
        }
        // Returning false leaves the long press unconsumed. The framework therefore still performs
        // the ordinary click when the finger lifts, so onClick also shows customToast(false).
        return false;
    }

    // Audio Functions.

    private String[] permissions() {
        // Both branches return the same single permission; checkPermission walks this array.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return new String[]{android.Manifest.permission.RECORD_AUDIO};

        else
            return new String[]{android.Manifest.permission.RECORD_AUDIO};
    }

    /**
     * True only if every permission from permissions() is granted; an empty array would count as
     * granted.
     */
    private boolean checkPermission() {
        for (String permission : permissions()) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 401 matches requestPermission. A grant re-clicks the record button, so the
     * original tap is replayed and now passes checkPermission. A denial shows the explanation
     * dialog. The superclass is not called.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strings, @NonNull int[] ints) {

        if (i == 401) {
            if (ints.length > 0 && ints[0] == PackageManager.PERMISSION_GRANTED) {
                // performClick goes back through onClick, so it still needs clickEnabled and plays
                // the click sound again.
                recordBtn.performClick();
            } else {
                ShowDialog_first_time(true);
            }
        }
    }

    private void requestPermission() {

        // If the permission is already held, the record tap is replayed directly.
        if ((ContextCompat.checkSelfPermission(StoryActivity.this,
                android.Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED)
        ) {

            recordBtn.performClick();

        } else if (ActivityCompat.shouldShowRequestPermissionRationale(StoryActivity.this,
                Manifest.permission.RECORD_AUDIO)) {
            ShowDialog_first_time(true);

        }

        else {
            // Code 401 is the value onRequestPermissionsResult checks for.
            ActivityCompat.requestPermissions(StoryActivity.this, new String[]
                    {
                            Manifest.permission.RECORD_AUDIO

                    }, 401
            );
        }
    }

    /**
     * Records the current page into filesDir/<storyId>/record_<page>.mp3, creating the directory
     * and overwriting any earlier take. For example, page 4 of "storyid3" goes to
     * .../storyid3/record_4.mp3. The timer starts only if the recorder starts.
     */
    private void startRecording() {

        soundPath = getFilesDir().getPath() + "/" + storyId;
        File file = new File(soundPath);
        if (!file.exists())
            file.mkdirs();

        // The file holds MPEG-4 with AAC, as set in setupMediaRecorder, whatever the extension.
        soundPath = soundPath + "/" + "record_" + currentPageNo + ".mp3";

        setupMediaRecorder();

        try {

            mediaRecorder.prepare();
            mediaRecorder.start();

            // Completion is marked as soon as the last page starts recording. Whatever stops this
            // take then ends the session.
            if (currentPageNo == totalPages - 1) {
                isRecCompleted = true;
            }

            timer.setVisibility(View.VISIBLE);
            timer.startAnimation(AllAnimations.scaleIn());
            startTimer();

        } catch (IOException e) {
            // If prepare fails, the error is only logged; the timer stays hidden and mediaRecorder
            // is left set.
            Log.d("dsds", "Story Error: " + e.getMessage());
        }
    }

    private void setupMediaRecorder() {

        // MediaRecorder needs this order: audio source before output format, then output file and
        // encoder after the format and before prepare.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        mediaRecorder.setOutputFile(soundPath);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    /**
     * Called after prev interrupts a recording. The timer restarts from zero and the page now
     * shown is recorded. If the session was already on its last page, recording ends and both
     * buttons are enabled instead.
     */
    public void startReRecording() {

        pauseTimer();
        if (!isRecCompleted) {
            resetTimer();
            startRecording();
        } else {
            clearRecordAnimation();
            playBtn.setEnabled(true);
            recordBtn.setEnabled(true);
        }
    }

    /**
     * Plays narration clip audIdx. Through its completion listener it turns the page and plays
     * clip audIdx + 1, until the index passes the list, then rewinds to page 0 and enables the
     * buttons. The clip count comes from AUDIO_PER_STORY, not totalPages. If playback starts on
     * page 2 of a 3-clip story, clip 2 plays and then the chain ends.
     */
    private void playDefaultAudio(final int audIdx) {

        if (defaultAudioFiles != null && audIdx < defaultAudioFiles.size()) {

            String path = defaultAudioFiles.get(audIdx);
            mediaPlayer = new MediaPlayer();
            try {

                // A failed load is only logged; start is still called on the player.
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();

            } catch (IOException e) {
                Log.d("dsds", e.getMessage());
            }

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(player -> {

                Log.d("dsds", "isRecPause " + isRecPause);
                // A paused player does not chain on; resuming or stopMediaPlayer clears
                // isRecPause.
                if (!isRecPause) {

                    nextPage();
                    // The field is stopped, released and set to null before the recursive call
                    // creates the next player, so mediaPlayer always refers to the clip now
                    // playing.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;

                    playDefaultAudio(audIdx + 1);
                }
            });
        } else {
            resetStory();
            clearPlayAnimation();
            nextBtn.setEnabled(true);
            prevBtn.setEnabled(true);
            recordBtn.setEnabled(true);
        }
    }

    /**
     * Same chain as playDefaultAudio, over the child's files record_<audIdx>.mp3 for indices below
     * totalPages. Here the player is released before the page turns.
     */
    private void playRecording(final int audIdx) {

        if (audIdx < totalPages) {

            String path = getFilesDir().getPath() + "/" + storyId + "/" + "record_" + audIdx + ".mp3";
            mediaPlayer = new MediaPlayer();
            try {

                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();

            } catch (IOException e) {
                Log.d("dsds", e.getMessage());
            }

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(player -> {

                Log.d("dsds", "isRecPause " + isRecPause);
                if (!isRecPause) {

                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;

                    nextPage();
                    playRecording(audIdx + 1);
                }
            });
        } else {
            resetStory();
            clearPlayAnimation();
            nextBtn.setEnabled(true);
            prevBtn.setEnabled(true);
            recordBtn.setEnabled(true);
        }
    }

    /**
     * Used by the next button. A running recording is stopped. If the session is not complete,
     * recording goes straight on with the page nextPage moved to. Otherwise the session ends: the
     * timer is hidden, the story rewinds to page 0, the completion dialog opens, and play and the
     * page buttons are enabled.
     */
    private void stopRecording() {

        if (mediaRecorder != null) {
            pauseTimer();
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.d("dsds", "Story Error: " + e.getMessage());
            }
            mediaRecorder.release();
            mediaRecorder = null;
            recordBtn.setEnabled(true);

            if (!isRecCompleted) {
                resetTimer();
                startRecording();
            } else {
                resetTimer();
                timer.startAnimation(AllAnimations.scaleOut());
                // The timer is hidden here and only made visible again by startRecording.
                timer.setVisibility(View.GONE);

                resetStory();
                clearRecordAnimation();
                recordCompleteDialog();

                if (playBtn.getVisibility() == View.GONE) {
                    playBtn.setVisibility(View.VISIBLE);
                }

                playBtn.setEnabled(true);
                nextBtn.setEnabled(true);
                prevBtn.setEnabled(true);

            }
        }
    }

    /**
     * Playback starts from currentPageNo, not page 0. Own-voice playback starts only when
     * areFilesSaved is true; otherwise the tap does nothing.
     */
    public void startPlayingStory() {
        if (isDefaultAudioChosen) {
            startPlayAnimation();
            playDefaultAudio(currentPageNo);
        } else {
            if (areFilesSaved()) {
                startPlayAnimation();
                playRecording(currentPageNo);

            }
        }
    }

    /**
     * Compares the number of entries in the recordings directory with totalPages, counting any
     * file whatever its name. listFiles returns null for a missing directory, and the exists check
     * runs before recFiles.length is read.
     */
    public boolean areFilesSaved() {

        File root = new File(getFilesDir().getPath() + "/" + storyId);
        File[] recFiles = root.listFiles();
        if (root.exists()) {
            if (recFiles.length == totalPages) {

                Log.d("dsds", "files saved");
                return true;
            } else {
                Log.d("dsds", "files not saved");
            }
        }

        return false;
    }

    // Timer Functions.

    public void startTimer() {

        if (!running) {

            // Moving the base back by pauseOffset continues the count; with 5000 ms saved, the
            // display resumes at 00:05.
            timer.setBase(SystemClock.elapsedRealtime() - this.pauseOffset);
            timer.start();
            running = true;
        }
    }

    public void pauseTimer() {

        if (running) {

            timer.stop();
            // Stores the time counted so far, so startTimer can continue from it.
            pauseOffset = SystemClock.elapsedRealtime() - timer.getBase();
            running = false;
        }
    }

    public void resetTimer() {

        // This does not stop the chronometer. Callers pause first, so pause, reset and start shows
        // 00:00.
        timer.setBase(SystemClock.elapsedRealtime());
        pauseOffset = 0;
    }

    // Page Render Functions.

    public void removeBtnListeners() {

        // Next and prev are detached while a page fades, so another tap cannot move the page
        // before the text has changed; setBtnListeners restores them when the fade-out ends.
        // Playback and recording call nextPage directly and are not held back by this.
        nextBtn.setOnClickListener(null);
        prevBtn.setOnClickListener(null);
    }

    public void setBtnListeners() {
        nextBtn.setOnClickListener(this);
        prevBtn.setOnClickListener(this);
    }

    /**
     * Moves forward one page unless already on the last. currentPageNo changes at once; the text
     * and, at a boundary, the picture change when the shared fade-out ends. With seqList [2, 5]
     * and trackSeqNo 0, moving from page 2 to page 3 matches 2 + 1, so the picture fades,
     * trackSeqNo becomes 1 and imgPos becomes 1.
     */
    public synchronized void nextPage() {

        if (currentPageNo < totalPages - 1) {

            removeBtnListeners();
            currentPageNo++;
            Log.d("dsds", "currentPageNo: " + currentPageNo);

            Animation fadeOut = AllAnimations.getFadeOut();
            linesView.startAnimation(fadeOut);
            // The picture fades out only when this move crosses the next boundary; it shares the
            // same fade-out object as the text.
            if(trackSeqNo<seqList.size()) {
                if ((currentPageNo == (seqList.get(trackSeqNo)) + 1)) {
                    storyImage.startAnimation(fadeOut);
                }
            }

            Animation fadeIn = AllAnimations.getFadeIn();


            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // currentPageNo is read when the fade ends. The page buttons are detached
                    // meanwhile, so only the playback chain can change it in between.
                    linesView.setText(storyLines[currentPageNo]);
                    if (trackSeqNo < seqList.size()) {
                        // The same boundary test is repeated here because the counters are only
                        // advanced after the fade, when the new picture is loaded.
                        if (currentPageNo == ((seqList.get(trackSeqNo)) + 1)) {

                            increSeqNo();
                            increImgPos();

                            storyImage.startAnimation(fadeIn);
                            Log.d("dsds", "nextPageCal: worked");
                        }
                    }
                    // The text fades back in with the new line.
                    linesView.setAnimation(fadeIn);

                    // The page buttons work again only after the new line has been set.
                    setBtnListeners();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Moves back one page unless on page 0. The picture goes back when the new page equals the
     * previous boundary. With seqList [2, 5], trackSeqNo 1 and page 3, moving to page 2 matches
     * seqList[0], so trackSeqNo becomes 0 and picture 0 returns.
     */
    public synchronized void prevPage() {

        if (currentPageNo >= 1) {
            removeBtnListeners();
            currentPageNo--;
            Log.d("dsds", "currentPageNo: " + currentPageNo);

            Animation fadeOut = AllAnimations.getFadeOut();
            linesView.startAnimation(fadeOut);


            Animation fadeIn = AllAnimations.getFadeIn();

            // The trackSeqNo - 1 check keeps the seqList index from going below zero while on the
            // first picture.
            if ((trackSeqNo - 1) >= 0) {
                if (currentPageNo == seqList.get(trackSeqNo - 1)) {
                    storyImage.startAnimation(fadeOut);
                }
            }
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    linesView.setText(storyLines[currentPageNo]);
                    if ((trackSeqNo - 1) >= 0) {
                        if (currentPageNo == seqList.get(trackSeqNo - 1)) {

                            decreSeqNo();
                            decreImgPos();

                            storyImage.startAnimation(fadeIn);
                            Log.d("dsds", "prevPageCal: worked");
                        }
                    }

                    linesView.setAnimation(fadeIn);


                    setBtnListeners();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }

    }

    public void startRecordAnimation() {

        // The pair is created on first use and then reused by both buttons.
        if (zoomOut == null) {

            zoomOut = AllAnimations.playScaleIn();
            zoomIn = AllAnimations.playScaleOut();

        }

        isRecordAnimOn = true;

        // Each end handler starts the other animation while isRecordAnimOn is set, which gives a
        // continuous pulse; clearRecordAnimation ends it.
        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (isRecordAnimOn) {

                    recordBtn.startAnimation(zoomOut);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (isRecordAnimOn) {

                    recordBtn.startAnimation(zoomIn);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // This starts the loop; the listeners above keep it going.
        recordBtn.startAnimation(zoomIn);
    }

    /**
     * Runs the same pulse loop on the play button, also setting its background at the end of every
     * half-cycle. Because the listeners on the shared pair are replaced, this takes the pulse over
     * from the record button if both were running.
     */
    public void startPlayAnimation() {

        if (zoomOut == null) {

            zoomOut = AllAnimations.playScaleIn();
            zoomIn = AllAnimations.playScaleOut();
        }

        isPlayAnimOn = true;

        zoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (isPlayAnimOn) {

                    playBtn.startAnimation(zoomOut);
                }

                // Once isPlayAnimOn is cleared, the half-cycle that is running finishes and this
                // handler sets the off background without starting the next half.
                if (isPlayAnimOn) {

                    playBtn.setBackgroundResource(R.drawable.but_10);
                } else {

                    playBtn.setBackgroundResource(R.drawable.but_10_off);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (isPlayAnimOn) {

                    playBtn.startAnimation(zoomIn);
                }

                if (isPlayAnimOn) {

                    playBtn.setBackgroundResource(R.drawable.but_10);
                } else {

                    playBtn.setBackgroundResource(R.drawable.but_10_off);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        playBtn.startAnimation(zoomIn);
    }

    /**
     * Acts only while a clip is playing. isRecPause is set before pausing so the completion chain
     * stops; the position is stored and the pulse ends.
     */
    public void pausePlayBtn() {
        if (mediaPlayer.isPlaying()) {

            isRecPause = true;
            mediaPlayer.pause();
            pauseLength = mediaPlayer.getCurrentPosition();
            clearPlayAnimation();


        }
    }

    /**
     * The "isdefaultvoice" preference counts as on when it is missing. In that mode the record
     * button is hidden and play is shown. In own-voice mode with nothing recorded, the record
     * prompt plays through the shared player.
     */
    public void checkDefaultAudio() {

        if (preferences != null) {

            if (preferences.getBoolean("isdefaultvoice", true)) {

                isDefaultAudioChosen = true;
                recordBtn.setVisibility(View.GONE);
                playBtn.setVisibility(View.VISIBLE);
            } else {
                isDefaultAudioChosen = false;
                if (isDirEmpty() == 3) {
                    musicPlayer.playTune(R.raw.record_your_own_voice_in_the_stories);
                }
            }
        }
    }

    /**
     * Yes moves to the last recorded page and continues recording there, overwriting that page's
     * file. No deletes every recording, so the next record tap starts from scratch. Both buttons
     * enable the record button again.
     */
    public void showResumeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("Do you want to resume recording?");
        builder.setTitle("Alert !");

        builder.setCancelable(true);

        builder.setPositiveButton(
                "Yes",
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    resumeSettings();
                    startRecordAnimation();
                    startRecording();
                    recordBtn.setEnabled(true);
                    dialog.cancel();
                });

        builder.setNegativeButton(
                "No",
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    deleteAllRecordings();
                    recordBtn.setEnabled(true);
                    dialog.cancel();
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Yes records from the current page without deleting anything, so later files are replaced
     * only as the session reaches them. No enables both play and record again.
     */
    public void showReplaceDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage("Do you want to replace recording with new voice?");
        builder.setTitle("Alert !");

        builder.setCancelable(true);

        builder.setPositiveButton(
                "Yes",
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    startRecordAnimation();
                    recordBtn.setEnabled(true);
                    startRecording();
                    dialog.cancel();
                });

        builder.setNegativeButton(
                "No",
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    playBtn.setEnabled(true);
                    recordBtn.setEnabled(true);
                    dialog.cancel();
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Rewinds to page 0 and picture 0 and clears isRecCompleted. It is used before a fresh
     * recording and after playback or recording finishes. setStoryImg(0) finishes the activity if
     * no picture exists.
     */
    public void resetStory() {

        trackSeqNo = 0;
        currentPageNo = 0;
        imgPos = 0;
        isRecCompleted = false;

        setStoryImg(0);
        linesView.setText(storyLines[currentPageNo]);

    }

    public void clearPlayAnimation() {

        // The running animation is not cancelled; the loop stops at the end of its current
        // half-cycle.
        isPlayAnimOn = false;
        playBtn.setBackgroundResource(R.drawable.but_10_off);
    }

    public void clearRecordAnimation() {

        isRecordAnimOn = false;
        // Unlike clearPlayAnimation, this cancels the running animation immediately.
        recordBtn.clearAnimation();
    }

    // Load Data to Display.

    public void setStoryData() {

        // Pictures are loaded first, then narration paths. Both use storyPos and the preferences
        // read in onCreate.
        setImagesFromInternalStorage();
        setAudioFromInternalStorage();
    }

    /**
     * Picks the picture directory. Stories flagged in AppKeys.IS_DEFAULT use imageStoryNo_<n>.
     * Otherwise default voice uses AppKeys.defaultDir[storyPos], and own voice uses _F_ for female
     * and _M_ for male or any other gender. For example, storyPos 2, female, own voice gives
     * imageStoryNo_F_3.
     */
    public void setImagesFromInternalStorage() {

        imgFileIds = new ArrayList<>();
        String imgDir = "";
        String accountGender = preferences.getString("accountgender", "default");

        if (AppKeys.IS_DEFAULT[storyPos]) {

            imgDir = parentImgDir + "_" + (storyPos + 1);
        } else {
            boolean isDefaultVoice = preferences.getBoolean("isdefaultvoice", true);
            if (accountGender.equals("male")) {

                if (isDefaultVoice) {
                    imgDir = AppKeys.defaultDir[storyPos];
                } else {
                    imgDir = parentImgDir + "_M_" + (storyPos + 1);
                }
            } else if (accountGender.equals("female")) {

                if (isDefaultVoice) {
                    imgDir = AppKeys.defaultDir[storyPos];
                } else {
                    imgDir = parentImgDir + "_F_" + (storyPos + 1);
                }
            } else {

                if (isDefaultVoice) {
                    imgDir = AppKeys.defaultDir[storyPos];
                } else {
                    imgDir = parentImgDir + "_M_" + (storyPos + 1);
                }
            }
        }

        Log.d("dsds", "hhh: " + imgDir);

        // Looks for 1.png up to N.png, where N is PAGES_PER_STORY[storyPos]. A missing file is
        // skipped, so later pictures move down: if 2.png is absent, index 1 holds 3.png.
        for (int temp = 0; temp < AppKeys.PAGES_PER_STORY[storyPos]; temp++) {

            String imgFileName = (temp + 1) + ".png";

            if (checkifFileExists(imgFileName, imgDir) != null)
                imgFileIds.add(getImageFile(checkifFileExists(imgFileName, imgDir)));
        }
    }

    /**
     * Narration always comes from audioStoryNo_<n> as 1.mp3 up to AUDIO_PER_STORY[storyPos].mp3.
     * Null is kept for a missing file so clip indices stay aligned.
     */
    public void setAudioFromInternalStorage() {

        defaultAudioFiles = new ArrayList<>();
        String audDir = parentAudioDir + "_" + (storyPos + 1);
        String audFileName = "";

        for (int temp = 0; temp < AppKeys.AUDIO_PER_STORY[storyPos]; temp++) {

            audFileName = (temp + 1) + ".mp3";
            defaultAudioFiles.add(checkifFileExists(audFileName, audDir));
        }
    }

    /**
     * Chooses the text array for the story and sets totalPages from its length.
     */
    public void setStoryLines(String storyId) {

        switch (storyId) {

            // "storyid1" has no statements of its own and falls through to the default branch.
            case "storyid1":

            default: // Unknown story ids fall back to the first story

                // Default voice uses the plain array. Own voice picks by gender. The male and
                // female arrays get the account name, "Nemo" when unset, in place of XXXX. Any
                // other gender falls back to the plain array without a name.
                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_1);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_1);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_1);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_1);
                    }
                }

                break;

            // The remaining cases repeat the same three-way choice with the array numbered like
            // the story id.
            case "storyid2":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_2);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_2);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_2);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_2);
                    }
                }
                break;

            case "storyid3":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_3);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_3);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_3);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_3);
                    }
                }
                break;

            case "storyid4":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_4);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_4);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_4);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_4);
                    }
                }
                break;

            case "storyid5":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_5);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_5);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_5);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_5);
                    }
                }
                break;

            case "storyid6":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_6);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_6);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_6);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_6);
                    }
                }
                break;

            case "storyid7":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_7);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_7);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_7);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_7);
                    }
                }
                break;

            case "storyid8":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_8);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_8);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_8);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_8);
                    }
                }
                break;

            case "storyid9":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_9);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_9);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_9);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_9);
                    }
                }
                break;

            case "storyid10":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_10);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_10);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_10);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_10);
                    }
                }
                break;

            case "storyid11":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_11);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_11);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_11);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_11);
                    }
                }
                break;

            case "storyid12":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_12);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_12);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_12);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_12);
                    }
                }
                break;

            case "storyid13":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_13);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_13);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_13);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_13);
                    }
                }
                break;

            case "storyid14":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_14);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_14);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_14);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_14);
                    }
                }
                break;

            case "storyid15":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_15);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_15);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_15);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_15);
                    }
                }
                break;

            case "storyid16":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_16);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_16);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_16);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_16);
                    }
                }
                break;

            case "storyid17":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_17);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_17);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_17);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_17);
                    }
                }
                break;

            case "storyid18":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_18);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_18);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_18);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_18);
                    }
                }
                break;

            case "storyid19":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_19);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_19);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_19);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_19);
                    }
                }
                break;

            case "storyid20":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_20);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_20);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_20);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_20);
                    }
                }
                break;

            case "storyid21":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_21);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_21);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_21);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_21);
                    }
                }
                break;

            case "storyid22":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_22);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_22);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_22);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_22);
                    }
                }
                break;

            case "storyid23":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_23);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_23);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_23);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_23);
                    }
                }
                break;

            case "storyid24":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_24);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_24);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_24);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_24);
                    }
                }
                break;

            case "storyid25":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                    storyLines = getResources().getStringArray(R.array.storyid_def_25);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_25);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_25);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_25);
                    }
                }
                break;

            case "storyid26":

                if (preferences.getBoolean("isdefaultvoice", true)) {

                        storyLines = getResources().getStringArray(R.array.storyid_def_26);
                } else {

                    if (preferences.getString("accountgender", "default").equals("male")) {

                        storyLines = getResources().getStringArray(R.array.storyid_m_26);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else if (preferences.getString("accountgender", "default").equals("female")) {

                        storyLines = getResources().getStringArray(R.array.storyid_f_26);
                        replaceName(storyLines, preferences.getString("accountname", "Nemo"));
                    } else {

                        storyLines = getResources().getStringArray(R.array.storyid_def_26);
                    }
                }
                break;

        }

        // The page count follows the text array, not PAGES_PER_STORY, so text and picture counts
        // can differ.
        totalPages = storyLines.length;
    }

    /**
     * Changes the array in place; every XXXX in each line becomes the given name.
     */
    public void replaceName(String[] arr, String name) {

        for (int i = 0; i < arr.length; i++) {

            arr[i] = arr[i].replaceAll("XXXX", name);
        }
    }

    /**
     * imgID has to be below imgFileIds.size(); increImgPos and decreImgPos keep it in range. Glide
     * loads with the application context, so the request is not tied to this activity's lifecycle.
     */
    public void setStoryImg(int imgID) {

        if (imgFileIds != null && imgFileIds.size() > 0) {
            Glide.with(getApplicationContext()).load(Uri.fromFile(imgFileIds.get(imgID))).into(storyImage);
        } else {
            // With no pictures the story cannot be shown, so the activity closes after the toast.
            Toast.makeText(getApplicationContext(), "Story couldn't load. Try again!!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    // 1 = all pages recorded, 2 = partly recorded, 3 = nothing recorded
    public int isDirEmpty() {

        // Counts the entries in the recordings directory. With totalPages 8: 8 files give 1, 3
        // files give 2, and no directory or no files give 3. More files than totalPages also give
        // 2. The exists check runs before listFiles' result is used, so a missing directory cannot
        // cause a null dereference.
        File root = new File(getFilesDir().getPath() + "/" + storyId);
        File[] recFiles = root.listFiles();
        if (root.exists()) {
            if (recFiles.length == totalPages) {

                return 1;
            } else if (recFiles.length > 0) {

                return 2;
            }
        }

        return 3;
    }

    @Override
    public final void onPause() {

        super.onPause();
        // Stops any recording and any clip that is playing, so neither carries on while the
        // activity is in the background.
        stopRunningMedia();
    }

    @Override
    public final void onResume() {

        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Hides the navigation bar again whenever focus returns, for example after a dialog
        // closes.
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Shows the recording-finished popup with a button to play the recordings. Its height is three
     * quarters of the screen and its width follows the background drawable's aspect ratio.
     */
    private void recordCompleteDialog() {

        try {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
            manager.getDefaultDisplay().getMetrics(dm);

            float height = dm.heightPixels;

            Drawable d = ContextCompat.getDrawable(getApplicationContext(), R.drawable.pop_up_bg_2);

            float ratio = ((float) d.getIntrinsicWidth()) / ((float) d.getIntrinsicHeight());

            // For example, height 1080 gives pheight 810, and a ratio of 1.5 gives pwidth 1215.
            int pheight = (int) height - ((int) height / 4);
            int pwidth = (int) (ratio * pheight);

            final Dialog ckFullscreen = new Dialog(this, R.style.AlertDialogCustom);
            // The dialog is not focusable while the immersive flags are applied; the flag is
            // cleared again before show so the dialog takes touches.
            ckFullscreen.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            ckFullscreen.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );

            ckFullscreen.setContentView(R.layout.record_complete_dialog);
            final TextView dialog_text = ckFullscreen.findViewById(R.id.record_voice_txt);
            final Button dialog_btn_yes = ckFullscreen.findViewById(R.id.record_yes_btn);
            final Button dialog_btn_no = ckFullscreen.findViewById(R.id.record_no_btn);

            preferences = getApplicationContext().getSharedPreferences("childaccount", Context.MODE_PRIVATE);

            ConstraintLayout parent = ckFullscreen.findViewById(R.id.record_cmplt_parent);

            // Text scales with screen height: about 49 px for the buttons and 90 px for the
            // message on a 1080-pixel-high screen.
            dialog_btn_yes.setTextSize(TypedValue.COMPLEX_UNIT_PX, (height) / 22);
            dialog_btn_no.setTextSize(TypedValue.COMPLEX_UNIT_PX, (height) / 22);
            dialog_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, (height) / 12);

            FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) parent.getLayoutParams();

            parms.height = pheight;
            parms.width = pwidth;

            Typeface face = Typeface.createFromAsset(getAssets(), "english.ttf");
            dialog_text.setTypeface(face);
            dialog_btn_yes.setTypeface(face);
            dialog_btn_no.setTypeface(face);


            dialog_btn_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Replays the story through the play button's onClick. It therefore needs
                    // clickEnabled, and it starts at page 0 because resetStory has already run.
                    playBtn.performClick();
                    ckFullscreen.dismiss();
                }
            });

            dialog_btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ckFullscreen.dismiss();
                }
            });
            ckFullscreen.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            );

            // Cancelling with back or an outside tap leaves the activity instead of just closing
            // the popup.
            ckFullscreen.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    onBackPressed();
                }
            });

            ckFullscreen.show();
        }
        catch (Exception ex)
        {
            // Any failure while building the dialog, such as a missing drawable, is only printed,
            // and no dialog appears.
            ex.printStackTrace();
        }

    }

    /**
     * Restores position for resuming a partial recording. With seqList [2, 5] and 4 files,
     * currentPageNo becomes 3, trackSeqNo 1 and imgPos 1. That page's line and picture are shown,
     * and the page is recorded again.
     */
    public void resumeSettings() {

        File root = new File(getFilesDir().getPath() + "/" + storyId);
        File[] recFiles = root.listFiles();

        // The last recorded page is where recording resumes, so its earlier take is replaced.
        currentPageNo = (recFiles.length - 1);

        // trackSeqNo becomes the first boundary not yet passed, or seqList.size() if the page is
        // beyond all boundaries.
        trackSeqNo = seqList.size();
        for (int i = 0; i < seqList.size(); i++) {

            if (currentPageNo <= ((seqList.get(i)))) {

                trackSeqNo = i;
                break;
            }
        }

        int imgNo = 0;

        // Counts the boundaries crossed by pages 0 up to the file count minus 1, which gives the
        // picture for the resumed page.
        for (int j = 0; j < recFiles.length; j++) {

            if (imgNo < seqList.size()) {

                if (j > ((seqList.get(imgNo)))) {

                    imgNo++;
                }
            }
        }

        imgPos = imgNo;

        Log.d("dsds", "imgNo:" + imgPos);
        setStoryImg(imgPos);

        Animation fadeOut = AllAnimations.getFadeOut();
        linesView.startAnimation(fadeOut);

        Animation fadeIn = AllAnimations.getFadeIn();

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                linesView.setText(storyLines[currentPageNo]);
                linesView.startAnimation(fadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Deletes every file in the recordings directory. It is reached only from the resume dialog,
     * where the directory exists and has files; listFiles would give null for a missing directory.
     */
    public void deleteAllRecordings() {

        File root = new File(getFilesDir().getPath() + "/" + storyId);
        File[] recFiles = root.listFiles();

        for (File file : recFiles) {

            file.delete();
        }
    }

    /**
     * Moves to the next picture and shows it, stopping at the last one in imgFileIds.
     */
    public void increImgPos() {
        if (imgFileIds != null) {
            if ((imgPos + 1) < imgFileIds.size()) {
                imgPos++;
                Log.d("dsds", "imgPos " + imgPos);
                setStoryImg(imgPos);
            }
        }
    }

    public void increSeqNo() {
        if (seqList != null) {
            // trackSeqNo may reach seqList.size(), which turns off further forward picture changes
            // in nextPage.
            if ((trackSeqNo + 1) <= seqList.size()) {
                trackSeqNo++;
            }
        }
    }

    /**
     * Moves to the previous picture and shows it, stopping at 0.
     */
    public void decreImgPos() {

        if (imgFileIds != null) {
            if ((imgPos - 1) >= 0) {
                imgPos--;
                Log.d("dsds", "imgPos " + imgPos);
                setStoryImg(imgPos);
            }
        }
    }

    public void decreSeqNo() {
        if (seqList != null) {
            if ((trackSeqNo - 1) >= 0) {
                trackSeqNo--;
            }
        }
    }

    private void openAppSettings() {
        // Opens the system settings page for this package, where the microphone permission can be
        // changed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public void stopMediaPlayer() {
        // isRecPause is cleared even when there is no player, so the next play tap is not treated
        // as a resume.
        isRecPause = false;
        if (mediaPlayer != null) {

            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

            clearPlayAnimation();
        }
    }

    /**
     * Used by onPause and onBackPressed. A running recorder is stopped with its timer reset and
     * hidden. A clip is released only while it is actually playing; a paused clip is left for
     * stopMediaPlayer.
     */
    public void stopRunningMedia() {
        if (mediaRecorder != null)  {
            pauseTimer();
            resetTimer();
            timer.setVisibility(View.GONE);
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                Log.d("dsds", "Story Error: " + e.getMessage());
            }
            mediaRecorder.release();
            mediaRecorder = null;
            clearRecordAnimation();
        }

        if (mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            clearPlayAnimation();
        }
    }

    private void calculateSize() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        manager.getDefaultDisplay().getMetrics(dm);

        // Height in pixels of the default display, read once in onCreate.
        height = dm.heightPixels;
    }


    public static File getImageFile(String fileName) {
        // Wraps an absolute path from checkifFileExists in a File for Glide.
        return new File(fileName);
    }


    public String checkifFileExists(String fileName, String dirPath) {

        ContextWrapper cw = new ContextWrapper(this);
        // getDir creates the named private directory, with the platform's "app_" prefix, if it
        // does not exist.
        File directory = cw.getDir(dirPath, Context.MODE_PRIVATE);

        File file = new File(directory, fileName);

        Log.d("StoryLibrary", " string " + file);
        if (file.exists()) {

            // Returns the absolute path when the file exists, or null, which the image loader
            // skips and the narration list stores.
            return file.getAbsolutePath();
        }
        return null;
    }


    private void setAd() {

        adContainerView = findViewById(R.id.adViewTop);

        // The ad container is hidden when getBuyChoise returns 1 or a subscription is active;
        // otherwise the banner is loaded into it.
        if ((settings.getBuyChoise(this) == 1) || settings.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            adView.SetAD(adContainerView);
        }
    }

    @Override
    public void onBackPressed() {

        // Recording and playback are stopped before finishing; the superclass method is not
        // called, so finish() does the closing.
        stopRunningMedia();
        stopMediaPlayer();

        finish();

        // No enter animation, and this screen slides out to the left.
        overridePendingTransition(0, R.anim.slide_out_left);

        // Stops the shared music player as the story closes.
        musicPlayer.StopMp();
    }


}
