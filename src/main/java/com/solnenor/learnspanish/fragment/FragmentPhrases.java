/*
 * Shows the phrase categories returned by DatabaseHelper.getFavPhrases as a two-column grid and
 * opens ActivityPhrases for the tapped category. onCreateView creates the binding, the preferences
 * and the database in that order, because Action reads from the database and writes into the
 * binding. It then loads an interstitial ad, which the click handler shows after starting the
 * details screen. An empty-state view is toggled from the size of the loaded list.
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
import com.solnenor.learnspanish.activity.details.ActivityPhrases;
import com.solnenor.learnspanish.adapter.CategoriesPhAdapter;
import com.solnenor.learnspanish.data.DatabaseHelper;
import com.solnenor.learnspanish.databinding.FragmentMainBinding;
import com.solnenor.learnspanish.model.CategoriesPhrases;
import com.solnenor.learnspanish.utils.SharedPref;
import com.solnenor.learnspanish.utils.Tools;

import java.util.List;

public class FragmentPhrases extends Fragment {
    private List<CategoriesPhrases> data;
    private DatabaseHelper db;
    private CategoriesPhAdapter mAdapter;
    private SharedPref sharedpref;
    private FragmentMainBinding xml;

    public static FragmentPhrases newInstance() {
        return new FragmentPhrases();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root to the framework, which
        // attaches it itself.
        this.xml = FragmentMainBinding.inflate(inflater, container, false);
        this.sharedpref = new SharedPref(getContext());
        openDB();
        Action();
        Tools.LoadInterstitalAd(getActivity());
        return this.xml.getRoot();
    }

    private void openDB() {
        this.db = new DatabaseHelper(getContext());
        this.db.openDataBase();
    }

    private void Action() {
        this.data = this.db.getFavPhrases();
        // Shows two categories per row, each drawn by the adapter with item_category_phrases.
        this.xml.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.xml.recyclerview.setHasFixedSize(true);
        this.xml.recyclerview.setNestedScrollingEnabled(false);
        this.mAdapter = new CategoriesPhAdapter(getActivity(), R.layout.item_category_phrases, this.data);
        this.xml.recyclerview.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemClickListener(new CategoriesPhAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CategoriesPhrases obj, int position) {
                Intent intent = new Intent(getContext(), ActivityPhrases.class);
                // The category id is sent twice: as a String under CategoryID and in its own type
                // under CatID.
                intent.putExtra("CategoryID", String.valueOf(data.get(position).getId()));
                intent.putExtra("CatID", data.get(position).getId());
                // Tools.setLangToolbar picks the toolbar title from seven name fields of the
                // category, using the saved preferences.
                intent.putExtra("Toolbar", Tools.setLangToolbar(sharedpref, data.get(position).getAr(), data.get(position).getEn(), data.get(position).getFr(), data.get(position).getDe(), data.get(position).getIt(), data.get(position).getTur(), data.get(position).getRus()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Tools.ShowAd(getActivity());
            }
        });
        validateItemCount();
    }

    private void validateItemCount() {
        // With no categories, the noItem view is shown; otherwise it is set to GONE so it takes no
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
        this.xml = null;
    }
}
