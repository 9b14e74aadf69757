/*
 * Binds the activity_machine_game layout to eleven typed view fields. inflate builds the tree and
 * calls bind, which checks each id in turn. bind either constructs the binding or throws
 * NullPointerException naming the first id not found. Three fields are SlotView and premiumView is
 * a nested ConstraintLayout, so the layout must declare those ids with those classes or
 * subclasses.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.games.slot_machine.SlotView;

public final class ActivityMachineGameBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot(). Its type comes from the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout balloonContainer;

    @NonNull
    public final ImageView hintHand;

    @NonNull
    public final ImageView ivBunny;

    /**
     * This is a ConstraintLayout inside the root ConstraintLayout. It is a separate view from
     * rootView, and getRoot() never returns it.
     */
    @NonNull
    public final ConstraintLayout premiumView;

    @NonNull
    public final LinearLayout progressLay;

    @NonNull
    public final ImageView slotHandle;

    @NonNull
    public final ImageView slotM;

    /**
     * The three slot views are separate fields bound to ids slotview1 to slotview3. They are
     * looked up and passed to the constructor in that order.
     */
    @NonNull
    public final SlotView slotview1;

    @NonNull
    public final SlotView slotview2;

    @NonNull
    public final SlotView slotview3;

    /**
     * The constructor is private, so every instance passes through bind's null checks first. The
     * parameter order must stay aligned with bind's argument list.
     */
    private ActivityMachineGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RelativeLayout balloonContainer, @NonNull ImageView hintHand,
            @NonNull ImageView ivBunny, @NonNull ConstraintLayout premiumView,
            @NonNull LinearLayout progressLay, @NonNull ImageView slotHandle,
            @NonNull ImageView slotM, @NonNull SlotView slotview1, @NonNull SlotView slotview2,
            @NonNull SlotView slotview3) {
        this.rootView = rootView;
        this.back = back;
        this.balloonContainer = balloonContainer;
        this.hintHand = hintHand;
        this.ivBunny = ivBunny;
        this.premiumView = premiumView;
        this.progressLay = progressLay;
        this.slotHandle = slotHandle;
        this.slotM = slotM;
        this.slotview1 = slotview1;
        this.slotview2 = slotview2;
        this.slotview3 = slotview3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMachineGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMachineGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes false so that the returned view is the layout root rather than parent.
        // parent is still used for LayoutParams.
        View root = inflater.inflate(R.layout.activity_machine_game, parent, false);
        // Attaching is done by hand, so parent must be non-null when attachToParent is true. If
        // bind then throws, the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMachineGameBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so that the failure path can name it.
        int id;
        // Any failed lookup breaks out of this block and skips the return, ending at the exception
        // below.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.balloonContainer;
            RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
            if (balloonContainer == null) {
                break missingId;
            }

            id = R.id.hint_hand;
            ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
            if (hintHand == null) {
                break missingId;
            }

            id = R.id.iv_bunny;
            ImageView ivBunny = ViewBindings.findChildViewById(rootView, id);
            if (ivBunny == null) {
                break missingId;
            }

            id = R.id.premium_view;
            ConstraintLayout premiumView = ViewBindings.findChildViewById(rootView, id);
            if (premiumView == null) {
                break missingId;
            }

            id = R.id.progress_lay;
            LinearLayout progressLay = ViewBindings.findChildViewById(rootView, id);
            if (progressLay == null) {
                break missingId;
            }

            id = R.id.slot_handle;
            ImageView slotHandle = ViewBindings.findChildViewById(rootView, id);
            if (slotHandle == null) {
                break missingId;
            }

            id = R.id.slot_m;
            ImageView slotM = ViewBindings.findChildViewById(rootView, id);
            if (slotM == null) {
                break missingId;
            }

            id = R.id.slotview1;
            // Typed as SlotView. A view with this id but another class throws ClassCastException
            // at this assignment.
            SlotView slotview1 = ViewBindings.findChildViewById(rootView, id);
            if (slotview1 == null) {
                break missingId;
            }

            id = R.id.slotview2;
            SlotView slotview2 = ViewBindings.findChildViewById(rootView, id);
            if (slotview2 == null) {
                break missingId;
            }

            id = R.id.slotview3;
            SlotView slotview3 = ViewBindings.findChildViewById(rootView, id);
            if (slotview3 == null) {
                break missingId;
            }

            // This is reached only after all eleven lookups succeed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ActivityMachineGameBinding((ConstraintLayout) rootView, back, balloonContainer,
                    hintHand, ivBunny, premiumView, progressLay, slotHandle, slotM, slotview1,
                    slotview2, slotview3);
        }
        // For example, if hint_hand is missing, back and balloonContainer are found first and id
        // equals R.id.hint_hand here. The message then carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
