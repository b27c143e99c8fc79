/*
 * Holds typed references to the views of the activity_categories_vocabulary layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * each required child by id, wraps the two included layouts (ad banner and toolbar) in their own
 * binding classes and hands everything to the private constructor. If a required view is missing,
 * bind throws a NullPointerException naming the first absent id, so no instance is ever built with
 * a null field.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.solnenor.learnspanish.R;

public final class ActivityCategoriesVocabularyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for an included layout, built by IncludeAdBinding.bind from the view found under
   * R.id.AdBanner, not that view itself.
   */
  @NonNull
  public final IncludeAdBinding AdBanner;

  @NonNull
  public final MaterialRippleLayout alphabet;

  /**
   * Wraps the included toolbar layout the same way, through ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final MaterialRippleLayout number;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAlphabet;

  @NonNull
  public final TextView txtNumber;

  private ActivityCategoriesVocabularyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAdBinding AdBanner, @NonNull MaterialRippleLayout alphabet,
      @NonNull ToolbarBinding incToolbar, @NonNull NestedScrollView nestedscrollview,
      @NonNull MaterialRippleLayout number, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtAlphabet, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.AdBanner = AdBanner;
    this.alphabet = alphabet;
    this.incToolbar = incToolbar;
    this.nestedscrollview = nestedscrollview;
    this.number = number;
    this.recyclerView = recyclerView;
    this.txtAlphabet = txtAlphabet;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout that the inflate methods created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards makes bind always receive the
    // layout's own root, not the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_categories_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesVocabularyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view; if
    // AdBanner and alphabet are found but incToolbar is not, the error names incToolbar.
    missingId: {
      id = R.id.AdBanner;
      // The lookup searches beneath rootView, and a null result leaves the block at the first
      // missing view.
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      IncludeAdBinding binding_AdBanner = IncludeAdBinding.bind(AdBanner);

      id = R.id.alphabet;
      MaterialRippleLayout alphabet = ViewBindings.findChildViewById(rootView, id);
      if (alphabet == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.number;
      MaterialRippleLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtAlphabet;
      TextView txtAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (txtAlphabet == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCategoriesVocabularyBinding((LinearLayout) rootView, binding_AdBanner,
          alphabet, binding_incToolbar, nestedscrollview, number, recyclerView, txtAlphabet,
          txtNumber);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
