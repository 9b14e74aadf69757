/*
 * Gives typed access to the views of the activity_monkeys_little5 layout. Both inflate overloads
 * end in bind, which looks up eleven ids below the root in a fixed order, wraps the two included
 * sub-layouts in their own binding classes and passes everything to the private constructor.
 * Fields are final and set once, so callers read views from the instance instead of searching the
 * tree again. A missing id aborts binding with an exception that names it.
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

public final class ActivityMonkeysLittle5Binding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind also stores it in the public parent field, so both refer
   * to one object.
   */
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
   * Binding wrapped around the view found under R.id.game_lay; that view's children are reached
   * through this binding, not through fields of this class.
   */
  @NonNull
  public final Litlemonkeys5Game1Binding gameLay;

  @NonNull
  public final Duckies10Game2Binding gameLay2;

  @NonNull
  public final ImageView ivGameButton;

  @NonNull
  public final LottieAnimationView lottieCh;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout videoLay;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so instances come only from bind, after all eleven lookups have found a view.
   */
  private ActivityMonkeysLittle5Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout gameFrame, @NonNull ConstraintLayout gameFrame2,
      @NonNull Litlemonkeys5Game1Binding gameLay, @NonNull Duckies10Game2Binding gameLay2,
      @NonNull ImageView ivGameButton, @NonNull LottieAnimationView lottieCh,
      @NonNull ConstraintLayout parent, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout videoLay, @NonNull PlayerView videoView) {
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
  public static ActivityMonkeysLittle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonkeysLittle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: with true, LayoutInflater.inflate
    // returns the parent instead of the layout root, and bind would search the wrong tree. Passing
    // parent still gives the root layout params generated from it.
    View root = inflater.inflate(R.layout.activity_monkeys_little5, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent id in lookup order: if lottie_ch and video_view are both
   * missing, the message names lottie_ch and video_view is never searched.
   */
  @NonNull
  public static ActivityMonkeysLittle5Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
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

      id = R.id.game_lay;
      View gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }
      // Bound at once, so any failure inside Litlemonkeys5Game1Binding.bind surfaces before
      // game_lay2 and the later ids are checked.
      Litlemonkeys5Game1Binding binding_gameLay = Litlemonkeys5Game1Binding.bind(gameLay);

      id = R.id.game_lay2;
      View gameLay2 = ViewBindings.findChildViewById(rootView, id);
      if (gameLay2 == null) {
        break missingId;
      }
      Duckies10Game2Binding binding_gameLay2 = Duckies10Game2Binding.bind(gameLay2);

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

      // Cast, not looked up, since findChildViewById searches only below the root. A root of
      // another type ends bind here with a ClassCastException rather than the missing-id message.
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

      return new ActivityMonkeysLittle5Binding((ConstraintLayout) rootView, back, fragmentContainer,
          gameFrame, gameFrame2, binding_gameLay, binding_gameLay2, ivGameButton, lottieCh, parent,
          progressBar, videoLay, videoView);
    }
    // getResourceName gives the "package:type/entry" form, for example "<package>:id/back" when
    // back is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
