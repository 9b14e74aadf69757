/*
 * Binds the fine_pop_up layout: an iv_ok Button, a LottieAnimationView and three TextViews under a
 * ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind looks up
 * these five views and builds the binding only if all of them exist. Any missing ID produces a
 * NullPointerException carrying that ID's resource name, so the returned fields are never null.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class FinePopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed Button, not ImageView, so the view under R.id.iv_ok must be a Button or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button ivOk;

  @NonNull
  public final TextView ivOkTxt;

  @NonNull
  public final LottieAnimationView lottieCoinBagFine;

  @NonNull
  public final TextView lottieText;

  @NonNull
  public final TextView tvCoinFine;

  private FinePopUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button ivOk,
      @NonNull TextView ivOkTxt, @NonNull LottieAnimationView lottieCoinBagFine,
      @NonNull TextView lottieText, @NonNull TextView tvCoinFine) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.ivOkTxt = ivOkTxt;
    this.lottieCoinBagFine = lottieCoinBagFine;
    this.lottieText = lottieText;
    this.tvCoinFine = tvCoinFine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment. The caller places getRoot() itself, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind always gets this layout's root. Attaching
    // afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fine_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinePopUpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_ok, iv_ok_txt, lottie_coin_bag_fine, lottie_text, tv_coin_fine. Example: if
    // both lottie_text and tv_coin_fine are missing, the break occurs at lottie_text and only that
    // ID appears in the error.
    missingId: {
      id = R.id.iv_ok;
      Button ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_ok_txt;
      TextView ivOkTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivOkTxt == null) {
        break missingId;
      }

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

      id = R.id.tv_coin_fine;
      TextView tvCoinFine = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinFine == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new FinePopUpBinding((ConstraintLayout) rootView, ivOk, ivOkTxt, lottieCoinBagFine,
          lottieText, tvCoinFine);
    }
    // Turns the numeric ID still held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
