/*
 * Binds the alphabet_grid_puzzple layout, whose root is a ConstraintLayout, to typed references
 * for its seventeen required child views. These include image views, two inner ConstraintLayouts,
 * two LinearLayouts and one android.widget.GridLayout. Callers use an inflate method, which
 * inflates the layout and hands its root to bind, or call bind on a view tree from that layout.
 * bind looks up each id in a fixed order and throws at the first absent one. Otherwise it passes
 * every view to the private constructor, and the final fields keep those references for the life
 * of the binding.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class AlphabetGridPuzzpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aniImg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView birdsMove;

  @NonNull
  public final ImageView c1;

  @NonNull
  public final ImageView c2;

  @NonNull
  public final ImageView cloud1;

  @NonNull
  public final ImageView cloud2;

  @NonNull
  public final ImageView cloudPopHand;

  @NonNull
  public final ImageView face;

  /**
   * This field and framelayout below differ only in letter case and are bound to two distinct ids,
   * frameLayout and framelayout, so a change to either must be matched to the right id.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ConstraintLayout framelayout;

  @NonNull
  public final LinearLayout gridBgLay;

  @NonNull
  public final ImageView imgBallon;

  @NonNull
  public final ImageView imgPitch;

  @NonNull
  public final ImageView ivAlphaBalloon;

  @NonNull
  public final LinearLayout lock;

  /**
   * Declared as android.widget.GridLayout, so the view under the mygrid id must be that class. A
   * view of any other class throws ClassCastException in bind.
   */
  @NonNull
  public final GridLayout mygrid;

  /**
   * Private so that bind is the only way to build an instance, which ensures that each of the
   * seventeen views and the root are non-null.
   */
  private AlphabetGridPuzzpleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aniImg,
      @NonNull ImageView back, @NonNull ImageView birdsMove, @NonNull ImageView c1,
      @NonNull ImageView c2, @NonNull ImageView cloud1, @NonNull ImageView cloud2,
      @NonNull ImageView cloudPopHand, @NonNull ImageView face,
      @NonNull ConstraintLayout frameLayout, @NonNull ConstraintLayout framelayout,
      @NonNull LinearLayout gridBgLay, @NonNull ImageView imgBallon, @NonNull ImageView imgPitch,
      @NonNull ImageView ivAlphaBalloon, @NonNull LinearLayout lock, @NonNull GridLayout mygrid) {
    this.rootView = rootView;
    this.aniImg = aniImg;
    this.back = back;
    this.birdsMove = birdsMove;
    this.c1 = c1;
    this.c2 = c2;
    this.cloud1 = cloud1;
    this.cloud2 = cloud2;
    this.cloudPopHand = cloudPopHand;
    this.face = face;
    this.frameLayout = frameLayout;
    this.framelayout = framelayout;
    this.gridBgLay = gridBgLay;
    this.imgBallon = imgBallon;
    this.imgPitch = imgPitch;
    this.ivAlphaBalloon = ivAlphaBalloon;
    this.lock = lock;
    this.mygrid = mygrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphabetGridPuzzpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphabetGridPuzzpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's root and not the parent.
    // Attaching, if requested, happens in the next step through addView.
    View root = inflater.inflate(R.layout.alphabet_grid_puzzple, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphabetGridPuzzpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search only the views below rootView. The first null result breaks out with id
      // still set, so the error names that view.
      id = R.id.ani_img;
      ImageView aniImg = ViewBindings.findChildViewById(rootView, id);
      if (aniImg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birds_move;
      ImageView birdsMove = ViewBindings.findChildViewById(rootView, id);
      if (birdsMove == null) {
        break missingId;
      }

      id = R.id.c1;
      ImageView c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ImageView c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.cloud1;
      ImageView cloud1 = ViewBindings.findChildViewById(rootView, id);
      if (cloud1 == null) {
        break missingId;
      }

      id = R.id.cloud2;
      ImageView cloud2 = ViewBindings.findChildViewById(rootView, id);
      if (cloud2 == null) {
        break missingId;
      }

      id = R.id.cloud_pop_hand;
      ImageView cloudPopHand = ViewBindings.findChildViewById(rootView, id);
      if (cloudPopHand == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      // Looked up before framelayout. If both are missing, the message names frameLayout.
      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.framelayout;
      ConstraintLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.grid_bg_lay;
      LinearLayout gridBgLay = ViewBindings.findChildViewById(rootView, id);
      if (gridBgLay == null) {
        break missingId;
      }

      id = R.id.img_ballon;
      ImageView imgBallon = ViewBindings.findChildViewById(rootView, id);
      if (imgBallon == null) {
        break missingId;
      }

      // The id here is img_Pitch with a capital P, while the field is imgPitch, so a search by the
      // field name alone will not find this id.
      id = R.id.img_Pitch;
      ImageView imgPitch = ViewBindings.findChildViewById(rootView, id);
      if (imgPitch == null) {
        break missingId;
      }

      id = R.id.iv_alpha_balloon;
      ImageView ivAlphaBalloon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlphaBalloon == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mygrid;
      GridLayout mygrid = ViewBindings.findChildViewById(rootView, id);
      if (mygrid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even
      // though all seventeen lookups succeeded.
      return new AlphabetGridPuzzpleBinding((ConstraintLayout) rootView, aniImg, back, birdsMove, c1,
          c2, cloud1, cloud2, cloudPopHand, face, frameLayout, framelayout, gridBgLay, imgBallon,
          imgPitch, ivAlphaBalloon, lock, mygrid);
    }
    // Reached only through a break. Turns the failing numeric id into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
