/*
 * Wraps one item of the craft menu layout in a holder with a final field for each child view, such
 * as its picture, its count and menu-ID texts and a Lottie animation. Inflating goes through bind,
 * which looks up the children in a fixed order and fails on the first missing one. The poster
 * container is the root itself, so the holder stores that view twice, once as the root and once as
 * posterContainer.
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

public final class CraftMenuItemBinding implements ViewBinding {
  /**
   * The same object as posterContainer, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout downloadContainer;

  @NonNull
  public final ImageView lockerImage;

  @NonNull
  public final ImageView menuPic;

  /**
   * Not looked up among the children; bind takes it from the root view that it was given.
   */
  @NonNull
  public final ConstraintLayout posterContainer;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final LottieAnimationView rabbitLottie;

  @NonNull
  public final TextView tvCraftCount;

  @NonNull
  public final TextView tvMenuId;

  private CraftMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout downloadContainer, @NonNull ImageView lockerImage,
      @NonNull ImageView menuPic, @NonNull ConstraintLayout posterContainer,
      @NonNull ImageView premiumImage, @NonNull LottieAnimationView rabbitLottie,
      @NonNull TextView tvCraftCount, @NonNull TextView tvMenuId) {
    this.rootView = rootView;
    this.downloadContainer = downloadContainer;
    this.lockerImage = lockerImage;
    this.menuPic = menuPic;
    this.posterContainer = posterContainer;
    this.premiumImage = premiumImage;
    this.rabbitLottie = rabbitLottie;
    this.tvCraftCount = tvCraftCount;
    this.tvMenuId = tvMenuId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CraftMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CraftMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating so that bind always receives the item's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.craft_menu_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the item's root ConstraintLayout; given any other view type, the cast of rootView
   * throws ClassCastException.
   */
  @NonNull
  public static CraftMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.download_container;
      RelativeLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.locker_image;
      ImageView lockerImage = ViewBindings.findChildViewById(rootView, id);
      if (lockerImage == null) {
        break missingId;
      }

      id = R.id.menuPic;
      ImageView menuPic = ViewBindings.findChildViewById(rootView, id);
      if (menuPic == null) {
        break missingId;
      }

      // No null check is needed here because rootView is non-null and is used directly rather than
      // searched for.
      ConstraintLayout posterContainer = (ConstraintLayout) rootView;

      id = R.id.premium_image;
      ImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.rabbit_lottie;
      LottieAnimationView rabbitLottie = ViewBindings.findChildViewById(rootView, id);
      if (rabbitLottie == null) {
        break missingId;
      }

      id = R.id.tv_craft_count;
      TextView tvCraftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCraftCount == null) {
        break missingId;
      }

      id = R.id.tv_menu_id;
      TextView tvMenuId = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuId == null) {
        break missingId;
      }

      // Reached only if each of the seven child lookups succeeded; rootView appears twice in the
      // arguments, as root and as posterContainer.
      return new CraftMenuItemBinding((ConstraintLayout) rootView, downloadContainer, lockerImage,
          menuPic, posterContainer, premiumImage, rabbitLottie, tvCraftCount, tvMenuId);
    }
    // Names the first missing view; for example, a layout without tv_craft_count reaches here with
    // id equal to R.id.tv_craft_count, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
