/*
 * Runs a settings screen that stores a theme and a language in SharedPref and opens share, rate,
 * privacy and about actions. onCreate inflates the binding and creates SharedPref, then runs
 * Toolbar, initComponent and actionBtn in that order. initComponent loads the theme names that the
 * theme dialog indexes into, and actionBtn wires the rows and fills the version and language
 * labels. A theme choice is stored and applied through Tools.refreshTheme as soon as it is tapped,
 * but a language choice is stored only when the language dialog's OK is pressed. Back and the
 * toolbar home arrow both start ActivityMain and finish this screen.
 */
package com.solnenor.learnspanish.activity.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.solnenor.learnspanish.ActivityMain;
import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.databinding.ActivitySettingsBinding;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

public class ActivitySettings extends AppCompatActivity {

    /**
     * Theme display names from R.array.themes, loaded in initComponent. The stored theme number is
     * used directly as an index into this array, so stored values must stay below its length.
     */
    private String[] themes;

    private ActivitySettingsBinding xml;
    /**
     * Preference wrapper created in onCreate before initComponent and actionBtn, both of which
     * read the stored theme and language from it.
     */
    private  SharedPref sharedpref;

      /**
       * Names shown in the language dialog. Their order matters: showSingleChoiceDialog preselects
       * by fixed position (Arabic 0 through Russian 6), and the chosen entry's text is the value
       * that gets stored.
       */
      private static final String[] LangDialog = {
            "Arabic",
              "English",
            "French",
              "German",
            "Italian",
              "Turkish",
            "Russian"
    };

