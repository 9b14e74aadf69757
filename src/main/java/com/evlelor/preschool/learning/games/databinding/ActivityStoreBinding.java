/*
 * Binds the store screen layout to typed view references. inflate turns the activity_store layout
 * into a view tree, optionally adds it to a parent, and hands it to bind, which looks up
 * twenty-three child views by id in a fixed order. If every lookup finds a view, bind passes them
 * with the root to the private constructor, and the resulting object exposes them as final fields.
 * If any view is absent, bind throws instead of returning. Callers therefore get either a binding
 * with every field set or no binding at all, and getRoot gives back the root the lookups ran
 * against.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Instances exist only through bind, since the constructor is private. Each instance ties its
 * fields to one inflated view tree, so binding the same layout twice yields two separate sets of
 * references.
 */
public final class ActivityStoreBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, kept private and handed out through getRoot. bind casts it
   * to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set once in the constructor. bind reaches the constructor only
   * after checking each view for null, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnCollections;

  @NonNull
  public final ImageView closeCollection;

  @NonNull
  public final ConstraintLayout collectionLay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView deskToy;

  @NonNull
  public final ImageView imgHandTap;

  @NonNull
  public final ImageView ivCashRegister;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivP1;

  @NonNull
  public final ImageView ivP2;

  @NonNull
  public final ImageView ivP3;

  @NonNull
  public final ImageView ivPopRay;

  @NonNull
  public final ImageView ivPopToy;

  @NonNull
  public final ImageView ivShopOwner;

  @NonNull
  public final ImageView ivSold;

  @NonNull
  public final ImageView ivTrolly;

  @NonNull
  public final ImageView platfrom;

  /**
   * The two RecyclerView fields are only located here. No adapter or layout manager is attached,
   * so the caller must set those before the lists show items.
   */
  @NonNull
  public final RecyclerView rvCollectedToys;

  @NonNull
  public final RecyclerView rvToys;

  @NonNull
  public final ConstraintLayout shopDesk;

  @NonNull
  public final ConstraintLayout toyPopLay;

  @NonNull
  public final TextView tvDiamondCount;

  /**
   * Takes the views in the same order bind finds them and stores them without further checks,
   * relying on bind to have rejected nulls.
   */
  private ActivityStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnCollections, @NonNull ImageView closeCollection,
      @NonNull ConstraintLayout collectionLay, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView deskToy, @NonNull ImageView imgHandTap, @NonNull ImageView ivCashRegister,
      @NonNull ImageView ivDiamond, @NonNull ImageView ivP1, @NonNull ImageView ivP2,
      @NonNull ImageView ivP3, @NonNull ImageView ivPopRay, @NonNull ImageView ivPopToy,
      @NonNull ImageView ivShopOwner, @NonNull ImageView ivSold, @NonNull ImageView ivTrolly,
      @NonNull ImageView platfrom, @NonNull RecyclerView rvCollectedToys,
      @NonNull RecyclerView rvToys, @NonNull ConstraintLayout shopDesk,
      @NonNull ConstraintLayout toyPopLay, @NonNull TextView tvDiamondCount) {
    this.rootView = rootView;
    this.back = back;
    this.btnCollections = btnCollections;
    this.closeCollection = closeCollection;
    this.collectionLay = collectionLay;
    this.constraintLayout2 = constraintLayout2;
    this.deskToy = deskToy;
    this.imgHandTap = imgHandTap;
    this.ivCashRegister = ivCashRegister;
    this.ivDiamond = ivDiamond;
    this.ivP1 = ivP1;
    this.ivP2 = ivP2;
    this.ivP3 = ivP3;
    this.ivPopRay = ivPopRay;
    this.ivPopToy = ivPopToy;
    this.ivShopOwner = ivShopOwner;
    this.ivSold = ivSold;
    this.ivTrolly = ivTrolly;
    this.platfrom = platfrom;
    this.rvCollectedToys = rvCollectedToys;
    this.rvToys = rvToys;
    this.shopDesk = shopDesk;
    this.toyPopLay = toyPopLay;
    this.tvDiamondCount = tvDiamondCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which on the inflate paths is the top view of
    // activity_store.
    return rootView;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params for the
    // root. Attachment is left false here and done separately below, so the inflater returns the
    // layout root itself rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    // When attachToParent is true, a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the lookups run against the inflated root itself.
    return bind(root);
  }

  /**
   * Checks the views in declaration order and either returns a complete binding or throws. It can
   * also bind a tree inflated elsewhere, as long as its root is a ConstraintLayout holding all
   * twenty-three ids.
   */
  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step assigns id before the lookup, so whichever lookup fails leaves id pointing at that
    // view. When several views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the tree under rootView for the id and yields null when nothing
      // matches, which is the case each following check catches.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // Breaking out skips every later lookup and the return, landing on the error path after
        // the block.
        break missingId;
      }

      id = R.id.btn_collections;
      ImageView btnCollections = ViewBindings.findChildViewById(rootView, id);
      if (btnCollections == null) {
        break missingId;
      }

      id = R.id.close_collection;
      ImageView closeCollection = ViewBindings.findChildViewById(rootView, id);
      if (closeCollection == null) {
        break missingId;
      }

      id = R.id.collection_lay;
      ConstraintLayout collectionLay = ViewBindings.findChildViewById(rootView, id);
      if (collectionLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.desk_toy;
      ImageView deskToy = ViewBindings.findChildViewById(rootView, id);
      if (deskToy == null) {
        break missingId;
      }

      id = R.id.img_hand_tap;
      ImageView imgHandTap = ViewBindings.findChildViewById(rootView, id);
      if (imgHandTap == null) {
        break missingId;
      }

      id = R.id.iv_cash_register;
      ImageView ivCashRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivCashRegister == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_p1;
      ImageView ivP1 = ViewBindings.findChildViewById(rootView, id);
      if (ivP1 == null) {
        break missingId;
      }

      id = R.id.iv_p2;
      ImageView ivP2 = ViewBindings.findChildViewById(rootView, id);
      if (ivP2 == null) {
        break missingId;
      }

      id = R.id.iv_p3;
      ImageView ivP3 = ViewBindings.findChildViewById(rootView, id);
      if (ivP3 == null) {
        break missingId;
      }

      id = R.id.iv_pop_ray;
      ImageView ivPopRay = ViewBindings.findChildViewById(rootView, id);
      if (ivPopRay == null) {
        break missingId;
      }

      id = R.id.iv_pop_toy;
      ImageView ivPopToy = ViewBindings.findChildViewById(rootView, id);
      if (ivPopToy == null) {
        break missingId;
      }

      id = R.id.iv_shop_owner;
      ImageView ivShopOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOwner == null) {
        break missingId;
      }

      id = R.id.iv_sold;
      ImageView ivSold = ViewBindings.findChildViewById(rootView, id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.iv_trolly;
      ImageView ivTrolly = ViewBindings.findChildViewById(rootView, id);
      if (ivTrolly == null) {
        break missingId;
      }

      id = R.id.platfrom;
      ImageView platfrom = ViewBindings.findChildViewById(rootView, id);
      if (platfrom == null) {
        break missingId;
      }

      id = R.id.rv_collected_toys;
      RecyclerView rvCollectedToys = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectedToys == null) {
        break missingId;
      }

      id = R.id.rv_toys;
      RecyclerView rvToys = ViewBindings.findChildViewById(rootView, id);
      if (rvToys == null) {
        break missingId;
      }

      id = R.id.shop_desk;
      ConstraintLayout shopDesk = ViewBindings.findChildViewById(rootView, id);
      if (shopDesk == null) {
        break missingId;
      }

      id = R.id.toy_pop_lay;
      ConstraintLayout toyPopLay = ViewBindings.findChildViewById(rootView, id);
      if (toyPopLay == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      // All lookups succeeded at this point. The cast throws ClassCastException if the root passed
      // in is not a ConstraintLayout.
      return new ActivityStoreBinding((ConstraintLayout) rootView, back, btnCollections,
          closeCollection, collectionLay, constraintLayout2, deskToy, imgHandTap, ivCashRegister,
          ivDiamond, ivP1, ivP2, ivP3, ivPopRay, ivPopToy, ivShopOwner, ivSold, ivTrolly, platfrom,
          rvCollectedToys, rvToys, shopDesk, toyPopLay, tvDiamondCount);
    }
    // Reached only by a break. For example, if back is found but btn_collections is not, id still
    // holds R.id.btn_collections, and getResourceName turns it into its full
    // package:id/btn_collections name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means no caller ever holds a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
