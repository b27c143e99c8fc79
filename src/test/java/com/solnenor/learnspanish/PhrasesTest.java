/*
 * Robolectric tests of the phrase-category screen, with Turkish saved as the interface language.
 * setUp sends every MediaPlayer the app makes through emulating shadows, which record each data
 * source and report a 1000 ms clip. It also names asset descriptors by their offset, so clip(id)
 * can tell which sp<id>.mp3 was opened. Helpers open a home category, lay out a list row, read
 * texts and advance the main looper clock. The tests check the translated rows, autoplay timing
 * and row highlighting, pause and tap, leaving during play, the saved replay flag and toggling a
 * favorite in the database.
 */
package com.solnenor.learnspanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.learnspanish.activity.details.ActivityPhrases;
import com.solnenor.learnspanish.data.DatabaseHelper;
import com.solnenor.learnspanish.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    // Data sources opened by the app, in order; an asset clip is named by its offset in the APK.
    private final List<DataSource> played = new ArrayList<>();
    // The players the app makes; like a device's, each refuses calls its state does not allow.
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        new SharedPref(RuntimeEnvironment.getApplication()).setLang("Turkish");
        // The app's asset opens and clip() both map a descriptor to "asset@<offset>", so the same
        // file gives equal DataSources.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ds);
            // Every clip lasts 1000 ms, with a preparation delay of 0.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // EMULATE makes a call in a wrong state behave as it would on a device, instead of
            // being ignored.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
    }

    // Taps category `position` on the home grid and opens the screen it starts.
    static ActivityPhrases openCategory(int position) {
        return open(position).get();
    }

    static ActivityController<ActivityPhrases> open(int position) {
        // A new home is built on each call, so the category opens with the settings saved at that
        // moment.
        Activity home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        row(home, position).findViewById(R.id.lyt_parent).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityPhrases.class, intent).setup();
    }

    static View row(Activity activity, int position) {
        return row((RecyclerView) activity.findViewById(R.id.recyclerView), position);
    }

    static View row(RecyclerView list, int position) {
        // Scrolling first ensures the row has a view holder; a row that was not laid out has none
        // and would give null below.
        list.scrollToPosition(position);
        pass(20); // one frame lays the list out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static DataSource clip(int id) throws Exception {
        return DataSource.toDataSource("asset@" + RuntimeEnvironment.getApplication().getAssets()
                .openFd("privacy/phrases/sp" + id + ".mp3").getStartOffset());
    }

    private static boolean lit(Activity activity, int position) {
        // A visible lyt_read marks the row that is playing.
        return row(activity, position).findViewById(R.id.lyt_read).getVisibility() == View.VISIBLE;
    }

    static void pass(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void categoryOpensItsPhrasesInChosenLanguage() {
        Activity home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals("Restoranda", text(row(home, 1), R.id.name));

        ActivityPhrases screen = openCategory(1);
        assertEquals("Restoranda", text(screen, R.id.txToolbar));
        View first = row(screen, 0);
        assertEquals("Una mesa para dos, por favor", text(first, R.id.text));
        assertEquals("İki kişilik bir masa, lütfen", text(first, R.id.body));
        assertEquals("Turkish", text(first, R.id.txt_lang_des));
        assertEquals("Hesap, lütfen", text(row(screen, 2), R.id.body));
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void autoplayAdvancesAfterEachClipAndTapPlaysThatRow() throws Exception {
        ActivityPhrases screen = openCategory(1);
        // Autoplay starts on open with the first clip of category 1, sp4.
        assertEquals(clip(4), played.get(0));
        assertTrue(lit(screen, 0));
        assertEquals("İki kişilik bir masa, lütfen", text(screen, R.id.title));

        // One 1000 ms clip plus the wait before the next row; after 2500 ms row 1 is playing.
        pass(1000 + 1500);
        assertEquals(clip(5), played.get(1));
        assertTrue(lit(screen, 1));
        assertFalse(lit(screen, 0));
        assertEquals("Menüyü görebilir miyim?", text(screen, R.id.title));
        // 66 is 200/3 rounded down, i.e. the second of three rows.
        assertEquals(66, ((ProgressBar) screen.findViewById(R.id.ProgressBar)).getProgress());

        screen.findViewById(R.id.play).performClick(); // pause
        // With autoplay paused, tapping row 2 plays only that clip; 5000 ms later no further
        // source has been opened.
        row(screen, 2).findViewById(R.id.lyt_parent).performClick();
        assertEquals(clip(6), played.get(2));
        assertTrue(lit(screen, 2));
        pass(5000);
        assertEquals(3, played.size());
    }

    @Test
    public void backInThePauseStopsPlayAll() {
        ActivityPhrases screen = openCategory(1);
        pass(1000 + 100); // the first clip is over, the next one waits
        // Back during the wait between clips cancels the pending clip, so only one source is ever
        // opened.
        screen.onBackPressed();
        pass(10000);
        assertEquals(1, played.size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingInThePauseReleasesThePlayerAndReturnPlaysAgain() throws Exception {
        ActivityController<ActivityPhrases> screen = open(1);
        pass(1000 + 100);
        screen.pause().stop();
        // Stopping the screen releases the player, which leaves it in the END state.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        pass(10000);
        assertEquals(1, played.size());

        screen.restart().resume();
        // On return the category starts again from its first clip, sp4.
        assertEquals(clip(4), played.get(1));
    }

    @Test
    public void replayIsKeptAndDecidesWhatFollowsTheLastRow() throws Exception {
        ActivityPhrases screen = openCategory(0);
        // Three rows at 2500 ms each cover the whole list.
        pass(3 * 2500);
        assertEquals(3, played.size()); // replay off: stops after the last row
        // After the last row, progress resets to 0 and row 0 is highlighted again.
        assertEquals(0, ((ProgressBar) screen.findViewById(R.id.ProgressBar)).getProgress());
        assertTrue(lit(screen, 0));

        // noreplay is the button shown while replay is off; tapping it saves true.
        screen.findViewById(R.id.noreplay).performClick();
        assertTrue(new SharedPref(screen).getReplay());
        played.clear();
        screen = openCategory(0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.replay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.noreplay).getVisibility());
        pass(3 * 2500);
        // The fourth source opened is sp1 again, because the list starts over after its three
        // rows.
        assertEquals(clip(1), played.get(3)); // replay on: starts the list again
    }

    @Test
    public void starTogglesFavouriteInDatabaseWithToast() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        ActivityPhrases screen = openCategory(2);
        screen.findViewById(R.id.iv_fav).performClick();
        // Home position 2 is checked against database category id "3"; the flag of its first entry
        // becomes 1.
        assertEquals(1, db.getPhCategoryID("3").get(0).getFav());
        assertEquals("Added to favorites", toast());

        // A new screen reads the saved flag, so the second tap sets it back to 0.
        screen = openCategory(2);
        screen.findViewById(R.id.iv_fav).performClick();
        assertEquals(0, db.getPhCategoryID("3").get(0).getFav());
        assertEquals("Removed from favorites", toast());
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }
}
