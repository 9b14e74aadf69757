/*
 * Wraps the inflated activity_train layout as a typed handle to its root ConstraintLayout and 42
 * named child views. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated tree to bind. Both paths end in bind, which looks each child up by
 * resource id in a fixed order and hands all of them to the private constructor. An instance is
 * built only once every lookup has succeeded, so every public field is set and non-null
 * afterwards. The first id that cannot be found stops binding and raises a NullPointerException
 * naming that id.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityTrainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a lookup in bind, so it
   * refers to a view in this particular inflated tree; binding a second inflation yields a
   * separate instance holding different views.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  @NonNull
  public final ImageView bogieI1;

  @NonNull
  public final ImageView bogieI2;

  @NonNull
  public final ImageView bogieI3;

  /**
   * Field names are the layout ids in camel case, so bogieLay comes from R.id.bogie_lay and
   * cloud1Lay from R.id.cloud1_lay; the lookup in bind shows which id feeds each field.
   */
  @NonNull
  public final ConstraintLayout bogieLay;

  @NonNull
  public final ConstraintLayout bogieLay1;

  @NonNull
  public final ConstraintLayout bogieLay2;

  @NonNull
  public final ConstraintLayout bogieLay3;

  @NonNull
  public final ConstraintLayout cloud1Lay;

  @NonNull
  public final ConstraintLayout cloud2Lay;

  @NonNull
  public final ConstraintLayout cloud3Lay;

  @NonNull
  public final ImageView cloudI1;

  @NonNull
  public final ImageView cloudI2;

  @NonNull
  public final ImageView cloudI3;

  @NonNull
  public final ConstraintLayout cloudLay;

  @NonNull
  public final TextView cloudT1;

  @NonNull
  public final TextView cloudT2;

  @NonNull
  public final TextView cloudT3;

  @NonNull
  public final ConstraintLayout completeLay;

  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final ImageView equalI;

  @NonNull
  public final ConstraintLayout equalLay;

  @NonNull
  public final TextView equals;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView join1;

  @NonNull
  public final ImageView join2;

  @NonNull
  public final ImageView join3;

  @NonNull
  public final ConstraintLayout lottieLay;

  @NonNull
  public final TextView operation;

  @NonNull
  public final ConstraintLayout operationLay;

  @NonNull
  public final ImageView optBack;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final LinearLayout railwayTrack;

  @NonNull
  public final LottieAnimationView smokeLottie;

  /**
   * Named exactly as the id R.id.tarck1 that bind looks up, spelling included.
   */
  @NonNull
  public final ImageView tarck1;

  @NonNull
  public final ConstraintLayout trainEngine;

  @NonNull
  public final ImageView trainEngineI;

  @NonNull
  public final ConstraintLayout trainLay;

  private ActivityTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull TextView answer, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView bogieI1,
      @NonNull ImageView bogieI2, @NonNull ImageView bogieI3, @NonNull ConstraintLayout bogieLay,
      @NonNull ConstraintLayout bogieLay1, @NonNull ConstraintLayout bogieLay2,
      @NonNull ConstraintLayout bogieLay3, @NonNull ConstraintLayout cloud1Lay,
      @NonNull ConstraintLayout cloud2Lay, @NonNull ConstraintLayout cloud3Lay,
      @NonNull ImageView cloudI1, @NonNull ImageView cloudI2, @NonNull ImageView cloudI3,
      @NonNull ConstraintLayout cloudLay, @NonNull TextView cloudT1, @NonNull TextView cloudT2,
      @NonNull TextView cloudT3, @NonNull ConstraintLayout completeLay, @NonNull TextView digit1,
      @NonNull TextView digit2, @NonNull ImageView equalI, @NonNull ConstraintLayout equalLay,
      @NonNull TextView equals, @NonNull ImageView handBtn, @NonNull ImageView join1,
      @NonNull ImageView join2, @NonNull ImageView join3, @NonNull ConstraintLayout lottieLay,
      @NonNull TextView operation, @NonNull ConstraintLayout operationLay,
      @NonNull ImageView optBack, @NonNull LinearLayout premium,
      @NonNull LinearLayout railwayTrack, @NonNull LottieAnimationView smokeLottie,
      @NonNull ImageView tarck1, @NonNull ConstraintLayout trainEngine,
      @NonNull ImageView trainEngineI, @NonNull ConstraintLayout trainLay) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.answer = answer;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bogieI1 = bogieI1;
    this.bogieI2 = bogieI2;
    this.bogieI3 = bogieI3;
    this.bogieLay = bogieLay;
    this.bogieLay1 = bogieLay1;
    this.bogieLay2 = bogieLay2;
    this.bogieLay3 = bogieLay3;
    this.cloud1Lay = cloud1Lay;
    this.cloud2Lay = cloud2Lay;
    this.cloud3Lay = cloud3Lay;
    this.cloudI1 = cloudI1;
    this.cloudI2 = cloudI2;
    this.cloudI3 = cloudI3;
    this.cloudLay = cloudLay;
    this.cloudT1 = cloudT1;
    this.cloudT2 = cloudT2;
    this.cloudT3 = cloudT3;
    this.completeLay = completeLay;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.equalI = equalI;
    this.equalLay = equalLay;
    this.equals = equals;
    this.handBtn = handBtn;
    this.join1 = join1;
    this.join2 = join2;
    this.join3 = join3;
    this.lottieLay = lottieLay;
    this.operation = operation;
    this.operationLay = operationLay;
    this.optBack = optBack;
    this.premium = premium;
    this.railwayTrack = railwayTrack;
    this.smokeLottie = smokeLottie;
    this.tarck1 = tarck1;
    this.trainEngine = trainEngine;
    this.trainEngineI = trainEngineI;
    this.trainLay = trainLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; it is the view that was passed to bind, either
    // directly or by inflate.
    return rootView;
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent ViewGroup the inflater has
    // nothing to build LayoutParams from, so the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that match the
    // parent's type without adding the view yet, so attaching can happen separately below.
    View root = inflater.inflate(R.layout.activity_train, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so the result is the same whether or not root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into the error message.
    int id;
    // Any failed lookup breaks out of this block, skips the return at its end and reaches the
    // throw instead; the block cannot fall through, so it ends either by returning or by breaking.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById returns null when no descendant has this id; its result is generic, so
      // if the view found is not a FrameLayout the assignment fails with ClassCastException
      // instead of yielding null.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported:
      // if both answer and back were absent, id would be left at R.id.answer and the message would
      // name answer only.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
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

      id = R.id.bogieI1;
      ImageView bogieI1 = ViewBindings.findChildViewById(rootView, id);
      if (bogieI1 == null) {
        break missingId;
      }

      id = R.id.bogieI2;
      ImageView bogieI2 = ViewBindings.findChildViewById(rootView, id);
      if (bogieI2 == null) {
        break missingId;
      }

      id = R.id.bogieI3;
      ImageView bogieI3 = ViewBindings.findChildViewById(rootView, id);
      if (bogieI3 == null) {
        break missingId;
      }

      id = R.id.bogie_lay;
      ConstraintLayout bogieLay = ViewBindings.findChildViewById(rootView, id);
      if (bogieLay == null) {
        break missingId;
      }

      id = R.id.bogie_lay1;
      ConstraintLayout bogieLay1 = ViewBindings.findChildViewById(rootView, id);
      if (bogieLay1 == null) {
        break missingId;
      }

      id = R.id.bogie_lay2;
      ConstraintLayout bogieLay2 = ViewBindings.findChildViewById(rootView, id);
      if (bogieLay2 == null) {
        break missingId;
      }

      id = R.id.bogie_lay3;
      ConstraintLayout bogieLay3 = ViewBindings.findChildViewById(rootView, id);
      if (bogieLay3 == null) {
        break missingId;
      }

      id = R.id.cloud1_lay;
      ConstraintLayout cloud1Lay = ViewBindings.findChildViewById(rootView, id);
      if (cloud1Lay == null) {
        break missingId;
      }

      id = R.id.cloud2_lay;
      ConstraintLayout cloud2Lay = ViewBindings.findChildViewById(rootView, id);
      if (cloud2Lay == null) {
        break missingId;
      }

      id = R.id.cloud3_lay;
      ConstraintLayout cloud3Lay = ViewBindings.findChildViewById(rootView, id);
      if (cloud3Lay == null) {
        break missingId;
      }

      id = R.id.cloudI1;
      ImageView cloudI1 = ViewBindings.findChildViewById(rootView, id);
      if (cloudI1 == null) {
        break missingId;
      }

      id = R.id.cloudI2;
      ImageView cloudI2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudI2 == null) {
        break missingId;
      }

      id = R.id.cloudI3;
      ImageView cloudI3 = ViewBindings.findChildViewById(rootView, id);
      if (cloudI3 == null) {
        break missingId;
      }

      id = R.id.cloud_lay;
      ConstraintLayout cloudLay = ViewBindings.findChildViewById(rootView, id);
      if (cloudLay == null) {
        break missingId;
      }

      id = R.id.cloudT1;
      TextView cloudT1 = ViewBindings.findChildViewById(rootView, id);
      if (cloudT1 == null) {
        break missingId;
      }

      id = R.id.cloudT2;
      TextView cloudT2 = ViewBindings.findChildViewById(rootView, id);
      if (cloudT2 == null) {
        break missingId;
      }

      id = R.id.cloudT3;
      TextView cloudT3 = ViewBindings.findChildViewById(rootView, id);
      if (cloudT3 == null) {
        break missingId;
      }

      id = R.id.complete_lay;
      ConstraintLayout completeLay = ViewBindings.findChildViewById(rootView, id);
      if (completeLay == null) {
        break missingId;
      }

      id = R.id.digit1;
      TextView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      TextView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.equalI;
      ImageView equalI = ViewBindings.findChildViewById(rootView, id);
      if (equalI == null) {
        break missingId;
      }

      id = R.id.equal_lay;
      ConstraintLayout equalLay = ViewBindings.findChildViewById(rootView, id);
      if (equalLay == null) {
        break missingId;
      }

      // The field equals coexists with Object.equals because Java keeps fields and methods in
      // separate namespaces; binding.equals reads the TextView, while binding.equals(x) still
      // calls the method.
      id = R.id.equals;
      TextView equals = ViewBindings.findChildViewById(rootView, id);
      if (equals == null) {
        break missingId;
      }

      id = R.id.handBtn;
      ImageView handBtn = ViewBindings.findChildViewById(rootView, id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.join1;
      ImageView join1 = ViewBindings.findChildViewById(rootView, id);
      if (join1 == null) {
        break missingId;
      }

      id = R.id.join2;
      ImageView join2 = ViewBindings.findChildViewById(rootView, id);
      if (join2 == null) {
        break missingId;
      }

      id = R.id.join3;
      ImageView join3 = ViewBindings.findChildViewById(rootView, id);
      if (join3 == null) {
        break missingId;
      }

      id = R.id.lottie_lay;
      ConstraintLayout lottieLay = ViewBindings.findChildViewById(rootView, id);
      if (lottieLay == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.operation_lay;
      ConstraintLayout operationLay = ViewBindings.findChildViewById(rootView, id);
      if (operationLay == null) {
        break missingId;
      }

      id = R.id.opt_back;
      ImageView optBack = ViewBindings.findChildViewById(rootView, id);
      if (optBack == null) {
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

      id = R.id.smoke_lottie;
      LottieAnimationView smokeLottie = ViewBindings.findChildViewById(rootView, id);
      if (smokeLottie == null) {
        break missingId;
      }

      id = R.id.tarck1;
      ImageView tarck1 = ViewBindings.findChildViewById(rootView, id);
      if (tarck1 == null) {
        break missingId;
      }

      id = R.id.train_engine;
      ConstraintLayout trainEngine = ViewBindings.findChildViewById(rootView, id);
      if (trainEngine == null) {
        break missingId;
      }

      id = R.id.train_engineI;
      ImageView trainEngineI = ViewBindings.findChildViewById(rootView, id);
      if (trainEngineI == null) {
        break missingId;
      }

      // Last of the 42 lookups; control reaches the return below only when this one also succeeds.
      id = R.id.train_lay;
      ConstraintLayout trainLay = ViewBindings.findChildViewById(rootView, id);
      if (trainLay == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new ActivityTrainBinding((ConstraintLayout) rootView, adViewTop, answer, back,
          balloonContainer, bogieI1, bogieI2, bogieI3, bogieLay, bogieLay1, bogieLay2, bogieLay3,
          cloud1Lay, cloud2Lay, cloud3Lay, cloudI1, cloudI2, cloudI3, cloudLay, cloudT1, cloudT2,
          cloudT3, completeLay, digit1, digit2, equalI, equalLay, equals, handBtn, join1, join2,
          join3, lottieLay, operation, operationLay, optBack, premium, railwayTrack, smokeLottie,
          tarck1, trainEngine, trainEngineI, trainLay);
    }
    // Turns the numeric id into its resource name so the message names the view, in the form
    // package:id/entry, e.g. com.evlelor.preschool.learning.games:id/answer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never get an instance with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
