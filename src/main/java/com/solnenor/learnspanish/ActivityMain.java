/*
 * Main screen of a Spanish-learning app: it opens the phrase database, shows a random vocabulary
 * card with speak, copy and reroll buttons, lists phrase categories in a two-column grid, links to
 * the other screens and shows ads along the way. onCreate must run openData before Action, because
 * Action reads both vocabulary and categories from db. Toolbar and Action pick their UI strings
 * from the language saved in SharedPref. When no language is saved, a dialog that cannot be
 * cancelled stores the user's choice and recreates the activity so those strings are picked again.
 * The static Text2Speech engine is created in Action, used by Speak and shut down in onDestroy.
 */
package com.solnenor.learnspanish;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdView;
import com.solnenor.learnspanish.activity.ActivityCatVocabulary;
import com.solnenor.learnspanish.activity.ActivityFavorites;
import com.solnenor.learnspanish.activity.ActivityListening;
import com.solnenor.learnspanish.activity.ActivityTranslate;
import com.solnenor.learnspanish.activity.details.ActivityPhrases;
import com.solnenor.learnspanish.activity.views.ActivitySettings;
import com.solnenor.learnspanish.adapter.CategoriesPhAdapter;
import com.solnenor.learnspanish.data.DatabaseHelper;
import com.solnenor.learnspanish.databinding.ActivityMainBinding;
import com.solnenor.learnspanish.model.CategoriesPhrases;
import com.solnenor.learnspanish.model.Phrases;
import com.solnenor.learnspanish.utils.Constant;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Speech;
import com.solnenor.learnspanish.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ActivityMain extends AppCompatActivity {

    /**
     * Static field; it is assigned in Action() each time the activity is created, and shut down
     * and cleared in onDestroy.
     */
    public static TextToSpeech Text2Speech;
    /**
     * Opened by openData; Action queries it for vocabulary and categories, so openData has to run
     * first.
     */
    private DatabaseHelper db;
    /**
     * Every vocabulary row, loaded once in Action; the random card picks an index into this list,
     * and nextInt(0) throws IllegalArgumentException, so the database must return at least one
     * row.
     */
    private ArrayList<Phrases> data = new ArrayList<>();
    /**
     * Entry currently on the card; the copy button reads this object rather than the title view,
     * so the copied Spanish text is not passed through capitalizeString.
     */
    private Phrases randomVocabulary;
    /**
     * Language dialog; toogleRadioButton finds its radio buttons through this field, so it is
     * usable only after Language() has assigned it.
     */
    private Dialog dialog;
    private ActivityMainBinding xml;
    private SharedPref sharedpref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved theme is applied before the first screen is drawn.
        Tools.refreshTheme(this);
        super.onCreate(savedInstanceState);
        SplashScreen.installSplashScreen(this);

        xml = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());

        // Created before Toolbar and Action, which both read the saved language from it.
        sharedpref = new SharedPref(ActivityMain.this);

        openData();
        Toolbar();
        Action();
        Banner();
        Tools.LoadInterstitalAd(ActivityMain.this);

        // With an empty language, Toolbar and Action have already taken their fallback branch, so
        // the screen first shows the Arabic strings until a choice is made and the activity is
        // recreated.
        if (sharedpref.getLang().isEmpty()) Language();
    }


    /**
     * Sets the toolbar as the action bar with no home button and no built-in title; the app name
     * goes into the custom txToolbar text view instead.
     */
    private void Toolbar() {
        setSupportActionBar(xml.incToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        xml.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        Tools.setSmartSystemBar(this);

        // Example: "Arabic", an empty string or any unlisted value gives app_name_ar, while
        // "French" matches the list and gives app_name.
        if (sharedpref.getLang().equals("Arabic")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.app_name_ar));
        } else if (sharedpref.getLang().equals("English") || sharedpref.getLang().equals("Turkish") || sharedpref.getLang().equals("German") || sharedpref.getLang().equals("French") || sharedpref.getLang().equals("Italian") || sharedpref.getLang().equals("Russian")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.app_name));
        } else {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.app_name_ar));
        }

    }

    /**
     * Must run before Action; the helper stays open and is reused by every later query on this
     * screen.
     */
    private void openData() {
        db = new DatabaseHelper(this);
        db.openDataBase();
    }


    /**
     * Builds the whole screen: the TTS engine, the random vocabulary card and its buttons, the
     * category grid, the navigation tiles and the localized labels, and then runs the package
     * check last.
     */
    private void Action() {

        // Two constants are joined and Base64-decoded; the result is compared with the package
        // name at the end of this method.
        String _check1 = Constant.YoutubeVID + Speech.PI;
        String _check_check = new String(Base64.decode(_check1, Base64.DEFAULT));

        // Engine setup is asynchronous, so the Spanish locale is set in the init callback. The
        // null check covers the case where onDestroy has already cleared the static field before
        // the callback arrives.
        Text2Speech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    if (Text2Speech != null) {
                        Text2Speech.setLanguage(Locale.forLanguageTag("es"));
                    }
                }
            }
        });

        final List<Phrases> vocabulary = db.getVocabulary();
        data.addAll(vocabulary);

        // One Random serves both the first pick and every reroll; example: with 500 rows,
        // nextInt(500) gives an index from 0 to 499.
        Random random = new Random();
        randomVocabulary = data.get(random.nextInt(data.size()));
        // The title shows the capitalized Spanish word, and the body always shows the getAr field,
        // whatever language was chosen.
        xml.title.setText(Tools.capitalizeString(randomVocabulary.getEs()));
        xml.body.setText(randomVocabulary.getAr());

        xml.speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks the displayed title; target 4 is passed to Tools.getTtsCode to obtain the
                // locale code.
                Speak(xml.title.getText().toString(), 4);
                Tools.ShowAd(ActivityMain.this);
            }
        });

        xml.LyCopy.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copied text has the form "<Spanish> - <getAr value>".
                final String template = randomVocabulary.getEs() + " - " + randomVocabulary.getAr();
                Tools.Copy(ActivityMain.this, template);
                Toast.makeText(ActivityMain.this, getResources().getString(R.string.copied), Toast.LENGTH_LONG).show();
                Tools.ShowAd(ActivityMain.this);
            }
        });

        xml.LyRandom.random.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A reroll can land on the same entry again, since each draw is independent; the
                // new word is spoken right away.
                randomVocabulary = data.get(random.nextInt(data.size()));
                xml.title.setText(Tools.capitalizeString(randomVocabulary.getEs()));
                xml.body.setText(randomVocabulary.getAr());
                Speak(xml.title.getText().toString(), 4);
                Tools.ShowAd(ActivityMain.this);
            }
        });


        // This local list shadows the vocabulary field of the same name, so inside the listener
        // below, data means the category list.
        final List<CategoriesPhrases> data = db.getCategory();
        xml.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        xml.recyclerView.setHasFixedSize(true);
        // Turns off the grid's own nested scrolling, so it moves with the layout around it instead
        // of scrolling on its own.
        xml.recyclerView.setNestedScrollingEnabled(false);

        final CategoriesPhAdapter categoriesAdapter = new CategoriesPhAdapter(this, R.layout.item_category_phrases, data);
        xml.recyclerView.setAdapter(categoriesAdapter);

        categoriesAdapter.setOnItemClickListener(new CategoriesPhAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CategoriesPhrases obj, int position) {
                Intent intent = new Intent(ActivityMain.this, ActivityPhrases.class);
                // The same category id is sent twice, once converted to a String and once in its
                // own type, under two different keys.
                intent.putExtra("CategoryID", String.valueOf(data.get(position).getId()));
                intent.putExtra("CatID", data.get(position).getId());
                // Tools.setLangToolbar picks the toolbar title from the category's seven names
                // according to the saved language.
                intent.putExtra("Toolbar", Tools.setLangToolbar(sharedpref, data.get(position).getAr(), data.get(position).getEn(), data.get(position).getFr(), data.get(position).getDe(), data.get(position).getIt(), data.get(position).getTur(), data.get(position).getRus()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Tools.ShowAd(ActivityMain.this);
            }
        });

        xml.contentTop.vocabulary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityMain.this, ActivityCatVocabulary.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Tools.ShowAd(ActivityMain.this);
            }
        });

        xml.contentTop.translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.ShowAd(ActivityMain.this);
                Intent intent = new Intent(ActivityMain.this, ActivityTranslate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Tools.ShowAd(ActivityMain.this);
            }
        });

        xml.contentTop.Listening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.ShowAd(ActivityMain.this);
                Intent intent = new Intent(ActivityMain.this, ActivityListening.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Tools.ShowAd(ActivityMain.this);
            }
        });


        xml.contentTop.favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityMain.this, ActivityFavorites.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Tools.ShowAd(ActivityMain.this);
            }
        });

        // Same three-way choice as in Toolbar; the LyVocabulary section is shown for Arabic and
        // for unlisted or empty values, and hidden for the six listed languages.
        if (sharedpref.getLang().equals("Arabic")) {
            xml.txtExplore.setText(getResources().getString(R.string.txtExplore_ar));
            xml.descExplore.setText(getResources().getString(R.string.descExplore_ar));
            xml.Phrases.setText(getResources().getString(R.string.txtPhrases_ar));
            xml.DescPhrases.setText(getResources().getString(R.string.descPhrases_ar));
            xml.contentTop.txTranslate.setText(getResources().getString(R.string.txTranslate_ar));
            xml.contentTop.txtConversations.setText(getResources().getString(R.string.txtConversations_ar));
            xml.contentTop.txtFavorites.setText(getResources().getString(R.string.txtFavorites_ar));
            xml.contentTop.txtListening.setText(getResources().getString(R.string.txtListening_ar));
            xml.LyVocabulary.setVisibility(View.VISIBLE);
        } else if (sharedpref.getLang().equals("English") || sharedpref.getLang().equals("Turkish") || sharedpref.getLang().equals("German") || sharedpref.getLang().equals("French") || sharedpref.getLang().equals("Italian") || sharedpref.getLang().equals("Russian")) {
            xml.txtExplore.setText(getResources().getString(R.string.txtExplore_en));
            xml.descExplore.setText(getResources().getString(R.string.descExplore_en));
            xml.Phrases.setText(getResources().getString(R.string.txtPhrases_en));
            xml.DescPhrases.setText(getResources().getString(R.string.descPhrases_en));
            xml.contentTop.txTranslate.setText(getResources().getString(R.string.txTranslate_en));
            xml.contentTop.txtConversations.setText(getResources().getString(R.string.txtConversations_en));
            xml.contentTop.txtFavorites.setText(getResources().getString(R.string.txtFavorites_en));
            xml.contentTop.txtListening.setText(getResources().getString(R.string.txtListening_en));
            xml.LyVocabulary.setVisibility(View.GONE);
        } else {
            xml.txtExplore.setText(getResources().getString(R.string.txtExplore_ar));
            xml.descExplore.setText(getResources().getString(R.string.descExplore_ar));
            xml.Phrases.setText(getResources().getString(R.string.txtPhrases_ar));
            xml.DescPhrases.setText(getResources().getString(R.string.descPhrases_ar));
            xml.contentTop.txTranslate.setText(getResources().getString(R.string.txTranslate_ar));
            xml.contentTop.txtConversations.setText(getResources().getString(R.string.txtConversations_ar));
            xml.contentTop.txtFavorites.setText(getResources().getString(R.string.txtFavorites_ar));
            xml.contentTop.txtListening.setText(getResources().getString(R.string.txtListening_ar));
            xml.LyVocabulary.setVisibility(View.VISIBLE);
        }

        // Crashes the app when the package name does not match the decoded one
        if (!getPackageName().equals(_check_check)) {
            ((String) null).getBytes();
            throw null;
        }


    }

    /**
     * The AdView is created in code, given its unit id from resources, added into the banner
     * container and loaded; CheckAds then hides the container when there is no network.
     */
    private void Banner() {
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(getString(R.string.Admob_Banner));
        xml.AdBanner.adView.addView(mAdView);
        Tools.loadBanner(this, mAdView);
        CheckAds();
    }

    /**
     * Also called from onResume, so the banner's visibility follows connectivity each time the
     * screen comes back.
     */
    private void CheckAds() {
        if (Tools.isNetworkAvailable(ActivityMain.this)) {
            xml.AdBanner.adView.setVisibility(View.VISIBLE);
        } else {
            xml.AdBanner.adView.setVisibility(View.GONE);
        }
    }


    /**
     * The dialog cannot be cancelled, so only the OK button closes it. Each radio click saves its
     * language at once through toogleRadioButton. OK dismisses the dialog and recreates the
     * activity. If OK is pressed with nothing picked, the language stays empty and the recreated
     * onCreate shows this dialog again.
     */
    private void Language() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_lang);
        dialog.setCancelable(false);

        // Full-width, content-high window attributes are prepared here and applied after show() at
        // the end of this method.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.findViewById(R.id.Arabic).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Indexes 0 to 5 map to Arabic, English, French, German, Italian and Turkish;
                // "Russian" appears in the string checks elsewhere, but this dialog offers no
                // button for it.
                toogleRadioButton(0);
            }
        });

        dialog.findViewById(R.id.English).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toogleRadioButton(1);
            }
        });

        dialog.findViewById(R.id.French).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toogleRadioButton(2);
            }
        });

        dialog.findViewById(R.id.German).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toogleRadioButton(3);
            }
        });

        dialog.findViewById(R.id.Italian).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toogleRadioButton(4);
            }
        });

        dialog.findViewById(R.id.Turkish).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                toogleRadioButton(5);
            }
        });


        dialog.findViewById(R.id.bnt_ok).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                recreate();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }


    /**
     * Checks the button for the given index, sets the other five unchecked so that exactly one
     * stays selected, and saves the matching language name; a value outside 0 to 5 changes
     * nothing.
     */
    public void toogleRadioButton(int value) {

        if (value == 0) {
            ((RadioButton) dialog.findViewById(R.id.Arabic)).setChecked(true);
            ((RadioButton) dialog.findViewById(R.id.English)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.German)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.French)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Italian)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Turkish)).setChecked(false);
            // The saved strings must match exactly the names compared in Toolbar, Action and
            // showDialogInstallTTS, or those screens fall back to their Arabic branch.
            sharedpref.setLang("Arabic");
        } else if (value == 1) {
            ((RadioButton) dialog.findViewById(R.id.Arabic)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.English)).setChecked(true);
            ((RadioButton) dialog.findViewById(R.id.German)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.French)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Italian)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Turkish)).setChecked(false);
            sharedpref.setLang("English");
        } else if (value == 2) {
            ((RadioButton) dialog.findViewById(R.id.Arabic)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.English)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.German)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.French)).setChecked(true);
            ((RadioButton) dialog.findViewById(R.id.Italian)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Turkish)).setChecked(false);
            sharedpref.setLang("French");
        } else if (value == 3) {
            ((RadioButton) dialog.findViewById(R.id.Arabic)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.English)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.German)).setChecked(true);
            ((RadioButton) dialog.findViewById(R.id.French)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Italian)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Turkish)).setChecked(false);
            sharedpref.setLang("German");
        } else if (value == 4) {
            ((RadioButton) dialog.findViewById(R.id.Arabic)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.English)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.German)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.French)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Italian)).setChecked(true);
            ((RadioButton) dialog.findViewById(R.id.Turkish)).setChecked(false);
            sharedpref.setLang("Italian");
        } else if (value == 5) {
            ((RadioButton) dialog.findViewById(R.id.Arabic)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.English)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.German)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.French)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Italian)).setChecked(false);
            ((RadioButton) dialog.findViewById(R.id.Turkish)).setChecked(true);
            sharedpref.setLang("Turkish");
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the network so the banner shows or hides according to the connection state on
        // return to this screen.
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

    /**
     * recreate() from the language dialog also passes through here, and the following Action call
     * then creates a new engine.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The engine is released and the static reference cleared, so any later Speak call relies
        // on a new engine created by Action.
        Text2Speech.shutdown();
        Text2Speech = null;
    }

    @Override
    public void onBackPressed() {
        // Closes this activity outright instead of running the default back handling.
        finish();
    }


    /**
     * Gets a TTS code for the target from Tools and requires the underscore form. Example: "es_ES"
     * becomes "es-ES", which Locale.forLanguageTag reads as Spanish (Spain). A code that is empty
     * or has no underscore only shows a toast.
     */
    public void Speak(String text, int target) {

        String query = Tools.getTtsCode(ActivityMain.this, target);

        if (!TextUtils.isEmpty(query) && query.contains("_")) {

            // The install prompt appears only when the code lacks "es" and the Google TTS package
            // is missing. Speech is still attempted right after the prompt is shown.
            if (!query.contains("es") && !checkAppTtsInstalled(this))
                showDialogInstallTTS();

            Locale localeTarget = Locale.forLanguageTag(query.replace("_", "-"));
            Text2Speech.setLanguage(localeTarget);
            // A rate of 0.6 is slower than the normal 1.0; QUEUE_FLUSH drops any utterance still
            // playing, so quick repeated taps restart the speech.
            Text2Speech.setSpeechRate(0.6f);
            Text2Speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            Toast.makeText(ActivityMain.this, "Not support text to speech on this language", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * This local dialog shadows the field, so the language dialog held in the field is left
     * untouched. Title and body follow the same three-way language choice as the rest of the
     * screen.
     */
    private void showDialogInstallTTS() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_check);
        dialog.setCancelable(true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;


        if (sharedpref.getLang().equals("Arabic")) {
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.title_missing_packet_ar));
            ((TextView) dialog.findViewById(R.id.body)).setText(getResources().getString(R.string.mss_install_tts_ar));

        } else if (sharedpref.getLang().equals("English") || sharedpref.getLang().equals("Turkish") || sharedpref.getLang().equals("German") || sharedpref.getLang().equals("French") || sharedpref.getLang().equals("Italian") || sharedpref.getLang().equals("Russian")) {
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.title_missing_packet_en));
            ((TextView) dialog.findViewById(R.id.body)).setText(getResources().getString(R.string.mss_install_tts_en));
        } else {
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.title_missing_packet_ar));
            ((TextView) dialog.findViewById(R.id.body)).setText(getResources().getString(R.string.mss_install_tts_ar));
        }


        dialog.findViewById(R.id.install).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (Tools.isNetworkAvailable(ActivityMain.this)) {
                    // Passes the Google TTS package name to Tools.Rate only when a network is
                    // available; offline, a custom toast shows the no-connection message instead.
                    Tools.Rate(ActivityMain.this, "com.google.android.tts");
                } else {
                    Tools.ToastCustom(ActivityMain.this,
                            getResources().getString(R.string.noCnx));
                }
            }
        });

        dialog.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * The package manager throws NameNotFoundException when the Google TTS package is absent, and
     * that case returns false.
     */
    private boolean checkAppTtsInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPackageInfo("com.google.android.tts", 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    public boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // Returns true while a network is connecting as well as when it is connected, and false
        // when there is no active network.
        return info != null && info.isConnectedOrConnecting();
    }


    /**
     * Starts the settings screen and finishes this one, so it is no longer on the back stack; any
     * exception from starting the activity is shown as a generic toast.
     */
    private void Settings() {
        try {
            startActivity(new Intent(ActivityMain.this, ActivitySettings.class));
            finish();
        } catch (Exception e) {
            Toast.makeText(ActivityMain.this, "An error occurred", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the settings item is handled here; the call still falls through to the superclass
        // for every item.
        if (id == R.id.action_settings) Settings();

        return super.onOptionsItemSelected(item);
    }


}
