/*
 * Gives typed access to the activity_idiom_details layout: a LinearLayout root with four TextViews
 * (def, desc, ex, phrase), a ScrollView and two included layouts for the ad banner and the
 * toolbar. inflate builds the view tree and calls bind. bind looks up each view in turn and wraps
 * the includes in IncludeAdBinding and ToolbarBinding before calling the private constructor. A
 * missing view stops the lookup with a NullPointerException that carries that view's resource
 * name.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

public final class ActivityIdiomDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a View: the nested binding that IncludeAdBinding.bind built from the view with id
   * AdBanner.
   */
  @NonNull
  public final IncludeAdBinding AdBanner;

  @NonNull
  public final TextView def;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView ex;

  /**
   * The nested ToolbarBinding for the included toolbar, created from the view with id incToolbar.
   */
  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final TextView phrase;

  @NonNull
  public final ScrollView scrollView;

  private ActivityIdiomDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAdBinding AdBanner, @NonNull TextView def, @NonNull TextView desc,
      @NonNull TextView ex, @NonNull ToolbarBinding incToolbar, @NonNull TextView phrase,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.AdBanner = AdBanner;
    this.def = def;
    this.desc = desc;
    this.ex = ex;
    this.incToolbar = incToolbar;
    this.phrase = phrase;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdiomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdiomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root, which bind needs;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_idiom_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdiomDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block with id still set to the view it was searching
    // for, so the error below reports exactly that view.
    missingId: {
      id = R.id.AdBanner;
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      IncludeAdBinding binding_AdBanner = IncludeAdBinding.bind(AdBanner);

      id = R.id.def;
      TextView def = ViewBindings.findChildViewById(rootView, id);
      if (def == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ex;
      TextView ex = ViewBindings.findChildViewById(rootView, id);
      if (ex == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The included toolbar's own children are bound here, so a toolbar missing one of its views
      // also fails at this point.
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.phrase;
      TextView phrase = ViewBindings.findChildViewById(rootView, id);
      if (phrase == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a LinearLayout for the
      // cast to pass.
      return new ActivityIdiomDetailsBinding((LinearLayout) rootView, binding_AdBanner, def, desc,
          ex, binding_incToolbar, phrase, scrollView);
    }
    // Converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
