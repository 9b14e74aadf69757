/*
 * Holds typed references to the views of the activity_lower_case layout, so callers do not have to
 * look up ids again. Either inflate overload builds the view tree from that layout resource and
 * hands its root to bind. bind looks up every required id in a fixed order and stops at the first
 * one it cannot find, throwing NullPointerException that names it. Otherwise bind passes all 35
 * views to the private constructor. After construction, each field and the root are only read,
 * never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlelor.preschool.learning.games.R;

public final class ActivityLowerCaseBinding implements ViewBinding {
    /**
     * This is the root of the bound tree. It is private, so getRoot() is the only way to reach it,
     * and it is typed ConstraintLayout because bind casts the root view to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field is final and non-null. bind reaches the constructor only after every
     * lookup has returned a view, so callers never need null checks on these fields.
     */
    @NonNull
    public final ImageView a;

    /**
     * This field is a FrameLayout, not an ImageView. The layout must declare adViewTop as that
     * class or a subclass; otherwise the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout adViewTop;

    @NonNull
    public final ImageView b;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final ImageView e;

    @NonNull
    public final ImageView f;

    @NonNull
    public final ImageView g;

    @NonNull
    public final ImageView h;

    @NonNull
    public final ImageView i;

    @NonNull
    public final ImageView ivBubblepos;

    @NonNull
    public final ImageView j;

    @NonNull
    public final ImageView k;

    @NonNull
    public final ImageView l;

    /**
     * lettersLay is a LinearLayout, and the three Lottie fields below are LottieAnimationView.
     * Apart from adViewTop, these are the only fields that are not ImageView, and each needs the
     * same class match in the layout.
     */
    @NonNull
    public final LinearLayout lettersLay;

    @NonNull
    public final LottieAnimationView lottieCat;

    @NonNull
    public final LottieAnimationView lottieFish;

    @NonNull
    public final LottieAnimationView lottiePig;

    @NonNull
    public final ImageView m;

    @NonNull
    public final ImageView n;

    @NonNull
    public final ImageView o;

    @NonNull
    public final ImageView p;

    @NonNull
    public final ImageView q;

    @NonNull
    public final ImageView r;

    @NonNull
    public final ImageView s;

    @NonNull
    public final ImageView song;

    @NonNull
    public final ImageView start;

    @NonNull
    public final ImageView t;

    @NonNull
    public final ImageView u;

    @NonNull
    public final ImageView v;

    @NonNull
    public final ImageView w;

    @NonNull
    public final ImageView x;

    @NonNull
    public final ImageView y;

    @NonNull
    public final ImageView z;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. The parameter order matches both the lookup order in bind and its
     * final argument list. Adding or removing a view therefore means editing all three places in
     * step.
     */
    private ActivityLowerCaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView a,
            @NonNull FrameLayout adViewTop, @NonNull ImageView b, @NonNull ImageView back,
            @NonNull ImageView c, @NonNull ImageView d, @NonNull ImageView e, @NonNull ImageView f,
            @NonNull ImageView g, @NonNull ImageView h, @NonNull ImageView i,
            @NonNull ImageView ivBubblepos, @NonNull ImageView j, @NonNull ImageView k,
            @NonNull ImageView l, @NonNull LinearLayout lettersLay,
            @NonNull LottieAnimationView lottieCat, @NonNull LottieAnimationView lottieFish,
            @NonNull LottieAnimationView lottiePig, @NonNull ImageView m, @NonNull ImageView n,
            @NonNull ImageView o, @NonNull ImageView p, @NonNull ImageView q, @NonNull ImageView r,
            @NonNull ImageView s, @NonNull ImageView song, @NonNull ImageView start,
            @NonNull ImageView t, @NonNull ImageView u, @NonNull ImageView v, @NonNull ImageView w,
            @NonNull ImageView x, @NonNull ImageView y, @NonNull ImageView z) {
        this.rootView = rootView;
        this.a = a;
        this.adViewTop = adViewTop;
        this.b = b;
        this.back = back;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.ivBubblepos = ivBubblepos;
        this.j = j;
        this.k = k;
        this.l = l;
        this.lettersLay = lettersLay;
        this.lottieCat = lottieCat;
        this.lottieFish = lottieFish;
        this.lottiePig = lottiePig;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.song = song;
        this.start = start;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLowerCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLowerCaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always passes false, even when attaching. That way inflate returns the layout's own
        // root rather than parent, and bind receives the right view. Passing parent still lets the
        // inflater build the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_lower_case, parent, false);
        // Attaching is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLowerCaseBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup. After a break, it therefore names the view
        // that was not found.
        int id;
        // The labeled block is the single failure exit. Each break skips the remaining lookups and
        // the return, and lands on the exception code after the block.
        missingId: {
            id = R.id.a;
            // findChildViewById returns the type of the local variable it is assigned to. If a
            // view with this id exists but is of another class, the assignment throws
            // ClassCastException rather than producing null.
            ImageView a = ViewBindings.findChildViewById(rootView, id);
            if (a == null) {
                break missingId;
            }

            id = R.id.adViewTop;
            FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
            if (adViewTop == null) {
                break missingId;
            }

            id = R.id.b;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.c;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = R.id.d;
            ImageView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = R.id.e;
            ImageView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = R.id.f;
            ImageView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = R.id.g;
            ImageView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = R.id.h;
            ImageView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = R.id.i;
            ImageView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            // The lookup uses the id's own name, iv_bubblepos. The camelCase field name matters
            // only to callers of this class.
            id = R.id.iv_bubblepos;
            ImageView ivBubblepos = ViewBindings.findChildViewById(rootView, id);
            if (ivBubblepos == null) {
                break missingId;
            }

            id = R.id.j;
            ImageView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = R.id.k;
            ImageView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            id = R.id.l;
            ImageView l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }

            id = R.id.letters_lay;
            LinearLayout lettersLay = ViewBindings.findChildViewById(rootView, id);
            if (lettersLay == null) {
                break missingId;
            }

            id = R.id.lottie_cat;
            LottieAnimationView lottieCat = ViewBindings.findChildViewById(rootView, id);
            if (lottieCat == null) {
                break missingId;
            }

            id = R.id.lottie_fish;
            LottieAnimationView lottieFish = ViewBindings.findChildViewById(rootView, id);
            if (lottieFish == null) {
                break missingId;
            }

            id = R.id.lottie_pig;
            LottieAnimationView lottiePig = ViewBindings.findChildViewById(rootView, id);
            if (lottiePig == null) {
                break missingId;
            }

            id = R.id.m;
            ImageView m = ViewBindings.findChildViewById(rootView, id);
            if (m == null) {
                break missingId;
            }

            id = R.id.n;
            ImageView n = ViewBindings.findChildViewById(rootView, id);
            if (n == null) {
                break missingId;
            }

            id = R.id.o;
            ImageView o = ViewBindings.findChildViewById(rootView, id);
            if (o == null) {
                break missingId;
            }

            id = R.id.p;
            ImageView p = ViewBindings.findChildViewById(rootView, id);
            if (p == null) {
                break missingId;
            }

            id = R.id.q;
            ImageView q = ViewBindings.findChildViewById(rootView, id);
            if (q == null) {
                break missingId;
            }

            id = R.id.r;
            ImageView r = ViewBindings.findChildViewById(rootView, id);
            if (r == null) {
                break missingId;
            }

            id = R.id.s;
            ImageView s = ViewBindings.findChildViewById(rootView, id);
            if (s == null) {
                break missingId;
            }

            id = R.id.song;
            ImageView song = ViewBindings.findChildViewById(rootView, id);
            if (song == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.t;
            ImageView t = ViewBindings.findChildViewById(rootView, id);
            if (t == null) {
                break missingId;
            }

            id = R.id.u;
            ImageView u = ViewBindings.findChildViewById(rootView, id);
            if (u == null) {
                break missingId;
            }

            id = R.id.v;
            ImageView v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.w;
            ImageView w = ViewBindings.findChildViewById(rootView, id);
            if (w == null) {
                break missingId;
            }

            id = R.id.x;
            ImageView x = ViewBindings.findChildViewById(rootView, id);
            if (x == null) {
                break missingId;
            }

            id = R.id.y;
            ImageView y = ViewBindings.findChildViewById(rootView, id);
            if (y == null) {
                break missingId;
            }

            id = R.id.z;
            ImageView z = ViewBindings.findChildViewById(rootView, id);
            if (z == null) {
                break missingId;
            }

            // This is reached only when all 35 lookups succeeded. The cast needs the root to be a
            // ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityLowerCaseBinding((ConstraintLayout) rootView, a, adViewTop, b, back,
                    c, d, e, f, g, h, i, ivBubblepos, j, k, l, lettersLay, lottieCat, lottieFish,
                    lottiePig, m, n, o, p, q, r, s, song, start, t, u, v, w, x, y, z);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry. For
        // example, if a, adViewTop, b and back are found but c is not, id equals R.id.c here, and
        // the message ends with a name ending in id/c.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported. Once it is added to the layout, the next missing
        // one in lookup order would surface on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
