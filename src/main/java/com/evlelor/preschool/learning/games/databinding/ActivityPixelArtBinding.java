/*
 * Gives typed access to the nine required views of the activity_pixel_art layout, including a
 * RecyclerView, two text labels and two LinearLayout containers. inflate builds the tree from that
 * layout and always routes through bind. bind checks each ID in a fixed order and constructs the
 * holder only when every view is present. Otherwise it throws a NullPointerException naming the
 * first missing ID. Callers receive plain view references and do any wiring, such as setting the
 * list's adapter, themselves.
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

import com.evlelor.preschool.learning.games.R;

@SuppressWarnings("all")
public final class ActivityPixelArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView easy;

  @NonNull
  public final TextView hard;

  /**
   * Only the view reference is held; no adapter or layout manager is set here, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * A LinearLayout here, unlike the ConstraintLayout held as premiumView in the pipe puzzle game
   * binding; the types follow each layout's own elements.
   */
  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final ImageView shop;

  private ActivityPixelArtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull TextView easy, @NonNull TextView hard,
      @NonNull RecyclerView horizontalRecyclerView, @NonNull ImageView info,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout premium, @NonNull ImageView shop) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.easy = easy;
    this.hard = hard;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.info = info;
    this.linearLayout4 = linearLayout4;
    this.premium = premium;
    this.shop = shop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPixelArtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPixelArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the explicit addView below does that only when
    // requested, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_pixel_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPixelArtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below either leaves the block through break with id naming the failure, or
    // falls through to the next lookup; only the final return skips the error report.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.easy;
      TextView easy = ViewBindings.findChildViewById(rootView, id);
      if (easy == null) {
        break missingId;
      }

      id = R.id.hard;
      TextView hard = ViewBindings.findChildViewById(rootView, id);
      if (hard == null) {
        break missingId;
      }

      // A layout ID written with underscores maps to a camel-case field: horizontal_recycler_view
      // becomes horizontalRecyclerView.
      id = R.id.horizontal_recycler_view;
      RecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.premium;
      LinearLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.shop;
      ImageView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityPixelArtBinding((ConstraintLayout) rootView, back, back2, easy, hard,
          horizontalRecyclerView, info, linearLayout4, premium, shop);
    }
    // The last ID assigned before the break is the one resolved to a resource name and placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
