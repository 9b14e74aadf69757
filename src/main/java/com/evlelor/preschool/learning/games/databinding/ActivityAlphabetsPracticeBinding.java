/*
 * Wraps the activity_alphabets_practice layout in an object whose public fields point straight at
 * its child views. Either inflate method inflates the layout, attaches it to a parent only if
 * asked, and passes the root to bind. bind looks up every required child by id and calls the
 * private constructor only once all of them are found. If any child is absent, bind throws and no
 * instance is made. So every instance a caller holds has all of its fields set, and they never
 * change afterwards.
 */
package com.evlelor.preschool.learning.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlelor.preschool.learning.games.R;

/**
 * Holds one final reference per required view of the layout, plus the root. Fields are grouped by
 * kind: 26 ImageViews from bgA to bgZ, four FrameLayouts bgBtn1 to bgBtn4, four TextViews btn1 to
 * btn4 and 26 TextViews from txtA to txtZ. The other three, adViewTop, back and balloonContainer,
 * are single views.
 */
public final class ActivityAlphabetsPracticeBinding implements ViewBinding {
  /**
   * The view bind received, already cast to LinearLayout. It is kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FrameLayout found under R.id.adViewTop. Like every public field, it is assigned once in the
   * constructor and never null, because bind refuses to build an instance without it.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout balloonContainer;

  /**
   * First of 26 ImageViews, each matched to an id of the form bg_ plus a lowercase letter, so bgA
   * comes from R.id.bg_a. bgA and bgB come before the bgBtn fields here and in the constructor,
   * and bgC to bgZ follow them.
   */
  @NonNull
  public final ImageView bgA;

  @NonNull
  public final ImageView bgB;

  /**
   * First of four FrameLayouts taken from R.id.bg_btn1 to R.id.bg_btn4. They share only a number
   * with btn1 to btn4, and this class does not link the two sets.
   */
  @NonNull
  public final FrameLayout bgBtn1;

  @NonNull
  public final FrameLayout bgBtn2;

  @NonNull
  public final FrameLayout bgBtn3;

  @NonNull
  public final FrameLayout bgBtn4;

  @NonNull
  public final ImageView bgC;

  @NonNull
  public final ImageView bgD;

  @NonNull
  public final ImageView bgE;

  @NonNull
  public final ImageView bgF;

  @NonNull
  public final ImageView bgG;

  @NonNull
  public final ImageView bgH;

  @NonNull
  public final ImageView bgI;

  @NonNull
  public final ImageView bgJ;

  @NonNull
  public final ImageView bgK;

  @NonNull
  public final ImageView bgL;

  @NonNull
  public final ImageView bgM;

  @NonNull
  public final ImageView bgN;

  @NonNull
  public final ImageView bgO;

  @NonNull
  public final ImageView bgP;

  @NonNull
  public final ImageView bgQ;

  @NonNull
  public final ImageView bgR;

  @NonNull
  public final ImageView bgS;

  @NonNull
  public final ImageView bgT;

  @NonNull
  public final ImageView bgU;

  @NonNull
  public final ImageView bgV;

  @NonNull
  public final ImageView bgW;

  @NonNull
  public final ImageView bgX;

  @NonNull
  public final ImageView bgY;

  @NonNull
  public final ImageView bgZ;

  /**
   * First of four TextViews bound from R.id.btn1 to R.id.btn4. This is the only group whose id
   * names match the field names exactly.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  /**
   * First of 26 TextViews taken from R.id.txt_a to R.id.txt_z, in the same letter order as the bg
   * ImageViews.
   */
  @NonNull
  public final TextView txtA;

  @NonNull
  public final TextView txtB;

  @NonNull
  public final TextView txtC;

  @NonNull
  public final TextView txtD;

  @NonNull
  public final TextView txtE;

  @NonNull
  public final TextView txtF;

  @NonNull
  public final TextView txtG;

  @NonNull
  public final TextView txtH;

  @NonNull
  public final TextView txtI;

  @NonNull
  public final TextView txtJ;

  @NonNull
  public final TextView txtK;

  @NonNull
  public final TextView txtL;

  @NonNull
  public final TextView txtM;

  @NonNull
  public final TextView txtN;

  @NonNull
  public final TextView txtO;

