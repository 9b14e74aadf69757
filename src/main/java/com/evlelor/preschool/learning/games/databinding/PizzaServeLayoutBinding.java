/*
 * Binds pizza_serve_layout, a ConstraintLayout screen with image views, two Lottie animation views
 * and two nested ConstraintLayout groups, to one final field per child. inflate creates the view
 * tree and hands it to bind, which resolves all thirteen children by id, one after another, and
 * builds the binding only when every lookup succeeds. The first child found missing ends the
 * lookups, and its resource name goes into a NullPointerException, so the message names one id
 * even if several are absent. Callers keep the returned binding and use getRoot to place the
 * screen.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class PizzaServeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView eliEat;

  @NonNull
  public final ImageView hintFeed;

  @NonNull
  public final ImageView ivPizza;

  @NonNull
  public final ImageView ivPizzaMade;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final ImageView ivThoughtPizza;

  /**
   * Typed as Lottie's animation view rather than ImageView, so callers can start and control the
   * animation without casting.
   */
  @NonNull
  public final LottieAnimationView lottieBurst;

  @NonNull
  public final LottieAnimationView lottieEllie;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ConstraintLayout replayLay;

  @NonNull
  public final ConstraintLayout thoughtBubble;

  private PizzaServeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView close, @NonNull ImageView eliEat, @NonNull ImageView hintFeed,
      @NonNull ImageView ivPizza, @NonNull ImageView ivPizzaMade, @NonNull ImageView ivTable,
      @NonNull ImageView ivThoughtPizza, @NonNull LottieAnimationView lottieBurst,
      @NonNull LottieAnimationView lottieEllie, @NonNull ImageView replay,
      @NonNull ConstraintLayout replayLay, @NonNull ConstraintLayout thoughtBubble) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.close = close;
    this.eliEat = eliEat;
    this.hintFeed = hintFeed;
    this.ivPizza = ivPizza;
    this.ivPizzaMade = ivPizzaMade;
    this.ivTable = ivTable;
    this.ivThoughtPizza = ivThoughtPizza;
    this.lottieBurst = lottieBurst;
    this.lottieEllie = lottieEllie;
    this.replay = replay;
    this.replayLay = replayLay;
    this.thoughtBubble = thoughtBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzaServeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped, so the caller must
    // give the root layout params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzaServeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToParent true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.pizza_serve_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzaServeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Each step writes id before its lookup, so when a break leaves the block, id still holds the
    // id that failed; for example, if only lottie_burst is missing, the first eight lookups
    // succeed, the ninth breaks, and the message is built from R.id.lottie_burst.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.eli_eat;
      ImageView eliEat = ViewBindings.findChildViewById(rootView, id);
      if (eliEat == null) {
        break missingId;
      }

      id = R.id.hintFeed;
      ImageView hintFeed = ViewBindings.findChildViewById(rootView, id);
      if (hintFeed == null) {
        break missingId;
      }

      id = R.id.iv_pizza;
      ImageView ivPizza = ViewBindings.findChildViewById(rootView, id);
      if (ivPizza == null) {
        break missingId;
      }

      id = R.id.iv_pizza_made;
      ImageView ivPizzaMade = ViewBindings.findChildViewById(rootView, id);
      if (ivPizzaMade == null) {
        break missingId;
      }

      id = R.id.iv_table;
      ImageView ivTable = ViewBindings.findChildViewById(rootView, id);
      if (ivTable == null) {
        break missingId;
      }

      id = R.id.iv_thought_pizza;
      ImageView ivThoughtPizza = ViewBindings.findChildViewById(rootView, id);
      if (ivThoughtPizza == null) {
        break missingId;
      }

      id = R.id.lottie_burst;
      // The result is cast to the declared type on assignment, so a child under this id whose
      // class differs fails with ClassCastException here rather than reaching the missing-view
      // error.
      LottieAnimationView lottieBurst = ViewBindings.findChildViewById(rootView, id);
      if (lottieBurst == null) {
        break missingId;
      }

      id = R.id.lottie_ellie;
      LottieAnimationView lottieEllie = ViewBindings.findChildViewById(rootView, id);
      if (lottieEllie == null) {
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

      id = R.id.thought_bubble;
      ConstraintLayout thoughtBubble = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubble == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a ConstraintLayout; any other root type
      // raises ClassCastException instead of the missing-view error.
      return new PizzaServeLayoutBinding((ConstraintLayout) rootView, btnPlay, close, eliEat,
          hintFeed, ivPizza, ivPizzaMade, ivTable, ivThoughtPizza, lottieBurst, lottieEllie, replay,
          replayLay, thoughtBubble);
    }
    // getResourceName yields the full package:type/entry name, which is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
