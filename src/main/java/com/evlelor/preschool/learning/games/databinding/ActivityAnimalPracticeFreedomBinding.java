/*
 * Holds the 14 child views of the activity_animal_practice_freedom layout as final fields, with a
 * ConstraintLayout at the root. The inflate overloads build the view tree and hand it to bind, and
 * bind can also be called on a tree that already exists. bind checks each id in a fixed order. It
 * either returns a fully filled binding or throws, naming the first id it could not find.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

public final class ActivityAnimalPracticeFreedomBinding implements ViewBinding {
    /**
     * bind fills this by casting its argument, so the layout's top element must be a
     * ConstraintLayout for binding to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final ImageView answerAnimal;

    @NonNull
    public final ImageView bogie1;

    @NonNull
    public final ImageView bogie1Back;

    @NonNull
    public final ImageView bogie2;

    @NonNull
    public final ImageView bogie2Back;

    @NonNull
    public final ConstraintLayout bottomlinear;

    @NonNull
    public final ImageView engine;

    @NonNull
    public final ImageView goodsOne;

    @NonNull
    public final ImageView goodsTwo;

    @NonNull
    public final ImageView hintHand;

    @NonNull
    public final ImageView questionAnimal;

    /**
     * An ImageView here, while ActivityAnimalPracticeBinding types its railway_track as a
     * LinearLayout, so the two fields share an id but not a type.
     */
    @NonNull
    public final ImageView railwayTrack;

    @NonNull
    public final ConstraintLayout wholeTrain;

    /**
     * Only bind calls this, after every lookup has returned a non-null view, so no field of an
     * instance is null.
     */
    private ActivityAnimalPracticeFreedomBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewTop, @NonNull ImageView answerAnimal,
            @NonNull ImageView bogie1, @NonNull ImageView bogie1Back, @NonNull ImageView bogie2,
            @NonNull ImageView bogie2Back, @NonNull ConstraintLayout bottomlinear,
            @NonNull ImageView engine, @NonNull ImageView goodsOne, @NonNull ImageView goodsTwo,
            @NonNull ImageView hintHand, @NonNull ImageView questionAnimal,
            @NonNull ImageView railwayTrack, @NonNull ConstraintLayout wholeTrain) {
        this.rootView = rootView;
        this.adViewTop = adViewTop;
        this.answerAnimal = answerAnimal;
        this.bogie1 = bogie1;
        this.bogie1Back = bogie1Back;
        this.bogie2 = bogie2;
        this.bogie2Back = bogie2Back;
        this.bottomlinear = bottomlinear;
        this.engine = engine;
        this.goodsOne = goodsOne;
        this.goodsTwo = goodsTwo;
        this.hintHand = hintHand;
        this.questionAnimal = questionAnimal;
        this.railwayTrack = railwayTrack;
        this.wholeTrain = wholeTrain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view handed to bind, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityAnimalPracticeFreedomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container LayoutParams,
        // and placement is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnimalPracticeFreedomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root. parent, if
        // given, only supplies LayoutParams, and attaching happens in the explicit addView.
        View root = inflater.inflate(R.layout.activity_animal_practice_freedom, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        // Runs after any attach, so a missing id throws with root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAnimalPracticeFreedomBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the first missing view can be reported.
        int id;
        // Each failed check breaks past the return to the throw. If answer_animal and hintHand
        // were both missing, answer_animal would be reported, since it is looked up second and
        // hintHand eleventh.
        missingId: {
            id = R.id.adViewTop;
            FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

            id = R.id.answer_animal;
            ImageView answerAnimal = ViewBindings.findChildViewById(rootView, id);
            if (answerAnimal == null) {
                break missingId;
            }

            id = R.id.bogie_1;
            ImageView bogie1 = ViewBindings.findChildViewById(rootView, id);
            if (bogie1 == null) {
                break missingId;
            }

            id = R.id.bogie_1_back;
            ImageView bogie1Back = ViewBindings.findChildViewById(rootView, id);
            if (bogie1Back == null) {
                break missingId;
            }

            id = R.id.bogie_2;
            ImageView bogie2 = ViewBindings.findChildViewById(rootView, id);
            if (bogie2 == null) {
                break missingId;
            }

            id = R.id.bogie_2_back;
            ImageView bogie2Back = ViewBindings.findChildViewById(rootView, id);
            if (bogie2Back == null) {
                break missingId;
            }

            id = R.id.bottomlinear;
            ConstraintLayout bottomlinear = ViewBindings.findChildViewById(rootView, id);
            if (bottomlinear == null) {
                break missingId;
            }

            id = R.id.engine;
            ImageView engine = ViewBindings.findChildViewById(rootView, id);
            if (engine == null) {
                break missingId;
            }

            id = R.id.goods_one;
            ImageView goodsOne = ViewBindings.findChildViewById(rootView, id);
            if (goodsOne == null) {
                break missingId;
            }

            id = R.id.goods_two;
            ImageView goodsTwo = ViewBindings.findChildViewById(rootView, id);
            if (goodsTwo == null) {
                break missingId;
            }

            id = R.id.hintHand;
            ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
            if (hintHand == null) {
                break missingId;
            }

            id = R.id.question_animal;
            ImageView questionAnimal = ViewBindings.findChildViewById(rootView, id);
            if (questionAnimal == null) {
                break missingId;
            }

            id = R.id.railway_track;
            ImageView railwayTrack = ViewBindings.findChildViewById(rootView, id);
            if (railwayTrack == null) {
                break missingId;
            }

            id = R.id.whole_train;
            ConstraintLayout wholeTrain = ViewBindings.findChildViewById(rootView, id);
            if (wholeTrain == null) {
                break missingId;
            }

            // Reached only when all 14 lookups succeed. The cast fails with ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ActivityAnimalPracticeFreedomBinding((ConstraintLayout) rootView, adViewTop,
                    answerAnimal, bogie1, bogie1Back, bogie2, bogie2Back, bottomlinear, engine,
                    goodsOne, goodsTwo, hintHand, questionAnimal, railwayTrack, wholeTrain);
        }
        // id names the lookup that failed, e.g. "Missing required view with ID:
        // com.evlelor.preschool.learning.games:id/hintHand".
        String missingId = rootView.getResources().getResourceName(id);
        // An exception instead of a null return means callers never receive a binding with gaps.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
