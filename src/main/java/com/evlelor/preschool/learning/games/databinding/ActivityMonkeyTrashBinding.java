/*
 * Binds the activity_monkey_trash layout, exposing its ConstraintLayout root and twelve descendant
 * views, one of them a MonkeyTrashView from the app's monkeyGame package. inflate turns the layout
 * resource into a view tree and hands it to bind, while bind can also wrap a tree that already
 * exists. bind resolves the IDs in a fixed order and throws at the first missing one. A returned
 * instance therefore has every field set.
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
import com.evlelor.preschool.learning.games.environment.monkeyGame.MonkeyTrashView;

public final class ActivityMonkeyTrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView banana;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final MonkeyTrashView gameView;

  @NonNull
  public final ImageView join;

  @NonNull
  public final LinearLayout lifeCount;

  @NonNull
  public final TextView max;

  @NonNull
  public final ConstraintLayout premiumView;

  @NonNull
  public final ImageView train;

  @NonNull
  public final ConstraintLayout trainLay;

  @NonNull
  public final FrameLayout trash;

  /**
   * Private constructor that only bind calls. It receives the root and the twelve views in field
   * order.
   */
  private ActivityMonkeyTrashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView banana, @NonNull TextView count, @NonNull FrameLayout gameContainer,
      @NonNull MonkeyTrashView gameView, @NonNull ImageView join,
      @NonNull LinearLayout lifeCount, @NonNull TextView max,
      @NonNull ConstraintLayout premiumView, @NonNull ImageView train,
      @NonNull ConstraintLayout trainLay, @NonNull FrameLayout trash) {
    this.rootView = rootView;
    this.back = back;
    this.banana = banana;
    this.count = count;
    this.gameContainer = gameContainer;
    this.gameView = gameView;
    this.join = join;
    this.lifeCount = lifeCount;
    this.max = max;
    this.premiumView = premiumView;
    this.train = train;
    this.trainLay = trainLay;
    this.trash = trash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonkeyTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonkeyTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is not attached at that point. The
    // explicit addView runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monkey_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonkeyTrashBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this block leaves id on the first view
    // not found. Because the checks run in written order, a layout missing both count and trash
    // reports count.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself. For a non-ViewGroup root it returns null, so this first check fails and names
      // back.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banana;
      ImageView banana = ViewBindings.findChildViewById(rootView, id);
      if (banana == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // gameContainer and gameView are each looked up from the root on their own. bind does not
      // check how they are nested, only that both exist.
      id = R.id.gameContainer;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.gameView;
      // The result is assigned to the custom MonkeyTrashView type. If the layout places a
      // different view class under gameView, this assignment throws ClassCastException before the
      // null check.
      MonkeyTrashView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.join;
      ImageView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.life_count;
      LinearLayout lifeCount = ViewBindings.findChildViewById(rootView, id);
      if (lifeCount == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.premium_view;
      ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.train;
      ImageView train = ViewBindings.findChildViewById(rootView, id);
      if (train == null) {
        break missingId;
      }

      id = R.id.train_lay;
      ConstraintLayout trainLay = ViewBindings.findChildViewById(rootView, id);
      if (trainLay == null) {
        break missingId;
      }

      id = R.id.trash;
      FrameLayout trash = ViewBindings.findChildViewById(rootView, id);
      if (trash == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Another root type throws
      // ClassCastException even though every lookup passed.
      return new ActivityMonkeyTrashBinding((ConstraintLayout) rootView, back, banana, count,
          gameContainer, gameView, join, lifeCount, max, premiumView, train, trainLay, trash);
    }
    // getResourceName turns the stored ID into its package:type/entry name. For example, when
    // back, banana and count are found but gameContainer is absent, the message ends with
    // id/gameContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
