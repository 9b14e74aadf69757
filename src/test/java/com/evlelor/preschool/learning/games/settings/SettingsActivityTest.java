package com.evlelor.preschool.learning.games.settings;

import static com.evlelor.preschool.learning.games.settings.ParentArea.idle;
import static com.evlelor.preschool.learning.games.settings.ParentArea.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPrefUtil;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static final String EMAIL = "parent@home.example";

    @Before
    public void setUp() {
        ParentArea.setUp();
    }

    /** The Intent the home screen starts once the parent gate is answered (MainActivity's settings button). */
    private SettingsActivity openSettings() {
        return ParentArea.open(new Intent(ApplicationProvider.getApplicationContext(), SettingsActivity.class), SettingsActivity.class);
    }

    /** First run: the profile dialog opens by itself; an empty name is refused, a name is kept. */
    private void addFirstProfile(SettingsActivity settings, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog profile = ShadowDialog.getLatestDialog();
        EditText nameField = profile.findViewById(R.id.name);
        profile.findViewById(R.id.ok).performClick();
        assertNotNull(nameField.getError());
        assertEquals(0, count(settings.dataBaseHelper.getAllDataUser()));
        nameField.setText(name);
        profile.findViewById(R.id.ok).performClick();
        idle();
        assertEquals(1, count(settings.dataBaseHelper.getAllDataUser()));
        assertEquals(1, new SharedPreference("name_sound", "key_sound").getSelectedProfile(settings));
    }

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

        settings.findViewById(R.id.signInAsParent).performClick();
        Dialog signIn = ShadowDialog.getLatestDialog();
        signIn.findViewById(R.id.submitButton).performClick();
        assertNotNull(((EditText) signIn.findViewById(R.id.editText)).getError());
        assertSame(signIn, ShadowDialog.getLatestDialog());

        ((EditText) signIn.findViewById(R.id.editText)).setText(EMAIL);
        signIn.findViewById(R.id.submitButton).performClick();
        Dialog codeDialog = ShadowDialog.getLatestDialog();
        assertNotSame(signIn, codeDialog);
        waitFor("the code to be sent", () -> EMAIL.equals(prefs.getCurrentUserEmail()));

        ((EditText) codeDialog.findViewById(R.id.editText)).setText("1");
        codeDialog.findViewById(R.id.submitButton).performClick();
        waitFor("the wrong code's answer", () -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.getCurrentLoginStatus());

        String code = ParentArea.mailbox(EMAIL);
        ((EditText) codeDialog.findViewById(R.id.editText)).setText(code);
        codeDialog.findViewById(R.id.submitButton).performClick();
        waitFor("sign-in", prefs::getCurrentLoginStatus);
        idle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.logOut).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.signInAsParent).getVisibility());
        assertFalse(prefs.getSessionJson().getUserId().isEmpty());
    }

    @Test
    public void kidsProgressIsStoredOnTheServerAndReadBack() throws Exception {
        SettingsActivity settings = openSettings();
        addFirstProfile(settings, "Leo");
        SharedPrefUtil prefs = new SharedPrefUtil(settings);
        ParentArea.signIn(settings, "leo.parent@home.example");

        DataBaseHelper db = settings.dataBaseHelper;
        db.insertDataReport("Alphabets", 3, 2, 1, false);
        prefs.saveFirstTimeVisitInDataReport(true);
        settings.findViewById(R.id.report).performClick();
        waitFor("the upload", () -> ParentArea.serverPlayCount(prefs, "Alphabets") == 3);

        db.updateDataReport("Alphabets", 0, 0, 1);
        prefs.saveFirstTimeVisitInDataReport(false);
        settings.findViewById(R.id.profile).performClick();
        settings.findViewById(R.id.report).performClick();
        waitFor("the download", prefs::getFirstTimeVisitInDataReport);
        Cursor report = db.getAllDataReport(1);
        assertTrue(report.moveToFirst());
        assertEquals(3, report.getInt(2));
        assertEquals(2, report.getInt(3));
        report.close();
    }
}
