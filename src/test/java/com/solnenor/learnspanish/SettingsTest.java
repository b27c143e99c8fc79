/*
 * Robolectric tests that reach the settings screen the way a user does, through the home screen's
 * menu, and check its rows: the theme and language dialogs, the about dialog, the privacy page,
 * the share and rate intents, and the ad banner's dependence on connectivity. Robolectric records
 * started activities instead of launching them, so each next screen is built by hand from the
 * intent that the previous activity's shadow recorded. A theme change sets AppCompat's
 * process-wide default night mode, so that static state is reset by reflection before the theme
 * tests and after every test. Dialogs are read back through ShadowDialog.getLatestDialog after the
 * main looper is idled.
 */
package com.solnenor.learnspanish;

import static com.solnenor.learnspanish.PhrasesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.solnenor.learnspanish.activity.views.ActivityPrivacy;
import com.solnenor.learnspanish.activity.views.ActivitySettings;
import com.solnenor.learnspanish.utils.SharedPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Every preference check builds a new SharedPref on this application, so the checks read what
     * the screen stored rather than state held by the screen's own instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, in this order: AppCompat's list of activities is emptied first, then
     * the night mode and qualifiers go back to their process defaults, so the next test starts
     * from a day configuration with nothing left over.
     */
    @After
    public void dayNightBack() throws Exception {
        forgetActivities();
        newProcess();
    }

    // The default night mode and configuration as a new process has them (setDefaultNightMode
    // refuses UNSPECIFIED, and a night-mode change also turns the application's resources).
    private static void newProcess() throws Exception {
        Field mode = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
        mode.setAccessible(true);
        mode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        RuntimeEnvironment.setQualifiers("notnight");
    }

    // A night-mode change recreates every activity AppCompat knows, also those that earlier tests
    // left alive (their loopers are gone): forget them.
    private static void forgetActivities() throws Exception {
        // Only the Collection interface is relied on. Clearing it empties AppCompat's list for the
        // whole process, including activities the current test made, which is why the theme tests
        // call this before opening their screens.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @Test
    public void menuOpensSettingsWhoseRowsWorkAndBackReopensHome() throws Exception {
        // This test changes the night mode, which would otherwise also try to recreate activities
        // left behind by earlier tests.
        forgetActivities();
        ActivityController<ActivitySettings> screen = openSettings();
        ActivitySettings settings = screen.get();
        assertEquals("Version 4.0.7", text(settings, R.id.txtVersion));

        // Item 1 of the theme list is tapped, and the asserts below bind it to saved theme 1,
        // MODE_NIGHT_YES and the label Dark. The tap alone closes the dialog; no button is
        // pressed.
        AlertDialog themes = (AlertDialog) click(settings, R.id.lyTheme);
        themes.getListView().performItemClick(null, 1, 1);
        idle();
        assertFalse(themes.isShowing());
        assertEquals(1, new SharedPref(app).getSelectedTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        settings = screen.get(); // the night-mode change recreated the screen
        assertEquals("Dark", text(settings, R.id.txtTheme));

        Dialog about = click(settings, R.id.lyAbout);
        assertEquals("Version 4.0.7", text(about.getWindow().getDecorView(), R.id.tv_version));
        about.findViewById(R.id.bt_close).performClick();
        assertFalse(about.isShowing());

        click(settings, R.id.lyPolicy);
        // The privacy screen is built from the intent the settings screen recorded, so it receives
        // whatever extras that screen put in it.
        Activity privacy = Robolectric.buildActivity(ActivityPrivacy.class, next(settings, ActivityPrivacy.class)).setup().get();
        WebView page = privacy.findViewById(R.id.WebView);
        // The last loaded URL alone does not show that the page exists, so the same asset is
        // opened below and must have bytes available.
        assertEquals("file:///android_asset/privacy/index.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream html = app.getAssets().open("privacy/index.html")) {
            assertTrue(html.available() > 0);
        }

        // Back starts ActivityMain again, which next() checks against the recorded intent, and
        // then the settings screen finishes.
        settings.onBackPressed();
        next(settings, ActivityMain.class);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void savedThemeIsAppliedAgainAtStart() throws Exception {
        forgetActivities();
        ActivitySettings settings = openSettings().get();
        ((AlertDialog) click(settings, R.id.lyTheme)).getListView().performItemClick(null, 1, 1);
        idle();
        // Both AppCompat's activity list and the default night mode are reset as if the process
        // were new. Only the saved preference can then make the next home screen dark.
        forgetActivities();
        newProcess();

        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // uiMode is masked down to its night bits. UI_MODE_NIGHT_YES there shows that the stored
        // theme was applied at startup.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void languageDialogSavesOnOkAndKeepsOldOnCancel() {
        ActivitySettings settings = openSettings().get();
        assertEquals("English", text(settings, R.id.LangSelected));

        AlertDialog dialog = (AlertDialog) click(settings, R.id.lyLang);
        // The checked row follows the saved language: English gives row 1, and after French is
        // chosen at row 2 and confirmed, reopening the dialog shows row 2 checked.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        // A tap only checks a row; nothing is saved until the positive button is pressed.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("French", new SharedPref(app).getLang());
        assertEquals("French", text(settings, R.id.LangSelected));

        dialog = (AlertDialog) click(settings, R.id.lyLang);
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 3, 3);
        // Cancel after tapping row 3 leaves French both in the preferences and on the label.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("French", new SharedPref(app).getLang());
        assertEquals("French", text(settings, R.id.LangSelected));

        // OK with no tap keeps the checked language
        dialog = (AlertDialog) click(settings, R.id.lyLang);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("French", new SharedPref(app).getLang());
        assertEquals("French", text(settings, R.id.LangSelected));
    }

    @Test
    public void shareAndRateStartIntentsOnlyOnline() {
        ActivitySettings settings = openSettings().get();
        click(settings, R.id.lyShare);
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked: it must close with the package's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.solnenor.learnspanish"));
        click(settings, R.id.lyRate);
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.solnenor.learnspanish", rate.getDataString());

        offline();
        for (int row : new int[]{R.id.lyShare, R.id.lyRate}) {
            // Resetting before each row makes getLatestToast refer to this row's toast. The app's
            // toast uses its own view, so the message is read from that view's R.id.text child.
            ShadowToast.reset();
            click(settings, row);
            assertNull(shadowOf(settings).getNextStartedActivity());
            assertEquals("No internet connection", text(ShadowToast.getLatestToast().getView(), R.id.text));
        }
    }

    @Test
    public void bannerShownOnlyOnline() {
        new SharedPref(app).setLang("English");
        ActivityController<ActivityMain> home = Robolectric.buildActivity(ActivityMain.class).setup();
        View banner = home.get().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());

        offline();
        // Pausing and resuming makes the screen check connectivity again, and the same banner view
        // is then hidden.
        home.pause().resume();
        assertEquals(View.GONE, banner.getVisibility());
    }

    /**
     * Saves English, opens home and taps the settings menu item. Home finishes as settings starts,
     * and the settings activity is built from the recorded intent and taken through create, start
     * and resume.
     */
    private ActivityController<ActivitySettings> openSettings() {
        new SharedPref(app).setLang("English");
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        assertTrue(home.isFinishing());
        return Robolectric.buildActivity(ActivitySettings.class, next(home, ActivitySettings.class)).setup();
    }

    /**
     * Takes the next recorded start from the activity's shadow and fails unless it targets the
     * given class. If nothing was started, the null intent fails on getComponent.
     */
    private static Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Idles the main looper so a dialog opened by the click is shown, then returns the most recent
     * dialog in the process, which can be an older one if the click opened none.
     */
    private static Dialog click(Activity activity, int row) {
        activity.findViewById(row).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private void offline() {
        // With a null active network the app treats the device as offline, as the asserts after
        // each call show. This lasts until the end of the test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void idle() {
        // Runs only tasks already due on the main looper; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