  @NonNull
  public final TextView txtP;

  @NonNull
  public final TextView txtQ;

  @NonNull
  public final TextView txtR;

  @NonNull
  public final TextView txtS;

  @NonNull
  public final TextView txtT;

  @NonNull
  public final TextView txtU;

  @NonNull
  public final TextView txtV;

  @NonNull
  public final TextView txtW;

  @NonNull
  public final TextView txtX;

  @NonNull
  public final TextView txtY;

  @NonNull
  public final TextView txtZ;

  /**
   * Private, so an instance comes only from bind, after every lookup has succeeded. Parameter
   * order must match the argument list in bind's constructor call exactly. Many parameters share a
   * type, such as the 26 ImageViews and 30 TextViews, so swapping two of them would still compile
   * but would bind the wrong views.
   */
  private ActivityAlphabetsPracticeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView back,
      @NonNull RelativeLayout balloonContainer, @NonNull ImageView bgA, @NonNull ImageView bgB,
      @NonNull FrameLayout bgBtn1, @NonNull FrameLayout bgBtn2, @NonNull FrameLayout bgBtn3,
      @NonNull FrameLayout bgBtn4, @NonNull ImageView bgC, @NonNull ImageView bgD,
      @NonNull ImageView bgE, @NonNull ImageView bgF, @NonNull ImageView bgG,
      @NonNull ImageView bgH, @NonNull ImageView bgI, @NonNull ImageView bgJ,
      @NonNull ImageView bgK, @NonNull ImageView bgL, @NonNull ImageView bgM,
      @NonNull ImageView bgN, @NonNull ImageView bgO, @NonNull ImageView bgP,
      @NonNull ImageView bgQ, @NonNull ImageView bgR, @NonNull ImageView bgS,
      @NonNull ImageView bgT, @NonNull ImageView bgU, @NonNull ImageView bgV,
      @NonNull ImageView bgW, @NonNull ImageView bgX, @NonNull ImageView bgY,
      @NonNull ImageView bgZ, @NonNull TextView btn1, @NonNull TextView btn2,
      @NonNull TextView btn3, @NonNull TextView btn4, @NonNull TextView txtA,
      @NonNull TextView txtB, @NonNull TextView txtC, @NonNull TextView txtD,
      @NonNull TextView txtE, @NonNull TextView txtF, @NonNull TextView txtG,
      @NonNull TextView txtH, @NonNull TextView txtI, @NonNull TextView txtJ,
      @NonNull TextView txtK, @NonNull TextView txtL, @NonNull TextView txtM,
      @NonNull TextView txtN, @NonNull TextView txtO, @NonNull TextView txtP,
      @NonNull TextView txtQ, @NonNull TextView txtR, @NonNull TextView txtS,
      @NonNull TextView txtT, @NonNull TextView txtU, @NonNull TextView txtV,
      @NonNull TextView txtW, @NonNull TextView txtX, @NonNull TextView txtY,
      @NonNull TextView txtZ) {
    // Assignments only store references and check nothing. The non-null guarantee comes entirely
    // from the checks bind makes before calling here.
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.back = back;
    this.balloonContainer = balloonContainer;
    this.bgA = bgA;
    this.bgB = bgB;
    this.bgBtn1 = bgBtn1;
    this.bgBtn2 = bgBtn2;
    this.bgBtn3 = bgBtn3;
    this.bgBtn4 = bgBtn4;
    this.bgC = bgC;
    this.bgD = bgD;
    this.bgE = bgE;
    this.bgF = bgF;
    this.bgG = bgG;
    this.bgH = bgH;
    this.bgI = bgI;
    this.bgJ = bgJ;
    this.bgK = bgK;
    this.bgL = bgL;
    this.bgM = bgM;
    this.bgN = bgN;
    this.bgO = bgO;
    this.bgP = bgP;
    this.bgQ = bgQ;
    this.bgR = bgR;
    this.bgS = bgS;
    this.bgT = bgT;
    this.bgU = bgU;
    this.bgV = bgV;
    this.bgW = bgW;
    this.bgX = bgX;
    this.bgY = bgY;
    this.bgZ = bgZ;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.txtA = txtA;
    this.txtB = txtB;
    this.txtC = txtC;
    this.txtD = txtD;
    this.txtE = txtE;
    this.txtF = txtF;
    this.txtG = txtG;
    this.txtH = txtH;
    this.txtI = txtI;
    this.txtJ = txtJ;
    this.txtK = txtK;
    this.txtL = txtL;
    this.txtM = txtM;
    this.txtN = txtN;
    this.txtO = txtO;
    this.txtP = txtP;
    this.txtQ = txtQ;
    this.txtR = txtR;
    this.txtS = txtS;
    this.txtT = txtT;
    this.txtU = txtU;
    this.txtV = txtV;
    this.txtW = txtW;
    this.txtX = txtX;
    this.txtY = txtY;
    this.txtZ = txtZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The inflater then has no parent to build layout params
   * from, so the root's own layout attributes are not applied until some later addView supplies
   * params.
   */
  @NonNull
  public static ActivityAlphabetsPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even when attachToParent
   * is false. If attachToParent is true, parent must not be null, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityAlphabetsPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then look up children and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_alphabets_practice, parent, false);
    if (attachToParent) {
      // Attaches before bind runs. bind only searches beneath root, so the order does not change
      // which views it finds.
      parent.addView(root);
    }
    // Inflation and attaching do not check the child views; that check happens in bind, which can
    // still throw after root is already added to parent.
    return bind(root);
  }

  /**
   * Works for a root from either inflate method or for a view inflated elsewhere, such as one set
   * as an activity's content view. Lookups run in the same order as the fields. For example,
   * suppose bg_a and bg_b are found but bg_btn1 is not. The break happens while id still holds
   * R.id.bg_btn1, so the exception names that id. No lookups after it run, so only the first
   * missing view is reported.
   */
  @NonNull
  public static ActivityAlphabetsPracticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Labeled block used as a forward jump. Breaking out skips the successful return and falls
    // through to the exception code. The found views are locals scoped to this block.
    missingId: {
      // id is reassigned before each lookup rather than after. That order is what keeps the id of
      // the current lookup available when the break fires.
      id = R.id.adViewTop;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // a match on rootView's own id does not count. The generic result is cast to the variable's
      // type here. A view that exists but has another type causes a ClassCastException instead of
      // the missing-view path.
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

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

      // The snake_case ids follow the letter order of the fields: bg_a becomes bgA, bg_b becomes
      // bgB, and so on through bg_z.
      id = R.id.bg_a;
      ImageView bgA = ViewBindings.findChildViewById(rootView, id);
      if (bgA == null) {
        break missingId;
      }

      id = R.id.bg_b;
      ImageView bgB = ViewBindings.findChildViewById(rootView, id);
      if (bgB == null) {
        break missingId;
      }

      // The bg_btn lookups sit between bg_b and bg_c, matching the field order. That position
      // decides which id is reported if more than one view is missing.
      id = R.id.bg_btn1;
      FrameLayout bgBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (bgBtn1 == null) {
        break missingId;
      }

      id = R.id.bg_btn2;
      FrameLayout bgBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (bgBtn2 == null) {
        break missingId;
      }

      id = R.id.bg_btn3;
      FrameLayout bgBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (bgBtn3 == null) {
        break missingId;
      }

      id = R.id.bg_btn4;
      FrameLayout bgBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (bgBtn4 == null) {
        break missingId;
      }

      id = R.id.bg_c;
      ImageView bgC = ViewBindings.findChildViewById(rootView, id);
      if (bgC == null) {
        break missingId;
      }

      id = R.id.bg_d;
      ImageView bgD = ViewBindings.findChildViewById(rootView, id);
      if (bgD == null) {
        break missingId;
      }

      id = R.id.bg_e;
      ImageView bgE = ViewBindings.findChildViewById(rootView, id);
      if (bgE == null) {
        break missingId;
      }

      id = R.id.bg_f;
      ImageView bgF = ViewBindings.findChildViewById(rootView, id);
      if (bgF == null) {
        break missingId;
      }

      id = R.id.bg_g;
      ImageView bgG = ViewBindings.findChildViewById(rootView, id);
      if (bgG == null) {
        break missingId;
      }

      id = R.id.bg_h;
      ImageView bgH = ViewBindings.findChildViewById(rootView, id);
      if (bgH == null) {
        break missingId;
      }

      id = R.id.bg_i;
      ImageView bgI = ViewBindings.findChildViewById(rootView, id);
      if (bgI == null) {
        break missingId;
      }

      id = R.id.bg_j;
      ImageView bgJ = ViewBindings.findChildViewById(rootView, id);
      if (bgJ == null) {
        break missingId;
      }

      id = R.id.bg_k;
      ImageView bgK = ViewBindings.findChildViewById(rootView, id);
      if (bgK == null) {
        break missingId;
      }

      id = R.id.bg_l;
      ImageView bgL = ViewBindings.findChildViewById(rootView, id);
      if (bgL == null) {
        break missingId;
      }

      id = R.id.bg_m;
      ImageView bgM = ViewBindings.findChildViewById(rootView, id);
      if (bgM == null) {
        break missingId;
      }

      id = R.id.bg_n;
      ImageView bgN = ViewBindings.findChildViewById(rootView, id);
      if (bgN == null) {
        break missingId;
      }

      id = R.id.bg_o;
      ImageView bgO = ViewBindings.findChildViewById(rootView, id);
      if (bgO == null) {
        break missingId;
      }

      id = R.id.bg_p;
      ImageView bgP = ViewBindings.findChildViewById(rootView, id);
      if (bgP == null) {
        break missingId;
      }

      id = R.id.bg_q;
      ImageView bgQ = ViewBindings.findChildViewById(rootView, id);
      if (bgQ == null) {
        break missingId;
      }

      id = R.id.bg_r;
      ImageView bgR = ViewBindings.findChildViewById(rootView, id);
      if (bgR == null) {
        break missingId;
      }

      id = R.id.bg_s;
      ImageView bgS = ViewBindings.findChildViewById(rootView, id);
      if (bgS == null) {
        break missingId;
      }

      id = R.id.bg_t;
      ImageView bgT = ViewBindings.findChildViewById(rootView, id);
      if (bgT == null) {
        break missingId;
      }

      id = R.id.bg_u;
      ImageView bgU = ViewBindings.findChildViewById(rootView, id);
      if (bgU == null) {
        break missingId;
      }

      id = R.id.bg_v;
      ImageView bgV = ViewBindings.findChildViewById(rootView, id);
      if (bgV == null) {
        break missingId;
      }

      id = R.id.bg_w;
      ImageView bgW = ViewBindings.findChildViewById(rootView, id);
      if (bgW == null) {
        break missingId;
      }

      id = R.id.bg_x;
      ImageView bgX = ViewBindings.findChildViewById(rootView, id);
      if (bgX == null) {
        break missingId;
      }

      id = R.id.bg_y;
      ImageView bgY = ViewBindings.findChildViewById(rootView, id);
      if (bgY == null) {
        break missingId;
      }

      id = R.id.bg_z;
      ImageView bgZ = ViewBindings.findChildViewById(rootView, id);
      if (bgZ == null) {
        break missingId;
      }

      // The four btn lookups use ids identical to their local names, unlike the snake_case bg_ and
      // txt_ ids around them.
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      // The 26 txt_ lookups run last. So a layout missing both a bg_ view and a txt_ view always
      // reports the bg_ id.
      id = R.id.txt_a;
      TextView txtA = ViewBindings.findChildViewById(rootView, id);
      if (txtA == null) {
        break missingId;
      }

      id = R.id.txt_b;
      TextView txtB = ViewBindings.findChildViewById(rootView, id);
      if (txtB == null) {
        break missingId;
      }

      id = R.id.txt_c;
      TextView txtC = ViewBindings.findChildViewById(rootView, id);
      if (txtC == null) {
        break missingId;
      }

      id = R.id.txt_d;
      TextView txtD = ViewBindings.findChildViewById(rootView, id);
      if (txtD == null) {
        break missingId;
      }

      id = R.id.txt_e;
      TextView txtE = ViewBindings.findChildViewById(rootView, id);
      if (txtE == null) {
        break missingId;
      }

      id = R.id.txt_f;
      TextView txtF = ViewBindings.findChildViewById(rootView, id);
      if (txtF == null) {
        break missingId;
      }

      id = R.id.txt_g;
      TextView txtG = ViewBindings.findChildViewById(rootView, id);
      if (txtG == null) {
        break missingId;
      }

      id = R.id.txt_h;
      TextView txtH = ViewBindings.findChildViewById(rootView, id);
      if (txtH == null) {
        break missingId;
      }

      id = R.id.txt_i;
      TextView txtI = ViewBindings.findChildViewById(rootView, id);
      if (txtI == null) {
        break missingId;
      }

      id = R.id.txt_j;
      TextView txtJ = ViewBindings.findChildViewById(rootView, id);
      if (txtJ == null) {
        break missingId;
      }

      id = R.id.txt_k;
      TextView txtK = ViewBindings.findChildViewById(rootView, id);
      if (txtK == null) {
        break missingId;
      }

      id = R.id.txt_l;
      TextView txtL = ViewBindings.findChildViewById(rootView, id);
      if (txtL == null) {
        break missingId;
      }

      id = R.id.txt_m;
      TextView txtM = ViewBindings.findChildViewById(rootView, id);
      if (txtM == null) {
        break missingId;
      }

      id = R.id.txt_n;
      TextView txtN = ViewBindings.findChildViewById(rootView, id);
      if (txtN == null) {
        break missingId;
      }

      id = R.id.txt_o;
      TextView txtO = ViewBindings.findChildViewById(rootView, id);
      if (txtO == null) {
        break missingId;
      }

      id = R.id.txt_p;
      TextView txtP = ViewBindings.findChildViewById(rootView, id);
      if (txtP == null) {
        break missingId;
      }

      id = R.id.txt_q;
      TextView txtQ = ViewBindings.findChildViewById(rootView, id);
      if (txtQ == null) {
        break missingId;
      }

      id = R.id.txt_r;
      TextView txtR = ViewBindings.findChildViewById(rootView, id);
      if (txtR == null) {
        break missingId;
      }

      id = R.id.txt_s;
      TextView txtS = ViewBindings.findChildViewById(rootView, id);
      if (txtS == null) {
        break missingId;
      }

      id = R.id.txt_t;
      TextView txtT = ViewBindings.findChildViewById(rootView, id);
      if (txtT == null) {
        break missingId;
      }

      id = R.id.txt_u;
      TextView txtU = ViewBindings.findChildViewById(rootView, id);
      if (txtU == null) {
        break missingId;
      }

      id = R.id.txt_v;
      TextView txtV = ViewBindings.findChildViewById(rootView, id);
      if (txtV == null) {
        break missingId;
      }

      id = R.id.txt_w;
      TextView txtW = ViewBindings.findChildViewById(rootView, id);
      if (txtW == null) {
        break missingId;
      }

      id = R.id.txt_x;
      TextView txtX = ViewBindings.findChildViewById(rootView, id);
      if (txtX == null) {
        break missingId;
      }

      id = R.id.txt_y;
      TextView txtY = ViewBindings.findChildViewById(rootView, id);
      if (txtY == null) {
        break missingId;
      }

      id = R.id.txt_z;
      TextView txtZ = ViewBindings.findChildViewById(rootView, id);
      if (txtZ == null) {
        break missingId;
      }

      // Reached only when all 63 child lookups returned non-null. The cast of rootView to
      // LinearLayout comes only at this point. A root of another type fails with
      // ClassCastException, but only after every lookup has passed. The argument order mirrors the
      // constructor parameters one for one.
      return new ActivityAlphabetsPracticeBinding((LinearLayout) rootView, adViewTop, back,
          balloonContainer, bgA, bgB, bgBtn1, bgBtn2, bgBtn3, bgBtn4, bgC, bgD, bgE, bgF, bgG, bgH,
          bgI, bgJ, bgK, bgL, bgM, bgN, bgO, bgP, bgQ, bgR, bgS, bgT, bgU, bgV, bgW, bgX, bgY, bgZ,
          btn1, btn2, btn3, btn4, txtA, txtB, txtC, txtD, txtE, txtF, txtG, txtH, txtI, txtJ, txtK,
          txtL, txtM, txtN, txtO, txtP, txtQ, txtR, txtS, txtT, txtU, txtV, txtW, txtX, txtY, txtZ);
    }
    // Converts the integer id into its full resource name, usually in package:type/entry form, so
    // the message names the view instead of showing a raw number. This runs only after a break, so
    // id is always one of the R.id constants above.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never have to check
    // the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
