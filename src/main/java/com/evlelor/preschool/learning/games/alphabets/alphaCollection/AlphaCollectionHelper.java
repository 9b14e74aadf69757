/*
 * Collects static helpers used across the games, each doing one step for its caller. Some wrap raw
 * values in a model and append it to a raw list that the caller owns. Others read a model or
 * resource and apply it to a view's text, tag, background, color filter, listener or enabled
 * state. No helper keeps state: every effect lands on the arguments passed in, so the caller owns
 * the lists, views and builders. The class is abstract and holds only static methods.
 */
package com.evlelor.preschool.learning.games.alphabets.alphaCollection;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.evlelor.preschool.learning.games.alphabets.hotairballoon.ModelClass;
import com.evlelor.preschool.learning.games.animals.MagicHatAnimals;
import com.evlelor.preschool.learning.games.colors.ColorObjects;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.environment.CommunityImageModel;
import com.evlelor.preschool.learning.games.foods.FoodItem;
import com.evlelor.preschool.learning.games.foods.Fruits;
import com.evlelor.preschool.learning.games.games.fishing.FishingModel;
import com.evlelor.preschool.learning.games.games.sinkandfloat.ObjModel;
import com.evlelor.preschool.learning.games.math.Model.Numbers;
import com.evlelor.preschool.learning.games.music.FluteActivity;
import com.evlelor.preschool.learning.games.numbers.GreaterThanLessThanActivity;
import com.evlelor.preschool.learning.games.numbers.MySoundModel;
import com.evlelor.preschool.learning.games.numbers.NumBalancingActivity;
import com.evlelor.preschool.learning.games.puzzles.Picture;
import com.evlelor.preschool.learning.games.puzzles.PuzSeqMatch.ObjectTagModel;
import com.evlelor.preschool.learning.games.puzzles.ShelveList;

import java.util.ArrayList;
import java.util.List;

public abstract class AlphaCollectionHelper {

    /**
     * The raw list accepts any element type, so a caller that later casts its items must add only
     * one model type to it; a mismatch throws ClassCastException at the cast.
     */
    public static void addObjectTag(int dragObj, int dragTag, ArrayList list) {
        list.add(new ObjectTagModel(dragObj, dragTag));
    }

    public static void addObjModel(int soundId, int resId, ArrayList list) {
        list.add(new ObjModel(soundId, resId));
    }

    public static void addNumbers(int resId, int soundId, ArrayList list) {
        list.add(new Numbers(resId, soundId));
    }

    public static void addShelveList(int shelveObj, int objTag, ArrayList list) {
        list.add(new ShelveList(shelveObj, objTag));
    }

    /**
     * Parses the text form of the animated value, so it works when the animator yields Integer
     * values. A float animator yields text such as "2.0", which Integer.parseInt rejects with
     * NumberFormatException.
     */
    public static int getAnimatedIntValue(ValueAnimator anim) {
        return Integer.parseInt(anim.getAnimatedValue().toString());
    }

    /**
     * Returns pos advanced by stride, so a caller can step a position in the same expression; pos
     * 3 with stride 2 returns 5. An index with no child makes getChildAt return null, and the call
     * then throws NullPointerException.
     */
    public static int setChildEnabled(ConstraintLayout target, int childIndex, boolean enabled, int pos, int stride) {
        target.getChildAt(childIndex).setEnabled(enabled);
        return pos + stride;
    }

    public static Object getItemAtOffset(Integer number, int offset, ArrayList list) {
        // Unboxing a null number throws NullPointerException. The offset shifts a one-based number
        // to an index, so number 6 with offset 1 reads index 5.
        return list.get(number.intValue() - offset);
    }

    /**
     * Returns a new empty raw ArrayList on each call, never a shared instance.
     */
    public static ArrayList createEmptyList() {
        ArrayList list = new ArrayList();
        list.clear();
        return list;
    }

    /**
     * Appends value to over as a boxed Integer, then returns a fresh empty list rather than over.
     * A caller can store the result to start a new group while over keeps what was added.
     */
    public static ArrayList addIntAndReset(int value, ArrayList over) {
        over.add(Integer.valueOf(value));
        return new ArrayList();
    }

    public static void addCommunityImage(int resId, int catId, int typeId, String name, List assets) {
        assets.add(new CommunityImageModel(resId, catId, typeId, name));
    }

    /**
     * Uses the three-argument Numbers constructor, unlike addNumbers, which passes two values.
     */
    public static void addNumbersTriple(int a, int b, int c, ArrayList sounds) {
        sounds.add(new Numbers(a, b, c));
    }

