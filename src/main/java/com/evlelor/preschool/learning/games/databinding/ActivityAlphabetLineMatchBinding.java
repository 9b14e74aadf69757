/*
 * Ties four needed views of the activity_alphabet_line_match layout to public final fields: the
 * btnBack ImageView, the lock LinearLayout, a Lottie view and a ConstraintLayout. inflate builds
 * the tree and calls bind, which looks each one up by id. It either returns a complete binding or
 * throws on the first view it cannot find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityAlphabetLineMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LottieAnimationView lottiePen;

  @NonNull
  public final ConstraintLayout pLay;

  /**
   * Reached only from bind, with all four views found.
   */
  private ActivityAlphabetLineMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout lock,
      @NonNull LottieAnimationView lottiePen, @NonNull ConstraintLayout pLay) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lock = lock;
    this.lottiePen = lottiePen;
    this.pLay = pLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityAlphabetLineMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlphabetLineMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; attaching, if
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alphabet_line_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlphabetLineMatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Breaking out skips the return and sends control to the exception, with id still set to the
    // missing view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lottie_pen;
      LottieAnimationView lottiePen = ViewBindings.findChildViewById(rootView, id);
      if (lottiePen == null) {
        break missingId;
      }

      id = R.id.p_lay;
      ConstraintLayout pLay = ViewBindings.findChildViewById(rootView, id);
      if (pLay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityAlphabetLineMatchBinding((ConstraintLayout) rootView, btnBack, lock,
          lottiePen, pLay);
    }
    // Resource name of the missing id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
