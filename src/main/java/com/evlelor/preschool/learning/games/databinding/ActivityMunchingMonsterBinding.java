/*
 * Binds the activity_munching_monster layout to eighteen typed child references plus its
 * FrameLayout root. inflate creates the tree and hands the root to bind, which looks up every
 * child by ID before building the holder. The result is all-or-nothing: bind either returns a
 * binding whose every field is non-null, or throws on the first absent view. Game code then drives
 * the monster, shelf, item and overlay views through the public fields and passes getRoot to the
 * activity.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityMunchingMonsterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView door;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView item1;

  @NonNull
  public final ImageView item2;

  @NonNull
  public final ImageView item3;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this ID.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final LinearLayout lock;

  /**
   * A container in its own right. monsterBody1, monsterBody2 and monsterFace are searched for
   * under the root, not under this frame, so they bind wherever they sit in the tree.
   */
  @NonNull
  public final FrameLayout monster;

  @NonNull
  public final ImageView monsterBody1;

  @NonNull
  public final ImageView monsterBody2;

  @NonNull
  public final ImageView monsterFace;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final LinearLayout shelf1;

  @NonNull
  public final LinearLayout shelf2;

  @NonNull
  public final LinearLayout shelf3;

  @NonNull
  public final ImageView thought;

  @NonNull
  public final ImageView zzz;

  /**
   * Private, so instances exist only after bind has confirmed every child. The arguments arrive in
   * the same order as the lookups in bind.
   */
  private ActivityMunchingMonsterBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView door, @NonNull ImageView hint, @NonNull ImageView item1,
      @NonNull ImageView item2, @NonNull ImageView item3, @NonNull View layer,
      @NonNull LinearLayout lock, @NonNull FrameLayout monster, @NonNull ImageView monsterBody1,
      @NonNull ImageView monsterBody2, @NonNull ImageView monsterFace, @NonNull ImageView shadow,
      @NonNull LinearLayout shelf1, @NonNull LinearLayout shelf2, @NonNull LinearLayout shelf3,
      @NonNull ImageView thought, @NonNull ImageView zzz) {
    this.rootView = rootView;
    this.back = back;
    this.door = door;
    this.hint = hint;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.layer = layer;
    this.lock = lock;
    this.monster = monster;
    this.monsterBody1 = monsterBody1;
    this.monsterBody2 = monsterBody2;
    this.monsterFace = monsterFace;
    this.shadow = shadow;
    this.shelf1 = shelf1;
    this.shelf2 = shelf2;
    this.shelf3 = shelf3;
    this.thought = thought;
    this.zzz = zzz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMunchingMonsterBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached tree: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMunchingMonsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, if requested, happens in the next
    // step. A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_munching_monster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMunchingMonsterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so breaking out leaves it pointing at the failed view.
    // For example, if shelf2 is absent, the fourteen lookups from back through shelf1 pass, the
    // shelf2 check breaks, and the message names shelf2. Only the first missing view is reported,
    // even if later ones are missing too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.door;
      ImageView door = ViewBindings.findChildViewById(rootView, id);
      if (door == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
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

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.monster;
      FrameLayout monster = ViewBindings.findChildViewById(rootView, id);
      if (monster == null) {
        break missingId;
      }

      id = R.id.monster_body1;
      ImageView monsterBody1 = ViewBindings.findChildViewById(rootView, id);
      if (monsterBody1 == null) {
        break missingId;
      }

      id = R.id.monster_body2;
      ImageView monsterBody2 = ViewBindings.findChildViewById(rootView, id);
      if (monsterBody2 == null) {
        break missingId;
      }

      id = R.id.monster_face;
      ImageView monsterFace = ViewBindings.findChildViewById(rootView, id);
      if (monsterFace == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shelf1;
      LinearLayout shelf1 = ViewBindings.findChildViewById(rootView, id);
      if (shelf1 == null) {
        break missingId;
      }

      id = R.id.shelf2;
      LinearLayout shelf2 = ViewBindings.findChildViewById(rootView, id);
      if (shelf2 == null) {
        break missingId;
      }

      id = R.id.shelf3;
      LinearLayout shelf3 = ViewBindings.findChildViewById(rootView, id);
      if (shelf3 == null) {
        break missingId;
      }

      id = R.id.thought;
      ImageView thought = ViewBindings.findChildViewById(rootView, id);
      if (thought == null) {
        break missingId;
      }

      id = R.id.zzz;
      ImageView zzz = ViewBindings.findChildViewById(rootView, id);
      if (zzz == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a FrameLayout throws
      // ClassCastException, not the missing-view exception.
      return new ActivityMunchingMonsterBinding((FrameLayout) rootView, back, door, hint, item1,
          item2, item3, layer, lock, monster, monsterBody1, monsterBody2, monsterFace, shadow,
          shelf1, shelf2, shelf3, thought, zzz);
    }
    // Runs only after a break. It converts the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
