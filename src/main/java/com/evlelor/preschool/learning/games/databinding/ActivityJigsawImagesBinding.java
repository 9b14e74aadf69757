/*
 * Wraps the activity_jigsaw_images layout, rooted in a ConstraintLayout, and exposes twenty-one
 * child views. These include four suffix groups (4, 6, 9, 16), each with a FrameLayout, an
 * ImageView and a TextView. There are also a RecyclerView, a LottieAnimationView and several image
 * and LinearLayout views. Both inflate overloads end in bind. bind resolves every id against the
 * root and only then calls the private constructor, so all fields are non-null for the life of the
 * binding. If any id is absent, bind throws before a binding exists, naming the first absent view
 * in lookup order.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityJigsawImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  /**
   * The fl_ps, iv_ps and tv fields share numeric suffixes, but the binding keeps no link between
   * them; each is an independent lookup.
   */
  @NonNull
  public final FrameLayout flPs16;

  @NonNull
  public final FrameLayout flPs4;

  @NonNull
  public final FrameLayout flPs6;

  @NonNull
  public final FrameLayout flPs9;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView ivPs16;

  @NonNull
  public final ImageView ivPs4;

  @NonNull
  public final ImageView ivPs6;

  @NonNull
  public final ImageView ivPs9;

  @NonNull
  public final LinearLayout premium;

  /**
   * The same R.id.progress and R.id.txt_progress ids are also bound by
   * ActivityJigsawImagesCtBinding, so both layouts must declare them with these view types.
   */
  @NonNull
  public final LinearLayout progress;

  /**
   * A Lottie animation view; the binding only holds the reference and neither loads nor starts an
   * animation.
   */
  @NonNull
  public final LottieAnimationView rabbitLottie;

  /**
   * The binding attaches no adapter or layout manager; it only hands back the view found under
   * R.id.recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView shop;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView txtProgress;

  /**
   * Private; reached only from bind once all twenty-one lookups have succeeded.
   */
  private ActivityJigsawImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull FrameLayout flPs16, @NonNull FrameLayout flPs4,
      @NonNull FrameLayout flPs6, @NonNull FrameLayout flPs9, @NonNull ImageView info,
      @NonNull ImageView ivPs16, @NonNull ImageView ivPs4, @NonNull ImageView ivPs6,
      @NonNull ImageView ivPs9, @NonNull LinearLayout premium, @NonNull LinearLayout progress,
      @NonNull LottieAnimationView rabbitLottie, @NonNull RecyclerView recyclerview,
      @NonNull ImageView shop, @NonNull TextView tv16, @NonNull TextView tv4, @NonNull TextView tv6,
      @NonNull TextView tv9, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.flPs16 = flPs16;
    this.flPs4 = flPs4;
    this.flPs6 = flPs6;
    this.flPs9 = flPs9;
    this.info = info;
    this.ivPs16 = ivPs16;
    this.ivPs4 = ivPs4;
    this.ivPs6 = ivPs6;
    this.ivPs9 = ivPs9;
    this.premium = premium;
    this.progress = progress;
    this.rabbitLottie = rabbitLottie;
    this.recyclerview = recyclerview;
    this.shop = shop;
    this.tv16 = tv16;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv9 = tv9;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJigsawImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJigsawImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below so that bind always receives
    // the layout's own root view.
    View root = inflater.inflate(R.layout.activity_jigsaw_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJigsawImagesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // Lookups run in the order of the field list below, and the first null ends the block. If both
    // iv_ps4 and tv_9 are missing, id holds R.id.iv_ps4 at the break, and only that id is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      // The order follows the names as strings, so fl_ps16 is checked before fl_ps4.
      id = R.id.fl_ps16;
      FrameLayout flPs16 = ViewBindings.findChildViewById(rootView, id);
      if (flPs16 == null) {
        break missingId;
      }

      id = R.id.fl_ps4;
      FrameLayout flPs4 = ViewBindings.findChildViewById(rootView, id);
      if (flPs4 == null) {
        break missingId;
      }

      id = R.id.fl_ps6;
      FrameLayout flPs6 = ViewBindings.findChildViewById(rootView, id);
      if (flPs6 == null) {
        break missingId;
      }

      id = R.id.fl_ps9;
      FrameLayout flPs9 = ViewBindings.findChildViewById(rootView, id);
      if (flPs9 == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_ps16;
      ImageView ivPs16 = ViewBindings.findChildViewById(rootView, id);
      if (ivPs16 == null) {
        break missingId;
      }

      id = R.id.iv_ps4;
      ImageView ivPs4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPs4 == null) {
        break missingId;
      }

      id = R.id.iv_ps6;
      ImageView ivPs6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPs6 == null) {
        break missingId;
      }

      id = R.id.iv_ps9;
      ImageView ivPs9 = ViewBindings.findChildViewById(rootView, id);
      if (ivPs9 == null) {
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
      // The returned view is cast to LottieAnimationView at assignment; a plain ImageView with
      // this id would throw ClassCastException instead of breaking out.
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

      id = R.id.tv_16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ActivityJigsawImagesBinding((ConstraintLayout) rootView, back, back2, flPs16,
          flPs4, flPs6, flPs9, info, ivPs16, ivPs4, ivPs6, ivPs9, premium, progress, rabbitLottie,
          recyclerview, shop, tv16, tv4, tv6, tv9, txtProgress);
    }
    // Resolves the failed id to its package:id/entry name for the message. A missing recyclerview
    // gives "Missing required view with ID: <package>:id/recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
