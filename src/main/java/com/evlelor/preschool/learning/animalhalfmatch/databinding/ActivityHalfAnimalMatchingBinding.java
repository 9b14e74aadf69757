/*
 * Binds the views of the activity_half_animal_matching layout to typed final fields, so callers
 * can use them without their own id lookups. inflate builds the layout and passes its root to
 * bind, and bind can also be called directly on an existing tree. bind looks up twenty-one child
 * ids beneath the root in a fixed order. It then either builds an instance holding every view and
 * the root, or stops at the first id it cannot find and throws with that id's resource name. Field
 * types vary: ImageView, ConstraintLayout, RelativeLayout, LinearLayout and plain View each
 * appear, and each lookup is cast to its field's type.
 */
package com.evlelor.preschool.learning.animalhalfmatch.databinding;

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

import com.evlelor.preschool.learning.animalhalfmatch.R;

public final class ActivityHalfAnimalMatchingBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anotherScrolledHalf;

  @NonNull
  public final ImageView back;

  /**
   * The only RelativeLayout field, so the lookup in bind fails its cast if this id is on a view of
   * another class.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * Field names are camel-case forms of the layout ids, as the lookups in bind show: btnNext comes
   * from btn_next, btnPrev from btn_prev and premiumView from premium_view.
   */
  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrev;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView food;

  @NonNull
  public final ConstraintLayout foodLay;

  @NonNull
  public final ImageView halfAnimal;

  @NonNull
  public final ConstraintLayout halfScrolled;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView handBtn1;

  @NonNull
  public final ImageView lio;

  /**
   * Held only as a plain View, so the lookup in bind accepts any view class for this id and
   * callers get no narrower type.
   */
  @NonNull
  public final View partition;

  @NonNull
  public final ImageView plate;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ConstraintLayout scrollLay;

  @NonNull
  public final ImageView scrolledHalf;

  @NonNull
  public final ImageView table;

  @NonNull
  public final LinearLayout upperLay;

  /**
   * Private, so bind is the only way in the code shown to create an instance, and bind reaches
   * this only after all twenty-one views were found.
   */
  private ActivityHalfAnimalMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anotherScrolledHalf, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView btnNext,
      @NonNull ImageView btnPrev, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView food,
      @NonNull ConstraintLayout foodLay, @NonNull ImageView halfAnimal,
      @NonNull ConstraintLayout halfScrolled, @NonNull ImageView handBtn,
      @NonNull ImageView handBtn1, @NonNull ImageView lio, @NonNull View partition,
      @NonNull ImageView plate, @NonNull ConstraintLayout premiumView,
      @NonNull ConstraintLayout scrollLay, @NonNull ImageView scrolledHalf,
      @NonNull ImageView table, @NonNull LinearLayout upperLay) {
    this.rootView = rootView;
    this.anotherScrolledHalf = anotherScrolledHalf;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.food = food;
    this.foodLay = foodLay;
    this.halfAnimal = halfAnimal;
    this.halfScrolled = halfScrolled;
    this.handBtn = handBtn;
    this.handBtn1 = handBtn1;
    this.lio = lio;
    this.partition = partition;
    this.plate = plate;
    this.premiumView = premiumView;
    this.scrollLay = scrollLay;
    this.scrolledHalf = scrolledHalf;
    this.table = table;
    this.upperLay = upperLay;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The short form with no parent: the inflated root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ActivityHalfAnimalMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfAnimalMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so bind receives the layout's own root;
    // LayoutInflater would otherwise return the parent when asked to attach.
    View root = inflater.inflate(R.layout.activity_half_animal_matching, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id in turn and reports only the first missing one. For example, if both
   * halfAnimal and plate are absent, id still equals R.id.halfAnimal at the break, so only
   * halfAnimal is named.
   */
  @NonNull
  public static ActivityHalfAnimalMatchingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the id that failed, is still readable
    // after the break.
    int id;
    // Any null lookup breaks out of this block to the error path below; success returns from
    // inside it.
    missingId: {
      id = R.id.anotherScrolledHalf;
      // findChildViewById returns null when no view beneath rootView has the id, and each
      // following check turns that into a break.
      ImageView anotherScrolledHalf = ViewBindings.findChildViewById(rootView, id);
      if (anotherScrolledHalf == null) {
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

      // The order follows the id names alphabetically, so btn_next is checked before btn_prev and
      // premium_view comes between plate and scrollLay.
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      ImageView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.food;
      ImageView food = ViewBindings.findChildViewById(rootView, id);
      if (food == null) {
        break missingId;
      }

      id = R.id.foodLay;
      ConstraintLayout foodLay = ViewBindings.findChildViewById(rootView, id);
      if (foodLay == null) {
        break missingId;
      }

      id = R.id.halfAnimal;
      ImageView halfAnimal = ViewBindings.findChildViewById(rootView, id);
      if (halfAnimal == null) {
        break missingId;
      }

      id = R.id.halfScrolled;
      ConstraintLayout halfScrolled = ViewBindings.findChildViewById(rootView, id);
      if (halfScrolled == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.handBtn1;
      ImageView handBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (handBtn1 == null) {
        break missingId;
      }

      id = R.id.lio;
      ImageView lio = ViewBindings.findChildViewById(rootView, id);
      if (lio == null) {
        break missingId;
      }

      id = R.id.partition;
      // The target type is View here, so this lookup fails only when the id is missing, never on a
      // wrong view class.
      View partition = ViewBindings.findChildViewById(rootView, id);
      if (partition == null) {
        break missingId;
      }

      id = R.id.plate;
      ImageView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.scrollLay;
      ConstraintLayout scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.scrolledHalf;
      ImageView scrolledHalf = ViewBindings.findChildViewById(rootView, id);
      if (scrolledHalf == null) {
        break missingId;
      }

      id = R.id.table;
      ImageView table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.upperLay;
      LinearLayout upperLay = ViewBindings.findChildViewById(rootView, id);
      if (upperLay == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned views. The cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityHalfAnimalMatchingBinding((ConstraintLayout) rootView, anotherScrolledHalf,
          back, balloonContainer, btnNext, btnPrev, constraintLayout5, constraintLayout6, food,
          foodLay, halfAnimal, halfScrolled, handBtn, handBtn1, lio, partition, plate, premiumView,
          scrollLay, scrolledHalf, table, upperLay);
    }
    // Converts the numeric id from the failed lookup into its resource name for the message.
    // getResourceName throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as an unchecked NullPointerException, so callers of bind and inflate are
    // not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
