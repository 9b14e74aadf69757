/*
 * Binds the views of the duel fishing game layout to typed final fields so game code can reach
 * them without doing its own lookups. inflate builds the layout from
 * R.layout.activity_duel_fishing_game and hands the root to bind, and bind can also be called
 * directly on a view that already holds the layout. bind finds every required view by id in a
 * fixed order, stops at the first one it cannot find and throws. Otherwise it passes all of them
 * to the private constructor in a single call. After that the fields never change, and getRoot
 * returns the view the lookups started from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances come only from bind, because the constructor is private, so a caller never sees a
 * half-filled binding: either every field holds a found view or bind has thrown.
 */
public final class ActivityDuelFishingGameBinding implements ViewBinding {
  /**
   * The view bind was given, kept under the ConstraintLayout type because bind casts it; it is the
   * starting point of the lookups, not one of the looked-up views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  /**
   * Fields appear in the text order of their names, which puts ant10 before ant8 and fish10
   * between fish1 and fish2; the constructor parameters, the lookups in bind and the final
   * constructor call all use the same order.
   */
  @NonNull
  public final ImageView ant10;

  @NonNull
  public final ImageView ant8;

  @NonNull
  public final ImageView ant9;

  @NonNull
  public final FrameLayout boat1;

  @NonNull
  public final FrameLayout boat2;

  @NonNull
  public final ImageView boatLeft1;

  @NonNull
  public final ImageView boatLeft2;

  @NonNull
  public final ImageView boatLeft3;

  @NonNull
  public final ImageView boatRight1;

  @NonNull
  public final ImageView boatRight2;

  @NonNull
  public final ImageView boatRight3;

  @NonNull
  public final ConstraintLayout cBoat1;

  @NonNull
  public final ConstraintLayout cBoat2;

  @NonNull
  public final ImageView f1;

  @NonNull
  public final ImageView f2;

  @NonNull
  public final ImageView f3;

  @NonNull
  public final ImageView f4;

  @NonNull
  public final ImageView f5;

  @NonNull
  public final ImageView f6;

  @NonNull
  public final ImageView f7;

  @NonNull
  public final ImageView fish1;

  @NonNull
  public final ImageView fish10;

  @NonNull
  public final ImageView fish2;

  @NonNull
  public final ImageView fish3;

  @NonNull
  public final ImageView fish4;

  @NonNull
  public final ImageView fish5;

  @NonNull
  public final ImageView fish6;

  @NonNull
  public final ImageView fish7;

  @NonNull
  public final ImageView fish8;

  @NonNull
  public final ImageView fish9;

  @NonNull
  public final ConstraintLayout fishLayout;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView player1;

  @NonNull
  public final ImageView player2;

  @NonNull
  public final ImageView rays2;

  @NonNull
  public final ImageView replayBtn;

  /**
   * The only TextView here; every other field is an ImageView or a layout container, so changing
   * this view's type in the layout means changing this field, its parameter and its lookup
   * variable together.
   */
  @NonNull
  public final TextView restartGame;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final ImageView s6;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final LinearLayout starRightLayout;

  @NonNull
  public final ImageView timeCounter1;

  @NonNull
  public final ImageView timeCounter2;

  @NonNull
  public final ConstraintLayout topLayer;

  @NonNull
  public final ImageView wave;

  @NonNull
  public final ImageView wave1;

  @NonNull
  public final ConstraintLayout winner;

  @NonNull
  public final ImageView winnerIcon;

  @NonNull
  public final ImageView winnerImg;

