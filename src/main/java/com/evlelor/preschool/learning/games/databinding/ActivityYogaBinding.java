/*
 * Holds typed references to the views of the activity_yoga layout, whose root is a LinearLayout,
 * so callers can use them without looking each one up. Callers get an instance from an inflate
 * method, which builds the layout and passes its root to bind, or they call bind on a view tree
 * already inflated from that layout. bind looks up all seventeen required child views by id and
 * stops at the first one that is absent. If all are found, it hands them with the root to the
 * private constructor. Every field is final, so the references stay fixed for the life of the
 * binding.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityYogaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bear;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView info;

  @NonNull
  public final FrameLayout lClock;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView pose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView replay;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; bind accepts a
   * view of any class under this id.
   */
  @NonNull
  public final View restLayer;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtReady;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null
   * as the annotations state.
   */
  private ActivityYogaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewTop,
      @NonNull ImageView back, @NonNull ImageView bear, @NonNull LinearLayout btnInfo,
      @NonNull ImageView done, @NonNull TextView info, @NonNull FrameLayout lClock,
      @NonNull LinearLayout layInfo, @NonNull TextView name, @NonNull ImageView next,
      @NonNull ImageView pose, @NonNull ProgressBar progressBar, @NonNull ImageView replay,
      @NonNull View restLayer, @NonNull ImageView start, @NonNull TextView txtProgress,
      @NonNull TextView txtReady) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.bear = bear;
    this.btnInfo = btnInfo;
    this.done = done;
    this.info = info;
    this.lClock = lClock;
    this.layInfo = layInfo;
    this.name = name;
    this.next = next;
    this.pose = pose;
    this.progressBar = progressBar;
    this.replay = replay;
    this.restLayer = restLayer;
    this.start = start;
    this.txtProgress = txtProgress;
    this.txtReady = txtReady;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYogaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYogaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of the layout's own root, and bind needs that root. A non-null parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_yoga, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYogaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the views below rootView, not rootView itself. id is set before each
      // lookup so the message below can name the view that failed.
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bear;
      ImageView bear = ViewBindings.findChildViewById(rootView, id);
      if (bear == null) {
        break missingId;
      }

      id = R.id.btn_info;
      LinearLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.l_clock;
      FrameLayout lClock = ViewBindings.findChildViewById(rootView, id);
      if (lClock == null) {
        break missingId;
      }

      id = R.id.lay_info;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pose;
      ImageView pose = ViewBindings.findChildViewById(rootView, id);
      if (pose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.rest_layer;
      View restLayer = ViewBindings.findChildViewById(rootView, id);
      if (restLayer == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_ready;
      TextView txtReady = ViewBindings.findChildViewById(rootView, id);
      if (txtReady == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when
      // every id above was found.
      return new ActivityYogaBinding((LinearLayout) rootView, adViewTop, back, bear, btnInfo, done,
          info, lClock, layInfo, name, next, pose, progressBar, replay, restLayer, start,
          txtProgress, txtReady);
    }
    // Reached only through a break. Turns the numeric id into its full resource name for the
    // message, such as com.evlelor.preschool.learning.games:id/txt_ready when the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of producing a partly filled binding that
    // would fail later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
