/*
 * Shows number items from the local database in a four-column grid, plays an item's mp3 from the
 * assets when tapped, and can play every item in turn with a progress bar and a saved replay
 * setting. One MediaPlayer serves both paths, while RvPosition, isPlayingAllSound and handlerDelay
 * carry the sequence state. Play(true) starts playAllSound at RvPosition, and each completion
 * either schedules the next item after 1.5 seconds or, at the last item with replay off, rewinds
 * and stops. onResume calls Play(true), so the sequence starts whenever the screen returns to the
 * front.
 */
package com.solnenor.learnspanish.activity;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdView;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.adapter.AlphabetAdapter;
import com.solnenor.learnspanish.data.DatabaseHelper;
import com.solnenor.learnspanish.databinding.ActivityPhrasesBinding;
import com.solnenor.learnspanish.model.Phrases;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class ActivityNumber extends AppCompatActivity {

    private ActivityPhrasesBinding xml;
    private DatabaseHelper db;
    /**
     * Told the index of the sounding item through setIndexCurrent, then refreshed in full.
     */
    private AlphabetAdapter mAdapter;
    private SharedPref sharedpref;

    /**
     * Rows returned by db.getAlphabet("2"); positions index this list, and each row's id names its
     * asset file.
     */
    private List<Phrases> data;
    /**
     * Single player shared by tap and sequential playback; null at start, after a failed load and
     * after stopMP, and each play method creates one when null.
     */
    private MediaPlayer mp;
    /**
     * Read by the completion listener: false means a finished sound does not lead to the next one.
     */
    private boolean isPlayingAllSound = false;
    /**
     * Replaced by a new Handler for each scheduled step; Play and PlayFinish remove its pending
     * steps.
     */
    private Handler handlerDelay;
    /**
     * Index in the play-all sequence; -1 until the first Play(true) moves it to 0, and item taps
     * never change it.
     */
    private int RvPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xml = ActivityPhrasesBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());
        sharedpref = new SharedPref(this);

        // Must run before Action, which loads data from db.
        openDB();

        Toolbar();
        Action();
        Banner();

        Tools.LoadInterstitalAd(this);

    }

    /**
     * <--Toolbar-->
     **/
    private void Toolbar() {
        setSupportActionBar(xml.incToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        xml.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        Tools.setSmartSystemBar(this);

        if (sharedpref.getLang().equals("Arabic")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtNumber_ar));
        } else if (sharedpref.getLang().equals("English") ||
                sharedpref.getLang().equals("Turkish") ||
                sharedpref.getLang().equals("German") ||
                sharedpref.getLang().equals("French") ||
                sharedpref.getLang().equals("Italian") ||
                sharedpref.getLang().equals("Russian")
        ) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtNumber_en));
        } else {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtNumber_ar));
        }
    }

    private void openDB() {
        db = new DatabaseHelper(this);
        db.openDataBase();
    }


    private void Action() {
        data = db.getAlphabet("2");

        xml.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        xml.recyclerView.setHasFixedSize(true);
        xml.recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new AlphabetAdapter(this, R.layout.item_alphabet, data);
        xml.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AlphabetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Phrases obj, int position) {
                // Plays only the tapped item through playSound and leaves RvPosition alone, so a
                // later play-all continues from its own index.
                playSound(position);
                xml.title.setText(data.get(position).getEn());
                Tools.ShowAd(ActivityNumber.this);
            }
        });
        btnPlay();
        Replay();
    }

    /**
     * <--Replay-->
     **/
    private void Replay() {
        // true shows the replay icon, anything else the single-play icon, so exactly one of the
        // two is visible.
        if (sharedpref.getReplay().equals(true)) {
            xml.replay.setImageResource(R.drawable.ic_replay);
            xml.noreplay.setVisibility(View.GONE);
            xml.replay.setVisibility(View.VISIBLE);
        } else {
            xml.noreplay.setImageResource(R.drawable.ic_replay_one);
            xml.noreplay.setVisibility(View.VISIBLE);
            xml.replay.setVisibility(View.GONE);

        }
        // Each icon hides itself, shows the other and saves the opposite setting for the
        // completion listener to read.
        xml.noreplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xml.noreplay.setVisibility(View.GONE);
                xml.replay.setVisibility(View.VISIBLE);
                sharedpref.setReplay(true);
                Tools.ShowAd(ActivityNumber.this);
            }
        });
        xml.replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xml.noreplay.setVisibility(View.VISIBLE);
                xml.replay.setVisibility(View.GONE);
                sharedpref.setReplay(false);
                Tools.ShowAd(ActivityNumber.this);
            }
        });
    }


    /**
     * <--PlayAll-->
     **/
    protected void playAllSound() {
        // Plays the item at RvPosition and chains to the next when done; RvPosition must already
        // be a valid index. An existing player is reset for reuse, ignoring errors from reset.
        if (mp != null) {
            try {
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
            mAdapter.setIndexCurrent(RvPosition);
            mAdapter.notifyDataSetChanged();
            // Asset path from the row id: an id of 7 opens "privacy/number/n7.mp3".
            AssetFileDescriptor fileDescriptor = getAssets().openFd("privacy/number/n" + data.get(RvPosition).getId() + ".mp3");
            mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The descriptor can be closed once setDataSource has returned.
            fileDescriptor.close();


            // prepare() loads synchronously, so start() below can follow at once.
            mp.prepare();
            mp.setLooping(false);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer player) {
                    // Play(false) and PlayFinish clear the flag, so a sound that finishes after a
                    // stop does not advance.
                    if (isPlayingAllSound) {
                        // Last item with replay off: with 10 items, the end of index 9 sets
                        // RvPosition to 0, empties the progress bar and calls Play(false), which
                        // ends the sequence.
                        if (RvPosition == data.size() - 1 && !sharedpref.getReplay()) {
                            RvPosition = 0;
                            mAdapter.setIndexCurrent(RvPosition);
                            mAdapter.notifyDataSetChanged();
                            xml.recyclerView.smoothScrollToPosition(RvPosition);
                            if (mp != null && mp.isPlaying()) {
                                mp.stop();
                                mp.release();
                            }
                            xml.ProgressBar.setProgress(0);
                            Play(false);

                        } else {
                            // Otherwise the next step waits 1500 ms. Past the end the index wraps
                            // to 0, which only happens with replay on, so with replay the list
                            // loops without end.
                            handlerDelay = new Handler();
                            handlerDelay.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    RvPosition++;
                                    if (RvPosition > data.size() - 1) {
                                        RvPosition = 0;
                                    }
                                    xml.title.setText(data.get(RvPosition).getEn());
                                    xml.recyclerView.smoothScrollToPosition(RvPosition);
                                    playAllSound();
                                }
                            }, 1500);
                        }
                    }
                }
            });
            mp.start();
            setProgress();

        } catch (Exception e) {
            // On any failure, such as a missing asset, the player is released and dropped. The next
            // call then creates a fresh one.
            mp.release();
            mp = null;
        }
    }

    private void btnPlay() {
        xml.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mp != null && mp.isPlaying()) {
                    xml.play.setImageResource(R.drawable.ic_play);
                    Play(false);
                } else {
                    xml.play.setImageResource(R.drawable.ic_pause);
                    Play(true);
                }
            }
        });
    }

    private void Play(Boolean isPlay) {
        // A step still pending from the last run is dropped, so the new state does not overlap it.
        if (handlerDelay != null) {
            handlerDelay.removeCallbacksAndMessages(null);
        }
        isPlayingAllSound = isPlay;
        if (isPlay) {
            if (RvPosition < 0) {
                RvPosition = 0;
            }
            playAllSound();
            xml.title.setText(data.get(RvPosition).getEn());
            xml.play.setImageResource(R.drawable.ic_pause);
        } else {
            xml.play.setImageResource(R.drawable.ic_play);
            // The player is only stopped, not released; the next playAllSound or playSound resets
            // it.
            if (mp != null && mp.isPlaying()) {
                mp.stop();
            }
        }
    }

    private void setProgress() {
        // Integer percent of items reached: index 2 of 10 gives 3 * 100 / 10 = 30, index 1 of 3
        // gives 66 after truncation, and the last item gives 100.
        int percentage = ((RvPosition + 1) * 100) / data.size();
        xml.ProgressBar.setProgress(percentage);
    }

    /**
     * <--Play sound Meaning-->
     **/

    protected void playSound(int position) {
        // Plays the item at position once; it sets no completion listener here.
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
            AssetFileDescriptor fileDescriptor = getAssets().openFd("privacy/number/n" + data.get(position).getId() + ".mp3");
            mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mp.prepare();
            mp.setLooping(false);
            mp.start();

        } catch (Exception e) {
            mp.release();
            mp = null;
        }
    }

    /**
     * Clears the sequence flag and any pending step, stops and releases the player only if it is
     * still playing, then calls super.finish() directly.
     */
    public void PlayFinish() {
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
     * Resets, releases and drops any existing player, so a second call does nothing.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // stopMP releases the player first, so PlayFinish finds mp null and only clears the
            // sequence state before finishing.
            stopMP();
            PlayFinish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * <--Banner & Interstitial-->
     **/
    private void Banner() {
        Tools.loadMobileAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner));
        xml.AdBanner.adView.addView(adView);
        Tools.loadBanner(this, adView);
        CheckAds();
    }

    private void CheckAds() {
        if (Tools.isNetworkAvailable(this)) {
            xml.AdBanner.adView.setVisibility(View.VISIBLE);
        } else {
            xml.AdBanner.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // super handles the back press first, then PlayFinish stops the sequence; errors from it
        // are ignored.
        super.onBackPressed();
        try {
            PlayFinish();
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including the first after onCreate, so the sequence starts by
            // itself; errors are ignored.
            Play(true);
        } catch (Exception e) {
        }
        CheckAds();
    }

    @Override
    public void onStop() {
        super.onStop();
    } //detect user press home botton or switch window

    @Override
    public void onStart() {
        super.onStart();
    } //return from switch window

    @Override
    protected void onDestroy() {
        stopMP();
        super.onDestroy();
    }
}
