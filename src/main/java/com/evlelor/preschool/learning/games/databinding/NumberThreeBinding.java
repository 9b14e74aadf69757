/*
 * Binds the number_three layout, a LinearLayout root with three ImageViews. inflate builds the
 * tree and passes it to bind, which looks each child up by id and throws at the first one missing,
 * so a constructed binding always holds all three views.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class NumberThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btn3One;

  @NonNull
  public final ImageView btn3Three;

  @NonNull
  public final ImageView btn3Two;

  /**
   * Same object as rootView, since bind passes the cast root twice.
   */
  @NonNull
  public final LinearLayout ll3;

  private NumberThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn3One,
      @NonNull ImageView btn3Three, @NonNull ImageView btn3Two, @NonNull LinearLayout ll3) {
    this.rootView = rootView;
    this.btn3One = btn3One;
    this.btn3Three = btn3Three;
    this.btn3Two = btn3Two;
    this.ll3 = ll3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView below attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.number_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for a missing child, or a ClassCastException if rootView is not
   * a LinearLayout.
   */
  @NonNull
  public static NumberThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it below.
    int id;
    missingId: {
      // Order is One, Three, Two, so btn3Three is reported ahead of btn3Two when both are absent.
      id = R.id.btn3One;
      ImageView btn3One = ViewBindings.findChildViewById(rootView, id);
      if (btn3One == null) {
        break missingId;
      }

      id = R.id.btn3Three;
      ImageView btn3Three = ViewBindings.findChildViewById(rootView, id);
      if (btn3Three == null) {
        break missingId;
      }

      id = R.id.btn3Two;
      ImageView btn3Two = ViewBindings.findChildViewById(rootView, id);
      if (btn3Two == null) {
        break missingId;
      }

      LinearLayout ll3 = (LinearLayout) rootView;

      return new NumberThreeBinding((LinearLayout) rootView, btn3One, btn3Three, btn3Two, ll3);
    }
    // Gives the resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
