package com.solnenor.learnspanish.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.databinding.ToastCustomBinding;

public class Tools {

    private static InterstitialAd mInterstitialAd;

    public static void Copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied", text));
    }

    public static void loadMobileAds(Context context) {
        MobileAds.initialize(context);
    }

    public static void loadBanner(Context context, AdView adView) {
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void LoadInterstitalAd(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.Admob_interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    // Shows a loaded interstitial once and loads the next one; does nothing while none is loaded.
    public static void ShowAd(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd = null;
            LoadInterstitalAd(activity);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setSmartSystemBar(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    // Upper-cases the first letter, past any leading mark such as "¿" or "¡"; the rest is kept.
    public static String capitalizeString(String text) {
        if (text == null) return "";
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                return text.substring(0, i) + Character.toUpperCase(text.charAt(i)) + text.substring(i + 1);
            }
        }
        return text;
    }

    public static void getLang(SharedPref sharedpref, TextView textView, Context context, String ar, String en, String fr, String de, String it, String tur, String rus) {
        textView.setText(setLangToolbar(sharedpref, ar, en, fr, de, it, tur, rus));
    }

    // The text in the saved interface language; Arabic, and any value not listed (also ""), give ar.
    public static String setLangToolbar(SharedPref sharedpref, String ar, String en, String fr, String de, String it, String tur, String rus) {
        switch (sharedpref.getLang()) {
            case "English":
                return en;
            case "French":
                return fr;
            case "German":
                return de;
            case "Italian":
                return it;
            case "Turkish":
                return tur;
            case "Russian":
                return rus;
            default:
                return ar;
        }
    }

    public static void getLangVocabulary(SharedPref sharedpref, TextView textView, Context context, String ar, String en, String fr) {
        textView.setText(setLangToolbarVocabulary(sharedpref, ar, en, fr));
    }

    // Vocabulary has only ar, en and fr: French gives fr, the other listed languages en, the rest ar.
    public static String setLangToolbarVocabulary(SharedPref sharedpref, String ar, String en, String fr) {
        switch (sharedpref.getLang()) {
            case "French":
                return fr;
            case "English":
            case "German":
            case "Italian":
            case "Turkish":
            case "Russian":
                return en;
            default:
                return ar;
        }
    }

    // Item index of R.array.locale (ActivityTranslate.LangName order); "" for an index outside it.
    public static String getTtsCode(Context context, int index) {
        String[] codes = context.getResources().getStringArray(R.array.locale);
        return index >= 0 && index < codes.length ? codes[index] : "";
    }

    public static void ToastCustom(Context context, String message) {
        ToastCustomBinding xml = ToastCustomBinding.inflate(LayoutInflater.from(context));
        xml.text.setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(xml.getRoot());
        toast.show();
    }

    // Opens the store listing of a package, or its web page when no store app handles market://.
    public static void Rate(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // Sends the text followed by the app's store page.
    public static void Share(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(intent);
    }

    public static String getAndroidVersion(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return context.getString(R.string.version) + " " + info.versionName;
    }

    // Applies the saved theme index: 0 light, 1 dark, 2 follow the system.
    public static void refreshTheme(Context context) {
        int theme = new SharedPref(context).getSelectedTheme();
        if (theme == 0) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (theme == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    // Part of text from index start to end (0 = to its end), cut to the text's length.
    public static String getWord(int start, int end, String text) {
        int to = end == 0 ? text.length() : Math.min(end, text.length());
        return text.substring(Math.min(start, to), to);
    }

    /**
     * Stand-in that decodes nothing: the bundled vocabulary database is plain, so there is no key
     * to recover. Returns its argument unchanged.
     */
    public static String DecodeString(String text) {
        return text;
    }
}
