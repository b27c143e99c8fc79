package com.solnenor.learnspanish.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saved settings: interface language, replay flag, translate spinner positions and theme index.
 */
public class SharedPref {

    private final SharedPreferences pref;

    public SharedPref(Context context) {
        pref = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    // "" until a language is chosen, which makes ActivityMain show the language dialog.
    public String getLang() {
        return pref.getString("lang", "");
    }

    public void setLang(String lang) {
        pref.edit().putString("lang", lang).apply();
    }

    public Boolean getReplay() {
        return pref.getBoolean("replay", false);
    }

    public void setReplay(Boolean replay) {
        pref.edit().putBoolean("replay", replay).apply();
    }

    // Positions in ActivityTranslate.LangName: source Spanish (4), destination Arabic (1).
    public int getLangSource() {
        return pref.getInt("lang_source", 4);
    }

    public void setLangSource(int position) {
        pref.edit().putInt("lang_source", position).apply();
    }

    public int getLangDes() {
        return pref.getInt("lang_des", 1);
    }

    public void setLangDes(int position) {
        pref.edit().putInt("lang_des", position).apply();
    }

    // Index in R.array.themes (Light, Dark, System default); follows the system until one is picked.
    public int getSelectedTheme() {
        return pref.getInt("theme", 2);
    }

    public void setSelectedTheme(int theme) {
        pref.edit().putInt("theme", theme).apply();
    }
}
