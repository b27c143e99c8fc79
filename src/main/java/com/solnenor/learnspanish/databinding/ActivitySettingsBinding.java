/*
 * Gives the settings screen typed access to its six tappable rows, three text labels and the
 * toolbar include. inflate inflates R.layout.activity_settings detached and passes the root to
 * bind. bind looks up each id in turn and builds a ToolbarBinding for the include as soon as it
 * finds it. It then either returns the finished binding or throws naming the first missing id. All
 * fields are final and set only by the private constructor.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

/**
 * Binds the settings screen: the theme, language, share, rate, policy and about rows, the theme,
 * language and version labels, and the toolbar include.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LangSelected;

  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final LinearLayout lyAbout;

  @NonNull
  public final LinearLayout lyLang;

  @NonNull
  public final LinearLayout lyPolicy;

  @NonNull
  public final LinearLayout lyRate;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final LinearLayout lyTheme;

  @NonNull
  public final TextView txtTheme;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so every instance has passed bind's checks and no field can be null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView LangSelected,
      @NonNull ToolbarBinding incToolbar, @NonNull LinearLayout lyAbout,
      @NonNull LinearLayout lyLang, @NonNull LinearLayout lyPolicy, @NonNull LinearLayout lyRate,
      @NonNull LinearLayout lyShare, @NonNull LinearLayout lyTheme, @NonNull TextView txtTheme,
      @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.LangSelected = LangSelected;
    this.incToolbar = incToolbar;
    this.lyAbout = lyAbout;
    this.lyLang = lyLang;
    this.lyPolicy = lyPolicy;
    this.lyRate = lyRate;
    this.lyShare = lyShare;
    this.lyTheme = lyTheme;
    this.txtTheme = txtTheme;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout params are not applied by any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so bind receives the layout root itself;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.LangSelected;
      // Lookups run in this order, so when both LangSelected and txtVersion are absent, the
      // message names only LangSelected.
      TextView LangSelected = ViewBindings.findChildViewById(rootView, id);
      if (LangSelected == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      // The include's root is found as a plain View and then wrapped by ToolbarBinding.bind, which
      // checks the toolbar's own children.
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.lyAbout;
      LinearLayout lyAbout = ViewBindings.findChildViewById(rootView, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.lyLang;
      LinearLayout lyLang = ViewBindings.findChildViewById(rootView, id);
      if (lyLang == null) {
        break missingId;
      }

      id = R.id.lyPolicy;
      LinearLayout lyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lyPolicy == null) {
        break missingId;
      }

      id = R.id.lyRate;
      LinearLayout lyRate = ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.lyShare;
      LinearLayout lyShare = ViewBindings.findChildViewById(rootView, id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.lyTheme;
      LinearLayout lyTheme = ViewBindings.findChildViewById(rootView, id);
      if (lyTheme == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      TextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivitySettingsBinding((LinearLayout) rootView, LangSelected,
          binding_incToolbar, lyAbout, lyLang, lyPolicy, lyRate, lyShare, lyTheme, txtTheme,
          txtVersion);
    }
    // The message carries the full resource name, for example com.solnenor.learnspanish:id/lyRate,
    // which getResourceName builds from the int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
