/*
 * Binds the end-of-game popup layout, a ConstraintLayout root holding one ImageView, one
 * LottieAnimationView and three TextViews. Both inflate overloads lead into bind, which finds the
 * five children in declaration order and builds the holder only when all of them exist. A missing
 * child stops the search at once and raises a NullPointerException that names that child's
 * resource id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class GameEndPopupCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  /**
   * Typed as LottieAnimationView, so the element with this id must be that class or a subclass.
   * Any other view type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LottieAnimationView lottieCoinBagFine;

  @NonNull
  public final TextView lottieText;

  @NonNull
  public final TextView tvCoinCollected;

  @NonNull
  public final TextView txt;

  private GameEndPopupCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEnd,
      @NonNull LottieAnimationView lottieCoinBagFine, @NonNull TextView lottieText,
      @NonNull TextView tvCoinCollected, @NonNull TextView txt) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.lottieCoinBagFine = lottieCoinBagFine;
    this.lottieText = lottieText;
    this.tvCoinCollected = tvCoinCollected;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameEndPopupCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameEndPopupCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching, then adding the root only when asked, keeps
    // one path for both attach cases. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.game_end_popup_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameEndPopupCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      // Example: if iv_end is found but lottie_coin_bag_fine is not, the break leaves id at
      // R.id.lottie_coin_bag_fine. The last three lookups never run, and the message names that
      // id.
      id = R.id.lottie_coin_bag_fine;
      LottieAnimationView lottieCoinBagFine = ViewBindings.findChildViewById(rootView, id);
      if (lottieCoinBagFine == null) {
        break missingId;
      }

      id = R.id.lottie_text;
      TextView lottieText = ViewBindings.findChildViewById(rootView, id);
      if (lottieText == null) {
        break missingId;
      }

      id = R.id.tv_coin_collected;
      TextView tvCoinCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCollected == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // All five lookups succeeded, so every field is non-null. The root must be a
      // ConstraintLayout or this cast throws.
      return new GameEndPopupCarBinding((ConstraintLayout) rootView, ivEnd, lottieCoinBagFine,
          lottieText, tvCoinCollected, txt);
    }
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returns for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
