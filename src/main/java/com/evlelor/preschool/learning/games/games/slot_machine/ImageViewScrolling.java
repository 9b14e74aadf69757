/*
 * A slot-machine reel made of two stacked images: a spin animates the current image out and the
 * next image in, step after step, and once the step count is reached the chosen item is shown on
 * the next image and the listener given to setEventEnd receives the result. Every image shown is
 * looked up in the four-item list stored through SharedPrefUtil, so that list must be saved before
 * any spin or setValueWithoutAnimation call. The step counter old_value is shared by both spin
 * directions and is reset only when a spin finishes, so a reel should run one spin at a time.
 */
package com.evlelor.preschool.learning.games.games.slot_machine;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPrefUtil;

import java.util.ArrayList;
import java.util.Collections;

public class ImageViewScrolling extends FrameLayout {
    /**
     * Length in milliseconds of one upward step; the downward spin uses the slower ANIMATION_DUR2.
     */
    public static int ANIMATION_DUR = 500;
    public static int ANIMATION_DUR2 = 800;
    private IEventEnd EventEnd;
    private int last_result = 0;
    private ImageView current_image;
    private ImageView next_image;
    /**
     * Number of steps already finished in the running spin; taken modulo 4 to pick the image shown
     * during each step.
     */
    private int old_value = 0;
    private ArrayList<Item> itemList = new ArrayList<>();
    private ArrayList<Item> selectedItemList = new ArrayList<>();
    private SharedPrefUtil sharedPrefUtil;

    public ImageViewScrolling(Context context) {
        super(context);
        sharedPrefUtil = new SharedPrefUtil(context);
        init(context);

    }

    public ImageViewScrolling(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sharedPrefUtil = new SharedPrefUtil(context);

        init(context);
    }

    private void init(Context context) {


        LayoutInflater lif = LayoutInflater.from(context);
        lif.inflate(R.layout.image_view_scrolling, this);
        current_image = getRootView().findViewById(R.id.current_image);
        next_image = getRootView().findViewById(R.id.next_image);
        next_image.setTranslationY(getHeight());
    }

    private void setImage1(ImageView imageview, int result) {
        Log.d("slotlog", "setImage: " + selectedItemList.size());
    }

    /**
     * Reads the item tag stored on next_image by setImage, which is the tag of the item the reel
     * landed on; the activity compares these values to detect matching reels. Throws if no tag has
     * been set yet.
     */
    public int getValue() {

        return Integer.parseInt(next_image.getTag().toString());
    }

    public void setEventEnd(IEventEnd event) {
        this.EventEnd = event;
    }

    /**
     * Re-reads the saved list on every call, so a list saved later by the activity takes effect on
     * the next image; result must be 0 to 3 for a four-item list.
     */
    public void setImage(ImageView imageview, int result, int image, int tag) {
        selectedItemList = sharedPrefUtil.getArrayList();

        imageview.setImageResource(selectedItemList.get(result).getImage());
        imageview.setTag(selectedItemList.get(result).getTag());
        last_result = result;

    }


    // Scrolls the reel upwards one step at a time until max_iter steps are done, then shows the result.
    public void setValueRandom(final int result, final int max_iter, final int image, final int tag) {
        // Each step slides current_image up by twice the view height while next_image jumps to
        // twice its own height below and slides back to zero; both reuse each view's animator, so
        // the listener set here replaces the one from the previous step.
        current_image.animate().translationY(-getHeight() * 2).setDuration(ANIMATION_DUR)
                .start();
        next_image.setTranslationY(next_image.getHeight() * 2);
        next_image.animate().translationY(0).setDuration(ANIMATION_DUR).setListener(
                new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        setImage(current_image, old_value % 4, image, tag);

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        current_image.setTranslationY(0);


                        // The recursion drives the steps: with max_iter 3 and old_value starting
                        // at 0, the steps ending at old_value 0, 1 and 2 each start another, and
                        // the step ending at 3 finishes, so a spin runs max_iter + 1 steps.
                        if (old_value != max_iter) {
                            setValueRandom(result, max_iter, image, tag);

                            old_value = old_value + 1;

                        } else {
                            // Resetting old_value readies the reel for its next spin; the final
                            // item goes on next_image, whose tag getValue reads, and the green
                            // background marks the landed reel.
                            last_result = 0;
                            old_value = 0;
                            setImage(next_image, result, image, tag);
                            EventEnd.eventEnd(result % 4, max_iter);
                            next_image.setBackgroundColor(getResources().
                                    getColor(R.color.green));
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }

        );
    }

    // Same as setValueRandom, but scrolls downwards with a slower step.
    public void setValueRandom2(final int result, final int max_iter, final int image, final int tag) {
        // Mirror of the upward spin: current_image slides down, next_image starts above the view,
        // and each step takes ANIMATION_DUR2.
        current_image.animate().translationY(getHeight() * 2)
                .setDuration(ANIMATION_DUR2).start();
        next_image.setTranslationY(-next_image.getHeight() * 2);
        next_image.animate().translationY(0).setDuration(ANIMATION_DUR2).setListener(
                new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        setImage(current_image, old_value % 4, image, tag);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        current_image.setTranslationY(0);
                        if (old_value != max_iter) {

                            setValueRandom2(result, max_iter, image, tag);
                            old_value = old_value + 1;

                        } else {
                            last_result = 0;
                            old_value = 0;
                            setImage(next_image, result, image, tag);
                            EventEnd.eventEnd(result % 4, max_iter);
                            next_image.setBackgroundColor(getResources().
                                    getColor(R.color.green));
                        }

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }

        );
    }

    /**
     * Shows the item at result at once, with no steps and no eventEnd callback, and restores the
     * unselected background in place of the green one left by a finished spin.
     */
    public void setValueWithoutAnimation(int result, int max_iter, int image, int tag) {
        setImage(next_image, result, image, tag);
        next_image.setBackgroundResource(R.drawable.routine_day_btn_unselected);


    }

    /**
     * Rebuilds selectedItemList from the first four entries of a shuffled itemList, so itemList
     * needs at least four items or get throws.
     */
    public void updateList(Context context) {

        Toast.makeText(context, "updating", Toast.LENGTH_SHORT).show();
        selectedItemList.clear();
        Collections.shuffle(itemList);
        for (int i = 0; i < 4; i++) {

            selectedItemList.add(new Item(itemList.get(i).getImage(), itemList.get(i).getTag()));
        }

    }

}
