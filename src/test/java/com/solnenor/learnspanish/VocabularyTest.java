/*
 * Robolectric tests of the vocabulary screens (category list, words of one category, alphabet and
 * numbers), reached from the home screen, with Robolectric's media player shadows recording which
 * clips get opened. A clip is identified by a DataSource made from an asset's file descriptor,
 * start offset and length. setUp makes both the app's players and clip() reduce descriptors to an
 * offset-based key, so recorded and expected clips compare equal. Play-all timing is checked by
 * advancing the main looper's clock, and database checks open the app's data_v3.db file directly.
 */
package com.solnenor.learnspanish;

import static com.solnenor.learnspanish.PhrasesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.learnspanish.activity.ActivityAlphabet;
import com.solnenor.learnspanish.activity.ActivityCatVocabulary;
import com.solnenor.learnspanish.activity.ActivityNumber;
import com.solnenor.learnspanish.activity.details.ActivityVocabulary;
import com.solnenor.learnspanish.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {

    /**
     * Every data source a player opened, in order. A clip registered to throw is not recorded, as
     * the failed-clip test shows with zero entries.
     */
    private final List<DataSource> opened = new ArrayList<>();
    // The players the app makes; like a device's, each refuses calls its state does not allow.
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // Assets lie uncompressed in the APK, so a clip is known by its offset there.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            opened.add(ds);
            // Each clip reports a length of 1000 ms; the play-all waits below are measured from
            // that length.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
    }

    @Test
    public void categoryShowsItsWordsAndStarWritesFav() throws Exception {
        ActivityCatVocabulary cats = openCategories("English");
        // Word 4 gets the song name "v 4", which the tap below must play as the asset
        // privacy/vocabulary/v4.
        write("UPDATE vocabulary SET song = ? WHERE id = ?", "v 4", 4);
        assertEquals("Colours", text(row(cats, 0), R.id.name));
        assertEquals("Food", text(row(cats, 2), R.id.name));

        row(cats, 1).performClick();
        ActivityVocabulary words = next(cats, ActivityVocabulary.class);
        assertEquals("Animals", text(words.findViewById(R.id.incToolbar), R.id.txToolbar));
        assertEquals(3, ((RecyclerView) words.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Perro", text(row(words, 0), R.id.text));
        assertEquals("dog", text(row(words, 0), R.id.body));
        // a song name with a space plays when tapped, as in play-all
        row(words, 0).performClick();
        // Two clips were opened: one by play-all starting on resume, one by the tap.
        assertEquals(2, opened.size());
        assertEquals(clip("privacy/vocabulary/v4"), last());

        // The star writes fav 1 to category 2, the category behind row 1 (Animals).
        shadowOf(words).clickMenuItem(R.id.iv_fav);
        assertEquals(1, fav(2));
        assertEquals("Added to favorites", toast());
        // A new screen of the same category starts from the saved star, so its tap removes it.
        ActivityVocabulary again = Robolectric.buildActivity(ActivityVocabulary.class, words.getIntent()).setup().get();
        idle();
        shadowOf(again).clickMenuItem(R.id.iv_fav);
        assertEquals(0, fav(2));
        assertEquals("Removed from favorites", toast());
    }

    @Test
    public void frenchUserGetsFrenchWordsAndTitles() {
        ActivityCatVocabulary cats = openCategories("French");
        // The toolbar title stays in English while the category names and word meanings are in
        // French.
        assertEquals("Vocabulary", text(cats.findViewById(R.id.incToolbar), R.id.txToolbar));
        assertEquals("Animaux", text(row(cats, 1), R.id.name));
        row(cats, 1).performClick();
        ActivityVocabulary words = next(cats, ActivityVocabulary.class);
        assertEquals("chien", text(row(words, 0), R.id.body));
        assertEquals("French", text(row(words, 0), R.id.txt_lang_des));

        cats.findViewById(R.id.txtAlphabet).performClick();
        Activity alphabet = next(cats, ActivityAlphabet.class);
        assertEquals("Alphabet", text(alphabet.findViewById(R.id.incToolbar), R.id.txToolbar));
    }

    @Test
    public void alphabetAndNumbersPlayTappedItemAndPlayAllStepsOn() throws Exception {
        ActivityCatVocabulary cats = openCategories("English");
        // Alphabet clips start at a1, and numbers start at n6. For numbers, play-all opens n6 and
        // then n7, and tapping row 3 opens n9.
        checkPlayer(cats, R.id.txtAlphabet, ActivityAlphabet.class, "privacy/alphabet/a", 1, "Ñ", "A", "B", "D");
        checkPlayer(cats, R.id.txtNumber, ActivityNumber.class, "privacy/number/n", 6, "cinco", "one", "two", "four");
    }

    private void checkPlayer(Activity cats, int button, Class<? extends Activity> screenClass, String clip,
                             int firstId, String item, String first, String second, String fourth) throws Exception {
        cats.findViewById(button).performClick();
        Activity screen = next(cats, screenClass);
        TextView title = screen.findViewById(R.id.title);
        assertEquals(5, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(item, text(row(screen, 4), R.id.text));
        // Play-all starts on resume with the first item, then steps on after the clip and a pause.
        assertEquals(first, title.getText().toString());
        assertEquals(clip(clip + firstId), last());
        // 2600 ms covers the 1000 ms first clip and the pause after it, so the second item is
        // playing. Progress 40 is 2 of 5 items: 2 / 5 × 100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(second, title.getText().toString());
        assertEquals(clip(clip + (firstId + 1)), last());
        assertEquals(40, ((ProgressBar) screen.findViewById(R.id.ProgressBar)).getProgress());

        // A tap plays that row at once, jumping over the third item.
        row(screen, 3).performClick();
        assertEquals(fourth, title.getText().toString());
        assertEquals(clip(clip + (firstId + 3)), last());
    }

    @Test
    public void upInThePauseStopsWordsPlayAll() {
        ActivityCatVocabulary cats = openCategories("English");
        row(cats, 1).performClick();
        upInThePauseStopsPlayAll(next(cats, ActivityVocabulary.class));
    }

    @Test
    public void upInThePauseStopsAlphabetPlayAll() {
        ActivityCatVocabulary cats = openCategories("English");
        cats.findViewById(R.id.txtAlphabet).performClick();
        upInThePauseStopsPlayAll(next(cats, ActivityAlphabet.class));
    }

    @Test
    public void upInThePauseStopsNumbersPlayAll() {
        ActivityCatVocabulary cats = openCategories("English");
        cats.findViewById(R.id.txtNumber).performClick();
        upInThePauseStopsPlayAll(next(cats, ActivityNumber.class));
    }

    // Up in the pause after the first clip leaves the screen, and no clip plays after it.
    private void upInThePauseStopsPlayAll(Activity screen) {
        // On resume, play-all has opened only its first clip.
        assertEquals(1, opened.size());
        // 1000 + 100 ms is just past the end of the 1000 ms clip, inside the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 + 100));
        shadowOf(screen).clickMenuItem(android.R.id.home);
        // Ten seconds is long enough for any step still queued to have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals(1, opened.size());
        assertTrue(screen.isFinishing());
        // END is the state a MediaPlayer reaches once it is released.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void playAfterAFailedClipTriesAgain() throws Exception {
        // Both first clips throw IOException when set as a data source.
        ShadowMediaPlayer.addException(clip("privacy/alphabet/a1"), new IOException("unreadable"));
        ShadowMediaPlayer.addException(clip("privacy/number/n6"), new IOException("unreadable"));
        ActivityCatVocabulary cats = openCategories("English");
        for (Class<? extends Activity> type : Arrays.asList(ActivityAlphabet.class, ActivityNumber.class)) {
            // Cleared so each screen's player count starts at zero.
            players.clear();
            cats.findViewById(type == ActivityAlphabet.class ? R.id.txtAlphabet : R.id.txtNumber).performClick();
            next(cats, type).findViewById(R.id.play).performClick();
            // One player comes from play-all on resume and a second from the play tap after the
            // failure.
            assertEquals(2, players.size());
        }
        // Neither failing clip reached the media info provider, so nothing was recorded.
        assertEquals(0, opened.size());
    }

    // Play in the pause after a clip plays it again, and the step that was waiting is dropped.
    @Test
    public void playInThePauseRestartsNumbersFromTheSameClip() throws Exception {
        ActivityCatVocabulary cats = openCategories("English");
        cats.findViewById(R.id.txtNumber).performClick();
        Activity screen = next(cats, ActivityNumber.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 + 100));
        screen.findViewById(R.id.play).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1450));
        // List equality also proves that n7 was not opened in that window.
        assertEquals(Arrays.asList(clip("privacy/number/n6"), clip("privacy/number/n6")), opened);
    }

    /**
     * The language must be saved before home is built. The category screen is then made from the
     * intent recorded by the vocabulary tap.
     */
    private ActivityCatVocabulary openCategories(String lang) {
        new SharedPref(RuntimeEnvironment.getApplication()).setLang(lang);
        ActivityMain home = Robolectric.buildActivity(ActivityMain.class).setup().get();
        home.findViewById(R.id.vocabulary).performClick();
        return next(home, ActivityCatVocabulary.class);
    }

    /**
     * Builds the started activity through resume and idles, so play-all work posted on resume has
     * begun before the caller checks anything.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition finds only rows that are laid out; a position off screen
     * gives null and a NullPointerException.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lyt_parent);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.text);
    }

    /**
     * Built the same way the app's player sees the asset. It depends on the transform installed in
     * setUp, which is also why addException can use it before any screen opens.
     */
    private static DataSource clip(String name) throws Exception {
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(name + ".mp3");
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    private DataSource last() {
        return opened.get(opened.size() - 1);
    }

    /**
     * OPEN_READWRITE without the create flag needs the database file to exist already, so callers
     * open a vocabulary screen first.
     */
    private static void write(String sql, Object... args) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("data_v3.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL(sql, args);
        }
    }

    /**
     * Reads the first matching row. A category id with no row leaves the cursor empty, and getInt
     * then throws.
     */
    private static int fav(int categoryId) {
        String path = RuntimeEnvironment.getApplication().getDatabasePath("data_v3.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT fav FROM categories WHERE id = ?", new String[]{String.valueOf(categoryId)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
