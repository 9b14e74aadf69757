/*
 * Binds the my_submenu_layout views: download_btn, download_pb, gameBadgeImg, gameBtnImg,
 * gameBtnImg1, a Button named info, and the root LinearLayout. The inflate overloads inflate the
 * layout and pass the new root to bind. bind checks the children one after another and constructs
 * the binding only when all six exist. The root appears twice: once as the private rootView
 * returned by getRoot() and again as the public btnLay field.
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

public final class MySubmenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so layout changes through btnLay also change what getRoot() returns.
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

  private MySubmenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLay,
      @NonNull ImageView downloadBtn, @NonNull ProgressBar downloadPb,
      @NonNull ImageView gameBadgeImg, @NonNull ImageView gameBtnImg,
      @NonNull ImageView gameBtnImg1, @NonNull Button info) {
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
  public static MySubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySubmenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.my_submenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySubmenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before any missing view is reported.
      LinearLayout btnLay = (LinearLayout) rootView;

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

      id = R.id.gameBtnImg1;
      ImageView gameBtnImg1 = ViewBindings.findChildViewById(rootView, id);
      if (gameBtnImg1 == null) {
        break missingId;
      }

      id = R.id.info;
      // The found view is cast to Button on assignment, so a view with this id of another type
      // throws ClassCastException, not the missing-view error.
      Button info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new MySubmenuLayoutBinding((LinearLayout) rootView, btnLay, downloadBtn, downloadPb,
          gameBadgeImg, gameBtnImg, gameBtnImg1, info);
    }
    // With gameBtnImg and info both absent, the lookups stop at gameBtnImg and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
