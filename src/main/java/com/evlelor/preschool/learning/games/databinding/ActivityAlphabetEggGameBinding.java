/*
 * Binds the views of the activity_alphabet_egg_game layout to typed, final fields, so callers can
 * reach each child without their own findViewById calls and casts. Control enters through one of
 * the two inflate methods or directly through bind. inflate creates the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up 74 child
 * views by id, one at a time. Only when every one is found does it pass them all to the private
 * constructor, which stores them; a single missing id instead ends in a NullPointerException
 * naming that id, and a built binding never changes afterwards.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set exactly once there.
 */
public final class ActivityAlphabetEggGameBinding implements ViewBinding {
    /**
     * The top view of the inflated layout. bind casts the view it is given to ConstraintLayout
     * before storing it here, so this is the very object the caller passed in, not a looked-up
     * child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alphaHome;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final RelativeLayout balloonContainer;

    @NonNull
    public final ImageView bigHen;

    /**
     * Fields c1 to c26 are declared in string order of their names, which puts c10 through c19
     * between c1 and c2. The constructor parameters and the lookups in bind follow that same
     * order.
     */
    @NonNull
    public final ConstraintLayout c1;

    @NonNull
    public final ConstraintLayout c10;

    @NonNull
    public final ConstraintLayout c11;

    @NonNull
    public final ConstraintLayout c12;

    @NonNull
    public final ConstraintLayout c13;

    @NonNull
    public final ConstraintLayout c14;

    @NonNull
    public final ConstraintLayout c15;

    @NonNull
    public final ConstraintLayout c16;

    @NonNull
    public final ConstraintLayout c17;

    @NonNull
    public final ConstraintLayout c18;

    @NonNull
    public final ConstraintLayout c19;

    @NonNull
    public final ConstraintLayout c2;

    @NonNull
    public final ConstraintLayout c20;

    @NonNull
    public final ConstraintLayout c21;

    @NonNull
    public final ConstraintLayout c22;

    @NonNull
    public final ConstraintLayout c23;

    @NonNull
    public final ConstraintLayout c24;

    @NonNull
    public final ConstraintLayout c25;

    @NonNull
    public final ConstraintLayout c26;

    @NonNull
    public final ConstraintLayout c3;

    @NonNull
    public final ConstraintLayout c4;

    @NonNull
    public final ConstraintLayout c5;

    @NonNull
    public final ConstraintLayout c6;

    @NonNull
    public final ConstraintLayout c7;

    @NonNull
    public final ConstraintLayout c8;

    @NonNull
    public final ConstraintLayout c9;

    @NonNull
    public final ImageView crackHint;

    @NonNull
    public final ImageView hen1View;

    @NonNull
    public final ImageView hen2View;

    @NonNull
    public final ImageView hen3View;

    @NonNull
    public final ImageView hen4View;

    @NonNull
    public final ImageView hen5View;

    @NonNull
    public final ImageView hintHand;

    @NonNull
    public final ConstraintLayout houseLayout;

    /**
     * The only LinearLayout among the fields. Its type here, the constructor parameter and the
     * local in bind must agree with the class the layout gives this view.
     */
    @NonNull
    public final LinearLayout lock;

    @NonNull
    public final ConstraintLayout optLay1;

    @NonNull
    public final ConstraintLayout optLay2;

    @NonNull
    public final ConstraintLayout optLay3;

    @NonNull
    public final ConstraintLayout optLay4;

    @NonNull
    public final ConstraintLayout optionLayout;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    /**
     * tvA to tvZ are 26 TextView fields; like tv1 to tv4, each is looked up by an id of the same
     * name.
     */
    @NonNull
    public final TextView tvA;

    @NonNull
    public final TextView tvB;

    @NonNull
    public final TextView tvC;

    @NonNull
    public final TextView tvD;

    @NonNull
    public final TextView tvE;

    @NonNull
    public final TextView tvF;

    @NonNull
    public final TextView tvG;

    @NonNull
    public final TextView tvH;

    @NonNull
    public final TextView tvI;

    @NonNull
    public final TextView tvJ;

