/*
 * Binds the activity_privacy layout, whose root is a CoordinatorLayout, to typed fields for its
 * WebView and included toolbar. The inflate overloads build the tree and delegate to bind. bind
 * looks up the two required children, wraps the toolbar view in its own binding, and throws naming
 * the first absent id.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView WebView;

  @NonNull
  public final ToolbarBinding incToolbar;

  /**
   * The same object as rootView: bind assigns the one cast root to both fields.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  private ActivityPrivacyBinding(@NonNull CoordinatorLayout rootView, @NonNull WebView WebView,
      @NonNull ToolbarBinding incToolbar, @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.incToolbar = incToolbar;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.WebView;
      // findChildViewById searches below rootView, and a null result ends binding with the WebView
      // id reported.
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      // main_content is the root itself, so it needs no lookup and can never be missing; a root of
      // another class fails this cast with ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new ActivityPrivacyBinding((CoordinatorLayout) rootView, WebView, binding_incToolbar,
          mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
