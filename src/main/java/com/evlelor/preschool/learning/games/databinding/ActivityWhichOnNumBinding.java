/*
 * Binds the views of the activity_which_on_num layout to typed fields so an activity can reach
 * them without its own lookups. Callers either inflate the layout through inflate, which hands the
 * new tree to bind, or pass an already inflated tree to bind directly. bind looks up every
 * required child by id in a fixed order and builds an instance only when all of them are found.
 * Otherwise it throws, naming the first id that was absent. The resulting object holds the root
 * and the child views in final fields.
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

/**
 * Instances come only from bind, since the constructor is private, so each public field refers to
 * a view found in the same inflated tree.
 */
public final class ActivityWhichOnNumBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to this type, so the layout's top
   * element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null once bind returns, because bind stops before construction
   * when any lookup yields null.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView board1;

  @NonNull
  public final ImageView board2;

  @NonNull
  public final ImageView capFace;

  @NonNull
  public final ConstraintLayout catplLay;

  @NonNull
  public final ImageView checkImg1;

  @NonNull
  public final ImageView checkImg2;

  @NonNull
  public final FrameLayout fram1;

  @NonNull
  public final FrameLayout fram2;

  @NonNull
  public final FrameLayout fram3;

  @NonNull
  public final FrameLayout fram4;

  @NonNull
  public final FrameLayout fram5;

  @NonNull
  public final FrameLayout fram6;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ConstraintLayout gameLay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView owl;

  @NonNull
  public final ImageView part1;

  @NonNull
  public final ImageView part2;

  @NonNull
  public final ImageView part3;

  @NonNull
  public final ImageView part4;

  @NonNull
  public final ImageView part5;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView stone;

  /**
   * Only stores the references, since all checking happens in bind before this runs. The argument
   * order must match the call at the end of bind exactly: many parameters share the type
   * ImageView, so a swap would still compile but bind the wrong views.
   */
  private ActivityWhichOnNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView board1,
      @NonNull ImageView board2, @NonNull ImageView capFace, @NonNull ConstraintLayout catplLay,
      @NonNull ImageView checkImg1, @NonNull ImageView checkImg2, @NonNull FrameLayout fram1,
      @NonNull FrameLayout fram2, @NonNull FrameLayout fram3, @NonNull FrameLayout fram4,
      @NonNull FrameLayout fram5, @NonNull FrameLayout fram6, @NonNull ConstraintLayout frameLayout,
      @NonNull ConstraintLayout frameLayout3, @NonNull ConstraintLayout gameLay,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView owl,
      @NonNull ImageView part1, @NonNull ImageView part2, @NonNull ImageView part3,
      @NonNull ImageView part4, @NonNull ImageView part5, @NonNull LinearLayout premium,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull ImageView stone) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.board1 = board1;
    this.board2 = board2;
    this.capFace = capFace;
    this.catplLay = catplLay;
    this.checkImg1 = checkImg1;
    this.checkImg2 = checkImg2;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.fram4 = fram4;
    this.fram5 = fram5;
    this.fram6 = fram6;
    this.frameLayout = frameLayout;
    this.frameLayout3 = frameLayout3;
    this.gameLay = gameLay;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.owl = owl;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.part5 = part5;
    this.premium = premium;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.stone = stone;
  }

  /**
   * Returns the top view of the tree, the one to pass to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityWhichOnNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call below fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityWhichOnNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that the inflater returns the layout's own root rather than parent,
    // while parent is still used to build that root's layout params.
    View root = inflater.inflate(R.layout.activity_which_on_num, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
      // requires.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the top view of an inflated activity_which_on_num tree. Each call
   * builds a new binding, so two calls on one tree give two objects that point at the same views.
   */
  @NonNull
  public static ActivityWhichOnNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this labelled block. Normal completion never reaches the
    // code after it, because the block ends in a return.
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that just failed.
      // For example, if board1 is absent, id equals R.id.board1 and the error names it, even
      // though adViewTop, back and balloonContainer were found.
      id = R.id.adViewTop;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view there has this id.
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
      // The generic lookup takes its type from this assignment, so a view with this id that is not
      // a RelativeLayout fails here with a ClassCastException rather than producing null.
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.board1;
      ImageView board1 = ViewBindings.findChildViewById(rootView, id);
      if (board1 == null) {
        break missingId;
      }

      id = R.id.board2;
      ImageView board2 = ViewBindings.findChildViewById(rootView, id);
      if (board2 == null) {
        break missingId;
      }

      id = R.id.cap_face;
      ImageView capFace = ViewBindings.findChildViewById(rootView, id);
      if (capFace == null) {
        break missingId;
      }

      id = R.id.catpl_lay;
      ConstraintLayout catplLay = ViewBindings.findChildViewById(rootView, id);
      if (catplLay == null) {
        break missingId;
      }

      id = R.id.check_img1;
      ImageView checkImg1 = ViewBindings.findChildViewById(rootView, id);
      if (checkImg1 == null) {
        break missingId;
      }

      id = R.id.check_img2;
      ImageView checkImg2 = ViewBindings.findChildViewById(rootView, id);
      if (checkImg2 == null) {
        break missingId;
      }

      id = R.id.fram1;
      FrameLayout fram1 = ViewBindings.findChildViewById(rootView, id);
      if (fram1 == null) {
        break missingId;
      }

      id = R.id.fram2;
      FrameLayout fram2 = ViewBindings.findChildViewById(rootView, id);
      if (fram2 == null) {
        break missingId;
      }

      id = R.id.fram3;
      FrameLayout fram3 = ViewBindings.findChildViewById(rootView, id);
      if (fram3 == null) {
        break missingId;
      }

      id = R.id.fram4;
      FrameLayout fram4 = ViewBindings.findChildViewById(rootView, id);
      if (fram4 == null) {
        break missingId;
      }

      id = R.id.fram5;
      FrameLayout fram5 = ViewBindings.findChildViewById(rootView, id);
      if (fram5 == null) {
        break missingId;
      }

      id = R.id.fram6;
      FrameLayout fram6 = ViewBindings.findChildViewById(rootView, id);
      if (fram6 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      ConstraintLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.game_lay;
      ConstraintLayout gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.owl;
      ImageView owl = ViewBindings.findChildViewById(rootView, id);
      if (owl == null) {
        break missingId;
      }

      id = R.id.part1;
      ImageView part1 = ViewBindings.findChildViewById(rootView, id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part2;
      ImageView part2 = ViewBindings.findChildViewById(rootView, id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.part3;
      ImageView part3 = ViewBindings.findChildViewById(rootView, id);
      if (part3 == null) {
        break missingId;
      }

      id = R.id.part4;
      ImageView part4 = ViewBindings.findChildViewById(rootView, id);
      if (part4 == null) {
        break missingId;
      }

      id = R.id.part5;
      ImageView part5 = ViewBindings.findChildViewById(rootView, id);
      if (part5 == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // This is the last check: only when stone is also present does control reach the constructor
      // call.
      id = R.id.stone;
      ImageView stone = ViewBindings.findChildViewById(rootView, id);
      if (stone == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, for example when bind is given the top view of a different
      // layout.
      return new ActivityWhichOnNumBinding((ConstraintLayout) rootView, adViewTop, back,
          balloonContainer, board1, board2, capFace, catplLay, checkImg1, checkImg2, fram1, fram2,
          fram3, fram4, fram5, fram6, frameLayout, frameLayout3, gameLay, imageView, imageView2,
          owl, part1, part2, part3, part4, part5, premium, star1, star2, star3, star4, star5,
          stone);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object. The
    // message carries only the first missing id, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
