/*
 * Drives the settings screen under Robolectric in a landscape 640x360 dp configuration: profile
 * creation, parent and teacher sign-in by emailed code, progress report upload and download, the
 * report's child chooser, log-out and the More tab's app lists. Every test first opens the
 * activity through openSettings and then creates a first child profile with addFirstProfile,
 * because the later steps read that profile from the database and the selected-profile preference.
 * Delayed UI work is reached by advancing the main looper's clock with idleFor, while server
 * answers are awaited by polling a condition with waitFor. ParentArea.setUp runs before each test,
 * and the one system property a test sets is cleared after each.
 */
package com.evlelor.preschool.learning.games.settings;

import static com.evlelor.preschool.learning.games.settings.ParentArea.idle;
import static com.evlelor.preschool.learning.games.settings.ParentArea.tap;
import static com.evlelor.preschool.learning.games.settings.ParentArea.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPrefUtil;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class SettingsActivityTest {
    /**
     * Typed into the parent sign-in dialog, compared with the stored current-user email to detect
     * that a code was sent, and used to read that code from ParentArea.mailbox.
     */
    private static final String EMAIL = "parent@home.example";

    @Before
    public void setUp() {
        ParentArea.setUp();
    }

    @After
    public void tearDown() {
        // reportChooserSwitchesTheReportToTheOtherChild sets this property, so clearing it after
        // every test keeps it from changing how activities are built in tests that run later.
        System.clearProperty("robolectric.createActivityContexts");
    }

    /** The Intent the home screen starts once the parent gate is answered (MainActivity's settings button). */
    private SettingsActivity openSettings() {
        return ParentArea.open(new Intent(ApplicationProvider.getApplicationContext(), SettingsActivity.class), SettingsActivity.class);
    }

    /**
     * First run: the profile dialog opens by itself, offering skip and no close; a picture is
     * chosen, an empty name is refused, a name is kept.
     */
    private void addFirstProfile(SettingsActivity settings, String name) {
        // The first-run profile dialog is posted with a delay, so the clock must move 600 ms
        // before getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog profile = ShadowDialog.getLatestDialog();
        ParentArea.shown(profile.findViewById(R.id.skip));
        assertFalse(profile.findViewById(R.id.close).isShown());
        assertFalse(profile.findViewById(R.id.ok).isShown());
        ViewGroup avatars = profile.findViewById(R.id.list_avatars);
        // Picks the avatar at index 1 of the list by tapping the first child view of that row
        // item.
        tap(((ViewGroup) avatars.getChildAt(1)).getChildAt(0));
        EditText nameField = profile.findViewById(R.id.name);
        ParentArea.shown(profile.findViewById(R.id.profile_pic));
        // OK with the name still empty must set an error on the name field and store no user row,
        // as the next two asserts check.
        tap(profile.findViewById(R.id.ok));
        assertNotNull(nameField.getError());
        assertEquals(0, count(settings.dataBaseHelper.getAllDataUser()));
        // shown returns the view it checks, so the same call can be followed by the click.
        ParentArea.shown(nameField).performClick();
        nameField.setText(name);
        tap(profile.findViewById(R.id.age_3));
        tap(profile.findViewById(R.id.ok));
        assertEquals(1, count(settings.dataBaseHelper.getAllDataUser()));
        // After the first insert, the selected profile is 1, the id the new profile got.
        assertEquals(1, new SharedPreference("name_sound", "key_sound").getSelectedProfile(settings));
    }

    /**
     * Closes the cursor after reading its row count, so the repeated database queries leave no
     * open cursors.
     */
    private static int count(Cursor cursor) {
        int n = cursor.getCount();
        cursor.close();
        return n;
    }

    @Test
    public void profileIsAddedAndChosenAndAParentSignsInWithTheEmailedCode() throws Exception {
        SettingsActivity settings = openSettings();
        addFirstProfile(settings, "Mia");
        SharedPrefUtil prefs = new SharedPrefUtil(settings);

        // The profile is edited again and closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Tapping player1 opens the dialog for the profile that already exists, and that dialog
        // has no skip button because it is not the first run.
        tap(settings.findViewById(R.id.player1));
        Dialog edit = ShadowDialog.getLatestDialog();
        assertFalse(edit.findViewById(R.id.skip).isShown());
        tap(edit.findViewById(R.id.close));
        assertFalse(edit.isShowing());

        // The sign-in dialog closes before anything is sent.
        tap(settings.findViewById(R.id.signInAsParent));
        Dialog closed = ShadowDialog.getLatestDialog();
        tap(closed.findViewById(R.id.close));
        assertFalse(closed.isShowing());

        tap(settings.findViewById(R.id.signInAsParent));
        Dialog signIn = ShadowDialog.getLatestDialog();
        // Each tap builds a new dialog rather than reshowing the closed one.
        assertNotSame(closed, signIn);
        assertFalse(signIn.findViewById(R.id.resendTextView).isShown());
        // Submitting an empty email must only set an error: getLatestDialog still returning signIn
        // shows that no code dialog opened.
        tap(signIn.findViewById(R.id.submitButton));
        assertNotNull(((EditText) signIn.findViewById(R.id.editText)).getError());
        assertSame(signIn, ShadowDialog.getLatestDialog());

        ((EditText) ParentArea.shown(signIn.findViewById(R.id.editText))).setText(EMAIL);
        tap(signIn.findViewById(R.id.submitButton));
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        assertNotSame(signIn, codeDialog);
        // The stored current-user email becomes EMAIL once the code has been sent, which makes the
        // wait end.
        waitFor("the code to be sent", () -> EMAIL.equals(prefs.getCurrentUserEmail()));
        ParentArea.shown(codeDialog.findViewById(R.id.emailOfUser));
        ParentArea.shown(codeDialog.findViewById(R.id.resendTextView));
        assertFalse(codeDialog.findViewById(R.id.creatingAnAccountTV).isShown());

        ((EditText) ParentArea.shown(codeDialog.findViewById(R.id.editText))).setText("1");
        tap(codeDialog.findViewById(R.id.submitButton));
        waitFor("the wrong code's answer", () -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.getCurrentLoginStatus());

        // Reads the code delivered to EMAIL so that the correct code can be submitted.
        String code = ParentArea.mailbox(EMAIL);
        ((EditText) codeDialog.findViewById(R.id.editText)).setText(code);
        tap(codeDialog.findViewById(R.id.submitButton));
        waitFor("sign-in", prefs::getCurrentLoginStatus);
        // Runs the pending UI work so that the log-out and sign-in button visibilities are updated
        // before they are asserted.
        idle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.logOut).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.signInAsParent).getVisibility());
        // A successful sign-in leaves a session whose user id is not empty.
        assertFalse(prefs.getSessionJson().getUserId().isEmpty());
    }

    @Test
    public void kidsProgressIsStoredOnTheServerAndReadBack() throws Exception {
        SettingsActivity settings = openSettings();
        addFirstProfile(settings, "Leo");
        SharedPrefUtil prefs = new SharedPrefUtil(settings);
        ParentArea.signIn(settings, "leo.parent@home.example");

        DataBaseHelper db = settings.dataBaseHelper;
        // Stores one local Alphabets row whose first two numbers come back later in columns 2 and
        // 3, so 3 is what the server must report as the play count.
        db.insertDataReport("Alphabets", 3, 2, 1, false);
        // With this flag true, opening the report sends the local rows: the wait ends when the
        // server's Alphabets play count reaches 3.
        prefs.saveFirstTimeVisitInDataReport(true);
        settings.findViewById(R.id.report).performClick();
        waitFor("the upload", () -> ParentArea.serverPlayCount(prefs, "Alphabets") == 3);

        // Overwrites the local counts with 0 and 0, so any 3 and 2 read at the end can only have
        // come from the server.
        db.updateDataReport("Alphabets", 0, 0, 1);
        prefs.saveFirstTimeVisitInDataReport(false);
        // Switching to the profile tab and back reopens the report, now with the flag false, and
        // the wait ends once the download sets the flag true again.
        settings.findViewById(R.id.profile).performClick();
        settings.findViewById(R.id.report).performClick();
        waitFor("the download", prefs::getFirstTimeVisitInDataReport);
        // Reads kid 1's report rows: columns 2 and 3 must hold the server's 3 and 2 in place of
        // the zeros written above.
        Cursor report = db.getAllDataReport(1);
        assertTrue(report.moveToFirst());
        assertEquals(3, report.getInt(2));
        assertEquals(2, report.getInt(3));
        report.close();
    }

    @Test
    public void reportChooserSwitchesTheReportToTheOtherChild() {
        // The chooser reads the screen's display, which Robolectric gives an activity only so.
        System.setProperty("robolectric.createActivityContexts", "true");
        SettingsActivity settings = openSettings();
        addFirstProfile(settings, "Mia");
        tap(settings.findViewById(R.id.report));
        // With one child, the report_user control is disabled because there is no other child to
        // choose.
        assertFalse("one child: nothing to choose", settings.findViewById(R.id.report_user).isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(settings.findViewById(R.id.profile));
        // player2 opens the profile dialog for a second child, who is named Leo and saved.
        tap(settings.findViewById(R.id.player2));
        Dialog profile = ShadowDialog.getLatestDialog();
        ((EditText) profile.findViewById(R.id.name)).setText("Leo");
        profile.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        tap(settings.findViewById(R.id.report));
        tap(settings.findViewById(R.id.report_user));
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotSame(profile, chooser);
        // With two children, only two entries are offered, so profile3 stays hidden.
        assertFalse(chooser.findViewById(R.id.profile3).isShown());
        // The newly added second child is the current kid until the chooser switches back to child
        // 1.
        assertEquals(2, new SharedPrefUtil(settings).getCurrentKidId());
        tap(chooser.findViewById(R.id.profile1));
        assertFalse(chooser.isShowing());
        assertEquals(1, new SharedPrefUtil(settings).getCurrentKidId());
    }

    @Test
    public void aSignedInParentLogsOutAndTheSignInButtonsComeBack() throws Exception {
        SettingsActivity settings = openSettings();
        addFirstProfile(settings, "Ada");
        SharedPrefUtil prefs = new SharedPrefUtil(settings);
        // Before sign-in, the log-out button is hidden.
        assertFalse(settings.findViewById(R.id.logOut).isShown());
        ParentArea.signIn(settings, "ada.parent@home.example");

        tap(settings.findViewById(R.id.logOut));
        // The wait ends when the login status turns false; idle then lets the toast and the button
        // visibilities update.
        waitFor("log-out", () -> !prefs.getCurrentLoginStatus());
        idle();
        assertEquals("Signed out", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.findViewById(R.id.logOut).isShown());
        ParentArea.shown(settings.findViewById(R.id.signInAsParent));
        ParentArea.shown(settings.findViewById(R.id.signInAsTeacher));
    }

    @Test
    public void aSignedInTeacherSendsAPhotoOfTheDocumentAndAsksItsStatus() throws Exception {
        SettingsActivity settings = openSettings();
        addFirstProfile(settings, "Sam");
        // A teacher's sign-in without a name is refused; closed, it goes.
        tap(settings.findViewById(R.id.signInAsTeacher));
        Dialog refused = ShadowDialog.getLatestDialog();
        ((EditText) refused.findViewById(R.id.editText)).setText("lee@school.example");
        tap(refused.findViewById(R.id.submitButton));
        // A teacher's sign-in with an email but no name puts an error on the name field, and no
        // next dialog opens.
        assertNotNull(((EditText) refused.findViewById(R.id.editTextEnterName)).getError());
        assertSame(refused, ShadowDialog.getLatestDialog());
        tap(refused.findViewById(R.id.close));
        assertFalse(refused.isShowing());
        ParentArea.signInTeacher(settings, "Ms Lee", "lee@school.example");
        tap(settings.findViewById(R.id.teacherCheckStatus));
        // Before any upload, the status check reports that no document has been sent.
        waitFor("the status", () -> "No document sent yet".equals(ShadowToast.getTextOfLatestToast()));

        tap(settings.findViewById(R.id.teacherDocumentUpload));
        Dialog upload = ShadowDialog.getLatestDialog();
        // Submitting without a picture is refused with a toast and keeps the upload dialog open.
        tap(upload.findViewById(R.id.submitButton));
        assertEquals("Choose a picture of the document first", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isShowing());

        tap(upload.findViewById(R.id.addItFromCamera));
        // The camera button must start an ACTION_IMAGE_CAPTURE intent for a result.
        ShadowActivity.IntentForResult camera = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Answers that intent with a 40x30 bitmap in the "data" extra, the key under which
        // ACTION_IMAGE_CAPTURE returns its thumbnail.
        shadowOf(settings).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        idle();
        // Once the result is handled, the picture preview becomes visible and the submit can
        // succeed.
        ParentArea.shown(upload.findViewById(R.id.imageSelected));
        tap(upload.findViewById(R.id.submitButton));
        waitFor("the upload", () -> "Document received".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.isShowing());
        tap(settings.findViewById(R.id.teacherCheckStatus));
        waitFor("the status", () -> "Document received, being checked".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void moreTabShowsTheKidsAppsBesideTheGrownUpsApps() {
        SettingsActivity settings = openSettings();
        addFirstProfile(settings, "Zoe");
        RecyclerView kids = settings.findViewById(R.id.ad_list);
        RecyclerView grownUps = settings.findViewById(R.id.ad_list2);
        // The kids' list fills without any tab tap, while the grown-ups' list is awaited only
        // after the More tab is tapped.
        waitFor("the kids' feed", () -> kids.getAdapter().getItemCount() == 3);
        tap(settings.findViewById(R.id.more));
        waitFor("the More tab's feed", () -> grownUps.getAdapter().getItemCount() == 3);
        idle();
        assertEquals(3, kids.getAdapter().getItemCount());
        // Tapping the first kid app's picture must open the store's details page for that app.
        tap(kids.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.picture));
        // The store intent is recorded on the application's shadow, not on the activity's shadow.
        Intent store = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.kids1", store.getDataString());
    }
}
