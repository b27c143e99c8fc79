/*
 * Robolectric tests of the translation screen, opened as a user would from the home screen's
 * translate button, against a local translation server whose URL reaches the app through the
 * translate.url property. Each test gets a new server in @Before; @After stops it and clears the
 * property, so no later test finds a dead address. Translations arrive asynchronously, so results
 * are awaited by polling the output while idling the main looper. The fields hold the screen's
 * input, output and two language spinners for the tests to drive.
 */
package com.solnenor.learnspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.solnenor.learnspanish.activity.ActivityTranslate;
import com.solnenor.learnspanish.utils.SharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import translator.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private TranslateServer server;
    private ActivityController<ActivityTranslate> controller;
    private ActivityTranslate screen;
    private EditText in;
    private TextView out;
    private Spinner spIn, spDest;

    @Before
    public void openFromHome() throws Exception {
        server = TranslateServer.start(0);
        System.setProperty("translate.url", server.url());
        new SharedPref(RuntimeEnvironment.getApplication()).setLang("English");
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        home.findViewById(R.id.translate).performClick();
        // Built from the intent home recorded, so the screen starts with the same extras the real
        // tap gives.
        controller = Robolectric.buildActivity(ActivityTranslate.class, shadowOf(home).getNextStartedActivity()).setup();
        screen = controller.get();
        in = screen.findViewById(R.id.edtIn);
        out = screen.findViewById(R.id.edtOut);
        spIn = screen.findViewById(R.id.spIn);
        spDest = screen.findViewById(R.id.spDest);
        // Lets posted work, such as spinner selection callbacks, run before a test starts.
        idle();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing matters because a test may overwrite the property with an unreachable address.
        System.clearProperty("translate.url");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Polls at most 200 times, 25 ms apart, idling between polls, so it waits about 5 s. If the
     * text never matches, the final assert reports the last text seen.
     */
    private void awaitOut(String expected) throws InterruptedException {
        for (int i = 0; i < 200 && !out.getText().toString().equals(expected); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals(expected, out.getText().toString());
    }

    /**
     * For toasts made with the app's own layout, whose text sits in the R.id.text child. The
     * failed-request toast is read with getTextOfLatestToast instead.
     */
    private static String customToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void translateButtonSearchButtonAndKeyboardTranslateBetweenChosenLanguages() throws Exception {
        // With nothing saved, the screen opens from Spanish to English.
        assertEquals("Spanish", spIn.getSelectedItem());
        assertEquals("English", spDest.getSelectedItem());
        spIn.setSelection(0);
        spDest.setSelection(3);
        // Lets the spinners' selection listeners run before anything is translated.
        idle();
        in.setText("Bonjour et merci");
        click(R.id.translate);
        awaitOut("Hallo und danke");

        // The same language pair is then used through the search icon and the keyboard's search
        // action; each must produce its own result.
        in.setText("Bonne nuit");
        click(R.id.search);
        awaitOut("Gute nacht");

        in.setText("Oui");
        in.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitOut("Ja");
    }

    @Test
    public void emptyInputOfflineAndFailedRequest() throws Exception {
        click(R.id.translate);
        assertEquals(screen.getString(R.string.noWord), customToast());

        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The online network info is kept so the same test can restore it afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        in.setText("Gracias");
        click(R.id.translate);
        assertEquals(screen.getString(R.string.noCnx), customToast());
        // The wait gives a request, had one been sent, time to arrive; the output must stay empty.
        Thread.sleep(300);
        idle();
        assertEquals("", out.getText().toString());

        shadowOf(cm).setActiveNetworkInfo(online);
        click(R.id.translate);
        awaitOut("Thank you");

        // the service fails: a toast, and the last translation stays
        System.setProperty("translate.url", "http://127.0.0.1:1/translate_a/single");
        in.setText("Hola");
        click(R.id.translate);
        // Same roughly 5 s polling as awaitOut, here waiting for the failure toast instead of
        // output text.
        for (int i = 0; i < 200 && !screen.getString(R.string.noCnx).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals(screen.getString(R.string.noCnx), ShadowToast.getTextOfLatestToast());
        assertEquals("Thank you", out.getText().toString());
    }

    @Test
    public void swapExchangesLanguagesAndKeepsThem() {
        spIn.setSelection(2);
        spDest.setSelection(5);
        idle();
        click(R.id.imgswap);
        assertEquals("Turkish", spIn.getSelectedItem());
        assertEquals("English", spDest.getSelectedItem());
        SharedPref pref = new SharedPref(screen);
        // Positions are stored crosswise after the swap: source 2 and destination 5 become saved
        // source 5 and destination 2.
        assertEquals(5, pref.getLangSource());
        assertEquals(2, pref.getLangDes());

        // A fresh screen built without an intent must restore the saved source.
        Activity again = Robolectric.buildActivity(ActivityTranslate.class).setup().get();
        assertEquals("Turkish", ((Spinner) again.findViewById(R.id.spIn)).getSelectedItem());
    }

    @Test
    public void copyAndSpeakTheTexts() throws Exception {
        // Copy with an empty output shows the noWord toast instead of copying.
        click(R.id.copytxt);
        assertEquals(screen.getString(R.string.noWord), customToast());

        in.setText("Gracias");
        click(R.id.translate);
        awaitOut("Thank you");
        click(R.id.copytxt);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Thank you", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.copied), customToast());

        // with the Google engine installed the texts are spoken in their languages, no dialog
        PackageInfo engine = new PackageInfo();
        engine.packageName = "com.google.android.tts";
        // A package with this name in the shadow package manager is what the screen takes as the
        // engine being present.
        shadowOf(screen.getPackageManager()).installPackage(engine);
        // Text2Speech is a static field of the screen, so this one shadow records both speak
        // buttons.
        ShadowTextToSpeech tts = shadowOf(ActivityTranslate.Text2Speech);
        click(R.id.ivSpeechIn);
        assertEquals("Gracias", tts.getLastSpokenText());
        assertEquals(new Locale("es", "ES"), tts.getCurrentLanguage());
        click(R.id.ivSpeechOut);
        assertEquals("Thank you", tts.getLastSpokenText());
        assertEquals(new Locale("en", "US"), tts.getCurrentLanguage());
        assertNull(ShadowDialog.getLatestDialog());

        // without it, a non-French language opens the install dialog and still speaks
        shadowOf(screen.getPackageManager()).removePackage("com.google.android.tts");
        // Cleared so the assert below proves this tap spoke, not an earlier one.
        tts.clearLastSpokenText();
        click(R.id.ivSpeechOut);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.title_missing_packet_en), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Thank you", tts.getLastSpokenText());
        dialog.findViewById(R.id.exit).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // after leaving the screen and coming back, it still speaks
        controller.pause().stop().restart().resume();
        click(R.id.ivSpeechIn);
        assertEquals("Gracias", tts.getLastSpokenText());
    }

    @Test
    public void speechRecogniserResultFillsTheInput() {
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("buenas noches", "buena noche")));
        // A cancelled result leaves the input untouched.
        screen.onActivityResult(ActivityTranslate.RESULT_SPEECH, Activity.RESULT_CANCELED, result);
        assertEquals("", in.getText().toString());
        // Only the first of the recognizer's candidates is written to the input.
        screen.onActivityResult(ActivityTranslate.RESULT_SPEECH, Activity.RESULT_OK, result);
        assertEquals("buenas noches", in.getText().toString());
    }
}
