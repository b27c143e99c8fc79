/*
 * Prints the home screen's texts to standard output: the toolbar title, the vocabulary card when
 * it is visible, the explore labels, each laid-out phrase category row, and the language dialog's
 * radio buttons when that dialog is up. The translation server is started first and its URL is
 * given to the app through the translate.url system property before home is built, so any request
 * made at startup goes to it.
 */
package com.solnenor.learnspanish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.learnspanish.utils.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import translator.TranslateServer;

/**
 * The README's start: Robolectric is the host. It starts the stand-in translation server, launches
 * ActivityMain as the launcher would (with the language saved by -Dlang=..., if given) and prints
 * what the screen shows. Not a test: the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The address is only known after start, so it is read back with url() rather than built
        // from the port given.
        TranslateServer server = TranslateServer.start(0);
        System.setProperty("translate.url", server.url());
        // Without -Dlang the empty default skips the save, and the app starts with whatever
        // language state it has by default.
        String lang = System.getProperty("lang", "");
        if (!lang.isEmpty()) new SharedPref(RuntimeEnvironment.getApplication()).setLang(lang);

        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Lets work posted while the screen was being set up run before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + text(home.findViewById(R.id.txToolbar)));
        if (home.findViewById(R.id.LyVocabulary).getVisibility() == View.VISIBLE) {
            System.out.println("Word of the day: " + text(home.findViewById(R.id.title)) + " - " + text(home.findViewById(R.id.body)));
        }
        System.out.println(text(home.findViewById(R.id.txtExplore)) + ": " + text(home.findViewById(R.id.txTranslate))
                + ", " + text(home.findViewById(R.id.txtConversations)) + ", " + text(home.findViewById(R.id.txtListening))
                + ", " + text(home.findViewById(R.id.txtFavorites)));
        System.out.println(text(home.findViewById(R.id.Phrases)) + ":");
        RecyclerView categories = home.findViewById(R.id.recyclerView);
        // RecyclerView children are only the rows laid out, not every adapter item, so a long
        // category list prints only its visible part.
        for (int i = 0; i < categories.getChildCount(); i++) {
            System.out.println("  " + text(categories.getChildAt(i).findViewById(R.id.name)));
        }
        // getLatestDialog returns null when no dialog was ever made, hence the null check before
        // isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[Language dialog]");
            // The radio rows are found through the parent of R.id.Arabic. Only that parent's
            // RadioButton children are printed, each as an unchecked choice.
            ViewGroup rows = (ViewGroup) dialog.findViewById(R.id.Arabic).getParent();
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i) instanceof RadioButton) System.out.println("  ( ) " + text(rows.getChildAt(i)));
            }
        }
        server.stop();
    }

    /**
     * Casts without checking, so any view passed must be a TextView or the run ends with a
     * ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
