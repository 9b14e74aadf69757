/*
 * Holds typed references into the activity_diff_images layout: its ConstraintLayout root plus
 * eight descendants, including a RecyclerView and a Lottie animation view. Construction goes
 * inflate, then bind, then the private constructor, and bind is also public for a tree inflated
 * elsewhere. bind stops at the first required id it cannot find and reports that id's resource
 * name in a NullPointerException.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityDiffImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LottieAnimationView rabbitLottie;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtProgress;

  /**
   * Takes the views in the same order bind finds them and only assigns them, since bind has
   * already done the null checks.
   */
  private ActivityDiffImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull ImageView info, @NonNull LinearLayout premium,
      @NonNull LinearLayout progress, @NonNull LottieAnimationView rabbitLottie,
      @NonNull RecyclerView recyclerview, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.info = info;
    this.premium = premium;
    this.progress = progress;
    this.rabbitLottie = rabbitLottie;
    this.recyclerview = recyclerview;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiffImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root sits outside any
    // hierarchy until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiffImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_diff_images, parent, false);
    // A true flag with a null parent would call addView on null, so callers must pair a true flag
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiffImagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // back and back2 are separate ids; each must exist, and a tree holding only one of them
      // fails at the other.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rabbit_lottie;
      LottieAnimationView rabbitLottie = ViewBindings.findChildViewById(rootView, id);
      if (rabbitLottie == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast requires the inflated top
      // view to be a ConstraintLayout.
      return new ActivityDiffImagesBinding((ConstraintLayout) rootView, back, back2, info, premium,
          progress, rabbitLottie, recyclerview, txtProgress);
    }
    // Reached only through a break, so id names the first missing view, for example R.id.info when
    // back and back2 were found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
