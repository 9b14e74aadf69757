/*
 * Runs the opening scene of a shopping game: an animated elephant and cart slide in, a notepad
 * drops from the top, and four distinct toys picked at random appear on it one by one. onCreate
 * reads the screen size, binds the views and picks the toys, then starts lottie_Animation. From
 * there, chained animation listeners drive each later step. Reveals go through
 * doItemShowAnimation, which checks the paused flag set by onPause and leaves a pendingRevealIndex
 * that onResume picks up. Four seconds after the notepad lands, an arrow appears; tapping it hands
 * the chosen toys to ElephantShoppingActivity and closes this screen.
 */
package com.evlelor.preschool.learning.games.puzzles.shopping;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Random;

public class ShoppingCartActivity extends AppCompatActivity {
    public ConstraintLayout notepadLayout, cartLayout;
    public LottieAnimationView elephantView;
    public ArrayList<Item> items;
    public ArrayList<Item> selectedItems;
    public ImageView listItem1, listItem2, listItem3, listItem4;
    public ImageView arrow, hand;
    /**
     * Thirty-two toy images. Each position doubles as the tag stored with its Item in init, and
     * setImages picks from these positions.
     */
    public final int[] toyDrawables = {
            R.drawable.toy_1, R.drawable.toy_2, R.drawable.toy_3, R.drawable.toy_4,
            R.drawable.toy_5, R.drawable.toy_6, R.drawable.toy_7, R.drawable.toy_8,
            R.drawable.toy_9, R.drawable.toy_10, R.drawable.toy_11, R.drawable.toy_12,
            R.drawable.toy_13, R.drawable.toy_14, R.drawable.toy_15, R.drawable.toy_16,
            R.drawable.toy_17, R.drawable.toy_18, R.drawable.toy_19, R.drawable.toy_20,
            R.drawable.toy_21, R.drawable.toy_22, R.drawable.toy_23, R.drawable.toy_24,
            R.drawable.toy_25, R.drawable.toy_26, R.drawable.toy_27, R.drawable.toy_28,
            R.drawable.toy_29, R.drawable.toy_30, R.drawable.toy_31, R.drawable.toy_32
    };
    public int screenWidth, screenHeight;
    /**
     * Only used by setImages, as a running position that pairs each list view with the selected
     * item at the same index.
     */
    public int currentIndex;
    /**
     * The four notepad views, in listItem1 to listItem4 order; setImages and the reveal chain rely
     * on this order and this count.
     */
    public final ArrayList<ImageView> itemViews = new ArrayList<>();
    public Handler handler;
    /**
     * Set by onPause and cleared by onResume; it mutes voice lines and holds the reveal chain.
     */
    public boolean paused = false;
    public MyMediaPlayer mediaPlayer;
    /**
     * Positions already drawn in setImages, so the same toy is never picked twice in one list.
     */
    public final ArrayList<Integer> usedIndices = new ArrayList<>();
    /**
     * A value of -1 means no reveal is waiting; otherwise it holds the next notepad position to
     * reveal once the activity resumes.
     */
    private int pendingRevealIndex = -1;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before the content view is set, so it is called ahead of super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        Utils.hideStatusBar(this);
        // Screen size must be known before lottie_Animation, whose slide distances are the full
        // width and height.
        displaySize();
        init();
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // Needs items and itemViews filled by init, so it follows it.
        setImages();
        lottie_Animation();

    }

    private void displaySize() {
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }

    private void init() {
        ImageView cartClick = findViewById(R.id.cart);
        listItem1 = findViewById(R.id.listItem1);
        listItem2 = findViewById(R.id.listItem2);
        listItem3 = findViewById(R.id.listItem3);
        listItem4 = findViewById(R.id.listItem4);
        arrow = findViewById(R.id.arrow);
        hand = findViewById(R.id.hand);
        elephantView = findViewById(R.id.lottie_elephant);
        cartLayout = findViewById(R.id.cart_lay);
        notepadLayout = findViewById(R.id.notepad_lay);
        items = new ArrayList<>();
        selectedItems = new ArrayList<>();
        // Each Item pairs a drawable with its position; for example, the fifth entry gets tag 4.
        for (int i = 0; i < toyDrawables.length; i++) {
            items.add(new Item(toyDrawables[i], i));
        }
        itemViews.add(listItem1);
        itemViews.add(listItem2);
        itemViews.add(listItem3);
        itemViews.add(listItem4);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(view);
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
            }
        });
    }


    private void lottie_Animation() {
        // Starts one full screen width to the left and ends at the layout position. The same
        // animation object drives both the elephant and the cart, so they move together and share
        // one listener.
        Animation slideInLeft = new TranslateAnimation(-screenWidth, 0, 0, 0);
        slideInLeft.setDuration(3000); // Animation duration
        elephantView.setVisibility(View.VISIBLE);
        elephantView.setAnimation(slideInLeft);
        cartLayout.setVisibility(View.VISIBLE);
        cartLayout.setAnimation(slideInLeft);
        mediaPlayer.playSound(R.raw.whoose);
        slideInLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Loads the happy Lottie asset during the slide so it can play as soon as the
                // elephant arrives.
                elephantView.setAnimation("elephant_happy.json");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mediaPlayer.playSound(R.raw.hi_i_am_eli);
                elephantView.playAnimation();
                // Tap listeners are attached only after the slide ends, so taps during the
                // entrance do nothing.
                elephantView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        elephantView.playAnimation();
                        mediaPlayer.playSound(R.raw.happy_laugh);
                    }
                });
                cartLayout.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mediaPlayer.playSound(R.raw.shake);
                        cart_move(cartLayout);
                    }
                });
                // The notepad drops from one screen height above its place and starts only after
                // the elephant has arrived.
                Animation slideInTop = new TranslateAnimation(0, 0, -screenHeight, 0);
                slideInTop.setDuration(2000); // Animation duration
                notepadLayout.setVisibility(View.VISIBLE);
                notepadLayout.setAnimation(slideInTop);
                slideInTop.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.random_anim_boing);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Reveals positions 0 through 3; the 4 matches the number of list views.
                        doItemShowAnimation(0, 4);
                        if (!paused) {
                            mediaPlayer.playSound(R.raw.here_is_my_shopping_list);
                        }
                        // finishActivity sets handler to null, so if the screen was closed first,
                        // the delayed prompt is never scheduled.
                        if (handler != null) {
                            // Reveal steps are 800 ms each, so without a pause the last item shows
                            // at about 3200 ms, before this 4000 ms prompt.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!paused) {
                                        mediaPlayer.playSound(R.raw.lets_go_shopping);
                                    }
                                    arrow.setVisibility(View.VISIBLE);
                                    hand.setVisibility(View.VISIBLE);
                                    Animation animZoomInOut = AnimationUtils.loadAnimation(ShoppingCartActivity.this, R.anim.zoomin_zoomout_coloringbook);
                                    hand.startAnimation(animZoomInOut);
                                    zoom_in_out(arrow);
                                    arrow.setOnClickListener(new android.view.View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            hand.setVisibility(View.GONE);
                                            hand.clearAnimation();
                                            mediaPlayer.playSound(R.raw.click);
                                            Intent intent = new Intent(getApplicationContext(), ElephantShoppingActivity.class);
                                            Bundle bundle = new Bundle();
                                            // The four chosen items go to the next screen under
                                            // the key list_item, and finish removes this screen
                                            // from the back stack.
                                            bundle.putSerializable("list_item", selectedItems);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }
                                    });

                                }
                            }, 4000);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    // Reveals the list items one after another, each after an 800 ms delay animator
    private void doItemShowAnimation(int index, int length) {
        // The int animator only supplies timing: its end event at 800 ms does the work, and the
        // animated values are never read.
        GameUtils.startIntAnimator(new int[]{1, 1}, 800).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The chain stops at index == length. A pause suspends it until the activity
                // resumes.
                if (index < length) {
                    // Trace: index 0 appears 800 ms after the first call and index 3 after 3200
                    // ms. The call with index 4 waits once more and then stops.
                    zoom_in(itemViews.get(index));
                    itemViews.get(index).setVisibility(View.VISIBLE);
                    if (!paused) {
                        doItemShowAnimation((index + 1), (length));
                    } else {
                        // This position is already shown, so resuming starts at the next one. A
                        // pause right after the last view stores 4, and the resumed call then just
                        // ends.
                        pendingRevealIndex = index + 1;
                    }
                }
            }
        });

    }

    private void finishActivity() {
        if (handler != null) {
            // Drops the pending arrow prompt so it cannot run after the activity finishes.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        mediaPlayer.StopMp();
        finish();
        MyConstant.showNewApp = true;
        // Called after finish, so the exit uses the slide-out animation with no enter animation.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    private void setImages() {
        usedIndices.clear();
        selectedItems.clear();
        Random random = new Random();
        // Draws four distinct positions by retrying on repeats. With 32 items this ends quickly,
        // but it needs at least four items, or the retry loop never exits.
        for (int i = 0; i < 4; i++) {
            int randomIndex = random.nextInt(items.size());
            while (true) {
                Log.d("Main2", "while " + randomIndex);
                if (!usedIndices.contains(randomIndex)) {
                    break;
                }
                randomIndex = random.nextInt(items.size());
            }
            usedIndices.add(randomIndex);
            // A new Item copies the drawable and tag of the chosen entry rather than reusing the
            // entry from items.
            selectedItems.add(new Item(toyDrawables[randomIndex], items.get(randomIndex).getTag()));
        }
        currentIndex = 0;
        // Each of the four views gets the image and tag of the selected item at the same position;
        // both lists hold four entries.
        for (ImageView image : itemViews) {
            image.setImageResource(selectedItems.get(currentIndex).getItem());
            image.setTag(selectedItems.get(currentIndex).getTag());
            currentIndex++;
        }
    }

    private void animateClick(View view) {
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        // Overrides the duration from the resource with 100 ms.
        bounceAnimation.setDuration(100);
        view.startAnimation(bounceAnimation);
    }

    private void zoom_in_out(View view) {
        Animation slideInTop = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        slideInTop.setDuration(1000); // Animation duration
        view.startAnimation(slideInTop);
    }

    private void zoom_in(View view) {
        Animation slideInTop = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        slideInTop.setDuration(1000); // Animation duration
        view.startAnimation(slideInTop);
    }


    private void cart_move(View view) {
        Animation zoomIn = AnimationUtils.loadAnimation(this, R.anim.shake1);
        zoomIn.setDuration(1000); // Animation duration
        view.startAnimation(zoomIn);
    }

    /**
     * Skips the default back handling; finishActivity stops sound, closes the screen and sets its
     * own exit transition.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused = false;
        // Restarts a reveal chain that a pause interrupted, from the position saved in
        // doItemShowAnimation. The marker is cleared first so it is used only once.
        if (pendingRevealIndex >= 0) {
            int next = pendingRevealIndex;
            pendingRevealIndex = -1;
            doItemShowAnimation(next, itemViews.size());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only sets the flag; running animations go on, and the checks on this flag decide what is
        // skipped or held.
        paused = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again on every focus change, as onResume does.
        HideNavigation.hideBackButtonBar(this);

    }
}
