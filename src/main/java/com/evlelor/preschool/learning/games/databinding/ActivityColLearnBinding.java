/*
 * Gives the activity_col_learn screen direct fields for each of its views, so callers do not
 * repeat id lookups. Callers get an instance from inflate, which builds the view tree from the
 * layout and passes its root to bind, or from bind alone when a tree already exists. bind looks up
 * the 28 child views by id in a fixed order, stops at the first null, and otherwise passes them
 * with the LinearLayout root to the private constructor. Every public field of a built instance is
 * therefore non-null. A layout that lacks any one of these views gets no binding, only a
 * NullPointerException that names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances cannot change: every field is final and set once in the constructor. The constructor
 * is private and only bind calls it.
 */
public final class ActivityColLearnBinding implements ViewBinding {
  /**
   * The top of the tree the child fields live in. bind casts the view it receives to LinearLayout,
   * so getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first id bind checks, so a layout without it reports this id even if later views are also
   * missing.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  /**
   * The ten color buttons, black through yellow, each have a matching Tick ImageView. bind checks
   * them in pairs, button before tick, with the colors in alphabetical order.
   */
  @NonNull
  public final ImageView buttonBlack;

  @NonNull
  public final ImageView buttonBlackTick;

  @NonNull
  public final ImageView buttonBlue;

  @NonNull
  public final ImageView buttonBlueTick;

  @NonNull
  public final ImageView buttonBrown;

  @NonNull
  public final ImageView buttonBrownTick;

  @NonNull
  public final ImageView buttonGreen;

  @NonNull
  public final ImageView buttonGreenTick;

  @NonNull
  public final ImageView buttonOrange;

  @NonNull
  public final ImageView buttonOrangeTick;

  @NonNull
  public final ImageView buttonPink;

  @NonNull
  public final ImageView buttonPinkTick;

  @NonNull
  public final ImageView buttonPurple;

  @NonNull
  public final ImageView buttonPurpleTick;

  @NonNull
  public final ImageView buttonRed;

  @NonNull
  public final ImageView buttonRedTick;

  @NonNull
  public final ImageView buttonWhite;

  @NonNull
  public final ImageView buttonWhiteTick;

  @NonNull
  public final ImageView buttonYellow;

  @NonNull
  public final ImageView buttonYellowTick;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView llTop;

  @NonNull
  public final ImageView llTop2;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView transparentImg;

  /**
   * The only TextView here and the last view bind checks. Apart from adViewTop, every other child
   * field is an ImageView.
   */
  @NonNull
  public final TextView tvColorName;

