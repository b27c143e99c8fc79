/*
 * Shows the words of one vocabulary category as a single-column list and plays each entry's MP3
 * from the app assets, either one tapped item at a time or in a play-all mode that steps through
 * the list with a pause between tracks. onCreate sets up the toolbar, opens the database helper,
 * loads the entries and category rows for the CategoryID extra, wires the list and buttons, and
 * then sets up the banner; onResume starts play-all. One MediaPlayer field is shared by single
 * taps and play-all. RvPosition carries the current entry between the completion listener and the
 * delayed Handler step. A stored replay preference decides whether play-all stops at the end of
 * the list or wraps around, and the category's favorite flag is shown in the options menu and
 * written back to the database.
 */
package com.solnenor.learnspanish.activity.details;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdView;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.adapter.VocabularyAdapter;
import com.solnenor.learnspanish.databinding.ActivityPhrasesBinding;
import com.solnenor.learnspanish.model.CategoriesVocabulary;
import com.solnenor.learnspanish.model.Phrases;
import com.solnenor.learnspanish.utils.Constant;
import com.solnenor.learnspanish.utils.Helper;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.StringValue;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class ActivityVocabulary extends AppCompatActivity {

    /**
     * Entries backing both the adapter and playback; RvPosition and tapped positions index into
     * this list.
     */
    private List<Phrases> data;
    /**
     * Category rows from the database; the menu code indexes them by the int CategoryID extra and
     * reads and writes their favorite flag.
     */
    private List<CategoriesVocabulary> category;
    private VocabularyAdapter mAdapter;
    private Helper db;
    private ActivityPhrasesBinding xml;
    private StringValue strValue;
    /**
     * Shared by playSound and playAllSound; it is set to null after a failed load, after stopMP,
     * or after PlayFinish releases it.
     */
    private MediaPlayer mp;
    private SharedPref sharedpref;
    /**
     * Read by the completion listener, so a track that finishes after a pause does not chain to
     * the next one.
     */
    private boolean isPlayingAllSound = false;
    /**
     * Holds the delayed next-track step; Play and PlayFinish remove its pending callbacks.
     */
    private Handler handlerDelay;
    private Menu menu;
    /**
     * Mirrors the category's favorite flag, so the menu toggle knows which way to flip.
     */
    private boolean checked = false;
    /**
     * -1 means play-all has not started yet, and Play(true) moves it to 0. Item taps do not change
     * it, so play-all resumes from its own position.
     */
    private int RvPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xml = ActivityPhrasesBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());

        sharedpref = new SharedPref(this);
        // Must run before Action, which queries db for the list and category data.
        openDB();
        Toolbar();
        // The title text comes from the "Toolbar" string extra of the launching intent.
        xml.incToolbar.txToolbar.setText(getIntent().getExtras().getString("Toolbar"));
        Action();
        Banner();
    }

    private void Toolbar() {
        // The default title is hidden further down, so only the txToolbar text appears beside the
        // up arrow.
        setSupportActionBar(xml.incToolbar.toolbar);
        final ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        xml.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        ab.setHomeButtonEnabled(false);
        ab.setDisplayShowTitleEnabled(false);

        Tools.setSmartSystemBar(this);
    }

    private void openDB() {
        db = new Helper(this);
        db.openDataBase();
    }

    private void Action() {
        try {
            // Built from the first slice of Constant.API_KEY through Tools.getWord and
            // Tools.DecodeString; its hal result is passed as the first argument to every database
            // call here.
            strValue = new StringValue(Tools.DecodeString(Tools.getWord(0, 42, Constant.API_KEY)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both queries receive the same hal value and the CategoryID string extra; data feeds the
        // list and playback, and category feeds the favorite menu.
        data = db.getVocabulary(strValue.hal(Tools.getWord(42, 0, Constant.API_KEY)), getIntent().getExtras().getString("CategoryID"));
        category = db.getVocabularyCategoryID(strValue.hal(Tools.getWord(42, 0, Constant.API_KEY)), getIntent().getExtras().getString("CategoryID"));
        // A span count of 1 gives a single-column list.
        xml.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        xml.recyclerView.setHasFixedSize(true);
        xml.recyclerView.setNestedScrollingEnabled(false);

        //set data and list adapter
        mAdapter = new VocabularyAdapter(this, R.layout.item_card, data);
        xml.recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener((view, obj, position) -> {
            // Plays only the tapped entry; RvPosition and isPlayingAllSound stay as they are.
            playSound(position);
            Tools.ShowAd(ActivityVocabulary.this);
        });

        btnPlay();
        Replay();

    }

    /**
     * replay and noreplay are two image buttons where only one is visible at a time, and replay is
     * shown when the stored preference is true. Clicking either one swaps the visibility and flips
     * the preference. Play-all reads the preference each time a track ends, so a change takes
     * effect on the next track without a restart.
     */
    private void Replay() {
        // set Replay
        if (sharedpref.getReplay().equals(true)) {

            xml.replay.setImageResource(R.drawable.ic_replay);
            xml.noreplay.setVisibility(View.GONE);
            xml.replay.setVisibility(View.VISIBLE);

        } else {
            xml.noreplay.setImageResource(R.drawable.ic_replay_one);
            xml.noreplay.setVisibility(View.VISIBLE);
            xml.replay.setVisibility(View.GONE);
        }

        xml.noreplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xml.noreplay.setVisibility(View.GONE);
                xml.replay.setVisibility(View.VISIBLE);
                sharedpref.setReplay(true);
                Tools.ShowAd(ActivityVocabulary.this);
            }
        });
        xml.replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xml.noreplay.setVisibility(View.VISIBLE);
                xml.replay.setVisibility(View.GONE);
                sharedpref.setReplay(false);
                Tools.ShowAd(ActivityVocabulary.this);
            }
        });

    }

    /**
     * Plays data[RvPosition], highlights that entry in the adapter and updates the progress bar.
     * The completion listener then either stops at the end or schedules the next call after 1500
     * ms through handlerDelay.
     */
    protected void playAllSound() {

        // play all sound with delay after clicking play all button

        if (mp != null) {
            try {
                // reset returns the existing player to the idle state, so setDataSource can be
                // called on it again.
                mp.reset();

            } catch (Exception ignored) {
            }
        } else {
            mp = new MediaPlayer();
        }
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }

            // update current RecyclerView position
            mAdapter.setIndexCurrent(RvPosition);
            mAdapter.notifyDataSetChanged();

            // The asset name is the song field with every space removed; for example, "buenos
            // dias" loads privacy/vocabulary/buenosdias.mp3.
            String song = data.get(RvPosition).getSong().replace(" ", "");
            AssetFileDescriptor descriptor = getAssets().openFd("privacy/vocabulary/" + song + ".mp3");
            // Offset and length are passed because an asset descriptor can point into a larger
            // packaged file.
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mp.prepare();
            mp.setLooping(false);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer player) {

                    if (isPlayingAllSound) {

                        // check if it reaches the end of the list
                        if (RvPosition == data.size() - 1 && !sharedpref.getReplay()) {

                            // reset list order to 0 to play again from the beginning
                            RvPosition = 0;

                            // update current RecyclerView position
                            mAdapter.setIndexCurrent(RvPosition);
                            mAdapter.notifyDataSetChanged();
                            xml.recyclerView.smoothScrollToPosition(RvPosition);

                            if (mp != null && mp.isPlaying()) {
                                mp.stop();
                                mp.release();
                            }

                            // reset progressbar
                            xml.ProgressBar.setProgress(0);
                            Play(false);

                        } else {

                            // Otherwise the next entry starts after a 1500 ms pause.
                            handlerDelay = new Handler();
                            handlerDelay.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    // get next track and play
                                    RvPosition++;
                                    // Wraps around when replay is on; with 10 entries, position 9
                                    // becomes 10, which is past the end and so becomes 0.
                                    if (RvPosition > data.size() - 1) {
                                        RvPosition = 0;
                                    }

                                    // set text with position
                                    Tools.getLangVocabulary(sharedpref, xml.title, ActivityVocabulary.this,
                                            data.get(RvPosition).getAr(),
                                            data.get(RvPosition).getEn(),
                                            data.get(RvPosition).getFr()
                                    );

                                    xml.recyclerView.smoothScrollToPosition(RvPosition);

                                    // play sound & progress
                                    playAllSound();

                                }
                            }, 1500);
                        }
                    }

                }
            });

            mp.start();
            // Progress is updated each time a track starts, not while it plays.
            setProgress();

        } catch (Exception e) {
            // Any failure, such as a missing asset, releases and drops the player; the next call
            // creates a fresh MediaPlayer.
            mp.release();
            mp = null;
        }
    }

    /**
     * The toggle checks whether the player is actually playing, not isPlayingAllSound, so pressing
     * it while a tapped item plays stops that item.
     */
    private void btnPlay() {

        //play button
        xml.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mp != null && mp.isPlaying()) {
                    xml.play.setImageResource(R.drawable.ic_play);
                    Play(false);
                } else {
                    xml.play.setImageResource(R.drawable.ic_pause);
                    Play(true);
                }
                Tools.ShowAd(ActivityVocabulary.this);
            }
        });
    }

    /**
     * Switches play-all on or off. Turning it on replays the entry at RvPosition from its start.
     */
    private void Play(Boolean play) {
        // A step still pending from the last run is dropped, so the new state does not overlap it.
        if (handlerDelay != null) {
            handlerDelay.removeCallbacksAndMessages(null);
        }

        // play all sound without have to click on every list item

        isPlayingAllSound = play;

        if (isPlayingAllSound) {
            // first time click start playing
            if (RvPosition < 0) {
                RvPosition = 0;
            }

            // The title is set after playback starts, from the same entry, using its three
            // language fields.
            playAllSound();

            // set text with position
            Tools.getLangVocabulary(sharedpref, xml.title, this,
                    data.get(RvPosition).getAr(),
                    data.get(RvPosition).getEn(),
                    data.get(RvPosition).getFr()
            );
            xml.play.setImageResource(R.drawable.ic_pause);
        } else {
            // Only stop is called here; the next play call resets the player. With the flag now
            // false, no next track is chained.
            xml.play.setImageResource(R.drawable.ic_play);
            if (mp != null && mp.isPlaying()) {
                mp.stop();
            }
        }
    }

    private void setProgress() {
        // Integer percentage of entries reached; with 3 entries, position 0 gives 1*100/3 = 33 and
        // position 2 gives 100.
        int progressValue = ((RvPosition + 1) * 100) / data.size();
        xml.ProgressBar.setProgress(progressValue);
    }

    /**
     * Loads the same asset path as playAllSound and highlights the entry, but sets no completion
     * listener and leaves the progress bar unchanged.
     */
    protected void playSound(int position) {

        // play single list item by clicks

        if (mp != null) {
            mp.reset();
        } else {
            mp = new MediaPlayer();
        }
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            mAdapter.setIndexCurrent(position);
            mAdapter.notifyDataSetChanged();
            AssetFileDescriptor descriptor = getAssets().openFd("privacy/vocabulary/" + data.get(position).getSong().replace(" ", "") + ".mp3");
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mp.prepare();
            mp.setLooping(false);
            mp.start();
        } catch (Exception e) {
            // On any failure the player is dropped, and the next call creates a fresh one.
            mp.release();
            mp = null;
        }
    }


    /**
     * The flag is cleared first so that a completion callback cannot schedule another step. The
     * player is released only when it is playing, and then the activity is finished.
     */
    public void PlayFinish() {

        // stop playback and pending tracks, then close the activity

        isPlayingAllSound = false;

        if (handlerDelay != null) {
            handlerDelay.removeCallbacksAndMessages(null);
        }
        if (mp != null && mp.isPlaying()) {
            mp.stop();
            mp.release();
            mp = null;
        }
        super.finish();
    }

    /**
     * Full teardown of the shared player, used by the up button and onDestroy; the null field
     * makes the next play call build a new one.
     */
    private void stopMP() {
        if (mp != null) {
            try {
                mp.reset();
                mp.release();
                mp = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_favorites, menu);
        // The index comes from the int CategoryID extra; a flag value of 1 shows the solid icon,
        // and any other value shows the outline.
        int fav = category.get(getIntent().getExtras().getInt("CategoryID")).getFav();
        if (fav == 1) {
            checked = true;
            // Item 0 of menu_favorites is the favorite toggle.
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_solid));
        } else {
            checked = false;
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_outline));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Playback and pending tracks are stopped before leaving through the up button.
                stopMP();
                PlayFinish();
                break;
            // Toggles the favorite: it updates the icon and writes 0 or 1 to the "categories" row
            // with the category's id. It also updates the cached category object so a rebuilt menu
            // matches, then shows a toast.
            case R.id.iv_fav:
                if (checked) {
                    menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_outline));
                    db.UpdateFav(strValue.hal(Tools.getWord(42, 0, Constant.API_KEY)),
                            0, "categories", category.get(getIntent().getExtras().getInt("CategoryID")).getId());
                    category.get(getIntent().getExtras().getInt("CategoryID")).setFav(0);
                    Tools.ToastCustom(this, getResources().getString(R.string.removeFav));
                    checked = false;
                } else {
                    menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_solid));
                    db.UpdateFav(strValue.hal(Tools.getWord(42, 0, Constant.API_KEY)),
                            1, "categories", category.get(getIntent().getExtras().getInt("CategoryID")).getId());
                    category.get(getIntent().getExtras().getInt("CategoryID")).setFav(1);
                    Tools.ToastCustom(this, getResources().getString(R.string.addFav));
                    checked = true;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Initializes the ads SDK, creates a banner with the unit id from resources, adds it to the
     * container and loads it; CheckAds then hides the container when there is no network.
     */
    private void Banner() {

        Tools.loadMobileAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner));
        xml.AdBanner.adView.addView(adView);
        Tools.loadBanner(this, adView);


        CheckAds();
    }

    private void CheckAds() {
        // The banner container is shown only while a network is available; onResume checks again.
        if (Tools.isNetworkAvailable(this)) {
            xml.AdBanner.adView.setVisibility(View.VISIBLE);
        } else {
            xml.AdBanner.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped after the default back handling, and any exception from PlayFinish
        // is ignored.
        super.onBackPressed();

        // stop playback before leaving
        try {
            PlayFinish();
        } catch (Exception ignored) {
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // start playing all automatically
        try {
            // Runs on every resume, including the first one after onCreate, so play-all starts
            // from RvPosition; exceptions such as an empty entry list are ignored.
            Play(true);
        } catch (Exception ignored) {
        }
        CheckAds();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Releases the shared player before the activity is torn down.
        stopMP();
        super.onDestroy();
    }
}
