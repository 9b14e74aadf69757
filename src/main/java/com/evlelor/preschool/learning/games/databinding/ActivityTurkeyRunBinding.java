/*
 * Gives typed access to the activity_turkey_run layout: its root ConstraintLayout plus 15 child
 * views, among them a TurkeyView from the project's own package. The two inflate overloads create
 * the tree and then call bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up each child by id in order and throws on the first id it cannot find. Otherwise it
 * builds the instance through the private constructor, with every field non-null.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.numbers.turkeyRun.TurkeyView;

public final class ActivityTurkeyRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievementCount;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LottieAnimationView confetti;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView egg;

  /**
   * Declared as TurkeyView, so the lookup in bind completes without a ClassCastException only if
   * the element with id gameView is that class or a subclass of it.
   */
  @NonNull
  public final TurkeyView gameView;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView ivRply;

  @NonNull
  public final ConstraintLayout layCongrats;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final ConstraintLayout monkeyBoardLay;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvScoreBoard;

  /**
   * Only bind calls this private constructor, after each argument has been null-checked, so every
   * field holds a view from the same inflated tree.
   */
  private ActivityTurkeyRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievementCount, @NonNull ImageView back,
      @NonNull LottieAnimationView confetti, @NonNull TextView count, @NonNull TextView egg,
      @NonNull TurkeyView gameView, @NonNull ImageView hint, @NonNull ImageView ivRply,
      @NonNull ConstraintLayout layCongrats, @NonNull View layer, @NonNull LinearLayout lock,
      @NonNull ConstraintLayout monkeyBoardLay, @NonNull ImageView picture,
      @NonNull ProgressBar progress, @NonNull TextView tvScoreBoard) {
    this.rootView = rootView;
    this.achievementCount = achievementCount;
    this.back = back;
    this.confetti = confetti;
    this.count = count;
    this.egg = egg;
    this.gameView = gameView;
    this.hint = hint;
    this.ivRply = ivRply;
    this.layCongrats = layCongrats;
    this.layer = layer;
    this.lock = lock;
    this.monkeyBoardLay = monkeyBoardLay;
    this.picture = picture;
    this.progress = progress;
    this.tvScoreBoard = tvScoreBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurkeyRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root has no parent
    // and its layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurkeyRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, is used only to build LayoutParams,
    // and the addView below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_turkey_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurkeyRunBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break out of the labeled block it names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.achievement_count;
      TextView achievementCount = ViewBindings.findChildViewById(rootView, id);
      if (achievementCount == null) {
        break missingId;
      }

      // The order of lookups decides what is reported: with both back and hint missing, the break
      // happens at R.id.back and hint is never checked.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confetti;
      LottieAnimationView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.egg;
      TextView egg = ViewBindings.findChildViewById(rootView, id);
      if (egg == null) {
        break missingId;
      }

      id = R.id.gameView;
      TurkeyView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The field name ivRply comes from the id iv_rply by dropping the underscore and
      // capitalising the next letter; the spelling is otherwise kept as it is.
      id = R.id.iv_rply;
      ImageView ivRply = ViewBindings.findChildViewById(rootView, id);
      if (ivRply == null) {
        break missingId;
      }

      id = R.id.lay_congrats;
      ConstraintLayout layCongrats = ViewBindings.findChildViewById(rootView, id);
      if (layCongrats == null) {
        break missingId;
      }

      id = R.id.layer;
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.monkey_board_lay;
      ConstraintLayout monkeyBoardLay = ViewBindings.findChildViewById(rootView, id);
      if (monkeyBoardLay == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_score_board;
      TextView tvScoreBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreBoard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; it runs only after all 15 lookups
      // have returned non-null.
      return new ActivityTurkeyRunBinding((ConstraintLayout) rootView, achievementCount, back,
          confetti, count, egg, gameView, hint, ivRply, layCongrats, layer, lock, monkeyBoardLay,
          picture, progress, tvScoreBoard);
    }
    // Resolves the id of the failed lookup to its resource name, e.g.
    // com.evlelor.preschool.learning.games:id/hint, so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view surfaces as this exception naming its
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
