/*
 * Binds the views of the animal pieces layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods end in bind, and bind can also take a root that is
 * already inflated. bind looks up 31 descendant views by id in a fixed order and throws at the
 * first absent one, naming it. Only when all are found does it call the private constructor, so an
 * instance always holds every view. The instance keeps no state beyond these final references.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityAnimalPiecesBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a descendant of the root, found by the id its name follows, such
   * as R.id.imageView_bg for imageViewBg; each is assigned once and is non-null, because bind
   * builds no instance when any lookup is missing.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivAnim1;

  @NonNull
  public final ImageView ivAnim2;

  @NonNull
  public final ImageView ivAnim3;

  @NonNull
  public final ImageView ivAnim4;

  /**
   * The piece views come in four numbered sets, each an image, a background image and a frame
   * layout, with the same digit tying the three together by name.
   */
  @NonNull
  public final ImageView ivPiece1;

  @NonNull
  public final ImageView ivPiece1Bg;

  @NonNull
  public final ImageView ivPiece2;

  @NonNull
  public final ImageView ivPiece2Bg;

  @NonNull
  public final ImageView ivPiece3;

  @NonNull
  public final ImageView ivPiece3Bg;

  @NonNull
  public final ImageView ivPiece4;

  @NonNull
  public final ImageView ivPiece4Bg;

  @NonNull
  public final FrameLayout ivPieceFrame1;

  @NonNull
  public final FrameLayout ivPieceFrame2;

  @NonNull
  public final FrameLayout ivPieceFrame3;

  @NonNull
  public final FrameLayout ivPieceFrame4;

  @NonNull
  public final ConstraintLayout piecegamebg;

  @NonNull
  public final RelativeLayout scratchBg;

  @NonNull
  public final ImageView scratchImg;

  @NonNull
  public final RelativeLayout scratchMain;

  @NonNull
  public final LinearLayout smileyContainer;

  @NonNull
  public final LinearLayout topGrid;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing, relying on bind having verified them.
   */
  private ActivityAnimalPiecesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView hand,
      @NonNull ImageView imageViewBg, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView ivAnim1,
      @NonNull ImageView ivAnim2, @NonNull ImageView ivAnim3, @NonNull ImageView ivAnim4,
      @NonNull ImageView ivPiece1, @NonNull ImageView ivPiece1Bg, @NonNull ImageView ivPiece2,
      @NonNull ImageView ivPiece2Bg, @NonNull ImageView ivPiece3, @NonNull ImageView ivPiece3Bg,
      @NonNull ImageView ivPiece4, @NonNull ImageView ivPiece4Bg,
      @NonNull FrameLayout ivPieceFrame1, @NonNull FrameLayout ivPieceFrame2,
      @NonNull FrameLayout ivPieceFrame3, @NonNull FrameLayout ivPieceFrame4,
      @NonNull ConstraintLayout piecegamebg, @NonNull RelativeLayout scratchBg,
      @NonNull ImageView scratchImg, @NonNull RelativeLayout scratchMain,
      @NonNull LinearLayout smileyContainer, @NonNull LinearLayout topGrid) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.hand = hand;
    this.imageViewBg = imageViewBg;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAnim1 = ivAnim1;
    this.ivAnim2 = ivAnim2;
    this.ivAnim3 = ivAnim3;
    this.ivAnim4 = ivAnim4;
    this.ivPiece1 = ivPiece1;
    this.ivPiece1Bg = ivPiece1Bg;
    this.ivPiece2 = ivPiece2;
    this.ivPiece2Bg = ivPiece2Bg;
    this.ivPiece3 = ivPiece3;
    this.ivPiece3Bg = ivPiece3Bg;
    this.ivPiece4 = ivPiece4;
    this.ivPiece4Bg = ivPiece4Bg;
    this.ivPieceFrame1 = ivPieceFrame1;
    this.ivPieceFrame2 = ivPieceFrame2;
    this.ivPieceFrame3 = ivPieceFrame3;
    this.ivPieceFrame4 = ivPieceFrame4;
    this.piecegamebg = piecegamebg;
    this.scratchBg = scratchBg;
    this.scratchImg = scratchImg;
    this.scratchMain = scratchMain;
    this.smileyContainer = smileyContainer;
    this.topGrid = topGrid;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so layout_ attributes on the
   * layout's root are not turned into layout params.
   */
  @NonNull
  public static ActivityAnimalPiecesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalPiecesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: LayoutInflater returns the parent when it attaches, so
    // attaching is left to addView and bind receives the inflated root itself, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_animal_pieces, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before the lookups, so a missing view throws after the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on return fails with ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityAnimalPiecesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's id.
    int id;
    // The order of the steps below decides which id is reported when several views are absent,
    // since the first failed lookup ends the search.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null instead of throwing when nothing matches.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      // R ids do not always match field names: imageView_bg, iv_1 and scratch_bg become
      // imageViewBg, iv1 and scratchBg, so search R for the underscored form when renaming.
      id = R.id.imageView_bg;
      ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_anim1;
      ImageView ivAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim1 == null) {
        break missingId;
      }

      id = R.id.iv_anim2;
      ImageView ivAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim2 == null) {
        break missingId;
      }

      id = R.id.iv_anim3;
      ImageView ivAnim3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim3 == null) {
        break missingId;
      }

      id = R.id.iv_anim4;
      ImageView ivAnim4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim4 == null) {
        break missingId;
      }

      id = R.id.iv_piece1;
      ImageView ivPiece1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece1 == null) {
        break missingId;
      }

      id = R.id.iv_piece1_bg;
      ImageView ivPiece1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece1Bg == null) {
        break missingId;
      }

      id = R.id.iv_piece2;
      ImageView ivPiece2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece2 == null) {
        break missingId;
      }

      id = R.id.iv_piece2_bg;
      ImageView ivPiece2Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece2Bg == null) {
        break missingId;
      }

      id = R.id.iv_piece3;
      ImageView ivPiece3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece3 == null) {
        break missingId;
      }

      id = R.id.iv_piece3_bg;
      ImageView ivPiece3Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece3Bg == null) {
        break missingId;
      }

      id = R.id.iv_piece4;
      ImageView ivPiece4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece4 == null) {
        break missingId;
      }

      id = R.id.iv_piece4_bg;
      ImageView ivPiece4Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivPiece4Bg == null) {
        break missingId;
      }

      id = R.id.iv_piece_frame1;
      FrameLayout ivPieceFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPieceFrame1 == null) {
        break missingId;
      }

      id = R.id.iv_piece_frame2;
      FrameLayout ivPieceFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPieceFrame2 == null) {
        break missingId;
      }

      id = R.id.iv_piece_frame3;
      FrameLayout ivPieceFrame3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPieceFrame3 == null) {
        break missingId;
      }

      id = R.id.iv_piece_frame4;
      FrameLayout ivPieceFrame4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPieceFrame4 == null) {
        break missingId;
      }

      id = R.id.piecegamebg;
      ConstraintLayout piecegamebg = ViewBindings.findChildViewById(rootView, id);
      if (piecegamebg == null) {
        break missingId;
      }

      id = R.id.scratch_bg;
      RelativeLayout scratchBg = ViewBindings.findChildViewById(rootView, id);
      if (scratchBg == null) {
        break missingId;
      }

      id = R.id.scratch_img;
      ImageView scratchImg = ViewBindings.findChildViewById(rootView, id);
      if (scratchImg == null) {
        break missingId;
      }

      id = R.id.scratch_main;
      RelativeLayout scratchMain = ViewBindings.findChildViewById(rootView, id);
      if (scratchMain == null) {
        break missingId;
      }

      id = R.id.smiley_container;
      LinearLayout smileyContainer = ViewBindings.findChildViewById(rootView, id);
      if (smileyContainer == null) {
        break missingId;
      }

      id = R.id.top_grid;
      LinearLayout topGrid = ViewBindings.findChildViewById(rootView, id);
      if (topGrid == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed.
      return new ActivityAnimalPiecesBinding((ConstraintLayout) rootView, adViewTop, back,
          balloonContainer, hand, imageViewBg, iv1, iv2, iv3, iv4, ivAnim1, ivAnim2, ivAnim3,
          ivAnim4, ivPiece1, ivPiece1Bg, ivPiece2, ivPiece2Bg, ivPiece3, ivPiece3Bg, ivPiece4,
          ivPiece4Bg, ivPieceFrame1, ivPieceFrame2, ivPieceFrame3, ivPieceFrame4, piecegamebg,
          scratchBg, scratchImg, scratchMain, smileyContainer, topGrid);
    }
    // Only a break leads here, because the block's last step returns; getResourceName gives the
    // package:type/entry form, so with back missing the message ends in :id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing and the failure surfaces at the
    // caller of inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