    @NonNull
    public final TextView tvK;

    @NonNull
    public final TextView tvL;

    @NonNull
    public final TextView tvM;

    @NonNull
    public final TextView tvN;

    @NonNull
    public final TextView tvO;

    @NonNull
    public final TextView tvP;

    @NonNull
    public final TextView tvQ;

    @NonNull
    public final TextView tvR;

    @NonNull
    public final TextView tvS;

    @NonNull
    public final TextView tvT;

    @NonNull
    public final TextView tvU;

    @NonNull
    public final TextView tvV;

    @NonNull
    public final TextView tvW;

    @NonNull
    public final TextView tvX;

    @NonNull
    public final TextView tvY;

    @NonNull
    public final TextView tvZ;

    /**
     * Takes the root plus one argument per public field, in declaration order, and stores each
     * without checks. Because it is private, bind is the only caller and is what guarantees that
     * no argument is null. A change to the layout's ids has to add or remove, together, a
     * parameter here, a field above, a lookup in bind and an argument in bind's constructor call.
     * Keep the positions aligned: many parameters share a type, so a swap would still compile and
     * silently bind the wrong view.
     */
    private ActivityAlphabetEggGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alphaHome,
            @NonNull ImageView backBtn, @NonNull RelativeLayout balloonContainer, @NonNull ImageView bigHen,
            @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c10, @NonNull ConstraintLayout c11,
            @NonNull ConstraintLayout c12, @NonNull ConstraintLayout c13, @NonNull ConstraintLayout c14,
            @NonNull ConstraintLayout c15, @NonNull ConstraintLayout c16, @NonNull ConstraintLayout c17,
            @NonNull ConstraintLayout c18, @NonNull ConstraintLayout c19, @NonNull ConstraintLayout c2,
            @NonNull ConstraintLayout c20, @NonNull ConstraintLayout c21, @NonNull ConstraintLayout c22,
            @NonNull ConstraintLayout c23, @NonNull ConstraintLayout c24, @NonNull ConstraintLayout c25,
            @NonNull ConstraintLayout c26, @NonNull ConstraintLayout c3, @NonNull ConstraintLayout c4,
            @NonNull ConstraintLayout c5, @NonNull ConstraintLayout c6, @NonNull ConstraintLayout c7,
            @NonNull ConstraintLayout c8, @NonNull ConstraintLayout c9, @NonNull ImageView crackHint,
            @NonNull ImageView hen1View, @NonNull ImageView hen2View, @NonNull ImageView hen3View,
            @NonNull ImageView hen4View, @NonNull ImageView hen5View, @NonNull ImageView hintHand,
            @NonNull ConstraintLayout houseLayout, @NonNull LinearLayout lock, @NonNull ConstraintLayout optLay1,
            @NonNull ConstraintLayout optLay2, @NonNull ConstraintLayout optLay3, @NonNull ConstraintLayout optLay4,
            @NonNull ConstraintLayout optionLayout, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tvA, @NonNull TextView tvB, @NonNull TextView tvC,
            @NonNull TextView tvD, @NonNull TextView tvE, @NonNull TextView tvF, @NonNull TextView tvG,
            @NonNull TextView tvH, @NonNull TextView tvI, @NonNull TextView tvJ, @NonNull TextView tvK,
            @NonNull TextView tvL, @NonNull TextView tvM, @NonNull TextView tvN, @NonNull TextView tvO,
            @NonNull TextView tvP, @NonNull TextView tvQ, @NonNull TextView tvR, @NonNull TextView tvS,
            @NonNull TextView tvT, @NonNull TextView tvU, @NonNull TextView tvV, @NonNull TextView tvW,
            @NonNull TextView tvX, @NonNull TextView tvY, @NonNull TextView tvZ) {
        // The root is stored apart from the children so that getRoot can return it with its
        // ConstraintLayout type.
        this.rootView = rootView;
        this.alphaHome = alphaHome;
        this.backBtn = backBtn;
        this.balloonContainer = balloonContainer;
        this.bigHen = bigHen;
        this.c1 = c1;
        this.c10 = c10;
        this.c11 = c11;
        this.c12 = c12;
        this.c13 = c13;
        this.c14 = c14;
        this.c15 = c15;
        this.c16 = c16;
        this.c17 = c17;
        this.c18 = c18;
        this.c19 = c19;
        this.c2 = c2;
        this.c20 = c20;
        this.c21 = c21;
        this.c22 = c22;
        this.c23 = c23;
        this.c24 = c24;
        this.c25 = c25;
        this.c26 = c26;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.c8 = c8;
        this.c9 = c9;
        this.crackHint = crackHint;
        this.hen1View = hen1View;
        this.hen2View = hen2View;
        this.hen3View = hen3View;
        this.hen4View = hen4View;
        this.hen5View = hen5View;
        this.hintHand = hintHand;
        this.houseLayout = houseLayout;
        this.lock = lock;
        this.optLay1 = optLay1;
        this.optLay2 = optLay2;
        this.optLay3 = optLay3;
        this.optLay4 = optLay4;
        this.optionLayout = optionLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvD = tvD;
        this.tvE = tvE;
        this.tvF = tvF;
        this.tvG = tvG;
        this.tvH = tvH;
        this.tvI = tvI;
        this.tvJ = tvJ;
        this.tvK = tvK;
        this.tvL = tvL;
        this.tvM = tvM;
        this.tvN = tvN;
        this.tvO = tvO;
        this.tvP = tvP;
        this.tvQ = tvQ;
        this.tvR = tvR;
        this.tvS = tvS;
        this.tvT = tvT;
        this.tvU = tvU;
        this.tvV = tvV;
        this.tvW = tvW;
        this.tvX = tvX;
        this.tvY = tvY;
        this.tvZ = tvZ;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, typed as ConstraintLayout. For a binding made by
        // inflate this is the freshly inflated view; for one made by bind directly it is the
        // caller's own view.
        return rootView;
    }

    @NonNull
    public static ActivityAlphabetEggGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated with no container and gets no
        // layout parameters from one. The caller must attach it, for example through
        // setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. A non-null parent is handed to the inflater even
     * when attachToParent is false, so the root still gets layout parameters suited to that
     * parent.
     */
    @NonNull
    public static ActivityAlphabetEggGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. Were it true, the returned view would be the parent, and bind would then
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_alphabet_egg_game, parent, false);
        // Attaching is done by hand after inflation so that root still refers to the inflated
        // view. With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a lookup fails, the root has already been added
        // to the parent and stays there while the exception propagates.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout. The passed view must itself be a
     * ConstraintLayout and must contain all 74 ids below it; otherwise bind throws and returns
     * nothing.
     */
    @NonNull
    public static ActivityAlphabetEggGameBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it with
        // break, skipping the constructor call. Leaving the block without a break is impossible,
        // because its last statement returns.
        missingId: {
            id = R.id.alphaHome;
            // findChildViewById searches the views below rootView for the id and yields null when
            // none matches. Its generic result is cast to the declared local type on assignment,
            // so a view with the right id but another class throws ClassCastException here instead
            // of reaching the null check.
            ImageView alphaHome = ViewBindings.findChildViewById(rootView, id);
            // A null stops the whole bind at the first missing view. Later ids are not looked up,
            // so only one missing id is ever reported, even if several are absent.
            if (alphaHome == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.balloonContainer;
            RelativeLayout balloonContainer = ViewBindings.findChildViewById(rootView, id);
            if (balloonContainer == null) {
                break missingId;
            }

            id = R.id.bigHen;
            ImageView bigHen = ViewBindings.findChildViewById(rootView, id);
            if (bigHen == null) {
                break missingId;
            }

            // Lookups follow the string order of the names, so c10 to c19 are checked before c2.
            // For example, if both c2 and c15 were missing, the exception would name c15.
            id = R.id.c1;
            ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
            if (c1 == null) {
                break missingId;
            }

            id = R.id.c10;
            ConstraintLayout c10 = ViewBindings.findChildViewById(rootView, id);
            if (c10 == null) {
                break missingId;
            }

            id = R.id.c11;
            ConstraintLayout c11 = ViewBindings.findChildViewById(rootView, id);
            if (c11 == null) {
                break missingId;
            }

            id = R.id.c12;
            ConstraintLayout c12 = ViewBindings.findChildViewById(rootView, id);
            if (c12 == null) {
                break missingId;
            }

            id = R.id.c13;
            ConstraintLayout c13 = ViewBindings.findChildViewById(rootView, id);
            if (c13 == null) {
                break missingId;
            }

            id = R.id.c14;
            ConstraintLayout c14 = ViewBindings.findChildViewById(rootView, id);
            if (c14 == null) {
                break missingId;
            }

            id = R.id.c15;
            ConstraintLayout c15 = ViewBindings.findChildViewById(rootView, id);
            if (c15 == null) {
                break missingId;
            }

            id = R.id.c16;
            ConstraintLayout c16 = ViewBindings.findChildViewById(rootView, id);
            if (c16 == null) {
                break missingId;
            }

            id = R.id.c17;
            ConstraintLayout c17 = ViewBindings.findChildViewById(rootView, id);
            if (c17 == null) {
                break missingId;
            }

            id = R.id.c18;
            ConstraintLayout c18 = ViewBindings.findChildViewById(rootView, id);
            if (c18 == null) {
                break missingId;
            }

            id = R.id.c19;
            ConstraintLayout c19 = ViewBindings.findChildViewById(rootView, id);
            if (c19 == null) {
                break missingId;
            }

            // c2 is reached only after c1 and all of c10 to c19 were found. Moving a lookup
            // changes which id is reported when several are missing, but not whether bind
            // succeeds.
            id = R.id.c2;
            ConstraintLayout c2 = ViewBindings.findChildViewById(rootView, id);
            if (c2 == null) {
                break missingId;
            }

            id = R.id.c20;
            ConstraintLayout c20 = ViewBindings.findChildViewById(rootView, id);
            if (c20 == null) {
                break missingId;
            }

            id = R.id.c21;
            ConstraintLayout c21 = ViewBindings.findChildViewById(rootView, id);
            if (c21 == null) {
                break missingId;
            }

            id = R.id.c22;
            ConstraintLayout c22 = ViewBindings.findChildViewById(rootView, id);
            if (c22 == null) {
                break missingId;
            }

            id = R.id.c23;
            ConstraintLayout c23 = ViewBindings.findChildViewById(rootView, id);
            if (c23 == null) {
                break missingId;
            }

            id = R.id.c24;
            ConstraintLayout c24 = ViewBindings.findChildViewById(rootView, id);
            if (c24 == null) {
                break missingId;
            }

            id = R.id.c25;
            ConstraintLayout c25 = ViewBindings.findChildViewById(rootView, id);
            if (c25 == null) {
                break missingId;
            }

            id = R.id.c26;
            ConstraintLayout c26 = ViewBindings.findChildViewById(rootView, id);
            if (c26 == null) {
                break missingId;
            }

            id = R.id.c3;
            ConstraintLayout c3 = ViewBindings.findChildViewById(rootView, id);
            if (c3 == null) {
                break missingId;
            }

            id = R.id.c4;
            ConstraintLayout c4 = ViewBindings.findChildViewById(rootView, id);
            if (c4 == null) {
                break missingId;
            }

            id = R.id.c5;
            ConstraintLayout c5 = ViewBindings.findChildViewById(rootView, id);
            if (c5 == null) {
                break missingId;
            }

            id = R.id.c6;
            ConstraintLayout c6 = ViewBindings.findChildViewById(rootView, id);
            if (c6 == null) {
                break missingId;
            }

            id = R.id.c7;
            ConstraintLayout c7 = ViewBindings.findChildViewById(rootView, id);
            if (c7 == null) {
                break missingId;
            }

            id = R.id.c8;
            ConstraintLayout c8 = ViewBindings.findChildViewById(rootView, id);
            if (c8 == null) {
                break missingId;
            }

            id = R.id.c9;
            ConstraintLayout c9 = ViewBindings.findChildViewById(rootView, id);
            if (c9 == null) {
                break missingId;
            }

            // From here the lookups continue in field order, crackHint and then the five hen
            // views, each checked the same way.
            id = R.id.crackHint;
            ImageView crackHint = ViewBindings.findChildViewById(rootView, id);
            if (crackHint == null) {
                break missingId;
            }

            id = R.id.hen1View;
            ImageView hen1View = ViewBindings.findChildViewById(rootView, id);
            if (hen1View == null) {
                break missingId;
            }

            id = R.id.hen2View;
            ImageView hen2View = ViewBindings.findChildViewById(rootView, id);
            if (hen2View == null) {
                break missingId;
            }

            id = R.id.hen3View;
            ImageView hen3View = ViewBindings.findChildViewById(rootView, id);
            if (hen3View == null) {
                break missingId;
            }

            id = R.id.hen4View;
            ImageView hen4View = ViewBindings.findChildViewById(rootView, id);
            if (hen4View == null) {
                break missingId;
            }

            id = R.id.hen5View;
            ImageView hen5View = ViewBindings.findChildViewById(rootView, id);
            if (hen5View == null) {
                break missingId;
            }

            id = R.id.hintHand;
            ImageView hintHand = ViewBindings.findChildViewById(rootView, id);
            if (hintHand == null) {
                break missingId;
            }

            id = R.id.houseLayout;
            ConstraintLayout houseLayout = ViewBindings.findChildViewById(rootView, id);
            if (houseLayout == null) {
                break missingId;
            }

            // The local is typed LinearLayout to match the lock field. If the layout gives this id
            // another class, the implicit cast on assignment throws ClassCastException before the
            // null check runs.
            id = R.id.lock;
            LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.optLay1;
            ConstraintLayout optLay1 = ViewBindings.findChildViewById(rootView, id);
            if (optLay1 == null) {
                break missingId;
            }

            id = R.id.optLay2;
            ConstraintLayout optLay2 = ViewBindings.findChildViewById(rootView, id);
            if (optLay2 == null) {
                break missingId;
            }

            id = R.id.optLay3;
            ConstraintLayout optLay3 = ViewBindings.findChildViewById(rootView, id);
            if (optLay3 == null) {
                break missingId;
            }

            id = R.id.optLay4;
            ConstraintLayout optLay4 = ViewBindings.findChildViewById(rootView, id);
            if (optLay4 == null) {
                break missingId;
            }

            id = R.id.optionLayout;
            ConstraintLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }

            // tv1 to tv4 are looked up before tvA to tvZ, matching the field order, since digits
            // sort before capital letters.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            // The 26 letter-named TextViews follow in alphabetical order, each with the same null
            // check.
            id = R.id.tvA;
            TextView tvA = ViewBindings.findChildViewById(rootView, id);
            if (tvA == null) {
                break missingId;
            }

            id = R.id.tvB;
            TextView tvB = ViewBindings.findChildViewById(rootView, id);
            if (tvB == null) {
                break missingId;
            }

            id = R.id.tvC;
            TextView tvC = ViewBindings.findChildViewById(rootView, id);
            if (tvC == null) {
                break missingId;
            }

            id = R.id.tvD;
            TextView tvD = ViewBindings.findChildViewById(rootView, id);
            if (tvD == null) {
                break missingId;
            }

            id = R.id.tvE;
            TextView tvE = ViewBindings.findChildViewById(rootView, id);
            if (tvE == null) {
                break missingId;
            }

            id = R.id.tvF;
            TextView tvF = ViewBindings.findChildViewById(rootView, id);
            if (tvF == null) {
                break missingId;
            }

            id = R.id.tvG;
            TextView tvG = ViewBindings.findChildViewById(rootView, id);
            if (tvG == null) {
                break missingId;
            }

            id = R.id.tvH;
            TextView tvH = ViewBindings.findChildViewById(rootView, id);
            if (tvH == null) {
                break missingId;
            }

            id = R.id.tvI;
            TextView tvI = ViewBindings.findChildViewById(rootView, id);
            if (tvI == null) {
                break missingId;
            }

            id = R.id.tvJ;
            TextView tvJ = ViewBindings.findChildViewById(rootView, id);
            if (tvJ == null) {
                break missingId;
            }

            id = R.id.tvK;
            TextView tvK = ViewBindings.findChildViewById(rootView, id);
            if (tvK == null) {
                break missingId;
            }

            id = R.id.tvL;
            TextView tvL = ViewBindings.findChildViewById(rootView, id);
            if (tvL == null) {
                break missingId;
            }

            id = R.id.tvM;
            TextView tvM = ViewBindings.findChildViewById(rootView, id);
            if (tvM == null) {
                break missingId;
            }

            id = R.id.tvN;
            TextView tvN = ViewBindings.findChildViewById(rootView, id);
            if (tvN == null) {
                break missingId;
            }

            id = R.id.tvO;
            TextView tvO = ViewBindings.findChildViewById(rootView, id);
            if (tvO == null) {
                break missingId;
            }

            id = R.id.tvP;
            TextView tvP = ViewBindings.findChildViewById(rootView, id);
            if (tvP == null) {
                break missingId;
            }

            id = R.id.tvQ;
            TextView tvQ = ViewBindings.findChildViewById(rootView, id);
            if (tvQ == null) {
                break missingId;
            }

            id = R.id.tvR;
            TextView tvR = ViewBindings.findChildViewById(rootView, id);
            if (tvR == null) {
                break missingId;
            }

            id = R.id.tvS;
            TextView tvS = ViewBindings.findChildViewById(rootView, id);
            if (tvS == null) {
                break missingId;
            }

            id = R.id.tvT;
            TextView tvT = ViewBindings.findChildViewById(rootView, id);
            if (tvT == null) {
                break missingId;
            }

            id = R.id.tvU;
            TextView tvU = ViewBindings.findChildViewById(rootView, id);
            if (tvU == null) {
                break missingId;
            }

            id = R.id.tvV;
            TextView tvV = ViewBindings.findChildViewById(rootView, id);
            if (tvV == null) {
                break missingId;
            }

            id = R.id.tvW;
            TextView tvW = ViewBindings.findChildViewById(rootView, id);
            if (tvW == null) {
                break missingId;
            }

            id = R.id.tvX;
            TextView tvX = ViewBindings.findChildViewById(rootView, id);
            if (tvX == null) {
                break missingId;
            }

            id = R.id.tvY;
            TextView tvY = ViewBindings.findChildViewById(rootView, id);
            if (tvY == null) {
                break missingId;
            }

            // Last lookup; reaching the statement after this check means all 74 views were found.
            id = R.id.tvZ;
            TextView tvZ = ViewBindings.findChildViewById(rootView, id);
            if (tvZ == null) {
                break missingId;
            }

            // This cast is the only check that the root's class matches, so a root of another
            // class throws ClassCastException here even after every child lookup succeeded. The
            // arguments are positional and must stay in the constructor's parameter order.
            return new ActivityAlphabetEggGameBinding((ConstraintLayout) rootView, alphaHome, backBtn,
                    balloonContainer, bigHen, c1, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c2, c20, c21, c22,
                    c23, c24, c25, c26, c3, c4, c5, c6, c7, c8, c9, crackHint, hen1View, hen2View, hen3View, hen4View,
                    hen5View, hintHand, houseLayout, lock, optLay1, optLay2, optLay3, optLay4, optionLayout, tv1, tv2,
                    tv3, tv4, tvA, tvB, tvC, tvD, tvE, tvF, tvG, tvH, tvI, tvJ, tvK, tvL, tvM, tvN, tvO, tvP, tvQ, tvR,
                    tvS, tvT, tvU, tvV, tvW, tvX, tvY, tvZ);
        }
        // Reached only through a break, with id still holding the value of the lookup that failed.
        // getResourceName turns it into the package:type/entry form, so a missing tvQ is reported
        // by its full name ending in id/tvQ.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is what callers see for any missing view, so a layout that drops or
        // renames one of these ids fails at bind time rather than later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
