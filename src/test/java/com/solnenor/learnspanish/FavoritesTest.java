/*
 * Robolectric tests of the favorites screen, with English saved before each home screen is built.
 * next reads the activity that the last click started, checks its class and builds it from that
 * intent. tab selects a tab, lets the looper run and returns that tab's fragment view. openFirst
 * checks that a tab lists exactly one category and opens it. One test checks that both tabs show
 * their empty marker, and the other stars a phrase category and a vocabulary category, then opens
 * each one from favorites.
 */
package com.solnenor.learnspanish;

import static com.solnenor.learnspanish.PhrasesTest.row;
import static com.solnenor.learnspanish.PhrasesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solnenor.learnspanish.activity.ActivityCatVocabulary;
import com.solnenor.learnspanish.activity.ActivityFavorites;
import com.solnenor.learnspanish.activity.details.ActivityPhrases;
import com.solnenor.learnspanish.activity.details.ActivityVocabulary;
import com.solnenor.learnspanish.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private ActivityMain home;

    @Before
    public void setUp() {
        // Saved before the activity is built, so no language dialog appears during setup.
        new SharedPref(RuntimeEnvironment.getApplication()).setLang("English");
        home = Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the click started nothing, because intent is then null, or if it started
        // another screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private ActivityFavorites favorites() {
        home.findViewById(R.id.favorites).performClick();
        return next(home, ActivityFavorites.class);
    }

    // Selects tab `index` and returns its fragment's view.
    private static View tab(ActivityFavorites screen, int index) {
        TabLayout.Tab tab = ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(index);
        tab.select();
        // Gives the tab switch and the fragment layout time to run before the view is read.
        PhrasesTest.pass(20);
        // Assumes fragments are listed in tab order: index 0 is Phrases and index 1 is Words.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(index);
        assertEquals(index == 0 ? "Phrases" : "Words", tab.getText().toString());
        return fragment.getView();
    }

    // Taps the first (only) category of a tab and returns the screen it opens.
    private static <T extends Activity> T openFirst(ActivityFavorites screen, View tab, Class<T> type, String name) {
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        assertEquals(View.GONE, tab.findViewById(R.id.noItem).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals(name, text(row, R.id.name));
        row.findViewById(R.id.lyt_parent).performClick();
        return next(screen, type);
    }

    @Test
    public void withoutFavouritesBothTabsShowNoItem() {
        ActivityFavorites screen = favorites();
        assertEquals("Favorites", text(screen, R.id.txToolbar));
        for (int i = 0; i < 2; i++) {
            assertEquals(View.VISIBLE, tab(screen, i).findViewById(R.id.noItem).getVisibility());
        }
    }

    @Test
    public void starredCategoriesAreListedAndOpenTheirScreens() {
        // Home row 0 opens a phrase category, and its star marks that category as a favorite.
        row(home, 0).findViewById(R.id.lyt_parent).performClick();
        next(home, ActivityPhrases.class).findViewById(R.id.iv_fav).performClick();
        home.findViewById(R.id.vocabulary).performClick();
        ActivityCatVocabulary categories = next(home, ActivityCatVocabulary.class);
        // Row 1 of the vocabulary categories is the one listed later as "Animals".
        row(categories, 1).findViewById(R.id.lyt_parent).performClick();
        next(categories, ActivityVocabulary.class).findViewById(R.id.iv_fav).performClick();

        ActivityFavorites screen = favorites();
        ActivityPhrases phrases = openFirst(screen, tab(screen, 0), ActivityPhrases.class, "Greetings");
        assertEquals("Greetings", text(phrases, R.id.txToolbar));
        assertEquals("Buenos días", text(row(phrases, 0), R.id.text));

        ActivityVocabulary words = openFirst(screen, tab(screen, 1), ActivityVocabulary.class, "Animals");
        assertEquals("Animals", text(words, R.id.txToolbar));
        assertEquals("Perro", text(row(words, 0), R.id.text));
    }
}
