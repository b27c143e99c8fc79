/*
 * Robolectric test of a first launch with no saved language. Setup shows the language dialog, and
 * choosing English and then OK must close it and show the home labels in English. The test also
 * checks that the static ActivityMain.Text2Speech engine held before the choice is shut down, that
 * a live one replaces it, and that destroying the activity sets the field to null.
 */
package com.solnenor.learnspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void firstRunAsksForLanguageAndOkShowsHomeInIt() {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Kept so the test can later check that this engine was shut down.
        TextToSpeech first = ActivityMain.Text2Speech;

        dialog.findViewById(R.id.English).performClick();
        dialog.findViewById(R.id.bnt_ok).performClick();
        // Drains posted work so that the screen shows the choice before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();

        ActivityMain home = controller.get();
        assertFalse(dialog.isShowing());
        TextView title = home.findViewById(R.id.txToolbar);
        assertEquals("Spanish Phrasebook", title.getText().toString());
        assertEquals("Phrases", ((TextView) home.findViewById(R.id.Phrases)).getText().toString());
        assertEquals("Translate", ((TextView) home.findViewById(R.id.txTranslate)).getText().toString());

        // the old screen's speech engine is shut down, the new one's is live until it is destroyed
        assertTrue(shadowOf(first).isShutdown());
        assertFalse(shadowOf(ActivityMain.Text2Speech).isShutdown());
        controller.destroy();
        assertNull(ActivityMain.Text2Speech);
    }
}