  /**
   * Takes the root and the 28 child views in the order bind finds them. It stores them without
   * checks, because bind has already rejected nulls.
   */
  private ActivityColLearnBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView buttonBlack,
      @NonNull ImageView buttonBlackTick, @NonNull ImageView buttonBlue,
      @NonNull ImageView buttonBlueTick, @NonNull ImageView buttonBrown,
      @NonNull ImageView buttonBrownTick, @NonNull ImageView buttonGreen,
      @NonNull ImageView buttonGreenTick, @NonNull ImageView buttonOrange,
      @NonNull ImageView buttonOrangeTick, @NonNull ImageView buttonPink,
      @NonNull ImageView buttonPinkTick, @NonNull ImageView buttonPurple,
      @NonNull ImageView buttonPurpleTick, @NonNull ImageView buttonRed,
      @NonNull ImageView buttonRedTick, @NonNull ImageView buttonWhite,
      @NonNull ImageView buttonWhiteTick, @NonNull ImageView buttonYellow,
      @NonNull ImageView buttonYellowTick, @NonNull ImageView hint, @NonNull ImageView llTop,
      @NonNull ImageView llTop2, @NonNull ImageView secondImage, @NonNull ImageView transparentImg,
      @NonNull TextView tvColorName) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.buttonBlack = buttonBlack;
    this.buttonBlackTick = buttonBlackTick;
    this.buttonBlue = buttonBlue;
    this.buttonBlueTick = buttonBlueTick;
    this.buttonBrown = buttonBrown;
    this.buttonBrownTick = buttonBrownTick;
    this.buttonGreen = buttonGreen;
    this.buttonGreenTick = buttonGreenTick;
    this.buttonOrange = buttonOrange;
    this.buttonOrangeTick = buttonOrangeTick;
    this.buttonPink = buttonPink;
    this.buttonPinkTick = buttonPinkTick;
    this.buttonPurple = buttonPurple;
    this.buttonPurpleTick = buttonPurpleTick;
    this.buttonRed = buttonRed;
    this.buttonRedTick = buttonRedTick;
    this.buttonWhite = buttonWhite;
    this.buttonWhiteTick = buttonWhiteTick;
    this.buttonYellow = buttonYellow;
    this.buttonYellowTick = buttonYellowTick;
    this.hint = hint;
    this.llTop = llTop;
    this.llTop2 = llTop2;
    this.secondImage = secondImage;
    this.transparentImg = transparentImg;
    this.tvColorName = tvColorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityColLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to build LayoutParams
    // from. With false, the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether root is added to parent. parent may be null only when it
   * is false.
   */
  @NonNull
  public static ActivityColLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it. attachToRoot stays
    // false so the call returns the root itself, which bind needs as a LinearLayout, rather than
    // returning parent.
    View root = inflater.inflate(R.layout.activity_col_learn, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // If bind throws because a view is missing, the root has already been added to parent whenever
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Works on a tree built elsewhere as well. rootView must be a LinearLayout, but that cast runs
   * only after all 28 lookups have succeeded.
   */
  @NonNull
  public static ActivityColLearnBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The order of the checks decides which id is reported. For example, if both back and hint are
    // absent, the break at back comes first and the message names back.
    missingId: {
      id = R.id.adViewTop;
      // If a view with this id exists but is not a FrameLayout, the inferred cast on this
      // assignment throws ClassCastException instead of reaching the break.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The color pairs start here, each button checked before its tick.
      id = R.id.button_black;
      ImageView buttonBlack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlack == null) {
        break missingId;
      }

      id = R.id.button_black_tick;
      ImageView buttonBlackTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlackTick == null) {
        break missingId;
      }

      id = R.id.button_blue;
      ImageView buttonBlue = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlue == null) {
        break missingId;
      }

      id = R.id.button_blue_tick;
      ImageView buttonBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlueTick == null) {
        break missingId;
      }

      id = R.id.button_brown;
      ImageView buttonBrown = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrown == null) {
        break missingId;
      }

      id = R.id.button_brown_tick;
      ImageView buttonBrownTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrownTick == null) {
        break missingId;
      }

      id = R.id.button_green;
      ImageView buttonGreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonGreen == null) {
        break missingId;
      }

      id = R.id.button_green_tick;
      ImageView buttonGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonGreenTick == null) {
        break missingId;
      }

      id = R.id.button_orange;
      ImageView buttonOrange = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrange == null) {
        break missingId;
      }

      id = R.id.button_orange_tick;
      ImageView buttonOrangeTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrangeTick == null) {
        break missingId;
      }

      id = R.id.button_pink;
      ImageView buttonPink = ViewBindings.findChildViewById(rootView, id);
      if (buttonPink == null) {
        break missingId;
      }

      id = R.id.button_pink_tick;
      ImageView buttonPinkTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonPinkTick == null) {
        break missingId;
      }

      id = R.id.button_purple;
      ImageView buttonPurple = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurple == null) {
        break missingId;
      }

      id = R.id.button_purple_tick;
      ImageView buttonPurpleTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonPurpleTick == null) {
        break missingId;
      }

      id = R.id.button_red;
      ImageView buttonRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonRed == null) {
        break missingId;
      }

      id = R.id.button_red_tick;
      ImageView buttonRedTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedTick == null) {
        break missingId;
      }

      id = R.id.button_white;
      ImageView buttonWhite = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhite == null) {
        break missingId;
      }

      id = R.id.button_white_tick;
      ImageView buttonWhiteTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhiteTick == null) {
        break missingId;
      }

      id = R.id.button_yellow;
      ImageView buttonYellow = ViewBindings.findChildViewById(rootView, id);
      if (buttonYellow == null) {
        break missingId;
      }

      id = R.id.button_yellow_tick;
      ImageView buttonYellowTick = ViewBindings.findChildViewById(rootView, id);
      if (buttonYellowTick == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // llTop and llTop2 are declared as ImageView, so the layout must give these ids to image
      // views or the assignment cast fails.
      id = R.id.llTop;
      ImageView llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTop2;
      ImageView llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.transparent_img;
      ImageView transparentImg = ViewBindings.findChildViewById(rootView, id);
      if (transparentImg == null) {
        break missingId;
      }

      // The last check. Only when this TextView is found does control reach the constructor.
      id = R.id.tv_color_name;
      TextView tvColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvColorName == null) {
        break missingId;
      }

      // The root cast is the one failure left after all lookups pass: a root of any other type
      // throws ClassCastException here.
      return new ActivityColLearnBinding((LinearLayout) rootView, adViewTop, back, buttonBlack,
          buttonBlackTick, buttonBlue, buttonBlueTick, buttonBrown, buttonBrownTick, buttonGreen,
          buttonGreenTick, buttonOrange, buttonOrangeTick, buttonPink, buttonPinkTick, buttonPurple,
          buttonPurpleTick, buttonRed, buttonRedTick, buttonWhite, buttonWhiteTick, buttonYellow,
          buttonYellowTick, hint, llTop, llTop2, secondImage, transparentImg, tvColorName);
    }
    // The label and this local share the name missingId; Java keeps labels and variables apart, so
    // this compiles. getResourceName gives "package:type/entry", e.g.
    // "com.evlelor.preschool.learning.games:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
