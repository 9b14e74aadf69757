/*
 * Holds typed references to the views of the activity_fruit_play layout so callers reach them
 * without repeated id lookups. Both inflate overloads inflate that layout and end in bind, and a
 * caller holding an already inflated root can call bind directly. bind resolves twenty-two child
 * views by id in a fixed order and constructs the object only when every one is present; otherwise
 * it throws, naming the first id that was not found. All references are final, so an instance
 * stays tied to the one view tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityFruitPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView bogie1;

  @NonNull
  public final ImageView bogie2;

  @NonNull
  public final ConstraintLayout bottomlinear;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView engine;

  @NonNull
  public final ImageView goodsOne;

  @NonNull
  public final ImageView goodsTwo;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final LinearLayout railwayTrack;

  @NonNull
  public final ImageView tarck1;

  @NonNull
  public final LinearLayout toplinear1;

  @NonNull
  public final LinearLayout toplinear2;

  @NonNull
  public final LinearLayout toplinear3;

  @NonNull
  public final LinearLayout toplinear4;

  @NonNull
  public final LinearLayout toplinearparent;

  @NonNull
  public final ConstraintLayout wholeGame;

  @NonNull
  public final ConstraintLayout wholeTrain;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree.
   */
  private ActivityFruitPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView bogie1, @NonNull ImageView bogie2,
      @NonNull ConstraintLayout bottomlinear, @NonNull ImageView btnHome,
      @NonNull ImageView engine, @NonNull ImageView goodsOne, @NonNull ImageView goodsTwo,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull LinearLayout premium,
      @NonNull LinearLayout railwayTrack, @NonNull ImageView tarck1,
      @NonNull LinearLayout toplinear1, @NonNull LinearLayout toplinear2,
      @NonNull LinearLayout toplinear3, @NonNull LinearLayout toplinear4,
      @NonNull LinearLayout toplinearparent, @NonNull ConstraintLayout wholeGame,
      @NonNull ConstraintLayout wholeTrain) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.bogie1 = bogie1;
    this.bogie2 = bogie2;
    this.bottomlinear = bottomlinear;
    this.btnHome = btnHome;
    this.engine = engine;
    this.goodsOne = goodsOne;
    this.goodsTwo = goodsTwo;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.premium = premium;
    this.railwayTrack = railwayTrack;
    this.tarck1 = tarck1;
    this.toplinear1 = toplinear1;
    this.toplinear2 = toplinear2;
    this.toplinear3 = toplinear3;
    this.toplinear4 = toplinear4;
    this.toplinearparent = toplinearparent;
    this.wholeGame = wholeGame;
    this.wholeTrain = wholeTrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, so this view and the public fields belong to the same
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityFruitPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFruitPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view yet; any attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_fruit_play, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null to receive the root.
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws after the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFruitPlayBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // exactly the view that was missing. For example, if bogie_2 is absent, adViewTop and bogie_1
    // pass and id equals R.id.bogie_2 at the break.
    missingId: {
      id = R.id.adViewTop;
      // findChildViewById searches the descendants of rootView; the result takes its type from the
      // assignment target, so a view of another class under this id fails with ClassCastException
      // instead of giving null.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      // Ids written with underscores, such as bogie_1, land in camel-case fields such as bogie1;
      // the order of these checks decides which id a failure reports.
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

      id = R.id.bottomlinear;
      ConstraintLayout bottomlinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomlinear == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.engine;
      ImageView engine = ViewBindings.findChildViewById(rootView, id);
      if (engine == null) {
        break missingId;
      }

      id = R.id.goods_one;
      ImageView goodsOne = ViewBindings.findChildViewById(rootView, id);
      if (goodsOne == null) {
        break missingId;
      }

      id = R.id.goods_two;
      ImageView goodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (goodsTwo == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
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

      // The id tarck1 is used exactly as it is spelled in the layout, and the field keeps the same
      // name.
      id = R.id.tarck1;
      ImageView tarck1 = ViewBindings.findChildViewById(rootView, id);
      if (tarck1 == null) {
        break missingId;
      }

      id = R.id.toplinear1;
      LinearLayout toplinear1 = ViewBindings.findChildViewById(rootView, id);
      if (toplinear1 == null) {
        break missingId;
      }

      id = R.id.toplinear2;
      LinearLayout toplinear2 = ViewBindings.findChildViewById(rootView, id);
      if (toplinear2 == null) {
        break missingId;
      }

      id = R.id.toplinear3;
      LinearLayout toplinear3 = ViewBindings.findChildViewById(rootView, id);
      if (toplinear3 == null) {
        break missingId;
      }

      id = R.id.toplinear4;
      LinearLayout toplinear4 = ViewBindings.findChildViewById(rootView, id);
      if (toplinear4 == null) {
        break missingId;
      }

      id = R.id.toplinearparent;
      LinearLayout toplinearparent = ViewBindings.findChildViewById(rootView, id);
      if (toplinearparent == null) {
        break missingId;
      }

      id = R.id.whole_game;
      ConstraintLayout wholeGame = ViewBindings.findChildViewById(rootView, id);
      if (wholeGame == null) {
        break missingId;
      }

      id = R.id.whole_train;
      ConstraintLayout wholeTrain = ViewBindings.findChildViewById(rootView, id);
      if (wholeTrain == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires rootView itself to
      // be a ConstraintLayout.
      return new ActivityFruitPlayBinding((ConstraintLayout) rootView, adViewTop, bogie1, bogie2,
          bottomlinear, btnHome, engine, goodsOne, goodsTwo, image1, image2, image3, image4, premium,
          railwayTrack, tarck1, toplinear1, toplinear2, toplinear3, toplinear4, toplinearparent,
          wholeGame, wholeTrain);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message shows a
    // readable name such as one ending in id/bogie_2 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when later views in the list are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
