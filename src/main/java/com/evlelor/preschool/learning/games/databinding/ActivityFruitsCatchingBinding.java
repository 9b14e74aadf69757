/*
 * Wraps the activity_fruits_catching layout so callers reach its eighteen child views through
 * typed, non-null fields instead of repeated lookups. Either inflate overload inflates the layout
 * and hands the root to bind, which looks up each child id in a fixed order. A successful bind
 * builds the one immutable instance through the private constructor. If any id is absent, bind
 * stops at that id and throws with its resource name, so a half-filled binding is never returned.
 * Nothing here holds shared state beyond the final view references.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.fruitscatching.MonkeyTrashView;

/**
 * Each public field points at a view inside the same inflated tree and never changes after
 * construction.
 */
public final class ActivityFruitsCatchingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as the layout's
   * root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView best;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout gameContainer;

  /**
   * Declared with the app's own view class, so callers get that class's methods without a cast.
   */
  @NonNull
  public final MonkeyTrashView gameView;

  /**
   * Typed as a plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View objBg;

  @NonNull
  public final TextView objTv;

  @NonNull
  public final ImageView overFruit;

  @NonNull
  public final ConstraintLayout overLay;

  @NonNull
  public final ConstraintLayout prLay;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ConstraintLayout replayLay;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView targetScoreImage;

  @NonNull
  public final ProgressBar trProgress;

  @NonNull
  public final ConstraintLayout trainLay;

  @NonNull
  public final FrameLayout trash;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so every
   * field of a live instance is non-null.
   */
  private ActivityFruitsCatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView best, @NonNull ImageView close,
      @NonNull FrameLayout gameContainer, @NonNull MonkeyTrashView gameView, @NonNull View objBg,
      @NonNull TextView objTv, @NonNull ImageView overFruit, @NonNull ConstraintLayout overLay,
      @NonNull ConstraintLayout prLay, @NonNull ConstraintLayout premiumView,
      @NonNull ImageView replay, @NonNull ConstraintLayout replayLay, @NonNull TextView score,
      @NonNull ImageView targetScoreImage, @NonNull ProgressBar trProgress,
      @NonNull ConstraintLayout trainLay, @NonNull FrameLayout trash) {
    this.rootView = rootView;
    this.back = back;
    this.best = best;
    this.close = close;
    this.gameContainer = gameContainer;
    this.gameView = gameView;
    this.objBg = objBg;
    this.objTv = objTv;
    this.overFruit = overFruit;
    this.overLay = overLay;
    this.prLay = prLay;
    this.premiumView = premiumView;
    this.replay = replay;
    this.replayLay = replayLay;
    this.score = score;
    this.targetScoreImage = targetScoreImage;
    this.trProgress = trProgress;
    this.trainLay = trainLay;
    this.trash = trash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityFruitsCatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFruitsCatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_fruits_catching, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFruitsCatchingBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only on failure; views after the first missing one are not looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.best;
      TextView best = ViewBindings.findChildViewById(rootView, id);
      if (best == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gameContainer;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.gameView;
      // The lookup is generic, so if the view with this id is some other class, the assignment
      // throws ClassCastException instead of taking the missing-view break.
      MonkeyTrashView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.obj_bg;
      View objBg = ViewBindings.findChildViewById(rootView, id);
      if (objBg == null) {
        break missingId;
      }

      id = R.id.obj_tv;
      TextView objTv = ViewBindings.findChildViewById(rootView, id);
      if (objTv == null) {
        break missingId;
      }

      id = R.id.overFruit;
      ImageView overFruit = ViewBindings.findChildViewById(rootView, id);
      if (overFruit == null) {
        break missingId;
      }

      id = R.id.overLay;
      ConstraintLayout overLay = ViewBindings.findChildViewById(rootView, id);
      if (overLay == null) {
        break missingId;
      }

      id = R.id.prLay;
      ConstraintLayout prLay = ViewBindings.findChildViewById(rootView, id);
      if (prLay == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.replay_lay;
      ConstraintLayout replayLay = ViewBindings.findChildViewById(rootView, id);
      if (replayLay == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.targetScoreImage;
      ImageView targetScoreImage = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreImage == null) {
        break missingId;
      }

      id = R.id.tr_progress;
      ProgressBar trProgress = ViewBindings.findChildViewById(rootView, id);
      if (trProgress == null) {
        break missingId;
      }

      id = R.id.train_lay;
      ConstraintLayout trainLay = ViewBindings.findChildViewById(rootView, id);
      if (trainLay == null) {
        break missingId;
      }

      id = R.id.trash;
      FrameLayout trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityFruitsCatchingBinding((ConstraintLayout) rootView, back, best, close,
          gameContainer, gameView, objBg, objTv, overFruit, overLay, prLay, premiumView, replay,
          replayLay, score, targetScoreImage, trProgress, trainLay, trash);
    }
    // For example, if only obj_tv is absent, id still equals R.id.obj_tv and getResourceName
    // returns the full "package:id/obj_tv" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception, never as a null binding, so callers need no null check
    // on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
