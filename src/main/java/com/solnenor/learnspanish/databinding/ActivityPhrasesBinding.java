/*
 * Holds typed references to the views of the activity_phrases layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. A caller can also call bind directly on a tree it already has. bind looks
 * up each required child by id in a fixed order, wraps the two included sub-layouts in their own
 * binding objects, and passes everything to the private constructor, so every public field is set
 * once and stays final. If any child is absent, bind throws and returns no partly filled object.
 */
package com.solnenor.learnspanish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnenor.learnspanish.R;

public final class ActivityPhrasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding of the included ad layout, not the raw view: bind passes the found view
   * through IncludeAdBinding.bind before the constructor receives it.
   */
  @NonNull
  public final IncludeAdBinding AdBanner;

  @NonNull
  public final ProgressBar ProgressBar;

  /**
   * Like AdBanner, this is the included toolbar's binding object, built from the view found under
   * R.id.incToolbar.
   */
  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final ImageButton noreplay;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final LinearLayout playerControl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton replay;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; the constructor itself checks nothing.
   */
  private ActivityPhrasesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAdBinding AdBanner, @NonNull ProgressBar ProgressBar,
      @NonNull ToolbarBinding incToolbar, @NonNull ImageButton noreplay, @NonNull ImageButton pause,
      @NonNull ImageButton play, @NonNull LinearLayout playerControl,
      @NonNull RecyclerView recyclerView, @NonNull ImageButton replay, @NonNull TextView title) {
    this.rootView = rootView;
    this.AdBanner = AdBanner;
    this.ProgressBar = ProgressBar;
    this.incToolbar = incToolbar;
    this.noreplay = noreplay;
    this.pause = pause;
    this.play = play;
    this.playerControl = playerControl;
    this.recyclerView = recyclerView;
    this.replay = replay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhrasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters that suit that
    // parent without attaching; attaching happens below only when requested, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_phrases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhrasesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is reassigned just before each lookup, so after a break it holds exactly the id that
    // failed; if play is absent, for example, id equals R.id.play and the message names that
    // entry.
    missingId: {
      id = R.id.AdBanner;
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      IncludeAdBinding binding_AdBanner = IncludeAdBinding.bind(AdBanner);

      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.noreplay;
      ImageButton noreplay = ViewBindings.findChildViewById(rootView, id);
      if (noreplay == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.player_control;
      LinearLayout playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageButton replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityPhrasesBinding((LinearLayout) rootView, binding_AdBanner, ProgressBar,
          binding_incToolbar, noreplay, pause, play, playerControl, recyclerView, replay, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
