/*
 * Holds typed references to the views of the activity_elephant_shopping layout, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up sixty views by id under the root in a fixed order and throws at the first
 * one that is absent. Otherwise it hands them all to the private constructor, which stores them in
 * final fields. After a successful bind every field is non-null and refers to a view inside the
 * tree returned by getRoot, and no field is ever reassigned.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. The public fields are
 * final and set once in the constructor, so a new view tree needs a new binding from inflate or
 * bind rather than changes to this one.
 */
public final class ActivityElephantShoppingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the view
   * it receives to ConstraintLayout, so a layout whose top element is another type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the id of the matching name, with underscores in
   * the id turned into camel case. For example, complete_lay becomes completeLay and rest_item_lay
   * becomes restItemLay.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout completeLay;

  /**
   * First of sixteen ImageView fields numbered 1 to 16. The fields are declared in text order of
   * their names, so i10 to i16 come before i2, and the constructor parameters and the lookups in
   * bind follow that same order.
   */
  @NonNull
  public final ImageView i1;

  @NonNull
  public final ImageView i10;

  @NonNull
  public final ImageView i11;

  @NonNull
  public final ImageView i12;

  @NonNull
  public final ImageView i13;

  @NonNull
  public final ImageView i14;

  @NonNull
  public final ImageView i15;

  @NonNull
  public final ImageView i16;

  @NonNull
  public final ImageView i2;

  @NonNull
  public final ImageView i3;

  @NonNull
  public final ImageView i4;

  @NonNull
  public final ImageView i5;

  @NonNull
  public final ImageView i6;

  @NonNull
  public final ImageView i7;

  @NonNull
  public final ImageView i8;

  @NonNull
  public final ImageView i9;

  @NonNull
  public final ImageView info;

  /**
   * The sixteen itemLay fields and the sixteen mark fields use the same numbering 1 to 16 as the
   * ImageView fields above. This class stores them independently and does not link the views of
   * one number to each other.
   */
  @NonNull
  public final ConstraintLayout itemLay1;

  @NonNull
  public final ConstraintLayout itemLay10;

  @NonNull
  public final ConstraintLayout itemLay11;

  @NonNull
  public final ConstraintLayout itemLay12;

  @NonNull
  public final ConstraintLayout itemLay13;

  @NonNull
  public final ConstraintLayout itemLay14;

  @NonNull
  public final ConstraintLayout itemLay15;

  @NonNull
  public final ConstraintLayout itemLay16;

  @NonNull
  public final ConstraintLayout itemLay2;

  @NonNull
  public final ConstraintLayout itemLay3;

  @NonNull
  public final ConstraintLayout itemLay4;

  @NonNull
  public final ConstraintLayout itemLay5;

  @NonNull
  public final ConstraintLayout itemLay6;

  @NonNull
  public final ConstraintLayout itemLay7;

  @NonNull
  public final ConstraintLayout itemLay8;

  @NonNull
  public final ConstraintLayout itemLay9;

  @NonNull
  public final LinearLayout lock;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the view with id lottie_elephant must be
   * that class or a subclass. findChildViewById returns it through a generic type, so a mismatched
   * view type would surface as a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LottieAnimationView lottieElephant;

  @NonNull
  public final ImageView mark1;

  @NonNull
  public final ImageView mark10;

  @NonNull
  public final ImageView mark11;

  @NonNull
  public final ImageView mark12;

  @NonNull
  public final ImageView mark13;

  @NonNull
  public final ImageView mark14;

  @NonNull
  public final ImageView mark15;

  @NonNull
  public final ImageView mark16;

  @NonNull
  public final ImageView mark2;

  @NonNull
  public final ImageView mark3;

  @NonNull
  public final ImageView mark4;

  @NonNull
  public final ImageView mark5;

  @NonNull
  public final ImageView mark6;

  @NonNull
  public final ImageView mark7;

  @NonNull
  public final ImageView mark8;

  @NonNull
  public final ImageView mark9;

  @NonNull
  public final ConstraintLayout notepadLay;

  @NonNull
  public final ImageView restItem;

  @NonNull
  public final ConstraintLayout restItemLay;

  @NonNull
  public final ImageView shelf;

  @NonNull
  public final ConstraintLayout shelfLay;

  @NonNull
  public final ConstraintLayout sideBar;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there. The sixty-one parameters are positional and many share a type, so
   * swapping two ImageView or ConstraintLayout arguments still compiles and silently binds the
   * wrong views. The parameter order must match both the field assignments and the call at the end
   * of bind.
   */
  private ActivityElephantShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer,
      @NonNull ConstraintLayout completeLay, @NonNull ImageView i1, @NonNull ImageView i10,
      @NonNull ImageView i11, @NonNull ImageView i12, @NonNull ImageView i13,
      @NonNull ImageView i14, @NonNull ImageView i15, @NonNull ImageView i16,
      @NonNull ImageView i2, @NonNull ImageView i3, @NonNull ImageView i4, @NonNull ImageView i5,
      @NonNull ImageView i6, @NonNull ImageView i7, @NonNull ImageView i8, @NonNull ImageView i9,
      @NonNull ImageView info, @NonNull ConstraintLayout itemLay1,
      @NonNull ConstraintLayout itemLay10, @NonNull ConstraintLayout itemLay11,
      @NonNull ConstraintLayout itemLay12, @NonNull ConstraintLayout itemLay13,
      @NonNull ConstraintLayout itemLay14, @NonNull ConstraintLayout itemLay15,
      @NonNull ConstraintLayout itemLay16, @NonNull ConstraintLayout itemLay2,
      @NonNull ConstraintLayout itemLay3, @NonNull ConstraintLayout itemLay4,
      @NonNull ConstraintLayout itemLay5, @NonNull ConstraintLayout itemLay6,
      @NonNull ConstraintLayout itemLay7, @NonNull ConstraintLayout itemLay8,
      @NonNull ConstraintLayout itemLay9, @NonNull LinearLayout lock,
      @NonNull LottieAnimationView lottieElephant, @NonNull ImageView mark1,
      @NonNull ImageView mark10, @NonNull ImageView mark11, @NonNull ImageView mark12,
      @NonNull ImageView mark13, @NonNull ImageView mark14, @NonNull ImageView mark15,
      @NonNull ImageView mark16, @NonNull ImageView mark2, @NonNull ImageView mark3,
      @NonNull ImageView mark4, @NonNull ImageView mark5, @NonNull ImageView mark6,
      @NonNull ImageView mark7, @NonNull ImageView mark8, @NonNull ImageView mark9,
      @NonNull ConstraintLayout notepadLay, @NonNull ImageView restItem,
      @NonNull ConstraintLayout restItemLay, @NonNull ImageView shelf,
      @NonNull ConstraintLayout shelfLay, @NonNull ConstraintLayout sideBar) {
    // Plain stores with no copying or further lookup, so each field points at the live view inside
    // the tree under rootView.
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.completeLay = completeLay;
    this.i1 = i1;
    this.i10 = i10;
    this.i11 = i11;
    this.i12 = i12;
    this.i13 = i13;
    this.i14 = i14;
    this.i15 = i15;
    this.i16 = i16;
    this.i2 = i2;
    this.i3 = i3;
    this.i4 = i4;
    this.i5 = i5;
    this.i6 = i6;
    this.i7 = i7;
    this.i8 = i8;
    this.i9 = i9;
    this.info = info;
    this.itemLay1 = itemLay1;
    this.itemLay10 = itemLay10;
    this.itemLay11 = itemLay11;
    this.itemLay12 = itemLay12;
    this.itemLay13 = itemLay13;
    this.itemLay14 = itemLay14;
    this.itemLay15 = itemLay15;
    this.itemLay16 = itemLay16;
    this.itemLay2 = itemLay2;
    this.itemLay3 = itemLay3;
    this.itemLay4 = itemLay4;
    this.itemLay5 = itemLay5;
    this.itemLay6 = itemLay6;
    this.itemLay7 = itemLay7;
    this.itemLay8 = itemLay8;
    this.itemLay9 = itemLay9;
    this.lock = lock;
    this.lottieElephant = lottieElephant;
    this.mark1 = mark1;
    this.mark10 = mark10;
    this.mark11 = mark11;
    this.mark12 = mark12;
    this.mark13 = mark13;
    this.mark14 = mark14;
    this.mark15 = mark15;
    this.mark16 = mark16;
    this.mark2 = mark2;
    this.mark3 = mark3;
    this.mark4 = mark4;
    this.mark5 = mark5;
    this.mark6 = mark6;
    this.mark7 = mark7;
    this.mark8 = mark8;
    this.mark9 = mark9;
    this.notepadLay = notepadLay;
    this.restItem = restItem;
    this.restItemLay = restItemLay;
    this.shelf = shelf;
    this.shelfLay = shelfLay;
    this.sideBar = sideBar;
  }

  /**
   * Returns the same object on every call: the view that was handed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a layout that is not yet placed in a parent. It passes a null parent and
   * false, so the root's layout_ attributes from the XML are not turned into layout params at this
   * point.
   */
  @NonNull
  public static ActivityElephantShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElephantShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the root view
    // itself comes back rather than the parent. When the parent is non-null, it is still used to
    // build the root's layout params from the XML.
    View root = inflater.inflate(R.layout.activity_elephant_shopping, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true and parent is null,
    // addView throws a NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails with the same
    // exception from bind.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, including one created outside these inflate methods. It
   * checks every required id before building anything and never returns a partly filled binding.
   */
  @NonNull
  public static ActivityElephantShoppingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup leave with a single break to the shared error code
    // after the block, while a full pass returns from inside it. Because id is overwritten before
    // each lookup, after a break it holds exactly the id that was not found.
    missingId: {
      // Lookups run in the same alphabetical order as the fields. For example, if back is found
      // but balloonContainer is not, id equals R.id.balloonContainer when the second break runs.
      // None of the remaining fifty-eight lookups happen, and the exception names
      // balloonContainer.
      id = R.id.back;
      // findChildViewById returns null when no view under rootView carries the id. Its result is
      // cast to the declared local type through generics.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.complete_lay;
      ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
      if (completeLay == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView i1 = ViewBindings.findChildViewById(rootView, id);
      if (i1 == null) {
        break missingId;
      }

      id = R.id.i10;
      ImageView i10 = ViewBindings.findChildViewById(rootView, id);
      if (i10 == null) {
        break missingId;
      }

      id = R.id.i11;
      ImageView i11 = ViewBindings.findChildViewById(rootView, id);
      if (i11 == null) {
        break missingId;
      }

      id = R.id.i12;
      ImageView i12 = ViewBindings.findChildViewById(rootView, id);
      if (i12 == null) {
        break missingId;
      }

      id = R.id.i13;
      ImageView i13 = ViewBindings.findChildViewById(rootView, id);
      if (i13 == null) {
        break missingId;
      }

      id = R.id.i14;
      ImageView i14 = ViewBindings.findChildViewById(rootView, id);
      if (i14 == null) {
        break missingId;
      }

      id = R.id.i15;
      ImageView i15 = ViewBindings.findChildViewById(rootView, id);
      if (i15 == null) {
        break missingId;
      }

      id = R.id.i16;
      ImageView i16 = ViewBindings.findChildViewById(rootView, id);
      if (i16 == null) {
        break missingId;
      }

      id = R.id.i2;
      ImageView i2 = ViewBindings.findChildViewById(rootView, id);
      if (i2 == null) {
        break missingId;
      }

      id = R.id.i3;
      ImageView i3 = ViewBindings.findChildViewById(rootView, id);
      if (i3 == null) {
        break missingId;
      }

      id = R.id.i4;
      ImageView i4 = ViewBindings.findChildViewById(rootView, id);
      if (i4 == null) {
        break missingId;
      }

      id = R.id.i5;
      ImageView i5 = ViewBindings.findChildViewById(rootView, id);
      if (i5 == null) {
        break missingId;
      }

      id = R.id.i6;
      ImageView i6 = ViewBindings.findChildViewById(rootView, id);
      if (i6 == null) {
        break missingId;
      }

      id = R.id.i7;
      ImageView i7 = ViewBindings.findChildViewById(rootView, id);
      if (i7 == null) {
        break missingId;
      }

      id = R.id.i8;
      ImageView i8 = ViewBindings.findChildViewById(rootView, id);
      if (i8 == null) {
        break missingId;
      }

      id = R.id.i9;
      ImageView i9 = ViewBindings.findChildViewById(rootView, id);
      if (i9 == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.item_lay1;
      ConstraintLayout itemLay1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay1 == null) {
        break missingId;
      }

      id = R.id.item_lay10;
      ConstraintLayout itemLay10 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay10 == null) {
        break missingId;
      }

      id = R.id.item_lay11;
      ConstraintLayout itemLay11 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay11 == null) {
        break missingId;
      }

      id = R.id.item_lay12;
      ConstraintLayout itemLay12 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay12 == null) {
        break missingId;
      }

      id = R.id.item_lay13;
      ConstraintLayout itemLay13 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay13 == null) {
        break missingId;
      }

      id = R.id.item_lay14;
      ConstraintLayout itemLay14 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay14 == null) {
        break missingId;
      }

      id = R.id.item_lay15;
      ConstraintLayout itemLay15 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay15 == null) {
        break missingId;
      }

      id = R.id.item_lay16;
      ConstraintLayout itemLay16 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay16 == null) {
        break missingId;
      }

      id = R.id.item_lay2;
      ConstraintLayout itemLay2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay2 == null) {
        break missingId;
      }

      id = R.id.item_lay3;
      ConstraintLayout itemLay3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay3 == null) {
        break missingId;
      }

      id = R.id.item_lay4;
      ConstraintLayout itemLay4 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay4 == null) {
        break missingId;
      }

      id = R.id.item_lay5;
      ConstraintLayout itemLay5 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay5 == null) {
        break missingId;
      }

      id = R.id.item_lay6;
      ConstraintLayout itemLay6 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay6 == null) {
        break missingId;
      }

      id = R.id.item_lay7;
      ConstraintLayout itemLay7 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay7 == null) {
        break missingId;
      }

      id = R.id.item_lay8;
      ConstraintLayout itemLay8 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay8 == null) {
        break missingId;
      }

      id = R.id.item_lay9;
      ConstraintLayout itemLay9 = ViewBindings.findChildViewById(rootView, id);
      if (itemLay9 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lottie_elephant;
      LottieAnimationView lottieElephant = ViewBindings.findChildViewById(rootView, id);
      if (lottieElephant == null) {
        break missingId;
      }

      id = R.id.mark1;
      ImageView mark1 = ViewBindings.findChildViewById(rootView, id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.mark10;
      ImageView mark10 = ViewBindings.findChildViewById(rootView, id);
      if (mark10 == null) {
        break missingId;
      }

      id = R.id.mark11;
      ImageView mark11 = ViewBindings.findChildViewById(rootView, id);
      if (mark11 == null) {
        break missingId;
      }

      id = R.id.mark12;
      ImageView mark12 = ViewBindings.findChildViewById(rootView, id);
      if (mark12 == null) {
        break missingId;
      }

      id = R.id.mark13;
      ImageView mark13 = ViewBindings.findChildViewById(rootView, id);
      if (mark13 == null) {
        break missingId;
      }

      id = R.id.mark14;
      ImageView mark14 = ViewBindings.findChildViewById(rootView, id);
      if (mark14 == null) {
        break missingId;
      }

      id = R.id.mark15;
      ImageView mark15 = ViewBindings.findChildViewById(rootView, id);
      if (mark15 == null) {
        break missingId;
      }

      id = R.id.mark16;
      ImageView mark16 = ViewBindings.findChildViewById(rootView, id);
      if (mark16 == null) {
        break missingId;
      }

      id = R.id.mark2;
      ImageView mark2 = ViewBindings.findChildViewById(rootView, id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.mark3;
      ImageView mark3 = ViewBindings.findChildViewById(rootView, id);
      if (mark3 == null) {
        break missingId;
      }

      id = R.id.mark4;
      ImageView mark4 = ViewBindings.findChildViewById(rootView, id);
      if (mark4 == null) {
        break missingId;
      }

      id = R.id.mark5;
      ImageView mark5 = ViewBindings.findChildViewById(rootView, id);
      if (mark5 == null) {
        break missingId;
      }

      id = R.id.mark6;
      ImageView mark6 = ViewBindings.findChildViewById(rootView, id);
      if (mark6 == null) {
        break missingId;
      }

      id = R.id.mark7;
      ImageView mark7 = ViewBindings.findChildViewById(rootView, id);
      if (mark7 == null) {
        break missingId;
      }

      id = R.id.mark8;
      ImageView mark8 = ViewBindings.findChildViewById(rootView, id);
      if (mark8 == null) {
        break missingId;
      }

      id = R.id.mark9;
      ImageView mark9 = ViewBindings.findChildViewById(rootView, id);
      if (mark9 == null) {
        break missingId;
      }

      id = R.id.notepad_lay;
      ConstraintLayout notepadLay = ViewBindings.findChildViewById(rootView, id);
      if (notepadLay == null) {
        break missingId;
      }

      id = R.id.rest_item;
      ImageView restItem = ViewBindings.findChildViewById(rootView, id);
      if (restItem == null) {
        break missingId;
      }

      id = R.id.rest_item_lay;
      ConstraintLayout restItemLay = ViewBindings.findChildViewById(rootView, id);
      if (restItemLay == null) {
        break missingId;
      }

      id = R.id.shelf;
      ImageView shelf = ViewBindings.findChildViewById(rootView, id);
      if (shelf == null) {
        break missingId;
      }

      id = R.id.shelf_lay;
      ConstraintLayout shelfLay = ViewBindings.findChildViewById(rootView, id);
      if (shelfLay == null) {
        break missingId;
      }

      id = R.id.side_bar;
      ConstraintLayout sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Reached only when all sixty lookups returned non-null. The root cast is done last, so a
      // root of the wrong type is reported as a ClassCastException only after every id was found.
      return new ActivityElephantShoppingBinding((ConstraintLayout) rootView, back, balloonContainer,
          completeLay, i1, i10, i11, i12, i13, i14, i15, i16, i2, i3, i4, i5, i6, i7, i8, i9, info,
          itemLay1, itemLay10, itemLay11, itemLay12, itemLay13, itemLay14, itemLay15, itemLay16,
          itemLay2, itemLay3, itemLay4, itemLay5, itemLay6, itemLay7, itemLay8, itemLay9, lock,
          lottieElephant, mark1, mark10, mark11, mark12, mark13, mark14, mark15, mark16, mark2,
          mark3, mark4, mark5, mark6, mark7, mark8, mark9, notepadLay, restItem, restItemLay, shelf,
          shelfLay, sideBar);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full resource name in
    // package:type/entry form, so the message names the missing view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it. A layout that lacks any of the sixty ids fails at binding time rather than
    // later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
