/*
 * Binds the activity_main layout to typed fields so callers can reach its views without looking
 * each one up again. Either inflate overload builds the view tree from R.layout.activity_main and
 * passes its root to bind. bind looks up twelve child views by id in a fixed order and stores
 * them, with the root, in a new holder whose fields are final. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a FrameLayout. If any lookup returns null, bind
 * throws instead of returning a partial binding, so every public field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView buy;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView moreapp;

  @NonNull
  public final LinearLayout progressTintBar;

  @NonNull
  public final ImageView ranGame;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ImageView shop;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final LinearLayout topMenu;

  @NonNull
  public final ImageView youtube;

  /**
   * Private, so bind is the only way to build an instance, and every reference passed in has
   * already passed its null check.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView buy, @NonNull ImageView facebook, @NonNull ImageView moreapp,
      @NonNull LinearLayout progressTintBar, @NonNull ImageView ranGame,
      @NonNull RecyclerView recyclerview, @NonNull ImageView settings, @NonNull ImageView shop,
      @NonNull ImageView sticker, @NonNull LinearLayout topMenu, @NonNull ImageView youtube) {
    this.rootView = rootView;
    this.back = back;
    this.buy = buy;
    this.facebook = facebook;
    this.moreapp = moreapp;
    this.progressTintBar = progressTintBar;
    this.ranGame = ranGame;
    this.recyclerview = recyclerview;
    this.settings = settings;
    this.shop = shop;
    this.sticker = sticker;
    this.topMenu = topMenu;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the layout's root element are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. When attaching, parent still supplies the layout params, and the root is added by
    // hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing it throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed. If
      // buy is missing, control leaves the block with id equal to R.id.buy, and the later ids are
      // never looked up.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy;
      ImageView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.moreapp;
      ImageView moreapp = ViewBindings.findChildViewById(rootView, id);
      if (moreapp == null) {
        break missingId;
      }

      id = R.id.progress_tint_bar;
      LinearLayout progressTintBar = ViewBindings.findChildViewById(rootView, id);
      if (progressTintBar == null) {
        break missingId;
      }

      id = R.id.ran_game;
      ImageView ranGame = ViewBindings.findChildViewById(rootView, id);
      if (ranGame == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.shop;
      ImageView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.top_menu;
      LinearLayout topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.youtube;
      ImageView youtube = ViewBindings.findChildViewById(rootView, id);
      if (youtube == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a FrameLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, back, buy, facebook, moreapp,
          progressTintBar, ranGame, recyclerview, settings, shop, sticker, topMenu, youtube);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
