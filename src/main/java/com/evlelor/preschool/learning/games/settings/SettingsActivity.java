/*
 * Drives a settings screen whose tab strip (profile, report, general, more, routine) swaps panels
 * through changeTab, with onClick and onCheckedChanged dispatching the wired views. Child profiles
 * are rows from DataBaseHelper.getAllDataUser, read by column index (0 id, 1 name, 3 avatar index
 * into MyConstant.avatars), drawn into four player slots by refreshPlayers and edited in
 * dialogUserProfile. While SharedPrefUtil reports a login, profiles and report rows are pulled
 * from and pushed to server endpoints. Sign-in dialogs report through SignInInterface callbacks
 * sharing the signInDialog, otpDialog, parentEmail and lastRequestTime fields, and endpoints
 * answer through the DataPassingDuringSignIn methods. Promo lists load from the network or from
 * cached JSON files.
 */
package com.evlelor.preschool.learning.games.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SaveAndMoreApps.MoreAppsNew;
import com.evlelor.preschool.learning.games.ServerService.ChildEndpoints.ChildGetEndpoint;
import com.evlelor.preschool.learning.games.ServerService.ChildEndpoints.ChildInfoModel;
import com.evlelor.preschool.learning.games.ServerService.ChildEndpoints.ChildStoreEndpoint;
import com.evlelor.preschool.learning.games.ServerService.CustomDialog.ParentSignInDialog;
import com.evlelor.preschool.learning.games.ServerService.CustomToast;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.ChildInfoGetInterface;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.ChildReportDataPassInterface;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.DataPassingDuringSignIn;
import com.evlelor.preschool.learning.games.ServerService.InterfaceUtility.SignInInterface;
import com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint.KidsProgressGetEndpoint;
import com.evlelor.preschool.learning.games.ServerService.LogOutEndpoint.LogoutRequestEndpoint;
import com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint.KidsProgressStoreEndpoint;
import com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint.ReportDataModel;
import com.evlelor.preschool.learning.games.ServerService.KidsProgressEndpoint.ReportDataModelId;
import com.evlelor.preschool.learning.games.ServerService.NormalParentSignInEndpoints.OtpVerifyParentEndpoint;
import com.evlelor.preschool.learning.games.ServerService.NormalParentSignInEndpoints.SignInRequestParentEndpoint;
import com.evlelor.preschool.learning.games.ServerService.TeacherDocumentEndpoints.DocumentUtilsCompress;
import com.evlelor.preschool.learning.games.ServerService.TeacherDocumentEndpoints.FileUtilForBase64;
import com.evlelor.preschool.learning.games.ServerService.TeacherDocumentEndpoints.ImageUtilForBase64FromCamera;
import com.evlelor.preschool.learning.games.ServerService.TeacherDocumentEndpoints.TeacherDocumentStatusEndpoint;
import com.evlelor.preschool.learning.games.ServerService.TeacherDocumentEndpoints.TeacherDocumentUploadEndpoint;
import com.evlelor.preschool.learning.games.SharedPrefUtil;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ModuleDownloadHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Player;
import com.evlelor.preschool.learning.games.databinding.DialogDocumentUploadBinding;
import com.evlelor.preschool.learning.games.firebase.MyFirebaseAnalytics;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.memoryclean.StorageAdapter;
import com.evlelor.preschool.learning.games.settings.memoryclean.StorageDetails;
import com.evlelor.preschool.learning.games.settings.memoryclean.StorageStatus;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener (onClick switches on the view id), as the checked-change listener
 * for the music and sound switches, and as the DataPassingDuringSignIn target that sign-in, OTP
 * and logout endpoints call back with messages, status codes and the login state.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, DataPassingDuringSignIn {

    public final String audioParentDir = "audioStoryNo";
    public final String imageParentDir = "imageStoryNo";

    /**
     * Tab indexes passed to changeTab. TAB_ROUTINE only plays a click inside changeTab; the
     * routine screen itself is a separate activity that onClick starts by class name, so no panel
     * or highlight belongs to that tab here.
     */
    private final int TAB_PROFILE = 0;
    private final int TAB_REPORT = 1;
    private final int TAB_GENERAL = 2;
    private final int TAB_MORE = 3;
    private final int TAB_ROUTINE = 4;
    /**
     * Web address used by openFacebookURl when no installed app can handle the page scheme built
     * from FACEBOOK_PAGE_ID.
     */
    public static String FACEBOOK_URL = "https://www.facebook.com/samplepublisher";
    public static String FACEBOOK_PAGE_ID = "YOUR_FACEBOOK_PAGE_ID";

    /**
     * Read by the name filter in dialogUserProfile: an inserted text is dropped when the whole of
     * it appears as a substring of this set. Typing "@" alone is rejected, while pasting "a@" is
     * kept because "a@" does not occur in the set.
     */
    private String blockCharacterSet = "#(){}[]'+=-@/,;:.~^|$%&*!";
    /**
     * Raw lists of AdItem objects handed to the kids and grown-up adapters in loadKidsAds and
     * loadGrownUpAds; hitKidsAdsEndpoint and loadItemsToListCheck clear them before refilling, and
     * setUpAdList appends to them from its download listener.
     */
    public final ArrayList kidsAdItems = new ArrayList();
    public final ArrayList grownUpAdItems = new ArrayList();


    /**
     * Rebuilt by storageStatus on each visit to the general tab; its delete callback hands this
     * same adapter to deleteDialog so the list can be reloaded after files are removed.
     */
    public StorageAdapter storageAdapter = null;


    /**
     * Storage usage list shown in the general panel; storageStatus sets its layout manager and
     * adapter.
     */
    private RecyclerView rv_storage;
    public LinearLayout layoutBackground, tabProfile, tabReport, tabGeneral, tabMore, tabRoutine, layoutProfile, layoutMore, playersLayout;
    public ConstraintLayout layoutGeneral, player1Layout, player2Layout, player3Layout, player4Layout;

    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Shared database helper; every profile lookup in this activity opens a fresh cursor from it
     * and reads columns by index.
     */
    public DataBaseHelper dataBaseHelper;
    public SwitchCompat musicSwitch, soundSwitch;
    public CheckBox ukCheckBox, usCheckBox;
    public TextView clearVideoButton, clearStoriesButton, clearColoringButton, clearOthersButton, closeButton, signInParentButton, signInTeacherButton;
    public Dialog userProfileDialog;
    /**
     * Kids promo adapter. loadKidsAds creates it in onCreate before any network or cache load,
     * which lets loadItemsToListCheck and setUpAdList call refreshList on it directly;
     * setUpMoreApps creates one only when this is still null.
     */
    private AdAdapter adAdapter;
    /**
     * Grown-up promo adapter, created and refreshed on the same schedule as adAdapter but bound to
     * grownUpAdsRecyclerView.
     */
    private AdAdapter adAdapter_g;
    public CoordinatorLayout layoutReport;
    public ImageView reportUserImage, facebookIcon, instagramIcon, moreAppIcon, shareIcon, rateIcon;

    public TextView teacherUploadButton, teacherCheckStatusButton, logOutButton;
    /**
     * Filled by the checkGetUserDataReport callback with the server report rows whose email
     * matches the stored user email; a new list is created on each reply.
     */
    public ArrayList serverReportList;
    public RecyclerView reportRecyclerView, kidsAdsRecyclerView, grownUpAdsRecyclerView;
    /**
     * Set from the passSignInDialog callback and dismissed again in passCurrentDialogStatus and
     * getMessageAndStatusCodeSignIn; it stays null until a sign-in dialog has reported itself.
     */
    public Dialog signInDialog;
    /**
     * Set from the passOtpDialog callback; getMessageAndStatusCodeOtp dismisses it on a 2xx reply
     * and shows it again otherwise.
     */
    public AlertDialog otpDialog;
    /**
     * Local report rows for the profile shown in the report tab, rebuilt by setUpReport and bound
     * to a new ReportAdapter.
     */
    private ArrayList<ReportData> reportDataList;
    /**
     * Makes the report-card analytics event in onClick fire at most once per activity instance.
     */
    public boolean reportLogged;
    public SharedPrefUtil sharedPrefUtil;
    /**
     * Held true for 1000 ms by disableClicked so repeated taps on a player slot open a single
     * profile dialog.
     */
    private boolean isClicked;

    /**
     * Reference to this activity for use inside the anonymous listeners and callbacks, where this
     * would mean the inner object.
     */
    public SettingsActivity activityContext;
    /**
     * Created in onCreate only if still null; holds sound, music, language, rating and
     * selected-profile settings.
     */
    public SharedPreference settingSp;
    public AlertDialog extraAlertDialog;


    public MyMediaPlayer mediaPlayer;
    /**
     * parentEmail is the last address typed into any sign-in dialog and is reused by the resend
     * callbacks and by ShowAlertDialogOtp; teacherName is filled by passNameOfTeacher in the
     * teacher flows.
     */
    public String parentEmail = "", teacherName = "";
    /**
     * Set to true by passLoginStatus; checkChildIsOnServerOrNot treats it as enough to query the
     * server even before the stored login flag is read, and it is not reset when a later status
     * reports false.
     */
    public boolean isLoggedIn = false;
    private ReportAdapter reportAdapter;
    public ModuleDownloadHelper moduleDownloadHelper;
    public MoreAppsNew moreAppsLoader;

    // Image Uploading part
    public ImageView selectedPhotoView;
    public TextView uploadHintText;
    /**
     * Base64 text of the picked document, written by onActivityResult and sent by the submit
     * button in showDocumentUploadDialog.
     */
    public String selectedFileBase64 = "";
    /**
     * requestCameraPermission asks for the camera only while this is false.
     */
    public boolean cameraPermissionRequested = false;
    /**
     * Gate for the upload submit button; onActivityResult sets it, and it keeps its value across
     * repeated openings of the upload dialog within this activity.
     */
    public boolean fileSelected = false;
    /**
     * Set false when a sign-in flow is started from the decision dialog and updated by each
     * passCurrentDialogStatus callback.
     */
    public boolean isDialogClosedTD = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Utils.hideStatusBar(this);
        // sharedPrefUtil and moduleDownloadHelper are created before initIds because initIds reads
        // the login state and the downloaded-module check; moving them below it would leave null
        // fields there.
        sharedPrefUtil = new SharedPrefUtil(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        dataBaseHelper = DataBaseHelper.getInstance(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        moduleDownloadHelper = new ModuleDownloadHelper(this);

        activityContext = this;
        // initIds finds every view and attaches listeners; the setvalue calls and
        // handlePlayPassMoreApp below touch those views, so it must run first.
        initIds();
        // Preference wrapper for sound, music, language and the selected profile; created here
        // only when nothing has set it yet.
        if (settingSp == null) {
            settingSp = new SharedPreference("name_sound", "key_sound");
        }
        // Signed-in case only: a stored status code of 200 or 203 hides the teacher upload button,
        // any other code shows it. This runs after initIds, so it overrides what
        // startExtraVerificationForTeacher set there.
        if (sharedPrefUtil.getCurrentLoginStatus()) {
            if (sharedPrefUtil.getCurrentStatusCode() == 200) {
                teacherUploadButton.setVisibility(View.GONE);
            } else if (sharedPrefUtil.getCurrentStatusCode() == 203) {
                teacherUploadButton.setVisibility(View.GONE);
            } else {
                teacherUploadButton.setVisibility(View.VISIBLE);
            }
        }

        // Restores switch and check box states. The switch listeners are already attached by
        // initIds, so a restored true value fires onCheckedChanged, which plays a click and writes
        // the same value back.
        setvalueSound();
        setvalueMusic();
        setvalueLanguage();
        // Hides or shows the More tab and icon from the stored play-pass flag.
        handlePlayPassMoreApp();

        // Setting Profile respective users
        Intent currentIntent = getIntent();
        // A launch extra "PassedComing" equal to "DecisionDialog" opens the parent-or-teacher
        // choice (only when logged out) and then draws the player slots; any other value, a
        // missing extra or a null intent goes through setUpUser, which may open the profile
        // creation dialog.
        if (currentIntent == null) {
            setUpUser();
        } else {
            String passedComing = currentIntent.getStringExtra("PassedComing");
            if (passedComing != null) {
                if (passedComing.equals("DecisionDialog")) {
                    if (!sharedPrefUtil.getCurrentLoginStatus()) {
                        setUpDecisionDialog();
                    }

                    // The close button is forced visible on the decision path because setUpUser,
                    // which normally does this, is skipped.
                    closeButton.setVisibility(View.VISIBLE);
                    refreshPlayers();
                } else {
                    setUpUser();
                }
            } else {
                setUpUser();
            }
        }

        // Server profiles are fetched here only while the stored fetch counter is 0;
        // passLoginStatus also calls checkChildIsOnServerOrNot after a fresh login.
        if (sharedPrefUtil.getChildDataGetCount() == 0) {
            checkChildIsOnServerOrNot();
        }
        // Starts on the profile tab; changeTab also stops any playing sound and plays a click.
        changeTab(TAB_PROFILE);
        // Both promo adapters are created before the network or cache load below, because
        // loadItemsToListCheck calls refreshList on them.
        loadKidsAds();
        loadGrownUpAds();
        // Resets a global download flag held in MyConstant each time this screen is created.
        MyConstant.isDownloadAllCompletedServer = false;
        // Online, the promo list is fetched with the "pre_bann_json" link; offline, it is read
        // from the cached files in the serverAdTm directory.
        if (Utils.isNetworkAvailable(this)) {
            hitKidsAdsEndpoint("pre_bann_json");
        } else {
            loadItemsToListCheck();
        }
    }

    /**
     * Pulls the signed-in account's children and mirrors them into the local user table. Java
     * binds && tighter than ||, so the request runs when the network is up and the stored login
     * flag is true, or whenever isLoggedIn is true.
     */
    private void checkChildIsOnServerOrNot() {
        if (Utils.isNetworkAvailable(activityContext) && sharedPrefUtil.getCurrentLoginStatus() || isLoggedIn) {
            ChildGetEndpoint childGetEndpoint = new ChildGetEndpoint(activityContext);
            childGetEndpoint.getInterfaceReference(new ChildInfoGetInterface() {
                @Override
                public void passChildListStored(List<ChildInfoModel> childInfoModelArrayList) {
                    // For each server child, getPlayerData looks for a local row with the same id:
                    // none means the child is inserted, a match means that row is overwritten with
                    // the server name, age and avatar index.
                    int kidDataId, kidAgeServer, kidPicIndexServer;
                    String kidNameServer;
                    for (ChildInfoModel childInfoModel : childInfoModelArrayList) {
                        kidDataId = childInfoModel.getKidId();
                        kidPicIndexServer = childInfoModel.getProfilePicId();
                        kidAgeServer = childInfoModel.getKidsAge();
                        kidNameServer = childInfoModel.getKidsName();
                        childInfoModel.getIsActive();

                        Player playerData = getPlayerData(kidDataId);
                        if (playerData == null) {
                            // No User is Locally store, so insert data
                            Log.d("DataComingAreINSERT", kidNameServer);
                            dataBaseHelper.insertDataUser(kidNameServer, kidAgeServer, kidPicIndexServer);

                        } else {
                            // User is locally store, so update data
                            Log.d("DataComingAreUPDATE", kidNameServer);
                            dataBaseHelper.updateDataUser(kidDataId, kidNameServer, kidAgeServer, kidPicIndexServer);

                        }
                        // A redraw is queued 500 ms later on the current thread's looper for each
                        // child in the reply, so a reply with three children queues three
                        // refreshPlayers calls.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshPlayers();
                            }
                        }, 500);
                    }
                }
            });
            // The result callback is attached before setUpJson is called, the same order used for
            // the other endpoints in this activity.
            childGetEndpoint.setUpJson();
        }
    }

    /**
     * A stored play-pass flag hides both the More tab and the more-apps icon; without it both are
     * shown. Needs initIds to have run, since it touches those two views.
     */
    private void handlePlayPassMoreApp() {
        if (!SharedPreference.getPlayPass(this)) {
            tabMore.setVisibility(View.VISIBLE);
            moreAppIcon.setVisibility(View.VISIBLE);
        } else {
            tabMore.setVisibility(View.GONE);
            moreAppIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the views, sets the sign-in and logout buttons from the stored login state,
     * attaches every click and checked-change listener, and hides the routine tab unless its
     * module is present.
     */
    private void initIds() {
        closeButton = findViewById(R.id.s_close);
        // The close button is made visible first; later steps in onCreate and changeTab may hide
        // it again depending on the tab.
        closeButton.setVisibility(View.VISIBLE);
        TextView tv_music = findViewById(R.id.tv_music);
        TextView tv_sound = findViewById(R.id.tv_sound);
        musicSwitch = findViewById(R.id.switch_music);
        soundSwitch = findViewById(R.id.switch_sound);
        ukCheckBox = findViewById(R.id.ch_uk);
        usCheckBox = findViewById(R.id.ch_us);

        TextView sizeOfVideos = findViewById(R.id.size_video);
        TextView sizeOfStories = findViewById(R.id.size_stories);
        TextView sizeOfColoringPages = findViewById(R.id.size_coloring);
        TextView sizeOfOthers = findViewById(R.id.size_others);

        clearVideoButton = findViewById(R.id.clear_video);
        clearStoriesButton = findViewById(R.id.clear_stories);
        clearColoringButton = findViewById(R.id.clear_coloring);
        clearOthersButton = findViewById(R.id.clear_others);
        rv_storage=findViewById(R.id.rv_storage);

        layoutBackground = findViewById(R.id.bg_setting);
        tabProfile = findViewById(R.id.profile);
        tabReport = findViewById(R.id.report);
        tabGeneral = findViewById(R.id.general);
        tabMore = findViewById(R.id.more);
        tabRoutine = findViewById(R.id.routine);
        RelativeLayout usageProgressLayout = findViewById(R.id.usage_progress_layout);

        layoutProfile = findViewById(R.id.lay_profile);
        layoutReport = findViewById(R.id.lay_report);
        layoutGeneral = findViewById(R.id.lay_general);
        layoutMore = findViewById(R.id.lay_more);
        playersLayout = findViewById(R.id.players);
        player1Layout = findViewById(R.id.player1);
        player2Layout = findViewById(R.id.player2);
        player3Layout = findViewById(R.id.player3);
        player4Layout = findViewById(R.id.player4);
        signInParentButton = findViewById(R.id.signInAsParent);
        signInTeacherButton = findViewById(R.id.signInAsTeacher);
        logOutButton = findViewById(R.id.logOut);
        teacherUploadButton = findViewById(R.id.teacherDocumentUpload);
        teacherCheckStatusButton = findViewById(R.id.teacherCheckStatus);

        // Signed in shows logout and hides both sign-in buttons; signed out shows both sign-in
        // buttons and makes logout INVISIBLE, which keeps its layout space.
        if (sharedPrefUtil.getCurrentLoginStatus()) {
            logOutButton.setVisibility(View.VISIBLE);
            signInParentButton.setVisibility(View.GONE);
            signInTeacherButton.setVisibility(View.GONE);
        } else {
            signInParentButton.setVisibility(View.VISIBLE);
            signInTeacherButton.setVisibility(View.VISIBLE);
            logOutButton.setVisibility(View.INVISIBLE);
        }

        // Each sign-in helper builds its dialog only when its button is tapped, so no dialog work
        // happens here.
        HandleClickForParentSignIn();
        HandleClickForTeacherSignIn();
        HandleClickForLogOut();
        // Reads teacherUploadButton and teacherCheckStatusButton, which are found just above, so
        // this call has to stay below those lookups.
        startExtraVerificationForTeacher();

        reportUserImage = findViewById(R.id.report_user);
        ImageView closeIcon = findViewById(R.id.close);
        facebookIcon = findViewById(R.id.facebook);
        instagramIcon = findViewById(R.id.instagram);
        moreAppIcon = findViewById(R.id.moreapp);
        shareIcon = findViewById(R.id.share);
        rateIcon = findViewById(R.id.rate);
        reportRecyclerView = findViewById(R.id.reportList);
        kidsAdsRecyclerView = findViewById(R.id.ad_list);
        grownUpAdsRecyclerView = findViewById(R.id.ad_list2);


        // Click Handler
        tabProfile.setOnClickListener(this);
        // The tabs, clear buttons, social icons, player slots, language boxes and close button all
        // route to onClick, which switches on the view id.
        tabReport.setOnClickListener(this);
        tabGeneral.setOnClickListener(this);
        tabMore.setOnClickListener(this);
        tabRoutine.setOnClickListener(this);
        clearVideoButton.setOnClickListener(this);
        clearStoriesButton.setOnClickListener(this);
        clearColoringButton.setOnClickListener(this);
        clearOthersButton.setOnClickListener(this);
        reportUserImage.setOnClickListener(this);
        facebookIcon.setOnClickListener(this);
        instagramIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        rateIcon.setOnClickListener(this);
        player1Layout.setOnClickListener(this);
        player2Layout.setOnClickListener(this);
        player3Layout.setOnClickListener(this);
        player4Layout.setOnClickListener(this);
        usCheckBox.setOnClickListener(this);
        ukCheckBox.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Both switches route to onCheckedChanged, which stores the new state and mirrors it into
        // MyConstant.
        musicSwitch.setOnCheckedChangeListener(this);
        soundSwitch.setOnCheckedChangeListener(this);


        // Report rows are a vertical list; both promo lists are grids three items wide.
        reportRecyclerView.setHasFixedSize(true);
        reportRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        kidsAdsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        grownUpAdsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // The routine tab is shown only when the module named "dailyroutine" is reported as
        // downloaded by ModuleDownloadHelper.
        if(!moduleDownloadHelper.isModuleDownloaded("dailyroutine")){
            tabRoutine.setVisibility(View.GONE);
        }
        else {
            tabRoutine.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Parent sign-in from the profile tab button. The dialog reports the entered email (sent as
     * type 1 with an empty name), the sign-in and OTP dialogs it opened, the OTP and its closing
     * state; passSignInDialog then opens either the first-time dialog or the OTP dialog for
     * parentEmail.
     */
    private void HandleClickForParentSignIn() {
        signInParentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParentSignInDialog parentSignInDialog = new ParentSignInDialog(activityContext);
                parentSignInDialog.getInterfaceReference(new SignInInterface() {
                    @Override
                    public void isResendButtonClicked(boolean isClicked) {
                        // Resends are throttled by MINIMUM_REQUEST_DELAY (300000 ms) measured from
                        // lastRequestTime, which is shared by every flow and updated only by an
                        // allowed resend. With a resend at 1000000 ms, another at 1200000 ms gives
                        // 200000 < 300000 and only shows the toast; lastRequestTime starts at 0,
                        // so the first resend passes.
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastRequestTime < MINIMUM_REQUEST_DELAY) {
                            CustomToast.showText(activityContext, "Please wait before sending another request", Toast.LENGTH_SHORT);
                            return;
                        }
                        passEmailAndToSignInEndpoint(parentEmail, 1, teacherName);
                        lastRequestTime = currentTime;
                    }

                    @Override
                    public void passCurrentDialogStatus(boolean isDialogClosed, int currentStatus) {
                        // Status 1 means only the sign-in dialog is up, 2 means the OTP dialog is
                        // up as well; a dialog that has not reported itself yet is still null, and
                        // the NullPointerException catch lets the buttons be re-enabled anyway.
                        isDialogClosedTD = isDialogClosed;
                        if (isDialogClosed) {
                            try {
                                if (currentStatus == 1) {
                                    signInDialog.dismiss();
                                } else if (currentStatus == 2) {
                                    signInDialog.dismiss();
                                    otpDialog.dismiss();
                                }
                            } catch (NullPointerException np) {
                                np.printStackTrace();
                            }
                            signInTeacherButton.setEnabled(true);
                            signInParentButton.setEnabled(true);
                        }
                    }

                    @Override
                    public void passEmail(String emailEntered) {
                        // The email is kept in parentEmail so resends and the OTP dialog can reuse
                        // it after this callback returns.
                        parentEmail = emailEntered;
                        Log.d("ValueOfEmail", parentEmail);
                        passEmailAndToSignInEndpoint(emailEntered, 1, "");
                    }

                    @Override
                    public void passNameOfTeacher(String name) {
                    }

                    @Override
                    public void passOtp(long otpEntered) {
                        validateOtpAfterSignIn(otpEntered);
                    }

                    @Override
                    public void passOtpDialog(AlertDialog mAlertDialogOtp) {
                        otpDialog = mAlertDialogOtp;
                    }

                    @Override
                    public void passSignInDialog(Dialog mDialogSignIn, boolean isFirstTimeSiganIn) {
                        signInDialog = mDialogSignIn;
                        // A first-time sign-in goes to a second sign-in dialog from
                        // HandleClickForFirstTimeDialog; otherwise the same dialog object opens
                        // the OTP step for the stored email.
                        if (isFirstTimeSiganIn) {
                            HandleClickForFirstTimeDialog();
                        } else {
                            parentSignInDialog.ShowAlertDialogOtp(parentEmail);
                        }
                    }
                });
                parentSignInDialog.ShowAlertDialogSignIn();
            }
        });
    }

    /**
     * Second sign-in dialog for a first-time parent. Its passSignInDialog always opens the OTP
     * step for parentEmail, whatever the flag says, and it otherwise repeats the parent callbacks
     * with type 1.
     */
    public void HandleClickForFirstTimeDialog() {
        ParentSignInDialog parentSignInDialog = new ParentSignInDialog(activityContext);
        Log.d("IsFirstTime", "Yes");
        parentSignInDialog.getInterfaceReference(new SignInInterface() {
            @Override
            public void isResendButtonClicked(boolean isClicked) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastRequestTime < MINIMUM_REQUEST_DELAY) {
                    CustomToast.showText(activityContext, "Please wait before sending another request", Toast.LENGTH_SHORT);
                    return;
                }
                passEmailAndToSignInEndpoint(parentEmail, 1, teacherName);
                lastRequestTime = currentTime;
            }

            @Override
            public void passCurrentDialogStatus(boolean isDialogClosed, int currentStatus) {
                isDialogClosedTD = isDialogClosed;
                if (isDialogClosed) {
                    try {
                        if (currentStatus == 1) {
                            signInDialog.dismiss();
                        } else if (currentStatus == 2) {
                            signInDialog.dismiss();
                            otpDialog.dismiss();
                        }
                    } catch (NullPointerException np) {
                        np.printStackTrace();
                    }
                    signInParentButton.setEnabled(true);
                    signInTeacherButton.setEnabled(true);
                }
            }

            @Override
            public void passEmail(String emailEntered) {
                parentEmail = emailEntered;
                Log.d("ValueOfEmail", parentEmail);
                passEmailAndToSignInEndpoint(emailEntered, 1, "");
            }

            @Override
            public void passNameOfTeacher(String name) {
            }

            @Override
            public void passOtp(long otpEntered) {
                validateOtpAfterSignIn(otpEntered);
            }

            @Override
            public void passOtpDialog(AlertDialog mAlertDialogOtp) {
                otpDialog = mAlertDialogOtp;
            }

            @Override
            public void passSignInDialog(Dialog mDialogSignIn, boolean isFirstTimeSiganIn) {
                signInDialog = mDialogSignIn;
                parentSignInDialog.ShowAlertDialogOtp(parentEmail);
            }
        });
        parentSignInDialog.ShowAlertDialogSignIn();
    }

    /**
     * Parent sign-in started from the decision dialog. Both sign-in buttons are disabled and
     * isDialogClosedTD is false until passCurrentDialogStatus reports the dialog closed; once the
     * sign-in dialog reports itself, the OTP step always follows.
     */
    public void HandleClickForParentSignInExtra() {
        {
            mediaPlayer.playSound(R.raw.click);
            isDialogClosedTD = false;
            signInParentButton.setEnabled(false);
            signInTeacherButton.setEnabled(false);
            ParentSignInDialog parentSignInDialog = new ParentSignInDialog(activityContext);
            parentSignInDialog.getInterfaceReference(new SignInInterface() {
                @Override
                public void isResendButtonClicked(boolean isClicked) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - lastRequestTime < MINIMUM_REQUEST_DELAY) {
                        CustomToast.showText(activityContext, "Please wait before sending another request", Toast.LENGTH_SHORT);
                        return;
                    }
                    passEmailAndToSignInEndpoint(parentEmail, 1, teacherName);
                    lastRequestTime = currentTime;
                }

                @Override
                public void passCurrentDialogStatus(boolean isDialogClosed, int currentStatus) {
                    isDialogClosedTD = isDialogClosed;
                    if (isDialogClosed) {
                        try {
                            if (currentStatus == 1) {
                                signInDialog.dismiss();
                            } else if (currentStatus == 2) {
                                signInDialog.dismiss();
                                otpDialog.dismiss();
                            }
                        } catch (NullPointerException np) {
                            np.printStackTrace();
                        }
                        signInTeacherButton.setEnabled(true);
                        signInParentButton.setEnabled(true);
                    }
                }

                @Override
                public void passEmail(String emailEntered) {
                    parentEmail = emailEntered;
                    Log.d("ValueOfEmail", parentEmail);
                    passEmailAndToSignInEndpoint(emailEntered, 1, "");
                }

                @Override
                public void passNameOfTeacher(String name) {
                }

                @Override
                public void passOtp(long otpEntered) {
                    validateOtpAfterSignIn(otpEntered);
                }

                @Override
                public void passOtpDialog(AlertDialog mAlertDialogOtp) {
                    otpDialog = mAlertDialogOtp;
                }

                @Override
                public void passSignInDialog(Dialog mDialogSignIn, boolean isFirstTimeSiganIn) {
                    signInDialog = mDialogSignIn;
                    parentSignInDialog.ShowAlertDialogOtp(parentEmail);
                    Log.d("CurrentStIs", String.valueOf(isFirstTimeSiganIn));
                }
            });
            parentSignInDialog.ShowAlertDialogSignIn();
        }
    }

    /**
     * Teacher sign-in started from the decision dialog. It differs from the parent flow by sending
     * type 2 with the name captured in passNameOfTeacher, and by opening the teacher variant of
     * the sign-in dialog.
     */
    public void HandleClickForTeacherSignInExtra() {
        mediaPlayer.playSound(R.raw.click);
        isDialogClosedTD = false;
        signInParentButton.setEnabled(false);
        signInTeacherButton.setEnabled(false);
        ParentSignInDialog parentSignInDialog = new ParentSignInDialog(activityContext);
        parentSignInDialog.getInterfaceReference(new SignInInterface() {
            @Override
            public void isResendButtonClicked(boolean isClicked) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastRequestTime < MINIMUM_REQUEST_DELAY) {
                    CustomToast.showText(activityContext, "Please wait before sending another request", Toast.LENGTH_SHORT);
                    return;
                }
                // Teacher resends reuse the stored email and name and are throttled by the same
                // shared lastRequestTime as the parent flows.
                passEmailAndToSignInEndpoint(parentEmail, 2, teacherName);
                lastRequestTime = currentTime;
            }

            @Override
            public void passCurrentDialogStatus(boolean isDialogClosed, int currentStatus) {
                isDialogClosedTD = isDialogClosed;
                if (isDialogClosed) {
                    try {
                        if (currentStatus == 1) {
                            signInDialog.dismiss();
                        } else if (currentStatus == 2) {
                            signInDialog.dismiss();
                            otpDialog.dismiss();
                        }
                    } catch (NullPointerException np) {
                        np.printStackTrace();
                    }
                    Log.d("IsDialogCls", String.valueOf(isDialogClosed));
                    signInTeacherButton.setEnabled(true);
                    signInParentButton.setEnabled(true);
                }
            }

            @Override
            public void passEmail(String emailEntered) {
                parentEmail = emailEntered;
                Log.d("ValueOfEmail", parentEmail);
                // teacherName has to arrive through passNameOfTeacher before this call for the
                // name to be sent; otherwise the previous or empty value goes out.
                passEmailAndToSignInEndpoint(emailEntered, 2, teacherName);
            }

            @Override
            public void passNameOfTeacher(String name) {
                teacherName = name;
            }

            @Override
            public void passOtp(long otpEntered) {
                validateOtpAfterSignIn(otpEntered);
            }

            @Override
            public void passOtpDialog(AlertDialog mAlertDialogOtp) {
                otpDialog = mAlertDialogOtp;
            }

            @Override
            public void passSignInDialog(Dialog mDialogSignIn, boolean isFirstTimeSiganIn) {
                signInDialog = mDialogSignIn;
                parentSignInDialog.ShowAlertDialogOtp(parentEmail);
            }
        });
        parentSignInDialog.ShowAlertDialogSignInForTeacher();
    }

    /**
     * Teacher sign-in from the profile tab button, sending type 2. Unlike the parent button, a
     * first-time reply opens no follow-up dialog here; only a returning sign-in moves on to the
     * OTP step.
     */
    private void HandleClickForTeacherSignIn() {
        signInTeacherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParentSignInDialog parentSignInDialog = new ParentSignInDialog(activityContext);
                parentSignInDialog.getInterfaceReference(new SignInInterface() {
                    @Override
                    public void isResendButtonClicked(boolean isClicked) {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastRequestTime < MINIMUM_REQUEST_DELAY) {
                            CustomToast.showText(activityContext, "Please wait before sending another request", Toast.LENGTH_SHORT);
                            return;
                        }
                        passEmailAndToSignInEndpoint(parentEmail, 2, teacherName);
                        lastRequestTime = currentTime;
                    }

                    @Override
                    public void passCurrentDialogStatus(boolean isDialogClosed, int currentStatus) {
                        isDialogClosedTD = isDialogClosed;
                        if (isDialogClosed) {
                            try {
                                if (currentStatus == 1) {
                                    signInDialog.dismiss();
                                } else if (currentStatus == 2) {
                                    signInDialog.dismiss();
                                    otpDialog.dismiss();
                                }
                            } catch (NullPointerException np) {
                                np.printStackTrace();
                            }
                            signInParentButton.setEnabled(true);
                            signInTeacherButton.setEnabled(true);
                        }
                    }

                    @Override
                    public void passEmail(String emailEntered) {
                        parentEmail = emailEntered;
                        Log.d("ValueOfEmail", parentEmail);
                        passEmailAndToSignInEndpoint(emailEntered, 2, teacherName);
                    }

                    @Override
                    public void passNameOfTeacher(String name) {
                        teacherName = name;
                    }

                    @Override
                    public void passOtp(long otpEntered) {
                        validateOtpAfterSignIn(otpEntered);
                    }

                    @Override
                    public void passOtpDialog(AlertDialog mAlertDialogOtp) {
                        otpDialog = mAlertDialogOtp;
                    }

                    @Override
                    public void passSignInDialog(Dialog mDialogSignIn, boolean isFirstTimeSiganIn) {
                        signInDialog = mDialogSignIn;
                        if (!isFirstTimeSiganIn) {
                            parentSignInDialog.ShowAlertDialogOtp(parentEmail);
                        }
                    }
                });
                parentSignInDialog.ShowAlertDialogSignInForTeacher();
            }
        });
    }

    /**
     * Logout passes this activity to the endpoint as its callback target and then sends the
     * request; the signed-out UI is updated only when a callback arrives.
     */
    private void HandleClickForLogOut() {
        logOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogoutRequestEndpoint logoutRequestEndpoint = new LogoutRequestEndpoint(activityContext);
                logoutRequestEndpoint.getInterfaceReference(activityContext);
                logoutRequestEndpoint.setUpJson();
            }
        });
    }

    /**
     * Attaches the upload and status-check listeners only if the network is up at this moment;
     * offline it shows a toast and the two buttons get no listener until this runs again
     * (startExtraVerificationForTeacher calls it after a teacher login).
     */
    private void HandleClickForTeacherExtra() {
        if (Utils.isNetworkAvailable(activityContext)) {
            teacherUploadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDocumentUploadDialog();
                }
            });

            teacherCheckStatusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap builds a new status endpoint and sends its request at once.
                    new TeacherDocumentStatusEndpoint(activityContext).setUpJson();
                }
            });
        } else {
            CustomToast.showText(activityContext, "Internet Required", Toast.LENGTH_SHORT);
        }
    }

    /**
     * The teacher's document dialog: a picture from the gallery (request 102) or the camera (103)
     * shows in imageSelected in place of the hint (onActivityResult), and submit sends it.
     */
    private void showDocumentUploadDialog() {
        // A fresh binding and dialog are built on each call, and the views that onActivityResult
        // updates are stored in fields, so only the most recently opened dialog shows a picked
        // picture.
        DialogDocumentUploadBinding binding = DialogDocumentUploadBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(activityContext);
        dialog.setContentView(binding.getRoot());
        selectedPhotoView = binding.imageSelected;
        uploadHintText = binding.textToDisplay;
        // Request codes 102 (gallery, any image type) and 103 (camera capture) are the ones
        // onActivityResult checks.
        binding.addFromLocalFile.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 102));
        binding.addItFromCamera.setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 103));
        binding.close.setOnClickListener(v -> dialog.dismiss());
        binding.submitButton.setOnClickListener(v -> {
            // Submitting needs fileSelected from a pick made in this activity; the flag is not
            // cleared when a new dialog opens, so an earlier pick still counts.
            if (!fileSelected) {
                CustomToast.showText(activityContext, "Choose a picture of the document first", Toast.LENGTH_SHORT);
                return;
            }
            TeacherDocumentUploadEndpoint uploadEndpoint = new TeacherDocumentUploadEndpoint(activityContext);
            uploadEndpoint.passDocument(selectedFileBase64);
            uploadEndpoint.setUpJson();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows the upload and status buttons and wires them when the stored user type is 2 and the
     * login flag is set; in every other case it leaves their visibility unchanged.
     */
    private void startExtraVerificationForTeacher() {
        int userType = sharedPrefUtil.getUserAsParentOrTeacher();
        Log.d("TypeValueIs", String.valueOf(userType) + " " + String.valueOf(sharedPrefUtil.getCurrentLoginStatus()));
        // Type 2 is a signed-in teacher
        if (userType == 2 && sharedPrefUtil.getCurrentLoginStatus()) {
            teacherUploadButton.setVisibility(View.VISIBLE);
            teacherCheckStatusButton.setVisibility(View.VISIBLE);
            HandleClickForTeacherExtra();
        }
    }

    @Override
    public void getMessageAndStatusCodeSignIn(String userResponse, int statusCode) {
        if (statusCode >= 200 && statusCode < 300) {
            CustomToast.showText(activityContext, userResponse, Toast.LENGTH_SHORT);
            signInDialog.dismiss();
        } else {
            CustomToast.showText(activityContext, userResponse, Toast.LENGTH_SHORT);
            signInDialog.show();
        }
    }

    /**
     * Asks for confirmation before deleting one storage entry. On Yes, the paths of the row at
     * position are removed through StorageDetails.deleteDir, the adapter reloads from that details
     * object's status list, and a user property is logged; No only cancels.
     */
    public void deleteDialog(final int position, final StorageDetails storageDetails, final StorageAdapter adapter){
        androidx.appcompat.app.AlertDialog.Builder builder=new androidx.appcompat.app.AlertDialog.Builder(this);

        builder.setMessage("Sure to delete ?");
        builder.setTitle("Alert !");

        builder.setCancelable(true);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mediaPlayer.playSound(R.raw.click);

              storageDetails.deleteDir(storageDetails.storageStatuses.get(position).getmPaths());
              adapter.reload(storageDetails.storageStatuses);

              MyFirebaseAnalytics.logUserProperty("User_Setting","StorageDelete",SettingsActivity.this);

            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mediaPlayer.playSound(R.raw.click);
                dialog.cancel();
            }
        });

        androidx.appcompat.app.AlertDialog alertDialog=builder.create();
        alertDialog.show();

    }


    @Override
    public void getMessageAndStatusCodeOtp(String userResponse, int statusCode) {
        if (statusCode >= 200 && statusCode < 300) {
            CustomToast.showText(activityContext, userResponse + " ", Toast.LENGTH_SHORT);
            otpDialog.dismiss();
        } else {
            CustomToast.showText(activityContext, userResponse, Toast.LENGTH_SHORT);
            otpDialog.show();
        }
    }

    /**
     * Configures a sign-in request with the email, the name, and the type that also selects the
     * endpoint address, then registers this activity as the result target. An empty email is
     * ignored without a message; being offline or already signed in shows a short toast instead (0
     * is Toast.LENGTH_SHORT).
     */
    private void passEmailAndToSignInEndpoint(String email, int type, String teacherName) {
        try {
            if (!email.isEmpty()) {
                if (Utils.isNetworkAvailable(activityContext)) {
                    if (!sharedPrefUtil.getCurrentLoginStatus()) {
                        SignInRequestParentEndpoint signInRequestParentEndpoint = new SignInRequestParentEndpoint(activityContext);
                        signInRequestParentEndpoint.passEmail(email);
                        Log.d("NameOfUserIs", teacherName);
                        signInRequestParentEndpoint.getName(teacherName);
                        signInRequestParentEndpoint.getTypeAndSetUrl(type);
                        signInRequestParentEndpoint.passDataInterfaceRef(this);
                    } else {
                        CustomToast.showText(activityContext, "Already Sign-In", 0);
                    }
                } else {
                    CustomToast.showText(activityContext, "Internet Required For Sign-In", 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The long OTP is turned into text and, when online, handed to a new verify endpoint with this
     * activity as the result target; getMessageAndStatusCodeOtp receives the answer.
     */
    public void validateOtpAfterSignIn(long userOtpEntered) {
        try {
            String userOtpStr = String.valueOf(userOtpEntered);
            if (!(userOtpStr.length() == 0)) {
                if (Utils.isNetworkAvailable(activityContext)) {
                    OtpVerifyParentEndpoint otpVerifyParentEndpoint = new OtpVerifyParentEndpoint(activityContext);
                    otpVerifyParentEndpoint.passDataInterfaceRef(this);
                    otpVerifyParentEndpoint.getOtp(userOtpEntered);
                    otpVerifyParentEndpoint.setUpJson();
                } else {
                    CustomToast.showText(activityContext, "Internet Required", 0);
                }

            } else {
                CustomToast.showText(activityContext, "OTP Field is Empty!!", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void passLoginStatus(boolean isLogIn) {
        if (isLogIn) {
            signInParentButton.setVisibility(View.GONE);
            signInTeacherButton.setVisibility(View.GONE);
            logOutButton.setVisibility(View.VISIBLE);
            isLoggedIn = isLogIn;
            checkChildIsOnServerOrNot();
            startExtraVerificationForTeacher();
            HandleClickForLogOut();
        } else {
            signInParentButton.setVisibility(View.VISIBLE);
            signInTeacherButton.setVisibility(View.VISIBLE);
            logOutButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets every tab to its unselected look and hides the four panels. Each tab layout must keep
     * an ImageView as child 0 and a TextView as child 1, or the casts throw ClassCastException;
     * the routine tab has no panel here.
     */
    private void unSelectAllTabs() {
        tabProfile.setBackgroundResource(R.drawable.bg_tab_profile);
        tabReport.setBackgroundResource(R.drawable.bg_tab_report_card);
        tabGeneral.setBackgroundResource(R.drawable.bg_tab_general);
        tabMore.setBackgroundResource(R.drawable.bg_tab_more);
        tabRoutine.setBackgroundResource(R.drawable.bg_tab_routine);

        ((ImageView) tabProfile.getChildAt(0)).setImageResource(R.drawable.ico_profile);
        ((TextView) tabProfile.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        ((ImageView) tabReport.getChildAt(0)).setImageResource(R.drawable.ico_report);
        ((TextView) tabReport.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        ((ImageView) tabGeneral.getChildAt(0)).setImageResource(R.drawable.ico_setting);
        ((TextView) tabGeneral.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        ((ImageView) tabMore.getChildAt(0)).setImageResource(R.drawable.ico_more);
        ((TextView) tabMore.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        ((ImageView) tabRoutine.getChildAt(0)).setImageResource(R.drawable.daily_routin2);
        ((TextView) tabRoutine.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));

        layoutProfile.setVisibility(View.GONE);
        layoutReport.setVisibility(View.GONE);
        layoutGeneral.setVisibility(View.GONE);
        layoutMore.setVisibility(View.GONE);
    }

    /**
     * Stops any current sound before the tab's own clips. TAB_ROUTINE only plays a click, so the
     * previous tab stays highlighted while the routine activity opens.
     */
    private void changeTab(int position) {
        mediaPlayer.StopMp();
        LinearLayout view = null;
        switch (position) {
            case TAB_PROFILE:
                // show close button
                closeButton.setVisibility(View.VISIBLE);
                mediaPlayer.playSound(R.raw.click);
                // select tab
                unSelectAllTabs();
                tabProfile.setBackgroundResource(R.drawable.bg_tab_sel);
                view = tabProfile;
                ((ImageView) view.getChildAt(0)).setImageResource(R.drawable.ico_profile_sel);
                ((TextView) view.getChildAt(1)).setTextColor(getResources().getColor(R.color.profile_txt));
                layoutProfile.setVisibility(View.VISIBLE);
                // change background
                layoutBackground.setBackgroundResource(R.drawable.botom_bg);
                break;

            case TAB_ROUTINE:
                mediaPlayer.playSound(R.raw.click);
                break;

            case TAB_REPORT:
                // hide close button
                closeButton.setVisibility(View.GONE);
                mediaPlayer.playSound(R.raw.click);
                mediaPlayer.playSound(R.raw.track_your_kids_progress);
                // select tab
                unSelectAllTabs();
                tabReport.setBackgroundResource(R.drawable.bg_tab_sel);
                view = tabReport;
                ((ImageView) view.getChildAt(0)).setImageResource(R.drawable.ico_report_sel);
                ((TextView) view.getChildAt(1)).setTextColor(getResources().getColor(R.color.report_txt));
                layoutReport.setVisibility(View.VISIBLE);
                // The server report pull runs only until a reply has set the first-visit flag;
                // after that the local rows are shown straight away.
                if (!sharedPrefUtil.getFirstTimeVisitInDataReport()) {
                    checkGetUserDataReport();
                }
                // Shows the report for the stored selected profile; this also pushes that
                // profile's rows when the conditions in postCurrentUserReportToServer hold.
                setUpReportProfile(settingSp.getSelectedProfile(this));
                // change background
                layoutBackground.setBackgroundResource(R.drawable.report_bg);
                break;

            case TAB_GENERAL:
                // hide close button
                closeButton.setVisibility(View.GONE);
                mediaPlayer.playSound(R.raw.click);
                // select tab
                unSelectAllTabs();
                // The storage list is rebuilt from disk on every visit, so sizes reflect deletions
                // made since the last visit.
                storageStatus();
                tabGeneral.setBackgroundResource(R.drawable.bg_tab_sel);
                view = tabGeneral;
                ((ImageView) view.getChildAt(0)).setImageResource(R.drawable.ico_setting_sel);
                ((TextView) view.getChildAt(1)).setTextColor(getResources().getColor(R.color.general_txt));
                layoutGeneral.setVisibility(View.VISIBLE);
                LinearLayout layoutLanguage = findViewById(R.id.lay_language);
                layoutLanguage.setVisibility(View.VISIBLE);
                // change background
                layoutBackground.setBackgroundResource(R.drawable.patt_bg_9);
                break;

            case TAB_MORE:
                // hide close button
                closeButton.setVisibility(View.INVISIBLE);
                mediaPlayer.playSound(R.raw.click);
                mediaPlayer.playSound(R.raw.try_our_other_wonderful_apps);
                // select tab
                unSelectAllTabs();
                tabMore.setBackgroundResource(R.drawable.bg_tab_sel);
                view = tabMore;
                ((ImageView) view.getChildAt(0)).setImageResource(R.drawable.ico_more_sel);
                ((TextView) view.getChildAt(1)).setTextColor(getResources().getColor(R.color.more_txt));
                layoutMore.setVisibility(View.VISIBLE);
                // change background
                layoutBackground.setBackgroundColor(getResources().getColor(R.color.silver));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * True only for exactly one user row whose name column is "kid1", the name inserted by the
     * skip button, meaning the profile was never really filled in.
     */
    private boolean checkProfileKids(Cursor dataBaseHelperUserAllData) {
        return (dataBaseHelperUserAllData.getCount() == 1 && dataBaseHelperUserAllData.moveToPosition(0) && dataBaseHelperUserAllData.getString(1).equals("kid1"));
    }

    /**
     * Zero rows opens the new-profile dialog (id 0) after 500 ms; an auto-created "kid1" row alone
     * opens the editor for id 1 after 500 ms. Otherwise the slots are drawn, which with zero rows
     * happens as well via the second else.
     */
    private void setUpUser() {
        Cursor playerCursor = dataBaseHelper.getAllDataUser();
        if (playerCursor.getCount() == 0) {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeButton.setVisibility(View.VISIBLE);
                    dialogUserProfile(0);
                    if (Utils.isNetworkAvailable(activityContext)) {
                        if (sharedPrefUtil.getCurrentLoginStatus()) {

                        }
                    }
                }
            }, 500);
        } else {
            closeButton.setVisibility(View.VISIBLE);
            refreshPlayers();
        }

        if (checkProfileKids(playerCursor)) {
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeButton.setVisibility(View.VISIBLE);
                    dialogUserProfile(1);
                }
            }, 500);

        } else {
            closeButton.setVisibility(View.VISIBLE);
            refreshPlayers();
        }
        // The cursor is still needed by checkProfileKids above, so it is closed only after both
        // checks.
        playerCursor.close();
    }

    /**
     * Shows a centred dialog on a transparent background with parent and teacher choices. Each
     * choice disables both buttons before starting its sign-in flow and dismissing, so a second
     * tap cannot start a second flow.
     */
    private void setUpDecisionDialog() {
        AlertDialog.Builder getSignInType = new AlertDialog.Builder(activityContext);
        View signInDecisionMaker = LayoutInflater.from(activityContext).inflate(R.layout.dialog_decide_sign_in, null);
        Button signInParentDialog = signInDecisionMaker.findViewById(R.id.parentSignInDialogTm);
        Button signInTeacherDialog = signInDecisionMaker.findViewById(R.id.teacherSignInDialogTm);
        ImageView closeIcon = signInDecisionMaker.findViewById(R.id.close);
        getSignInType.setView(signInDecisionMaker);
        final AlertDialog alertDialog = getSignInType.create();
        alertDialog.setCancelable(true);
        signInParentDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInParentDialog.setEnabled(false);
                signInTeacherDialog.setEnabled(false);
                HandleClickForParentSignInExtra();
                alertDialog.dismiss();
            }
        });

        signInTeacherDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInParentDialog.setEnabled(false);
                signInTeacherDialog.setEnabled(false);
                HandleClickForTeacherSignInExtra();
                alertDialog.dismiss();
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                alertDialog.dismiss();
            }
        });

        // Set gravity for the dialog
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
        }
        alertDialog.show();
    }

    /**
     * Shows either the permissions section (showPermissions true) or the terms section. With a
     * screen height of 1080 px the dialog is 1080 - 135 = 945 px high and 945 × 1.8 = 1701 px
     * wide.
     */
    private void ShowDialog_first_time(boolean showPermissions) {
        int height = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);
        int dialogHeight = height - (height / 8);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = dialogHeight;
        layoutParams.width = (int) (dialogHeight * 1.8f);
        layoutParams.gravity = Gravity.CENTER;

        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.first_time_dialog);
        Utils.hideNavigationDialog(dialog);
        TextView title = dialog.findViewById(R.id.title);
        TextView desc = dialog.findViewById(R.id.desc);
        TextView link = dialog.findViewById(R.id.link);
        TextView privacyLink = dialog.findViewById(R.id.link1);
        TextView desc1 = dialog.findViewById(R.id.desc1);
        TextView msg = dialog.findViewById(R.id.msg);
        final CheckBox usaDialogCheckBox = dialog.findViewById(R.id.ch_usa);
        final CheckBox ukDialogCheckBox = dialog.findViewById(R.id.ch_uk);
        msg.setText(getString(R.string.msg_save_coloring_pages55));
        ConstraintLayout dialogBackground = dialog.findViewById(R.id.bg_dialog);
        final LinearLayout tncLayout = dialog.findViewById(R.id.tnc_layout);
        final LinearLayout permissionsLayout = dialog.findViewById(R.id.permissions_layout);
        Button tryButton = dialog.findViewById(R.id.dialogbtn_try);
        Button noButton = dialog.findViewById(R.id.dialogbtn_no);
        Button nextButton = dialog.findViewById(R.id.dialogbtn_next);
        permissionsLayout.setVisibility(View.GONE);
        tncLayout.setVisibility(View.GONE);
        if (showPermissions) {
            permissionsLayout.setVisibility(View.VISIBLE);
        } else {
            tncLayout.setVisibility(View.VISIBLE);
        }
        nextButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook));
        dialogBackground.setLayoutParams(layoutParams);

        // The two language boxes act as a pair: ticking one unticks the other; neither choice is
        // saved from this dialog.
        ukDialogCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                ukDialogCheckBox.setChecked(true);
                usaDialogCheckBox.setChecked(false);
            }
        });
        usaDialogCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                ukDialogCheckBox.setChecked(false);
                usaDialogCheckBox.setChecked(true);
            }
        });
        privacyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://samplepublisher.example/privacy-policy/"));
                startActivity(intent);
            }
        });
        // Next and Try both close the dialog and open this app's system settings page.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.StopMp();
                tncLayout.setVisibility(View.GONE);
                permissionsLayout.setVisibility(View.VISIBLE);
                dialog.dismiss();
                requestPermissionWrite();
            }
        });
        tryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
                requestPermissionWrite();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Request code 202 is the one onRequestPermissionsResult checks for the camera.
     */
    private void requestCameraPermission() {
        if (!cameraPermissionRequested) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 202);
        }
    }

    // Opens the app's system settings page
    private void requestPermissionWrite() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Uri.fromParts builds a "package:" uri with this app's package name, which tells the app
        // details settings page which app to show.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Camera denied permanently: explain and offer the settings page
        if (requestCode == 202 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            ShowDialog_first_time(true);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Lets the report tab pick which child's report to show. Real display metrics come from
     * getDisplay() on API 30 and later, and from the window manager before that; a 1080 px height
     * gives a square of 1080 - 120 = 960 px.
     */
    private void dialogProfileChooser() {
        // Display metrics to get height and width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getDisplay().getRealMetrics(displayMetrics);
        } else {
            getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }
        int height = displayMetrics.heightPixels;

        // Dialog size setup
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        int dialogSize = height - (height / 9);
        layoutParams.height = dialogSize;
        layoutParams.width = dialogSize;
        layoutParams.gravity = Gravity.CENTER;

        try {
            final Dialog profileDialog = new Dialog(this, R.style.AlertDialogCustom);
            // The window is non-focusable until after show(), and the flag is cleared at the end
            // so the dialog can take touches.
            profileDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            profileDialog.setContentView(R.layout.dialog_profile_choser);
            Utils.hideNavigationDialog(profileDialog);
            LinearLayout layoutBackground = profileDialog.findViewById(R.id.bg_dialog);
            layoutBackground.setLayoutParams(layoutParams);

            // Finding profile choices in the layout
            final ImageView imageViewFirstProfile = profileDialog.findViewById(R.id.profile1);
            final ImageView imageViewSecondProfile = profileDialog.findViewById(R.id.profile2);
            final ImageView imageViewThirdProfile = profileDialog.findViewById(R.id.profile3);
            final ImageView imageViewFourthProfile = profileDialog.findViewById(R.id.profile4);
            final ImageView[] imageViewProfilesArray = new ImageView[]{imageViewFirstProfile, imageViewSecondProfile, imageViewThirdProfile, imageViewFourthProfile};

            // We get data user from database
            Cursor data = dataBaseHelper.getAllDataUser();

            // In begining, profiles are hidden
            imageViewFirstProfile.setVisibility(View.INVISIBLE);
            imageViewSecondProfile.setVisibility(View.INVISIBLE);
            imageViewThirdProfile.setVisibility(View.INVISIBLE);
            imageViewFourthProfile.setVisibility(View.INVISIBLE);
            // Set imageView associated to users profile show
            int iterator = 0;
            try {
                // Avatars are placed into the four image views in cursor order, so only as many
                // views as there are rows become visible.
                while (data.moveToNext()) {
                    imageViewProfilesArray[iterator].setImageResource(MyConstant.avatars[data.getInt(3)]);
                    imageViewProfilesArray[iterator].setVisibility(View.VISIBLE);
                    iterator++;
                }
            } finally {
                data.close();
            }

            // click profile 1
            imageViewFirstProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    setUpReportProfile(1);
                    profileDialog.dismiss();
                }
            });

            // click profile 2
            imageViewSecondProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    setUpReportProfile(2);
                    profileDialog.dismiss();
                }
            });

            // click profile 3
            imageViewThirdProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    setUpReportProfile(3);
                    profileDialog.dismiss();
                }
            });

            // click profile 4
            imageViewFourthProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    setUpReportProfile(4);
                    profileDialog.dismiss();
                }
            });

            profileDialog.show();
            profileDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.e("ERROR: ", "RATE_DIALOG", e);
        }
    }

    /**
     * Creates or edits the profile with the given id; 0 means a brand-new profile, which shows
     * skip and hides the close icon. Any dialog still open is dismissed first. With a 1080 px
     * screen the panel is 1080 px high and 1080 + 180 = 1260 px wide.
     */
    private void dialogUserProfile(final int profileId) {
        if (userProfileDialog != null) {
            userProfileDialog.dismiss();
            userProfileDialog = null;
        }
        int heightOfScreen = ScreenWH.getHeight(this);
        ScreenWH.getWidth(this);

        FrameLayout.LayoutParams layoutParms = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParms.height = heightOfScreen;
        layoutParms.width = heightOfScreen + (heightOfScreen / 6);
        layoutParms.gravity = Gravity.CENTER;

        try {
            userProfileDialog = new Dialog(this, R.style.AlertDialogCustom);
            userProfileDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            userProfileDialog.setCancelable(true);
            userProfileDialog.setContentView(R.layout.dialog_user_profile);
            ConstraintLayout linearLayout = userProfileDialog.findViewById(R.id.bg_dialog);
            linearLayout.setLayoutParams(layoutParms);
            Utils.hideNavigationDialog(userProfileDialog);

            final ImageView imageViewClose = userProfileDialog.findViewById(R.id.close);
            final ImageView imageViewProfilePic = userProfileDialog.findViewById(R.id.profile_pic);
            final Button imageViewOk = userProfileDialog.findViewById(R.id.ok);
            RadioButton rbAge0 = userProfileDialog.findViewById(R.id.age_0);
            RadioButton rbAge1 = userProfileDialog.findViewById(R.id.age_1);
            RadioButton rbAge2 = userProfileDialog.findViewById(R.id.age_2);
            RadioButton rbAge3 = userProfileDialog.findViewById(R.id.age_3);
            RadioButton rbAge4 = userProfileDialog.findViewById(R.id.age_4);
            final EditText editTextName = userProfileDialog.findViewById(R.id.name);
            final LinearLayout linearLayoutAvatars = userProfileDialog.findViewById(R.id.lay_avatars);
            final LinearLayout linearLayoutList = userProfileDialog.findViewById(R.id.list_avatars);
            final ConstraintLayout constraintLayoutInformation = userProfileDialog.findViewById(R.id.lay_info);
            final TextView skip = userProfileDialog.findViewById(R.id.skip);
            if (profileId == 0) {
                skip.setVisibility(View.VISIBLE);
                imageViewClose.setVisibility(View.INVISIBLE);
            } else {
                imageViewClose.setVisibility(View.VISIBLE);
            }

            // Names are capped at 12 characters and pass through the symbol filter first.
            InputFilter.LengthFilter lengthFilterMax = new InputFilter.LengthFilter(12);
            InputFilter bloackFilterCharList = new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Returning "" discards the inserted text; returning null keeps it unchanged.
                    if (source != null && blockCharacterSet.contains("" + source)) {
                        return "";
                    }
                    return null;
                }
            };
            editTextName.setFilters(new InputFilter[]{bloackFilterCharList, lengthFilterMax});
            Player player = getPlayerData(profileId);
            // An unknown id gets a placeholder using the last avatar, which the loop below leaves
            // out of the choices, and age 1, and the avatar picker is shown first; a known id
            // starts on the name and age panel.
            if (player == null) {
                player = new Player(MyConstant.avatars.length - 1, "", 1);
                mediaPlayer.playSound(R.raw.choose_a_picture_for_your_child);
            } else {
                linearLayoutAvatars.setVisibility(View.GONE);
                constraintLayoutInformation.setVisibility(View.VISIBLE);
            }

            // set picture player
            imageViewProfilePic.setImageResource(MyConstant.avatars[player.getPicture()]);

            // set name player
            editTextName.setText(player.getName());

            // set age player
            if (player.getAge() == 0) {
                // The five age radios are kept exclusive by hand; an age outside 0 to 4 leaves all
                // of them unchecked.
                rbAge0.setChecked(true);
                rbAge1.setChecked(false);
                rbAge2.setChecked(false);
                rbAge3.setChecked(false);
                rbAge4.setChecked(false);

            } else if (player.getAge() == 1) {
                rbAge0.setChecked(false);
                rbAge1.setChecked(true);
                rbAge2.setChecked(false);
                rbAge3.setChecked(false);
                rbAge4.setChecked(false);

            } else if (player.getAge() == 2) {
                rbAge0.setChecked(false);
                rbAge1.setChecked(false);
                rbAge2.setChecked(true);
                rbAge3.setChecked(false);
                rbAge4.setChecked(false);

            } else if (player.getAge() == 3) {
                rbAge0.setChecked(false);
                rbAge1.setChecked(false);
                rbAge2.setChecked(false);
                rbAge3.setChecked(true);
                rbAge4.setChecked(false);
            } else if (player.getAge() == 4) {
                rbAge0.setChecked(false);
                rbAge1.setChecked(false);
                rbAge2.setChecked(false);
                rbAge3.setChecked(false);
                rbAge4.setChecked(true);
            }

            // The edited player's own avatar index is left out of the used list, so it stays
            // selectable. With rows using avatars 2 and 5 and the edited player on 5, the list is
            // [2]: avatar 2 is dimmed to 0.3 and disabled, avatar 5 stays enabled.
            ArrayList<Integer> listPicturesUsed = getUsedPictures(player.getPicture());
            final Player finalPlayer = player;
            // show avatars
            linearLayoutList.removeAllViews();
            // Avatar cells are square; a 1080 px screen gives round(1080 / 2.7) = 400 px.
            int size = Math.round(heightOfScreen / 2.7f);
            // The last avatar is the placeholder for empty slots, so the choices stop one short of
            // the array length.
            for (int i = 0; i < MyConstant.avatars.length - 1; i++) {
                FrameLayout frameLayout = new FrameLayout(this);
                final ImageView avatarView = new ImageView(this);
                final ImageView selectedMarker = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                layoutParams.width = size;
                layoutParams.height = size;
                layoutParams.gravity = Gravity.CENTER;
                avatarView.setLayoutParams(layoutParams);
                avatarView.setImageResource(MyConstant.avatars[i]);
                selectedMarker.setLayoutParams(layoutParams);

                // View.setForeground is available from API 23.
                avatarView.setForeground(getResources().getDrawable(R.drawable.ripple_colouring_bg));

                if (player.getPicture() == i) {
                    selectedMarker.setImageResource(R.drawable.selected_pic);
                }

                if (!isPictureUsed(i, listPicturesUsed)) {
                    avatarView.setEnabled(true);
                    avatarView.setAlpha(1.0f);
                } else {
                    avatarView.setEnabled(false);
                    avatarView.setAlpha(0.3f);
                }
                final int finalI = i;
                avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animateClick(v);
                        mediaPlayer.playSound(R.raw.click);
                        // Every cell is added as avatar then marker, so child 1 of each
                        // FrameLayout is its marker; all markers are cleared before the tapped one
                        // is set.
                        for (int i = 0; i < linearLayoutList.getChildCount(); i++) {
                            ((ImageView) ((FrameLayout) linearLayoutList.getChildAt(i)).getChildAt(1)).setImageResource(0);
                        }
                        int picture = MyConstant.avatars[finalI];
                        imageViewProfilePic.setImageResource(picture);
                        selectedMarker.setImageResource(R.drawable.selected_pic);

                        // The choice lives only in finalPlayer until OK is pressed; closing or
                        // skipping the dialog discards it.
                        finalPlayer.setPicture(finalI);

                        linearLayoutAvatars.setVisibility(View.GONE);
                        constraintLayoutInformation.setVisibility(View.VISIBLE);

                        // Now, set Name
                        mediaPlayer.StopMp();
                        mediaPlayer.playSound(R.raw.nice_now_type_a_name_and_select_an_age);
                    }
                });
                frameLayout.addView(avatarView);
                frameLayout.addView(selectedMarker);
                linearLayoutList.addView(frameLayout);
            }

            // Handle Click events for user profile
            imageViewProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    if (linearLayoutAvatars.getVisibility() == View.VISIBLE) {
                        linearLayoutAvatars.setVisibility(View.GONE);
                        constraintLayoutInformation.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutAvatars.setVisibility(View.VISIBLE);
                        constraintLayoutInformation.setVisibility(View.GONE);
                    }
                }
            });
            rbAge0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.playSound(R.raw.click);
                    finalPlayer.setAge(0);
                    rbAge0.setChecked(true);
                    rbAge1.setChecked(false);
                    rbAge2.setChecked(false);
                    rbAge3.setChecked(false);
                    rbAge4.setChecked(false);

                }
            });
            rbAge1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.playSound(R.raw.click);
                    finalPlayer.setAge(1);
                    rbAge0.setChecked(false);
                    rbAge1.setChecked(true);
                    rbAge2.setChecked(false);
                    rbAge3.setChecked(false);
                    rbAge4.setChecked(false);


                }
            });
            rbAge2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.playSound(R.raw.click);
                    finalPlayer.setAge(2);
                    rbAge0.setChecked(false);
                    rbAge1.setChecked(false);
                    rbAge2.setChecked(true);
                    rbAge3.setChecked(false);
                    rbAge4.setChecked(false);


                }
            });
            rbAge3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.playSound(R.raw.click);
                    finalPlayer.setAge(3);
                    rbAge0.setChecked(false);
                    rbAge1.setChecked(false);
                    rbAge2.setChecked(false);
                    rbAge3.setChecked(true);
                    rbAge4.setChecked(false);

                }
            });

            rbAge4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.playSound(R.raw.click);
                    finalPlayer.setAge(4);
                    rbAge0.setChecked(false);
                    rbAge1.setChecked(false);
                    rbAge2.setChecked(false);
                    rbAge3.setChecked(false);
                    rbAge4.setChecked(true);
                }
            });
            imageViewOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);

                    // check if name is empty or not
                    if (!editTextName.getText().toString().equals("")) {
                        // The row is looked up again at save time to choose insert or update.
                        Player p = getPlayerData(profileId);
                        if (p == null) {
                            dataBaseHelper.insertDataUser(editTextName.getText().toString(), finalPlayer.getAge(), finalPlayer.getPicture());
                            // For a new profile the server receives profileId as the kid id, which
                            // is 0 when the first profile is being created.
                            postChildDataToServer(profileId, editTextName.getText().toString(), finalPlayer.getAge(), finalPlayer.getPicture());
                            // A first profile created through id 0 is stored as selected profile
                            // 1.
                            if (profileId == 0) {
                                settingSp.saveSelectedProfile(activityContext, 1);
                            } else {
                                settingSp.saveSelectedProfile(activityContext, profileId);
                            }

                            // The analytics user type is the age plus one, with ages 0 and 1 both
                            // mapped to "2": age 3 gives "4", age 4 gives "5".
                            int currentAge = finalPlayer.getAge();
                            if (currentAge == 0 || currentAge == 1) {
                                firebaseAnalytics.setUserProperty("user_type", "2");
                            }
                            if (currentAge == 2) {
                                firebaseAnalytics.setUserProperty("user_type", "3");
                            }
                            if (currentAge == 3) {
                                firebaseAnalytics.setUserProperty("user_type", "4");
                            }
                            if (currentAge == 4) {
                                firebaseAnalytics.setUserProperty("user_type", "5");
                            }

                        } else {
                            dataBaseHelper.updateDataUser(profileId, editTextName.getText().toString(), finalPlayer.getAge(), finalPlayer.getPicture());
                            postChildDataToServer(profileId, editTextName.getText().toString(), finalPlayer.getAge(), finalPlayer.getPicture());
                            settingSp.saveSelectedProfile(activityContext, profileId);
                            int currentAge = finalPlayer.getAge();
                            if (currentAge == 0 || currentAge == 1) {
                                firebaseAnalytics.setUserProperty("user_type", "2");
                            }
                            if (currentAge == 2) {
                                firebaseAnalytics.setUserProperty("user_type", "3");
                            }
                            if (currentAge == 3) {
                                firebaseAnalytics.setUserProperty("user_type", "4");
                            }
                            if (currentAge == 4) {
                                firebaseAnalytics.setUserProperty("user_type", "5");
                            }
                        }

                        // The slots are redrawn 500 ms later while the dialog closes at once.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                refreshPlayers();
                            }
                        }, 500);
                        userProfileDialog.dismiss();
                    } else {
                        editTextName.setError(getString(R.string.empty));
                        mediaPlayer.playSound(R.raw.wrong);
                    }
                }
            });
            imageViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.StopMp();
                    mediaPlayer.playSound(R.raw.click);
                    userProfileDialog.dismiss();
                }
            });
            // Skip closes the dialog, inserts a default "kid1" row only when the table is empty,
            // and then leaves the screen through onBackPressed; setUpUser later recognises that
            // row through checkProfileKids.
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.StopMp();
                    animateClick(v);
                    mediaPlayer.playSound(R.raw.click);
                    userProfileDialog.dismiss();
                    // first time app opOpen dataBaseUser is empty
                    // add automatically KID1
                    Cursor c = dataBaseHelper.getAllDataUser();
                    if (c.getCount() == 0) {
                        dataBaseHelper.insertDataUser("kid1", finalPlayer.getAge(), finalPlayer.getPicture());
                    }

                    c.close();
                    onBackPressed();
                }
            });
            userProfileDialog.show();
            userProfileDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.e("ERROR: ", "RATE_DIALOG", e);
        }
    }

    /**
     * Scans every user row for column 0 equal to id and returns a Player built from columns 3, 1
     * and 2; no match returns null. The finally block closes the cursor even on the early return.
     */
    private Player getPlayerData(int id) {
        Cursor data = dataBaseHelper.getAllDataUser();
        try {
            while (data.moveToNext()) {
                if (data.getInt(0) == id) {
                    return new Player(data.getInt(3), data.getString(1), data.getInt(2));
                }
            }
        } finally {
            data.close();
        }
        return null;
    }

    /**
     * Collects the avatar index of every row except those using idPicture, so duplicates stay in
     * the list.
     */
    private ArrayList<Integer> getUsedPictures(int idPicture) {
        Cursor data = dataBaseHelper.getAllDataUser();
        ArrayList<Integer> list = new ArrayList<>();
        while (data.moveToNext()) {
            if (data.getInt(3) != idPicture) {
                list.add(data.getInt(3));
            }
        }
        data.close();
        return list;
    }

    /**
     * True when any user row uses avatarValue as its avatar index.
     */
    private boolean getPlayerDataTM(int avatarValue) {
        Cursor data = dataBaseHelper.getAllDataUser();
        while (data.moveToNext()) {
            if (data.getInt(3) == avatarValue) {
                return true;
            }
        }
        return false;
    }

    private boolean isPictureUsed(int avatarValue, ArrayList<Integer> listUsed) {
        boolean using = false;
        for (int i = 0; i < listUsed.size(); i++) {
            // listUsed.get(i) is an Integer compared with an int, so it is unboxed and compared by
            // value.
            if (listUsed.get(i) == avatarValue) {
                using = true;
                break;
            }
        }
        return using;
    }

    @Override
    public final void onResume() {
        // Hides the navigation bar again each time the screen resumes.
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus change as well, which also happens when a dialog closes.
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Blocks player-slot taps for one second; the flag is cleared on the current thread's looper.
     */
    private void disableClicked() {
        isClicked = true;
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isClicked = false;
            }
        }, 1000);
    }

    /**
     * Each child of playersLayout is a slot whose children are avatar (0), crown or plus marker
     * (1) and name (2). Below four rows, the filled slots are followed by one shrunken add slot;
     * with two rows and selected profile 2, slot 1 gets the crown and slot 2 the plus.
     */
    private void refreshPlayers() {


        Cursor cursorDataBaseUser = dataBaseHelper.getAllDataUser();

        if (cursorDataBaseUser.getCount() < 4) {
            for (int i = 0; i <= cursorDataBaseUser.getCount(); i++) {
                final ConstraintLayout layout = (ConstraintLayout) playersLayout.getChildAt(i);
                layout.setVisibility(View.VISIBLE);

                if (i < cursorDataBaseUser.getCount()) {

                    cursorDataBaseUser.moveToPosition(i);
                    ImageView imageViewPlayerImage = (ImageView) layout.getChildAt(0);
                    final ImageView imageViewUser = (ImageView) layout.getChildAt(1);
                    final TextView textView = (TextView) layout.getChildAt(2);

                    imageViewPlayerImage.setImageResource(MyConstant.avatars[cursorDataBaseUser.getInt(3)]);
                    textView.setText(cursorDataBaseUser.getString(1));

                    // The stored selected profile is 1-based while slot indexes start at 0, hence
                    // the minus one.
                    if ((settingSp.getSelectedProfile(this) - 1) == i) {
                        imageViewUser.setImageResource(R.drawable.crown_user);
                        imageViewUser.setVisibility(View.VISIBLE);
                    } else {
                        imageViewUser.setVisibility(View.GONE);
                    }
                    textView.setVisibility(View.VISIBLE);

                    layout.setScaleX(1);
                    layout.setScaleY(1);

                } else {
                    ImageView imageViewPlayersImage = (ImageView) layout.getChildAt(0);
                    ImageView imageViewUser = (ImageView) layout.getChildAt(1);
                    TextView textViewDataUser = (TextView) layout.getChildAt(2);
                    imageViewUser.setImageResource(R.drawable.plus_user);
                    // The add slot shows the placeholder avatar at 90% scale with its name hidden;
                    // filled slots are reset to full scale.
                    imageViewPlayersImage.setImageResource(MyConstant.avatars[MyConstant.avatars.length - 1]);
                    textViewDataUser.setVisibility(View.INVISIBLE);
                    layout.setScaleX(0.9f);
                    layout.setScaleY(0.9f);
                }
            }
        } else {
            // With four or more rows every slot up to the row count is filled and no add slot is
            // drawn.
            for (int i = 0; i < cursorDataBaseUser.getCount(); i++) {
                final ConstraintLayout layout = (ConstraintLayout) playersLayout.getChildAt(i);
                layout.setVisibility(View.VISIBLE);

                cursorDataBaseUser.moveToPosition(i);
                ImageView imageViewPlayerImage = (ImageView) layout.getChildAt(0);
                final ImageView imageViewUser = (ImageView) layout.getChildAt(1);
                final TextView textView = (TextView) layout.getChildAt(2);
                layout.setScaleX(1);
                layout.setScaleY(1);
                if ((settingSp.getSelectedProfile(this) - 1) == i) {
                    imageViewUser.setImageResource(R.drawable.crown_user);
                    imageViewUser.setVisibility(View.VISIBLE);
                } else {
                    imageViewUser.setVisibility(View.GONE);
                }
                imageViewPlayerImage.setImageResource(MyConstant.avatars[cursorDataBaseUser.getInt(3)]);
                textView.setText(cursorDataBaseUser.getString(1));
                textView.setVisibility(View.VISIBLE);
            }
        }
        cursorDataBaseUser.close();
    }

    /**
     * Plays the bounce animation shortened to 100 ms on the tapped view.
     */
    private void animateClick(View view) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        myAnim.setDuration(100);
        view.startAnimation(myAnim);
    }

    /**
     * Sends one child's details only when online and signed in; otherwise nothing is sent and
     * nothing is queued.
     */
    private void postChildDataToServer(int kidId, String kidName, int kidAge, int kidProfileAvatar) {
        if (Utils.isNetworkAvailable(activityContext)) {
            if (sharedPrefUtil.getCurrentLoginStatus()) {
                ChildStoreEndpoint childStoreEndpoint = new ChildStoreEndpoint(activityContext);
                childStoreEndpoint.getChildDetails(kidId, kidName, kidAge, kidProfileAvatar);
                childStoreEndpoint.setUpJson();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap stops the current sound and plays a click before the id switch; tab taps then
        // play another click inside changeTab.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {
            case R.id.profile:
                changeTab(TAB_PROFILE);
                break;
            case R.id.routine:
                changeTab(TAB_ROUTINE);

                // The routine screen is started by its class name inside this package after the
                // click sound.
                Intent myIntent = new Intent();
                myIntent.setClassName(getPackageName(), "com.example.dailyroutine.ui.RoutineActivity");
                startActivity(myIntent);
                break;

            case R.id.report:
                changeTab(TAB_REPORT);
                // The report-card analytics event is sent once per activity instance.
                if (!reportLogged) {
                    Bundle bundle = new Bundle();
                    bundle.putString("report_card", "clicked");
                    firebaseAnalytics.logEvent("user_report_card_clicked", bundle);
                    reportLogged = true;
                }
                break;

            case R.id.general:
                changeTab(TAB_GENERAL);
                break;

            case R.id.more:
                changeTab(TAB_MORE);
                // Opening More online refreshes the lists with the "pre_other_json" link; offline
                // it reloads the cached files.
                if (Utils.isNetworkAvailable(this)) {
                    hitKidsAdsEndpoint("pre_other_json");
                } else {
                    loadItemsToListCheck();
                }
                break;

            case R.id.s_close:
                onBackPressed();
                break;

            case R.id.ch_us:
                // The stored flag is true for the US option and false for the UK option, and the
                // two boxes are kept exclusive.
                settingSp.saveStatsLanguageUsa(this, true);
                usCheckBox.setChecked(true);
                ukCheckBox.setChecked(false);

                break;

            case R.id.ch_uk:
                settingSp.saveStatsLanguageUsa(this, false);
                usCheckBox.setChecked(false);
                ukCheckBox.setChecked(true);

                break;

            case R.id.report_user:
                dialogProfileChooser();
                break;

            case R.id.facebook:
                openFacebookURl();
                break;

            case R.id.instagram:
                openInstagramURl();
                break;

            case R.id.moreapp:
                Utils.moreApps(this);
                break;

            case R.id.share:
                shareApp(this);
                break;

            case R.id.rate:
                rateUs();
                break;


            // Each slot opens the profile dialog for ids 1 to 4; an empty slot opens it with an id
            // that has no row yet, which starts a new profile.
            case R.id.player1:
                if (!isClicked) {
                    disableClicked();
                    dialogUserProfile(1);
                }
                break;

            case R.id.player2:
                if (!isClicked) {
                    disableClicked();
                    dialogUserProfile(2);
                }
                break;

            case R.id.player3:
                if (!isClicked) {
                    disableClicked();
                    dialogUserProfile(3);
                }
                break;

            case R.id.player4:
                if (!isClicked) {
                    disableClicked();
                    dialogUserProfile(4);
                }
                break;
        }
    }

    /**
     * Tries the page scheme built from FACEBOOK_PAGE_ID first; when no installed app resolves it,
     * the web address in FACEBOOK_URL is opened instead.
     */
    private void openFacebookURl() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("fb://page/" + FACEBOOK_PAGE_ID));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // fbintent could not be handled -- Facebook may not be installed or the URL could not be parsed.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(FACEBOOK_URL));
            startActivity(intent);
        }
    }

    private void openInstagramURl() {

        Intent inInsta = new Intent(Intent.ACTION_VIEW);
        inInsta.setData(Uri.parse("https://www.instagram.com/samplepublisher/"));
        // Both branches build the same web intent; the resolve check only decides which branch
        // starts it.
        if (inInsta.resolveActivity(getPackageManager()) != null) {
            startActivity(inInsta);
        } else {
            inInsta = new Intent(Intent.ACTION_VIEW);
            inInsta.setData(Uri.parse("https://www.instagram.com/samplepublisher/"));
            startActivity(inInsta);
        }
    }

    /**
     * Sends a plain-text share with a store listing link built from the package name, so it works
     * from any context.
     */
    public static void shareApp(Context context) {
        String packageName = context.getPackageName();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, "Kids Preschool Learning");
        i.putExtra(Intent.EXTRA_TEXT, "Try this awesome Learning app: https://play.google.com/store/apps/details?id=" + packageName);
        i.setType("text/plain");
        context.startActivity(i);
    }

    private void rateUs() {
        // Stores 1 through settingSp.save before opening the store.
        settingSp.save(this, 1);
        String packageName = getPackageName();

        Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Among the activities that handle the market uri, the one from the "com.android.vending"
        // package is targeted by component; if none matches, the web listing for the package is
        // opened instead.
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intentApp, 0);
        boolean appPlayStore = false;
        for (ResolveInfo info : list) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activity = info.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                intentApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentApp.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intentApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentApp.setComponent(name);
                startActivity(intentApp);
                appPlayStore = true;
                break;
            }
        }
        if (!appPlayStore) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Same store-targeting pattern for a publisher search; when the store package is not among the
     * handlers, the generic market uri is started without a component.
     */
    private void moreApps() {
        String packageName = getPackageName();
        Intent intentApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Publisher"));
        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intentApp, 0);
        boolean appPlayStore = false;
        for (ResolveInfo info : list) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ActivityInfo activity = info.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                intentApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentApp.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intentApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentApp.setComponent(name);
                startActivity(intentApp);
                appPlayStore = true;
                break;
            }
        }
        if (!appPlayStore) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Publisher")));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean musicSetting, soundSetting;
        switch (buttonView.getId()) {
            case R.id.switch_music:
                mediaPlayer.playSound(R.raw.click);
                if (musicSwitch.isChecked()) {
                    MyConstant.MUSIC_SETTING = musicSetting = MyConstant.MUSIC_ON;
                    settingSp.saveSettingMusic(this, musicSetting);
                } else {
                    MyConstant.MUSIC_SETTING = musicSetting = MyConstant.MUSIC_OFF;
                    settingSp.saveSettingMusic(this, musicSetting);
                }
                break;
            case R.id.switch_sound:
                mediaPlayer.playSound(R.raw.click);
                if (soundSwitch.isChecked()) {
                    MyConstant.SOUND_SETTING = soundSetting = MyConstant.SOUND_ON;
                    settingSp.saveSettingSound(this, soundSetting);
                } else {
                    MyConstant.SOUND_SETTING = soundSetting = MyConstant.SOUND_OFF;
                    settingSp.saveSettingSound(this, soundSetting);
                }
                break;
        }
    }

    /**
     * A false stored flag checks UK and unchecks US; true does the reverse.
     */
    private void setvalueLanguage() {
        boolean checkLanguage = settingSp.getStatsLanguageUsa(this);
        if (!checkLanguage) {
            ukCheckBox.setChecked(true);
            usCheckBox.setChecked(false);
        } else {
            ukCheckBox.setChecked(false);
            usCheckBox.setChecked(true);
        }
    }

    private void setvalueMusic() {
        // The stored music setting is copied into MyConstant and the switch is checked only when
        // it equals MUSIC_ON.
        boolean musicSetting = settingSp.getSettingMusic(this);
        MyConstant.MUSIC_SETTING = musicSetting;
        musicSwitch.setChecked(musicSetting == MyConstant.MUSIC_ON);
    }

    private void setvalueSound() {
        // Same as setvalueMusic for the sound effects setting and its switch.
        boolean soundSetting = settingSp.getSettingSound(this);
        MyConstant.SOUND_SETTING = soundSetting;
        soundSwitch.setChecked(soundSetting == MyConstant.SOUND_ON);
    }

    /**
     * Builds report rows from columns 1 to 4 of the player's report cursor, with column 4 read as
     * true when above 0, and binds a new ReportAdapter each time.
     */
    private void setUpReport(int idPlayerDb) {
        Cursor cursorDataReport = dataBaseHelper.getAllDataReport(idPlayerDb);
        reportDataList = new ArrayList<>();
        reportDataList.clear();
        while (cursorDataReport.moveToNext()) {
            reportDataList.add(new ReportData(
                    cursorDataReport.getString(1),
                    cursorDataReport.getInt(2),
                    cursorDataReport.getInt(3),
                    cursorDataReport.getInt(4) > 0
            ));
        }
        cursorDataReport.close();
        reportAdapter = new ReportAdapter(this, reportDataList);
        reportRecyclerView.setAdapter(reportAdapter);
    }

    /**
     * Pulls report rows from the server while signed in and online. Only rows returned for the
     * stored user email are written to the local table under the returned type parsed as an
     * integer, and only such a row sets the first-visit flag, so an empty or mismatched reply lets
     * the pull run again on the next report visit.
     */
    private void checkGetUserDataReport() {
        if (Utils.isNetworkAvailable(activityContext) && sharedPrefUtil.getCurrentLoginStatus()) {
            KidsProgressGetEndpoint getEndpoint = new KidsProgressGetEndpoint(activityContext);
            getEndpoint.getInterfaceRef(new ChildReportDataPassInterface() {
                @Override
                public void passChildReportList(List<ReportDataModel> childReportList, String currentType, String passEmailCurrent, List<ReportDataModelId> reportDataModelsWithId) {
                    serverReportList = new ArrayList();
                    serverReportList.clear();
                    for (ReportDataModel reportDataModel : childReportList) {
                        if (passEmailCurrent.equals(sharedPrefUtil.getCurrentUserEmail())) {
                            int playTime = reportDataModel.getPlay_count();
                            int score = reportDataModel.getScore();
                            dataBaseHelper.updateDataReport(reportDataModel.getCategory(), playTime, score, Integer.valueOf(currentType));
                            sharedPrefUtil.saveFirstTimeVisitInDataReport(true);
                            serverReportList.add(new ReportData(reportDataModel.getCategory(), reportDataModel.getPlay_count(), reportDataModel.getScore(), reportDataModel.isConsider_score_only()));

                        }
                    }
                }
            });
            getEndpoint.setUpJson();
        }
    }

    /**
     * Uploads the profile's local report rows only when online, signed in and after the first
     * server pull has set the first-visit flag; the rows are read before those checks in every
     * case.
     */
    private void postCurrentUserReportToServer(int currentProfile) {
        Cursor cursorDataReport = dataBaseHelper.getAllDataReport(currentProfile);
        ArrayList reportList = new ArrayList();
        while (cursorDataReport.moveToNext()) {
            reportList.add(new ReportData(
                    cursorDataReport.getString(1),
                    cursorDataReport.getInt(2),
                    cursorDataReport.getInt(3),
                    cursorDataReport.getInt(4) > 0
            ));
        }
        if (Utils.isNetworkAvailable(activityContext) && sharedPrefUtil.getCurrentLoginStatus()) {
            if (sharedPrefUtil.getFirstTimeVisitInDataReport()) {
                KidsProgressStoreEndpoint kidsProgressStoreEndpoint = new KidsProgressStoreEndpoint(activityContext);
                kidsProgressStoreEndpoint.getPlayerIdOfUser(reportList, currentProfile);
                kidsProgressStoreEndpoint.setUpJson();
            }
        }
        cursorDataReport.close();
    }

    /**
     * Returns 1 when the player has at least one report row, else 0.
     */
    public int getPlayerReport(int idPlayerDb) {
        Cursor cursorDataReport = dataBaseHelper.getAllDataReport(idPlayerDb);
        if (cursorDataReport.moveToNext()) {
            return 1;
        }
        return 0;
    }

    /**
     * Stores the kid id as current, hides the chooser image when there are no profiles and
     * disables it with one profile or fewer, shows the matching avatar, then fills the local
     * report before pushing it, in that order.
     */
    private void setUpReportProfile(int idPlayerDb) {
        sharedPrefUtil.setUpCurrentKidId(idPlayerDb);
        Cursor cursorDataBaseUser = dataBaseHelper.getAllDataUser();

        if (cursorDataBaseUser.getCount() == 0) {
            reportUserImage.setVisibility(View.INVISIBLE);
        }
        if (cursorDataBaseUser.getCount() <= 1) {
            reportUserImage.setEnabled(false);
        } else {
            reportUserImage.setEnabled(true);
        }
        while (cursorDataBaseUser.moveToNext()) {
            if (cursorDataBaseUser.getInt(0) == idPlayerDb) {
                reportUserImage.setImageResource(MyConstant.avatars[cursorDataBaseUser.getInt(3)]);
                break;
            }
        }
        cursorDataBaseUser.close();
        setUpReport(idPlayerDb);
        // If user Is Logged in,
        // Post a method to update the data on Server
        postCurrentUserReportToServer(idPlayerDb);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery File
        if (requestCode == 102 && resultCode == RESULT_OK) {
            // A gallery pick is previewed with Picasso, then resized and compressed, written to a
            // cache file and turned into Base64 from that file; a null bitmap leaves fileSelected
            // false.
            Uri selectedFileUri = data.getData();
            if (selectedFileUri != null) {
                // Show file upload view and hide hints
                uploadHintText.setVisibility(View.GONE);
                selectedPhotoView.setVisibility(View.VISIBLE);
                Picasso.get().load(selectedFileUri).into(selectedPhotoView);
            }

            // Resize and compress the image
            Bitmap resizedBitmap = DocumentUtilsCompress.compressDocumentToTargetSize(this, selectedFileUri, 90);
            if (resizedBitmap != null) {
                // setting boolean which tells file is selected
                fileSelected = true;
                // Convert resized Bitmap to Uri
                Uri resizedImageUri = bitmapToUri(resizedBitmap);
                // Convert the resized image to Base64
                selectedFileBase64 = FileUtilForBase64.fileToBase64(activityContext, resizedImageUri);
            } else {
                // setting boolean which tells file is not selected
                fileSelected = false;
            }

        }
        // Camera File
        else if (requestCode == 103 && resultCode == RESULT_OK) {
            // The camera intent is sent without an output uri, so the photo arrives as a bitmap in
            // the "data" extra; it is previewed only when Base64 conversion succeeds.
            Bundle bundle = data.getExtras();
            Bitmap photo = (Bitmap) bundle.get("data");
            String base64Image = ImageUtilForBase64FromCamera.bitmapToBase64(photo);
            if (base64Image != null) {
                uploadHintText.setVisibility(View.GONE);
                selectedPhotoView.setVisibility(View.VISIBLE);
                selectedPhotoView.setImageBitmap(photo);
            }
            selectedFileBase64 = base64Image;
            fileSelected=true;
            Log.d("SelectedFile", String.valueOf(selectedFileBase64));
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 (on the 0 to 100 scale) to one fixed cache file that
     * each call overwrites, and returns a file uri; an IOException returns null.
     */
    private Uri bitmapToUri(Bitmap bitmap) {
        try {
            File file = new File(getCacheDir(), "compressed_image.jpg");
            file.createNewFile();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Splits one list into kids and grown-up items by isForGrownUps; an adapter is created and
     * bound only when still null, otherwise its list is refreshed.
     */
    public void setUpMoreApps(ArrayList<AdItem> adItems) {
        ArrayList<AdItem> adItemsKids = new ArrayList<>();
        ArrayList<AdItem> adItemsGrownUp = new ArrayList<>();
        for (AdItem ad : adItems) {
            if (ad.isForGrownUps()) {
                adItemsGrownUp.add(ad);
            } else {
                adItemsKids.add(ad);
            }
        }
        if (adAdapter == null) {
            adAdapter = new AdAdapter(this, adItemsKids);
            kidsAdsRecyclerView.setAdapter(adAdapter);
        } else {
            adAdapter.refreshList(adItemsKids);
        }
        if (adAdapter_g == null) {
            adAdapter_g = new AdAdapter(this, adItemsGrownUp);
            grownUpAdsRecyclerView.setAdapter(adAdapter_g);
        } else {
            adAdapter_g.refreshList(adItemsGrownUp);
        }
    }

    /**
     * Reloads the bundled ad file, rebinds fresh adapters, and appends each item a MoreApps
     * download reports to the matching list before refreshing both adapters.
     */
    private void setUpAdList() {
        loadItemsToList();
        loadKidsAds();
        loadGrownUpAds();
        MoreApps moreApps = new MoreApps(this);
        moreApps.addOnItemDownloadListener(new MoreApps.OnItemDownloadListener() {
            @Override
            public void onDownload(AdItem item) {
                if (item.isForGrownUps()) {
                    grownUpAdItems.add(item);
                } else {
                    kidsAdItems.add(item);
                }
                adAdapter_g.refreshList(grownUpAdItems);
                adAdapter.refreshList(kidsAdItems);
            }
        });
    }


    /**
     * Creates a new adapter around kidsAdItems each call and binds it, replacing any earlier
     * adapter.
     */
    private void loadKidsAds() {
        adAdapter = new AdAdapter(this, kidsAdItems);
        kidsAdsRecyclerView.setAdapter(adAdapter);
    }

    private void loadGrownUpAds() {
        adAdapter_g = new AdAdapter(this, grownUpAdItems);
        grownUpAdsRecyclerView.setAdapter(adAdapter_g);
    }

    /**
     * Reads "folders"[0] from the stored ad file, where each ad takes three keys (nameN, linkN,
     * isGN). Six keys give 6 / 3 = 2 ads, indexes 0 and 1. An isG text containing "1" marks a
     * grown-up ad, and ads whose png is missing on disk are skipped.
     */
    private void loadItemsToList() {
        String result = JsonManager.getData(this, "server_ad", "1.txt");
        Log.d("MoreAppsActivity", "loadItemsToList: " + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray jsonArray = jsonObject.getJSONArray("folders");
            jsonObject = jsonArray.getJSONObject(0);
            // each ad has three entries: name, link and isG
            int size = jsonObject.length() / 3;
            for (int i = 0; i < size; i++) {
                String name = jsonObject.getString("name" + i);
                String link = jsonObject.getString("link" + i);
                String isGrownUps = jsonObject.getString("isG" + i);
                String filePath = getPicture(name + ".png");
                if (filePath != null) {
                    if (isGrownUps.contains("1")) {
                        grownUpAdItems.add(new AdItem(filePath, link, true));
                    } else {
                        kidsAdItems.add(new AdItem(filePath, link, false));
                    }
                }
            }
        } catch (JSONException e) {
            Log.d("MoreAppsActivity", "loadItemsToList: " + e);
        }
    }

    /**
     * Looks up a file in the app-private "server_ad" directory, which getDir creates when missing;
     * returns its absolute path, or null when the file is absent.
     */
    private String getPicture(String filename) {
        File f = new ContextWrapper(this).getDir("server_ad", Context.MODE_PRIVATE);
        File file = new File(f, filename);
        Log.d("MoreAppsActivity", " string " + file);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * Same lookup in the "serverAdTm" directory, used for the images listed by the network and
     * cached JSON.
     */
    private String getPictureTm(String filename) {
        File f = new ContextWrapper(this).getDir("serverAdTm", Context.MODE_PRIVATE);
        File file = new File(f, filename);
        Log.d("MoreAppsActivity", " string " + file);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * Clears both lists, then starts the request for the given link; the callback keeps only
     * entries whose image already exists in serverAdTm and passes them to setUpMoreApps, which
     * splits them by the grown-up flag.
     */
    public void hitKidsAdsEndpoint(String link) {
        grownUpAdItems.clear();
        kidsAdItems.clear();
        moreAppsLoader = new MoreAppsNew(getApplicationContext());
        moreAppsLoader.startNetworking(link);
        moreAppsLoader.passInterfaceRef(new AdInfoPassingInterface() {
            @Override
            public void passAdInfoList(List<MoreAppsModel> moreAppsModelArrayList) {
                List<AdItem> adItemList = new ArrayList<>();
                String packageNameServer = "";
                String AdsImageNameServer = "";
                String AdsImagePathServer = "";
                boolean IsForGrowUp = false;
                for (MoreAppsModel moreAppsModel : moreAppsModelArrayList) {
                    AdsImageNameServer = moreAppsModel.getAdsImageName();
                    packageNameServer = moreAppsModel.getPackageName();
                    IsForGrowUp = moreAppsModel.getIsForGrowUp();
                    AdsImagePathServer = getPictureTm(AdsImageNameServer);
                    if (AdsImagePathServer != null) {
                        adItemList.add(new AdItem(AdsImagePathServer, packageNameServer, IsForGrowUp));
                    }
                }
                setUpMoreApps((ArrayList<AdItem>) adItemList);
            }
        });
    }

    /**
     * Offline path: every entry of the kids file's "data" array becomes a kids item and every
     * entry of the other file becomes a grown-up item, each only when its image is on disk. An
     * empty file is skipped, and both lists are cleared first.
     */
    public void loadItemsToListCheck() {
        String result = JsonManager.getData(this, "serverAdTm", "preschool_kcpal.txt");
        try {
            kidsAdItems.clear();
            grownUpAdItems.clear();
            if (!result.isEmpty()) {
                JSONObject jsonObject = new JSONObject(result);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                String packageNameTm, AdsImageNameTm, AdsImagePathTm;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectServer = jsonArray.getJSONObject(i);
                    AdsImageNameTm = jsonObjectServer.getString("ads_img");
                    packageNameTm = jsonObjectServer.getString("package_name");
                    AdsImagePathTm = getPictureTm(AdsImageNameTm);
                    if (AdsImagePathTm != null) {
                        kidsAdItems.add(new AdItem(AdsImagePathTm, packageNameTm, false));
                    }
                    // The adapter is refreshed once per entry, so the list grows as each entry is
                    // read.
                    adAdapter.refreshList(kidsAdItems);
                }
            }
            String grownUpResult = JsonManager.getData(this, "serverAdTm", "preschool_other.txt");
            if (!grownUpResult.isEmpty()) {
                JSONObject jsonObject = new JSONObject(grownUpResult);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                String packageNameTm, AdsImageNameTm, AdsImagePathTm;
                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObjectServer = jsonArray.getJSONObject(j);
                    AdsImageNameTm = jsonObjectServer.getString("ads_img");
                    packageNameTm = jsonObjectServer.getString("package_name");
                    AdsImagePathTm = getPictureTm(AdsImageNameTm);
                    if (AdsImagePathTm != null) {
                        grownUpAdItems.add(new AdItem(AdsImagePathTm, packageNameTm, true));
                    }
                    adAdapter_g.refreshList(grownUpAdItems);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds storage details for this activity and, when a status list exists, binds a new adapter
     * whose delete callback plays a click and opens the confirmation dialog for that row.
     */
    public void storageStatus() {
        StorageDetails storageDetails = new StorageDetails(this);
      List<StorageStatus> storageStatuses=  storageDetails.storageStatuses;
      if(storageStatuses!=null){

          storageAdapter = new StorageAdapter(SettingsActivity.this, storageStatuses, new StorageAdapter.DeleteCallBack() {
              @Override
              public void onDelete(int position) {
                  mediaPlayer.playSound(R.raw.click);
                  deleteDialog(position,storageDetails,storageAdapter);
              }
          });
          rv_storage.setLayoutManager(new LinearLayoutManager(this));
          rv_storage.setAdapter(storageAdapter);

      }

    }

    /**
     * 5 × 60 × 1000 = 300000 ms between resend requests; lastRequestTime starts at 0 and is set
     * only by a resend that gets through, shared by all four sign-in flows.
     */
    private static final long MINIMUM_REQUEST_DELAY = 5 * 60 * 1000; // 5 minutes in milliseconds
    private long lastRequestTime = 0;
}
