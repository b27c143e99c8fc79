/*
 * Shows the alphabet entries loaded from the local database in a four-column grid and plays each
 * entry's audio clip from the app assets. A clip plays either once, when an entry is tapped, or
 * one after another from the play button. The tap path, the sequential path and the shutdown path
 * all share one MediaPlayer, the current index RvPosition, the isPlayingAllSound flag and the
 * Handler that holds pending steps. In sequential play, each clip's completion schedules the next
 * index after a 1.5 second pause. The saved replay setting decides whether that run wraps around
 * or stops at the end. Playback restarts in onResume and is torn down through PlayFinish and
 * stopMP.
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

public class ActivityAlphabet extends AppCompatActivity {

    private AlphabetAdapter mAdapter;
    private DatabaseHelper db;
    private SharedPref sharedpref;
    private ActivityPhrasesBinding xml;
    private List<Phrases> data;
    /**
     * One player is reused across taps and sequential play; after release it is set to null so the
     * next play call builds a new one.
     */
    private MediaPlayer mp;
    /**
     * Holds the delayed step to the next clip; Play and PlayFinish clear its queue so a stale step
     * cannot fire.
     */
    private Handler handlerDelay;
    /**
     * True while sequential play runs; the completion listener advances to the next clip only when
     * it is set.
     */
    private boolean isPlayingAllSound = false;
    /**
     * Index of the entry in sequential play; -1 means none yet, and Play then starts from 0.
     */
    private int RvPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xml = ActivityPhrasesBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());

        sharedpref = new SharedPref(this);

        openDB();
        Toolbar();
        Action();
        Banner();

        Tools.LoadInterstitalAd(this);
    }

    /**
     * Sets the title for the saved interface language: English text for the six listed languages,
     * Arabic text for Arabic and for any other value.
     */
    private void Toolbar() {
        setSupportActionBar(xml.incToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        xml.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        Tools.setSmartSystemBar(this);

        if (sharedpref.getLang().equals("Arabic")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtAlphabet_ar));
        } else if (sharedpref.getLang().equals("English") || sharedpref.getLang().equals("Turkish") || sharedpref.getLang().equals("German")
                || sharedpref.getLang().equals("French") || sharedpref.getLang().equals("Italian") || sharedpref.getLang().equals("Russian")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtAlphabet_en));
        } else {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtAlphabet_ar));
        }
    }

    private void openDB() {
        db = new DatabaseHelper(this);
        db.openDataBase();
    }

    private void Action() {
        // Rows are fetched with the argument "1"; the list is kept as a field because the click
        // handler, the playback methods and setProgress all index into it.
        data = db.getAlphabet("1");
        xml.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        xml.recyclerView.setHasFixedSize(true);
        xml.recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new AlphabetAdapter(this, R.layout.item_alphabet, data);
        xml.recyclerView.setAdapter(mAdapter);
        // on click item
        mAdapter.setOnItemClickListener(new AlphabetAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Phrases obj, int position) {
                // A tap plays only that entry and leaves RvPosition unchanged, so a later
                // sequential run resumes from its own index.
                playSound(position);
                xml.title.setText(data.get(position).getFr());

                Tools.ShowAd(ActivityAlphabet.this);
            }
        });

        // These calls only attach listeners and set icons; nothing plays until Play is called.
        btnPlay();
        Replay();
    }

    /**
     * Two image views stand for the saved replay flag, and only one is visible at a time; tapping
     * the visible one shows the other and saves the opposite value. For example, with the flag
     * false, noreplay is shown, and tapping it shows replay and stores true.
     */
    private void Replay() {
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
            public void onClick(View v) {
                xml.noreplay.setVisibility(View.GONE);
                xml.replay.setVisibility(View.VISIBLE);
                sharedpref.setReplay(true);

                Tools.ShowAd(ActivityAlphabet.this);
            }
        });

        xml.replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xml.noreplay.setVisibility(View.VISIBLE);
                xml.replay.setVisibility(View.GONE);
                sharedpref.setReplay(false);

                Tools.ShowAd(ActivityAlphabet.this);
            }
        });
    }

    /**
     * Plays the clip at RvPosition and chains to the next one through the completion listener. An
     * existing player is reset so it can take a new source; a failed reset is ignored.
     */
    protected void playAllSound() {
        if (mp != null) {
            try {
                mp.reset();
            } catch (Exception e) {
            }
        } else
            mp = new MediaPlayer();

        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }
            // The highlight is updated before the clip loads, so the grid marks the entry even if
            // opening the clip fails.
            mAdapter.setIndexCurrent(RvPosition);
            mAdapter.notifyDataSetChanged();

            // The asset path is built from the entry id; for example, id 5 gives
            // privacy/alphabet/a5.mp3.
            String path = "privacy/alphabet/a" + data.get(RvPosition).getId() + ".mp3";
            AssetFileDescriptor afd = getAssets().openFd(path);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.prepare();
            mp.setLooping(false);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    if (isPlayingAllSound) {
                        // At the last entry with replay off, the run stops: the index returns to 0
                        // with highlight and scroll, the progress bar clears, and Play(false)
                        // resets the flag and the icon.
                        if ((RvPosition==data.size()-1) && sharedpref.getReplay().equals(false)){
                            RvPosition = 0;
                            mAdapter.setIndexCurrent(RvPosition);
                            mAdapter.notifyDataSetChanged();
                            xml.recyclerView.smoothScrollToPosition(RvPosition);
                            if (mp != null && mp.isPlaying()){
                                mp.stop();
                                mp.release();
                            }
                            xml.ProgressBar.setProgress(0);
                            Play(false);
                        } else {
                            // Otherwise the next step runs after 1500 ms and the index wraps from
                            // the last entry to 0, so with replay on the run loops. With 4
                            // entries, index 3 becomes 4 and then 0.
                            handlerDelay = new Handler();
                            handlerDelay.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    RvPosition += 1;
                                    if (RvPosition > data.size() - 1) {
                                        RvPosition = 0;
                                    }
                                    xml.title.setText(data.get(RvPosition).getFr());
                                    xml.recyclerView.smoothScrollToPosition(RvPosition);
                                    playAllSound();
                                }
                            }, 1500);
                        }
                    }
                }
            });
            mp.start();

            // Called after start so the bar counts the clip that has just begun.
            setProgress();
        } catch (Exception e) {
            // On any failure, such as a missing asset, the player is released and cleared so the
            // next call creates a fresh one; no completion fires, so a sequential run ends here.
            mp.release();
            mp = null;
        }
    }

    /**
     * The button toggles on the player's current state: if it is playing, playback stops;
     * otherwise a sequential run starts from RvPosition.
     */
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

    /**
     * With true, starts sequential play at RvPosition (0 if unset) and shows the pause icon. With
     * false, clears the flag and stops the player without releasing it.
     */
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
            xml.title.setText(data.get(RvPosition).getFr());
            xml.play.setImageResource(R.drawable.ic_pause);
        } else {
            xml.play.setImageResource(R.drawable.ic_play);
            if (mp != null && mp.isPlaying()) {
                mp.stop();
            }
        }
    }

    /**
     * Gives the percent of the list reached, counting the current entry. Index 2 of 4 entries
     * gives (2+1)*100/4 = 75; integer division rounds down, so index 0 of 3 entries gives 33.
     */
    private void setProgress() {
        int progress = (RvPosition + 1) * 100 / data.size();
        xml.ProgressBar.setProgress(progress);
    }

    /**
     * Loads and starts one clip for a tapped index using the same steps as playAllSound, but sets
     * no completion listener, so nothing plays after it.
     */
    protected void playSound(int item) {
        if (mp != null) {
            mp.reset();
        } else
            mp = new MediaPlayer();

        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }

            mAdapter.setIndexCurrent(item);
            mAdapter.notifyDataSetChanged();

            String path = "privacy/alphabet/a" + data.get(item).getId() + ".mp3";
            AssetFileDescriptor afd = getAssets().openFd(path);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.prepare();
            mp.setLooping(false);
            mp.start();
        } catch (Exception e) {
            mp.release();
            mp = null;
        }
    }

    /**
     * Stops sequential play before closing the activity: it clears the flag, drops any pending
     * step and releases the player if it is playing.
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
     * Releases the player in any state and clears the field; errors are only logged.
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
            // stopMP runs first, so mp is already null when PlayFinish checks it.
            stopMP();
            PlayFinish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds a banner ad into the banner container and loads it; CheckAds then hides the container
     * while the device is offline.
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
        if (Tools.isNetworkAvailable(this)) {
            xml.AdBanner.adView.setVisibility(View.VISIBLE);
        } else {
            xml.AdBanner.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            // Stops the pending step and the player; any exception is ignored so the screen still
            // closes.
            PlayFinish();
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Resuming restarts sequential play from the saved index; errors are swallowed so a
            // playback failure does not prevent CheckAds.
            Play(true);
        } catch (Exception ignored) {}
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
        // Releases the player before the activity is destroyed.
        stopMP();
        super.onDestroy();
    }
}
