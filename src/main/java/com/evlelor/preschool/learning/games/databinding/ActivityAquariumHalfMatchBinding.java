/*
 * Binds the activity_aquarium_half_match layout to typed references for thirteen descendant views
 * under a ConstraintLayout root, including the ConstraintLayouts fishBox1 to fishBox3, the
 * ImageViews op1 to op3 and a LinearLayout opLay. Both inflate overloads end in bind, which
 * resolves each ID in a fixed order and either constructs the binding with every reference set or
 * throws naming the first absent ID. The instance keeps only final references, so reading a field
 * costs nothing after bind.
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
 * The numbered fields are separate references with no array or list tying them together, so code
 * that walks fishBox1 to fishBox3 or op1 to op3 must name each one.
 */
public final class ActivityAquariumHalfMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewLay;

  @NonNull
  public final ConstraintLayout aquariumLay;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ConstraintLayout fishBox1;

  @NonNull
  public final ConstraintLayout fishBox2;

  @NonNull
  public final ConstraintLayout fishBox3;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView op1;

  @NonNull
  public final ImageView op2;

  @NonNull
  public final ImageView op3;

  @NonNull
  public final LinearLayout opLay;

  @NonNull
  public final LinearLayout premiumView;

  /**
   * Takes the root first and then the views in the same order bind resolves them; only bind calls
   * it.
   */
  private ActivityAquariumHalfMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewLay, @NonNull ConstraintLayout aquariumLay,
      @NonNull ImageView back, @NonNull RelativeLayout balloonContainer,
      @NonNull ConstraintLayout fishBox1, @NonNull ConstraintLayout fishBox2,
      @NonNull ConstraintLayout fishBox3, @NonNull ImageView handBtn, @NonNull ImageView op1,
      @NonNull ImageView op2, @NonNull ImageView op3, @NonNull LinearLayout opLay,
      @NonNull LinearLayout premiumView) {
    this.rootView = rootView;
    this.adViewLay = adViewLay;
    this.aquariumLay = aquariumLay;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.fishBox1 = fishBox1;
    this.fishBox2 = fishBox2;
    this.fishBox3 = fishBox3;
    this.handBtn = handBtn;
    this.op1 = op1;
    this.op2 = op2;
    this.op3 = op3;
    this.opLay = opLay;
    this.premiumView = premiumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAquariumHalfMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAquariumHalfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_aquarium_half_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null result is the only failure signal: findChildViewById returns null rather than throwing
   * when nothing matches, and this method turns that into one exception.
   */
  @NonNull
  public static ActivityAquariumHalfMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ad_view_lay is bound here as a FrameLayout, while the same ID name is a LinearLayout in
      // the single ant smasher binding, so each binding's field type follows its own layout.
      id = R.id.ad_view_lay;
      FrameLayout adViewLay = ViewBindings.findChildViewById(rootView, id);
      if (adViewLay == null) {
        break missingId;
      }

      id = R.id.aquariumLay;
      ConstraintLayout aquariumLay = ViewBindings.findChildViewById(rootView, id);
      if (aquariumLay == null) {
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

      id = R.id.fishBox1;
      ConstraintLayout fishBox1 = ViewBindings.findChildViewById(rootView, id);
      if (fishBox1 == null) {
        break missingId;
      }

      id = R.id.fishBox2;
      ConstraintLayout fishBox2 = ViewBindings.findChildViewById(rootView, id);
      if (fishBox2 == null) {
        break missingId;
      }

      id = R.id.fishBox3;
      ConstraintLayout fishBox3 = ViewBindings.findChildViewById(rootView, id);
      if (fishBox3 == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.op1;
      ImageView op1 = ViewBindings.findChildViewById(rootView, id);
      if (op1 == null) {
        break missingId;
      }

      id = R.id.op2;
      ImageView op2 = ViewBindings.findChildViewById(rootView, id);
      if (op2 == null) {
        break missingId;
      }

      id = R.id.op3;
      ImageView op3 = ViewBindings.findChildViewById(rootView, id);
      if (op3 == null) {
        break missingId;
      }

      id = R.id.opLay;
      LinearLayout opLay = ViewBindings.findChildViewById(rootView, id);
      if (opLay == null) {
        break missingId;
      }

      id = R.id.premium_view;
      LinearLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      // All thirteen lookups passed; the cast requires the root to be a ConstraintLayout.
      return new ActivityAquariumHalfMatchBinding((ConstraintLayout) rootView, adViewLay,
          aquariumLay, back, balloonContainer, fishBox1, fishBox2, fishBox3, handBtn, op1, op2, op3,
          opLay, premiumView);
    }
    // Reached only by a break; the resource name has the form package:id/name, for example ending
    // in id/premium_view if that last lookup failed, which points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
