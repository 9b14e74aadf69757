/*
 * Gives typed, final handles to the 44 child views of the activity_cup_cake_game layout and to its
 * ConstraintLayout root. Calls flow from either inflate overload into bind, or go straight to bind
 * for a view inflated elsewhere. bind looks up each id beneath the root in a fixed order and then
 * passes the results, by position, to the private constructor. A missing child stops the lookup
 * and surfaces as a NullPointerException carrying that id's resource name, so a binding is
 * returned only when every field is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityCupCakeGameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalChild;

  @NonNull
  public final ImageView backBtn;

  /**
   * balloonContainer is the only RelativeLayout here, so its lookup in bind is the one place that
   * type is requested.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView cakeEatHand;

  /**
   * cakeLayout, cakedraw and decoViewLayout are ConstraintLayouts found beneath the root, so none
   * of them is rootView itself.
   */
  @NonNull
  public final ConstraintLayout cakeLayout;

  @NonNull
  public final ConstraintLayout cakedraw;

  @NonNull
  public final ImageView coin1;

  /**
   * The binding only holds this RecyclerView; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView decoList;

  @NonNull
  public final ConstraintLayout decoViewLayout;

  @NonNull
  public final ImageView hintBtn;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final FrameLayout jarLayout;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView modView;

  /**
   * op11 through op43 are twelve ImageView fields of the same type, and they must stay in matching
   * order across the fields, the constructor parameters and the constructor call in bind.
   */
  @NonNull
  public final ImageView op11;

  @NonNull
  public final ImageView op12;

  @NonNull
  public final ImageView op13;

  @NonNull
  public final ImageView op21;

  @NonNull
  public final ImageView op22;

  @NonNull
  public final ImageView op23;

  @NonNull
  public final ImageView op31;

  @NonNull
  public final ImageView op32;

  @NonNull
  public final ImageView op33;

  @NonNull
  public final ImageView op41;

  @NonNull
  public final ImageView op42;

  @NonNull
  public final ImageView op43;

  @NonNull
  public final FrameLayout opt1;

  @NonNull
  public final FrameLayout opt2;

  @NonNull
  public final FrameLayout opt3;

  @NonNull
  public final FrameLayout opt4;

  @NonNull
  public final ImageView pMode;

  @NonNull
  public final ImageView pOutline;

  @NonNull
  public final ImageView pPattern;

  @NonNull
  public final ImageView plate;

  @NonNull
  public final ImageView plate1;

  @NonNull
  public final ImageView plateCreme;

  @NonNull
  public final ImageView plateCupcake;

  @NonNull
  public final ImageView plateDeco;

  @NonNull
  public final FrameLayout plateMod;

  @NonNull
  public final ImageView plateWhole;

  @NonNull
  public final ImageView plateWhole2;

  @NonNull
  public final ImageView readyBtn;

  /**
   * The only TextView in this binding; every other leaf view is an ImageView or a container.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView white;

  /**
   * Arguments are matched purely by position, and most of them are ImageView, so swapping two of
   * them in a call still compiles and silently wires a field to the wrong view.
   */
  private ActivityCupCakeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animalChild, @NonNull ImageView backBtn,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView cakeEatHand,
      @NonNull ConstraintLayout cakeLayout, @NonNull ConstraintLayout cakedraw,
      @NonNull ImageView coin1, @NonNull RecyclerView decoList,
      @NonNull ConstraintLayout decoViewLayout, @NonNull ImageView hintBtn,
      @NonNull ImageView hintHand, @NonNull FrameLayout jarLayout, @NonNull LinearLayout lock,
      @NonNull ImageView modView, @NonNull ImageView op11, @NonNull ImageView op12,
      @NonNull ImageView op13, @NonNull ImageView op21, @NonNull ImageView op22,
      @NonNull ImageView op23, @NonNull ImageView op31, @NonNull ImageView op32,
      @NonNull ImageView op33, @NonNull ImageView op41, @NonNull ImageView op42,
      @NonNull ImageView op43, @NonNull FrameLayout opt1, @NonNull FrameLayout opt2,
      @NonNull FrameLayout opt3, @NonNull FrameLayout opt4, @NonNull ImageView pMode,
      @NonNull ImageView pOutline, @NonNull ImageView pPattern, @NonNull ImageView plate,
      @NonNull ImageView plate1, @NonNull ImageView plateCreme, @NonNull ImageView plateCupcake,
      @NonNull ImageView plateDeco, @NonNull FrameLayout plateMod, @NonNull ImageView plateWhole,
      @NonNull ImageView plateWhole2, @NonNull ImageView readyBtn, @NonNull TextView tvNum,
      @NonNull ImageView white) {
    // These are plain field copies; nothing is checked here because bind has already rejected
    // every null before calling.
    this.rootView = rootView;
    this.animalChild = animalChild;
    this.backBtn = backBtn;
    this.balloonContainer = balloonContainer;
    this.cakeEatHand = cakeEatHand;
    this.cakeLayout = cakeLayout;
    this.cakedraw = cakedraw;
    this.coin1 = coin1;
    this.decoList = decoList;
    this.decoViewLayout = decoViewLayout;
    this.hintBtn = hintBtn;
    this.hintHand = hintHand;
    this.jarLayout = jarLayout;
    this.lock = lock;
    this.modView = modView;
    this.op11 = op11;
    this.op12 = op12;
    this.op13 = op13;
    this.op21 = op21;
    this.op22 = op22;
    this.op23 = op23;
    this.op31 = op31;
    this.op32 = op32;
    this.op33 = op33;
    this.op41 = op41;
    this.op42 = op42;
    this.op43 = op43;
    this.opt1 = opt1;
    this.opt2 = opt2;
    this.opt3 = opt3;
    this.opt4 = opt4;
    this.pMode = pMode;
    this.pOutline = pOutline;
    this.pPattern = pPattern;
    this.plate = plate;
    this.plate1 = plate1;
    this.plateCreme = plateCreme;
    this.plateCupcake = plateCupcake;
    this.plateDeco = plateDeco;
    this.plateMod = plateMod;
    this.plateWhole = plateWhole;
    this.plateWhole2 = plateWhole2;
    this.readyBtn = readyBtn;
    this.tvNum = tvNum;
    this.white = white;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrowing the View type that ViewBinding declares, so
    // callers can use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCupCakeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot apply the root's layout_ attributes, so they are
    // dropped; callers that know the parent should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCupCakeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's root instead of the
    // parent; attaching happens by hand afterwards, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_cup_cake_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same lookups as it does for an externally inflated view, so a layout lacking
    // any required id fails here, during inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityCupCakeGameBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // id is overwritten just before each lookup, so after a break it holds exactly the id that was
    // not found; the block's final statement returns, so control leaves it early only by break.
    missingId: {
      id = R.id.animalChild;
      // findChildViewById infers its return type from this variable, so if the view with this id
      // is of another class, a ClassCastException is thrown rather than null being returned.
      ImageView animalChild = ViewBindings.findChildViewById(rootView, id);
      if (animalChild == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.cakeEatHand;
      ImageView cakeEatHand = ViewBindings.findChildViewById(rootView, id);
      if (cakeEatHand == null) {
        break missingId;
      }

      id = R.id.cakeLayout;
      ConstraintLayout cakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cakeLayout == null) {
        break missingId;
      }

      id = R.id.cakedraw;
      ConstraintLayout cakedraw = ViewBindings.findChildViewById(rootView, id);
      if (cakedraw == null) {
        break missingId;
      }

      id = R.id.coin1;
      ImageView coin1 = ViewBindings.findChildViewById(rootView, id);
      if (coin1 == null) {
        break missingId;
      }

      id = R.id.decoList;
      RecyclerView decoList = ViewBindings.findChildViewById(rootView, id);
      if (decoList == null) {
        break missingId;
      }

      id = R.id.decoViewLayout;
      ConstraintLayout decoViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (decoViewLayout == null) {
        break missingId;
      }

      id = R.id.hintBtn;
      ImageView hintBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintBtn == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.jarLayout;
      FrameLayout jarLayout = ViewBindings.findChildViewById(rootView, id);
      if (jarLayout == null) {
        break missingId;
      }

      id = R.id.lock;
      // lock is the single LinearLayout; changing its class in the layout means changing this
      // local, the field and the constructor parameter together.
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.modView;
      ImageView modView = ViewBindings.findChildViewById(rootView, id);
      if (modView == null) {
        break missingId;
      }

      // Lookups run in field order, which decides the reported id when several views are missing:
      // if both op11 and white are absent, only op11 is named.
      id = R.id.op11;
      ImageView op11 = ViewBindings.findChildViewById(rootView, id);
      if (op11 == null) {
        break missingId;
      }

      id = R.id.op12;
      ImageView op12 = ViewBindings.findChildViewById(rootView, id);
      if (op12 == null) {
        break missingId;
      }

      id = R.id.op13;
      ImageView op13 = ViewBindings.findChildViewById(rootView, id);
      if (op13 == null) {
        break missingId;
      }

      id = R.id.op21;
      ImageView op21 = ViewBindings.findChildViewById(rootView, id);
      if (op21 == null) {
        break missingId;
      }

      id = R.id.op22;
      ImageView op22 = ViewBindings.findChildViewById(rootView, id);
      if (op22 == null) {
        break missingId;
      }

      id = R.id.op23;
      ImageView op23 = ViewBindings.findChildViewById(rootView, id);
      if (op23 == null) {
        break missingId;
      }

      id = R.id.op31;
      ImageView op31 = ViewBindings.findChildViewById(rootView, id);
      if (op31 == null) {
        break missingId;
      }

      id = R.id.op32;
      ImageView op32 = ViewBindings.findChildViewById(rootView, id);
      if (op32 == null) {
        break missingId;
      }

      id = R.id.op33;
      ImageView op33 = ViewBindings.findChildViewById(rootView, id);
      if (op33 == null) {
        break missingId;
      }

      id = R.id.op41;
      ImageView op41 = ViewBindings.findChildViewById(rootView, id);
      if (op41 == null) {
        break missingId;
      }

      id = R.id.op42;
      ImageView op42 = ViewBindings.findChildViewById(rootView, id);
      if (op42 == null) {
        break missingId;
      }

      id = R.id.op43;
      ImageView op43 = ViewBindings.findChildViewById(rootView, id);
      if (op43 == null) {
        break missingId;
      }

      id = R.id.opt1;
      FrameLayout opt1 = ViewBindings.findChildViewById(rootView, id);
      if (opt1 == null) {
        break missingId;
      }

      id = R.id.opt2;
      FrameLayout opt2 = ViewBindings.findChildViewById(rootView, id);
      if (opt2 == null) {
        break missingId;
      }

      id = R.id.opt3;
      FrameLayout opt3 = ViewBindings.findChildViewById(rootView, id);
      if (opt3 == null) {
        break missingId;
      }

      id = R.id.opt4;
      FrameLayout opt4 = ViewBindings.findChildViewById(rootView, id);
      if (opt4 == null) {
        break missingId;
      }

      id = R.id.pMode;
      ImageView pMode = ViewBindings.findChildViewById(rootView, id);
      if (pMode == null) {
        break missingId;
      }

      id = R.id.pOutline;
      ImageView pOutline = ViewBindings.findChildViewById(rootView, id);
      if (pOutline == null) {
        break missingId;
      }

      id = R.id.pPattern;
      ImageView pPattern = ViewBindings.findChildViewById(rootView, id);
      if (pPattern == null) {
        break missingId;
      }

      id = R.id.plate;
      ImageView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.plate1;
      ImageView plate1 = ViewBindings.findChildViewById(rootView, id);
      if (plate1 == null) {
        break missingId;
      }

      id = R.id.plateCreme;
      ImageView plateCreme = ViewBindings.findChildViewById(rootView, id);
      if (plateCreme == null) {
        break missingId;
      }

      id = R.id.plateCupcake;
      ImageView plateCupcake = ViewBindings.findChildViewById(rootView, id);
      if (plateCupcake == null) {
        break missingId;
      }

      id = R.id.plateDeco;
      ImageView plateDeco = ViewBindings.findChildViewById(rootView, id);
      if (plateDeco == null) {
        break missingId;
      }

      // plateMod is the one FrameLayout among the plate views, so its local type differs from its
      // neighbours.
      id = R.id.plateMod;
      FrameLayout plateMod = ViewBindings.findChildViewById(rootView, id);
      if (plateMod == null) {
        break missingId;
      }

      id = R.id.plateWhole;
      ImageView plateWhole = ViewBindings.findChildViewById(rootView, id);
      if (plateWhole == null) {
        break missingId;
      }

      id = R.id.plateWhole2;
      ImageView plateWhole2 = ViewBindings.findChildViewById(rootView, id);
      if (plateWhole2 == null) {
        break missingId;
      }

      id = R.id.readyBtn;
      ImageView readyBtn = ViewBindings.findChildViewById(rootView, id);
      if (readyBtn == null) {
        break missingId;
      }

      // The id is tv_num while the field is tvNum, so an error for this view names tv_num, not the
      // field name.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.white;
      ImageView white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after all 44 lookups have succeeded; a
      // root of another class throws ClassCastException instead of the missing-view error.
      return new ActivityCupCakeGameBinding((ConstraintLayout) rootView, animalChild, backBtn,
          balloonContainer, cakeEatHand, cakeLayout, cakedraw, coin1, decoList, decoViewLayout,
          hintBtn, hintHand, jarLayout, lock, modView, op11, op12, op13, op21, op22, op23, op31,
          op32, op33, op41, op42, op43, opt1, opt2, opt3, opt4, pMode, pOutline, pPattern, plate,
          plate1, plateCreme, plateCupcake, plateDeco, plateMod, plateWhole, plateWhole2, readyBtn,
          tvNum, white);
    }
    // getResourceName yields the package:type/entry form, so a missing white view gives a message
    // ending in id/white.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it, and it
    // propagates straight out of both.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
