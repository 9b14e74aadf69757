/*
 * Binds the activity_connect_dots layout to typed final fields: nine numbered image views, three
 * dividers, three LinearLayout rows, the left and right parents, the balloon container, the back
 * and hint buttons and the lock. The inflate methods create the tree from the layout resource and
 * pass it to bind. bind looks up each of the twenty-one children by id before it calls the private
 * constructor, so a built instance never holds a null view. getRoot exposes the top
 * ConstraintLayout that the caller shows.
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

import com.evlelor.preschool.learning.games.R;

public final class ActivityConnectDotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView firstDivider;

  @NonNull
  public final LinearLayout firstFunRow;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * The field name differs from its id, fun_btn_back, so search the layout by the id string.
   */
  @NonNull
  public final ImageView funBtnBack;

  @NonNull
  public final ImageView hintBtn;

  /**
   * leftParent is a ConstraintLayout while rightParent is a RelativeLayout; each declared type
   * must match the layout's element, because findChildViewById casts its result to the type of the
   * receiving variable.
   */
  @NonNull
  public final ConstraintLayout leftParent;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView ninthImage;

  @NonNull
  public final RelativeLayout rightParent;

  @NonNull
  public final ImageView secondDivider;

  @NonNull
  public final LinearLayout secondFunRow;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView thirdDivider;

  @NonNull
  public final LinearLayout thirdFunRow;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Parameters follow the alphabetical field order that bind uses when it passes them by position.
   * Many of them are ImageViews, so a swapped pair would still compile; keep this list and the
   * call in bind in step.
   */
  private ActivityConnectDotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView eighthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView firstDivider,
      @NonNull LinearLayout firstFunRow, @NonNull ImageView firstImage,
      @NonNull ImageView fourthImage, @NonNull ImageView funBtnBack, @NonNull ImageView hintBtn,
      @NonNull ConstraintLayout leftParent, @NonNull LinearLayout lock,
      @NonNull ImageView ninthImage, @NonNull RelativeLayout rightParent,
      @NonNull ImageView secondDivider, @NonNull LinearLayout secondFunRow,
      @NonNull ImageView secondImage, @NonNull ImageView seventhImage,
      @NonNull ImageView sixthImage, @NonNull ImageView thirdDivider,
      @NonNull LinearLayout thirdFunRow, @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.eighthImage = eighthImage;
    this.fifthImage = fifthImage;
    this.firstDivider = firstDivider;
    this.firstFunRow = firstFunRow;
    this.firstImage = firstImage;
    this.fourthImage = fourthImage;
    this.funBtnBack = funBtnBack;
    this.hintBtn = hintBtn;
    this.leftParent = leftParent;
    this.lock = lock;
    this.ninthImage = ninthImage;
    this.rightParent = rightParent;
    this.secondDivider = secondDivider;
    this.secondFunRow = secondFunRow;
    this.secondImage = secondImage;
    this.seventhImage = seventhImage;
    this.sixthImage = sixthImage;
    this.thirdDivider = thirdDivider;
    this.thirdFunRow = thirdFunRow;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectDotsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no container layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the parent's layout
    // parameters without adding the view, so addView below attaches it once. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_connect_dots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException naming the first missing child, so inflate never returns a
    // partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityConnectDotsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The twenty-one lookups run alphabetically by field name. The first one that returns null
    // breaks out with id still set to that view's id, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.eighthImage;
      ImageView eighthImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthImage == null) {
        break missingId;
      }

      id = R.id.fifthImage;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      ImageView firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.firstFunRow;
      LinearLayout firstFunRow = ViewBindings.findChildViewById(rootView, id);
      if (firstFunRow == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      // Ids in snake_case, such as fun_btn_back and hint_btn, feed camelCase locals; the other ids
      // in this block already match their field names.
      id = R.id.fun_btn_back;
      ImageView funBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (funBtnBack == null) {
        break missingId;
      }

      id = R.id.hint_btn;
      ImageView hintBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintBtn == null) {
        break missingId;
      }

      id = R.id.leftParent;
      ConstraintLayout leftParent = ViewBindings.findChildViewById(rootView, id);
      if (leftParent == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.ninthImage;
      ImageView ninthImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthImage == null) {
        break missingId;
      }

      id = R.id.rightParent;
      RelativeLayout rightParent = ViewBindings.findChildViewById(rootView, id);
      if (rightParent == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      ImageView secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.secondFunRow;
      LinearLayout secondFunRow = ViewBindings.findChildViewById(rootView, id);
      if (secondFunRow == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.seventhImage;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = R.id.sixthImage;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      ImageView thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.thirdFunRow;
      LinearLayout thirdFunRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdFunRow == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a ConstraintLayout; any other root type fails
      // here with ClassCastException, even after every child was found.
      return new ActivityConnectDotsBinding((ConstraintLayout) rootView, balloonContainer,
          eighthImage, fifthImage, firstDivider, firstFunRow, firstImage, fourthImage, funBtnBack,
          hintBtn, leftParent, lock, ninthImage, rightParent, secondDivider, secondFunRow,
          secondImage, seventhImage, sixthImage, thirdDivider, thirdFunRow, thirdImage);
    }
    // Reached only through a break; getResourceName renders the id as package:type/entry, so a
    // missing hint button gives a message ending in id/hint_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
