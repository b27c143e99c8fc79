/*
 * Shows a privacy policy page bundled in the app's assets inside a WebView, under a custom
 * toolbar. onCreate inflates the view binding before anything else, because the toolbar setup and
 * the WebView calls both read views from it. The WebView is destroyed when the activity is
 * destroyed. Both the back key and the toolbar's home arrow close the screen.
 */
package com.solnenor.learnspanish.activity.views;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.databinding.ActivityPrivacyBinding;
import com.solnenor.learnspanish.utils.Tools;

public class ActivityPrivacy extends AppCompatActivity {

    /**
     * Set in onCreate. Every other method reaches the views through it, so none of them may run
     * before inflation.
     */
    private ActivityPrivacyBinding xml;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xml = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(xml.getRoot());


        

        // Must follow setContentView, since Toolbar() reads the binding's toolbar views.
        Toolbar();
        // JavaScript is enabled before the load so scripts in the asset page can run.
        xml.WebView.getSettings().setJavaScriptEnabled(true);
        xml.WebView.loadUrl("file:///android_asset/privacy/index.html");
        xml.WebView.setHorizontalScrollBarEnabled(false);

    }


    /**
     * The heading goes into the layout's own title text view and the action bar title is hidden,
     * so the title shows once. getSupportActionBar is non-null here because setSupportActionBar
     * has just installed the toolbar.
     */
    private void Toolbar() {
        xml.incToolbar.txToolbar.setText(getResources().getString(R.string.policy));
        setSupportActionBar(xml.incToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        xml.incToolbar.toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        Tools.setSmartSystemBar(this);
    }

    @Override
    protected void onDestroy() {

        // Releases the WebView's resources before the activity is torn down.
        if (xml.WebView != null) {
            xml.WebView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow was enabled in Toolbar(). Returning true for every item reports each one
        // as handled.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }
}
