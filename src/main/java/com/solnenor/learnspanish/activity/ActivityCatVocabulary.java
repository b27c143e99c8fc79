/*
 * Lists vocabulary categories from the local database in a two-column grid. Tapping a category
 * opens the vocabulary screen and passes the category id and a toolbar title. Two extra tiles open
 * the alphabet and number screens, and their labels follow the same language rule as the toolbar.
 * The database is opened in onCreate before Action queries it. A banner ad is shown only while a
 * network connection is available, and this is rechecked on each resume.
 */
package com.solnenor.learnspanish.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdView;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.activity.details.ActivityVocabulary;
import com.solnenor.learnspanish.adapter.CategoriesVocabAdapter;
import com.solnenor.learnspanish.databinding.ActivityCategoriesVocabularyBinding;
import com.solnenor.learnspanish.model.CategoriesVocabulary;
import com.solnenor.learnspanish.utils.Constant;
import com.solnenor.learnspanish.utils.Helper;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.StringValue;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class ActivityCatVocabulary extends AppCompatActivity {

    /**
     * Category rows are kept as a field so the click listener can read the tapped entry by
     * position.
     */
    List<CategoriesVocabulary> data;
    private Helper db;
    private SharedPref sharedpref;
    private ActivityCategoriesVocabularyBinding xml;
    /**
     * Set in Action; its hal result becomes the argument of the category query.
     */
    private StringValue strValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xml = ActivityCategoriesVocabularyBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());

        sharedpref = new SharedPref(this);

        openData();
        Toolbar();
        Action();
        Banner();

        Tools.LoadInterstitalAd(this);
    }

    /**
     * Chooses English text for the six listed languages and Arabic text for Arabic or for any
     * other value.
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
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtConversations_ar));
        } else if (sharedpref.getLang().equals("English") || sharedpref.getLang().equals("Turkish") || sharedpref.getLang().equals("German")
                || sharedpref.getLang().equals("French") || sharedpref.getLang().equals("Italian") || sharedpref.getLang().equals("Russian")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtConversations_en));
        } else {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtConversations_ar));
        }
    }

    private void openData() {
        db = new Helper(this);
        db.openDataBase();
    }

    private void Action() {
        try {
            // A value is derived from Constant.API_KEY through Tools.getWord and
            // Tools.DecodeString and wrapped in a StringValue; a failure is only logged.
            strValue = new StringValue(Tools.DecodeString(Tools.getWord(0, 42, Constant.API_KEY)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The query argument is strValue.hal applied to Tools.getWord(42, 0, ...) of the same key.
        data = db.getCategoryVocabulary(strValue.hal(Tools.getWord(42, 0, Constant.API_KEY)));
        xml.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        xml.recyclerView.setHasFixedSize(true);
        xml.recyclerView.setNestedScrollingEnabled(false);

        CategoriesVocabAdapter mAdapter = new CategoriesVocabAdapter(this, R.layout.item_category_phrases, data);
        xml.recyclerView.setAdapter(mAdapter);
        // on click item
        mAdapter.setOnItemClickListener(new CategoriesVocabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CategoriesVocabulary obj, int position) {
                Intent intent = new Intent(ActivityCatVocabulary.this, ActivityVocabulary.class);
                // The category id is sent as a String extra under CategoryID.
                intent.putExtra("CategoryID", String.valueOf(data.get(position).getId()));
                // The title is built from the row's three names and the saved preferences, and it
                // is passed under the Toolbar extra.
                intent.putExtra("Toolbar", Tools.setLangToolbarVocabulary(sharedpref, data.get(position).getAr(), data.get(position).getEn(), data.get(position).getFr()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                Tools.ShowAd(ActivityCatVocabulary.this);
            }
        });

        // Same list as the toolbar check: any language not listed gets the Arabic labels.
        if (sharedpref.getLang().equals("Arabic")) {
            xml.txtAlphabet.setText(getResources().getString(R.string.txtAlphabet_ar));
            xml.txtNumber.setText(getResources().getString(R.string.txtNumber_ar));
        } else if (sharedpref.getLang().equals("English") || sharedpref.getLang().equals("Turkish") || sharedpref.getLang().equals("German")
                || sharedpref.getLang().equals("French") || sharedpref.getLang().equals("Italian") || sharedpref.getLang().equals("Russian")) {
            xml.txtAlphabet.setText(getResources().getString(R.string.txtAlphabet_en));
            xml.txtNumber.setText(getResources().getString(R.string.txtNumber_en));
        } else {
            xml.txtAlphabet.setText(getResources().getString(R.string.txtAlphabet_ar));
            xml.txtNumber.setText(getResources().getString(R.string.txtNumber_ar));
        }

        xml.alphabet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShowAd is called both before and after the alphabet screen starts.
                Tools.ShowAd(ActivityCatVocabulary.this);

                Intent intent = new Intent(ActivityCatVocabulary.this, ActivityAlphabet.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                Tools.ShowAd(ActivityCatVocabulary.this);
            }
        });

        xml.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityCatVocabulary.this, ActivityNumber.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                Tools.ShowAd(ActivityCatVocabulary.this);
            }
        });
    }

    private void Banner() {
        Tools.loadMobileAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner));
        xml.AdBanner.adView.addView(adView);
        Tools.loadBanner(this, adView);

        CheckAds();
    }

    /**
     * Shows the banner container only while a network is available; otherwise it is set to GONE so
     * it takes no space.
     */
    private void CheckAds() {
        if (Tools.isNetworkAvailable(this)) {
            xml.AdBanner.adView.setVisibility(View.VISIBLE);
        } else {
            xml.AdBanner.adView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on resume because connectivity can change while the screen is in the
        // background.
        CheckAds();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The up arrow closes this screen and returns to the one below it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
