/*
 * Gives typed access to the 19 views of the activity_translate layout, from the input and output
 * text views and the two spinners to the action buttons, tab containers and the two included
 * sub-layouts. The inflate overloads create the tree and pass its root to bind. bind checks each
 * id in a set order and stops at the first one it cannot find. Only a full set of views reaches
 * the private constructor, so no public field is ever null in a returned object. The ad banner and
 * toolbar are exposed as their own binding objects rather than plain views, and their children are
 * reached through those.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnenor.learnspanish.R;

public final class ActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included ad layout's binding, made by IncludeAdBinding.bind from the view found
   * under R.id.AdBanner.
   */
  @NonNull
  public final IncludeAdBinding AdBanner;

  @NonNull
  public final LinearLayout TabShadow;

  @NonNull
  public final ImageButton clearFields;

  @NonNull
  public final ImageButton copytxt;

  @NonNull
  public final EditText edtIn;

  /**
   * Typed as TextView, so code using this field sees only TextView methods, unlike edtIn, which is
   * an EditText.
   */
  @NonNull
  public final TextView edtOut;

  @NonNull
  public final ImageView imgswap;

  /**
   * The toolbar's binding object, built by bind from the included view rather than stored as a raw
   * view.
   */
  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final ImageButton ivSpeechIn;

  @NonNull
  public final ImageButton ivSpeechOut;

  @NonNull
  public final RelativeLayout rawLayout;

  /**
   * A Material FloatingActionButton, the only view here whose type comes from the Material
   * components library.
   */
  @NonNull
  public final FloatingActionButton search;

  @NonNull
  public final Spinner spDest;

  @NonNull
  public final Spinner spIn;

  @NonNull
  public final RelativeLayout swap;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageButton translate;

  @NonNull
  public final LinearLayout translateTabs;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded.
   */
  private ActivityTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAdBinding AdBanner, @NonNull LinearLayout TabShadow,
      @NonNull ImageButton clearFields, @NonNull ImageButton copytxt, @NonNull EditText edtIn,
      @NonNull TextView edtOut, @NonNull ImageView imgswap, @NonNull ToolbarBinding incToolbar,
      @NonNull ImageButton ivSpeechIn, @NonNull ImageButton ivSpeechOut,
      @NonNull RelativeLayout rawLayout, @NonNull FloatingActionButton search,
      @NonNull Spinner spDest, @NonNull Spinner spIn, @NonNull RelativeLayout swap,
      @NonNull RelativeLayout tabLayout, @NonNull LinearLayout topLayout,
      @NonNull ImageButton translate, @NonNull LinearLayout translateTabs) {
    this.rootView = rootView;
    this.AdBanner = AdBanner;
    this.TabShadow = TabShadow;
    this.clearFields = clearFields;
    this.copytxt = copytxt;
    this.edtIn = edtIn;
    this.edtOut = edtOut;
    this.imgswap = imgswap;
    this.incToolbar = incToolbar;
    this.ivSpeechIn = ivSpeechIn;
    this.ivSpeechOut = ivSpeechOut;
    this.rawLayout = rawLayout;
    this.search = search;
    this.spDest = spDest;
    this.spIn = spIn;
    this.swap = swap;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.translate = translate;
    this.translateTabs = translateTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, narrowed to LinearLayout by the cast bind performs.
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout parameters and is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so suitable layout parameters are built; adding to it happens
    // separately so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The lookup order decides which id is reported when several are missing; if both spIn and
    // spDest are absent, spDest is checked first, so its name appears in the error.
    missingId: {
      id = R.id.AdBanner;
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      // The included view must be found before it is wrapped; IncludeAdBinding.bind receives only
      // a non-null view.
      IncludeAdBinding binding_AdBanner = IncludeAdBinding.bind(AdBanner);

      id = R.id.TabShadow;
      LinearLayout TabShadow = ViewBindings.findChildViewById(rootView, id);
      if (TabShadow == null) {
        break missingId;
      }

      id = R.id.clearFields;
      ImageButton clearFields = ViewBindings.findChildViewById(rootView, id);
      if (clearFields == null) {
        break missingId;
      }

      id = R.id.copytxt;
      ImageButton copytxt = ViewBindings.findChildViewById(rootView, id);
      if (copytxt == null) {
        break missingId;
      }

      id = R.id.edtIn;
      // findChildViewById is generic, so the cast to EditText happens at this assignment; a view
      // of another class under this id throws ClassCastException instead of reaching the null
      // check.
      EditText edtIn = ViewBindings.findChildViewById(rootView, id);
      if (edtIn == null) {
        break missingId;
      }

      id = R.id.edtOut;
      TextView edtOut = ViewBindings.findChildViewById(rootView, id);
      if (edtOut == null) {
        break missingId;
      }

      id = R.id.imgswap;
      ImageView imgswap = ViewBindings.findChildViewById(rootView, id);
      if (imgswap == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.ivSpeechIn;
      ImageButton ivSpeechIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechIn == null) {
        break missingId;
      }

      id = R.id.ivSpeechOut;
      ImageButton ivSpeechOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeechOut == null) {
        break missingId;
      }

      // Resource ids such as raw_layout use underscores while the fields use camel case, so
      // searching for rawLayout in the layout finds nothing.
      id = R.id.raw_layout;
      RelativeLayout rawLayout = ViewBindings.findChildViewById(rootView, id);
      if (rawLayout == null) {
        break missingId;
      }

      id = R.id.search;
      FloatingActionButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.spDest;
      Spinner spDest = ViewBindings.findChildViewById(rootView, id);
      if (spDest == null) {
        break missingId;
      }

      id = R.id.spIn;
      Spinner spIn = ViewBindings.findChildViewById(rootView, id);
      if (spIn == null) {
        break missingId;
      }

      id = R.id.swap;
      RelativeLayout swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.translate;
      ImageButton translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.translate_tabs;
      LinearLayout translateTabs = ViewBindings.findChildViewById(rootView, id);
      if (translateTabs == null) {
        break missingId;
      }

      // Runs only after all 19 lookups returned a view.
      return new ActivityTranslateBinding((LinearLayout) rootView, binding_AdBanner, TabShadow,
          clearFields, copytxt, edtIn, edtOut, imgswap, binding_incToolbar, ivSpeechIn,
          ivSpeechOut, rawLayout, search, spDest, spIn, swap, tabLayout, topLayout, translate,
          translateTabs);
    }
    // The id left in the variable is the one that failed, and getResourceName turns it into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
