/*
 * Wraps the inflated activity_shape_quiz layout, giving typed, final references to its
 * twenty-three child views plus the ConstraintLayout root. Callers either go through inflate,
 * which builds the view tree from the layout resource and passes its root to bind, or call bind
 * directly on a tree they already have. bind checks every required id in a fixed order. It then
 * either builds the binding or throws an error naming the first absent view. Nothing changes after
 * construction.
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

public final class ActivityShapeQuizBinding implements ViewBinding {
  /**
   * This root of the quiz layout is what getRoot returns. Its type matches the cast made in bind,
   * so the layout's top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  /**
   * Field names differ from the layout ids: bogie1 is looked up under R.id.bogie_1 and goodsFive
   * under R.id.goods_five. Check the lookup in bind rather than the field name to find a view's
   * id.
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
  public final LinearLayout premium;

  @NonNull
  public final LinearLayout railwayTrack;

  @NonNull
  public final ImageView tarck1;

  /**
   * This is the only TextView here. The other leaf views are ImageViews and the containers are
   * ConstraintLayouts or LinearLayouts. Each declared type must match the layout, or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvShape;

  @NonNull
  public final ConstraintLayout wholeGame;

  /**
   * Arguments are stored as given, with no checks. Because this constructor is private, the
   * non-null guarantee on every field rests on the null checks in bind.
   */
  private ActivityShapeQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView bogie1,
      @NonNull ImageView bogie2, @NonNull ImageView bogie3, @NonNull ImageView bogie4,
      @NonNull ImageView bogie5, @NonNull ImageView engine, @NonNull ImageView goodsFive,
      @NonNull ImageView goodsFour, @NonNull ImageView goodsOne, @NonNull ImageView goodsThree,
      @NonNull ImageView goodsTwo, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout numbersLay,
      @NonNull ConstraintLayout numbersTrain, @NonNull LinearLayout premium,
      @NonNull LinearLayout railwayTrack, @NonNull ImageView tarck1, @NonNull TextView tvShape,
      @NonNull ConstraintLayout wholeGame) {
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
    this.premium = premium;
    this.railwayTrack = railwayTrack;
    this.tarck1 = tarck1;
    this.tvShape = tvShape;
    this.wholeGame = wholeGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShapeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShapeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root itself, which bind needs.
    // Attaching is done by hand afterward, so the same root is both added and bound.
    View root = inflater.inflate(R.layout.activity_shape_quiz, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShapeQuizBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Breaking out of this block is the only route to the throw. Reaching the return means all
    // twenty-three lookups found a view.
    missingId: {
      id = R.id.adViewTop;
      // A null here means no view under the root carries this id, and that case ends in the
      // missing-view error below.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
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

      id = R.id.tvShape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.whole_game;
      ConstraintLayout wholeGame = ViewBindings.findChildViewById(rootView, id);
      if (wholeGame == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameters. Several adjacent
      // arguments share the ImageView type, so a swap would compile and bind the wrong views.
      return new ActivityShapeQuizBinding((ConstraintLayout) rootView, adViewTop, back, bogie1,
          bogie2, bogie3, bogie4, bogie5, engine, goodsFive, goodsFour, goodsOne, goodsThree,
          goodsTwo, imageView1, imageView2, imageView3, numbersLay, numbersTrain, premium,
          railwayTrack, tarck1, tvShape, wholeGame);
    }
    // For example, a layout missing goods_three but containing every view checked before it fails
    // with id equal to R.id.goods_three. getResourceName then turns that int into a readable name
    // such as <package>:id/goods_three for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
