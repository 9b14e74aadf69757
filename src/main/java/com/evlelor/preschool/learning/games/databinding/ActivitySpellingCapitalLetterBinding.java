/*
 * Holds typed references to the views of the spelling capital-letter activity layout, so callers
 * reach each child without repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout and hands its root to bind, or from bind directly on a root that is already
 * inflated. bind looks up each required child by resource ID and either builds the instance with
 * all twelve views or throws naming the first missing ID. Every field is final and set once in the
 * private constructor, so an instance never changes after creation.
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

public final class ActivitySpellingCapitalLetterBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout disableLay;

  @NonNull
  public final LinearLayout dragContainer;

  @NonNull
  public final LinearLayout dropContainer;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout itemName;

  @NonNull
  public final LinearLayout items;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final LinearLayout smileyLay;

  /**
   * Called only from bind, and only after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private ActivitySpellingCapitalLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer,
      @NonNull ConstraintLayout disableLay, @NonNull LinearLayout dragContainer,
      @NonNull LinearLayout dropContainer, @NonNull ImageView handBtn,
      @NonNull ImageView itemImage, @NonNull LinearLayout itemName, @NonNull LinearLayout items,
      @NonNull LinearLayout mainLayout, @NonNull ConstraintLayout premiumView,
      @NonNull LinearLayout smileyLay) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.disableLay = disableLay;
    this.dragContainer = dragContainer;
    this.dropContainer = dropContainer;
    this.handBtn = handBtn;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.items = items;
    this.mainLayout = mainLayout;
    this.premiumView = premiumView;
    this.smileyLay = smileyLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellingCapitalLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and the caller must add
    // it, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellingCapitalLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand, so root is the layout's own
    // root view; inflating with true would return the parent instead, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_spelling_capital_letter, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellingCapitalLetterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so the error can name its ID.
    int id;
    missingId: {
      // Lookups run in field order, so if both back and items are absent, the error names back.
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

      id = R.id.disable_lay;
      ConstraintLayout disableLay = ViewBindings.findChildViewById(rootView, id);
      if (disableLay == null) {
        break missingId;
      }

      id = R.id.drag_container;
      LinearLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.drop_container;
      LinearLayout dropContainer = ViewBindings.findChildViewById(rootView, id);
      if (dropContainer == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      LinearLayout itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.items;
      LinearLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.smiley_lay;
      LinearLayout smileyLay = ViewBindings.findChildViewById(rootView, id);
      if (smileyLay == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even when every
      // child was found.
      return new ActivitySpellingCapitalLetterBinding((ConstraintLayout) rootView, back,
          balloonContainer, disableLay, dragContainer, dropContainer, handBtn, itemImage, itemName,
          items, mainLayout, premiumView, smileyLay);
    }
    // id still holds the last ID assigned before the break; for example, if drag_container is
    // absent, the message names that ID and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
