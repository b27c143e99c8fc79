/*
 * Lists the vocabulary categories returned by Helper.getFavVocabulary in a two-column grid and
 * opens ActivityVocabulary for the tapped one. onCreateView builds the binding and preferences and
 * opens the database, then runs Action, which needs all three. The helper stays open for the
 * fragment's lifetime and is closed in onDestroy. The query argument is derived from
 * Constant.API_KEY through a StringValue, so strValue must be built before the query runs.
 */
package com.solnenor.learnspanish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solnenor.learnspanish.R;
import com.solnenor.learnspanish.activity.details.ActivityVocabulary;
import com.solnenor.learnspanish.adapter.CategoriesVocabAdapter;
import com.solnenor.learnspanish.databinding.FragmentMainBinding;
import com.solnenor.learnspanish.model.CategoriesVocabulary;
import com.solnenor.learnspanish.utils.Constant;
import com.solnenor.learnspanish.utils.Helper;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.StringValue;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class FragmentVocabulary extends Fragment {
    private List<CategoriesVocabulary> data;
    private Helper db;
    private CategoriesVocabAdapter mAdapter;
    private SharedPref sharedpref;
    private StringValue strValue;
    private FragmentMainBinding xml;

    public static FragmentVocabulary newInstance() {
        return new FragmentVocabulary();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.xml = FragmentMainBinding.inflate(inflater, container, false);
        this.sharedpref = new SharedPref(getContext());
        openDB();
        Action();
        Tools.LoadInterstitalAd(getActivity());
        return this.xml.getRoot();
    }

    private void openDB() {
        this.db = new Helper(getContext());
        this.db.openDataBase();
    }

    private void Action() {
        try {
            // A part of Constant.API_KEY picked by Tools.getWord(0, 42, ...) is decoded by
            // Tools.DecodeString to build strValue; any exception is only printed, which leaves
            // strValue unset.
            this.strValue = new StringValue(Tools.DecodeString(Tools.getWord(0, 42, Constant.API_KEY)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Another part of the constant, picked by getWord(42, 0, ...), goes through strValue.hal,
        // and the result becomes the argument of getFavVocabulary.
        this.data = this.db.getFavVocabulary(this.strValue.hal(Tools.getWord(42, 0, Constant.API_KEY)));
        this.xml.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.xml.recyclerview.setHasFixedSize(true);
        this.xml.recyclerview.setNestedScrollingEnabled(false);
        this.mAdapter = new CategoriesVocabAdapter(getActivity(), R.layout.item_category_phrases, this.data);
        this.xml.recyclerview.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemClickListener(new CategoriesVocabAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CategoriesVocabulary obj, int position) {
                Intent intent = new Intent(getContext(), ActivityVocabulary.class);
                intent.putExtra("CategoryID", String.valueOf(data.get(position).getId()));
                // Both CategoryID and CatID carry the category id as a String.
                intent.putExtra("CatID", String.valueOf(data.get(position).getId()));
                // setLangToolbarVocabulary chooses the toolbar title from three name fields of the
                // category and the saved preferences.
                intent.putExtra("Toolbar", Tools.setLangToolbarVocabulary(sharedpref, data.get(position).getAr(), data.get(position).getEn(), data.get(position).getFr()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // The interstitial loaded in onCreateView is shown only after the details activity
                // has been started.
                Tools.ShowAd(getActivity());
            }
        });
        validateItemCount();
    }

    private void validateItemCount() {
        // An empty result shows the noItem view; any other size hides it with GONE so it takes no
        // space.
        if (this.data.size() == 0) {
            this.xml.noItem.setVisibility(View.VISIBLE);
        } else {
            this.xml.noItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the helper opened in openDB before the binding reference is dropped.
        this.db.close();
        this.xml = null;
    }
}
