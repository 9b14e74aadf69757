/*
 * Wraps the dialog_fruit_catcher layout so callers reach its score texts, close image, restart
 * button, star row and imageView18 as typed fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * either returns a fully populated instance or throws, naming the first id it could not find. The
 * root doubles as fruitCatcherDialogBg, so that field and getRoot return the same
 * ConstraintLayout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class DialogFruitCatcherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fruitCatcherBestScore;

  @NonNull
  public final TextView fruitCatcherBestScoreNum;

  @NonNull
  public final ImageView fruitCatcherClose;

  @NonNull
  public final TextView fruitCatcherCurrentScore;

  @NonNull
  public final TextView fruitCatcherCurrentScoreNum;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout fruitCatcherDialogBg;

  @NonNull
  public final Button fruitCatcherRestart;

  @NonNull
  public final LinearLayout fruitCatcherStars;

  @NonNull
  public final ImageView imageView18;

  private DialogFruitCatcherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fruitCatcherBestScore, @NonNull TextView fruitCatcherBestScoreNum,
      @NonNull ImageView fruitCatcherClose, @NonNull TextView fruitCatcherCurrentScore,
      @NonNull TextView fruitCatcherCurrentScoreNum,
      @NonNull ConstraintLayout fruitCatcherDialogBg, @NonNull Button fruitCatcherRestart,
      @NonNull LinearLayout fruitCatcherStars, @NonNull ImageView imageView18) {
    this.rootView = rootView;
    this.fruitCatcherBestScore = fruitCatcherBestScore;
    this.fruitCatcherBestScoreNum = fruitCatcherBestScoreNum;
    this.fruitCatcherClose = fruitCatcherClose;
    this.fruitCatcherCurrentScore = fruitCatcherCurrentScore;
    this.fruitCatcherCurrentScoreNum = fruitCatcherCurrentScoreNum;
    this.fruitCatcherDialogBg = fruitCatcherDialogBg;
    this.fruitCatcherRestart = fruitCatcherRestart;
    this.fruitCatcherStars = fruitCatcherStars;
    this.imageView18 = imageView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFruitCatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFruitCatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root's layout attributes become params for it.
    // attachToRoot is false because with true the inflater would return the parent, while bind
    // needs the layout's own root. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fruit_catcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFruitCatcherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id holding the
    // missing view's id. The checks run in this fixed order, so with both close and restart absent
    // only fruit_catcher_close is reported.
    missingId: {
      id = R.id.fruit_catcher_best_score;
      TextView fruitCatcherBestScore = ViewBindings.findChildViewById(rootView, id);
      if (fruitCatcherBestScore == null) {
        break missingId;
      }

      id = R.id.fruit_catcher_best_score_num;
      TextView fruitCatcherBestScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (fruitCatcherBestScoreNum == null) {
        break missingId;
      }

      id = R.id.fruit_catcher_close;
      ImageView fruitCatcherClose = ViewBindings.findChildViewById(rootView, id);
      if (fruitCatcherClose == null) {
        break missingId;
      }

      id = R.id.fruit_catcher_current_score;
      TextView fruitCatcherCurrentScore = ViewBindings.findChildViewById(rootView, id);
      if (fruitCatcherCurrentScore == null) {
        break missingId;
      }

      id = R.id.fruit_catcher_current_score_num;
      TextView fruitCatcherCurrentScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (fruitCatcherCurrentScoreNum == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is the background. A root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-view error.
      ConstraintLayout fruitCatcherDialogBg = (ConstraintLayout) rootView;

      id = R.id.fruit_catcher_restart;
      Button fruitCatcherRestart = ViewBindings.findChildViewById(rootView, id);
      if (fruitCatcherRestart == null) {
        break missingId;
      }

      id = R.id.fruit_catcher_stars;
      LinearLayout fruitCatcherStars = ViewBindings.findChildViewById(rootView, id);
      if (fruitCatcherStars == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      return new DialogFruitCatcherBinding((ConstraintLayout) rootView, fruitCatcherBestScore,
          fruitCatcherBestScoreNum, fruitCatcherClose, fruitCatcherCurrentScore,
          fruitCatcherCurrentScoreNum, fruitCatcherDialogBg, fruitCatcherRestart,
          fruitCatcherStars, imageView18);
    }
    // Reached only through a break. getResourceName turns the int id into a package:id/entry name
    // for the message, for example ending in id/fruit_catcher_stars when the star row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
