/*
 * Binds the button_random layout, whose single bound view is its RelativeLayout root. bind
 * performs no child lookup; after a null check it stores that one object as both rootView and
 * random.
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

public final class ButtonRandomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout random;

  private ButtonRandomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout random) {
    this.rootView = rootView;
    this.random = random;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so suitable layout parameters are created; adding to it happens
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.button_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRandomBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit test yields a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // random and rootView end up the same object; a root of another class fails this cast.
    RelativeLayout random = (RelativeLayout) rootView;

    return new ButtonRandomBinding((RelativeLayout) rootView, random);
  }
}
