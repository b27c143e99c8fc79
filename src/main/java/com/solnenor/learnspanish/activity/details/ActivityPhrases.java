/*
 * Shows the phrases of one category in a list and plays each phrase's audio from the app's assets,
 * either one item on tap or the whole list in sequence from the play button. onCreate opens the
 * database, reads the category id and toolbar text from the launching intent, fills the adapter
 * and wires the play and replay buttons. Sequential play shares three fields: isPlayingAllSound,
 * the current index RvPosition and one MediaPlayer mp. Each finished item posts a delayed step
 * that advances the index and calls playAllSound again. Lifecycle methods stop the player and drop
 * pending steps, onResume starts sequential play again, and a menu toggle writes the category's
 * favourite flag to the database.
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
import com.solnenor.learnspanish.adapter.PhrasesAdapter;
import com.solnenor.learnspanish.data.DatabaseHelper;
import com.solnenor.learnspanish.databinding.ActivityPhrasesBinding;
import com.solnenor.learnspanish.model.CategoriesPhrases;
import com.solnenor.learnspanish.model.Phrases;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class ActivityPhrases extends AppCompatActivity {

    private List<CategoriesPhrases> category;
    private List<Phrases> data;
    private PhrasesAdapter mAdapter;
    private DatabaseHelper db;
    private MediaPlayer mp;
    private Handler handlerDelay;
    private SharedPref sharedpref;
    private boolean isPlayingAllSound = false;
    /**
     * Mirrors the favourite icon shown in the menu; set in onCreateOptionsMenu and flipped on each
     * tap of the favourite item.
     */
    private boolean checked = false;
    private Menu menu;
    /**
     * Index of the item in the current or last sequential run; -1 until Play(true) first moves it
     * to 0.
     */
    private int RvPosition = -1;

    private ActivityPhrasesBinding xml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xml = ActivityPhrasesBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());

        sharedpref = new SharedPref(this);

        // Must run before Action, which queries db for the list and the category.
        openData();
        Toolbar();
        // Assumes the launching intent carries extras; a missing "Toolbar" key just leaves the
        // text null.
        xml.incToolbar.txToolbar.setText(getIntent().getExtras().getString("Toolbar"));
        Action();
        Banner();
        Tools.LoadInterstitalAd(this);

    }

    private void Toolbar() {
        setSupportActionBar(xml.incToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        xml.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        Tools.setSmartSystemBar(this);
    }

    private void openData() {
        db = new DatabaseHelper(this);
        db.openDataBase();
    }

    private void Action() {
        // Both queries use the "CategoryID" extra read as a string.
        data = db.getPhrases(getIntent().getExtras().getString("CategoryID"));
        category = db.getPhCategoryID(getIntent().getExtras().getString("CategoryID"));

        xml.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        xml.recyclerView.setHasFixedSize(true);
        xml.recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new PhrasesAdapter(this, R.layout.item_card, data);
        xml.recyclerView.setAdapter(mAdapter);
        
        // A tap plays only that item through playSound, which sets no completion listener and
        // leaves RvPosition unchanged.
        mAdapter.setOnItemClickListener((view, obj, position) -> {
            playSound(position);
            Tools.ShowAd(this);
        });

        btnPlay();
        Replay();
    }

    private void Replay() {
        // The stored replay flag decides what happens after the last item: on, the sequence wraps
        // to the first item; off, it stops there.
        if (sharedpref.getReplay().equals(true)) {
            xml.replay.setImageResource(R.drawable.ic_replay);
            xml.noreplay.setVisibility(View.GONE);
            xml.replay.setVisibility(View.VISIBLE);
        } else {
            xml.noreplay.setImageResource(R.drawable.ic_replay_one);
            xml.noreplay.setVisibility(View.VISIBLE);
            xml.replay.setVisibility(View.GONE);
        }

        // The completion listener reads the flag at the end of each item, so switching it affects
        // the run already in progress.
        xml.noreplay.setOnClickListener(view -> {
            xml.noreplay.setVisibility(View.GONE);
            xml.replay.setVisibility(View.VISIBLE);
            sharedpref.setReplay(true);
            Tools.ShowAd(this);
        });

        xml.replay.setOnClickListener(view -> {
            xml.noreplay.setVisibility(View.VISIBLE);
            xml.replay.setVisibility(View.GONE);
            sharedpref.setReplay(false);
            Tools.ShowAd(this);
        });

    }

    /**
     * Plays data[RvPosition], highlights it in the adapter and updates the progress bar;
     * RvPosition must already be in range. Its completion listener posts the next step, so calls
     * chain until isPlayingAllSound is cleared.
     */
    protected void playAllSound() {
        if (mp != null) {
            try {
                mp.reset();
            } catch (Exception e) {
            }

        } else mp = new MediaPlayer();

        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }

            mAdapter.setIndexCurrent(RvPosition);
            mAdapter.notifyDataSetChanged();

            // The asset name comes from the item id, e.g. id 7 gives "privacy/phrases/sp7.mp3"; a
            // missing file throws and lands in the catch below.
            AssetFileDescriptor afd = this.getAssets().openFd("privacy/phrases/sp" + data.get(RvPosition).getId() + ".mp3");
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.prepare();
            mp.setLooping(false);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer player) {
                    if (isPlayingAllSound) {
                        // Example with 5 items, at index 4: replay off resets to 0, highlights the
                        // first row, clears progress and calls Play(false); replay on takes the
                        // else branch, where index 5 exceeds 4 and wraps to 0.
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
                            // Keeping the newest Handler in the field lets Play, PlayFinish and
                            // onStop cancel the pending step.
                            handlerDelay = new Handler();
                            // The 1500 ms delay leaves a pause between phrases before the next one
                            // starts.
                            handlerDelay.postDelayed(() -> {
                                RvPosition++;
                                if (RvPosition > data.size() - 1) {
                                    RvPosition = 0;
                                }
                                Tools.getLang(sharedpref, xml.title, ActivityPhrases.this,
                                        data.get(RvPosition).getAr(),
                                        data.get(RvPosition).getEn(),
                                        data.get(RvPosition).getFr(),
                                        data.get(RvPosition).getDe(),
                                        data.get(RvPosition).getIt(),
                                        data.get(RvPosition).getTur(),
                                        data.get(RvPosition).getRus());
                                xml.recyclerView.smoothScrollToPosition(RvPosition);
                                playAllSound();
                            }, 1500);
                        }
                    }
                }
            });
            mp.start();
            // Progress is set only after a successful start, so a failed item leaves the bar
            // unchanged.
            setProgress();

        } catch (Exception e) {
            // Any failure releases and drops the player, so the next call starts with a new
            // MediaPlayer.
            mp.release();
            mp = null;
        }
    }

    private void btnPlay() {
        xml.play.setOnClickListener(v -> {
            if (mp != null && mp.isPlaying()) {
                xml.play.setImageResource(R.drawable.ic_play);
                Play(false);
            } else {
                xml.play.setImageResource(R.drawable.ic_pause);
                Play(true);
            }
            Tools.ShowAd(this);
        });
    }

    private void Play(Boolean isPlay) {
        // A step still pending from the last run is dropped, so the new state does not overlap it.
        if (handlerDelay != null) {
            handlerDelay.removeCallbacksAndMessages(null);
        }
        // isPlayingAllSound decides whether the completion listener advances to the next item.
        isPlayingAllSound = isPlay;
        if (isPlay) {
            // After a pause or onStop the index is kept, so play resumes at the same item rather
            // than the first.
            if (RvPosition < 0) {
                RvPosition = 0;
            }
            // If playAllSound fails it only drops the player; the title below is still updated for
            // that index.
            playAllSound();
            Tools.getLang(sharedpref, xml.title, this,
                    data.get(RvPosition).getAr(),
                    data.get(RvPosition).getEn(),
                    data.get(RvPosition).getFr(),
                    data.get(RvPosition).getDe(),
                    data.get(RvPosition).getIt(),
                    data.get(RvPosition).getTur(),
                    data.get(RvPosition).getRus());
            xml.play.setImageResource(R.drawable.ic_pause);
        } else {
            xml.play.setImageResource(R.drawable.ic_play);
            // Pausing stops without releasing; the next playAllSound resets and reuses the same
            // player.
            if (mp != null && mp.isPlaying()) {
                mp.stop();
            }
        }
    }

    private void setProgress() {
        // Integer percent of items reached, counting the current one: with 10 items and RvPosition
        // 2, (3 * 100) / 10 gives 30; the last item gives 100.
        int progress = (((RvPosition + 1) * 100) / data.size());
        xml.ProgressBar.setProgress(progress);
    }

    /**
     * Plays a single tapped item and highlights its row; no completion listener is set here, so
     * nothing follows it.
     */
    protected void playSound(int position) {
        if (mp != null) {
            mp.reset();

        } else mp = new MediaPlayer();
        try {
            if (mp.isPlaying()) {
                mp.stop();
                mp.release();
            }

            mAdapter.setIndexCurrent(position);
            mAdapter.notifyDataSetChanged();

            AssetFileDescriptor afd = this.getAssets().openFd("privacy/phrases/sp" + data.get(position).getId() + ".mp3");
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mp.prepare();
            mp.setLooping(false);
            mp.start();

        } catch (Exception e) {
            // On failure the player is dropped so the next call creates a new MediaPlayer.
            mp.release();
            mp = null;
        }
    }

    /**
     * Clearing isPlayingAllSound first keeps a completion callback from chaining another item
     * before the activity finishes.
     */
    public void PlayFinish() {
        isPlayingAllSound = false;
        if (handlerDelay != null) {
            handlerDelay.removeCallbacksAndMessages(null);
        }

        if (mp != null && mp.isPlaying()) {
            mp.stop();
            // The player is released only while it is playing; otherwise stopMP, called after this
            // from the back and home paths, releases it.
            mp.release();
            mp = null;
        }
        super.finish();
    }


    /**
     * Resets, releases and nulls the player so any later play call starts with a new one; errors
     * are only printed.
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
    public boolean onCreateOptionsMenu(Menu menu_) {
        this.menu = menu_;
        getMenuInflater().inflate(R.menu.menu_favorites, menu_);

        // The category list is indexed here by the "CategoryID" extra read as an int; a fav value
        // of 1 shows the solid icon and marks the item checked.
        if (category.get(getIntent().getExtras().getInt("CategoryID")).getFav() == 1) {
            checked = true;
            menu_.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_solid));

        } else {
            checked = false;
            menu_.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_outline));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Pending steps are cancelled and the player stopped as well, so audio ends with the
                // screen rather than waiting for onStop.
                PlayFinish();
                stopMP();
                break;
            case R.id.iv_fav:
                // Each tap writes 0 or 1 for this category's id to "categories_phrases", updates
                // the in-memory entry at the "id" extra index, shows a toast and flips checked, so
                // the next tap reverses it.
                if (checked) {
                    menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_outline));
                    db.UpdateFav(0, "categories_phrases", category.get(getIntent().getExtras().getInt("CategoryID")).getId());
                    category.get(getIntent().getExtras().getInt("id")).setFav(0);
                    Tools.ToastCustom(ActivityPhrases.this, getResources().getString(R.string.removeFav));
                    checked = false;
                } else {
                    menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_fav_solid));
                    db.UpdateFav(1, "categories_phrases", category.get(getIntent().getExtras().getInt("CategoryID")).getId());
                    category.get(getIntent().getExtras().getInt("id")).setFav(1);
                    Tools.ToastCustom(ActivityPhrases.this, getResources().getString(R.string.addFav));
                    checked = true;
                }
                break;
        }
        // The superclass handler runs for every item, including home and favourite.
        return super.onOptionsItemSelected(item);
    }

    //Banner
    private void Banner() {
        // Creates the banner in code, puts it in the layout container, loads it, then sets its
        // visibility by network state.
        Tools.loadMobileAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner));
        xml.AdBanner.adView.addView(adView);
        Tools.loadBanner(this, adView);
        CheckAds();
    }

    //Show the banner only when the network is available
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
        // Errors while stopping are swallowed so finish() still runs.
        try {
              PlayFinish();
              stopMP();
        }catch (Exception ex){}
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // onResume also follows onCreate, so sequential play starts as soon as the screen
            // opens, and again after onStop released the player, from the saved RvPosition.
            Play(true);
        }catch (Exception ex){}
        // Rechecked on each resume because the network state may have changed while the screen was
        // hidden.
        CheckAds();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing here, and dropping a pending step, keeps audio from playing while the screen
        // is hidden. onResume starts it again.
        if (handlerDelay != null) {
            handlerDelay.removeCallbacksAndMessages(null);
        }
        stopMP();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity is destroyed, in case it was not already
        // released in onStop.
        stopMP();
        super.onDestroy();
    }


}
