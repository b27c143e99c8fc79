/*
 * Maps the activity_vocabulary layout, rooted in a RelativeLayout, to typed fields for its paging
 * controls, the ViewPager, the app bar and two included sub-layouts. The inflate overloads inflate
 * the layout and hand the root to bind. bind finds the ten required children in order, stops at
 * the first absent one, and otherwise builds the binding through the private constructor. The ad
 * and toolbar entries are stored as their own binding objects rather than plain views.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnenor.learnspanish.R;

public final class ActivityVocabularyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included ad layout, created from the view found under R.id.AdBanner.
   */
  @NonNull
  public final IncludeAdBinding AdBanner;

  @NonNull
  public final LinearLayout Ly;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The toolbar's binding object; its inner views are reached through it, not through this class.
   */
  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final ImageButton next;

  /**
   * Unlike the ImageButton controls next to it, play is a Material FloatingActionButton.
   */
  @NonNull
  public final FloatingActionButton play;

  @NonNull
  public final ImageButton playAuto;

  @NonNull
  public final ImageButton playStop;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance exists only after bind has found every view it takes.
   */
  private ActivityVocabularyBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeAdBinding AdBanner, @NonNull LinearLayout Ly, @NonNull AppBarLayout appbar,
      @NonNull ToolbarBinding incToolbar, @NonNull ImageButton next,
      @NonNull FloatingActionButton play, @NonNull ImageButton playAuto,
      @NonNull ImageButton playStop, @NonNull ImageButton prev, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.AdBanner = AdBanner;
    this.Ly = Ly;
    this.appbar = appbar;
    this.incToolbar = incToolbar;
    this.next = next;
    this.play = play;
    this.playAuto = playAuto;
    this.playStop = playStop;
    this.prev = prev;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed RelativeLayout because bind casts it to that class.
    return rootView;
  }

  @NonNull
  public static ActivityVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with false builds fitting layout parameters but leaves attaching to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocabularyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Because id is updated before each lookup, a failure on viewPager, the last check, still
    // reports R.id.viewPager and not an earlier id.
    missingId: {
      id = R.id.AdBanner;
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      IncludeAdBinding binding_AdBanner = IncludeAdBinding.bind(AdBanner);

      id = R.id.Ly;
      LinearLayout Ly = ViewBindings.findChildViewById(rootView, id);
      if (Ly == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.play;
      // The generic lookup casts at this assignment, so a view of another class under R.id.play
      // throws ClassCastException rather than yielding null.
      FloatingActionButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playAuto;
      ImageButton playAuto = ViewBindings.findChildViewById(rootView, id);
      if (playAuto == null) {
        break missingId;
      }

      id = R.id.playStop;
      ImageButton playStop = ViewBindings.findChildViewById(rootView, id);
      if (playStop == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root cast fails for a layout not rooted
      // in a RelativeLayout.
      return new ActivityVocabularyBinding((RelativeLayout) rootView, binding_AdBanner, Ly, appbar,
          binding_incToolbar, next, play, playAuto, playStop, prev, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
