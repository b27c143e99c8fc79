/*
 * Gives typed access to the dialog_about layout, rooted in a LinearLayout, with its close and rate
 * buttons, an image and a version text. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up the four children in order, throws naming the first one absent, and only
 * then builds the object.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final AppCompatButton btRate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DialogAboutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btClose,
      @NonNull AppCompatButton btRate, @NonNull ImageView imageView, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btRate = btRate;
    this.imageView = imageView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so if both buttons are missing the error names bt_close, which
    // is checked first.
    missingId: {
      id = R.id.bt_close;
      // The lookup casts at this assignment, so a view of another class under bt_close throws
      // ClassCastException rather than reaching the null check.
      AppCompatButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_rate;
      AppCompatButton btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; the root cast fails for a layout not rooted in
      // a LinearLayout.
      return new DialogAboutBinding((LinearLayout) rootView, btClose, btRate, imageView, tvVersion);
    }
    // The failed id is turned into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
