/*
 * Speaks text the user types through the platform TextToSpeech engine, on a screen that also has a
 * clear button and ads. onCreate sets up the view binding and SharedPref, then Toolbar and Action
 * pick labels by the saved UI language. Action also creates the engine and wires the listen
 * button, the keyboard search action and the clear button. Both listen paths hand the text to
 * Speak, which gets a locale code from Tools.getTtsCode, may offer a speech package install
 * dialog, and speaks. The engine is kept in a static field that the lifecycle methods stop and
 * shut down.
 */
package com.solnenor.learnspanish.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.databinding.ActivityListeningBinding;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

import java.util.Locale;

public class ActivityListening extends AppCompatActivity {


    /**
     * Static, so it is reachable outside this instance. It is created once in Action(), stopped in
     * onStop, and stopped and shut down in onBackPressed and onDestroy.
     */
    public static TextToSpeech Text2Speech;
    /**
     * Holds the saved UI language; "Arabic" and six other names choose between the _ar and _en
     * string resources in each method below.
     */
    private SharedPref sharedpref;
    /**
     * View binding set in onCreate; every method below reaches its views through it, so it must
     * exist before Toolbar, Action or Banner run.
     */
    private ActivityListeningBinding xml;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xml = ActivityListeningBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());

        sharedpref = new SharedPref(this);

        // Order matters: Toolbar and Action read xml and sharedpref, which are assigned just
        // above.
        Toolbar();
        Action();
        Banner();

        // Loaded once per screen; the click handlers below call Tools.ShowAd on each tap.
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

        // "Arabic" takes the _ar string, the six listed names take the _en string, and any other
        // saved value falls back to _ar, so only two label sets exist.
        if (sharedpref.getLang().equals("Arabic")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtListening_ar));
        } else if (sharedpref.getLang().equals("English") ||
                sharedpref.getLang().equals("Turkish") ||
                sharedpref.getLang().equals("German") ||
                sharedpref.getLang().equals("French") ||
                sharedpref.getLang().equals("Italian") ||
                sharedpref.getLang().equals("Russian")
        ) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtListening_en));
        } else {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txtListening_ar));
        }
    }

    /**
     * <--Action-->
     **/
    private void Action() {
        // The engine starts asynchronously and onInit later reports whether it is ready. The
        // listener reads the static field, which is assigned once this constructor returns.
        Text2Speech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status except ERROR counts as ready, and the engine starts on Spanish
                // through the tag "es" until Speak sets a locale of its own.
                if (status != TextToSpeech.ERROR) {
                    if (Text2Speech != null) {
                        Text2Speech.setLanguage(Locale.forLanguageTag("es"));
                    }
                }
            }
        });

        xml.listening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a truly empty field is refused with a toast; text of only spaces is not
                // empty and is passed to Speak.
                if (xml.editText.getText().toString().isEmpty()) {
                    Toast.makeText(ActivityListening.this, "You have not entered any words", Toast.LENGTH_SHORT).show();
                } else {
                    // The same text and from value reach Speak as from the search action below;
                    // the keyboard is hidden only after speech was requested.
                    Speak(xml.editText.getText().toString(), 4);
                    hideKeyboard();
                }
                Tools.ShowAd(ActivityListening.this);
            }
        });
        xml.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled and consumed by returning true; other editor
                // actions return false so the platform's default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (xml.editText.getText().toString().isEmpty()) {
                        Toast.makeText(ActivityListening.this, "You have not entered any words", Toast.LENGTH_SHORT).show();
                    } else {
                        Speak(xml.editText.getText().toString(), 4);
                        hideKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });


        xml.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xml.editText.setText("");
                Tools.ShowAd(ActivityListening.this);
            }
        });

        if (sharedpref.getLang().equals("Arabic")) {
            xml.listening.setText(getResources().getString(R.string.txtListening_ar));
            xml.clear.setText(getResources().getString(R.string.btn_clear_ar));
        } else if (sharedpref.getLang().equals("English") ||
                sharedpref.getLang().equals("Turkish") ||
                sharedpref.getLang().equals("German") ||
                sharedpref.getLang().equals("French") ||
                sharedpref.getLang().equals("Italian") ||
                sharedpref.getLang().equals("Russian")
        ) {
            xml.listening.setText(getResources().getString(R.string.txtListening_en));
            xml.clear.setText(getResources().getString(R.string.btn_clear_en));
        } else {
            xml.listening.setText(getResources().getString(R.string.txtListening_ar));
            xml.clear.setText(getResources().getString(R.string.btn_clear_ar));
        }

    }


    /**
     * Speaks text in the locale coded by Tools.getTtsCode(this, from). Action must have created
     * the engine first, since Text2Speech is used here without a null check.
     */
    public void Speak(String text, int from) {
        String code = Tools.getTtsCode(this, from); //fr_FR
        // A null, empty or underscore-free code ends in a toast and nothing is spoken.
        if (!TextUtils.isEmpty(code) && code.contains("_")) {
            // Codes containing "es" skip the package check; others such as "fr_FR" check for
            // com.google.android.tts and show the install dialog if it is absent, yet speech is
            // still attempted right after.
            if (!code.contains("es")) {
                if (!checkAppTtsInstalled(this)) {
                    showDialogInstallTTS();
                }
            }
            // The tag parser expects hyphens: "fr_FR" becomes "fr-FR".
            Locale locale = Locale.forLanguageTag(code.replace("_", "-"));
            // Replaces the "es" locale set in onInit for this and later utterances.
            Text2Speech.setLanguage(locale);
            Text2Speech.setSpeechRate(0.6f);
            // QUEUE_FLUSH drops whatever is speaking or queued, so a second tap restarts with the
            // new text instead of waiting.
            Text2Speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            Toast.makeText(this, "Not support text to speech on this language", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Full-width dialog with language-chosen texts; install passes the speech package name to
     * Tools.Rate only when the network is up, else shows the noCnx toast, and exit dismisses it.
     */
    private void showDialogInstallTTS() { //show dialog install text to speech
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_check);
        dialog.setCancelable(true);
        // The window's own attributes are copied first so only width and height change; they are
        // applied after show() at the end.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        if (sharedpref.getLang().equals("Arabic")) {
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.title_missing_packet_ar));
            ((TextView) dialog.findViewById(R.id.body)).setText(getResources().getString(R.string.mss_install_tts_ar));
        } else if (sharedpref.getLang().equals("English") ||
                sharedpref.getLang().equals("Turkish") ||
                sharedpref.getLang().equals("German") ||
                sharedpref.getLang().equals("French") ||
                sharedpref.getLang().equals("Italian") ||
                sharedpref.getLang().equals("Russian")
        ) {
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.title_missing_packet_en));
            ((TextView) dialog.findViewById(R.id.body)).setText(getResources().getString(R.string.mss_install_tts_en));
        } else {
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.title_missing_packet_ar));
            ((TextView) dialog.findViewById(R.id.body)).setText(getResources().getString(R.string.mss_install_tts_ar));
        }

        dialog.findViewById(R.id.install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tools.isNetworkAvailable(ActivityListening.this)) {
                    Tools.Rate(ActivityListening.this, "com.google.android.tts");
                } else {
                    Tools.ToastCustom(ActivityListening.this, getResources().getString(R.string.noCnx));
                }
            }
        });

        dialog.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * True only when the package manager finds com.google.android.tts; a NameNotFoundException is
     * printed and leaves false.
     */
    private boolean checkAppTtsInstalled(Context mContext) { //check app text to speech installed on device
        PackageManager pm = mContext.getPackageManager();
        boolean tts = false;
        try {
            PackageInfo info = pm.getPackageInfo("com.google.android.tts", 0);
            if (info != null) {
                tts = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return tts;
    }


    //hide keyboard
    private void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * <--Banner & Interstitial-->
     **/
    private void Banner() {
        // An AdView with the banner unit id is added to the container and loaded; CheckAds then
        // hides the container when there is no network.
        Tools.loadMobileAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner));
        xml.AdBanner.adView.addView(adView);
        Tools.loadBanner(this, adView);
        CheckAds();
    }

    /**
     * Shows the banner container only while the network is available; onResume calls it again so
     * the state follows connection changes.
     */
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
        // The same stop and shutdown also run in onDestroy, so they can run more than once on exit.
        // Any exception is swallowed.
        try {
            Text2Speech.stop();
            Text2Speech.shutdown();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        CheckAds();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the speech stops: the engine is kept for the return and shut down in onDestroy.
        try {
            Text2Speech.stop();
        } catch (Exception ignored) {
        }
    } //detect user press home botton or switch window

    @Override
    public void onStart() {
        super.onStart();
    } //return from switch window

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            Text2Speech.stop();
            Text2Speech.shutdown();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
