/*
 * Binds the views of the worksheet list screen layout to typed fields. The root is a
 * ConstraintLayout holding text buttons, a list, a progress area and a Lottie animation. inflate
 * creates the layout and hands it to bind. bind checks the eleven required child IDs in order,
 * then builds one immutable holder, or throws naming the first ID it could not find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityWorkSheetsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the passed view to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView downloadAllButton;

  @NonNull
  public final TextView downloadAndPrintButton;

  @NonNull
  public final TextView festive;

  @NonNull
  public final TextView fruits;

  @NonNull
  public final ImageView gallery;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LottieAnimationView rabbitLottie;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView toys;

  @NonNull
  public final TextView txtProgress;

  /**
   * Called only from bind after every lookup returned non-null, so each field is set once and is
   * never null.
   */
  private ActivityWorkSheetsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView downloadAllButton, @NonNull TextView downloadAndPrintButton,
      @NonNull TextView festive, @NonNull TextView fruits, @NonNull ImageView gallery,
      @NonNull LinearLayout progress, @NonNull LottieAnimationView rabbitLottie,
      @NonNull RecyclerView recyclerview, @NonNull TextView toys, @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.back = back;
    this.downloadAllButton = downloadAllButton;
    this.downloadAndPrintButton = downloadAndPrintButton;
    this.festive = festive;
    this.fruits = fruits;
    this.gallery = gallery;
    this.progress = progress;
    this.rabbitLottie = rabbitLottie;
    this.recyclerview = recyclerview;
    this.toys = toys;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the root is added exactly
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.activity_work_sheets, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkSheetsBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block to the throw below. Because lookups stop at the
    // first failure, fixing one missing ID can reveal the next.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.downloadAllButton;
      TextView downloadAllButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllButton == null) {
        break missingId;
      }

      id = R.id.downloadAndPrintButton;
      TextView downloadAndPrintButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAndPrintButton == null) {
        break missingId;
      }

      id = R.id.festive;
      TextView festive = ViewBindings.findChildViewById(rootView, id);
      if (festive == null) {
        break missingId;
      }

      id = R.id.fruits;
      TextView fruits = ViewBindings.findChildViewById(rootView, id);
      if (fruits == null) {
        break missingId;
      }

      id = R.id.gallery;
      ImageView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rabbit_lottie;
      // The layout must declare a LottieAnimationView for this ID. A view of another class with
      // the same ID makes the assignment throw ClassCastException.
      LottieAnimationView rabbitLottie = ViewBindings.findChildViewById(rootView, id);
      if (rabbitLottie == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toys;
      TextView toys = ViewBindings.findChildViewById(rootView, id);
      if (toys == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // All eleven children were found here. Only the root cast remains able to fail.
      return new ActivityWorkSheetsBinding((ConstraintLayout) rootView, back, downloadAllButton,
          downloadAndPrintButton, festive, fruits, gallery, progress, rabbitLottie, recyclerview,
          toys, txtProgress);
    }
    // id still holds the last ID tried, the missing one. For example, a layout without
    // txt_progress produces a message ending in ":id/txt_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
