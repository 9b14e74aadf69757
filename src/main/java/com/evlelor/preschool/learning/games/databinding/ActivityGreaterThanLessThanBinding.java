/*
 * Gives typed, null-checked access to the views of the activity_greater_than_less_than layout, so
 * screen code can reach each one through a final field instead of repeated id lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up 49 required
 * children by id in a fixed order and, only when every one is found, passes them with the root to
 * the private constructor. Fields are assigned once there and never change. A missing child ends
 * bind with a NullPointerException naming that id, and the root itself must be a ConstraintLayout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityGreaterThanLessThanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once a binding exists, because bind refuses to build one
   * unless each lookup succeeded, so callers need no null checks on them.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView belowleftFish;

  @NonNull
  public final TextView belowleftNum;

  @NonNull
  public final ImageView belowrightFish;

  @NonNull
  public final TextView belowrightNum;

  @NonNull
  public final ConstraintLayout fishLayout1;

  @NonNull
  public final ConstraintLayout fishLayout2;

  @NonNull
  public final ImageView foption1;

  @NonNull
  public final ImageView foption2;

  @NonNull
  public final ImageView foption3;

  @NonNull
  public final ImageView foption4;

  @NonNull
  public final ImageView foption5;

  @NonNull
  public final ImageView foption6;

  @NonNull
  public final ConstraintLayout fram1;

  @NonNull
  public final ConstraintLayout fram2;

  @NonNull
  public final ConstraintLayout fram3;

  @NonNull
  public final ConstraintLayout fram4;

  @NonNull
  public final ConstraintLayout fram5;

  @NonNull
  public final ConstraintLayout fram6;

  @NonNull
  public final FrameLayout framLeftOne;

  @NonNull
  public final FrameLayout framMidOne;

  @NonNull
  public final FrameLayout framRightOne;

  @NonNull
  public final ImageView hintDragHand;

  @NonNull
  public final ImageView hintRedHand;

  @NonNull
  public final ImageView hintTextRedHand;

  @NonNull
  public final ImageView hintTextYellowHand;

  @NonNull
  public final ImageView hintYellowHand;

  @NonNull
  public final ImageView leftFish;

  @NonNull
  public final TextView leftNum;

  @NonNull
  public final ImageView leftOne;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView matchTag;

  @NonNull
  public final TextView midNum;

  @NonNull
  public final ImageView midOne;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView option5;

  @NonNull
  public final TextView option6;

  @NonNull
  public final ImageView questionBack;

  @NonNull
  public final ImageView questionBtn;

  @NonNull
  public final ImageView rightFish;

  @NonNull
  public final TextView rightNum;

  @NonNull
  public final ImageView rightOne;

  @NonNull
  public final ImageView uperLayout;

  @NonNull
  public final ImageView wave;

  @NonNull
  public final ImageView wave1;

  /**
   * Private, so instances come only from bind, which supplies each argument after checking it is
   * non-null. The parameters follow the same alphabetical order as the fields and the lookups.
   * Since many share a type, swapping two arguments of equal type would still compile but bind the
   * wrong views.
   */
  private ActivityGreaterThanLessThanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView belowleftFish, @NonNull TextView belowleftNum,
      @NonNull ImageView belowrightFish, @NonNull TextView belowrightNum,
      @NonNull ConstraintLayout fishLayout1, @NonNull ConstraintLayout fishLayout2,
      @NonNull ImageView foption1, @NonNull ImageView foption2, @NonNull ImageView foption3,
      @NonNull ImageView foption4, @NonNull ImageView foption5, @NonNull ImageView foption6,
      @NonNull ConstraintLayout fram1, @NonNull ConstraintLayout fram2,
      @NonNull ConstraintLayout fram3, @NonNull ConstraintLayout fram4,
      @NonNull ConstraintLayout fram5, @NonNull ConstraintLayout fram6,
      @NonNull FrameLayout framLeftOne, @NonNull FrameLayout framMidOne,
      @NonNull FrameLayout framRightOne, @NonNull ImageView hintDragHand,
      @NonNull ImageView hintRedHand, @NonNull ImageView hintTextRedHand,
      @NonNull ImageView hintTextYellowHand, @NonNull ImageView hintYellowHand,
      @NonNull ImageView leftFish, @NonNull TextView leftNum, @NonNull ImageView leftOne,
      @NonNull LinearLayout lock, @NonNull ImageView matchTag, @NonNull TextView midNum,
      @NonNull ImageView midOne, @NonNull TextView option1, @NonNull TextView option2,
      @NonNull TextView option3, @NonNull TextView option4, @NonNull TextView option5,
      @NonNull TextView option6, @NonNull ImageView questionBack, @NonNull ImageView questionBtn,
      @NonNull ImageView rightFish, @NonNull TextView rightNum, @NonNull ImageView rightOne,
      @NonNull ImageView uperLayout, @NonNull ImageView wave, @NonNull ImageView wave1) {
    // Only plain assignments happen here; no view is inflated or modified, so the fields refer to
    // the very objects in the tree passed to bind.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.balloonContainer = balloonContainer;
    this.belowleftFish = belowleftFish;
    this.belowleftNum = belowleftNum;
    this.belowrightFish = belowrightFish;
    this.belowrightNum = belowrightNum;
    this.fishLayout1 = fishLayout1;
    this.fishLayout2 = fishLayout2;
    this.foption1 = foption1;
    this.foption2 = foption2;
    this.foption3 = foption3;
    this.foption4 = foption4;
    this.foption5 = foption5;
    this.foption6 = foption6;
    this.fram1 = fram1;
    this.fram2 = fram2;
    this.fram3 = fram3;
    this.fram4 = fram4;
    this.fram5 = fram5;
    this.fram6 = fram6;
    this.framLeftOne = framLeftOne;
    this.framMidOne = framMidOne;
    this.framRightOne = framRightOne;
    this.hintDragHand = hintDragHand;
    this.hintRedHand = hintRedHand;
    this.hintTextRedHand = hintTextRedHand;
    this.hintTextYellowHand = hintTextYellowHand;
    this.hintYellowHand = hintYellowHand;
    this.leftFish = leftFish;
    this.leftNum = leftNum;
    this.leftOne = leftOne;
    this.lock = lock;
    this.matchTag = matchTag;
    this.midNum = midNum;
    this.midOne = midOne;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.questionBack = questionBack;
    this.questionBtn = questionBtn;
    this.rightFish = rightFish;
    this.rightNum = rightNum;
    this.rightOne = rightOne;
    this.uperLayout = uperLayout;
    this.wave = wave;
    this.wave1 = wave1;
  }

  /**
   * Returns the root passed to the constructor, the same object on every call; the interface's
   * return type is narrowed to ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree standalone, with no parent and no attachment, so the caller must place
   * getRoot() into a window or container itself.
   */
  @NonNull
  public static ActivityGreaterThanLessThanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent false keeps the null parent away from the addView call in the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null, since
   * the code calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityGreaterThanLessThanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the new root, and bind would then search from and cast the wrong view. Passing
    // parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_greater_than_less_than, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation and before binding; bind only searches below the
      // root, so whether the root is already in the parent does not change what it finds.
      parent.addView(root);
    }
    // The inflated root, not the parent, is what bind receives, so lookups stay confined to this
    // layout even when the parent holds other views with the same ids.
    return bind(root);
  }

  /**
   * Builds a binding for an already inflated tree of this layout. Lookups run over the descendants
   * of rootView in alphabetical id order, and the first one that returns null stops the search, so
   * no partially filled binding is ever created.
   */
  @NonNull
  public static ActivityGreaterThanLessThanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared "missing view" error below.
    int id;
    // A break is the only way out of this block other than the return at its end: it skips that
    // return and falls to the throw, while id still holds the last id tried, which is exactly the
    // one that failed.
    missingId: {
      // Only the first missing id is reported. If both backBtn and wave1 were absent, the search
      // stops here on backBtn and the message never mentions wave1, so fixing a layout may surface
      // further missing ids one at a time.
      id = R.id.backBtn;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // under this id of an unrelated class throws ClassCastException here instead of reaching the
      // missing-view error.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.belowleftFish;
      ImageView belowleftFish = ViewBindings.findChildViewById(rootView, id);
      if (belowleftFish == null) {
        break missingId;
      }

      id = R.id.belowleftNum;
      TextView belowleftNum = ViewBindings.findChildViewById(rootView, id);
      if (belowleftNum == null) {
        break missingId;
      }

      id = R.id.belowrightFish;
      ImageView belowrightFish = ViewBindings.findChildViewById(rootView, id);
      if (belowrightFish == null) {
        break missingId;
      }

      id = R.id.belowrightNum;
      TextView belowrightNum = ViewBindings.findChildViewById(rootView, id);
      if (belowrightNum == null) {
        break missingId;
      }

      id = R.id.fishLayout1;
      ConstraintLayout fishLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fishLayout1 == null) {
        break missingId;
      }

      id = R.id.fishLayout2;
      ConstraintLayout fishLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fishLayout2 == null) {
        break missingId;
      }

      id = R.id.foption1;
      ImageView foption1 = ViewBindings.findChildViewById(rootView, id);
      if (foption1 == null) {
        break missingId;
      }

      id = R.id.foption2;
      ImageView foption2 = ViewBindings.findChildViewById(rootView, id);
      if (foption2 == null) {
        break missingId;
      }

      id = R.id.foption3;
      ImageView foption3 = ViewBindings.findChildViewById(rootView, id);
      if (foption3 == null) {
        break missingId;
      }

      id = R.id.foption4;
      ImageView foption4 = ViewBindings.findChildViewById(rootView, id);
      if (foption4 == null) {
        break missingId;
      }

      id = R.id.foption5;
      ImageView foption5 = ViewBindings.findChildViewById(rootView, id);
      if (foption5 == null) {
        break missingId;
      }

      id = R.id.foption6;
      ImageView foption6 = ViewBindings.findChildViewById(rootView, id);
      if (foption6 == null) {
        break missingId;
      }

      id = R.id.fram1;
      ConstraintLayout fram1 = ViewBindings.findChildViewById(rootView, id);
      if (fram1 == null) {
        break missingId;
      }

      id = R.id.fram2;
      ConstraintLayout fram2 = ViewBindings.findChildViewById(rootView, id);
      if (fram2 == null) {
        break missingId;
      }

      id = R.id.fram3;
      ConstraintLayout fram3 = ViewBindings.findChildViewById(rootView, id);
      if (fram3 == null) {
        break missingId;
      }

      id = R.id.fram4;
      ConstraintLayout fram4 = ViewBindings.findChildViewById(rootView, id);
      if (fram4 == null) {
        break missingId;
      }

      id = R.id.fram5;
      ConstraintLayout fram5 = ViewBindings.findChildViewById(rootView, id);
      if (fram5 == null) {
        break missingId;
      }

      id = R.id.fram6;
      ConstraintLayout fram6 = ViewBindings.findChildViewById(rootView, id);
      if (fram6 == null) {
        break missingId;
      }

      id = R.id.framLeftOne;
      FrameLayout framLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (framLeftOne == null) {
        break missingId;
      }

      id = R.id.framMidOne;
      FrameLayout framMidOne = ViewBindings.findChildViewById(rootView, id);
      if (framMidOne == null) {
        break missingId;
      }

      id = R.id.framRightOne;
      FrameLayout framRightOne = ViewBindings.findChildViewById(rootView, id);
      if (framRightOne == null) {
        break missingId;
      }

      id = R.id.hintDragHand;
      ImageView hintDragHand = ViewBindings.findChildViewById(rootView, id);
      if (hintDragHand == null) {
        break missingId;
      }

      id = R.id.hintRedHand;
      ImageView hintRedHand = ViewBindings.findChildViewById(rootView, id);
      if (hintRedHand == null) {
        break missingId;
      }

      id = R.id.hintTextRedHand;
      ImageView hintTextRedHand = ViewBindings.findChildViewById(rootView, id);
      if (hintTextRedHand == null) {
        break missingId;
      }

      id = R.id.hintTextYellowHand;
      ImageView hintTextYellowHand = ViewBindings.findChildViewById(rootView, id);
      if (hintTextYellowHand == null) {
        break missingId;
      }

      id = R.id.hintYellowHand;
      ImageView hintYellowHand = ViewBindings.findChildViewById(rootView, id);
      if (hintYellowHand == null) {
        break missingId;
      }

      id = R.id.leftFish;
      ImageView leftFish = ViewBindings.findChildViewById(rootView, id);
      if (leftFish == null) {
        break missingId;
      }

      id = R.id.leftNum;
      TextView leftNum = ViewBindings.findChildViewById(rootView, id);
      if (leftNum == null) {
        break missingId;
      }

      id = R.id.leftOne;
      ImageView leftOne = ViewBindings.findChildViewById(rootView, id);
      if (leftOne == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.matchTag;
      ImageView matchTag = ViewBindings.findChildViewById(rootView, id);
      if (matchTag == null) {
        break missingId;
      }

      id = R.id.midNum;
      TextView midNum = ViewBindings.findChildViewById(rootView, id);
      if (midNum == null) {
        break missingId;
      }

      id = R.id.midOne;
      ImageView midOne = ViewBindings.findChildViewById(rootView, id);
      if (midOne == null) {
        break missingId;
      }

      // These six ids are expected to be TextViews, unlike foption1 to foption6, which are looked
      // up as ImageViews; the same cast-at-assignment rule applies to each of them.
      id = R.id.option1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      TextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      TextView option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option6;
      TextView option6 = ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.questionBack;
      ImageView questionBack = ViewBindings.findChildViewById(rootView, id);
      if (questionBack == null) {
        break missingId;
      }

      id = R.id.questionBtn;
      ImageView questionBtn = ViewBindings.findChildViewById(rootView, id);
      if (questionBtn == null) {
        break missingId;
      }

      id = R.id.rightFish;
      ImageView rightFish = ViewBindings.findChildViewById(rootView, id);
      if (rightFish == null) {
        break missingId;
      }

      id = R.id.rightNum;
      TextView rightNum = ViewBindings.findChildViewById(rootView, id);
      if (rightNum == null) {
        break missingId;
      }

      id = R.id.rightOne;
      ImageView rightOne = ViewBindings.findChildViewById(rootView, id);
      if (rightOne == null) {
        break missingId;
      }

      id = R.id.uperLayout;
      ImageView uperLayout = ViewBindings.findChildViewById(rootView, id);
      if (uperLayout == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // Last of the 49 lookups; getting past it means every required child was found and the
      // constructor call below runs.
      id = R.id.wave1;
      ImageView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      // rootView is cast only now, after all children were found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view message.
      return new ActivityGreaterThanLessThanBinding((ConstraintLayout) rootView, backBtn,
          balloonContainer, belowleftFish, belowleftNum, belowrightFish, belowrightNum, fishLayout1,
          fishLayout2, foption1, foption2, foption3, foption4, foption5, foption6, fram1, fram2,
          fram3, fram4, fram5, fram6, framLeftOne, framMidOne, framRightOne, hintDragHand,
          hintRedHand, hintTextRedHand, hintTextYellowHand, hintYellowHand, leftFish, leftNum,
          leftOne, lock, matchTag, midNum, midOne, option1, option2, option3, option4, option5,
          option6, questionBack, questionBtn, rightFish, rightNum, rightOne, uperLayout, wave,
          wave1);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // wave1 yields a message ending in the package name followed by :id/wave1, which is easier to
    // trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // wanting to handle an incompatible layout must catch that type. No binding and no partial
    // state is left behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
