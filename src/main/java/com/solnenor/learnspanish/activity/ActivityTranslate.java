/*
 * Runs a translation screen: the user types text or receives dictated text, picks a source and a
 * target language from two spinners, and hands the input to TranslateTask along with the output
 * field. Each spinner change saves its position to SharedPref. Those saved positions restore the
 * source spinner and choose the language used to read the input or output aloud through one shared
 * TextToSpeech engine. The saved app language picks Arabic or English strings for the toolbar, the
 * input hint and the install dialog. A banner and an interstitial ad are loaded in onCreate, and
 * Tools.ShowAd runs after most user actions.
 */
package com.solnenor.learnspanish.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.databinding.ActivityTranslateBinding;
import com.solnenor.learnspanish.utils.Language;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;
import com.solnenor.learnspanish.utils.TranslateTask;

import java.util.ArrayList;
import java.util.Locale;

public class ActivityTranslate extends AppCompatActivity {

    /**
     * Created in onCreate before Toolbar() and Action(), which both read the saved app language
     * from it.
     */
    private SharedPref sharedpref;
    /**
     * View binding inflated first in onCreate; every later method reaches the views through it.
     */
    private ActivityTranslateBinding xml;

    //for stt
    public static final int RESULT_SPEECH = 1;

    //for tts
    public static TextToSpeech Text2Speech;

    /**
     * The order of this array fixes the spinner positions: French 0, Arabic 1, English 2, German
     * 3, Spanish 4, Turkish 5. Those positions are what SharedPref stores and what Speak receives.
     */
    public static String[] LangName = new String[] {
             Language.Languages.FRENCH.getLongName(),
             Language.Languages.ARABIC.getLongName(),
             Language.Languages.ENGLISH.getLongName(),
             Language.Languages.GERMAN.getLongName(),
             Language.Languages.SPANISH.getLongName(),
             Language.Languages.TURKISH.getLongName(),
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before Toolbar(), Action() and Banner() run, since each of them
        // touches its views.
        xml = ActivityTranslateBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());
        sharedpref = new SharedPref(this);
        Toolbar();
        Action();
        Banner();

        Tools.LoadInterstitalAd(ActivityTranslate.this);

