/*
 * Binds the views of the activity_color_pinata layout to final typed fields. Both inflate
 * overloads inflate that layout and hand its root to bind, which resolves each required id beneath
 * it in a fixed order. If any id is missing, bind throws a NullPointerException naming the first
 * missing id instead of building a partial binding. Callers get the hierarchy back through getRoot
 * and reach individual views through the public fields.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityColorPinataBinding implements ViewBinding {
  /**
   * The layout root given to bind. getRoot returns this same instance, so any change made through
   * it is visible to the fields below, which are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once in the constructor from a lookup that bind has already checked,
   * so none of them is null in a finished binding.
   */
  @NonNull
  public final FrameLayout adViewLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView boxBack;

  @NonNull
  public final ImageView boxBack1;

  @NonNull
  public final ImageView boxFont;

  @NonNull
  public final ImageView boxFont1;

  @NonNull
  public final ConstraintLayout boxFrameObj1;

  @NonNull
  public final ConstraintLayout boxFrameObj2;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView insideBoxObject;

  @NonNull
  public final ImageView insideBoxObject1;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item3;

  @NonNull
  public final ImageView item4;

  @NonNull
  public final ImageView item5;

  @NonNull
  public final ImageView item6;

  @NonNull
  public final ConstraintLayout itemLay;

  @NonNull
  public final LottieAnimationView pinata;

  /**
   * Declared as a plain View, so bind accepts any view class under the pinataClick id.
   */
  @NonNull
  public final View pinataClick;

  /**
   * Declared as LinearLayout here, while the balloon layout binds premium_view as a
   * ConstraintLayout. Each binding follows the type in its own layout, so changing the view class
   * in this XML also changes this field's type.
   */
  @NonNull
  public final LinearLayout premiumView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout smileyLay;

  /**
   * Private, so instances come only from bind after all lookups have succeeded.
   */
  private ActivityColorPinataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLay, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView boxBack,
      @NonNull ImageView boxBack1, @NonNull ImageView boxFont, @NonNull ImageView boxFont1,
      @NonNull ConstraintLayout boxFrameObj1, @NonNull ConstraintLayout boxFrameObj2,
      @NonNull ImageView handBtn, @NonNull ImageView insideBoxObject,
      @NonNull ImageView insideBoxObject1, @NonNull ImageView item1, @NonNull ImageView item2,
      @NonNull ImageView item3, @NonNull ImageView item4, @NonNull ImageView item5,
      @NonNull ImageView item6, @NonNull ConstraintLayout itemLay,
      @NonNull LottieAnimationView pinata, @NonNull View pinataClick,
      @NonNull LinearLayout premiumView, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout smileyLay) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.boxBack = boxBack;
    this.boxBack1 = boxBack1;
    this.boxFont = boxFont;
    this.boxFont1 = boxFont1;
    this.boxFrameObj1 = boxFrameObj1;
    this.boxFrameObj2 = boxFrameObj2;
    this.handBtn = handBtn;
    this.insideBoxObject = insideBoxObject;
    this.insideBoxObject1 = insideBoxObject1;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.itemLay = itemLay;
    this.pinata = pinata;
    this.pinataClick = pinataClick;
    this.premiumView = premiumView;
    this.progressBar = progressBar;
    this.smileyLay = smileyLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPinataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPinataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout_ attributes as that parent's
    // layout params. The false flag keeps the returned view as this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_color_pinata, parent, false);
    // Attaching happens after inflation but before bind, so a parent is required whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPinataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from the labelled block skips the constructor call and goes straight to the
    // exception, with id still set to the lookup that failed.
    missingId: {
      // Each id is stored before its lookup so the error can name it. Because lookups run in this
      // order, when several ids are missing only the first in this sequence is reported.
      id = R.id.ad_view_lay;
      // Only rootView's descendants are searched, so ids shared with other layouts, such as back
      // and handBtn, resolve within this hierarchy alone.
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

      id = R.id.boxBack;
      ImageView boxBack = ViewBindings.findChildViewById(rootView, id);
      if (boxBack == null) {
        break missingId;
      }

      id = R.id.boxBack1;
      ImageView boxBack1 = ViewBindings.findChildViewById(rootView, id);
      if (boxBack1 == null) {
        break missingId;
      }

      id = R.id.boxFont;
      ImageView boxFont = ViewBindings.findChildViewById(rootView, id);
      if (boxFont == null) {
        break missingId;
      }

      id = R.id.boxFont1;
      ImageView boxFont1 = ViewBindings.findChildViewById(rootView, id);
      if (boxFont1 == null) {
        break missingId;
      }

      id = R.id.boxFrameObj1;
      ConstraintLayout boxFrameObj1 = ViewBindings.findChildViewById(rootView, id);
      if (boxFrameObj1 == null) {
        break missingId;
      }

      id = R.id.boxFrameObj2;
      ConstraintLayout boxFrameObj2 = ViewBindings.findChildViewById(rootView, id);
      if (boxFrameObj2 == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.insideBoxObject;
      ImageView insideBoxObject = ViewBindings.findChildViewById(rootView, id);
      if (insideBoxObject == null) {
        break missingId;
      }

      id = R.id.insideBoxObject1;
      ImageView insideBoxObject1 = ViewBindings.findChildViewById(rootView, id);
      if (insideBoxObject1 == null) {
        break missingId;
      }

      id = R.id.item1;
      ImageView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ImageView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ImageView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      ImageView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      ImageView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      ImageView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.itemLay;
      ConstraintLayout itemLay = ViewBindings.findChildViewById(rootView, id);
      if (itemLay == null) {
        break missingId;
      }

      id = R.id.pinata;
      // The value is cast to the declared type. A view of a different class under this id throws
      // ClassCastException, not the missing-view exception.
      LottieAnimationView pinata = ViewBindings.findChildViewById(rootView, id);
      if (pinata == null) {
        break missingId;
      }

      id = R.id.pinataClick;
      View pinataClick = ViewBindings.findChildViewById(rootView, id);
      if (pinataClick == null) {
        break missingId;
      }

      id = R.id.premium_view;
      LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.smileyLay;
      LinearLayout smileyLay = ViewBindings.findChildViewById(rootView, id);
      if (smileyLay == null) {
        break missingId;
      }

      // Reached only when all lookups have found a view. The root must be a ConstraintLayout, or
      // this cast throws.
      return new ActivityColorPinataBinding((ConstraintLayout) rootView, adViewLay, back,
          balloonContainer, boxBack, boxBack1, boxFont, boxFont1, boxFrameObj1, boxFrameObj2,
          handBtn, insideBoxObject, insideBoxObject1, item1, item2, item3, item4, item5, item6,
          itemLay, pinata, pinataClick, premiumView, progressBar, smileyLay);
    }
    // getResourceName gives the full name in package:id/entry form. For example, if smileyLay is
    // the only missing view, every other lookup succeeds and the message ends in id/smileyLay.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so callers that
    // catch it see which layout id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
