/*
 * Gives typed access to the shortcut layout's four tappable LinearLayout containers and four
 * TextView labels, with no nested includes of its own. ActivityMainBinding.bind reaches it by
 * finding the include's root and calling bind here. inflate offers the same result from a fresh
 * inflation. Either path ends in bind, which returns a complete binding or throws naming the first
 * missing id, and the private constructor sets the final fields once.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

/**
 * Binding for R.layout.content_top, the home screen's four shortcuts (vocabulary, translate,
 * listening, favourites) and their labels.
 */
public final class ContentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id is R.id.Listening with a capital L, a different resource from the lower-case
   * R.id.listening in the listening layout.
   */
  @NonNull
  public final LinearLayout Listening;

  @NonNull
  public final LinearLayout favorites;

  @NonNull
  public final LinearLayout translate;

  @NonNull
  public final TextView txTranslate;

  @NonNull
  public final TextView txtConversations;

  @NonNull
  public final TextView txtFavorites;

  @NonNull
  public final TextView txtListening;

  @NonNull
  public final LinearLayout vocabulary;

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private ContentTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Listening,
      @NonNull LinearLayout favorites, @NonNull LinearLayout translate,
      @NonNull TextView txTranslate, @NonNull TextView txtConversations,
      @NonNull TextView txtFavorites, @NonNull TextView txtListening,
      @NonNull LinearLayout vocabulary) {
    this.rootView = rootView;
    this.Listening = Listening;
    this.favorites = favorites;
    this.translate = translate;
    this.txTranslate = txTranslate;
    this.txtConversations = txtConversations;
    this.txtFavorites = txtFavorites;
    this.txtListening = txtListening;
    this.vocabulary = vocabulary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind gets this layout's root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.content_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labeled block with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.Listening;
      // Lookups follow a fixed order, so if Listening and vocabulary are both absent, only
      // Listening is reported.
      LinearLayout Listening = ViewBindings.findChildViewById(rootView, id);
      if (Listening == null) {
        break missingId;
      }

      id = R.id.favorites;
      LinearLayout favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.translate;
      LinearLayout translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.txTranslate;
      TextView txTranslate = ViewBindings.findChildViewById(rootView, id);
      if (txTranslate == null) {
        break missingId;
      }

      id = R.id.txtConversations;
      TextView txtConversations = ViewBindings.findChildViewById(rootView, id);
      if (txtConversations == null) {
        break missingId;
      }

      id = R.id.txtFavorites;
      TextView txtFavorites = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorites == null) {
        break missingId;
      }

      id = R.id.txtListening;
      TextView txtListening = ViewBindings.findChildViewById(rootView, id);
      if (txtListening == null) {
        break missingId;
      }

      id = R.id.vocabulary;
      LinearLayout vocabulary = ViewBindings.findChildViewById(rootView, id);
      if (vocabulary == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ContentTopBinding((LinearLayout) rootView, Listening, favorites, translate,
          txTranslate, txtConversations, txtFavorites, txtListening, vocabulary);
    }
    // getResourceName gives the full name, for example com.solnenor.learnspanish:id/favorites, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