    /**
     * Pending language between a tap in the dialog and OK. It is reset to the stored language each
     * time the dialog opens.
     */
    private String single_choice_selected;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xml = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());
        sharedpref = new SharedPref(this);
        

        Toolbar();
        initComponent();
        actionBtn();

     
    }

    private void Toolbar() {
        xml.incToolbar.txToolbar.setText(getResources().getString(R.string.settings));
        setSupportActionBar(xml.incToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        xml.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        Tools.setSmartSystemBar(this);
    }

    private void initComponent() {
        // Must be filled before the theme dialog can open, because that dialog lists this array
        // and indexes it with the stored selection.
        themes = getResources().getStringArray(R.array.themes);
        // The label shows the name at the stored index. For example, a stored theme of 1 shows
        // themes[1].
        xml.txtTheme.setText(themes[sharedpref.getSelectedTheme()]);
        xml.txtTheme.setTypeface(ResourcesCompat.getFont(this,R.font.notokufi));
    }

    public void Theme(){
        switch (AppCompatDelegate.getDefaultNightMode()){
            default:

                break;
        }
    }

    private void showDialogTheme() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_theme);
        // The stored index is preselected. There is no OK button, so a tap both saves and applies
        // the theme.
        builder.setSingleChoiceItems(themes, sharedpref.getSelectedTheme(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The index is saved first and then read back for the label, so the label always
                // reflects what was stored. refreshTheme then receives the Application context,
                // and the dialog is dismissed last.
                sharedpref.setSelectedTheme(i);
                xml.txtTheme.setText(themes[sharedpref.getSelectedTheme()]);
                Tools.refreshTheme(getApplication());
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Leaves this screen by starting ActivityMain and finishing. If starting throws, the screen is
     * still finished, so back and home always close it.
     */
    private void restartActivity() {
        try {
            startActivity(new Intent(ActivitySettings.this, ActivityMain.class));
            this.finish();
        } catch (Exception e) {
            this.finish();
        }
    }

    /**
     * Attaches a click handler to each settings row, then fills the version and language labels
     * from package info and preferences.
     */
    private void actionBtn() {

        xml.lyTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogTheme();
            }
        });

        xml.lyLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSingleChoiceDialog();
            }
        });

        // If the package info lookup throws NameNotFoundException, the label falls back to the
        // version string followed by " 1.0.0".
        try {
            xml.txtVersion.setText(Tools.getAndroidVersion(this));
        } catch (PackageManager.NameNotFoundException e) {
            xml.txtVersion.setText(getResources().getString(R.string.version) + " 1.0.0");
        }

        xml.lyShare.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                // Sharing and rating both require a network. Without one, a custom toast with the
                // noCnx message is shown instead.
                if (Tools.isNetworkAvailable(getApplication())) {
                    Tools.Share(ActivitySettings.this, "");
                } else {
                    Tools.ToastCustom(ActivitySettings.this, getResources().getString(R.string.noCnx));
                }
            }
        });

        xml.lyRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Tools.isNetworkAvailable(getApplication())) {
                    Tools.Rate(ActivitySettings.this, getPackageName());
                } else {
                    Tools.ToastCustom(ActivitySettings.this, getResources().getString(R.string.noCnx));
                }

            }
        });


        xml.lyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplication(), ActivityPrivacy.class);
                // The intent is built on the Application context, and starting an activity from a
                // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

        xml.lyAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                About();
            }
        });

        // Writes the stored language into the language row. The else branch writes a fixed
        // placeholder text instead.
        String lang = sharedpref.getLang();
        if (lang!="0"){

            xml.LangSelected.setText(lang);
        }else {
            xml.LangSelected.setText("No language selected");
        }
    }




    /**
     * This opens a single-choice language dialog, preselecting the stored language by its position
     * in LangDialog. A tap only records the choice in single_choice_selected, which starts as the
     * stored language. Nothing is saved until OK, and Cancel leaves the stored language as it was.
     */
    private void showSingleChoiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        single_choice_selected = sharedpref.getLang();


       // Maps the stored name to its position in LangDialog so the dialog opens with it checked.
       // Each branch registers the same listener, which only updates the pending choice.
       if (sharedpref.getLang().equals("Arabic")) {

           builder.setSingleChoiceItems(LangDialog, 0, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   single_choice_selected = LangDialog[i];
               }
           });
       }else if (sharedpref.getLang().equals("English")) {
           builder.setSingleChoiceItems(LangDialog, 1, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   single_choice_selected = LangDialog[i];
               }
           });
       }else if(sharedpref.getLang().equals("French")){

           builder.setSingleChoiceItems(LangDialog, 2, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   single_choice_selected = LangDialog[i];
               }
           });
       }else if(sharedpref.getLang().equals("German")){

           builder.setSingleChoiceItems(LangDialog, 3, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   single_choice_selected = LangDialog[i];
               }
           });
       }else if (sharedpref.getLang().equals("Italian")){

           builder.setSingleChoiceItems(LangDialog, 4, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   single_choice_selected = LangDialog[i];
               }
           });
       }else if (sharedpref.getLang().equals("Turkish")){

           builder.setSingleChoiceItems(LangDialog, 5, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   single_choice_selected = LangDialog[i];
               }
           });
       }else if (sharedpref.getLang().equals("Russian")){

           builder.setSingleChoiceItems(LangDialog, 6, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   single_choice_selected = LangDialog[i];
               }
           });
       }else {

           // Any other stored value, such as one never set, passes -1, which leaves no item
           // checked. Pressing OK without tapping then re-saves single_choice_selected, which
           // still holds the stored value, so nothing changes.
           builder.setSingleChoiceItems(LangDialog, -1, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   single_choice_selected = LangDialog[i];
               }
           });
       }


        // The button label is wrapped in an HTML font tag to draw it in black.
        builder.setPositiveButton(Html.fromHtml("<font color='#000000'>" + "OK" + "</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Saves the pending choice and shows it in the row. For example, with English
                // stored, tapping French and then OK stores "French" and displays it.
                sharedpref.setLang(single_choice_selected);
                 xml.LangSelected.setText(single_choice_selected);


            }
        });

        // A null listener means Cancel only dismisses, leaving the stored language and the row
        // label untouched.
        builder.setNegativeButton(Html.fromHtml("<font color='#000000'>" + "CANCEL" + "</font>"), null);


        builder.show();
    }


    /**
     * Builds the about dialog from dialog_about with no title bar. Because it is not cancelable,
     * back and outside taps do not dismiss it, and only its close button does.
     */
    private void About() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(false);
        // Copies the dialog window's current attributes and sets both dimensions to wrap content.
        // The result is applied after dialog.show() at the end of this method.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Uses the same version fallback as the settings row: the version string plus " 1.0.0" if
        // the package lookup fails.
        try {
            ((TextView) dialog.findViewById(R.id.tv_version)).setText(Tools.getAndroidVersion(this));
        } catch (PackageManager.NameNotFoundException e) {
            ((TextView) dialog.findViewById(R.id.tv_version)).setText(getResources().getString(R.string.version) + " 1.0.0");
        }

        // Rating from inside the dialog uses the same network check and toast as the settings row.
        dialog.findViewById(R.id.bt_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tools.isNetworkAvailable(getApplication())) {
                    Tools.Rate(ActivitySettings.this, getPackageName());
                } else {
                    Tools.ToastCustom(ActivitySettings.this, getResources().getString(R.string.noCnx));
                }
            }
        });

        dialog.findViewById(R.id.bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Below API level N_MR1, the night-mode bits are cleared from the override before it is
        // applied, so those versions never receive a night uiMode through this override.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Home goes through restartActivity to ActivityMain instead of a plain up step. The
            // super call still runs and its result is returned.
            restartActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Super is not called here. restartActivity alone starts ActivityMain and finishes this
        // screen.
        restartActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Theme() runs every time the screen returns to the foreground, not only on first
        // creation.
        Theme();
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
        super.onDestroy();
    }
}
