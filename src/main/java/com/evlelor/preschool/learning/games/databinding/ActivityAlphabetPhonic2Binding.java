/*
 * Binds the eleven required child views of the activity_alphabet_phonic2 layout, plus its
 * ConstraintLayout root, to typed public final fields. inflate produces the view tree and calls
 * bind. bind searches for each child id in order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityAlphabetPhonic2Binding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot hands it out, and the fields below are all children found
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout completeLay;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ConstraintLayout replayLay;

  @NonNull
  public final TextView textt;

  /**
   * Private, so only this class can build instances; bind does so once all eleven views exist.
   */
  private ActivityAlphabetPhonic2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull Button btn,
      @NonNull ImageView close, @NonNull ConstraintLayout completeLay,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout l1, @NonNull LinearLayout lock,
      @NonNull ImageView next, @NonNull ConstraintLayout replayLay, @NonNull TextView textt) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.btn = btn;
    this.close = close;
    this.completeLay = completeLay;
    this.fragmentContainer = fragmentContainer;
    this.l1 = l1;
    this.lock = lock;
    this.next = next;
    this.replayLay = replayLay;
    this.textt = textt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityAlphabetPhonic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent would fail at addView, so a parent is required in that
   * case.
   */
  @NonNull
  public static ActivityAlphabetPhonic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the result is the layout root that bind can read, while parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_alphabet_phonic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphabetPhonic2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The order of lookups sets which id is reported when several views are absent: the first in
    // this sequence wins.
    missingId: {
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

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.complete_lay;
      ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
      if (completeLay == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.replay_lay;
      ConstraintLayout replayLay = ViewBindings.findChildViewById(rootView, id);
      if (replayLay == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found.
      id = R.id.textt;
      TextView textt = ViewBindings.findChildViewById(rootView, id);
      if (textt == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityAlphabetPhonic2Binding((ConstraintLayout) rootView, adViewTop, back, btn,
          close, completeLay, fragmentContainer, l1, lock, next, replayLay, textt);
    }
    // getResourceName yields the id's full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail fast here rather than as null fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
