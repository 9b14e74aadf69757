/*
 * Binds the views of the activity_color_fun_balloon layout to typed fields so callers reach them
 * without their own findViewById calls. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up every required id under that root, in a fixed order, and either builds
 * the binding with every field filled or throws with the name of the first id it could not find. A
 * finished binding holds no other state, and its fields are final, so they keep pointing at the
 * same views for its whole life.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityColorFunBalloonBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, stored so getRoot can return it and the caller can show or
   * attach the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a descendant of rootView found by id in bind. None can be null, since
   * bind throws before it reaches the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView animOne;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView balloon1;

  @NonNull
  public final ImageView balloon2;

  @NonNull
  public final ImageView balloon3;

  @NonNull
  public final ImageView balloon4;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView balloonFive;

  @NonNull
  public final ImageView balloonFour;

  @NonNull
  public final ImageView balloonOne;

  @NonNull
  public final ImageView balloonThree;

  @NonNull
  public final ImageView balloonTwo;

  @NonNull
  public final ConstraintLayout bucket;

  @NonNull
  public final ImageView bucketOneTrans;

  @NonNull
  public final ImageView bucketShadow;

  @NonNull
  public final LottieAnimationView eli;

  @NonNull
  public final LottieAnimationView eliSad;

  @NonNull
  public final ImageView eliShadow;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ConstraintLayout thoughtBubble;

  @NonNull
  public final TextView thoughtColor;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already passed
   * the null checks there.
   */
  private ActivityColorFunBalloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animOne, @NonNull ImageView back, @NonNull ImageView balloon1,
      @NonNull ImageView balloon2, @NonNull ImageView balloon3, @NonNull ImageView balloon4,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView balloonFive,
      @NonNull ImageView balloonFour, @NonNull ImageView balloonOne,
      @NonNull ImageView balloonThree, @NonNull ImageView balloonTwo,
      @NonNull ConstraintLayout bucket, @NonNull ImageView bucketOneTrans,
      @NonNull ImageView bucketShadow, @NonNull LottieAnimationView eli,
      @NonNull LottieAnimationView eliSad, @NonNull ImageView eliShadow,
      @NonNull ImageView handBtn, @NonNull ConstraintLayout premiumView,
      @NonNull ConstraintLayout thoughtBubble, @NonNull TextView thoughtColor) {
    this.rootView = rootView;
    this.animOne = animOne;
    this.back = back;
    this.balloon1 = balloon1;
    this.balloon2 = balloon2;
    this.balloon3 = balloon3;
    this.balloon4 = balloon4;
    this.balloonContainer = balloonContainer;
    this.balloonFive = balloonFive;
    this.balloonFour = balloonFour;
    this.balloonOne = balloonOne;
    this.balloonThree = balloonThree;
    this.balloonTwo = balloonTwo;
    this.bucket = bucket;
    this.bucketOneTrans = bucketOneTrans;
    this.bucketShadow = bucketShadow;
    this.eli = eli;
    this.eliSad = eliSad;
    this.eliShadow = eliShadow;
    this.handBtn = handBtn;
    this.premiumView = premiumView;
    this.thoughtBubble = thoughtBubble;
    this.thoughtColor = thoughtColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorFunBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorFunBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // always left to the step below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_color_fun_balloon, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorFunBalloonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.anim_one;
      // The search covers only the descendants of rootView, so an id such as back that other
      // layouts also use resolves to the view inside this layout.
      ImageView animOne = ViewBindings.findChildViewById(rootView, id);
      if (animOne == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // balloon1 and balloon_one are separate ids and give separate fields, so a change to one
      // leaves the other alone.
      id = R.id.balloon1;
      ImageView balloon1 = ViewBindings.findChildViewById(rootView, id);
      if (balloon1 == null) {
        break missingId;
      }

      id = R.id.balloon2;
      ImageView balloon2 = ViewBindings.findChildViewById(rootView, id);
      if (balloon2 == null) {
        break missingId;
      }

      id = R.id.balloon3;
      ImageView balloon3 = ViewBindings.findChildViewById(rootView, id);
      if (balloon3 == null) {
        break missingId;
      }

      id = R.id.balloon4;
      ImageView balloon4 = ViewBindings.findChildViewById(rootView, id);
      if (balloon4 == null) {
        break missingId;
      }

      id = R.id.balloonContainer;
      RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.balloon_five;
      ImageView balloonFive = ViewBindings.findChildViewById(rootView, id);
      if (balloonFive == null) {
        break missingId;
      }

      id = R.id.balloon_four;
      ImageView balloonFour = ViewBindings.findChildViewById(rootView, id);
      if (balloonFour == null) {
        break missingId;
      }

      id = R.id.balloon_one;
      ImageView balloonOne = ViewBindings.findChildViewById(rootView, id);
      if (balloonOne == null) {
        break missingId;
      }

      id = R.id.balloon_three;
      ImageView balloonThree = ViewBindings.findChildViewById(rootView, id);
      if (balloonThree == null) {
        break missingId;
      }

      id = R.id.balloon_two;
      ImageView balloonTwo = ViewBindings.findChildViewById(rootView, id);
      if (balloonTwo == null) {
        break missingId;
      }

      id = R.id.bucket;
      ConstraintLayout bucket = ViewBindings.findChildViewById(rootView, id);
      if (bucket == null) {
        break missingId;
      }

      id = R.id.bucket_one_trans;
      ImageView bucketOneTrans = ViewBindings.findChildViewById(rootView, id);
      if (bucketOneTrans == null) {
        break missingId;
      }

      id = R.id.bucketShadow;
      ImageView bucketShadow = ViewBindings.findChildViewById(rootView, id);
      if (bucketShadow == null) {
        break missingId;
      }

      id = R.id.eli;
      // The result is cast to the declared local type. A view with this id but of another class
      // therefore throws ClassCastException here, not the missing-view error below.
      LottieAnimationView eli = ViewBindings.findChildViewById(rootView, id);
      if (eli == null) {
        break missingId;
      }

      id = R.id.eli_sad;
      LottieAnimationView eliSad = ViewBindings.findChildViewById(rootView, id);
      if (eliSad == null) {
        break missingId;
      }

      id = R.id.eliShadow;
      ImageView eliShadow = ViewBindings.findChildViewById(rootView, id);
      if (eliShadow == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.thoughtBubble;
      ConstraintLayout thoughtBubble = ViewBindings.findChildViewById(rootView, id);
      if (thoughtBubble == null) {
        break missingId;
      }

      id = R.id.thought_color;
      TextView thoughtColor = ViewBindings.findChildViewById(rootView, id);
      if (thoughtColor == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the layout root to be a
      // ConstraintLayout, matching the rootView field.
      return new ActivityColorFunBalloonBinding((ConstraintLayout) rootView, animOne, back,
          balloon1, balloon2, balloon3, balloon4, balloonContainer, balloonFive, balloonFour,
          balloonOne, balloonThree, balloonTwo, bucket, bucketOneTrans, bucketShadow, eli, eliSad,
          eliShadow, handBtn, premiumView, thoughtBubble, thoughtColor);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if only thought_color is absent, every earlier lookup passes and the message ends
    // in id/thought_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
