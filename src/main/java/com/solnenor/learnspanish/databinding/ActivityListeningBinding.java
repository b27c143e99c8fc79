/*
 * Gives the listening screen typed references to its views so callers need no findViewById casts.
 * inflate builds the layout and hands its root to bind. bind looks up each required child by id,
 * wraps the two included layouts in their own bindings, and then either returns a full binding or
 * throws naming the first id it could not find. Every field is final and set once in the private
 * constructor, so an instance always holds all five children.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

/**
 * Binds the listening screen: the text field, the listen and clear buttons, and the ad and
 * toolbar includes.
 */
public final class ActivityListeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeAdBinding AdBanner;

  @NonNull
  public final Button clear;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final Button listening;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityListeningBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAdBinding AdBanner, @NonNull Button clear, @NonNull EditText editText,
      @NonNull ToolbarBinding incToolbar, @NonNull Button listening) {
    this.rootView = rootView;
    this.AdBanner = AdBanner;
    this.clear = clear;
    this.editText = editText;
    this.incToolbar = incToolbar;
    this.listening = listening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not applied by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It always inflates detached and adds the root itself, so bind gets the layout's own root
    // rather than the parent that an attaching inflate would return; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.AdBanner;
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      // IncludeAdBinding.bind throws its own NullPointerException if the included layout lacks its
      // adView child.
      IncludeAdBinding binding_AdBanner = IncludeAdBinding.bind(AdBanner);

      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The included toolbar root is wrapped the same way, by ToolbarBinding.bind.
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.listening;
      Button listening = ViewBindings.findChildViewById(rootView, id);
      if (listening == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityListeningBinding((LinearLayout) rootView, binding_AdBanner, clear,
          editText, binding_incToolbar, listening);
    }
    // getResourceName turns the int id into its full name, for example
    // com.solnenor.learnspanish:id/clear, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
