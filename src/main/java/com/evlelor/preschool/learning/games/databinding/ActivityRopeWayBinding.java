/*
 * Wraps an inflated activity_rope_way layout and gives typed, non-null references to twenty-five
 * child views plus the root ConstraintLayout. Both inflate methods end in bind, and a caller that
 * already holds the root view can call bind directly. bind looks up each child by id in a fixed
 * order. Only when every lookup succeeds does it pass them all to the private constructor, so a
 * built binding never holds a null view. The first missing id stops the lookups and is reported
 * through a NullPointerException that names that resource.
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

import com.evlelor.preschool.learning.games.R;

public final class ActivityRopeWayBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and getRoot returns it
   * unchanged for the life of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from the view bind found under the matching
   * id. The fields match the layout only while the ids in bind match the ids in the layout file.
   */
  @NonNull
  public final ImageView animal1;

  @NonNull
  public final ImageView animal2;

  @NonNull
  public final ImageView animal3;

  @NonNull
  public final ImageView animalHat1;

  @NonNull
  public final ImageView animalHat2;

  @NonNull
  public final ImageView animalHat3;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView hintsHand;

  /**
   * lock is the only LinearLayout among these fields. Because bind assigns the lookup result to a
   * LinearLayout local, a view of another type under R.id.lock throws ClassCastException instead
   * of yielding null.
   */
  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ImageView platform;

  @NonNull
  public final ImageView platformAnimal1;

  @NonNull
  public final ImageView platformAnimal2;

  @NonNull
  public final ImageView platformAnimal3;

  @NonNull
  public final ImageView platformHat1;

  @NonNull
  public final ImageView platformHat2;

  @NonNull
  public final ImageView platformHat3;

  @NonNull
  public final ImageView rope;

  @NonNull
  public final ImageView snowMan;

  @NonNull
  public final ImageView trolley1Back;

  @NonNull
  public final ImageView trolley1Front;

  @NonNull
  public final ImageView trolley2Back;

  @NonNull
  public final ImageView trolley2Front;

  @NonNull
  public final ImageView trolley3Back;

  @NonNull
  public final ImageView trolley3Front;

  /**
   * trolleyLayout is a ConstraintLayout found by id under the root, so it is a different view from
   * rootView itself.
   */
  @NonNull
  public final ConstraintLayout trolleyLayout;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * every argument for null first. The constructor only stores the references and does no checks
   * of its own.
   */
  private ActivityRopeWayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animal1,
      @NonNull ImageView animal2, @NonNull ImageView animal3, @NonNull ImageView animalHat1,
      @NonNull ImageView animalHat2, @NonNull ImageView animalHat3, @NonNull ImageView backBtn,
      @NonNull ImageView hintsHand, @NonNull LinearLayout lock, @NonNull ImageView platform,
      @NonNull ImageView platformAnimal1, @NonNull ImageView platformAnimal2,
      @NonNull ImageView platformAnimal3, @NonNull ImageView platformHat1,
      @NonNull ImageView platformHat2, @NonNull ImageView platformHat3, @NonNull ImageView rope,
      @NonNull ImageView snowMan, @NonNull ImageView trolley1Back,
      @NonNull ImageView trolley1Front, @NonNull ImageView trolley2Back,
      @NonNull ImageView trolley2Front, @NonNull ImageView trolley3Back,
      @NonNull ImageView trolley3Front, @NonNull ConstraintLayout trolleyLayout) {
    this.rootView = rootView;
    this.animal1 = animal1;
    this.animal2 = animal2;
    this.animal3 = animal3;
    this.animalHat1 = animalHat1;
    this.animalHat2 = animalHat2;
    this.animalHat3 = animalHat3;
    this.backBtn = backBtn;
    this.hintsHand = hintsHand;
    this.lock = lock;
    this.platform = platform;
    this.platformAnimal1 = platformAnimal1;
    this.platformAnimal2 = platformAnimal2;
    this.platformAnimal3 = platformAnimal3;
    this.platformHat1 = platformHat1;
    this.platformHat2 = platformHat2;
    this.platformHat3 = platformHat3;
    this.rope = rope;
    this.snowMan = snowMan;
    this.trolley1Back = trolley1Back;
    this.trolley1Front = trolley1Front;
    this.trolley2Back = trolley2Back;
    this.trolley2Front = trolley2Front;
    this.trolley3Back = trolley3Back;
    this.trolley3Front = trolley3Front;
    this.trolleyLayout = trolleyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is stored at construction, so every call returns the same view that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityRopeWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRopeWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false. The inflater can still use the parent to
    // build the root's layout parameters, and the attaching is done by hand below, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_rope_way, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRopeWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return and lands on the
    // throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.animal_1;
      // findChildViewById returns null when no view under rootView has this id. The result is cast
      // to ImageView on assignment, so a view of another type throws ClassCastException instead.
      ImageView animal1 = ViewBindings.findChildViewById(rootView, id);
      if (animal1 == null) {
        break missingId;
      }

      id = R.id.animal_2;
      ImageView animal2 = ViewBindings.findChildViewById(rootView, id);
      if (animal2 == null) {
        break missingId;
      }

      id = R.id.animal_3;
      ImageView animal3 = ViewBindings.findChildViewById(rootView, id);
      if (animal3 == null) {
        break missingId;
      }

      id = R.id.animal_hat1;
      ImageView animalHat1 = ViewBindings.findChildViewById(rootView, id);
      if (animalHat1 == null) {
        break missingId;
      }

      id = R.id.animal_hat2;
      ImageView animalHat2 = ViewBindings.findChildViewById(rootView, id);
      if (animalHat2 == null) {
        break missingId;
      }

      id = R.id.animal_hat3;
      ImageView animalHat3 = ViewBindings.findChildViewById(rootView, id);
      if (animalHat3 == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.hintsHand;
      ImageView hintsHand = ViewBindings.findChildViewById(rootView, id);
      if (hintsHand == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.platform;
      ImageView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.platform_Animal1;
      ImageView platformAnimal1 = ViewBindings.findChildViewById(rootView, id);
      if (platformAnimal1 == null) {
        break missingId;
      }

      id = R.id.platform_Animal2;
      ImageView platformAnimal2 = ViewBindings.findChildViewById(rootView, id);
      if (platformAnimal2 == null) {
        break missingId;
      }

      id = R.id.platform_Animal3;
      ImageView platformAnimal3 = ViewBindings.findChildViewById(rootView, id);
      if (platformAnimal3 == null) {
        break missingId;
      }

      id = R.id.platform_hat1;
      ImageView platformHat1 = ViewBindings.findChildViewById(rootView, id);
      if (platformHat1 == null) {
        break missingId;
      }

      id = R.id.platform_hat2;
      ImageView platformHat2 = ViewBindings.findChildViewById(rootView, id);
      if (platformHat2 == null) {
        break missingId;
      }

      id = R.id.platform_hat3;
      ImageView platformHat3 = ViewBindings.findChildViewById(rootView, id);
      if (platformHat3 == null) {
        break missingId;
      }

      id = R.id.rope;
      ImageView rope = ViewBindings.findChildViewById(rootView, id);
      if (rope == null) {
        break missingId;
      }

      id = R.id.snowMan;
      ImageView snowMan = ViewBindings.findChildViewById(rootView, id);
      if (snowMan == null) {
        break missingId;
      }

      id = R.id.trolley1Back;
      ImageView trolley1Back = ViewBindings.findChildViewById(rootView, id);
      if (trolley1Back == null) {
        break missingId;
      }

      id = R.id.trolley1Front;
      ImageView trolley1Front = ViewBindings.findChildViewById(rootView, id);
      if (trolley1Front == null) {
        break missingId;
      }

      id = R.id.trolley2Back;
      ImageView trolley2Back = ViewBindings.findChildViewById(rootView, id);
      if (trolley2Back == null) {
        break missingId;
      }

      id = R.id.trolley2Front;
      ImageView trolley2Front = ViewBindings.findChildViewById(rootView, id);
      if (trolley2Front == null) {
        break missingId;
      }

      id = R.id.trolley3Back;
      ImageView trolley3Back = ViewBindings.findChildViewById(rootView, id);
      if (trolley3Back == null) {
        break missingId;
      }

      id = R.id.trolley3Front;
      ImageView trolley3Front = ViewBindings.findChildViewById(rootView, id);
      if (trolley3Front == null) {
        break missingId;
      }

      // trolleyLayout is the last lookup, so it is only reached after all twenty-four earlier ids
      // were found.
      id = R.id.trolleyLayout;
      ConstraintLayout trolleyLayout = ViewBindings.findChildViewById(rootView, id);
      if (trolleyLayout == null) {
        break missingId;
      }

      // This is reached only when all twenty-five lookups returned non-null. rootView is cast to
      // ConstraintLayout here, so a root of another type throws ClassCastException even if every
      // child was found.
      return new ActivityRopeWayBinding((ConstraintLayout) rootView, animal1, animal2, animal3,
          animalHat1, animalHat2, animalHat3, backBtn, hintsHand, lock, platform, platformAnimal1,
          platformAnimal2, platformAnimal3, platformHat1, platformHat2, platformHat3, rope, snowMan,
          trolley1Back, trolley1Front, trolley2Back, trolley2Front, trolley3Back, trolley3Front,
          trolleyLayout);
    }
    // For example, if animal_1 and animal_2 are found but animal_3 is not, id still holds
    // R.id.animal_3 and getResourceName turns it into its full resource name for the message.
    // Lookups after the failure never run, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
