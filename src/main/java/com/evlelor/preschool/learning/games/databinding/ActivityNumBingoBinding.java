/*
 * Wraps an inflated layout whose root is a FrameLayout and holds one typed reference to each of
 * its 83 child views that have ids, so callers can use fields instead of repeated id lookups.
 * Callers get an instance through inflate, which builds the view tree from
 * R.layout.activity_num_bingo and hands its root to bind, or by calling bind directly on a tree
 * they already have. bind looks up every id in a fixed order and stops at the first one it cannot
 * find, reporting that id by resource name. The private constructor only stores what bind found,
 * so every public field is set once and is final. getRoot returns the same root that was passed to
 * bind.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Implements ViewBinding, whose getRoot contract this class narrows to FrameLayout. Instances have
 * no setters or mutable state: each field points at a view inside the tree handed to bind, and it
 * stays valid as long as that tree is in use.
 */
public final class ActivityNumBingoBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot. It is the same object
     * bind received, cast to FrameLayout, so binding a tree whose root is another view type fails
     * in bind with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Bound from R.id.backBtn, where the field name and the id match.
     */
    @NonNull
    public final ImageView backBtn;

    /**
     * Bound from R.id.bing_board and typed ConstraintLayout. It is a different view from
     * bingoBoard, an ImageView bound from R.id.bingoBoard, so check both the type and the id
     * before using either one.
     */
    @NonNull
    public final ConstraintLayout bingBoard;

    @NonNull
    public final ImageView bingoBoard;

    /**
     * birdImg is an ImageView from R.id.birdImg, and birdLayout is a ConstraintLayout from
     * R.id.birdLayout. Both ids are written in camel case in the layout, so each field name equals
     * its id.
     */
    @NonNull
    public final ImageView birdImg;

    @NonNull
    public final ConstraintLayout birdLayout;

    /**
     * Ten ImageViews, boxA1 to boxE2, bound from the lower-case ids box_a1 to box_e2. Each letter
     * from A to E has exactly a 1 and a 2 entry.
     */
    @NonNull
    public final ImageView boxA1;

    @NonNull
    public final ImageView boxA2;

    @NonNull
    public final ImageView boxB1;

    @NonNull
    public final ImageView boxB2;

    @NonNull
    public final ImageView boxC1;

    @NonNull
    public final ImageView boxC2;

    @NonNull
    public final ImageView boxD1;

    @NonNull
    public final ImageView boxD2;

    @NonNull
    public final ImageView boxE1;

    @NonNull
    public final ImageView boxE2;

    /**
     * Five ImageViews, flag1 to flag5, each bound from the id of the same name.
     */
    @NonNull
    public final ImageView flag1;

    @NonNull
    public final ImageView flag2;

    @NonNull
    public final ImageView flag3;

    @NonNull
    public final ImageView flag4;

    @NonNull
    public final ImageView flag5;

    /**
     * frog1 to frog5 come from R.id.frog_1 to R.id.frog_5. The underscore before the digit appears
     * only in the id, so when searching the layout, look for frog_3 and not frog3.
     */
    @NonNull
    public final ImageView frog1;

    @NonNull
    public final ImageView frog2;

    @NonNull
    public final ImageView frog3;

    @NonNull
    public final ImageView frog4;

    @NonNull
    public final ImageView frog5;

    /**
     * frogBack1 to frogBack5 are ImageViews bound from frog_back1 to frog_back5. Unlike frog_1,
     * these ids have no underscore before the digit.
     */
    @NonNull
    public final ImageView frogBack1;

    @NonNull
    public final ImageView frogBack2;

    @NonNull
    public final ImageView frogBack3;

    @NonNull
    public final ImageView frogBack4;

    @NonNull
    public final ImageView frogBack5;

    /**
     * frogFram1 to frogFram5 are FrameLayouts, not ImageViews, bound from frog_fram1 to
     * frog_fram5. If the layout changes any of these ids to another view type, the cast in bind
     * fails for it.
     */
    @NonNull
    public final FrameLayout frogFram1;

    @NonNull
    public final FrameLayout frogFram2;

    @NonNull
    public final FrameLayout frogFram3;

    @NonNull
    public final FrameLayout frogFram4;

    @NonNull
    public final FrameLayout frogFram5;

    /**
     * Ten ImageViews named with two digits, frogWater11 to frogWater52, bound one-to-one from
     * frog_water11 to frog_water52. For example, frogWater32 comes from R.id.frog_water32.
     */
    @NonNull
    public final ImageView frogWater11;

    @NonNull
    public final ImageView frogWater12;

    @NonNull
    public final ImageView frogWater21;

    @NonNull
    public final ImageView frogWater22;

    @NonNull
    public final ImageView frogWater31;

    @NonNull
    public final ImageView frogWater32;

    @NonNull
    public final ImageView frogWater41;

    @NonNull
    public final ImageView frogWater42;

    @NonNull
    public final ImageView frogWater51;

    @NonNull
    public final ImageView frogWater52;

    /**
     * line1 is bound from R.id.line_1, with an underscore. line2, line3 and line4 come from
     * R.id.line2 to R.id.line4, without one.
     */
    @NonNull
    public final ImageView line1;

    @NonNull
    public final ImageView line2;

    @NonNull
    public final ImageView line3;

    @NonNull
    public final ImageView line4;

    /**
     * Typed LinearLayout and bound from R.id.lock. It is the only LinearLayout the binding holds.
     */
    @NonNull
    public final LinearLayout lock;

    /**
     * TextView bound from R.id.number_board.
     */
    @NonNull
    public final TextView numberBoard;

    /**
     * smile1 to smile5 are ImageViews bound from smile_1 to smile_5.
     */
    @NonNull
    public final ImageView smile1;

    @NonNull
    public final ImageView smile2;

    @NonNull
    public final ImageView smile3;

    @NonNull
    public final ImageView smile4;

    @NonNull
    public final ImageView smile5;

    /**
     * ImageView bound from R.id.star.
     */
    @NonNull
    public final ImageView star;

    /**
     * Bound from R.id.text1, with no underscore. Be careful: the field text11 is not R.id.text_11.
     * It comes from R.id.text_1, which appears as the next field.
     */
    @NonNull
    public final TextView text1;

    /**
     * Bound from R.id.text_1, even though its name ends in 11.
     */
    @NonNull
    public final TextView text11;

    /**
     * Bound from R.id.text_11. A field name with one more digit than its id repeats at text211
     * (R.id.text_21).
     */
    @NonNull
    public final TextView text111;

    /**
     * text12, text13, text14, text16, text17, text18 and text19 come from text_12 to text_19, and
     * each one keeps its id's number.
     */
    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text13;

    @NonNull
    public final TextView text14;

    @NonNull
    public final TextView text16;

    @NonNull
    public final TextView text17;

    @NonNull
    public final TextView text18;

    @NonNull
    public final TextView text19;

    /**
     * text2 comes from R.id.text2, while the next field, text21, comes from R.id.text_2.
     */
    @NonNull
    public final TextView text2;

    /**
     * Bound from R.id.text_2, not from an id named text_21 or text21.
     */
    @NonNull
    public final TextView text21;

    /**
     * Bound from R.id.text_21.
     */
    @NonNull
    public final TextView text211;

    /**
     * text22, text23 and text24 are bound from text_22, text_23 and text_24.
     */
    @NonNull
    public final TextView text22;

    @NonNull
    public final TextView text23;

    @NonNull
    public final TextView text24;

    /**
     * text3 is bound from R.id.text3. The field text31 further down comes from R.id.text_3.
     */
    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text31;

    /**
     * text4 is bound from R.id.text4. text41 is bound from R.id.text_4.
     */
    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text41;

    /**
     * text5 is bound from R.id.text5, without an underscore. text6 to text9 come from text_6 to
     * text_9, with one, even though their field names look the same as text5's.
     */
    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text6;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    @NonNull
    public final TextView text9;

    /**
     * water1Layout and waterLayout are typed ImageView and bound from the ids of the same names.
     */
    @NonNull
    public final ImageView water1Layout;

    @NonNull
    public final ImageView waterLayout;

    /**
     * ImageView bound from R.id.wave_top.
     */
    @NonNull
    public final ImageView waveTop;

    private ActivityNumBingoBinding(@NonNull FrameLayout rootView, @NonNull ImageView backBtn,
                                    @NonNull ConstraintLayout bingBoard, @NonNull ImageView bingoBoard,
                                    @NonNull ImageView birdImg, @NonNull ConstraintLayout birdLayout,
                                    @NonNull ImageView boxA1, @NonNull ImageView boxA2,
                                    @NonNull ImageView boxB1, @NonNull ImageView boxB2,
                                    @NonNull ImageView boxC1, @NonNull ImageView boxC2,
                                    @NonNull ImageView boxD1, @NonNull ImageView boxD2,
                                    @NonNull ImageView boxE1, @NonNull ImageView boxE2,
                                    @NonNull ImageView flag1, @NonNull ImageView flag2,
                                    @NonNull ImageView flag3, @NonNull ImageView flag4,
                                    @NonNull ImageView flag5, @NonNull ImageView frog1,
                                    @NonNull ImageView frog2, @NonNull ImageView frog3,
                                    @NonNull ImageView frog4, @NonNull ImageView frog5,
                                    @NonNull ImageView frogBack1, @NonNull ImageView frogBack2,
                                    @NonNull ImageView frogBack3, @NonNull ImageView frogBack4,
                                    @NonNull ImageView frogBack5, @NonNull FrameLayout frogFram1,
                                    @NonNull FrameLayout frogFram2, @NonNull FrameLayout frogFram3,
                                    @NonNull FrameLayout frogFram4, @NonNull FrameLayout frogFram5,
                                    @NonNull ImageView frogWater11, @NonNull ImageView frogWater12,
                                    @NonNull ImageView frogWater21, @NonNull ImageView frogWater22,
                                    @NonNull ImageView frogWater31, @NonNull ImageView frogWater32,
                                    @NonNull ImageView frogWater41, @NonNull ImageView frogWater42,
                                    @NonNull ImageView frogWater51, @NonNull ImageView frogWater52,
                                    @NonNull ImageView line1, @NonNull ImageView line2,
                                    @NonNull ImageView line3, @NonNull ImageView line4,
                                    @NonNull LinearLayout lock, @NonNull TextView numberBoard,
                                    @NonNull ImageView smile1, @NonNull ImageView smile2,
                                    @NonNull ImageView smile3, @NonNull ImageView smile4,
                                    @NonNull ImageView smile5, @NonNull ImageView star,
                                    @NonNull TextView text1, @NonNull TextView text11,
                                    @NonNull TextView text111, @NonNull TextView text12,
                                    @NonNull TextView text13, @NonNull TextView text14,
                                    @NonNull TextView text16, @NonNull TextView text17,
                                    @NonNull TextView text18, @NonNull TextView text19,
                                    @NonNull TextView text2, @NonNull TextView text21,
                                    @NonNull TextView text211, @NonNull TextView text22,
                                    @NonNull TextView text23, @NonNull TextView text24,
                                    @NonNull TextView text3, @NonNull TextView text31,
                                    @NonNull TextView text4, @NonNull TextView text41,
                                    @NonNull TextView text5, @NonNull TextView text6,
                                    @NonNull TextView text7, @NonNull TextView text8,
                                    @NonNull TextView text9, @NonNull ImageView water1Layout,
                                    @NonNull ImageView waterLayout, @NonNull ImageView waveTop) {
        // Each assignment copies the parameter of the same name. Many parameters share a type, so
        // swapping two ImageView or TextView arguments in bind's call would still compile but
        // would wire the wrong view to a field. Keep this parameter list and bind's argument list
        // in the same order.
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bingBoard = bingBoard;
        this.bingoBoard = bingoBoard;
        this.birdImg = birdImg;
        this.birdLayout = birdLayout;
        this.boxA1 = boxA1;
        this.boxA2 = boxA2;
        this.boxB1 = boxB1;
        this.boxB2 = boxB2;
        this.boxC1 = boxC1;
        this.boxC2 = boxC2;
        this.boxD1 = boxD1;
        this.boxD2 = boxD2;
        this.boxE1 = boxE1;
        this.boxE2 = boxE2;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.frog1 = frog1;
        this.frog2 = frog2;
        this.frog3 = frog3;
        this.frog4 = frog4;
        this.frog5 = frog5;
        this.frogBack1 = frogBack1;
        this.frogBack2 = frogBack2;
        this.frogBack3 = frogBack3;
        this.frogBack4 = frogBack4;
        this.frogBack5 = frogBack5;
        this.frogFram1 = frogFram1;
        this.frogFram2 = frogFram2;
        this.frogFram3 = frogFram3;
        this.frogFram4 = frogFram4;
        this.frogFram5 = frogFram5;
        this.frogWater11 = frogWater11;
        this.frogWater12 = frogWater12;
        this.frogWater21 = frogWater21;
        this.frogWater22 = frogWater22;
        this.frogWater31 = frogWater31;
        this.frogWater32 = frogWater32;
        this.frogWater41 = frogWater41;
        this.frogWater42 = frogWater42;
        this.frogWater51 = frogWater51;
        this.frogWater52 = frogWater52;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.lock = lock;
        this.numberBoard = numberBoard;
        this.smile1 = smile1;
        this.smile2 = smile2;
        this.smile3 = smile3;
        this.smile4 = smile4;
        this.smile5 = smile5;
        this.star = star;
        this.text1 = text1;
        this.text11 = text11;
        this.text111 = text111;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text2 = text2;
        this.text21 = text21;
        this.text211 = text211;
        this.text22 = text22;
        this.text23 = text23;
        this.text24 = text24;
        this.text3 = text3;
        this.text31 = text31;
        this.text4 = text4;
        this.text41 = text41;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.water1Layout = water1Layout;
        this.waterLayout = waterLayout;
        this.waveTop = waveTop;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout. Callers therefore get the layout's
     * real root type without casting, for example to pass it to setContentView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the stored root itself, not a copy, so it is the same instance on every call.
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. Without a parent, the root's layout
     * parameters from the XML are not resolved against any container.
     */
    @NonNull
    public static ActivityNumBingoBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false flag together keep the three-argument overload from touching a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. Any missing or wrongly typed view surfaces here as
     * the exception thrown by bind, after inflation has already run.
     */
    @NonNull
    public static ActivityNumBingoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent to create the
        // root's layout parameters without adding the root to it. Attaching is left to the next
        // step, so the view is never added twice.
        View root = inflater.inflate(R.layout.activity_num_bingo, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // With false, parent may be null.
        if (attachToParent) {
            // Adds the root only after inflation has finished. The view is added before bind
            // checks its children, so it stays in the parent even if bind then throws.
            parent.addView(root);
        }
        // Binding happens last, after any attaching, so the returned binding's getRoot is the view
        // that was just added to the parent.
        return bind(root);
    }

    /**
     * Builds a binding from any already inflated tree, not only one produced by inflate. rootView
     * must be a FrameLayout, and each of the 83 ids must resolve to a view of the declared type
     * somewhere beneath it.
     */
    @NonNull
    public static ActivityNumBingoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // The labeled block turns each null check into a jump to the error path after the block.
        // Only a complete set of views reaches the constructor call; the first missing id ends the
        // block, and the lookups after it are skipped.
        missingId:
        {
            // Ids are looked up one at a time, and id is updated before each search. Reordering
            // these steps changes which id is reported when several are absent, because the report
            // names the first missing one in this sequence.
            id = R.id.backBtn;
            // findChildViewById searches the views under rootView for the id. The cast throws
            // ClassCastException, not the missing-view error, when a view with this id exists but
            // is not an ImageView.
            ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            // This lookup and the next one look for two different ids, bing_board and bingoBoard,
            // which bind to bingBoard and bingoBoard respectively.
            id = R.id.bing_board;
            ConstraintLayout bingBoard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bingBoard == null) {
                break missingId;
            }
            id = R.id.bingoBoard;
            ImageView bingoBoard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bingoBoard == null) {
                break missingId;
            }
            id = R.id.birdImg;
            ImageView birdImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (birdImg == null) {
                break missingId;
            }
            id = R.id.birdLayout;
            ConstraintLayout birdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (birdLayout == null) {
                break missingId;
            }
            id = R.id.box_a1;
            ImageView boxA1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxA1 == null) {
                break missingId;
            }
            id = R.id.box_a2;
            ImageView boxA2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxA2 == null) {
                break missingId;
            }
            id = R.id.box_b1;
            ImageView boxB1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxB1 == null) {
                break missingId;
            }
            id = R.id.box_b2;
            ImageView boxB2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxB2 == null) {
                break missingId;
            }
            id = R.id.box_c1;
            ImageView boxC1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxC1 == null) {
                break missingId;
            }
            id = R.id.box_c2;
            ImageView boxC2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxC2 == null) {
                break missingId;
            }
            id = R.id.box_d1;
            ImageView boxD1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxD1 == null) {
                break missingId;
            }
            id = R.id.box_d2;
            ImageView boxD2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxD2 == null) {
                break missingId;
            }
            id = R.id.box_e1;
            ImageView boxE1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxE1 == null) {
                break missingId;
            }
            id = R.id.box_e2;
            ImageView boxE2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxE2 == null) {
                break missingId;
            }
            id = R.id.flag1;
            ImageView flag1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flag1 == null) {
                break missingId;
            }
            id = R.id.flag2;
            ImageView flag2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flag2 == null) {
                break missingId;
            }
            id = R.id.flag3;
            ImageView flag3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flag3 == null) {
                break missingId;
            }
            id = R.id.flag4;
            ImageView flag4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flag4 == null) {
                break missingId;
            }
            id = R.id.flag5;
            ImageView flag5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (flag5 == null) {
                break missingId;
            }
            // The frog ids use an underscore (frog_1) while the frog_back and frog_fram ids do
            // not. A renamed id must keep exactly the form R.id names here, or this lookup stops
            // compiling.
            id = R.id.frog_1;
            ImageView frog1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frog1 == null) {
                break missingId;
            }
            id = R.id.frog_2;
            ImageView frog2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frog2 == null) {
                break missingId;
            }
            id = R.id.frog_3;
            ImageView frog3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frog3 == null) {
                break missingId;
            }
            id = R.id.frog_4;
            ImageView frog4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frog4 == null) {
                break missingId;
            }
            id = R.id.frog_5;
            ImageView frog5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frog5 == null) {
                break missingId;
            }
            id = R.id.frog_back1;
            ImageView frogBack1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogBack1 == null) {
                break missingId;
            }
            id = R.id.frog_back2;
            ImageView frogBack2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogBack2 == null) {
                break missingId;
            }
            id = R.id.frog_back3;
            ImageView frogBack3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogBack3 == null) {
                break missingId;
            }
            id = R.id.frog_back4;
            ImageView frogBack4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogBack4 == null) {
                break missingId;
            }
            id = R.id.frog_back5;
            ImageView frogBack5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogBack5 == null) {
                break missingId;
            }
            // The five frog_fram lookups cast to FrameLayout. Changing the view type in the layout
            // without changing this cast fails at runtime, not at build time.
            id = R.id.frog_fram1;
            FrameLayout frogFram1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frogFram1 == null) {
                break missingId;
            }
            id = R.id.frog_fram2;
            FrameLayout frogFram2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frogFram2 == null) {
                break missingId;
            }
            id = R.id.frog_fram3;
            FrameLayout frogFram3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frogFram3 == null) {
                break missingId;
            }
            id = R.id.frog_fram4;
            FrameLayout frogFram4 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frogFram4 == null) {
                break missingId;
            }
            id = R.id.frog_fram5;
            FrameLayout frogFram5 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frogFram5 == null) {
                break missingId;
            }
            id = R.id.frog_water11;
            ImageView frogWater11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater11 == null) {
                break missingId;
            }
            id = R.id.frog_water12;
            ImageView frogWater12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater12 == null) {
                break missingId;
            }
            id = R.id.frog_water21;
            ImageView frogWater21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater21 == null) {
                break missingId;
            }
            id = R.id.frog_water22;
            ImageView frogWater22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater22 == null) {
                break missingId;
            }
            id = R.id.frog_water31;
            ImageView frogWater31 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater31 == null) {
                break missingId;
            }
            id = R.id.frog_water32;
            ImageView frogWater32 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater32 == null) {
                break missingId;
            }
            id = R.id.frog_water41;
            ImageView frogWater41 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater41 == null) {
                break missingId;
            }
            id = R.id.frog_water42;
            ImageView frogWater42 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater42 == null) {
                break missingId;
            }
            id = R.id.frog_water51;
            ImageView frogWater51 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater51 == null) {
                break missingId;
            }
            id = R.id.frog_water52;
            ImageView frogWater52 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (frogWater52 == null) {
                break missingId;
            }
            // Only the first of the four lines has an underscore in its id (line_1). The lookups
            // for line2 to line4 use the plain forms.
            id = R.id.line_1;
            ImageView line1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line2;
            ImageView line2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.line3;
            ImageView line3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.line4;
            ImageView line4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }
            // The lookup for R.id.lock casts the view to LinearLayout.
            id = R.id.lock;
            LinearLayout lock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }
            id = R.id.number_board;
            TextView numberBoard = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberBoard == null) {
                break missingId;
            }
            id = R.id.smile_1;
            ImageView smile1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smile1 == null) {
                break missingId;
            }
            id = R.id.smile_2;
            ImageView smile2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smile2 == null) {
                break missingId;
            }
            id = R.id.smile_3;
            ImageView smile3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smile3 == null) {
                break missingId;
            }
            id = R.id.smile_4;
            ImageView smile4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smile4 == null) {
                break missingId;
            }
            id = R.id.smile_5;
            ImageView smile5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (smile5 == null) {
                break missingId;
            }
            id = R.id.star;
            ImageView star = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }
            // Two similar ids follow each other here: R.id.text1 goes into text1, and R.id.text_1
            // goes into text11. Missing either one ends binding, and the error names whichever is
            // absent first.
            id = R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }
            id = R.id.text_1;
            TextView text11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text11 == null) {
                break missingId;
            }
            id = R.id.text_11;
            TextView text111 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text111 == null) {
                break missingId;
            }
            id = R.id.text_12;
            TextView text12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text12 == null) {
                break missingId;
            }
            id = R.id.text_13;
            TextView text13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text13 == null) {
                break missingId;
            }
            id = R.id.text_14;
            TextView text14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text14 == null) {
                break missingId;
            }
            id = R.id.text_16;
            TextView text16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text16 == null) {
                break missingId;
            }
            id = R.id.text_17;
            TextView text17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text17 == null) {
                break missingId;
            }
            id = R.id.text_18;
            TextView text18 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text18 == null) {
                break missingId;
            }
            id = R.id.text_19;
            TextView text19 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text19 == null) {
                break missingId;
            }
            // The same pairing repeats for 2, 3 and 4: R.id.text2 goes into text2, and R.id.text_2
            // goes into text21.
            id = R.id.text2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }
            id = R.id.text_2;
            TextView text21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text21 == null) {
                break missingId;
            }
            id = R.id.text_21;
            TextView text211 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text211 == null) {
                break missingId;
            }
            id = R.id.text_22;
            TextView text22 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text22 == null) {
                break missingId;
            }
            id = R.id.text_23;
            TextView text23 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text23 == null) {
                break missingId;
            }
            id = R.id.text_24;
            TextView text24 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text24 == null) {
                break missingId;
            }
            id = R.id.text3;
            TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }
            id = R.id.text_3;
            TextView text31 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text31 == null) {
                break missingId;
            }
            id = R.id.text4;
            TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }
            id = R.id.text_4;
            TextView text41 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text41 == null) {
                break missingId;
            }
            id = R.id.text5;
            TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text5 == null) {
                break missingId;
            }
            // From here the text ids switch to the underscore form (text_6 to text_9), while the
            // local names drop the underscore.
            id = R.id.text_6;
            TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text6 == null) {
                break missingId;
            }
            id = R.id.text_7;
            TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text7 == null) {
                break missingId;
            }
            id = R.id.text_8;
            TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text8 == null) {
                break missingId;
            }
            id = R.id.text_9;
            TextView text9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text9 == null) {
                break missingId;
            }
            // water1Layout and waterLayout are found by camel-case ids, with no underscore, and
            // are cast to ImageView.
            id = R.id.water1Layout;
            ImageView water1Layout = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (water1Layout == null) {
                break missingId;
            }
            id = R.id.waterLayout;
            ImageView waterLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (waterLayout == null) {
                break missingId;
            }
            // This is the last lookup. If wave_top is missing, every earlier view was found, and
            // the error message names only wave_top.
            id = R.id.wave_top;
            ImageView waveTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (waveTop == null) {
                break missingId;
            }
            // This line is reached only when all 83 lookups succeeded. rootView is cast to
            // FrameLayout here, after the children were found, so a non-FrameLayout root passes
            // every lookup and then fails with ClassCastException rather than the missing-view
            // error. The arguments must follow the constructor's parameter order exactly.
            return new ActivityNumBingoBinding((FrameLayout) rootView, backBtn, bingBoard, bingoBoard, birdImg,
                    birdLayout, boxA1, boxA2, boxB1, boxB2, boxC1, boxC2, boxD1, boxD2, boxE1, boxE2,
                    flag1, flag2, flag3, flag4, flag5, frog1, frog2, frog3, frog4, frog5,
                    frogBack1, frogBack2, frogBack3, frogBack4, frogBack5,
                    frogFram1, frogFram2, frogFram3, frogFram4, frogFram5,
                    frogWater11, frogWater12, frogWater21, frogWater22, frogWater31, frogWater32,
                    frogWater41, frogWater42, frogWater51, frogWater52,
                    line1, line2, line3, line4, lock, numberBoard,
                    smile1, smile2, smile3, smile4, smile5, star,
                    text1, text11, text111, text12, text13, text14, text16, text17, text18, text19,
                    text2, text21, text211, text22, text23, text24, text3, text31, text4, text41,
                    text5, text6, text7, text8, text9, water1Layout, waterLayout, waveTop);
        }
        // This line is reached only by a break out of the block above, so id holds the id whose
        // lookup returned null. getResourceName gives the full "package:type/entry" form, so a
        // missing backBtn yields a message ending in
        // "com.evlelor.preschool.learning.games:id/backBtn".
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so inflate and bind do not declare it, and callers
        // are not forced to catch it. It normally means the layout and this binding disagree about
        // which ids exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
