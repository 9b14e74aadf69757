/*
 * Resolves the forty-two named child views of the activity_juice_maker layout, along with its
 * root, and exposes them as final fields for the game code. Both inflate overloads lead into bind,
 * which looks up every ID in a fixed order and calls the private constructor only after all of
 * them are present. The constructor only copies its arguments, so each public field is the very
 * View object inside the inflated tree, and changes made through a field show on screen directly.
 * An absent ID or a mismatched view type makes bind throw instead of returning a partly filled
 * binding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityJuiceMakerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. Its declared type makes bind's
   * final cast fail if the layout's root is something else.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Being a RelativeLayout, and so a ViewGroup, this reference can take child views added or
   * removed at run time.
   */
  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * ch1 through ch4 are LottieAnimationView instances from the Lottie library, so they play
   * animation files rather than plain drawables. A plain ImageView under these IDs makes bind
   * throw a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ch1;

  @NonNull
  public final LottieAnimationView ch2;

  @NonNull
  public final LottieAnimationView ch3;

  @NonNull
  public final LottieAnimationView ch4;

  @NonNull
  public final ImageView closedJuicerTop;

  @NonNull
  public final ImageView door;

  @NonNull
  public final ImageView dragHint;

  /**
   * The four dragItem fields come from the XML IDs drag_item1 to drag_item4. The field names drop
   * the underscore, so searching the layout needs the underscored form.
   */
  @NonNull
  public final ImageView dragItem1;

  @NonNull
  public final ImageView dragItem2;

  @NonNull
  public final ImageView dragItem3;

  @NonNull
  public final ImageView dragItem4;

  /**
   * dropFruit has no number and sits beside dropFruit1 to dropFruit5, making six separate views,
   * each under its own required ID.
   */
  @NonNull
  public final ImageView dropFruit;

  @NonNull
  public final ImageView dropFruit1;

  @NonNull
  public final ImageView dropFruit2;

  @NonNull
  public final ImageView dropFruit3;

  @NonNull
  public final ImageView dropFruit4;

  @NonNull
  public final ImageView dropFruit5;

  /**
   * firstStage, glassLay, juicer, premiumView and secondStage are ConstraintLayout containers
   * found beneath the root, separate from the root itself.
   */
  @NonNull
  public final ConstraintLayout firstStage;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ConstraintLayout glassLay;

  @NonNull
  public final ImageView halfFruit;

  @NonNull
  public final ImageView handBtn;

  /**
   * A separate view from handBtn with its own ID, so it must be shown, hidden or animated on its
   * own.
   */
  @NonNull
  public final ImageView handBtn1;

  @NonNull
  public final ImageView hint;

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
  public final ConstraintLayout juicer;

  @NonNull
  public final ImageView juicerImage;

  /**
   * A Lottie animation view, while juicerImage and juicerTop are static ImageViews; each has its
   * own required ID.
   */
  @NonNull
  public final LottieAnimationView juicerLottie;

  @NonNull
  public final ImageView juicerTop;

  /**
   * Looked up under the underscored ID premium_view.
   */
  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ConstraintLayout secondStage;

  /**
   * shelf1 to shelf3 are LinearLayouts, so any children they hold are arranged in a single row or
   * column.
   */
  @NonNull
  public final LinearLayout shelf1;

  @NonNull
  public final LinearLayout shelf2;

  @NonNull
  public final LinearLayout shelf3;

  @NonNull
  public final ImageView table1;

  @NonNull
  public final ImageView table2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor does no lookups of its own.
   */
  private ActivityJuiceMakerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull LottieAnimationView ch1,
      @NonNull LottieAnimationView ch2, @NonNull LottieAnimationView ch3,
      @NonNull LottieAnimationView ch4, @NonNull ImageView closedJuicerTop, @NonNull ImageView door,
      @NonNull ImageView dragHint, @NonNull ImageView dragItem1, @NonNull ImageView dragItem2,
      @NonNull ImageView dragItem3, @NonNull ImageView dragItem4, @NonNull ImageView dropFruit,
      @NonNull ImageView dropFruit1, @NonNull ImageView dropFruit2, @NonNull ImageView dropFruit3,
      @NonNull ImageView dropFruit4, @NonNull ImageView dropFruit5,
      @NonNull ConstraintLayout firstStage, @NonNull FrameLayout frameLayout2,
      @NonNull ConstraintLayout glassLay, @NonNull ImageView halfFruit, @NonNull ImageView handBtn,
      @NonNull ImageView handBtn1, @NonNull ImageView hint, @NonNull ImageView item1,
      @NonNull ImageView item2, @NonNull ImageView item3, @NonNull ImageView item4,
      @NonNull ImageView item5, @NonNull ConstraintLayout juicer, @NonNull ImageView juicerImage,
      @NonNull LottieAnimationView juicerLottie, @NonNull ImageView juicerTop,
      @NonNull ConstraintLayout premiumView, @NonNull ConstraintLayout secondStage,
      @NonNull LinearLayout shelf1, @NonNull LinearLayout shelf2, @NonNull LinearLayout shelf3,
      @NonNull ImageView table1, @NonNull ImageView table2) {
    this.rootView = rootView;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.ch1 = ch1;
    this.ch2 = ch2;
    this.ch3 = ch3;
    this.ch4 = ch4;
    this.closedJuicerTop = closedJuicerTop;
    this.door = door;
    this.dragHint = dragHint;
    this.dragItem1 = dragItem1;
    this.dragItem2 = dragItem2;
    this.dragItem3 = dragItem3;
    this.dragItem4 = dragItem4;
    this.dropFruit = dropFruit;
    this.dropFruit1 = dropFruit1;
    this.dropFruit2 = dropFruit2;
    this.dropFruit3 = dropFruit3;
    this.dropFruit4 = dropFruit4;
    this.dropFruit5 = dropFruit5;
    this.firstStage = firstStage;
    this.frameLayout2 = frameLayout2;
    this.glassLay = glassLay;
    this.halfFruit = halfFruit;
    this.handBtn = handBtn;
    this.handBtn1 = handBtn1;
    this.hint = hint;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.juicer = juicer;
    this.juicerImage = juicerImage;
    this.juicerLottie = juicerLottie;
    this.juicerTop = juicerTop;
    this.premiumView = premiumView;
    this.secondStage = secondStage;
    this.shelf1 = shelf1;
    this.shelf2 = shelf2;
    this.shelf3 = shelf3;
    this.table1 = table1;
    this.table2 = table2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuiceMakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuiceMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. Attaching happens by hand below, so the inflater returns the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_juice_maker, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuiceMakerBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so the error after a break can name the missing
    // view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the descendants of rootView for this ID and
      // returns null when none matches. The assignment casts the result to the declared view type.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.ch1;
      // Found as a LottieAnimationView; the same rule applies to ch2 through ch4 and juicerLottie.
      LottieAnimationView ch1 = ViewBindings.findChildViewById(rootView, id);
      if (ch1 == null) {
        break missingId;
      }

      id = R.id.ch2;
      LottieAnimationView ch2 = ViewBindings.findChildViewById(rootView, id);
      if (ch2 == null) {
        break missingId;
      }

      id = R.id.ch3;
      LottieAnimationView ch3 = ViewBindings.findChildViewById(rootView, id);
      if (ch3 == null) {
        break missingId;
      }

      id = R.id.ch4;
      LottieAnimationView ch4 = ViewBindings.findChildViewById(rootView, id);
      if (ch4 == null) {
        break missingId;
      }

      id = R.id.closedJuicerTop;
      ImageView closedJuicerTop = ViewBindings.findChildViewById(rootView, id);
      if (closedJuicerTop == null) {
        break missingId;
      }

      id = R.id.door;
      ImageView door = ViewBindings.findChildViewById(rootView, id);
      if (door == null) {
        break missingId;
      }

      id = R.id.dragHint;
      ImageView dragHint = ViewBindings.findChildViewById(rootView, id);
      if (dragHint == null) {
        break missingId;
      }

      // The resource constant keeps the XML spelling, drag_item1, while the local variable and the
      // field use dragItem1.
      id = R.id.drag_item1;
      ImageView dragItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dragItem1 == null) {
        break missingId;
      }

      id = R.id.drag_item2;
      ImageView dragItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dragItem2 == null) {
        break missingId;
      }

      id = R.id.drag_item3;
      ImageView dragItem3 = ViewBindings.findChildViewById(rootView, id);
      if (dragItem3 == null) {
        break missingId;
      }

      id = R.id.drag_item4;
      ImageView dragItem4 = ViewBindings.findChildViewById(rootView, id);
      if (dragItem4 == null) {
        break missingId;
      }

      // Unnumbered dropFruit is checked before dropFruit1 to dropFruit5, so if several are absent,
      // this one is reported first.
      id = R.id.dropFruit;
      ImageView dropFruit = ViewBindings.findChildViewById(rootView, id);
      if (dropFruit == null) {
        break missingId;
      }

      id = R.id.dropFruit1;
      ImageView dropFruit1 = ViewBindings.findChildViewById(rootView, id);
      if (dropFruit1 == null) {
        break missingId;
      }

      id = R.id.dropFruit2;
      ImageView dropFruit2 = ViewBindings.findChildViewById(rootView, id);
      if (dropFruit2 == null) {
        break missingId;
      }

      id = R.id.dropFruit3;
      ImageView dropFruit3 = ViewBindings.findChildViewById(rootView, id);
      if (dropFruit3 == null) {
        break missingId;
      }

      id = R.id.dropFruit4;
      ImageView dropFruit4 = ViewBindings.findChildViewById(rootView, id);
      if (dropFruit4 == null) {
        break missingId;
      }

      id = R.id.dropFruit5;
      ImageView dropFruit5 = ViewBindings.findChildViewById(rootView, id);
      if (dropFruit5 == null) {
        break missingId;
      }

      // A nested ConstraintLayout; being found here only proves it lies somewhere under the root,
      // not that it is a direct child.
      id = R.id.firstStage;
      ConstraintLayout firstStage = ViewBindings.findChildViewById(rootView, id);
      if (firstStage == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.glassLay;
      ConstraintLayout glassLay = ViewBindings.findChildViewById(rootView, id);
      if (glassLay == null) {
        break missingId;
      }

      id = R.id.halfFruit;
      ImageView halfFruit = ViewBindings.findChildViewById(rootView, id);
      if (halfFruit == null) {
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

      id = R.id.juicer;
      ConstraintLayout juicer = ViewBindings.findChildViewById(rootView, id);
      if (juicer == null) {
        break missingId;
      }

      id = R.id.juicerImage;
      ImageView juicerImage = ViewBindings.findChildViewById(rootView, id);
      if (juicerImage == null) {
        break missingId;
      }

      id = R.id.juicerLottie;
      LottieAnimationView juicerLottie = ViewBindings.findChildViewById(rootView, id);
      if (juicerLottie == null) {
        break missingId;
      }

      id = R.id.juicerTop;
      ImageView juicerTop = ViewBindings.findChildViewById(rootView, id);
      if (juicerTop == null) {
        break missingId;
      }

      // Underscored resource ID, camel-cased only in the Java names.
      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.secondStage;
      ConstraintLayout secondStage = ViewBindings.findChildViewById(rootView, id);
      if (secondStage == null) {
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

      id = R.id.table1;
      ImageView table1 = ViewBindings.findChildViewById(rootView, id);
      if (table1 == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all forty-two IDs resolved, so the constructor below
      // never receives null.
      id = R.id.table2;
      ImageView table2 = ViewBindings.findChildViewById(rootView, id);
      if (table2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child lookup succeeded.
      return new ActivityJuiceMakerBinding((ConstraintLayout) rootView, back, balloonContainer, ch1,
          ch2, ch3, ch4, closedJuicerTop, door, dragHint, dragItem1, dragItem2, dragItem3, dragItem4,
          dropFruit, dropFruit1, dropFruit2, dropFruit3, dropFruit4, dropFruit5, firstStage,
          frameLayout2, glassLay, halfFruit, handBtn, handBtn1, hint, item1, item2, item3, item4,
          item5, juicer, juicerImage, juicerLottie, juicerTop, premiumView, secondStage, shelf1,
          shelf2, shelf3, table1, table2);
    }
    // Converts the numeric ID of the first view that was not found into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
