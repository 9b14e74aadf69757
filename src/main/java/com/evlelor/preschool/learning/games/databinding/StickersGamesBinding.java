/*
 * Wraps the stickers_games layout in an object holding its ConstraintLayout root and 28 required
 * child views. These are a nowPlaying text, two player frame and image pairs, the plyr1Score and
 * plyr2Score texts, a score board image and layout, nine tile ImageView and FrameLayout pairs, and
 * the tileBoard LinearLayout. Both inflate overloads end in bind, which finds every child by ID in
 * a fixed order. It then either builds the binding through the private constructor or throws,
 * naming the first absent ID. Every field is final and set once, so callers read views straight
 * from the fields with no further lookups.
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

public final class StickersGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the R.id.nowPlaying lookup to a TextView. A view of another class under that ID
   * fails with ClassCastException instead of counting as missing.
   */
  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final FrameLayout player1Frame;

  @NonNull
  public final ImageView player1Img;

  @NonNull
  public final FrameLayout player2Frame;

  @NonNull
  public final ImageView player2Img;

  @NonNull
  public final TextView plyr1Score;

  @NonNull
  public final TextView plyr2Score;

  @NonNull
  public final ImageView scoreBoardImg;

  /**
   * Found by its own ID, score_board_layout, and kept apart from rootView, though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout scoreBoardLayout;

  /**
   * The tiles come in nine numbered pairs, tileN as an ImageView and tileNFrame as a FrameLayout,
   * for N from 1 to 9. Each pair is located by the IDs tileN and tileN_frame.
   */
  @NonNull
  public final ImageView tile1;

  @NonNull
  public final FrameLayout tile1Frame;

  @NonNull
  public final ImageView tile2;

  @NonNull
  public final FrameLayout tile2Frame;

  @NonNull
  public final ImageView tile3;

  @NonNull
  public final FrameLayout tile3Frame;

  @NonNull
  public final ImageView tile4;

  @NonNull
  public final FrameLayout tile4Frame;

  @NonNull
  public final ImageView tile5;

  @NonNull
  public final FrameLayout tile5Frame;

  @NonNull
  public final ImageView tile6;

  @NonNull
  public final FrameLayout tile6Frame;

  @NonNull
  public final ImageView tile7;

  @NonNull
  public final FrameLayout tile7Frame;

  @NonNull
  public final ImageView tile8;

  @NonNull
  public final FrameLayout tile8Frame;

  @NonNull
  public final ImageView tile9;

  @NonNull
  public final FrameLayout tile9Frame;

  /**
   * The only LinearLayout field. Its lookup is the last in bind, so it is reported missing only
   * when the other 27 views were all found.
   */
  @NonNull
  public final LinearLayout tileBoard;

  /**
   * Private, so bind is the sole caller and always passes found views. Two same-typed parameters
   * swapped in a call, such as tile1 and tile2, would still compile but wire the wrong views.
   */
  private StickersGamesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nowPlaying,
      @NonNull FrameLayout player1Frame, @NonNull ImageView player1Img,
      @NonNull FrameLayout player2Frame, @NonNull ImageView player2Img,
      @NonNull TextView plyr1Score, @NonNull TextView plyr2Score, @NonNull ImageView scoreBoardImg,
      @NonNull ConstraintLayout scoreBoardLayout, @NonNull ImageView tile1,
      @NonNull FrameLayout tile1Frame, @NonNull ImageView tile2, @NonNull FrameLayout tile2Frame,
      @NonNull ImageView tile3, @NonNull FrameLayout tile3Frame, @NonNull ImageView tile4,
      @NonNull FrameLayout tile4Frame, @NonNull ImageView tile5, @NonNull FrameLayout tile5Frame,
      @NonNull ImageView tile6, @NonNull FrameLayout tile6Frame, @NonNull ImageView tile7,
      @NonNull FrameLayout tile7Frame, @NonNull ImageView tile8, @NonNull FrameLayout tile8Frame,
      @NonNull ImageView tile9, @NonNull FrameLayout tile9Frame, @NonNull LinearLayout tileBoard) {
    this.rootView = rootView;
    this.nowPlaying = nowPlaying;
    this.player1Frame = player1Frame;
    this.player1Img = player1Img;
    this.player2Frame = player2Frame;
    this.player2Img = player2Img;
    this.plyr1Score = plyr1Score;
    this.plyr2Score = plyr2Score;
    this.scoreBoardImg = scoreBoardImg;
    this.scoreBoardLayout = scoreBoardLayout;
    this.tile1 = tile1;
    this.tile1Frame = tile1Frame;
    this.tile2 = tile2;
    this.tile2Frame = tile2Frame;
    this.tile3 = tile3;
    this.tile3Frame = tile3Frame;
    this.tile4 = tile4;
    this.tile4Frame = tile4Frame;
    this.tile5 = tile5;
    this.tile5Frame = tile5Frame;
    this.tile6 = tile6;
    this.tile6Frame = tile6Frame;
    this.tile7 = tile7;
    this.tile7Frame = tile7Frame;
    this.tile8 = tile8;
    this.tile8Frame = tile8Frame;
    this.tile9 = tile9;
    this.tile9Frame = tile9Frame;
    this.tileBoard = tileBoard;
  }

  /**
   * Returns the same root on every call. Adding it to a parent is the caller's job unless inflate
   * attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickersGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickersGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false. The root is then added at most
    // once, by addView below and only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.stickers_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the detached and the attached root pass through bind, so a layout lacking any required
    // ID fails right at inflation rather than when a field is used.
    return bind(root);
  }

  @NonNull
  public static StickersGamesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup sets id and breaks out, skipping the return. The block ends only by
    // return or break, so id is always assigned when the code after it runs.
    missingId: {
      // Lookups follow field order. For example, if nowPlaying and tile5 are both absent, the
      // message names nowPlaying and tile5 is never searched.
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, R.id.nowPlaying);
      if (nowPlaying == null) {
        id = R.id.nowPlaying;
        break missingId;
      }

      FrameLayout player1Frame = ViewBindings.findChildViewById(rootView, R.id.player1_frame);
      if (player1Frame == null) {
        id = R.id.player1_frame;
        break missingId;
      }

      ImageView player1Img = ViewBindings.findChildViewById(rootView, R.id.player1_img);
      if (player1Img == null) {
        id = R.id.player1_img;
        break missingId;
      }

      FrameLayout player2Frame = ViewBindings.findChildViewById(rootView, R.id.player2_frame);
      if (player2Frame == null) {
        id = R.id.player2_frame;
        break missingId;
      }

      ImageView player2Img = ViewBindings.findChildViewById(rootView, R.id.player2_img);
      if (player2Img == null) {
        id = R.id.player2_img;
        break missingId;
      }

      TextView plyr1Score = ViewBindings.findChildViewById(rootView, R.id.plyr1_score);
      if (plyr1Score == null) {
        id = R.id.plyr1_score;
        break missingId;
      }

      TextView plyr2Score = ViewBindings.findChildViewById(rootView, R.id.plyr2_score);
      if (plyr2Score == null) {
        id = R.id.plyr2_score;
        break missingId;
      }

      ImageView scoreBoardImg = ViewBindings.findChildViewById(rootView, R.id.score_board_img);
      if (scoreBoardImg == null) {
        id = R.id.score_board_img;
        break missingId;
      }

      ConstraintLayout scoreBoardLayout = ViewBindings.findChildViewById(rootView, R.id.score_board_layout);
      if (scoreBoardLayout == null) {
        id = R.id.score_board_layout;
        break missingId;
      }

      // The tile pairs are checked image before frame, from 1 to 9. With tile3_frame missing,
      // tile1 through tile3 have passed and the error names tile3_frame.
      ImageView tile1 = ViewBindings.findChildViewById(rootView, R.id.tile1);
      if (tile1 == null) {
        id = R.id.tile1;
        break missingId;
      }

      FrameLayout tile1Frame = ViewBindings.findChildViewById(rootView, R.id.tile1_frame);
      if (tile1Frame == null) {
        id = R.id.tile1_frame;
        break missingId;
      }

      ImageView tile2 = ViewBindings.findChildViewById(rootView, R.id.tile2);
      if (tile2 == null) {
        id = R.id.tile2;
        break missingId;
      }

      FrameLayout tile2Frame = ViewBindings.findChildViewById(rootView, R.id.tile2_frame);
      if (tile2Frame == null) {
        id = R.id.tile2_frame;
        break missingId;
      }

      ImageView tile3 = ViewBindings.findChildViewById(rootView, R.id.tile3);
      if (tile3 == null) {
        id = R.id.tile3;
        break missingId;
      }

      FrameLayout tile3Frame = ViewBindings.findChildViewById(rootView, R.id.tile3_frame);
      if (tile3Frame == null) {
        id = R.id.tile3_frame;
        break missingId;
      }

      ImageView tile4 = ViewBindings.findChildViewById(rootView, R.id.tile4);
      if (tile4 == null) {
        id = R.id.tile4;
        break missingId;
      }

      FrameLayout tile4Frame = ViewBindings.findChildViewById(rootView, R.id.tile4_frame);
      if (tile4Frame == null) {
        id = R.id.tile4_frame;
        break missingId;
      }

      ImageView tile5 = ViewBindings.findChildViewById(rootView, R.id.tile5);
      if (tile5 == null) {
        id = R.id.tile5;
        break missingId;
      }

      FrameLayout tile5Frame = ViewBindings.findChildViewById(rootView, R.id.tile5_frame);
      if (tile5Frame == null) {
        id = R.id.tile5_frame;
        break missingId;
      }

      ImageView tile6 = ViewBindings.findChildViewById(rootView, R.id.tile6);
      if (tile6 == null) {
        id = R.id.tile6;
        break missingId;
      }

      FrameLayout tile6Frame = ViewBindings.findChildViewById(rootView, R.id.tile6_frame);
      if (tile6Frame == null) {
        id = R.id.tile6_frame;
        break missingId;
      }

      ImageView tile7 = ViewBindings.findChildViewById(rootView, R.id.tile7);
      if (tile7 == null) {
        id = R.id.tile7;
        break missingId;
      }

      FrameLayout tile7Frame = ViewBindings.findChildViewById(rootView, R.id.tile7_frame);
      if (tile7Frame == null) {
        id = R.id.tile7_frame;
        break missingId;
      }

      ImageView tile8 = ViewBindings.findChildViewById(rootView, R.id.tile8);
      if (tile8 == null) {
        id = R.id.tile8;
        break missingId;
      }

      FrameLayout tile8Frame = ViewBindings.findChildViewById(rootView, R.id.tile8_frame);
      if (tile8Frame == null) {
        id = R.id.tile8_frame;
        break missingId;
      }

      ImageView tile9 = ViewBindings.findChildViewById(rootView, R.id.tile9);
      if (tile9 == null) {
        id = R.id.tile9;
        break missingId;
      }

      FrameLayout tile9Frame = ViewBindings.findChildViewById(rootView, R.id.tile9_frame);
      if (tile9Frame == null) {
        id = R.id.tile9_frame;
        break missingId;
      }

      // The last check; passing it means all 28 child lookups found a view.
      LinearLayout tileBoard = ViewBindings.findChildViewById(rootView, R.id.tile_board);
      if (tileBoard == null) {
        id = R.id.tile_board;
        break missingId;
      }

      // The root cast comes only after every lookup succeeds, so a wrong root class surfaces as
      // ClassCastException only for layouts that have all required IDs.
      return new StickersGamesBinding((ConstraintLayout) rootView, nowPlaying, player1Frame,
          player1Img, player2Frame, player2Img, plyr1Score, plyr2Score, scoreBoardImg,
          scoreBoardLayout, tile1, tile1Frame, tile2, tile2Frame, tile3, tile3Frame, tile4,
          tile4Frame, tile5, tile5Frame, tile6, tile6Frame, tile7, tile7Frame, tile8, tile8Frame,
          tile9, tile9Frame, tileBoard);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the
    // NullPointerException message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
