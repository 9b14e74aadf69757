/*
 * Holds typed references to the views of the activity_balloon_maker layout, so callers use fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind; both paths end in bind. bind finds
 * each of the 50 child views by id and hands them, with the root, to the private constructor. If
 * any one id has no matching view, bind stops at that id and throws with its resource name, so a
 * partly filled binding is never returned. getRoot then yields the root ConstraintLayout for the
 * caller to attach or display.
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
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; each instance is tied to one inflated view tree and keeps its references for as long as
 * the instance lives.
 */
public final class ActivityBalloonMakerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is private, unlike the child fields, so
   * callers reach it only through the ViewBinding interface method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final field below points at one view found under the root by bind; the references
   * are fixed at construction, so replacing a view in the tree later does not update the field.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView balloonBase;

  @NonNull
  public final ImageView balloonBase2;

  @NonNull
  public final ImageView balloonBase3;

  @NonNull
  public final ImageView balloonBase4;

  @NonNull
  public final ImageView balloonBase5;

  @NonNull
  public final ImageView balloonBase6;

  @NonNull
  public final ImageView balloonBase7;

  @NonNull
  public final ImageView balloonBase8;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout balloonDropLay;

  @NonNull
  public final ConstraintLayout balloonLay;

  @NonNull
  public final LinearLayout balloonList;

  @NonNull
  public final ImageView balloonPop;

  @NonNull
  public final ConstraintLayout balloonUp;

  @NonNull
  public final ConstraintLayout barLayout;

  @NonNull
  public final ImageView color1;

  @NonNull
  public final ImageView color2;

  @NonNull
  public final ImageView color3;

  @NonNull
  public final ImageView color4;

  @NonNull
  public final LinearLayout colorLay;

  @NonNull
  public final ImageView dragHand;

  @NonNull
  public final ImageView dragHandBalloon;

  @NonNull
  public final ImageView dragHandPumper;

  @NonNull
  public final ImageView face1;

  @NonNull
  public final ImageView face2;

  @NonNull
  public final ImageView face3;

  @NonNull
  public final ImageView face4;

  @NonNull
  public final LinearLayout faceLay;

  @NonNull
  public final LinearLayout greenProgress;

  /**
   * leo, leoSad and pumper are LottieAnimationView fields, so the layout entries for these ids
   * must be Lottie views or bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final LottieAnimationView leo;

  @NonNull
  public final LottieAnimationView leoSad;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout newProgressLay;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final LottieAnimationView pumper;

  @NonNull
  public final LinearLayout redProgress;

  @NonNull
  public final ConstraintLayout smallBalloon;

  @NonNull
  public final ConstraintLayout thoughtBubble;

  @NonNull
  public final ImageView thoughtBubbleFace;

  @NonNull
  public final ConstraintLayout thoughtBubbleItem;

  @NonNull
  public final ConstraintLayout thoughtBubbleItem3;

  @NonNull
  public final ConstraintLayout thoughtBubbleItem4;

  @NonNull
  public final ConstraintLayout thoughtBubbleItem5;

  @NonNull
  public final ConstraintLayout thoughtBubbleItem6;

  @NonNull
  public final ImageView thoughtBubbleKnot1;

  @NonNull
  public final ImageView thoughtBubbleKnot2;

  @NonNull
  public final ImageView thoughtBubbleRope;

  @NonNull
  public final ImageView thoughtBubbleShadow;

  /**
   * Takes the root followed by every child view in the same alphabetical order as the fields; bind
   * passes its locals positionally, so adding or reordering a parameter means changing the call in
   * bind to match.
   */
  private ActivityBalloonMakerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView balloonBase, @NonNull ImageView balloonBase2,
      @NonNull ImageView balloonBase3, @NonNull ImageView balloonBase4,
      @NonNull ImageView balloonBase5, @NonNull ImageView balloonBase6,
      @NonNull ImageView balloonBase7, @NonNull ImageView balloonBase8,
      @NonNull RelativeLayout balloonContainer, @NonNull ConstraintLayout balloonDropLay,
      @NonNull ConstraintLayout balloonLay, @NonNull LinearLayout balloonList,
      @NonNull ImageView balloonPop, @NonNull ConstraintLayout balloonUp,
      @NonNull ConstraintLayout barLayout, @NonNull ImageView color1, @NonNull ImageView color2,
      @NonNull ImageView color3, @NonNull ImageView color4, @NonNull LinearLayout colorLay,
      @NonNull ImageView dragHand, @NonNull ImageView dragHandBalloon,
      @NonNull ImageView dragHandPumper, @NonNull ImageView face1, @NonNull ImageView face2,
      @NonNull ImageView face3, @NonNull ImageView face4, @NonNull LinearLayout faceLay,
      @NonNull LinearLayout greenProgress, @NonNull LottieAnimationView leo,
      @NonNull LottieAnimationView leoSad, @NonNull ImageView line, @NonNull LinearLayout lock,
      @NonNull LinearLayout newProgressLay, @NonNull ImageView progressBar,
      @NonNull LottieAnimationView pumper, @NonNull LinearLayout redProgress,
      @NonNull ConstraintLayout smallBalloon, @NonNull ConstraintLayout thoughtBubble,
      @NonNull ImageView thoughtBubbleFace, @NonNull ConstraintLayout thoughtBubbleItem,
      @NonNull ConstraintLayout thoughtBubbleItem3, @NonNull ConstraintLayout thoughtBubbleItem4,
      @NonNull ConstraintLayout thoughtBubbleItem5, @NonNull ConstraintLayout thoughtBubbleItem6,
      @NonNull ImageView thoughtBubbleKnot1, @NonNull ImageView thoughtBubbleKnot2,
      @NonNull ImageView thoughtBubbleRope, @NonNull ImageView thoughtBubbleShadow) {
    // Plain reference stores with no checks; the non-null guarantee for every argument comes from
    // the null checks in bind, which run before this constructor is reached.
    this.rootView = rootView;
    this.back = back;
    this.balloonBase = balloonBase;
    this.balloonBase2 = balloonBase2;
    this.balloonBase3 = balloonBase3;
    this.balloonBase4 = balloonBase4;
    this.balloonBase5 = balloonBase5;
    this.balloonBase6 = balloonBase6;
    this.balloonBase7 = balloonBase7;
    this.balloonBase8 = balloonBase8;
    this.balloonContainer = balloonContainer;
    this.balloonDropLay = balloonDropLay;
    this.balloonLay = balloonLay;
    this.balloonList = balloonList;
    this.balloonPop = balloonPop;
    this.balloonUp = balloonUp;
    this.barLayout = barLayout;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.colorLay = colorLay;
    this.dragHand = dragHand;
    this.dragHandBalloon = dragHandBalloon;
    this.dragHandPumper = dragHandPumper;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.face4 = face4;
    this.faceLay = faceLay;
    this.greenProgress = greenProgress;
    this.leo = leo;
    this.leoSad = leoSad;
    this.line = line;
    this.lock = lock;
    this.newProgressLay = newProgressLay;
    this.progressBar = progressBar;
    this.pumper = pumper;
    this.redProgress = redProgress;
    this.smallBalloon = smallBalloon;
    this.thoughtBubble = thoughtBubble;
    this.thoughtBubbleFace = thoughtBubbleFace;
    this.thoughtBubbleItem = thoughtBubbleItem;
    this.thoughtBubbleItem3 = thoughtBubbleItem3;
    this.thoughtBubbleItem4 = thoughtBubbleItem4;
    this.thoughtBubbleItem5 = thoughtBubbleItem5;
    this.thoughtBubbleItem6 = thoughtBubbleItem6;
    this.thoughtBubbleKnot1 = thoughtBubbleKnot1;
    this.thoughtBubbleKnot2 = thoughtBubbleKnot2;
    this.thoughtBubbleRope = thoughtBubbleRope;
    this.thoughtBubbleShadow = thoughtBubbleShadow;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalloonMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalloonMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent is still
    // passed so the inflater can build layout parameters for the root that fit that parent type.
    View root = inflater.inflate(R.layout.activity_balloon_maker, parent, false);
    // When attachToParent is true, parent must be non-null: the addView call below dereferences
    // it, and a null parent throws a NullPointerException after inflation has already happened.
    if (attachToParent) {
      // Adding the view here, rather than letting the inflater attach it, keeps root pointing at
      // the inflated layout's own root; an attaching inflate returns the parent instead, which
      // bind would then search as the root.
      parent.addView(root);
    }
    // Hands off to bind for the id lookups, so a layout missing any required view fails here just
    // as a direct bind call would.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains a view for every id below; the cast to
   * ConstraintLayout happens only after all 50 lookups succeed, so a wrong root type shows up as a
   * ClassCastException and not as a missing-id message.
   */
  @NonNull
  public static ActivityBalloonMakerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the label
    // and the later local variable share the name missingId without clashing, since Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      // id is set before each lookup rather than inlined, so when a lookup fails and breaks out,
      // id still holds the resource id that failed and the error code can name it.
      id = R.id.back;
      // findChildViewById is generic in its return type, so the ImageView type comes from the
      // assignment target; a view of another class under this id throws ClassCastException at this
      // line instead of returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent under rootView; breaking out at the first miss skips
      // every later lookup, so only the first missing id in this order is reported.
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonBase;
      ImageView balloonBase = ViewBindings.findChildViewById(rootView, id);
      if (balloonBase == null) {
        break missingId;
      }

      id = R.id.balloonBase2;
      ImageView balloonBase2 = ViewBindings.findChildViewById(rootView, id);
      if (balloonBase2 == null) {
        break missingId;
      }

      id = R.id.balloonBase3;
      ImageView balloonBase3 = ViewBindings.findChildViewById(rootView, id);
      if (balloonBase3 == null) {
        break missingId;
      }

      id = R.id.balloonBase4;
      ImageView balloonBase4 = ViewBindings.findChildViewById(rootView, id);
      if (balloonBase4 == null) {
        break missingId;
      }

      id = R.id.balloonBase5;
      ImageView balloonBase5 = ViewBindings.findChildViewById(rootView, id);
      if (balloonBase5 == null) {
        break missingId;
      }

      id = R.id.balloonBase6;
      ImageView balloonBase6 = ViewBindings.findChildViewById(rootView, id);
      if (balloonBase6 == null) {
        break missingId;
      }

      id = R.id.balloonBase7;
      ImageView balloonBase7 = ViewBindings.findChildViewById(rootView, id);
      if (balloonBase7 == null) {
        break missingId;
      }

      id = R.id.balloonBase8;
      ImageView balloonBase8 = ViewBindings.findChildViewById(rootView, id);
      if (balloonBase8 == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.balloonDropLay;
      ConstraintLayout balloonDropLay = ViewBindings.findChildViewById(rootView, id);
      if (balloonDropLay == null) {
        break missingId;
      }

      id = R.id.balloonLay;
      ConstraintLayout balloonLay = ViewBindings.findChildViewById(rootView, id);
      if (balloonLay == null) {
        break missingId;
      }

      id = R.id.balloonList;
      LinearLayout balloonList = ViewBindings.findChildViewById(rootView, id);
      if (balloonList == null) {
        break missingId;
      }

      // Field and local names are the camel-case form of the resource id, so balloon_pop becomes
      // balloonPop and, further down, drag_hand becomes dragHand; mixed-style ids such as
      // balloonBase keep their spelling.
      id = R.id.balloon_pop;
      ImageView balloonPop = ViewBindings.findChildViewById(rootView, id);
      if (balloonPop == null) {
        break missingId;
      }

      id = R.id.balloonUp;
      ConstraintLayout balloonUp = ViewBindings.findChildViewById(rootView, id);
      if (balloonUp == null) {
        break missingId;
      }

      id = R.id.barLayout;
      ConstraintLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.color1;
      ImageView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      ImageView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      ImageView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      ImageView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.colorLay;
      LinearLayout colorLay = ViewBindings.findChildViewById(rootView, id);
      if (colorLay == null) {
        break missingId;
      }

      id = R.id.drag_hand;
      ImageView dragHand = ViewBindings.findChildViewById(rootView, id);
      if (dragHand == null) {
        break missingId;
      }

      id = R.id.drag_hand_balloon;
      ImageView dragHandBalloon = ViewBindings.findChildViewById(rootView, id);
      if (dragHandBalloon == null) {
        break missingId;
      }

      id = R.id.drag_hand_pumper;
      ImageView dragHandPumper = ViewBindings.findChildViewById(rootView, id);
      if (dragHandPumper == null) {
        break missingId;
      }

      id = R.id.face1;
      ImageView face1 = ViewBindings.findChildViewById(rootView, id);
      if (face1 == null) {
        break missingId;
      }

      id = R.id.face2;
      ImageView face2 = ViewBindings.findChildViewById(rootView, id);
      if (face2 == null) {
        break missingId;
      }

      id = R.id.face3;
      ImageView face3 = ViewBindings.findChildViewById(rootView, id);
      if (face3 == null) {
        break missingId;
      }

      id = R.id.face4;
      ImageView face4 = ViewBindings.findChildViewById(rootView, id);
      if (face4 == null) {
        break missingId;
      }

      id = R.id.faceLay;
      LinearLayout faceLay = ViewBindings.findChildViewById(rootView, id);
      if (faceLay == null) {
        break missingId;
      }

      // green_progress and red_progress are bound as LinearLayout, not as a progress widget, so
      // the layout must declare them as LinearLayout or a subclass of it.
      id = R.id.green_progress;
      LinearLayout greenProgress = ViewBindings.findChildViewById(rootView, id);
      if (greenProgress == null) {
        break missingId;
      }

      id = R.id.leo;
      LottieAnimationView leo = ViewBindings.findChildViewById(rootView, id);
      if (leo == null) {
        break missingId;
      }

      id = R.id.leoSad;
      LottieAnimationView leoSad = ViewBindings.findChildViewById(rootView, id);
      if (leoSad == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.newProgressLay;
      LinearLayout newProgressLay = ViewBindings.findChildViewById(rootView, id);
      if (newProgressLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pumper;
      LottieAnimationView pumper = ViewBindings.findChildViewById(rootView, id);
      if (pumper == null) {
        break missingId;
      }

      id = R.id.red_progress;
      LinearLayout redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      // smallBalloon and the thought bubble containers are ConstraintLayout fields; a different
      // container type under these ids in the layout fails the same way as for the Lottie views.
      id = R.id.smallBalloon;
      ConstraintLayout smallBalloon = ViewBindings.findChildViewById(rootView, id);
      if (smallBalloon == null) {
        break missingId;
      }

      id = R.id.thought_bubble;
      ConstraintLayout thoughtBubble = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubble == null) {
        break missingId;
      }

      id = R.id.thoughtBubbleFace;
      ImageView thoughtBubbleFace = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleFace == null) {
        break missingId;
      }

      id = R.id.thought_bubble_item;
      ConstraintLayout thoughtBubbleItem = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleItem == null) {
        break missingId;
      }

      id = R.id.thought_bubble_item3;
      ConstraintLayout thoughtBubbleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleItem3 == null) {
        break missingId;
      }

      id = R.id.thought_bubble_item4;
      ConstraintLayout thoughtBubbleItem4 = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleItem4 == null) {
        break missingId;
      }

      id = R.id.thought_bubble_item5;
      ConstraintLayout thoughtBubbleItem5 = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleItem5 == null) {
        break missingId;
      }

      id = R.id.thought_bubble_item6;
      ConstraintLayout thoughtBubbleItem6 = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleItem6 == null) {
        break missingId;
      }

      id = R.id.thoughtBubbleKnot1;
      ImageView thoughtBubbleKnot1 = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleKnot1 == null) {
        break missingId;
      }

      id = R.id.thoughtBubbleKnot2;
      ImageView thoughtBubbleKnot2 = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleKnot2 == null) {
        break missingId;
      }

      id = R.id.thoughtBubbleRope;
      ImageView thoughtBubbleRope = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleRope == null) {
        break missingId;
      }

      // Last lookup; reaching the return below proves that every one of the 50 locals is non-null,
      // which is what lets the constructor parameters carry NonNull.
      id = R.id.thoughtBubbleShadow;
      ImageView thoughtBubbleShadow = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubbleShadow == null) {
        break missingId;
      }

      // The only successful exit. Arguments follow the constructor's parameter order exactly, so
      // two adjacent views of the same type swapped here would compile and bind silently to the
      // wrong fields.
      return new ActivityBalloonMakerBinding((ConstraintLayout) rootView, back, balloonBase,
          balloonBase2, balloonBase3, balloonBase4, balloonBase5, balloonBase6, balloonBase7,
          balloonBase8, balloonContainer, balloonDropLay, balloonLay, balloonList, balloonPop,
          balloonUp, barLayout, color1, color2, color3, color4, colorLay, dragHand, dragHandBalloon,
          dragHandPumper, face1, face2, face3, face4, faceLay, greenProgress, leo, leoSad, line,
          lock, newProgressLay, progressBar, pumper, redProgress, smallBalloon, thoughtBubble,
          thoughtBubbleFace, thoughtBubbleItem, thoughtBubbleItem3, thoughtBubbleItem4,
          thoughtBubbleItem5, thoughtBubbleItem6, thoughtBubbleKnot1, thoughtBubbleKnot2,
          thoughtBubbleRope, thoughtBubbleShadow);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if
    // balloonBase3 is absent, id equals R.id.balloonBase3 and getResourceName returns the full
    // name in package:id/balloonBase3 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name, not as a null
    // return, so callers of bind and inflate either get a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
