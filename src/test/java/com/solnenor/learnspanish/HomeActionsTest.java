/*
 * Robolectric tests of home-screen actions; each builds ActivityMain after saving an interface
 * language. The word-of-the-day test reads the vocabulary into a Spanish-to-Arabic map and checks
 * the card against it through speak, random and copy. The listening test drives ActivityListening
 * through empty input, the button, the keyboard search key, a stop-and-restart cycle and clear.
 * The last test calls Speak with a non-Spanish index to get the missing-engine dialog, then checks
 * its install button online and offline and its exit button.
 */
package com.solnenor.learnspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.solnenor.learnspanish.activity.ActivityListening;
import com.solnenor.learnspanish.data.DatabaseHelper;
import com.solnenor.learnspanish.model.Phrases;
import com.solnenor.learnspanish.utils.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {

    private static ActivityMain home(String lang) {
        new SharedPref(RuntimeEnvironment.getApplication()).setLang(lang);
        return Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    private static void click(View v) {
        v.performClick();
        // Idling after the click lets posted work, such as speech and toasts, finish before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    // the database's Spanish word for the capitalised one shown
    private static String es(TextView title) {
        String t = title.getText().toString();
        // Lower-cases only the first character, so "Perro" gives "perro", the key used in the
        // words map.
        return t.substring(0, 1).toLowerCase() + t.substring(1);
    }

    @Test
    public void wordOfTheDaySpeaksCopiesAndChanges() {
        ActivityMain home = home("Arabic");
        Map<String, String> words = new HashMap<>();
        // Keys are Spanish words and values their Arabic text, which is what the body shows when
        // Arabic is saved.
        for (Phrases p : new DatabaseHelper(home).getVocabulary()) words.put(p.getEs(), p.getAr());
        // The word card is shown for Arabic and hidden for English, as the next test checks.
        assertEquals(View.VISIBLE, home.findViewById(R.id.LyVocabulary).getVisibility());
        TextView title = home.findViewById(R.id.title);
        TextView body = home.findViewById(R.id.body);
        assertTrue(Character.isUpperCase(title.getText().charAt(0)));
        assertEquals(words.get(es(title)), text(body));

        // the Google engine is missing, but the Spanish code needs no install dialog
        click(home.findViewById(R.id.speak));
        // Text2Speech is a static field, so its shadow is read after the first click has used it.
        ShadowTextToSpeech tts = shadowOf(ActivityMain.Text2Speech);
        assertEquals(text(title), tts.getLastSpokenText());
        assertEquals(new Locale("es", "ES"), tts.getCurrentLanguage());
        assertNull(ShadowDialog.getLatestDialog());

        String first = text(title);
        // Random may pick the same word again, so up to 50 clicks are tried; the test fails only
        // if all 50 give the first word.
        for (int i = 0; i < 50 && text(title).equals(first); i++) click(home.findViewById(R.id.LyRandom));
        assertNotEquals(first, text(title));
        assertEquals(words.get(es(title)), text(body));
        // Speak is not clicked again, so the random action itself spoke the new word.
        assertEquals(text(title), tts.getLastSpokenText());

        click(home.findViewById(R.id.LyCopy));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is the Spanish word, then " - ", then the body text.
        assertEquals(es(title) + " - " + text(body), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(home.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listeningSpeaksTypedTextAndClears() {
        ActivityMain home = home("English");
        assertEquals(View.GONE, home.findViewById(R.id.LyVocabulary).getVisibility());
        click(home.findViewById(R.id.Listening));
        // Builds the screen from the intent that the Listening click started.
        ActivityController<ActivityListening> controller = Robolectric.buildActivity(ActivityListening.class,
                shadowOf(home).getNextStartedActivity()).setup();
        ActivityListening screen = controller.get();
        ShadowTextToSpeech tts = shadowOf(ActivityListening.Text2Speech);
        EditText edit = screen.findViewById(R.id.editText);

        click(screen.findViewById(R.id.listening));
        assertEquals("You have not entered any words", ShadowToast.getTextOfLatestToast());
        // Empty input only shows the toast; nothing is spoken.
        assertNull(tts.getLastSpokenText());

        edit.setText("Hola amigo");
        click(screen.findViewById(R.id.listening));
        assertEquals("Hola amigo", tts.getLastSpokenText());
        edit.setText("Buenas noches");
        // The keyboard search key speaks the text just as the button does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Buenas noches", tts.getLastSpokenText());
        assertEquals(new Locale("es", "ES"), tts.getCurrentLanguage());

        // leaving the app and coming back, the screen still speaks
        controller.pause().stop().restart().resume();
        edit.setText("Hasta luego");
        click(screen.findViewById(R.id.listening));
        assertEquals("Hasta luego", tts.getLastSpokenText());

        click(screen.findViewById(R.id.clear));
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void installDialogOpensStoreOnlineToastsOfflineAndExits() {
        ActivityMain home = home("English");
        // no home control passes another code than Spanish; Speak is how they all speak
        home.Speak("Hello", 2);
        assertEquals("Hello", shadowOf(ActivityMain.Text2Speech).getLastSpokenText());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.title_missing_packet_en), text(dialog.findViewById(R.id.title)));
        assertEquals(home.getString(R.string.mss_install_tts_en), text(dialog.findViewById(R.id.body)));

        click(dialog.findViewById(R.id.install));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link names the Google speech package.
        assertEquals("market://details?id=com.google.android.tts", store.getDataString());

        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, install starts nothing and shows the custom toast instead; the
        // toast's message sits in its R.id.text view.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(dialog.findViewById(R.id.install));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.noCnx),
                text(ShadowToast.getLatestToast().getView().findViewById(R.id.text)));

        // Exit only closes the dialog.
        click(dialog.findViewById(R.id.exit));
        assertFalse(dialog.isShowing());
    }
}
