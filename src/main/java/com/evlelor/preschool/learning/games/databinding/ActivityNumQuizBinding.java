/*
 * Wraps the activity_num_quiz layout, giving callers typed, non-null fields for its top bar, the
 * numbers area, a train of an engine and five bogies with five goods images, three image views, a
 * track and a text view. Either inflate overload inflates the layout resource and passes the root
 * to bind. bind searches that root for every required child in a fixed order and builds the
 * binding only when all are present. If any one is missing it throws right away, so code that
 * holds a binding can use every field without null checks. The root itself is a LinearLayout,
 * which getRoot returns.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Each instance belongs to one inflated tree, and its final fields point at views inside that tree
 * for as long as the binding exists.
 */
public final class ActivityNumQuizBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it is given to LinearLayout, so a root of
   * any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  /**
   * The bogie fields are named without underscores, but bind finds them through the IDs bogie_1 to
   * bogie_5, and the goods fields map to goods_one to goods_five the same way.
   */
  @NonNull
  public final ImageView bogie1;

  @NonNull
  public final ImageView bogie2;

  @NonNull
  public final ImageView bogie3;

  @NonNull
  public final ImageView bogie4;

  @NonNull
  public final ImageView bogie5;

  @NonNull
  public final ImageView engine;

  @NonNull
  public final ImageView goodsFive;

  @NonNull
  public final ImageView goodsFour;

  @NonNull
  public final ImageView goodsOne;

  @NonNull
  public final ImageView goodsThree;

  @NonNull
  public final ImageView goodsTwo;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout numbersLay;

  @NonNull
  public final ConstraintLayout numbersTrain;

  @NonNull
  public final LinearLayout railwayTrack;

  /**
   * Named tarck1 to match the R.id.tarck1 lookup in bind; renaming the field alone leaves that
   * lookup unchanged.
   */
  @NonNull
  public final ImageView tarck1;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvShape;

  /**
   * Private, so bind is the only way to build a binding, and bind calls this only once all
   * twenty-two child views have been found.
   */
  private ActivityNumQuizBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView bogie1,
      @NonNull ImageView bogie2, @NonNull ImageView bogie3, @NonNull ImageView bogie4,
      @NonNull ImageView bogie5, @NonNull ImageView engine, @NonNull ImageView goodsFive,
      @NonNull ImageView goodsFour, @NonNull ImageView goodsOne, @NonNull ImageView goodsThree,
      @NonNull ImageView goodsTwo, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout numbersLay,
      @NonNull ConstraintLayout numbersTrain, @NonNull LinearLayout railwayTrack,
      @NonNull ImageView tarck1, @NonNull LinearLayout topLay, @NonNull TextView tvShape) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.bogie1 = bogie1;
    this.bogie2 = bogie2;
    this.bogie3 = bogie3;
    this.bogie4 = bogie4;
    this.bogie5 = bogie5;
    this.engine = engine;
    this.goodsFive = goodsFive;
    this.goodsFour = goodsFour;
    this.goodsOne = goodsOne;
    this.goodsThree = goodsThree;
    this.goodsTwo = goodsTwo;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.numbersLay = numbersLay;
    this.numbersTrain = numbersTrain;
    this.railwayTrack = railwayTrack;
    this.tarck1 = tarck1;
    this.topLay = topLay;
    this.tvShape = tvShape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached root with no layout params taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater size the root using the
    // parent's layout params without adding it yet; the adding is done in the next step, and only
    // on request.
    View root = inflater.inflate(R.layout.activity_num_quiz, parent, false);
    if (attachToParent) {
      // The view is added here rather than by the inflater, so bind always receives the inflated
      // layout root itself and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumQuizBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup below stores its ID in id before searching, so when a lookup fails and breaks
    // out of this block, id names the view that could not be found.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // IDs are checked in the order written, so if bogie_3 and engine are both missing, bogie_3
      // is the one reported because it comes first.
      id = R.id.bogie_1;
      ImageView bogie1 = ViewBindings.findChildViewById(rootView, id);
      if (bogie1 == null) {
        break missingId;
      }

      id = R.id.bogie_2;
      ImageView bogie2 = ViewBindings.findChildViewById(rootView, id);
      if (bogie2 == null) {
        break missingId;
      }

      id = R.id.bogie_3;
      ImageView bogie3 = ViewBindings.findChildViewById(rootView, id);
      if (bogie3 == null) {
        break missingId;
      }

      id = R.id.bogie_4;
      ImageView bogie4 = ViewBindings.findChildViewById(rootView, id);
      if (bogie4 == null) {
        break missingId;
      }

      id = R.id.bogie_5;
      ImageView bogie5 = ViewBindings.findChildViewById(rootView, id);
      if (bogie5 == null) {
        break missingId;
      }

      id = R.id.engine;
      ImageView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.goods_five;
      ImageView goodsFive = ViewBindings.findChildViewById(rootView, id);
      if (goodsFive == null) {
        break missingId;
      }

      id = R.id.goods_four;
      ImageView goodsFour = ViewBindings.findChildViewById(rootView, id);
      if (goodsFour == null) {
        break missingId;
      }

      id = R.id.goods_one;
      ImageView goodsOne = ViewBindings.findChildViewById(rootView, id);
      if (goodsOne == null) {
        break missingId;
      }

      id = R.id.goods_three;
      ImageView goodsThree = ViewBindings.findChildViewById(rootView, id);
      if (goodsThree == null) {
        break missingId;
      }

      id = R.id.goods_two;
      ImageView goodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (goodsTwo == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // numbersLay and numbers_train are separate IDs for two different ConstraintLayout
      // containers, both of which must be present.
      id = R.id.numbersLay;
      ConstraintLayout numbersLay = ViewBindings.findChildViewById(rootView, id);
      if (numbersLay == null) {
        break missingId;
      }

      id = R.id.numbers_train;
      ConstraintLayout numbersTrain = ViewBindings.findChildViewById(rootView, id);
      if (numbersTrain == null) {
        break missingId;
      }

      id = R.id.railway_track;
      LinearLayout railwayTrack = ViewBindings.findChildViewById(rootView, id);
      if (railwayTrack == null) {
        break missingId;
      }

      id = R.id.tarck1;
      ImageView tarck1 = ViewBindings.findChildViewById(rootView, id);
      if (tarck1 == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvShape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded; if the root is not a
      // LinearLayout, the cast throws ClassCastException at this point.
      return new ActivityNumQuizBinding((LinearLayout) rootView, adViewTop, back, bogie1, bogie2,
          bogie3, bogie4, bogie5, engine, goodsFive, goodsFour, goodsOne, goodsThree, goodsTwo,
          imageView1, imageView2, imageView3, numbersLay, numbersTrain, railwayTrack, tarck1,
          topLay, tvShape);
    }
    // This line runs only after a break, with id holding the first missing ID; its resource name
    // becomes the text of the NullPointerException that bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
