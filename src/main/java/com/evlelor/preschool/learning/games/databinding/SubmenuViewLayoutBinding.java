/*
 * Gives typed access to the views of submenu_view_layout. The inflate overloads create the tree,
 * and bind resolves each required child by id, failing fast on the first one missing. The root
 * LinearLayout is also exposed as btnLay, so that field and getRoot refer to the same view.
 * Instances hold only final references, each set once in the private constructor.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class SubmenuViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final ImageView gameBadgeImg;

  @NonNull
  public final ImageView gameBtnImg;

  @NonNull
  public final ImageView gameBtnImg1;

  @NonNull
  public final Button info;

  private SubmenuViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLay,
      @NonNull ImageView downloadBtn, @NonNull ProgressBar downloadPb,
      @NonNull ImageView gameBadgeImg, @NonNull ImageView gameBtnImg, @NonNull ImageView gameBtnImg1,
      @NonNull Button info) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.downloadBtn = downloadBtn;
    this.downloadPb = downloadPb;
    this.gameBadgeImg = gameBadgeImg;
    this.gameBtnImg = gameBtnImg;
    this.gameBtnImg1 = gameBtnImg1;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmenuViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not in any hierarchy and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmenuViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root take layout params from parent,
    // while the inflater still returns the root itself rather than parent. The explicit addView
    // then attaches it only on request.
    View root = inflater.inflate(R.layout.submenu_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmenuViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first and outside any null check. A root that is not a LinearLayout fails
      // here with ClassCastException before any child is looked up.
      LinearLayout btnLay = (LinearLayout) rootView;

      // Updating id before each search keeps it naming the lookup that broke out of the block.
      id = R.id.download_btn;
      ImageView downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.download_pb;
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.id.gameBadgeImg;
      ImageView gameBadgeImg = ViewBindings.findChildViewById(rootView, id);
      if (gameBadgeImg == null) {
        break missingId;
      }

      id = R.id.gameBtnImg;
      ImageView gameBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (gameBtnImg == null) {
        break missingId;
      }

      // gameBtnImg1 is a separate id from gameBtnImg, and both must be present for bind to
      // succeed.
      id = R.id.gameBtnImg1;
      ImageView gameBtnImg1 = ViewBindings.findChildViewById(rootView, id);
      if (gameBtnImg1 == null) {
        break missingId;
      }

      id = R.id.info;
      Button info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new SubmenuViewLayoutBinding((LinearLayout) rootView, btnLay, downloadBtn, downloadPb,
          gameBadgeImg, gameBtnImg, gameBtnImg1, info);
    }
    // Reached only through a break, so id here is the id of the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