    public static void addFoodItem(int id, int value, String name, ArrayList assets) {
        assets.add(new FoodItem(id, value, name));
    }

    public static void addFishingModel(int id, int rod, String name, boolean consumed, ArrayList assets) {
        assets.add(new FishingModel(id, rod, name, consumed));
    }

    public static void addMagicHatAnimal(int imgId, int soundId, ArrayList sounds) {
        sounds.add(new MagicHatAnimals(imgId, soundId));
    }

    public static void addFruit(int img, String name, int tag, ArrayList fruits) {
        fruits.add(new Fruits(img, name, tag));
    }

    public static void startViewDrag(View source, ClipData data, View localState, int flags) {
        // The shadow is always built from source; localState is passed as the drag's local state
        // object.
        source.startDrag(data, new View.DragShadowBuilder(source), localState, flags);
    }

    /**
     * Appends to the caller's builder rather than a new one, so any text already in sb comes first
     * and sb keeps the added text after the call. With an empty sb, tags 4 and 7 and joiner "-",
     * the log line reads "4-7"; a missing tag appends "null".
     */
    public static void logTagPair(View target, StringBuilder sb, String joiner, View view, String tag) {
        sb.append(target.getTag());
        sb.append(joiner);
        sb.append(view.getTag());
        Log.d(tag, sb.toString());
    }

    /**
     * The repeat mode only has an effect when repeatCount is above zero or infinite.
     */
    public static void configureAnimation(TranslateAnimation animation, long duration, int repeatMode, int repeatCount) {
        animation.setDuration(duration);
        animation.setRepeatMode(repeatMode);
        animation.setRepeatCount(repeatCount);
    }

    public static void setCharacterText(ModelClass info, TextView target) {
        target.setText(String.valueOf(info.getCharacter()));
    }

    /**
     * Loads the drawable through ResourcesCompat with the given theme, so themed attributes
     * resolve. The activity is used only for its Resources.
     */
    public static void setDrawableBackground(FluteActivity activity, int resId, Resources.Theme theme, ImageView target) {
        target.setBackground(ResourcesCompat.getDrawable(activity.getResources(), resId, theme));
    }

    /**
     * Resolves colorResId to a color value through the activity's Resources first, so an unknown
     * id throws Resources.NotFoundException before any filter is set.
     */
    public static void setColorFilterFromResource(GreaterThanLessThanActivity activity, int colorResId, ImageView target) {
        target.setColorFilter(activity.getResources().getColor(colorResId));
    }

    public static void setNumberText(MySoundModel info, TextView target) {
        target.setText(String.valueOf(info.getNum()));
    }

    public static void attachTouchListener(NumBalancingActivity activity, ImageView target) {
        target.setOnTouchListener(new MyTouchListener(activity));
    }

    /**
     * The tag is stored as a boxed Integer, so code that reads it back must cast it to Integer.
     */
    public static void setObjTagOnView(ShelveList info, ImageView target) {
        target.setTag(Integer.valueOf(info.getObjTag()));
    }

    /**
     * The number's digits go straight after base with no separator, so base "img" and imgId 12
     * display "img12".
     */
    public static void setTextWithNumber(String base, int imgId, TextView target) {
        StringBuilder sb = new StringBuilder(base);
        sb.append(imgId);
        target.setText(sb.toString());
    }

    /**
     * The Picture constructor receives the arguments in a different order from these parameters:
     * data first, imgName second.
     */
    public static void addPicture(String imgName, ArrayList pictures, int data) {
        pictures.add(new Picture(data, imgName));
    }

    /**
     * The builder belongs to the caller, so its earlier contents stay in front and it keeps the
     * new text after the call.
     */
    public static void appendAndSetText(StringBuilder sb, int val, String suffix, TextView target) {
        // The number is written before suffix. For example, an empty sb, val 3 and suffix "x" show
        // "3x".
        sb.append(val);
        sb.append(suffix);
        target.setText(sb.toString());
    }

    /**
     * Shows the String.valueOf form of the element, so a null element reads "null". An index
     * outside the list throws IndexOutOfBoundsException.
     */
    public static void setTextFromList(ArrayList list, int index, TextView target) {
        target.setText(String.valueOf(list.get(index)));
    }

    /**
     * Compares the whole current text exactly and case-sensitively. Because other is the receiver,
     * a null other throws NullPointerException instead of returning false.
     */
    public static boolean textEquals(TextView source, String other) {
        return other.equals(source.getText().toString());
    }

    public static void addColorObject(int img, int tag, ArrayList colorObjects) {
        colorObjects.add(new ColorObjects(img, tag));
    }
}
