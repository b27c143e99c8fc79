/*
 * Binds the button_copy layout, whose only bound view is its RelativeLayout root. bind does no
 * child lookup: it checks the root for null, then stores the same object as both rootView and
 * copy.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnenor.learnspanish.R;

public final class ButtonCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout copy;

  private ButtonCopyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout copy) {
    this.rootView = rootView;
    this.copy = copy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; it is attached only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.button_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCopyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check supplies a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // copy is the root itself, so a root that is not a RelativeLayout fails here with
    // ClassCastException.
    RelativeLayout copy = (RelativeLayout) rootView;

    return new ButtonCopyBinding((RelativeLayout) rootView, copy);
  }
}
