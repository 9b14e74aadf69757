/*
 * Wraps the activity_duckies_little5 layout and gives typed references to its views. Two of the
 * fields are themselves bindings for included sub-layouts, bound by their own bind methods.
 * inflate builds the view tree and passes its root to bind. bind looks up each id in order,
 * throwing for the first that is missing, then builds the object through the private constructor.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityDuckiesLittle5Binding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout gameFrame;

  @NonNull
  public final ConstraintLayout gameFrame2;

  /**
   * This field holds a nested binding rather than a View. Its child views are reached through its
   * own fields, and the included layout's root is reached through its getRoot.
   */
  @NonNull
  public final Duckies5Game1Binding gameLay;

  @NonNull
  public final Duckies5Game2Binding gameLay2;

  @NonNull
  public final ImageView ivGameButton;

  @NonNull
  public final LottieAnimationView lottieCh;

  /**
   * This is the root view itself, the same object getRoot returns. It is not a separate child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoLay;

  @NonNull
  public final PlayerView videoView;

  private ActivityDuckiesLittle5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fragmentContainer, @NonNull ConstraintLayout gameFrame,
      @NonNull ConstraintLayout gameFrame2, @NonNull Duckies5Game1Binding gameLay,
      @NonNull Duckies5Game2Binding gameLay2, @NonNull ImageView ivGameButton,
      @NonNull LottieAnimationView lottieCh, @NonNull ConstraintLayout parent,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout videoLay, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.gameFrame = gameFrame;
    this.gameFrame2 = gameFrame2;
    this.gameLay = gameLay;
    this.gameLay2 = gameLay2;
    this.ivGameButton = ivGameButton;
    this.lottieCh = lottieCh;
    this.parent = parent;
    this.progressBar = progressBar;
    this.videoLay = videoLay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuckiesLittle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuckiesLittle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other overload. The parent supplies layout params, but attachment
    // happens only through the explicit addView below, which fails with a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_duckies_little5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuckiesLittle5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id holding the lookup that failed, and the lines after the
    // block report it. A complete run ends in the return inside the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.game_frame;
      ConstraintLayout gameFrame = ViewBindings.findChildViewById(rootView, id);
      if (gameFrame == null) {
        break missingId;
      }

      id = R.id.game_frame2;
      ConstraintLayout gameFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (gameFrame2 == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under the game_lay id and then bound as
      // a whole.
      id = R.id.game_lay;
      View gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }
      // If Duckies5Game1Binding.bind finds a view missing inside the included layout, the
      // exception comes from that method with its own message. It never passes through the
      // missingId block here.
      Duckies5Game1Binding binding_gameLay = Duckies5Game1Binding.bind(gameLay);

      id = R.id.game_lay2;
      View gameLay2 = ViewBindings.findChildViewById(rootView, id);
      if (gameLay2 == null) {
        break missingId;
      }
      // Same as gameLay. Errors inside the second included layout are raised by
      // Duckies5Game2Binding.bind.
      Duckies5Game2Binding binding_gameLay2 = Duckies5Game2Binding.bind(gameLay2);

      id = R.id.iv_gameButton;
      ImageView ivGameButton = ViewBindings.findChildViewById(rootView, id);
      if (ivGameButton == null) {
        break missingId;
      }

      id = R.id.lottie_ch;
      LottieAnimationView lottieCh = ViewBindings.findChildViewById(rootView, id);
      if (lottieCh == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this step cannot trigger the missing-view path. It
      // fails only if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoLay;
      FrameLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public parent field, so
      // both refer to one object.
      return new ActivityDuckiesLittle5Binding((ConstraintLayout) rootView, back, fragmentContainer,
          gameFrame, gameFrame2, binding_gameLay, binding_gameLay2, ivGameButton, lottieCh, parent,
          progressBar, videoLay, videoView);
    }
    // id names the last lookup attempted, which is the one that returned null. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
