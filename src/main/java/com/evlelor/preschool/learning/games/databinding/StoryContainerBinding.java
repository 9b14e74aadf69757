/*
 * Wraps the story_container layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child, checks that it is present, and packs the children with the root into
 * one instance whose fields never change. The root itself doubles as posterContainer, so that
 * field and getRoot return the same RelativeLayout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class StoryContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout downloadContainer;

  @NonNull
  public final ImageView lockerImage;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup, so it never
   * triggers the missing-view exception.
   */
  @NonNull
  public final RelativeLayout posterContainer;

  @NonNull
  public final ImageView premiumImage;

  @NonNull
  public final LottieAnimationView rabbitLottie;

  @NonNull
  public final ImageView storyPic;

  private StoryContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout downloadContainer, @NonNull ImageView lockerImage,
      @NonNull RelativeLayout posterContainer, @NonNull ImageView premiumImage,
      @NonNull LottieAnimationView rabbitLottie, @NonNull ImageView storyPic) {
    this.rootView = rootView;
    this.downloadContainer = downloadContainer;
    this.lockerImage = lockerImage;
    this.posterContainer = posterContainer;
    this.premiumImage = premiumImage;
    this.rabbitLottie = rabbitLottie;
    this.storyPic = storyPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached, with no parent-derived
    // layout params, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent. Attaching, when asked, happens in the next step through addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.story_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a lookup returns null, the break leaves id
    // holding the first missing view's id, and the later views are not checked.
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

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      RelativeLayout posterContainer = (RelativeLayout) rootView;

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

      id = R.id.storyPic;
      ImageView storyPic = ViewBindings.findChildViewById(rootView, id);
      if (storyPic == null) {
        break missingId;
      }

      return new StoryContainerBinding((RelativeLayout) rootView, downloadContainer, lockerImage,
          posterContainer, premiumImage, rabbitLottie, storyPic);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view. For example, the message ends in id/locker_image if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