        // The engine starts out with French as its language once it reports no error; Speak
        // switches the language again before each utterance.
        Text2Speech = new TextToSpeech(this, new TextToSpeech.OnInitListener(){
            @Override
            public void onInit(int status){
                if(status != TextToSpeech.ERROR){
                    // The listener can fire after the engine has been shut down and the static
                    // field changed, so it is null-checked before use.
                    if (Text2Speech != null)
                        Text2Speech.setLanguage(Locale.forLanguageTag("fr"));
                }
            }
        });
    }


    private void Toolbar() {
        setSupportActionBar(xml.incToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();

        // add back arrow to toolbar
        actionBar.setDisplayHomeAsUpEnabled(true);
        xml.incToolbar.toolbar.setTitleTextColor(Color.WHITE);

        // The title comes from txToolbar rather than from the action bar, so the built-in title is
        // hidden.
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        Tools.setSmartSystemBar(this);

        // Arabic, and any language outside the listed six, gets the Arabic title; the listed six
        // get the English one.
        if (sharedpref.getLang().equals("Arabic")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txTranslate_ar));
        } else if (sharedpref.getLang().equals("English") ||
                sharedpref.getLang().equals("Turkish") ||
                sharedpref.getLang().equals("German") ||
                sharedpref.getLang().equals("French") ||
                sharedpref.getLang().equals("Italian") ||
                sharedpref.getLang().equals("Russian")) {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txTranslate_en));
        } else {
            xml.incToolbar.txToolbar.setText(getResources().getString(R.string.txTranslate_ar));
        }
    }

    private void Action() {
        // These two calls let the input wrap onto as many lines as it needs instead of scrolling
        // sideways.
        xml.edtIn.setHorizontallyScrolling(false);
        xml.edtIn.setMaxLines(Integer.MAX_VALUE);

        // The translate button, the keyboard search action and the search button share one flow:
        // network first, then a non-empty input, with the ad shown in both cases once the network
        // is available.
        xml.translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Tools.isNetworkAvailable(ActivityTranslate.this)) {
                    // This check does not trim, unlike the speech buttons, so input made only of
                    // spaces still reaches translate().
                    if (xml.edtIn.getText().toString().isEmpty()) {
                        Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noWord));
                    } else {
                        translate();
                    }
                    Tools.ShowAd(ActivityTranslate.this);
                } else {
                    Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noCnx));
                }
            }
        });
        xml.edtIn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; every other action returns
                // false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (Tools.isNetworkAvailable(ActivityTranslate.this)) {
                        if (xml.edtIn.getText().toString().isEmpty()) {
                            Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noWord));
                        } else {
                            translate();
                        }
                        Tools.ShowAd(ActivityTranslate.this);
                    } else {
                        Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noCnx));
                    }
                    return true;
                }
                return false;
            }
        });
        xml.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tools.isNetworkAvailable(ActivityTranslate.this)) {
                    if (xml.edtIn.getText().toString().isEmpty()) {
                        Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noWord));
                    } else {
                        translate();
                    }
                    Tools.ShowAd(ActivityTranslate.this);
                } else {
                    Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noCnx));
                }
            }
        });
        xml.ivSpeechIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming here means input made only of spaces gets the noWord toast instead of
                // being spoken.
                if (TextUtils.isEmpty(xml.edtIn.getText().toString().trim())) {
                    Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noWord));
                } else
                    Speak(xml.edtIn.getText().toString(), sharedpref.getLangSource());
            }
        });
        xml.ivSpeechOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(xml.edtOut.getText().toString().trim())) {
                    Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noWord));
                } else
                    Speak(xml.edtOut.getText().toString(), sharedpref.getLangDes());
            }
        });
        xml.imgswap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both positions are read before either spinner is changed. With French (0) in and
                // Turkish (5) out, the spinners end up at 5 and 0. Their listeners then save the
                // new positions.
                int spinInLang = xml.spIn.getSelectedItemPosition();
                int spinDesLang = xml.spDest.getSelectedItemPosition();
                xml.spIn.setSelection(spinDesLang);
                xml.spDest.setSelection(spinInLang);
                Tools.ShowAd(ActivityTranslate.this);
            }
        });

        xml.clearFields.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the input is cleared; the last translation stays in edtOut.
                xml.edtIn.getText().clear();
            }
        });

        // Copies the translation in edtOut; with none yet, only the noWord toast is shown.
        xml.copytxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xml.edtOut.getText().toString().isEmpty()) {
                    Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noWord));
                } else {
                    String copy = xml.edtOut.getText().toString();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Copied", copy);
                    clipboard.setPrimaryClip(clip);

                    Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.copied));
                }
                Tools.ShowAd(ActivityTranslate.this);
            }
        });
        // The source spinner gets its adapter first, then the destination spinner.
        getSpinner(xml.spIn);
        getSpinner(xml.spDest);

        // The hint uses the same language split as the toolbar title: Arabic and unlisted
        // languages get the Arabic string.
        if (sharedpref.getLang().equals("Arabic")) {
            xml.edtIn.setHint(getResources().getString(R.string.dict_edittext_search_ar));
        } else if (sharedpref.getLang().equals("English") ||
                sharedpref.getLang().equals("Turkish") ||
                sharedpref.getLang().equals("German") ||
                sharedpref.getLang().equals("French") ||
                sharedpref.getLang().equals("Italian") ||
                sharedpref.getLang().equals("Russian")) {
            xml.edtIn.setHint(getResources().getString(R.string.dict_edittext_search_en));
        } else {
            xml.edtIn.setHint(getResources().getString(R.string.dict_edittext_search_ar));
        }
    }

    /**
     * The adapter goes on the spinner passed in, but the selections and listeners below always
     * target spIn and spDest. So with the two calls in Action(), they are set twice.
     */
    public void getSpinner(Spinner spinner) {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner, LangName);
        adapter.setDropDownViewResource(R.layout.drop_list);
        spinner.setAdapter(adapter);

        // The source spinner goes back to the position stored by its listener on the last visit.
        xml.spIn.setSelection(sharedpref.getLangSource());
        // The target spinner goes to the LangName index of the app language. English selects 2,
        // and Arabic, Spanish or any unmatched language selects 1, Arabic.
        if (sharedpref.getLang().equals("Arabic")) {
            xml.spDest.setSelection(1);
        } else if (sharedpref.getLang().equals("English")) {
            xml.spDest.setSelection(2);
        } else if (sharedpref.getLang().equals("French")) {
            xml.spDest.setSelection(0);
        } else if (sharedpref.getLang().equals("German")) {
            xml.spDest.setSelection(3);
        } else if (sharedpref.getLang().equals("Turkish")) {
            xml.spDest.setSelection(5);
        } else {
            xml.spDest.setSelection(1);
        }

        xml.spIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selections made by code, such as the swap, also fire this listener, so
                // SharedPref always holds the shown position.
                sharedpref.setLangSource(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                hideKeyboard();
            }
        });

        xml.spDest.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sharedpref.setLangDes(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                hideKeyboard();
            }
        });

    }

    public void translate() {
        String input = xml.edtIn.getText().toString();
        // The spinners hold long names. getShortName turns each into the code that goes to
        // TranslateTask.
        String spIn = xml.spIn.getSelectedItem().toString();
        String spOut = xml.spDest.getSelectedItem().toString();
        String langSource = Language.getShortName(spIn);
        String langDes = Language.getShortName(spOut);
        // The task receives edtOut, the view meant for its result. This method does not write
        // edtOut itself.
        TranslateTask translateTask = new TranslateTask(input, langSource, langDes, this, xml.edtOut);
        translateTask.execute();
        // Every caller in Action() also calls Tools.ShowAd, so a translate request reaches it
        // twice.
        Tools.ShowAd(ActivityTranslate.this);
        hideKeyboard();
    }

    private void hideKeyboard() {
        // With no focused view there is no window token to pass, so the keyboard is left
        // unchanged.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //  tts
    public void Speak(String message, int langPosition) {

        // langPosition is a LangName index taken from SharedPref. Tools.getTtsCode maps it to a
        // code or to an empty value.
        String code = Tools.getTtsCode(this, langPosition);

        if (!TextUtils.isEmpty(code) && code.contains("_")) {// only codes containing "_" are supported

            if (!code.contains("fr")) {// French needs no extra TTS package check
                // The install dialog does not stop the call; the locale is still set and speak
                // still runs.
                if (!checkAppTtsInstalled(this)) {
                    showDialogInstallTTS();
                }
            }
            // The underscore is turned into the hyphen that a language tag uses, so a code such as
            // de_DE becomes de-DE.
            Locale locale = Locale.forLanguageTag(code.replace("_", "-"));
            Text2Speech.setLanguage(locale);
            // 0.6 is slower than the engine's normal rate of 1.0, which suits learners.
            Text2Speech.setSpeechRate(0.6f);
            // QUEUE_FLUSH drops anything still queued, so a new tap cuts off the sentence being
            // spoken.
            Text2Speech.speak(message, TextToSpeech.QUEUE_FLUSH, null, null);
        } else {
            Toast.makeText(this, "Not support text to speech on this language", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shows a full-width dialog that asks for the Google speech package, with texts in Arabic or
     * English chosen by the same rule as the toolbar.
     */
    private void showDialogInstallTTS() {
        final Dialog dialog = new Dialog(ActivityTranslate.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_check);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The layout params start as a copy of the window's own attributes, so only width and
        // height differ.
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
                sharedpref.getLang().equals("Russian")) {
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.title_missing_packet_en));
            ((TextView) dialog.findViewById(R.id.body)).setText(getResources().getString(R.string.mss_install_tts_en));
        } else {
            ((TextView) dialog.findViewById(R.id.title)).setText(getResources().getString(R.string.title_missing_packet_ar));
            ((TextView) dialog.findViewById(R.id.body)).setText(getResources().getString(R.string.mss_install_tts_ar));
        }

        dialog.findViewById(R.id.install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tools.isNetworkAvailable(ActivityTranslate.this)) {
                    // Passes the Google speech package name to Tools.Rate. The dialog stays open;
                    // only the exit button dismisses it.
                    Tools.Rate(ActivityTranslate.this, "com.google.android.tts");
                } else {
                    Tools.ToastCustom(ActivityTranslate.this, getResources().getString(R.string.noCnx));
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
        // The params are applied after show(), so the window takes the full width and wraps its
        // content height.
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Returns true only when the package manager finds the Google speech package; a
     * NameNotFoundException leads to false.
     */
    private boolean checkAppTtsInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo("com.google.android.tts", 0);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
    //  tts end

    // stt
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only the speech request code with a successful result is handled; other results pass
        // through to super alone.
        if (requestCode == RESULT_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer returns its guesses as a list; the first one goes into the input,
            // replacing what was typed.
            xml.edtIn.setText(text.get(0));
        }
    }
    // stt ends

    // banner
    private void Banner() {
        // The banner view is built in code, given its unit id, placed in the AdBanner container
        // and then loaded.
        Tools.loadMobileAds(this);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Admob_Banner));
        xml.AdBanner.adView.addView(adView);
        Tools.loadBanner(this, adView);
        CheckAds();
    }
    /**
     * The container is hidden when there is no network. onResume repeats this check, so the banner
     * follows connectivity when the screen comes back.
     */
    private void CheckAds() {
        if (Tools.isNetworkAvailable(this)){
            xml.AdBanner.adView.setVisibility(View.VISIBLE);
        } else {
            xml.AdBanner.adView.setVisibility(View.GONE);
        }
    }
    // banner ends
    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first and starts finishing the activity; then the engine is
        // stopped and released.
        super.onBackPressed();
        try {
            // stop and shutdown run on back, home and onDestroy, so they can run more than once.
            // The catch absorbs any exception from a repeated call.
            Text2Speech.stop();
            Text2Speech.shutdown();
        } catch (Exception ignored) {
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is re-checked on each return, since connectivity may have changed while the
        // screen was away.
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
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // This is the final release of the engine when the activity ends; the catch also
            // covers the case where back or home already shut it down.
            Text2Speech.stop();
            Text2Speech.shutdown();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow finishes the activity and releases the speech engine. Other items
        // go straight to super.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            try {
                Text2Speech.stop();
                Text2Speech.shutdown();
            } catch (Exception ignored) {
            }
        }
        return super.onOptionsItemSelected(item);
    }


}
