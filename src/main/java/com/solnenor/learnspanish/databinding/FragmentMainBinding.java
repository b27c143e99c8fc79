/*
 * Gives a list screen typed access to its RecyclerView and noItem text under a RelativeLayout
 * root. inflate inflates detached and calls bind, which requires both ids and throws naming the
 * first one it cannot find.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

/**
 * Binding for R.layout.fragment_main, the list of a favourites tab with its "no item" text.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private, so every instance has both views, as checked by bind.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView noItem,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.noItem = noItem;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and attached by hand, so bind gets the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // If noItem is absent, the break skips the recyclerview lookup, so the message names noItem
    // only.
    missingId: {
      id = R.id.noItem;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout, so a layout whose root
      // changes type fails with ClassCastException.
      return new FragmentMainBinding((RelativeLayout) rootView, noItem, recyclerview);
    }
    // The error shows the full resource name, for example com.solnenor.learnspanish:id/noItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
