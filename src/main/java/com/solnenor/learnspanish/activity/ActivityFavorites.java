/*
 * Shows the user's favourites in two swipeable tabs with a banner ad underneath. onCreate binds
 * the toolbar and ad includes, reads the chosen language once into the english flag, and then runs
 * Toolbar, Tabs and Banner in that order. Each of those reads english or a binding, so both must
 * be set before them. The pager gives tab 0 a FragmentPhrases and every other position a
 * FragmentVocabulary. The banner container is shown only while a network is available, and this is
 * checked at creation and again on each resume.
 */
package com.solnenor.learnspanish.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.databinding.IncludeAdBinding;
import com.solnenor.learnspanish.databinding.ToolbarBinding;
import com.solnenor.learnspanish.fragment.FragmentPhrases;
import com.solnenor.learnspanish.fragment.FragmentVocabulary;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

/**
 * Favourites: one tab for the favourite phrase categories, one for the favourite vocabulary
 * categories.
 */
public class ActivityFavorites extends AppCompatActivity {

    private SharedPref sharedpref;
    private ToolbarBinding toolbar;
    private IncludeAdBinding adBanner;
    /**
     * True for the six listed languages; it picks the _en string resources over the _ar ones for
     * the toolbar title and the tab titles.
     */
    private boolean english;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        // Both bindings must be made after setContentView, because findViewById searches the
        // content view that call installs.
        toolbar = ToolbarBinding.bind(findViewById(R.id.incToolbar));
        adBanner = IncludeAdBinding.bind(findViewById(R.id.AdBanner));

        sharedpref = new SharedPref(this);
        // Arabic and any language not listed get the Arabic labels, as on the sibling screens.
        String lang = sharedpref.getLang();
        // Matching uses String.equals, so it is exact and case-sensitive: "english" in lower case
        // leaves the flag false.
        english = lang.equals("English") || lang.equals("Turkish") || lang.equals("German")
                || lang.equals("French") || lang.equals("Italian") || lang.equals("Russian");

        Toolbar();
        Tabs();
        Banner();

        Tools.LoadInterstitalAd(this);
    }

    private void Toolbar() {
        // getSupportActionBar returns the bar wrapping this toolbar only after setSupportActionBar
        // has run.
        setSupportActionBar(toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(false);
        // The built-in title is hidden, and the screen name is shown through the txToolbar text
        // view set below.
        actionBar.setDisplayShowTitleEnabled(false);

        Tools.setSmartSystemBar(this);

        toolbar.txToolbar.setText(getString(english ? R.string.txtFavorites_en : R.string.txtFavorites_ar));
    }

    private void Tabs() {
        final String[] titles = {
                getString(english ? R.string.f_conversation_en : R.string.f_conversation_ar),
                getString(english ? R.string.f_terms_en : R.string.f_terms_ar)};

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives phrases, and any other position, here only 1, gives vocabulary;
                // the manager calls this only when it holds no fragment for that position.
                return position == 0 ? FragmentPhrases.newInstance() : FragmentVocabulary.newInstance();
            }

            @Override
            public int getCount() {
                // The tab count follows the titles array, so a new tab needs both a title and a
                // branch in getItem.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // setupWithViewPager makes one tab per page and labels each one from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void Banner() {
        Tools.loadMobileAds(this);
        // The AdView is built in code, given the unit id from resources before anything loads, and
        // added as a child of the included adView container.
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner));
        adBanner.adView.addView(adView);
        Tools.loadBanner(this, adView);

        // onResume runs this check again right after creation and on every return to the screen.
        CheckAds();
    }

    private void CheckAds() {
        // Only the container's visibility changes, and the banner stays attached either way; GONE
        // also frees the space it takes.
        if (Tools.isNetworkAvailable(this)) {
            adBanner.adView.setVisibility(View.VISIBLE);
        } else {
            adBanner.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CheckAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes the screen, and the call still falls through to the
            // superclass, whose result is returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
