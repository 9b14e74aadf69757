/*
 * Holds typed references to the views of the activity_drums layout, so screen code can reach them
 * without repeated lookups. The inflate overloads build the view tree from that layout, optionally
 * attach it to a parent, and then pass the root to bind. bind finds each required child by ID and
 * only then calls the private constructor, which just stores what bind found. If any child is
 * absent, bind throws a NullPointerException naming the first ID it could not find. The layout's
 * root must be a ConstraintLayout, because bind casts the root to that type.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

/**
 * Instances are immutable after construction: every field is final and is filled once by the
 * constructor, so a binding always refers to the one view tree it was built from.
 */
public final class ActivityDrumsBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot; it holds the same object
   * that bind received as rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView catImg;

  @NonNull
  public final ImageView drum1;

  @NonNull
  public final ImageView drum2;

  @NonNull
  public final ImageView drum3;

  @NonNull
  public final ImageView drum4;

  @NonNull
  public final ImageView drum5;

  @NonNull
  public final ImageView hintHand;

  @NonNull
  public final ImageView hippoImg;

  @NonNull
  public final ImageView inst1;

  @NonNull
  public final ImageView inst2;

  /**
   * Most children are ImageViews, but this one and optionLayOut are layout containers and singer
   * is a Lottie view; bind assigns each lookup to a variable of the declared type, so a view of
   * another class under the same ID fails there with a ClassCastException rather than with the
   * missing-ID error.
   */
  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView mike;

  @NonNull
  public final ImageView onOffBtn;

  @NonNull
  public final ConstraintLayout optionLayOut;

  @NonNull
  public final ImageView pigImg;

  @NonNull
  public final ImageView pin1;

  @NonNull
  public final ImageView pin2;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s5;

  /**
   * A LottieAnimationView, so callers get the animation API directly without casting.
   */
  @NonNull
  public final LottieAnimationView singer;

  @NonNull
  public final ImageView stand1;

  @NonNull
  public final ImageView stand2;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v11;

  @NonNull
  public final ImageView v12;

  @NonNull
  public final ImageView v2;

  @NonNull
  public final ImageView v21;

  @NonNull
  public final ImageView v22;

  @NonNull
  public final ImageView v31;

  @NonNull
  public final ImageView v32;

  @NonNull
  public final ImageView v41;

  @NonNull
  public final ImageView v42;

  @NonNull
  public final ImageView v51;

  @NonNull
  public final ImageView v52;

  /**
   * Stores the arguments without checking them, relying on bind to have rejected nulls. Almost all
   * parameters are ImageViews, so the order here must match the call in bind exactly; swapping two
   * of them would still compile but bind the wrong views to fields.
   */
  private ActivityDrumsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView catImg, @NonNull ImageView drum1, @NonNull ImageView drum2,
      @NonNull ImageView drum3, @NonNull ImageView drum4, @NonNull ImageView drum5,
      @NonNull ImageView hintHand, @NonNull ImageView hippoImg, @NonNull ImageView inst1,
      @NonNull ImageView inst2, @NonNull LinearLayout lock, @NonNull ImageView mike,
      @NonNull ImageView onOffBtn, @NonNull ConstraintLayout optionLayOut,
      @NonNull ImageView pigImg, @NonNull ImageView pin1, @NonNull ImageView pin2,
      @NonNull ImageView s1, @NonNull ImageView s3, @NonNull ImageView s5,
      @NonNull LottieAnimationView singer, @NonNull ImageView stand1, @NonNull ImageView stand2,
      @NonNull ImageView v1, @NonNull ImageView v11, @NonNull ImageView v12,
      @NonNull ImageView v2, @NonNull ImageView v21, @NonNull ImageView v22,
      @NonNull ImageView v31, @NonNull ImageView v32, @NonNull ImageView v41,
      @NonNull ImageView v42, @NonNull ImageView v51, @NonNull ImageView v52) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.catImg = catImg;
    this.drum1 = drum1;
    this.drum2 = drum2;
    this.drum3 = drum3;
    this.drum4 = drum4;
    this.drum5 = drum5;
    this.hintHand = hintHand;
    this.hippoImg = hippoImg;
    this.inst1 = inst1;
    this.inst2 = inst2;
    this.lock = lock;
    this.mike = mike;
    this.onOffBtn = onOffBtn;
    this.optionLayOut = optionLayOut;
    this.pigImg = pigImg;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.s1 = s1;
    this.s3 = s3;
    this.s5 = s5;
    this.singer = singer;
    this.stand1 = stand1;
    this.stand2 = stand2;
    this.v1 = v1;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v21 = v21;
    this.v22 = v22;
    this.v31 = v31;
    this.v32 = v32;
    this.v41 = v41;
    this.v42 = v42;
    this.v51 = v51;
    this.v52 = v52;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrumsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, because
    // inflating with attach true would return the parent instead of the layout's root, and bind
    // needs the root. The parent is still used here for layout params.
    View root = inflater.inflate(R.layout.activity_drums, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a missing ID throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrumsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it still holds the ID that failed, which
    // the error message below uses.
    int id;
    // Every lookup in this labeled block breaks out on null, and the block ends in a return, so
    // control reaches the code after the block only when a required view is missing. Lookups run
    // in a fixed order, so the reported ID is the first absent one in that order, not necessarily
    // the only one.
    missingId: {
      id = R.id.backBtn;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // these IDs must belong to descendants.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cat_img;
      ImageView catImg = ViewBindings.findChildViewById(rootView, id);
      if (catImg == null) {
        break missingId;
      }

      id = R.id.drum1;
      ImageView drum1 = ViewBindings.findChildViewById(rootView, id);
      if (drum1 == null) {
        break missingId;
      }

      id = R.id.drum2;
      ImageView drum2 = ViewBindings.findChildViewById(rootView, id);
      if (drum2 == null) {
        break missingId;
      }

      id = R.id.drum3;
      ImageView drum3 = ViewBindings.findChildViewById(rootView, id);
      if (drum3 == null) {
        break missingId;
      }

      id = R.id.drum4;
      ImageView drum4 = ViewBindings.findChildViewById(rootView, id);
      if (drum4 == null) {
        break missingId;
      }

      id = R.id.drum5;
      ImageView drum5 = ViewBindings.findChildViewById(rootView, id);
      if (drum5 == null) {
        break missingId;
      }

      id = R.id.hintHand;
      ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
      if (hintHand == null) {
        break missingId;
      }

      id = R.id.hippo_img;
      ImageView hippoImg = ViewBindings.findChildViewById(rootView, id);
      if (hippoImg == null) {
        break missingId;
      }

      id = R.id.inst1;
      ImageView inst1 = ViewBindings.findChildViewById(rootView, id);
      if (inst1 == null) {
        break missingId;
      }

      id = R.id.inst2;
      ImageView inst2 = ViewBindings.findChildViewById(rootView, id);
      if (inst2 == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.mike;
      ImageView mike = ViewBindings.findChildViewById(rootView, id);
      if (mike == null) {
        break missingId;
      }

      id = R.id.onOffBtn;
      ImageView onOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (onOffBtn == null) {
        break missingId;
      }

      id = R.id.optionLayOut;
      // The lookup's type comes from this variable, so this nested container is returned as a
      // ConstraintLayout like the root.
      ConstraintLayout optionLayOut = ViewBindings.findChildViewById(rootView, id);
      if (optionLayOut == null) {
        break missingId;
      }

      id = R.id.pig_img;
      ImageView pigImg = ViewBindings.findChildViewById(rootView, id);
      if (pigImg == null) {
        break missingId;
      }

      id = R.id.pin1;
      ImageView pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      ImageView pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.singer;
      LottieAnimationView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      id = R.id.stand1;
      ImageView stand1 = ViewBindings.findChildViewById(rootView, id);
      if (stand1 == null) {
        break missingId;
      }

      id = R.id.stand2;
      ImageView stand2 = ViewBindings.findChildViewById(rootView, id);
      if (stand2 == null) {
        break missingId;
      }

      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v11;
      ImageView v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      ImageView v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v21;
      ImageView v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v22;
      ImageView v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v31;
      ImageView v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.v32;
      ImageView v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      id = R.id.v41;
      ImageView v41 = ViewBindings.findChildViewById(rootView, id);
      if (v41 == null) {
        break missingId;
      }

      id = R.id.v42;
      ImageView v42 = ViewBindings.findChildViewById(rootView, id);
      if (v42 == null) {
        break missingId;
      }

      id = R.id.v51;
      ImageView v51 = ViewBindings.findChildViewById(rootView, id);
      if (v51 == null) {
        break missingId;
      }

      id = R.id.v52;
      ImageView v52 = ViewBindings.findChildViewById(rootView, id);
      if (v52 == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups succeed. The cast assumes the layout's root
      // element is a ConstraintLayout; a root of any other class passed in would fail here with a
      // ClassCastException.
      return new ActivityDrumsBinding((ConstraintLayout) rootView, backBtn, catImg, drum1, drum2,
          drum3, drum4, drum5, hintHand, hippoImg, inst1, inst2, lock, mike, onOffBtn, optionLayOut,
          pigImg, pin1, pin2, s1, s3, s5, singer, stand1, stand2, v1, v11, v12, v2, v21, v22, v31,
          v32, v41, v42, v51, v52);
    }
    // Turns the numeric ID into its resource name (package, type and entry), so the error message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller never gets a binding
    // with absent fields; for example, a layout without v52 fails here, with the message ending in
    // the resource name of v52.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
