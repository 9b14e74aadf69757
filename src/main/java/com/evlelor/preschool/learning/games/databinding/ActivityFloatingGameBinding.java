/*
 * Holds typed references to the views of the activity_floating_game layout, so callers reach them
 * by field instead of repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods or hands an already inflated tree to bind. Both paths end in bind, which
 * looks up every required id under the root and passes the results to the private constructor. The
 * instance cannot change once built: each field is final and set exactly once. If any required id
 * is absent, bind throws before an instance exists, so a caller never sees a half-filled binding.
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
 * Exposes 56 public view fields plus the private root. Instances come only from the static factory
 * methods below, since the constructor is private.
 */
public final class ActivityFloatingGameBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, the accessor the ViewBinding interface requires.
   * bind fills it by casting the view it was given, so it is the root of the tree in which every
   * other field was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id ad_view_lay. Like every field here it is never null after construction, because
   * bind refuses to build an instance when any lookup returns null.
   */
  @NonNull
  public final FrameLayout adViewLay;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a RelativeLayout, unlike the other containers here, which are ConstraintLayout,
   * LinearLayout or FrameLayout. If the view's type in the layout changes, this field type must
   * change with it, or the cast at its lookup in bind throws.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final LinearLayout balloonLay;

  /**
   * First of nine floatingMonster fields numbered 1 to 9. The winMonLay, windowFront, windowObj
   * and windowObjFloat groups follow the same 1 to 9 pattern. There is no array, so code that
   * walks a group by index must map index n to the field with suffix n by hand.
   */
  @NonNull
  public final ConstraintLayout floatingMonster1;

  @NonNull
  public final ConstraintLayout floatingMonster2;

  @NonNull
  public final ConstraintLayout floatingMonster3;

  @NonNull
  public final ConstraintLayout floatingMonster4;

  @NonNull
  public final ConstraintLayout floatingMonster5;

  @NonNull
  public final ConstraintLayout floatingMonster6;

  @NonNull
  public final ConstraintLayout floatingMonster7;

  @NonNull
  public final ConstraintLayout floatingMonster8;

  @NonNull
  public final ConstraintLayout floatingMonster9;

  /**
   * Looked up with id game_lay. The field name drops the underscore, as adViewLay and premiumView
   * do for ad_view_lay and premium_view.
   */
  @NonNull
  public final ConstraintLayout gameLay;

  /**
   * handBtn and house are ImageView lookups whose ids match their field names exactly.
   */
  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView house;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout premiumView;

  /**
   * winMonLay1 to winMonLay9 are ConstraintLayout views found by ids of the same names. bind
   * checks them right after premium_view.
   */
  @NonNull
  public final ConstraintLayout winMonLay1;

  @NonNull
  public final ConstraintLayout winMonLay2;

  @NonNull
  public final ConstraintLayout winMonLay3;

  @NonNull
  public final ConstraintLayout winMonLay4;

  @NonNull
  public final ConstraintLayout winMonLay5;

  @NonNull
  public final ConstraintLayout winMonLay6;

  @NonNull
  public final ConstraintLayout winMonLay7;

  @NonNull
  public final ConstraintLayout winMonLay8;

  @NonNull
  public final ConstraintLayout winMonLay9;

  /**
   * windowFront is the only numbered group held as ImageView; the other four numbered groups are
   * ConstraintLayout.
   */
  @NonNull
  public final ImageView windowFront1;

  @NonNull
  public final ImageView windowFront2;

  @NonNull
  public final ImageView windowFront3;

  @NonNull
  public final ImageView windowFront4;

  @NonNull
  public final ImageView windowFront5;

  @NonNull
  public final ImageView windowFront6;

  @NonNull
  public final ImageView windowFront7;

  @NonNull
  public final ImageView windowFront8;

  @NonNull
  public final ImageView windowFront9;

  /**
   * windowObj1 to windowObj9 are ConstraintLayout views found by the same-named ids, checked after
   * all nine windowFront ids.
   */
  @NonNull
  public final ConstraintLayout windowObj1;

  @NonNull
  public final ConstraintLayout windowObj2;

  @NonNull
  public final ConstraintLayout windowObj3;

  @NonNull
  public final ConstraintLayout windowObj4;

  @NonNull
  public final ConstraintLayout windowObj5;

  @NonNull
  public final ConstraintLayout windowObj6;

  @NonNull
  public final ConstraintLayout windowObj7;

  @NonNull
  public final ConstraintLayout windowObj8;

  @NonNull
  public final ConstraintLayout windowObj9;

  /**
   * Last numbered group. windowObjFloat9 is the final id checked in bind, so it is reported as
   * missing only when every earlier view was found.
   */
  @NonNull
  public final ConstraintLayout windowObjFloat1;

  @NonNull
  public final ConstraintLayout windowObjFloat2;

  @NonNull
  public final ConstraintLayout windowObjFloat3;

  @NonNull
  public final ConstraintLayout windowObjFloat4;

  @NonNull
  public final ConstraintLayout windowObjFloat5;

  @NonNull
  public final ConstraintLayout windowObjFloat6;

  @NonNull
  public final ConstraintLayout windowObjFloat7;

  @NonNull
  public final ConstraintLayout windowObjFloat8;

  @NonNull
  public final ConstraintLayout windowObjFloat9;

  /**
   * Only bind calls this, and it passes views it has already checked for null. The argument order
   * must match the field list. Many arguments share a type, so swapping two of the same type would
   * still compile but would store the wrong view in a field.
   */
  private ActivityFloatingGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLay, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull LinearLayout balloonLay,
      @NonNull ConstraintLayout floatingMonster1, @NonNull ConstraintLayout floatingMonster2,
      @NonNull ConstraintLayout floatingMonster3, @NonNull ConstraintLayout floatingMonster4,
      @NonNull ConstraintLayout floatingMonster5, @NonNull ConstraintLayout floatingMonster6,
      @NonNull ConstraintLayout floatingMonster7, @NonNull ConstraintLayout floatingMonster8,
      @NonNull ConstraintLayout floatingMonster9, @NonNull ConstraintLayout gameLay,
      @NonNull ImageView handBtn, @NonNull ImageView house, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull LinearLayout premiumView,
      @NonNull ConstraintLayout winMonLay1, @NonNull ConstraintLayout winMonLay2,
      @NonNull ConstraintLayout winMonLay3, @NonNull ConstraintLayout winMonLay4,
      @NonNull ConstraintLayout winMonLay5, @NonNull ConstraintLayout winMonLay6,
      @NonNull ConstraintLayout winMonLay7, @NonNull ConstraintLayout winMonLay8,
      @NonNull ConstraintLayout winMonLay9, @NonNull ImageView windowFront1,
      @NonNull ImageView windowFront2, @NonNull ImageView windowFront3,
      @NonNull ImageView windowFront4, @NonNull ImageView windowFront5,
      @NonNull ImageView windowFront6, @NonNull ImageView windowFront7,
      @NonNull ImageView windowFront8, @NonNull ImageView windowFront9,
      @NonNull ConstraintLayout windowObj1, @NonNull ConstraintLayout windowObj2,
      @NonNull ConstraintLayout windowObj3, @NonNull ConstraintLayout windowObj4,
      @NonNull ConstraintLayout windowObj5, @NonNull ConstraintLayout windowObj6,
      @NonNull ConstraintLayout windowObj7, @NonNull ConstraintLayout windowObj8,
      @NonNull ConstraintLayout windowObj9, @NonNull ConstraintLayout windowObjFloat1,
      @NonNull ConstraintLayout windowObjFloat2, @NonNull ConstraintLayout windowObjFloat3,
      @NonNull ConstraintLayout windowObjFloat4, @NonNull ConstraintLayout windowObjFloat5,
      @NonNull ConstraintLayout windowObjFloat6, @NonNull ConstraintLayout windowObjFloat7,
      @NonNull ConstraintLayout windowObjFloat8, @NonNull ConstraintLayout windowObjFloat9) {
    // Stores references only; no view is created or modified here.
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.balloonLay = balloonLay;
    this.floatingMonster1 = floatingMonster1;
    this.floatingMonster2 = floatingMonster2;
    this.floatingMonster3 = floatingMonster3;
    this.floatingMonster4 = floatingMonster4;
    this.floatingMonster5 = floatingMonster5;
    this.floatingMonster6 = floatingMonster6;
    this.floatingMonster7 = floatingMonster7;
    this.floatingMonster8 = floatingMonster8;
    this.floatingMonster9 = floatingMonster9;
    this.gameLay = gameLay;
    this.handBtn = handBtn;
    this.house = house;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.premiumView = premiumView;
    this.winMonLay1 = winMonLay1;
    this.winMonLay2 = winMonLay2;
    this.winMonLay3 = winMonLay3;
    this.winMonLay4 = winMonLay4;
    this.winMonLay5 = winMonLay5;
    this.winMonLay6 = winMonLay6;
    this.winMonLay7 = winMonLay7;
    this.winMonLay8 = winMonLay8;
    this.winMonLay9 = winMonLay9;
    this.windowFront1 = windowFront1;
    this.windowFront2 = windowFront2;
    this.windowFront3 = windowFront3;
    this.windowFront4 = windowFront4;
    this.windowFront5 = windowFront5;
    this.windowFront6 = windowFront6;
    this.windowFront7 = windowFront7;
    this.windowFront8 = windowFront8;
    this.windowFront9 = windowFront9;
    this.windowObj1 = windowObj1;
    this.windowObj2 = windowObj2;
    this.windowObj3 = windowObj3;
    this.windowObj4 = windowObj4;
    this.windowObj5 = windowObj5;
    this.windowObj6 = windowObj6;
    this.windowObj7 = windowObj7;
    this.windowObj8 = windowObj8;
    this.windowObj9 = windowObj9;
    this.windowObjFloat1 = windowObjFloat1;
    this.windowObjFloat2 = windowObjFloat2;
    this.windowObjFloat3 = windowObjFloat3;
    this.windowObjFloat4 = windowObjFloat4;
    this.windowObjFloat5 = windowObjFloat5;
    this.windowObjFloat6 = windowObjFloat6;
    this.windowObjFloat7 = windowObjFloat7;
    this.windowObjFloat8 = windowObjFloat8;
    this.windowObjFloat9 = windowObjFloat9;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which a caller can pass to an activity's
   * setContentView or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The view is inflated detached, so its root gets no layout
   * params from a parent and the caller must attach it.
   */
  @NonNull
  public static ActivityFloatingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false. Under that combination the attach branch
    // never runs, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_floating_game and, when asked, adds the result to parent. attachToParent
   * true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityFloatingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout's own
    // root rather than the parent. When parent is not null, the inflater still uses it to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_floating_game, parent, false);
    // Attaching here, after inflation, keeps the view returned by the inflater as the object
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all id lookups, so both inflate paths and direct bind calls share one validation.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains every required id. rootView itself must be a
   * ConstraintLayout, because the cast in the final return statement throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ActivityFloatingGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names the view in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error after it. The local id
    // holds the last id tried, so after a break it is exactly the id that was not found. Example:
    // if both back and house are missing, back is checked first, the break fires there, and the
    // error names back.
    missingId: {
      // Each step assigns id before the lookup. That order is what makes id name the failed view
      // at the error site.
      id = R.id.ad_view_lay;
      FrameLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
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

      id = R.id.balloonLay;
      LinearLayout balloonLay = ViewBindings.findChildViewById(rootView, id);
      if (balloonLay == null) {
        break missingId;
      }

      // findChildViewById yields null when the id is not found under rootView. A non-null result
      // is cast to the declared type at this assignment.
      id = R.id.floatingMonster1;
      ConstraintLayout floatingMonster1 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster1 == null) {
        break missingId;
      }

      id = R.id.floatingMonster2;
      ConstraintLayout floatingMonster2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster2 == null) {
        break missingId;
      }

      id = R.id.floatingMonster3;
      ConstraintLayout floatingMonster3 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster3 == null) {
        break missingId;
      }

      id = R.id.floatingMonster4;
      ConstraintLayout floatingMonster4 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster4 == null) {
        break missingId;
      }

      id = R.id.floatingMonster5;
      ConstraintLayout floatingMonster5 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster5 == null) {
        break missingId;
      }

      id = R.id.floatingMonster6;
      ConstraintLayout floatingMonster6 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster6 == null) {
        break missingId;
      }

      id = R.id.floatingMonster7;
      ConstraintLayout floatingMonster7 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster7 == null) {
        break missingId;
      }

      id = R.id.floatingMonster8;
      ConstraintLayout floatingMonster8 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster8 == null) {
        break missingId;
      }

      id = R.id.floatingMonster9;
      ConstraintLayout floatingMonster9 = ViewBindings.findChildViewById(rootView, id);
      if (floatingMonster9 == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. Keeping that order keeps the
      // first reported missing view predictable.
      id = R.id.game_lay;
      ConstraintLayout gameLay = ViewBindings.findChildViewById(rootView, id);
      if (gameLay == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.house;
      ImageView house = ViewBindings.findChildViewById(rootView, id);
      if (house == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      // If this lookup fails, bind stops before any of the 36 numbered views after it are tried.
      id = R.id.premium_view;
      LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // The remaining lookups cover four groups of nine in turn: winMonLay, windowFront,
      // windowObj, then windowObjFloat.
      id = R.id.winMonLay1;
      ConstraintLayout winMonLay1 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay1 == null) {
        break missingId;
      }

      id = R.id.winMonLay2;
      ConstraintLayout winMonLay2 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay2 == null) {
        break missingId;
      }

      id = R.id.winMonLay3;
      ConstraintLayout winMonLay3 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay3 == null) {
        break missingId;
      }

      id = R.id.winMonLay4;
      ConstraintLayout winMonLay4 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay4 == null) {
        break missingId;
      }

      id = R.id.winMonLay5;
      ConstraintLayout winMonLay5 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay5 == null) {
        break missingId;
      }

      id = R.id.winMonLay6;
      ConstraintLayout winMonLay6 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay6 == null) {
        break missingId;
      }

      id = R.id.winMonLay7;
      ConstraintLayout winMonLay7 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay7 == null) {
        break missingId;
      }

      id = R.id.winMonLay8;
      ConstraintLayout winMonLay8 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay8 == null) {
        break missingId;
      }

      id = R.id.winMonLay9;
      ConstraintLayout winMonLay9 = ViewBindings.findChildViewById(rootView, id);
      if (winMonLay9 == null) {
        break missingId;
      }

      // A view of the wrong type here throws ClassCastException rather than taking the break,
      // since only null triggers the labeled exit.
      id = R.id.windowFront1;
      ImageView windowFront1 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront1 == null) {
        break missingId;
      }

      id = R.id.windowFront2;
      ImageView windowFront2 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront2 == null) {
        break missingId;
      }

      id = R.id.windowFront3;
      ImageView windowFront3 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront3 == null) {
        break missingId;
      }

      id = R.id.windowFront4;
      ImageView windowFront4 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront4 == null) {
        break missingId;
      }

      id = R.id.windowFront5;
      ImageView windowFront5 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront5 == null) {
        break missingId;
      }

      id = R.id.windowFront6;
      ImageView windowFront6 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront6 == null) {
        break missingId;
      }

      id = R.id.windowFront7;
      ImageView windowFront7 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront7 == null) {
        break missingId;
      }

      id = R.id.windowFront8;
      ImageView windowFront8 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront8 == null) {
        break missingId;
      }

      id = R.id.windowFront9;
      ImageView windowFront9 = ViewBindings.findChildViewById(rootView, id);
      if (windowFront9 == null) {
        break missingId;
      }

      // The windowObj and windowObjFloat ids differ only by the Float part. Renaming either group
      // in the layout changes which of these lookups fail.
      id = R.id.windowObj1;
      ConstraintLayout windowObj1 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj1 == null) {
        break missingId;
      }

      id = R.id.windowObj2;
      ConstraintLayout windowObj2 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj2 == null) {
        break missingId;
      }

      id = R.id.windowObj3;
      ConstraintLayout windowObj3 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj3 == null) {
        break missingId;
      }

      id = R.id.windowObj4;
      ConstraintLayout windowObj4 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj4 == null) {
        break missingId;
      }

      id = R.id.windowObj5;
      ConstraintLayout windowObj5 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj5 == null) {
        break missingId;
      }

      id = R.id.windowObj6;
      ConstraintLayout windowObj6 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj6 == null) {
        break missingId;
      }

      id = R.id.windowObj7;
      ConstraintLayout windowObj7 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj7 == null) {
        break missingId;
      }

      id = R.id.windowObj8;
      ConstraintLayout windowObj8 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj8 == null) {
        break missingId;
      }

      id = R.id.windowObj9;
      ConstraintLayout windowObj9 = ViewBindings.findChildViewById(rootView, id);
      if (windowObj9 == null) {
        break missingId;
      }

      id = R.id.windowObjFloat1;
      ConstraintLayout windowObjFloat1 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat1 == null) {
        break missingId;
      }

      id = R.id.windowObjFloat2;
      ConstraintLayout windowObjFloat2 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat2 == null) {
        break missingId;
      }

      id = R.id.windowObjFloat3;
      ConstraintLayout windowObjFloat3 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat3 == null) {
        break missingId;
      }

      id = R.id.windowObjFloat4;
      ConstraintLayout windowObjFloat4 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat4 == null) {
        break missingId;
      }

      id = R.id.windowObjFloat5;
      ConstraintLayout windowObjFloat5 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat5 == null) {
        break missingId;
      }

      id = R.id.windowObjFloat6;
      ConstraintLayout windowObjFloat6 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat6 == null) {
        break missingId;
      }

      id = R.id.windowObjFloat7;
      ConstraintLayout windowObjFloat7 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat7 == null) {
        break missingId;
      }

      id = R.id.windowObjFloat8;
      ConstraintLayout windowObjFloat8 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat8 == null) {
        break missingId;
      }

      // Last check. Getting past it means all 56 views were found.
      id = R.id.windowObjFloat9;
      ConstraintLayout windowObjFloat9 = ViewBindings.findChildViewById(rootView, id);
      if (windowObjFloat9 == null) {
        break missingId;
      }

      // Runs only when no break fired. The cast depends on the precondition that rootView is a
      // ConstraintLayout.
      return new ActivityFloatingGameBinding((ConstraintLayout) rootView, adViewLay, back,
          balloonContainer, balloonLay, floatingMonster1, floatingMonster2, floatingMonster3,
          floatingMonster4, floatingMonster5, floatingMonster6, floatingMonster7, floatingMonster8,
          floatingMonster9, gameLay, handBtn, house, l1, l2, l3, premiumView, winMonLay1,
          winMonLay2, winMonLay3, winMonLay4, winMonLay5, winMonLay6, winMonLay7, winMonLay8,
          winMonLay9, windowFront1, windowFront2, windowFront3, windowFront4, windowFront5,
          windowFront6, windowFront7, windowFront8, windowFront9, windowObj1, windowObj2,
          windowObj3, windowObj4, windowObj5, windowObj6, windowObj7, windowObj8, windowObj9,
          windowObjFloat1, windowObjFloat2, windowObjFloat3, windowObjFloat4, windowObjFloat5,
          windowObjFloat6, windowObjFloat7, windowObjFloat8, windowObjFloat9);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in :id/back, which reads better in a crash log than the
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null. Callers of bind and of both inflate
    // methods therefore get either a complete binding or an exception, never a partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
