/*
 * Binds the views of the activity_sticker_book layout to typed fields so callers can reach each
 * view without calling findViewById themselves. Callers use one of the two inflate overloads, or
 * call bind directly on a view that is already inflated. bind looks up each required id under the
 * root in a fixed order, stops at the first id it cannot find, and turns that id into an exception
 * message. Only when every lookup succeeds does bind call the private constructor, which stores
 * all the references. The resulting object is immutable, and getRoot hands back the top-level
 * ConstraintLayout.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Holds one final reference per id-bearing view in the layout, plus the root. Every public field
 * is non-null once construction finishes, because bind refuses to construct the object if any
 * lookup fails.
 */
public final class ActivityStickerBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animalTab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView categoryTxt;

  @NonNull
  public final ImageView choosenImg;

  /**
   * The only Button among the bound views; bind declares its local variable with this type, so the
   * layout must use a Button or a subclass of Button at this id.
   */
  @NonNull
  public final Button collect;

  @NonNull
  public final ImageView foodTab;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout leftCard;

  @NonNull
  public final RelativeLayout leftCardChild;

  @NonNull
  public final LinearLayout leftParent;

  @NonNull
  public final RelativeLayout leftUpper;

  @NonNull
  public final RelativeLayout middleCard;

  @NonNull
  public final RelativeLayout middleCardChild;

  @NonNull
  public final RelativeLayout middleUpper;

  @NonNull
  public final ImageView monsterTab;

  /**
   * The only TextView field; it is bound from the number_of_stickers id.
   */
  @NonNull
  public final TextView numberOfStickers;

  @NonNull
  public final RelativeLayout resultImgLayout;

  @NonNull
  public final RelativeLayout rightCard;

  @NonNull
  public final RelativeLayout rightCardChild;

  @NonNull
  public final LinearLayout rightParent;

  @NonNull
  public final RelativeLayout rightUpper;

  /**
   * A ConstraintLayout nested inside the root; bind finds it like any other child, not as the
   * root.
   */
  @NonNull
  public final ConstraintLayout scratchMain;

  @NonNull
  public final ImageView specialTab;

  /**
   * First of 21 ImageView fields, stickerImg1 through stickerImg21, each bound to the
   * sticker_img_N id with the same N.
   */
  @NonNull
  public final ImageView stickerImg1;

  @NonNull
  public final ImageView stickerImg10;

  @NonNull
  public final ImageView stickerImg11;

  @NonNull
  public final ImageView stickerImg12;

  @NonNull
  public final ImageView stickerImg13;

  @NonNull
  public final ImageView stickerImg14;

  @NonNull
  public final ImageView stickerImg15;

  @NonNull
  public final ImageView stickerImg16;

  @NonNull
  public final ImageView stickerImg17;

  @NonNull
  public final ImageView stickerImg18;

  @NonNull
  public final ImageView stickerImg19;

  @NonNull
  public final ImageView stickerImg2;

  @NonNull
  public final ImageView stickerImg20;

  @NonNull
  public final ImageView stickerImg21;

  @NonNull
  public final ImageView stickerImg3;

  @NonNull
  public final ImageView stickerImg4;

  @NonNull
  public final ImageView stickerImg5;

  @NonNull
  public final ImageView stickerImg6;

  @NonNull
  public final ImageView stickerImg7;

  @NonNull
  public final ImageView stickerImg8;

  @NonNull
  public final ImageView stickerImg9;

  @NonNull
  public final ImageView stickerRays;

  @NonNull
  public final ConstraintLayout stickerWindow;

  @NonNull
  public final ImageView stickerwRays;

  @NonNull
  public final ImageView toysTab;

  @NonNull
  public final ImageView vehicalsTab;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * every argument. Many parameters share a type, so two ImageView arguments passed in the wrong
   * order would still compile; the call in bind has to follow this parameter order exactly.
   */
  private ActivityStickerBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animalTab,
      @NonNull ImageView back, @NonNull ImageView categoryTxt, @NonNull ImageView choosenImg,
      @NonNull Button collect, @NonNull ImageView foodTab, @NonNull ImageView girl,
      @NonNull ImageView hint, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull RelativeLayout leftCard, @NonNull RelativeLayout leftCardChild,
      @NonNull LinearLayout leftParent, @NonNull RelativeLayout leftUpper,
      @NonNull RelativeLayout middleCard, @NonNull RelativeLayout middleCardChild,
      @NonNull RelativeLayout middleUpper, @NonNull ImageView monsterTab,
      @NonNull TextView numberOfStickers, @NonNull RelativeLayout resultImgLayout,
      @NonNull RelativeLayout rightCard, @NonNull RelativeLayout rightCardChild,
      @NonNull LinearLayout rightParent, @NonNull RelativeLayout rightUpper,
      @NonNull ConstraintLayout scratchMain, @NonNull ImageView specialTab,
      @NonNull ImageView stickerImg1, @NonNull ImageView stickerImg10,
      @NonNull ImageView stickerImg11, @NonNull ImageView stickerImg12,
      @NonNull ImageView stickerImg13, @NonNull ImageView stickerImg14,
      @NonNull ImageView stickerImg15, @NonNull ImageView stickerImg16,
      @NonNull ImageView stickerImg17, @NonNull ImageView stickerImg18,
      @NonNull ImageView stickerImg19, @NonNull ImageView stickerImg2,
      @NonNull ImageView stickerImg20, @NonNull ImageView stickerImg21,
      @NonNull ImageView stickerImg3, @NonNull ImageView stickerImg4,
      @NonNull ImageView stickerImg5, @NonNull ImageView stickerImg6,
      @NonNull ImageView stickerImg7, @NonNull ImageView stickerImg8,
      @NonNull ImageView stickerImg9, @NonNull ImageView stickerRays,
      @NonNull ConstraintLayout stickerWindow, @NonNull ImageView stickerwRays,
      @NonNull ImageView toysTab, @NonNull ImageView vehicalsTab) {
    // Plain field assignments with no checks; the guarantee that each value is non-null comes
    // entirely from bind.
    this.rootView = rootView;
    this.animalTab = animalTab;
    this.back = back;
    this.categoryTxt = categoryTxt;
    this.choosenImg = choosenImg;
    this.collect = collect;
    this.foodTab = foodTab;
    this.girl = girl;
    this.hint = hint;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.leftCard = leftCard;
    this.leftCardChild = leftCardChild;
    this.leftParent = leftParent;
    this.leftUpper = leftUpper;
    this.middleCard = middleCard;
    this.middleCardChild = middleCardChild;
    this.middleUpper = middleUpper;
    this.monsterTab = monsterTab;
    this.numberOfStickers = numberOfStickers;
    this.resultImgLayout = resultImgLayout;
    this.rightCard = rightCard;
    this.rightCardChild = rightCardChild;
    this.rightParent = rightParent;
    this.rightUpper = rightUpper;
    this.scratchMain = scratchMain;
    this.specialTab = specialTab;
    this.stickerImg1 = stickerImg1;
    this.stickerImg10 = stickerImg10;
    this.stickerImg11 = stickerImg11;
    this.stickerImg12 = stickerImg12;
    this.stickerImg13 = stickerImg13;
    this.stickerImg14 = stickerImg14;
    this.stickerImg15 = stickerImg15;
    this.stickerImg16 = stickerImg16;
    this.stickerImg17 = stickerImg17;
    this.stickerImg18 = stickerImg18;
    this.stickerImg19 = stickerImg19;
    this.stickerImg2 = stickerImg2;
    this.stickerImg20 = stickerImg20;
    this.stickerImg21 = stickerImg21;
    this.stickerImg3 = stickerImg3;
    this.stickerImg4 = stickerImg4;
    this.stickerImg5 = stickerImg5;
    this.stickerImg6 = stickerImg6;
    this.stickerImg7 = stickerImg7;
    this.stickerImg8 = stickerImg8;
    this.stickerImg9 = stickerImg9;
    this.stickerRays = stickerRays;
    this.stickerWindow = stickerWindow;
    this.stickerwRays = stickerwRays;
    this.toysTab = toysTab;
    this.vehicalsTab = vehicalsTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, after casting it to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStickerBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Without a parent, the inflater does not create
    // layout params for the root from a parent's attributes.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When parent is null, attachToParent has to be false.
   */
  @NonNull
  public static ActivityStickerBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so that root is the inflated layout itself rather than the
    // parent. A non-null parent is still passed so the inflater can build matching layout params
    // for the root. The later addView then performs the attach step by hand.
    View root = inflater.inflate(R.layout.activity_sticker_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws even though the view may already
    // have been added to the parent.
    return bind(root);
  }

  /**
   * Can be used on a view inflated elsewhere, as long as it is this layout's root ConstraintLayout
   * and all required ids lie beneath it. Each ViewBindings.findChildViewById call searches the
   * descendants of rootView for a single id.
   */
  @NonNull
  public static ActivityStickerBookBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the exception message is built from it.
    int id;
    // The success path returns from inside this block, so control reaches the code after the block
    // only through one of the break statements.
    missingId: {
      // Each step has the same shape: record the id, look it up, and break out if the result is
      // null. Lookups run in the order written here, so the id reported is the first missing one
      // in this order, not necessarily the first one in the layout file.
      id = R.id.animal_tab;
      // The found view is cast to the declared local type without any check. A view of the wrong
      // type at this id therefore raises a ClassCastException here, not the missing-id exception.
      ImageView animalTab = ViewBindings.findChildViewById(rootView, id);
      if (animalTab == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.category_txt;
      ImageView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = R.id.choosen_img;
      ImageView choosenImg = ViewBindings.findChildViewById(rootView, id);
      if (choosenImg == null) {
        break missingId;
      }

      id = R.id.collect;
      // A view at the collect id that is not a Button fails right here with a ClassCastException.
      Button collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.food_tab;
      ImageView foodTab = ViewBindings.findChildViewById(rootView, id);
      if (foodTab == null) {
        break missingId;
      }

      id = R.id.girl;
      ImageView girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.left_card;
      RelativeLayout leftCard = ViewBindings.findChildViewById(rootView, id);
      if (leftCard == null) {
        break missingId;
      }

      id = R.id.left_card_child;
      RelativeLayout leftCardChild = ViewBindings.findChildViewById(rootView, id);
      if (leftCardChild == null) {
        break missingId;
      }

      id = R.id.left_parent;
      LinearLayout leftParent = ViewBindings.findChildViewById(rootView, id);
      if (leftParent == null) {
        break missingId;
      }

      id = R.id.left_upper;
      RelativeLayout leftUpper = ViewBindings.findChildViewById(rootView, id);
      if (leftUpper == null) {
        break missingId;
      }

      id = R.id.middle_card;
      RelativeLayout middleCard = ViewBindings.findChildViewById(rootView, id);
      if (middleCard == null) {
        break missingId;
      }

      id = R.id.middle_card_child;
      RelativeLayout middleCardChild = ViewBindings.findChildViewById(rootView, id);
      if (middleCardChild == null) {
        break missingId;
      }

      id = R.id.middle_upper;
      RelativeLayout middleUpper = ViewBindings.findChildViewById(rootView, id);
      if (middleUpper == null) {
        break missingId;
      }

      id = R.id.monster_tab;
      ImageView monsterTab = ViewBindings.findChildViewById(rootView, id);
      if (monsterTab == null) {
        break missingId;
      }

      id = R.id.number_of_stickers;
      TextView numberOfStickers = ViewBindings.findChildViewById(rootView, id);
      if (numberOfStickers == null) {
        break missingId;
      }

      id = R.id.result_img_layout;
      RelativeLayout resultImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultImgLayout == null) {
        break missingId;
      }

      id = R.id.right_card;
      RelativeLayout rightCard = ViewBindings.findChildViewById(rootView, id);
      if (rightCard == null) {
        break missingId;
      }

      id = R.id.right_card_child;
      RelativeLayout rightCardChild = ViewBindings.findChildViewById(rootView, id);
      if (rightCardChild == null) {
        break missingId;
      }

      id = R.id.right_parent;
      LinearLayout rightParent = ViewBindings.findChildViewById(rootView, id);
      if (rightParent == null) {
        break missingId;
      }

      id = R.id.right_upper;
      RelativeLayout rightUpper = ViewBindings.findChildViewById(rootView, id);
      if (rightUpper == null) {
        break missingId;
      }

      id = R.id.scratch_main;
      // Declared as a ConstraintLayout, so a different layout class at scratch_main causes a
      // ClassCastException before the null check runs.
      ConstraintLayout scratchMain = ViewBindings.findChildViewById(rootView, id);
      if (scratchMain == null) {
        break missingId;
      }

      id = R.id.special_tab;
      ImageView specialTab = ViewBindings.findChildViewById(rootView, id);
      if (specialTab == null) {
        break missingId;
      }

      // The sticker ids are checked in string order: 1, 10 through 19, 2, 20, 21, then 3 through
      // 9. For example, if both sticker_img_3 and sticker_img_15 are missing, the error names
      // sticker_img_15.
      id = R.id.sticker_img_1;
      ImageView stickerImg1 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg1 == null) {
        break missingId;
      }

      id = R.id.sticker_img_10;
      ImageView stickerImg10 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg10 == null) {
        break missingId;
      }

      id = R.id.sticker_img_11;
      ImageView stickerImg11 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg11 == null) {
        break missingId;
      }

      id = R.id.sticker_img_12;
      ImageView stickerImg12 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg12 == null) {
        break missingId;
      }

      id = R.id.sticker_img_13;
      ImageView stickerImg13 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg13 == null) {
        break missingId;
      }

      id = R.id.sticker_img_14;
      ImageView stickerImg14 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg14 == null) {
        break missingId;
      }

      id = R.id.sticker_img_15;
      ImageView stickerImg15 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg15 == null) {
        break missingId;
      }

      id = R.id.sticker_img_16;
      ImageView stickerImg16 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg16 == null) {
        break missingId;
      }

      id = R.id.sticker_img_17;
      ImageView stickerImg17 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg17 == null) {
        break missingId;
      }

      id = R.id.sticker_img_18;
      ImageView stickerImg18 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg18 == null) {
        break missingId;
      }

      id = R.id.sticker_img_19;
      ImageView stickerImg19 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg19 == null) {
        break missingId;
      }

      id = R.id.sticker_img_2;
      ImageView stickerImg2 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg2 == null) {
        break missingId;
      }

      id = R.id.sticker_img_20;
      ImageView stickerImg20 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg20 == null) {
        break missingId;
      }

      id = R.id.sticker_img_21;
      ImageView stickerImg21 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg21 == null) {
        break missingId;
      }

      id = R.id.sticker_img_3;
      ImageView stickerImg3 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg3 == null) {
        break missingId;
      }

      id = R.id.sticker_img_4;
      ImageView stickerImg4 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg4 == null) {
        break missingId;
      }

      id = R.id.sticker_img_5;
      ImageView stickerImg5 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg5 == null) {
        break missingId;
      }

      id = R.id.sticker_img_6;
      ImageView stickerImg6 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg6 == null) {
        break missingId;
      }

      id = R.id.sticker_img_7;
      ImageView stickerImg7 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg7 == null) {
        break missingId;
      }

      id = R.id.sticker_img_8;
      ImageView stickerImg8 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg8 == null) {
        break missingId;
      }

      id = R.id.sticker_img_9;
      ImageView stickerImg9 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg9 == null) {
        break missingId;
      }

      id = R.id.sticker_rays;
      ImageView stickerRays = ViewBindings.findChildViewById(rootView, id);
      if (stickerRays == null) {
        break missingId;
      }

      id = R.id.sticker_window;
      // Another nested ConstraintLayout, found by id like scratch_main.
      ConstraintLayout stickerWindow = ViewBindings.findChildViewById(rootView, id);
      if (stickerWindow == null) {
        break missingId;
      }

      id = R.id.stickerw_rays;
      ImageView stickerwRays = ViewBindings.findChildViewById(rootView, id);
      if (stickerwRays == null) {
        break missingId;
      }

      id = R.id.toys_tab;
      ImageView toysTab = ViewBindings.findChildViewById(rootView, id);
      if (toysTab == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all required references are non-null and the
      // constructor can run.
      id = R.id.vehicals_tab;
      ImageView vehicalsTab = ViewBindings.findChildViewById(rootView, id);
      if (vehicalsTab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A root of another type therefore
      // passes every lookup and then fails here with a ClassCastException. The arguments must
      // match the constructor's parameter order exactly.
      return new ActivityStickerBookBinding((ConstraintLayout) rootView, animalTab, back,
          categoryTxt, choosenImg, collect, foodTab, girl, hint, img1, img2, img3, leftCard,
          leftCardChild, leftParent, leftUpper, middleCard, middleCardChild, middleUpper, monsterTab,
          numberOfStickers, resultImgLayout, rightCard, rightCardChild, rightParent, rightUpper,
          scratchMain, specialTab, stickerImg1, stickerImg10, stickerImg11, stickerImg12,
          stickerImg13, stickerImg14, stickerImg15, stickerImg16, stickerImg17, stickerImg18,
          stickerImg19, stickerImg2, stickerImg20, stickerImg21, stickerImg3, stickerImg4,
          stickerImg5, stickerImg6, stickerImg7, stickerImg8, stickerImg9, stickerRays,
          stickerWindow, stickerwRays, toysTab, vehicalsTab);
    }
    // Reached only through a break, so id is the first id found missing. getResourceName turns it
    // into the package:type/entry form, for example the back id becomes the app package followed
    // by ":id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view so that the caller learns which id was
    // absent, not just that something was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
