/*
 * Holds typed references to the eight child views of the activity_maze_gallery layout behind its
 * ConstraintLayout root, among them a RecyclerView, a LottieAnimationView from the Lottie library
 * and a progress TextView. Instances come only from bind, reached directly or through inflate.
 * bind resolves every child ID in turn and throws on the first one missing, so each public field
 * is non-null once the object exists.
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

public final class ActivityMazeGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach it only through the ViewBinding interface
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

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
  public final ImageView shop;

  @NonNull
  public final TextView txtProgress;

  /**
   * Only bind calls this, after checking that all eight views were found.
   */
  private ActivityMazeGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView info, @NonNull LinearLayout premium, @NonNull LinearLayout progress,
      @NonNull LottieAnimationView rabbitLottie, @NonNull RecyclerView recyclerview,
      @NonNull ImageView shop, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.back = back;
    this.info = info;
    this.premium = premium;
    this.progress = progress;
    this.rabbitLottie = rabbitLottie;
    this.recyclerview = recyclerview;
    this.shop = shop;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMazeGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMazeGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true the root is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maze_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMazeGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed check jump to one error path with id still set to the ID
    // that came back null; a missing recyclerview, for example, stops the lookups there, so shop
    // and txt_progress are not searched and only recyclerview is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.shop;
      ImageView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new ActivityMazeGalleryBinding((ConstraintLayout) rootView, back, info, premium,
          progress, rabbitLottie, recyclerview, shop, txtProgress);
    }
    // Resolves the ID to a name such as "com.evlelor.preschool.learning.games:id/txt_progress" for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name takes the place of a null return, so no
    // caller sees a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
