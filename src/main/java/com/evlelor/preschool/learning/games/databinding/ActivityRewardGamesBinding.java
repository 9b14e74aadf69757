/*
 * Binds the activity_reward_games layout, whose root is a FrameLayout, to typed fields: inflate
 * produces the tree and hands it to bind, which looks up twelve required views by id and throws if
 * any is absent. One of them, internet_layout, is not stored as a view but wrapped by
 * InternetPopupBinding.bind, so its field gives typed access to the views inside that section.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityRewardGamesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout bgDialog;

  @NonNull
  public final ConstraintLayout boxbunny;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView close;

  /**
   * Holds a nested binding object rather than the container view; the views inside that section
   * are reached through it.
   */
  @NonNull
  public final InternetPopupBinding internetLayout;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LottieAnimationView ivRbox;

  @NonNull
  public final LottieAnimationView ivRconf;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ConstraintLayout popBg;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView reImg;

  /**
   * Private and reached only from bind; every argument has already passed its null check there.
   */
  private ActivityRewardGamesBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout bgDialog, @NonNull ConstraintLayout boxbunny,
      @NonNull ImageView btnDownload, @NonNull ImageView close,
      @NonNull InternetPopupBinding internetLayout, @NonNull ImageView ivHand,
      @NonNull LottieAnimationView ivRbox, @NonNull LottieAnimationView ivRconf,
      @NonNull ImageView play, @NonNull ConstraintLayout popBg, @NonNull ProgressBar progressbar,
      @NonNull ImageView reImg) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.boxbunny = boxbunny;
    this.btnDownload = btnDownload;
    this.close = close;
    this.internetLayout = internetLayout;
    this.ivHand = ivHand;
    this.ivRbox = ivRbox;
    this.ivRconf = ivRconf;
    this.play = play;
    this.popBg = popBg;
    this.progressbar = progressbar;
    this.reImg = reImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the new root itself;
    // addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reward_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardGamesBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // As in the lookups of the other binding, id is set before each search so the shared error
    // path after the block reports the first view that was missing.
    missingId: {
      id = R.id.bg_dialog;
      RelativeLayout bgDialog = ViewBindings.findChildViewById(rootView, id);
      if (bgDialog == null) {
        break missingId;
      }

      id = R.id.boxbunny;
      ConstraintLayout boxbunny = ViewBindings.findChildViewById(rootView, id);
      if (boxbunny == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.internet_layout;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // typed by InternetPopupBinding.
      View internetLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetLayout == null) {
        break missingId;
      }
      // Any exception from InternetPopupBinding.bind propagates from here, before ivHand and the
      // later ids are checked.
      InternetPopupBinding binding_internetLayout = InternetPopupBinding.bind(internetLayout);

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_rbox;
      LottieAnimationView ivRbox = ViewBindings.findChildViewById(rootView, id);
      if (ivRbox == null) {
        break missingId;
      }

      id = R.id.iv_rconf;
      LottieAnimationView ivRconf = ViewBindings.findChildViewById(rootView, id);
      if (ivRconf == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.pop_bg;
      ConstraintLayout popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.re_img;
      ImageView reImg = ViewBindings.findChildViewById(rootView, id);
      if (reImg == null) {
        break missingId;
      }

      // The cast needs the given root to be a FrameLayout; the nested binding, not the raw
      // internet_layout view, is passed in that slot.
      return new ActivityRewardGamesBinding((FrameLayout) rootView, bgDialog, boxbunny, btnDownload,
          close, binding_internetLayout, ivHand, ivRbox, ivRconf, play, popBg, progressbar, reImg);
    }
    // For a miss such as progressbar with every earlier view present, id holds R.id.progressbar
    // here and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