  /**
   * Stores the references exactly as given and checks none of them, so the non-null promise of the
   * fields rests on bind. Most parameters share the ImageView type, so swapping two arguments
   * would still compile and silently bind the wrong view; keep the argument list in bind in this
   * order.
   */
  private ActivityDuelFishingGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView ant10, @NonNull ImageView ant8,
      @NonNull ImageView ant9, @NonNull FrameLayout boat1, @NonNull FrameLayout boat2,
      @NonNull ImageView boatLeft1, @NonNull ImageView boatLeft2, @NonNull ImageView boatLeft3,
      @NonNull ImageView boatRight1, @NonNull ImageView boatRight2, @NonNull ImageView boatRight3,
      @NonNull ConstraintLayout cBoat1, @NonNull ConstraintLayout cBoat2, @NonNull ImageView f1,
      @NonNull ImageView f2, @NonNull ImageView f3, @NonNull ImageView f4, @NonNull ImageView f5,
      @NonNull ImageView f6, @NonNull ImageView f7, @NonNull ImageView fish1,
      @NonNull ImageView fish10, @NonNull ImageView fish2, @NonNull ImageView fish3,
      @NonNull ImageView fish4, @NonNull ImageView fish5, @NonNull ImageView fish6,
      @NonNull ImageView fish7, @NonNull ImageView fish8, @NonNull ImageView fish9,
      @NonNull ConstraintLayout fishLayout, @NonNull ImageView hintHand, @NonNull LinearLayout lock,
      @NonNull ImageView player1, @NonNull ImageView player2, @NonNull ImageView rays2,
      @NonNull ImageView replayBtn, @NonNull TextView restartGame, @NonNull ImageView s1,
      @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView s4, @NonNull ImageView s5,
      @NonNull ImageView s6, @NonNull LinearLayout starLayout,
      @NonNull LinearLayout starRightLayout, @NonNull ImageView timeCounter1,
      @NonNull ImageView timeCounter2, @NonNull ConstraintLayout topLayer, @NonNull ImageView wave,
      @NonNull ImageView wave1, @NonNull ConstraintLayout winner, @NonNull ImageView winnerIcon,
      @NonNull ImageView winnerImg) {
    // Plain field assignments only: no view is created, inflated or changed here.
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.ant10 = ant10;
    this.ant8 = ant8;
    this.ant9 = ant9;
    this.boat1 = boat1;
    this.boat2 = boat2;
    this.boatLeft1 = boatLeft1;
    this.boatLeft2 = boatLeft2;
    this.boatLeft3 = boatLeft3;
    this.boatRight1 = boatRight1;
    this.boatRight2 = boatRight2;
    this.boatRight3 = boatRight3;
    this.cBoat1 = cBoat1;
    this.cBoat2 = cBoat2;
    this.f1 = f1;
    this.f2 = f2;
    this.f3 = f3;
    this.f4 = f4;
    this.f5 = f5;
    this.f6 = f6;
    this.f7 = f7;
    this.fish1 = fish1;
    this.fish10 = fish10;
    this.fish2 = fish2;
    this.fish3 = fish3;
    this.fish4 = fish4;
    this.fish5 = fish5;
    this.fish6 = fish6;
    this.fish7 = fish7;
    this.fish8 = fish8;
    this.fish9 = fish9;
    this.fishLayout = fishLayout;
    this.hintHand = hintHand;
    this.lock = lock;
    this.player1 = player1;
    this.player2 = player2;
    this.rays2 = rays2;
    this.replayBtn = replayBtn;
    this.restartGame = restartGame;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.starLayout = starLayout;
    this.starRightLayout = starRightLayout;
    this.timeCounter1 = timeCounter1;
    this.timeCounter2 = timeCounter2;
    this.topLayer = topLayer;
    this.wave = wave;
    this.wave1 = wave1;
    this.winner = winner;
    this.winnerIcon = winnerIcon;
    this.winnerImg = winnerImg;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout; it is the view to add to a window
   * or parent unless inflate already attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's own layout
   * width, height and margins from the XML are dropped; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityDuelFishingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuelFishingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent still lets the inflater build fitting layout params
    // for that root.
    View root = inflater.inflate(R.layout.activity_duel_fishing_game, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent before bind runs, so a missing
    // view makes bind throw after the layout has been added.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed ids, not only one built by inflate. Each
   * lookup searches below rootView with ViewBindings.findChildViewById; the first null result ends
   * the search and becomes an exception, and rootView itself must be a ConstraintLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityDuelFishingGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labelled block gives every failed lookup a single exit: break jumps to the error code
    // after the block, while the success path leaves through the return inside it, so falling out
    // of the block always means a view was missing.
    missingId: {
      // Lookups follow the field order, so when several views are missing the message names only
      // the first in that order; for example, with ant8 and fish2 both absent, the check at ant8
      // breaks out and fish2 is never looked up.
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.ant10;
      ImageView ant10 = ViewBindings.findChildViewById(rootView, id);
      if (ant10 == null) {
        break missingId;
      }

      id = R.id.ant8;
      ImageView ant8 = ViewBindings.findChildViewById(rootView, id);
      if (ant8 == null) {
        break missingId;
      }

      id = R.id.ant9;
      ImageView ant9 = ViewBindings.findChildViewById(rootView, id);
      if (ant9 == null) {
        break missingId;
      }

      id = R.id.boat1;
      FrameLayout boat1 = ViewBindings.findChildViewById(rootView, id);
      if (boat1 == null) {
        break missingId;
      }

      id = R.id.boat2;
      FrameLayout boat2 = ViewBindings.findChildViewById(rootView, id);
      if (boat2 == null) {
        break missingId;
      }

      id = R.id.boatLeft1;
      ImageView boatLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (boatLeft1 == null) {
        break missingId;
      }

      id = R.id.boatLeft2;
      ImageView boatLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (boatLeft2 == null) {
        break missingId;
      }

      id = R.id.boatLeft3;
      ImageView boatLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (boatLeft3 == null) {
        break missingId;
      }

      id = R.id.boatRight1;
      ImageView boatRight1 = ViewBindings.findChildViewById(rootView, id);
      if (boatRight1 == null) {
        break missingId;
      }

      id = R.id.boatRight2;
      ImageView boatRight2 = ViewBindings.findChildViewById(rootView, id);
      if (boatRight2 == null) {
        break missingId;
      }

      id = R.id.boatRight3;
      ImageView boatRight3 = ViewBindings.findChildViewById(rootView, id);
      if (boatRight3 == null) {
        break missingId;
      }

      id = R.id.cBoat1;
      ConstraintLayout cBoat1 = ViewBindings.findChildViewById(rootView, id);
      if (cBoat1 == null) {
        break missingId;
      }

      id = R.id.cBoat2;
      ConstraintLayout cBoat2 = ViewBindings.findChildViewById(rootView, id);
      if (cBoat2 == null) {
        break missingId;
      }

      id = R.id.f1;
      ImageView f1 = ViewBindings.findChildViewById(rootView, id);
      if (f1 == null) {
        break missingId;
      }

      id = R.id.f2;
      ImageView f2 = ViewBindings.findChildViewById(rootView, id);
      if (f2 == null) {
        break missingId;
      }

      id = R.id.f3;
      ImageView f3 = ViewBindings.findChildViewById(rootView, id);
      if (f3 == null) {
        break missingId;
      }

      id = R.id.f4;
      ImageView f4 = ViewBindings.findChildViewById(rootView, id);
      if (f4 == null) {
        break missingId;
      }

      id = R.id.f5;
      ImageView f5 = ViewBindings.findChildViewById(rootView, id);
      if (f5 == null) {
        break missingId;
      }

      id = R.id.f6;
      ImageView f6 = ViewBindings.findChildViewById(rootView, id);
      if (f6 == null) {
        break missingId;
      }

      id = R.id.f7;
      ImageView f7 = ViewBindings.findChildViewById(rootView, id);
      if (f7 == null) {
        break missingId;
      }

      id = R.id.fish1;
      ImageView fish1 = ViewBindings.findChildViewById(rootView, id);
      if (fish1 == null) {
        break missingId;
      }

      id = R.id.fish10;
      ImageView fish10 = ViewBindings.findChildViewById(rootView, id);
      if (fish10 == null) {
        break missingId;
      }

      id = R.id.fish2;
      ImageView fish2 = ViewBindings.findChildViewById(rootView, id);
      if (fish2 == null) {
        break missingId;
      }

      id = R.id.fish3;
      ImageView fish3 = ViewBindings.findChildViewById(rootView, id);
      if (fish3 == null) {
        break missingId;
      }

      id = R.id.fish4;
      ImageView fish4 = ViewBindings.findChildViewById(rootView, id);
      if (fish4 == null) {
        break missingId;
      }

      id = R.id.fish5;
      ImageView fish5 = ViewBindings.findChildViewById(rootView, id);
      if (fish5 == null) {
        break missingId;
      }

      id = R.id.fish6;
      ImageView fish6 = ViewBindings.findChildViewById(rootView, id);
      if (fish6 == null) {
        break missingId;
      }

      id = R.id.fish7;
      ImageView fish7 = ViewBindings.findChildViewById(rootView, id);
      if (fish7 == null) {
        break missingId;
      }

      id = R.id.fish8;
      ImageView fish8 = ViewBindings.findChildViewById(rootView, id);
      if (fish8 == null) {
        break missingId;
      }

      id = R.id.fish9;
      ImageView fish9 = ViewBindings.findChildViewById(rootView, id);
      if (fish9 == null) {
        break missingId;
      }

      id = R.id.fishLayout;
      ConstraintLayout fishLayout = ViewBindings.findChildViewById(rootView, id);
      if (fishLayout == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.player1;
      ImageView player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      ImageView player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      // The XML id is rays_2 while the local and the field drop the underscore; restart_game,
      // time_counter1, time_counter2, top_layer and winner_icon map to camel case the same way, so
      // search the layout by the underscored form.
      id = R.id.rays_2;
      ImageView rays2 = ViewBindings.findChildViewById(rootView, id);
      if (rays2 == null) {
        break missingId;
      }

      id = R.id.replayBtn;
      ImageView replayBtn = ViewBindings.findChildViewById(rootView, id);
      if (replayBtn == null) {
        break missingId;
      }

      id = R.id.restart_game;
      TextView restartGame = ViewBindings.findChildViewById(rootView, id);
      if (restartGame == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.s6;
      ImageView s6 = ViewBindings.findChildViewById(rootView, id);
      if (s6 == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.starRightLayout;
      LinearLayout starRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (starRightLayout == null) {
        break missingId;
      }

      id = R.id.time_counter1;
      ImageView timeCounter1 = ViewBindings.findChildViewById(rootView, id);
      if (timeCounter1 == null) {
        break missingId;
      }

      id = R.id.time_counter2;
      ImageView timeCounter2 = ViewBindings.findChildViewById(rootView, id);
      if (timeCounter2 == null) {
        break missingId;
      }

      id = R.id.top_layer;
      ConstraintLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      id = R.id.wave1;
      ImageView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.winner;
      ConstraintLayout winner = ViewBindings.findChildViewById(rootView, id);
      if (winner == null) {
        break missingId;
      }

      id = R.id.winner_icon;
      ImageView winnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (winnerIcon == null) {
        break missingId;
      }

      // winnerImg is checked last, so it is reported as missing only when every other view was
      // found.
      id = R.id.winnerImg;
      ImageView winnerImg = ViewBindings.findChildViewById(rootView, id);
      if (winnerImg == null) {
        break missingId;
      }

      // Reached only when all 55 lookups found a view; the cast is not checked until here, so a
      // layout whose root is not a ConstraintLayout fails at this point with ClassCastException
      // even though every child was found.
      return new ActivityDuelFishingGameBinding((ConstraintLayout) rootView, adViewTop, ant10,
          ant8, ant9, boat1, boat2, boatLeft1, boatLeft2, boatLeft3, boatRight1, boatRight2,
          boatRight3, cBoat1, cBoat2, f1, f2, f3, f4, f5, f6, f7, fish1, fish10, fish2, fish3,
          fish4, fish5, fish6, fish7, fish8, fish9, fishLayout, hintHand, lock, player1, player2,
          rays2, replayBtn, restartGame, s1, s2, s3, s4, s5, s6, starLayout, starRightLayout,
          timeCounter1, timeCounter2, topLayer, wave, wave1, winner, winnerIcon, winnerImg);
    }
    // id still holds the value set just before the failed lookup, since every break follows its
    // own assignment; getResourceName turns it into the package:id/name form, so a missing fish2
    // gives a message ending in id/fish2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a dedicated type, so code
    // that wants to recover from a layout lacking one of these ids has to catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
