/*
 * Inflates the animal match activity layout and resolves twenty of its descendant views by ID into
 * final fields, with a ConstraintLayout as the root. An inflate overload builds the tree, and bind
 * looks up every required view in a fixed order. Only after all lookups succeed does the private
 * constructor store the views, so a built instance has no null field. Each view's type is fixed by
 * the variable its lookup assigns to, so a view whose class changes in the layout fails with
 * ClassCastException inside bind.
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

public final class ActivityAnimalMatchBinding implements ViewBinding {
  /**
   * Root of the bound tree, separate from the nested layTrain ConstraintLayout; bind casts the
   * incoming view to ConstraintLayout, and getRoot returns it as that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  /**
   * animal1 to animal3 are a numbered trio, as are bogi, dropAnim and shadow, and each index is
   * read from the ID with the same number.
   */
  @NonNull
  public final ImageView animal1;

  @NonNull
  public final ImageView animal2;

  @NonNull
  public final ImageView animal3;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView bogi1;

  @NonNull
  public final ImageView bogi2;

  @NonNull
  public final ImageView bogi3;

  @NonNull
  public final ImageView btnBack;

  /**
   * These fields come from the IDs drop_anim1 to drop_anim3, so renaming those IDs in the layout
   * means updating the matching lookups in bind.
   */
  @NonNull
  public final ImageView dropAnim1;

  @NonNull
  public final ImageView dropAnim2;

  @NonNull
  public final ImageView dropAnim3;

  @NonNull
  public final ImageView engine;

  @NonNull
  public final ConstraintLayout layTrain;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView shadow1;

  @NonNull
  public final ImageView shadow2;

  @NonNull
  public final ImageView shadow3;

  @NonNull
  public final ImageView smoke;

  private ActivityAnimalMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView animal1, @NonNull ImageView animal2,
      @NonNull ImageView animal3, @NonNull RelativeLayout balloonContainer,
      @NonNull ImageView bogi1, @NonNull ImageView bogi2, @NonNull ImageView bogi3,
      @NonNull ImageView btnBack, @NonNull ImageView dropAnim1, @NonNull ImageView dropAnim2,
      @NonNull ImageView dropAnim3, @NonNull ImageView engine, @NonNull ConstraintLayout layTrain,
      @NonNull LinearLayout lock, @NonNull LinearLayout premium, @NonNull ImageView shadow1,
      @NonNull ImageView shadow2, @NonNull ImageView shadow3, @NonNull ImageView smoke) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.animal1 = animal1;
    this.animal2 = animal2;
    this.animal3 = animal3;
    this.balloonContainer = balloonContainer;
    this.bogi1 = bogi1;
    this.bogi2 = bogi2;
    this.bogi3 = bogi3;
    this.btnBack = btnBack;
    this.dropAnim1 = dropAnim1;
    this.dropAnim2 = dropAnim2;
    this.dropAnim3 = dropAnim3;
    this.engine = engine;
    this.layTrain = layTrain;
    this.lock = lock;
    this.premium = premium;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.shadow3 = shadow3;
    this.smoke = smoke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimalMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; a given parent
    // only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_animal_match, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalMatchBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the ID that failed.
    int id;
    // Runs twenty lookups in order and leaves the block at the first null. For example, if btnBack
    // is missing, the eight lookups from adViewTop through bogi3 succeed, id stays R.id.btnBack,
    // and the eleven from dropAnim1 through smoke never run.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.animal1;
      ImageView animal1 = ViewBindings.findChildViewById(rootView, id);
      if (animal1 == null) {
        break missingId;
      }

      id = R.id.animal2;
      ImageView animal2 = ViewBindings.findChildViewById(rootView, id);
      if (animal2 == null) {
        break missingId;
      }

      id = R.id.animal3;
      ImageView animal3 = ViewBindings.findChildViewById(rootView, id);
      if (animal3 == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.bogi1;
      ImageView bogi1 = ViewBindings.findChildViewById(rootView, id);
      if (bogi1 == null) {
        break missingId;
      }

      id = R.id.bogi2;
      ImageView bogi2 = ViewBindings.findChildViewById(rootView, id);
      if (bogi2 == null) {
        break missingId;
      }

      id = R.id.bogi3;
      ImageView bogi3 = ViewBindings.findChildViewById(rootView, id);
      if (bogi3 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.drop_anim1;
      ImageView dropAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (dropAnim1 == null) {
        break missingId;
      }

      id = R.id.drop_anim2;
      ImageView dropAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (dropAnim2 == null) {
        break missingId;
      }

      id = R.id.drop_anim3;
      ImageView dropAnim3 = ViewBindings.findChildViewById(rootView, id);
      if (dropAnim3 == null) {
        break missingId;
      }

      id = R.id.engine;
      ImageView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.lay_train;
      // The lookup searches below rootView, so this nested ConstraintLayout is found as a child
      // and is never the root object itself.
      ConstraintLayout layTrain = ViewBindings.findChildViewById(rootView, id);
      if (layTrain == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.shadow1;
      ImageView shadow1 = ViewBindings.findChildViewById(rootView, id);
      if (shadow1 == null) {
        break missingId;
      }

      id = R.id.shadow2;
      ImageView shadow2 = ViewBindings.findChildViewById(rootView, id);
      if (shadow2 == null) {
        break missingId;
      }

      id = R.id.shadow3;
      ImageView shadow3 = ViewBindings.findChildViewById(rootView, id);
      if (shadow3 == null) {
        break missingId;
      }

      id = R.id.smoke;
      ImageView smoke = ViewBindings.findChildViewById(rootView, id);
      if (smoke == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most are ImageView, so swapping
      // two of them would still compile but would put the wrong view in a field.
      return new ActivityAnimalMatchBinding((ConstraintLayout) rootView, adViewTop, animal1,
          animal2, animal3, balloonContainer, bogi1, bogi2, bogi3, btnBack, dropAnim1, dropAnim2,
          dropAnim3, engine, layTrain, lock, premium, shadow1, shadow2, shadow3, smoke);
    }
    // Resolves the failing ID to its resource name, so the exception message says which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
