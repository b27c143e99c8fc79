/*
 * Gives the home screen typed, non-null access to its views, with nested bindings for the five
 * included layouts: ad, copy button, random button, shortcuts and toolbar. inflate creates the
 * view tree and always passes its own root to bind. bind checks ids one at a time in a fixed order
 * and stops at the first one that is absent, so only that id appears in the error even when
 * several are missing. The result never changes after it is built, because every field is final
 * and only the private constructor assigns them.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

/**
 * Binding for R.layout.activity_main: the word of the day with its speak, copy and random
 * buttons, the shortcuts, the section labels, the phrase categories grid and the banner.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAdBinding AdBanner;

  @NonNull
  public final TextView DescPhrases;

  @NonNull
  public final ButtonCopyBinding LyCopy;

  @NonNull
  public final ButtonRandomBinding LyRandom;

  @NonNull
  public final LinearLayout LyVocabulary;

  @NonNull
  public final TextView Phrases;

  @NonNull
  public final TextView body;

  @NonNull
  public final ContentTopBinding contentTop;

  @NonNull
  public final TextView descExplore;

  /**
   * Included layouts are kept as their own bindings, so their children are reached one level down,
   * as in incToolbar.toolbar.
   */
  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton speak;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtExplore;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull IncludeAdBinding AdBanner,
      @NonNull TextView DescPhrases, @NonNull ButtonCopyBinding LyCopy,
      @NonNull ButtonRandomBinding LyRandom, @NonNull LinearLayout LyVocabulary,
      @NonNull TextView Phrases, @NonNull TextView body, @NonNull ContentTopBinding contentTop,
      @NonNull TextView descExplore, @NonNull ToolbarBinding incToolbar,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton speak, @NonNull TextView title,
      @NonNull TextView txtExplore) {
    this.rootView = rootView;
    this.AdBanner = AdBanner;
    this.DescPhrases = DescPhrases;
    this.LyCopy = LyCopy;
    this.LyRandom = LyRandom;
    this.LyVocabulary = LyVocabulary;
    this.Phrases = Phrases;
    this.body = body;
    this.contentTop = contentTop;
    this.descExplore = descExplore;
    this.incToolbar = incToolbar;
    this.recyclerView = recyclerView;
    this.speak = speak;
    this.title = title;
    this.txtExplore = txtExplore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand, so bind always receives the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a goto: any null lookup breaks out with id still holding the
    // failed view's id, and the code after the block reports it.
    missingId: {
      id = R.id.AdBanner;
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      // Included layouts carry the include's id on their root and get their own binding.
      IncludeAdBinding binding_AdBanner = IncludeAdBinding.bind(AdBanner);

      id = R.id.DescPhrases;
      TextView DescPhrases = ViewBindings.findChildViewById(rootView, id);
      if (DescPhrases == null) {
        break missingId;
      }

      id = R.id.LyCopy;
      // Each nested binding is made as soon as its include is found, before the remaining ids are
      // looked up.
      View LyCopy = ViewBindings.findChildViewById(rootView, id);
      if (LyCopy == null) {
        break missingId;
      }
      ButtonCopyBinding binding_LyCopy = ButtonCopyBinding.bind(LyCopy);

      id = R.id.LyRandom;
      View LyRandom = ViewBindings.findChildViewById(rootView, id);
      if (LyRandom == null) {
        break missingId;
      }
      ButtonRandomBinding binding_LyRandom = ButtonRandomBinding.bind(LyRandom);

      id = R.id.LyVocabulary;
      LinearLayout LyVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (LyVocabulary == null) {
        break missingId;
      }

      id = R.id.Phrases;
      TextView Phrases = ViewBindings.findChildViewById(rootView, id);
      if (Phrases == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.contentTop;
      View contentTop = ViewBindings.findChildViewById(rootView, id);
      if (contentTop == null) {
        break missingId;
      }
      ContentTopBinding binding_contentTop = ContentTopBinding.bind(contentTop);

      id = R.id.descExplore;
      TextView descExplore = ViewBindings.findChildViewById(rootView, id);
      if (descExplore == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.recyclerView;
      // findChildViewById is generic, so this assignment fixes the type; a view of another class
      // under this id fails with ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.speak;
      ImageButton speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtExplore;
      TextView txtExplore = ViewBindings.findChildViewById(rootView, id);
      if (txtExplore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, binding_AdBanner, DescPhrases,
          binding_LyCopy, binding_LyRandom, LyVocabulary, Phrases, body, binding_contentTop,
          descExplore, binding_incToolbar, recyclerView, speak, title, txtExplore);
    }
    // Reached only through a break, so id always holds the first missing id; for example
    // com.solnenor.learnspanish:id/speak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
