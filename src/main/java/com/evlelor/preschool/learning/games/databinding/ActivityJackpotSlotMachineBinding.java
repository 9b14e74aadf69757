/*
 * Wraps the activity_jackpot_slot_machine layout, rooted in a ConstraintLayout, and holds fourteen
 * of its child views as public final fields. Among them are three ImageViewScrolling views, five
 * smile images with their LinearLayout, two button images and a score TextView. inflate creates
 * the tree and passes the root to bind. bind resolves each id in a fixed order and builds the
 * binding only when all are present. Callers then read the fields directly; the binding itself
 * adds no listeners and holds no other state.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.slot_machine.ImageViewScrolling;

public final class ActivityJackpotSlotMachineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDown;

  @NonNull
  public final ImageView btnUp;

  /**
   * A nested ConstraintLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout frameBar;

  /**
   * Typed as the project's ImageViewScrolling, so the view under R.id.image must be that class or
   * bind fails with ClassCastException at the lookup. The same holds for image2 and image3.
   */
  @NonNull
  public final ImageViewScrolling image;

  @NonNull
  public final ImageViewScrolling image2;

  @NonNull
  public final ImageViewScrolling image3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView smile1;

  @NonNull
  public final ImageView smile2;

  @NonNull
  public final ImageView smile3;

  @NonNull
  public final ImageView smile4;

  @NonNull
  public final ImageView smile5;

  /**
   * Each smile view is found by searching the whole tree below rootView, so bind does not depend
   * on the smiles sitting inside smileLay.
   */
  @NonNull
  public final LinearLayout smileLay;

  @NonNull
  public final TextView txtScore;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views that were
   * actually found.
   */
  private ActivityJackpotSlotMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDown, @NonNull ImageView btnUp, @NonNull ConstraintLayout frameBar,
      @NonNull ImageViewScrolling image, @NonNull ImageViewScrolling image2,
      @NonNull ImageViewScrolling image3, @NonNull ImageView imageView9, @NonNull ImageView smile1,
      @NonNull ImageView smile2, @NonNull ImageView smile3, @NonNull ImageView smile4,
      @NonNull ImageView smile5, @NonNull LinearLayout smileLay, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.frameBar = frameBar;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.imageView9 = imageView9;
    this.smile1 = smile1;
    this.smile2 = smile2;
    this.smile3 = smile3;
    this.smile4 = smile4;
    this.smile5 = smile5;
    this.smileLay = smileLay;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJackpotSlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the root, for example
    // with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJackpotSlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here; attaching happens on the next lines when
    // requested. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_jackpot_slot_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJackpotSlotMachineBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its resource name.
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
    // The result is cast to the declared local type, so a view of the wrong class throws
    // ClassCastException rather than breaking out.
    missingId: {
      id = R.id.btn_down;
      ImageView btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_up;
      ImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.frame_bar;
      ConstraintLayout frameBar = ViewBindings.findChildViewById(rootView, id);
      if (frameBar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageViewScrolling image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageViewScrolling image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageViewScrolling image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // Checked in this order, so with both image3 and txt_score missing, only image3 is named in
      // the exception.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.smile1;
      ImageView smile1 = ViewBindings.findChildViewById(rootView, id);
      if (smile1 == null) {
        break missingId;
      }

      id = R.id.smile2;
      ImageView smile2 = ViewBindings.findChildViewById(rootView, id);
      if (smile2 == null) {
        break missingId;
      }

      id = R.id.smile3;
      ImageView smile3 = ViewBindings.findChildViewById(rootView, id);
      if (smile3 == null) {
        break missingId;
      }

      id = R.id.smile4;
      ImageView smile4 = ViewBindings.findChildViewById(rootView, id);
      if (smile4 == null) {
        break missingId;
      }

      id = R.id.smile5;
      ImageView smile5 = ViewBindings.findChildViewById(rootView, id);
      if (smile5 == null) {
        break missingId;
      }

      id = R.id.smile_lay;
      LinearLayout smileLay = ViewBindings.findChildViewById(rootView, id);
      if (smileLay == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityJackpotSlotMachineBinding((ConstraintLayout) rootView, btnDown, btnUp,
          frameBar, image, image2, image3, imageView9, smile1, smile2, smile3, smile4, smile5,
          smileLay, txtScore);
    }
    // getResourceName gives package:type/entry. A missing smile4 yields "Missing required view
    // with ID: <package>:id/smile4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
