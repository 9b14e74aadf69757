/*
 * Binds the bubble alphabet screen: a ConstraintLayout root with 28 child views. Among them are
 * four letter TextViews, each with a ConstraintLayout and an ImageView of the same number, two
 * bubble TextViews with their layouts, boat, duck and tub images, and complete, disable and lock
 * containers. inflate builds the layout, optionally adds it to a parent, and calls bind, which
 * finds each child by ID in field order. If all are found, bind returns a binding whose final
 * fields point at them; the first missing view stops the search and raises an exception naming it.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityBubbleAlphabetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; unlike the child fields, it is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView boat;

  /**
   * boat and tub each have a ConstraintLayout field with the same stem and a Lay suffix. The
   * pairing is by name only, since the binding stores no parent link between them.
   */
  @NonNull
  public final ConstraintLayout boatLay;

  @NonNull
  public final TextView bubble1;

  @NonNull
  public final TextView bubble2;

  @NonNull
  public final ConstraintLayout bubbleLay;

  @NonNull
  public final ConstraintLayout completeLay;

  @NonNull
  public final ConstraintLayout disableLay;

  @NonNull
  public final ImageView duck;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ConstraintLayout layoutBubble1;

  @NonNull
  public final ConstraintLayout layoutBubble2;

  /**
   * The four letters are held as separate numbered fields rather than an array. Code that picks a
   * letter by index must map 1 to letter1, letter1Lay and letterB1, and so on up to 4.
   */
  @NonNull
  public final TextView letter1;

  @NonNull
  public final ConstraintLayout letter1Lay;

  @NonNull
  public final TextView letter2;

  @NonNull
  public final ConstraintLayout letter2Lay;

  @NonNull
  public final TextView letter3;

  @NonNull
  public final ConstraintLayout letter3Lay;

  @NonNull
  public final TextView letter4;

  @NonNull
  public final ConstraintLayout letter4Lay;

  @NonNull
  public final ImageView letterB1;

  @NonNull
  public final ImageView letterB2;

  @NonNull
  public final ImageView letterB3;

  @NonNull
  public final ImageView letterB4;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView tub;

  @NonNull
  public final ConstraintLayout tubLay;

  /**
   * Eleven of the parameters are ConstraintLayouts, nine are ImageViews and six are TextViews, so
   * swapping two of the same type compiles and silently binds the wrong view. The order must match
   * the field list and the constructor call at the end of bind.
   */
  private ActivityBubbleAlphabetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer, @NonNull ImageView boat,
      @NonNull ConstraintLayout boatLay, @NonNull TextView bubble1, @NonNull TextView bubble2,
      @NonNull ConstraintLayout bubbleLay, @NonNull ConstraintLayout completeLay,
      @NonNull ConstraintLayout disableLay, @NonNull ImageView duck, @NonNull ImageView handBtn,
      @NonNull ConstraintLayout layoutBubble1, @NonNull ConstraintLayout layoutBubble2,
      @NonNull TextView letter1, @NonNull ConstraintLayout letter1Lay,
      @NonNull TextView letter2, @NonNull ConstraintLayout letter2Lay,
      @NonNull TextView letter3, @NonNull ConstraintLayout letter3Lay,
      @NonNull TextView letter4, @NonNull ConstraintLayout letter4Lay,
      @NonNull ImageView letterB1, @NonNull ImageView letterB2, @NonNull ImageView letterB3,
      @NonNull ImageView letterB4, @NonNull LinearLayout lock, @NonNull ImageView tub,
      @NonNull ConstraintLayout tubLay) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.boat = boat;
    this.boatLay = boatLay;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.bubbleLay = bubbleLay;
    this.completeLay = completeLay;
    this.disableLay = disableLay;
    this.duck = duck;
    this.handBtn = handBtn;
    this.layoutBubble1 = layoutBubble1;
    this.layoutBubble2 = layoutBubble2;
    this.letter1 = letter1;
    this.letter1Lay = letter1Lay;
    this.letter2 = letter2;
    this.letter2Lay = letter2Lay;
    this.letter3 = letter3;
    this.letter3Lay = letter3Lay;
    this.letter4 = letter4;
    this.letter4Lay = letter4Lay;
    this.letterB1 = letterB1;
    this.letterB2 = letterB2;
    this.letterB3 = letterB3;
    this.letterB4 = letterB4;
    this.lock = lock;
    this.tub = tub;
    this.tubLay = tubLay;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's layout params for that
    // parent while leaving the add to the explicit step below. That is why attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bubble_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBubbleAlphabetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id and breaks out on null, so control reaches the error
    // code with id set to the first missing view. For example, a missing duck stops the search,
    // and handBtn and the seventeen lookups after it never run.
    missingId: {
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

      id = R.id.boat;
      ImageView boat = ViewBindings.findChildViewById(rootView, id);
      if (boat == null) {
        break missingId;
      }

      id = R.id.boat_lay;
      ConstraintLayout boatLay = ViewBindings.findChildViewById(rootView, id);
      if (boatLay == null) {
        break missingId;
      }

      id = R.id.bubble1;
      // findChildViewById infers its type from the assignment, so a view with this ID that is not
      // a TextView fails with ClassCastException here instead of returning null.
      TextView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble2;
      TextView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.bubble_lay;
      ConstraintLayout bubbleLay = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLay == null) {
        break missingId;
      }

      id = R.id.complete_lay;
      ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
      if (completeLay == null) {
        break missingId;
      }

      id = R.id.disable_lay;
      ConstraintLayout disableLay = ViewBindings.findChildViewById(rootView, id);
      if (disableLay == null) {
        break missingId;
      }

      id = R.id.duck;
      ImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.layout_bubble1;
      ConstraintLayout layoutBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble1 == null) {
        break missingId;
      }

      id = R.id.layout_bubble2;
      ConstraintLayout layoutBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubble2 == null) {
        break missingId;
      }

      id = R.id.letter1;
      TextView letter1 = ViewBindings.findChildViewById(rootView, id);
      if (letter1 == null) {
        break missingId;
      }

      id = R.id.letter1_lay;
      ConstraintLayout letter1Lay = ViewBindings.findChildViewById(rootView, id);
      if (letter1Lay == null) {
        break missingId;
      }

      id = R.id.letter2;
      TextView letter2 = ViewBindings.findChildViewById(rootView, id);
      if (letter2 == null) {
        break missingId;
      }

      id = R.id.letter2_lay;
      ConstraintLayout letter2Lay = ViewBindings.findChildViewById(rootView, id);
      if (letter2Lay == null) {
        break missingId;
      }

      id = R.id.letter3;
      TextView letter3 = ViewBindings.findChildViewById(rootView, id);
      if (letter3 == null) {
        break missingId;
      }

      id = R.id.letter3_lay;
      ConstraintLayout letter3Lay = ViewBindings.findChildViewById(rootView, id);
      if (letter3Lay == null) {
        break missingId;
      }

      id = R.id.letter4;
      TextView letter4 = ViewBindings.findChildViewById(rootView, id);
      if (letter4 == null) {
        break missingId;
      }

      id = R.id.letter4_lay;
      ConstraintLayout letter4Lay = ViewBindings.findChildViewById(rootView, id);
      if (letter4Lay == null) {
        break missingId;
      }

      id = R.id.letterB1;
      ImageView letterB1 = ViewBindings.findChildViewById(rootView, id);
      if (letterB1 == null) {
        break missingId;
      }

      id = R.id.letterB2;
      ImageView letterB2 = ViewBindings.findChildViewById(rootView, id);
      if (letterB2 == null) {
        break missingId;
      }

      id = R.id.letterB3;
      ImageView letterB3 = ViewBindings.findChildViewById(rootView, id);
      if (letterB3 == null) {
        break missingId;
      }

      id = R.id.letterB4;
      ImageView letterB4 = ViewBindings.findChildViewById(rootView, id);
      if (letterB4 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.tub;
      ImageView tub = ViewBindings.findChildViewById(rootView, id);
      if (tub == null) {
        break missingId;
      }

      id = R.id.tub_lay;
      ConstraintLayout tubLay = ViewBindings.findChildViewById(rootView, id);
      if (tubLay == null) {
        break missingId;
      }

      // Runs only after all 28 lookups succeed. The root is cast, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException even though every child was found.
      return new ActivityBubbleAlphabetBinding((ConstraintLayout) rootView, back, balloonContainer,
          boat, boatLay, bubble1, bubble2, bubbleLay, completeLay, disableLay, duck, handBtn,
          layoutBubble1, layoutBubble2, letter1, letter1Lay, letter2, letter2Lay, letter3,
          letter3Lay, letter4, letter4Lay, letterB1, letterB2, letterB3, letterB4, lock, tub,
          tubLay);
    }
    // getResourceName turns the numeric ID into a package-qualified name, e.g.
    // "com.evlelor.preschool.learning.games:id/tub_lay".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, so adding one absent view to the layout can bring the
    // next missing one to light on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
