/*
 * Binds the views of one screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_col_practice, adds it to a parent if asked, and hands the root to bind. bind
 * looks up each required child id in turn and builds the object through the private constructor.
 * The root must be a ConstraintLayout and every listed id must be present beneath it. The first id
 * that is not found ends the lookup with a NullPointerException naming that id's resource name.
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
 * Instances come only from bind, so each public field refers to a view that was present in the
 * inflated tree at bind time; the fields are final and are never reassigned.
 */
public final class ActivityColPracticeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type
   * instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bogie1;

  @NonNull
  public final ImageView bogie2Shadow;

  @NonNull
  public final ImageView bogie3Shadow;

  @NonNull
  public final ImageView bogie4Shadow;

  @NonNull
  public final ImageView bogie5Shadow;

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

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final ConstraintLayout wholeGame;

  /**
   * Private so that bind is the single way to build an instance, and bind calls it only after
   * checking every view for null; the constructor just stores its arguments.
   */
  private ActivityColPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back, @NonNull ImageView bogie1,
      @NonNull ImageView bogie2Shadow, @NonNull ImageView bogie3Shadow,
      @NonNull ImageView bogie4Shadow, @NonNull ImageView bogie5Shadow, @NonNull ImageView engine,
      @NonNull ImageView goodsFive, @NonNull ImageView goodsFour, @NonNull ImageView goodsOne,
      @NonNull ImageView goodsThree, @NonNull ImageView goodsTwo, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout numbersLay, @NonNull ConstraintLayout numbersTrain,
      @NonNull LinearLayout premium, @NonNull LinearLayout railwayTrack,
      @NonNull ImageView tarck1, @NonNull TextView tvColor,
      @NonNull ConstraintLayout wholeGame) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.bogie1 = bogie1;
    this.bogie2Shadow = bogie2Shadow;
    this.bogie3Shadow = bogie3Shadow;
    this.bogie4Shadow = bogie4Shadow;
    this.bogie5Shadow = bogie5Shadow;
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
    this.tvColor = tvColor;
    this.wholeGame = wholeGame;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityColPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the inflated root rather than the parent; a non-null
    // parent still supplies the layout params the root is given.
    View root = inflater.inflate(R.layout.activity_col_practice, parent, false);
    // Attaching is done by hand here and needs a non-null parent: with attachToParent true and
    // parent null, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only once the root already sits in the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id once, in the order written, and either returns a fully populated
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityColPracticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id that
    // failed, and control lands on the throw below; only the return inside the block avoids it.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById searches the children of rootView and their descendants, so an id
      // carried only by rootView itself is not matched; if rootView is not a ViewGroup every
      // lookup yields null and bind throws on adViewTop.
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

      id = R.id.bogie_2_shadow;
      ImageView bogie2Shadow = ViewBindings.findChildViewById(rootView, id);
      if (bogie2Shadow == null) {
        break missingId;
      }

      id = R.id.bogie_3_shadow;
      ImageView bogie3Shadow = ViewBindings.findChildViewById(rootView, id);
      if (bogie3Shadow == null) {
        break missingId;
      }

      id = R.id.bogie_4_shadow;
      ImageView bogie4Shadow = ViewBindings.findChildViewById(rootView, id);
      if (bogie4Shadow == null) {
        break missingId;
      }

      id = R.id.bogie_5_shadow;
      ImageView bogie5Shadow = ViewBindings.findChildViewById(rootView, id);
      if (bogie5Shadow == null) {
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

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.whole_game;
      ConstraintLayout wholeGame = ViewBindings.findChildViewById(rootView, id);
      if (wholeGame == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the inflated root to be a ConstraintLayout,
      // otherwise it throws ClassCastException.
      return new ActivityColPracticeBinding((ConstraintLayout) rootView, adViewTop, back, bogie1,
          bogie2Shadow, bogie3Shadow, bogie4Shadow, bogie5Shadow, engine, goodsFive, goodsFour,
          goodsOne, goodsThree, goodsTwo, imageView1, imageView2, imageView3, numbersLay,
          numbersTrain, premium, railwayTrack, tarck1, tvColor, wholeGame);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a failed engine lookup yields a message ending in id/engine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
