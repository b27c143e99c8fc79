/*
 * Wraps the included ad layout, whose single required child is a LinearLayout container. inflate
 * and bind work as in the other bindings, but with only one view there is no labeled block.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

/**
 * Binding for R.layout.include_ad: a LinearLayout root holding the adView container, to which the
 * screens add their banner in code.
 */
public final class IncludeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout, not an ad view; ActivityFavorites adds its AdView as a child here and
   * switches this container between VISIBLE and GONE.
   */
  @NonNull
  public final LinearLayout adView;

  private IncludeAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdBinding bind(@NonNull View rootView) {
    // A non-null result returns at once; a null one falls through to the throw, which names this
    // id.
    int id = R.id.adView;
    LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
    if (adView != null) {
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeAdBinding((LinearLayout) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
