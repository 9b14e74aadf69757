/*
 * Runs a sharing game in which the child drags cookies from a pile into two animals' boxes until
 * both boxes hold the same number. onCreate binds the views and shows the easy/hard chooser. A
 * choice sets MyConstant.GAME_LEVEL and calls gameStart: its init picks the animals, the cookie
 * picture and the round's target, and setGame makes the pile draggable. Each accepted drop runs
 * cookies, which redraws the box and calls checkCookies to decide whether the round is won, the
 * full pile is split unevenly and cookies may move between boxes, or play goes on. All steps share
 * the count and target fields and are sequenced through one Handler's delayed runnables.
 */
package com.evlelor.preschool.learning.games.numbers;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.animals.MagicHatAnimals;
import com.evlelor.preschool.learning.games.core.MyDragListener;
import com.evlelor.preschool.learning.games.core.MyTouchListener;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;
import com.subhajit.rocketview.RocketAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Receives touch-down and drop callbacks from MyTouchListener and MyDragListener, which setGame
 * attaches to the pile cookies and the two boxes. It also handles clicks on the animals, the back
 * button and the lock overlay.
 */
public class NumBalancingActivity extends AppCompatActivity implements View.OnClickListener, MyTouchListener.ActionTouch, MyDragListener.ActionDragDrop {


    /**
     * Both lists are rebuilt and shuffled by init each round. Entries 0 and 1 of animals are the
     * MagicHatAnimals shown as animal1 and animal2, and entry 0 of cookies is the CookiesModel
     * whose picture fills every slot that round.
     */
    public ArrayList animals, cookies;
    public ConstraintLayout box1Layout;
    public ConstraintLayout box2Layout;
    public ConstraintLayout packetLayout;
    /**
     * Rounds won since the last restart, 0 to 5. Reaching 5 ends the game, and 0 marks the first
     * round, which gets the greeting, the hint hand and a fresh random easy target.
     */
    public int starCount = 0;
    /**
     * Cookies counted in box 1, kept at 0 to 10 by the ten slots. checkCookies may lower it by one
     * before a cookie is actually moved out.
     */
    public int box1Count = 0;
    public RelativeLayout balloonContainer;
    /**
     * Full-screen balloon view added to balloonContainer in onCreate; its end listener restarts
     * the game.
     */
    private RocketAnimation balloonAnimation;
    public ImageView redHighlight, blueHighlight, hintHand, starSlot1, starSlot2, starSlot3, starSlot4, starSlot5;

    public ImageView animal1, animal2, packetSlot1, packetSlot2, packetSlot3, packetSlot4, packetSlot5, packetSlot6, packetSlot7, packetSlot8, packetSlot9, packetSlot10, packetSlot11,
            packetSlot12, packetSlot13, packetSlot14, packetSlot15, packetSlot16, packetSlot17, packetSlot18, packetSlot19, packetSlot20, box1Slot1,
            box1Slot2, box1Slot3, box1Slot4, box1Slot5, box1Slot6, box1Slot7, box1Slot8, box1Slot9, box1Slot10, box2Slot1, box2Slot2, box2Slot3,
            box2Slot4, box2Slot5, box2Slot6, box2Slot7, box2Slot8, box2Slot9, box2Slot10;
    /**
     * Counterpart of box1Count for box 2, with the same 0 to 10 range.
     */
    public int box2Count = 0;
    /**
     * Filled lazily by saveToDataBase with the Games entries whose name matches the balance-it
     * string.
     */
    public ArrayList gameData;
    public SharedPreference preference;
    public DataBaseHelper dbHelper;
    public ImageView backButton;
    public ScoreUpdater scoreUpdater;
    /**
     * Slot view ids in display order. Index i is the (i+1)-th cookie of a box, so the first count
     * entries are the visible ones.
     */
    public final int[] box1Ids = new int[]{R.id.box1_c1, R.id.box1_c2, R.id.box1_c3, R.id.box1_c4, R.id.box1_c5, R.id.box1_c6, R.id.box1_c7, R.id.box1_c8, R.id.box1_c9, R.id.box1_c10};
    public final int[] box2Ids = new int[]{R.id.box2_c1, R.id.box2_c2, R.id.box2_c3, R.id.box2_c4, R.id.box2_c5, R.id.box2_c6, R.id.box2_c7, R.id.box2_c8, R.id.box2_c9, R.id.box2_c10};
    /**
     * Twenty pile slots. Easy mode uses only the first 12 and hard mode all 20, and the set-step
     * methods hide every slot from the target count up to index 19.
     */
    public final int[] packetIds = new int[]{R.id.packet_c1, R.id.packet_c2, R.id.packet_c3, R.id.packet_c4, R.id.packet_c5, R.id.packet_c6, R.id.packet_c7, R.id.packet_c8, R.id.packet_c9, R.id.packet_c10, R.id.packet_c11, R.id.packet_c12, R.id.packet_c13,
            R.id.packet_c14, R.id.packet_c15, R.id.packet_c16, R.id.packet_c17, R.id.packet_c18, R.id.packet_c19, R.id.packet_c20};

    /**
     * Star view ids, filled left to right by printStar, one per round won.
     */
    public final int[] starIds = new int[]{R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5};
    public LinearLayout lockLayout;
    public ConstraintLayout levelLayout;
    public ImageView easyButton;
    public ImageView hardButton;
    /**
     * Easy mode sets only targetTotal and hard mode only evenTarget or oddTarget. setHardStep
     * clears both hard targets each round; only gameRestart resets all three.
     */
    public int evenTarget, oddTarget, targetTotal;
    /**
     * Pile slots used by the current mode, set by setEasyStep (12 views) or setHardStep (20
     * views). The round's target must not exceed its length.
     */
    public ImageView[] cookieSlots;
    public MyMediaPlayer mediaPlayer;

    /**
     * Cookie being moved between boxes. extraCookiesDragListener takes it from the drag event's
     * local state and keeps it across events that carry none.
     */
    private View dragView;
    /**
     * Created with the activity on the main thread, so every delayed step runs on the UI thread.
     * onBackPressed and the finishing lifecycle paths drop all its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Slides both animals up into place over one second, sharing one Animation object. The start
     * sound is a greeting on the first round and a random try-again line on later rounds. One
     * second after the slide ends, boxComeAni brings in the boxes.
     */
    private void animalComes(ImageView img1, ImageView img2) {

        // Offsets are in pixels: the views start 600 px below their laid-out place, and
        // setFillAfter keeps them at the end position.
        Animation animation = new TranslateAnimation(0.0f, 0.0f, 600.0f, 0.0f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        img1.startAnimation(animation);
        img2.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

                if (NumBalancingActivity.this.starCount == 0) {
                    NumBalancingActivity.this.mediaPlayer.playSound(R.raw.boy_hi);
                } else {
                    NumBalancingActivity.this.randomTryAgainSound();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Chains the entrance, so the boxes start only after the animals have finished
                // moving.
                NumBalancingActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NumBalancingActivity.this.boxComeAni();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Plays the animal's frame animation and stops it after two seconds. The view's current
     * drawable must be an AnimationDrawable, so callers first set getAnimalAnimation. In
     * checkCookies' win path, equal counts with a sum of at least one mean both boxes got a cookie
     * this round, so cookies has already done this for both animals.
     */
    private void animalHappy(ImageView imageView) {

        final AnimationDrawable awesome = (AnimationDrawable) imageView.getDrawable();
        awesome.start();
        Runnable runnable = new Runnable() {

            public void run() {

                awesome.stop();
            }
        };
        if (this.handler != null) {
            this.handler.postDelayed(runnable, 2000);
        }
    }

    /**
     * Speaks the count just reached in a box. Only counts 1 to 10 have a sound; any other count
     * plays nothing.
     */
    private void animalSpeak(int count) {

        if (count == 1) {
            this.mediaPlayer.playSound(R.raw.n_1);
        } else if (count == 2) {
            this.mediaPlayer.playSound(R.raw.n_2);
        } else if (count == 3) {
            this.mediaPlayer.playSound(R.raw.n_3);
        } else if (count == 4) {
            this.mediaPlayer.playSound(R.raw.n_4);
        } else if (count == 5) {
            this.mediaPlayer.playSound(R.raw.n_5);
        } else if (count == 6) {
            this.mediaPlayer.playSound(R.raw.n_6);
        } else if (count == 7) {
            this.mediaPlayer.playSound(R.raw.n_7);
        } else if (count == 8) {
            this.mediaPlayer.playSound(R.raw.n_8);
        } else if (count == 9) {
            this.mediaPlayer.playSound(R.raw.n_9);
        } else if (count == 10) {
            this.mediaPlayer.playSound(R.raw.n_10);
        }
    }

    /**
     * Bounce used as click feedback, with its duration forced to 100 ms.
     */
    private void animateClick(View view) {

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    /**
     * Brings in box 1 at once, box 2 after 1 s and the pile after 2 s, then speaks the sharing
     * instruction at 3 s. At 3.5 s, after the last slide has ended, every slot is enabled again.
     * Only the first round also starts the hint hand.
     */
    private void boxComeAni() {

        this.box1Layout.setVisibility(View.VISIBLE);
        boxComes(this.box1Layout);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                NumBalancingActivity.this.box2Layout.setVisibility(View.VISIBLE);
                NumBalancingActivity.this.boxComes(NumBalancingActivity.this.box2Layout);
            }
        }, 1000);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                NumBalancingActivity.this.packetLayout.setVisibility(View.VISIBLE);
                NumBalancingActivity.this.boxComes(NumBalancingActivity.this.packetLayout);
                NumBalancingActivity.this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        NumBalancingActivity.this.mediaPlayer.playSound(R.raw.divide_equal_share);
                    }
                }, 1000);
            }
        }, 2000);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (NumBalancingActivity.this.starCount == 0) {
                    NumBalancingActivity.this.hintMove(NumBalancingActivity.this.hintHand);
                    NumBalancingActivity.this.enableBox1();
                    NumBalancingActivity.this.enableBox2();
                    NumBalancingActivity.this.enablePacket();
                    return;
                }
                NumBalancingActivity.this.enableBox1();
                NumBalancingActivity.this.enableBox2();
                NumBalancingActivity.this.enablePacket();
            }
        }, 3500);
    }

    /**
     * Slides a layout up from 1000 px below over one second with a boing. Fill-after keeps it at
     * its final position until gameRestart clears the animation.
     */
    private void boxComes(ConstraintLayout constraintLayout) {

        Animation animation = new TranslateAnimation(0.0f, 0.0f, 1000.0f, 0.0f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        constraintLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

                NumBalancingActivity.this.mediaPlayer.playSound(R.raw.random_anim_boing);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
    }

    // Once every cookie has been dropped, the round is won only if both boxes hold the same amount.
    private void checkCookies() {

        // This test passes only when the boxes together hold the round's target. A mode leaves its
        // unused targets at zero, and zero never matches because the sum is at least one right
        // after the increment in cookies. Example in easy mode with target 4: box1 3 and box2 1
        // give a sum of 4, which matches, but the counts differ, so the unbalanced branch runs.
        if (this.evenTarget == this.box2Count + this.box1Count || this.oddTarget == this.box2Count + this.box1Count || this.targetTotal == this.box2Count + this.box1Count) {
            if (this.box1Count == this.box2Count) {
                // Balanced round: every slot is locked and the box cookies' move listeners are
                // removed, so nothing can change during the celebration.
                disableBox1();
                disableBox2();
                disablePacket();

                for (int i = 0; i < this.box1Ids.length; i++) {
                    ((ImageView) findViewById(this.box1Ids[i])).setOnTouchListener(null);
                }
                for (int i = 0; i < this.box2Ids.length; i++) {
                    ((ImageView) findViewById(this.box2Ids[i])).setOnTouchListener(null);
                }
                this.mediaPlayer.playSound(R.raw.quest_complete);
                this.blueHighlight.setVisibility(View.VISIBLE);
                this.redHighlight.setVisibility(View.VISIBLE);
                fadeAnimtion(this.blueHighlight);
                fadeAnimtion(this.redHighlight);
                animalHappy(this.animal1);
                animalHappy(this.animal2);
                // starCount is raised before printStar so that the new star is filled. On the
                // fifth win the game ends here, and no new round is set up.
                this.starCount++;
                printStar();
                if (this.starCount == 5) {
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            NumBalancingActivity.this.randomWinSound();
                            NumBalancingActivity.this.showBalloon_or_Sticker();
                        }
                    }, 1000);
                    return;
                }
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        NumBalancingActivity.this.mediaPlayer.playSound(R.raw.thats_it);
                    }
                }, 1000);
                // Two seconds later the counts are zeroed before init, because init brings the
                // animals back in only when both counts are zero. setGame then reattaches the pile
                // and box listeners for the new round.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        NumBalancingActivity.this.box1Count = NumBalancingActivity.this.box2Count = 0;
                        NumBalancingActivity.this.blueHighlight.clearAnimation();
                        NumBalancingActivity.this.redHighlight.clearAnimation();
                        NumBalancingActivity.this.blueHighlight.setVisibility(View.INVISIBLE);
                        NumBalancingActivity.this.redHighlight.setVisibility(View.INVISIBLE);
                        NumBalancingActivity.this.init();
                        NumBalancingActivity.this.setGame();
                    }
                }, 2000);
                return;
            } else if (this.box1Count > this.box2Count) {
                this.box1Count--;
                disableBox2();
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        NumBalancingActivity.this.blueHighlight.setVisibility(View.VISIBLE);
                        NumBalancingActivity.this.fadeAnimtion(NumBalancingActivity.this.blueHighlight);
                        NumBalancingActivity.this.randomUnbalancedSound();
                    }
                }, 500);
            } else {
                // Mirror case: box 2 holds more, so its count drops now and box 1's slots are
                // disabled while the red highlight flashes.
                this.box2Count--;
                disableBox1();
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        NumBalancingActivity.this.redHighlight.setVisibility(View.VISIBLE);
                        NumBalancingActivity.this.fadeAnimtion(NumBalancingActivity.this.redHighlight);
                        NumBalancingActivity.this.randomUnbalancedSound();
                    }
                }, 500);
            }
            // Reached only when the full pile is split unevenly. From here on, cookies move
            // between the boxes instead of coming from the pile.
            extraCookiesDrag();
        }
    }

    /**
     * Shows both animals 300 ms after init and starts their entrance, which chains into the boxes
     * and the pile.
     */
    private void comesIteam() {

        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                NumBalancingActivity.this.animal2.setVisibility(View.VISIBLE);
                NumBalancingActivity.this.animal1.setVisibility(View.VISIBLE);
                NumBalancingActivity numBalancingActivity = NumBalancingActivity.this;
                numBalancingActivity.animalComes(numBalancingActivity.animal1, NumBalancingActivity.this.animal2);
            }
        }, 300);
    }

    /**
     * Counts a cookie that has just landed in box1Layout or box2Layout, whether from the pile or
     * from the other box. It redraws that box's first count slots with the round's cookie picture,
     * animates the animal and speaks the count, then lets checkCookies judge the split.
     */
    private void cookies(ConstraintLayout constraintLayout) {

        if (constraintLayout.getId() == R.id.box1Layout) {

            this.box1Count++;

            for (int i = 0; i < this.box1Ids.length; i++) {
                if (i < this.box1Count) {
                    ((ImageView) findViewById(this.box1Ids[i])).setImageResource(((CookiesModel) this.cookies.get(0)).getCookImg());
                    ((ImageView) findViewById(this.box1Ids[i])).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(this.box1Ids[i])).setAlpha(1.0f);

                    ((ImageView) findViewById(this.box1Ids[i])).setEnabled(true);
                }
            }
            // A box has ten slots, so at ten its drop listener is removed. Below ten, a fresh
            // MyDragListener replaces whatever listener was there, including an
            // extraCookiesDragListener.
            if (this.box1Count == 10) {
                this.box1Layout.setOnDragListener(null);
            } else {
                this.box1Layout.setOnDragListener(new MyDragListener(this));
            }
            this.animal1.setImageResource(((MagicHatAnimals) this.animals.get(0)).getAnimalAnimation());
            animalHappy(this.animal1);
            animalSpeak(this.box1Count);
            checkCookies();
            // Encouragement at 70 percent of a target above 7, using integer division. Example:
            // targetTotal 10 gives 10 * 70 / 100 = 7, so the seventh cookie in this box plays a
            // cheer, and targetTotal 8 gives 5. A target left at zero gives zero, which a count
            // that has just been raised never equals.
            int target = this.targetTotal;

            if (target > 7) {
                int count = this.box1Count;
                if (count == ((target * 70) / 100) || count == ((this.evenTarget * 70) / 100) || count == ((this.oddTarget * 70) / 100)) {
                    randomAppreciateSound();
                    return;
                }
            }
        } else if (constraintLayout.getId() == R.id.box2Layout) {
            this.box2Count++;
            for (int i = 0; i < this.box2Ids.length; i++) {
                if (i < this.box2Count) {
                    ((ImageView) findViewById(this.box2Ids[i])).setImageResource(((CookiesModel) this.cookies.get(0)).getCookImg());
                    ((ImageView) findViewById(this.box2Ids[i])).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(this.box2Ids[i])).setEnabled(true);
                }
            }
            if (this.box2Count == 10) {
                this.box2Layout.setOnDragListener(null);
            } else {
                this.box2Layout.setOnDragListener(new MyDragListener(this));
            }
            this.animal2.setImageResource(((MagicHatAnimals) this.animals.get(1)).getAnimalAnimation());
            animalHappy(this.animal2);
            animalSpeak(this.box2Count);
            checkCookies();
            int target = this.targetTotal;

            if (target > 7) {
                int count = this.box2Count;
                if (count == ((target * 70) / 100) || count == ((this.evenTarget * 70) / 100) || count == ((this.oddTarget * 70) / 100)) {
                    randomAppreciateSound();
                }
            }
        }
    }

    /**
     * disableBox1, disableBox2 and disablePacket are used while entrances or celebrations run;
     * enableBox1, enableBox2 and enablePacket in boxComeAni undo them.
     */
    private void disableBox1() {

        for (int i = 0; i < this.box1Ids.length; i++) {
            ((ImageView) findViewById(this.box1Ids[i])).setEnabled(false);
        }
    }

    private void disableBox2() {

        for (int i = 0; i < this.box2Ids.length; i++) {
            ((ImageView) findViewById(this.box2Ids[i])).setEnabled(false);
        }
    }

    private void disablePacket() {

        for (int i = 0; i < this.packetIds.length; i++) {
            ((ImageView) findViewById(this.packetIds[i])).setEnabled(false);
        }
    }

    /**
     * Meaningful on ACTION_DRAG_ENDED, where getResult reports whether a drop listener returned
     * true. A true result here means the dragged cookie was not placed and must reappear.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {

        return !dragEvent.getResult();
    }

    /**
     * Loops over box1Layout's child count rather than box1Ids.length, so it relies on that layout
     * having no more children than box1Ids has entries.
     */
    private void enableBox1() {

        for (int i = 0; i < this.box1Layout.getChildCount(); i++) {
            ((ImageView) findViewById(this.box1Ids[i])).setEnabled(true);
        }
    }

    private void enableBox2() {

        for (int i = 0; i < this.box2Ids.length; i++) {
            ((ImageView) findViewById(this.box2Ids[i])).setEnabled(true);
        }
    }

    private void enablePacket() {

        for (int i = 0; i < this.packetIds.length; i++) {
            ((ImageView) findViewById(this.packetIds[i])).setEnabled(true);
        }
    }

    // Lets the cookies already in the boxes be dragged from one box to the other.
    private void extraCookiesDrag() {
        // The bound i <= count covers the heavier box's cookies after checkCookies lowered its
        // count. Example: box 1 drawn with 3 cookies and lowered to 2 gets listeners on slots 0, 1
        // and 2. Each slot gets a MyExtraTouchListener naming its box, and both layouts switch to
        // extraCookiesDragListener. All tags are 1, so any cookie matches any box.
        for (int i = 0; i < this.box1Ids.length; i++) {
            if (i <= this.box1Count) {
                ((ImageView) findViewById(this.box1Ids[i])).setOnTouchListener(new MyExtraTouchListener(1));
                ((ImageView) findViewById(this.box1Ids[i])).setTag(1);
                this.box1Layout.setOnDragListener(new extraCookiesDragListener());
                this.box1Layout.setTag(1);
            }
        }
        for (int i = 0; i < this.box2Ids.length; i++) {
            if (i <= this.box2Count) {
                ((ImageView) findViewById(this.box2Ids[i])).setOnTouchListener(new MyExtraTouchListener(2));
                ((ImageView) findViewById(this.box2Ids[i])).setTag(1);
                this.box2Layout.setOnDragListener(new extraCookiesDragListener());
                this.box2Layout.setTag(1);
            }
        }
    }

    /**
     * Flashes a box highlight with the fade_in_out animation. The highlight stays on until the
     * round reset or gameRestart clears the animation and hides it.
     */
    private void fadeAnimtion(ImageView imageView) {

        imageView.startAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.fade_in_out));
    }

    /**
     * Runs when the balloon animation ends after the fifth win. It zeroes the stars, counts and
     * all three targets, hides the animals, boxes, pile, highlights and hint, blanks the five
     * stars and shows the level chooser again. clearAnimation drops the fill-after entrance
     * transforms so the next entrance starts fresh.
     */
    private void gameRestart() {

        this.starCount = 0;
        this.box1Count = 0;
        this.box2Count = 0;
        this.evenTarget = 0;
        this.oddTarget = 0;
        this.targetTotal = 0;
        this.animal1.clearAnimation();
        this.animal2.clearAnimation();
        this.box1Layout.clearAnimation();
        this.box2Layout.clearAnimation();
        this.packetLayout.clearAnimation();
        this.animal1.setVisibility(View.INVISIBLE);
        this.animal2.setVisibility(View.INVISIBLE);
        this.box1Layout.setVisibility(View.INVISIBLE);
        this.box2Layout.setVisibility(View.INVISIBLE);
        this.packetLayout.setVisibility(View.INVISIBLE);
        this.blueHighlight.clearAnimation();
        this.redHighlight.clearAnimation();
        this.blueHighlight.setVisibility(View.INVISIBLE);
        this.redHighlight.setVisibility(View.INVISIBLE);
        this.packetLayout.setVisibility(View.INVISIBLE);
        this.hintHand.setVisibility(View.INVISIBLE);
        this.starSlot1.setImageResource(R.drawable.star_blank);
        this.starSlot2.setImageResource(R.drawable.star_blank);
        this.starSlot3.setImageResource(R.drawable.star_blank);
        this.starSlot4.setImageResource(R.drawable.star_blank);
        this.starSlot5.setImageResource(R.drawable.star_blank);
        setEasyAndHard();
    }

    /**
     * Shows the lock overlay unless the profile is subscribed; a click on the overlay opens the
     * subscription screen. It then sets up the round, binds the listeners and disables every slot,
     * so no drag starts before boxComeAni enables them.
     */
    private void gameStart() {

        if (!preference.getIsSubscribed(this)) {
            lockLayout.setVisibility(View.VISIBLE);
        } else {
            lockLayout.setVisibility(View.GONE);
        }
        init();
        setGame();
        disablePacket();
        disableBox2();
        disableBox1();
    }

    /**
     * Returns the entries of the shared game list whose localized name equals category, or an
     * empty list if none match.
     */
    private ArrayList<Games> getGameData(String category) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> arrayList = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(category)) {
                arrayList.add(gameList.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Scans the selected profile's report rows for one whose column 1 equals category and wraps
     * columns 2 and 3 in a ReportData. Returns null when no row matches, which saveToDataBase
     * treats as a first play.
     */
    private ReportData getReportData(String category) {
        Cursor allDataReport = dbHelper.getAllDataReport(preference.getSelectedProfile(this));
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(category)) {
                return new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
            }
        }
        return null;
    }

    /**
     * Slides the hint hand 450 px to the right over two seconds, with no repeat limit. It runs
     * only on the first round.
     */
    private void hintMove(ImageView imageView) {
        Animation animation = new TranslateAnimation(0.0f, 450.0f, 0.0f, 0.0f);
        animation.setDuration(2000);
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
        animation.setRepeatMode(-1);
        // The hand keeps moving until actionTouchDown clears it.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
    }

    /**
     * Prepares one round. A freshly shuffled list of 13 animals supplies the two shown, and a
     * shuffled list of four cookie pictures supplies the one picture used this round. Every box
     * slot is then blanked, and MyConstant.GAME_LEVEL picks the step: 2 gives hard, and any other
     * value gives easy.
     */
    private void init() {

        this.animals = new ArrayList<>();
        this.animals.clear();
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_lion_a, R.drawable.hat_lion_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_tiger_a, R.drawable.hat_tiger_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_elephant_a, R.drawable.hat_elephant_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_giraffe_a, R.drawable.hat_girafe_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_monkey_a, R.drawable.hat_monkey_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_panda_a, R.drawable.hat_panda_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_bear_a, R.drawable.hat_bear_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_zebra_a, R.drawable.hat_zebra_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_fox_a, R.drawable.hat_fox_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_koala_a, R.drawable.hat_koala_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_racoon_a, R.drawable.hat_racoon_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_bunny_a, R.drawable.hat_bunny_smile_face, this.animals);
        AlphaCollectionHelper.addMagicHatAnimal(R.drawable.hat_lama_a, R.drawable.hat_lama_smile_face, this.animals);
        // Shuffling before taking entries 0 and 1 gives a random pair of animals each round.
        Collections.shuffle(this.animals);
        this.animal1.setImageResource(((MagicHatAnimals) this.animals.get(0)).getAnimalImgs());
        this.animal2.setImageResource(((MagicHatAnimals) this.animals.get(1)).getAnimalImgs());

        this.cookies = new ArrayList<>();
        this.cookies.clear();

        this.cookies.add(new CookiesModel(R.drawable.balancing_candy1));
        this.cookies.add(new CookiesModel(R.drawable.balancing_candy2));
        this.cookies.add(new CookiesModel(R.drawable.balancing_biscuit));
        this.cookies.add(new CookiesModel(R.drawable.balancing_biscuit2));
        // Entry 0 after this shuffle is the only picture used for pile and box cookies until the
        // next init.
        Collections.shuffle(this.cookies);
        this.box1Slot1.setImageResource(0);
        this.box1Slot6.setImageResource(0);
        this.box1Slot2.setImageResource(0);
        this.box1Slot7.setImageResource(0);
        this.box1Slot3.setImageResource(0);
        this.box1Slot8.setImageResource(0);
        this.box1Slot4.setImageResource(0);
        this.box1Slot9.setImageResource(0);
        this.box1Slot5.setImageResource(0);
        this.box1Slot10.setImageResource(0);
        this.box2Slot1.setImageResource(0);
        this.box2Slot6.setImageResource(0);
        this.box2Slot2.setImageResource(0);
        this.box2Slot7.setImageResource(0);
        this.box2Slot3.setImageResource(0);
        this.box2Slot8.setImageResource(0);
        this.box2Slot4.setImageResource(0);
        this.box2Slot9.setImageResource(0);
        this.box2Slot5.setImageResource(0);
        this.box2Slot10.setImageResource(0);

        if (MyConstant.GAME_LEVEL == 2) {
            setHardStep();
        } else {
            setEasyStep();
        }

        // gameStart and the round reset both arrive with zero counts, so the animals enter and
        // every slot stays disabled until that entrance enables them.
        if (this.box1Count == 0 && this.box2Count == 0) {
            comesIteam();
            disableBox1();
            disableBox2();
            disablePacket();
        }
    }

    /**
     * Fills stars 1 to starCount with the full star image. The sparkle slot is chosen by
     * starCount, not by i, so the burst lands on the newest star, once for each filled star.
     */
    private void printStar() {

        for (int i = 0; i < this.starIds.length; i++) {
            if (i < this.starCount) {
                if (this.starCount == 1) {
                    startOneShotParticle(this.starSlot1);
                } else if (this.starCount == 2) {
                    startOneShotParticle(this.starSlot2);
                } else if (this.starCount == 3) {
                    startOneShotParticle(this.starSlot3);
                } else if (this.starCount == 4) {
                    startOneShotParticle(this.starSlot4);
                } else if (this.starCount == 5) {
                    startOneShotParticle(this.starSlot5);
                }
                ((ImageView) findViewById(this.starIds[i])).setImageResource(R.drawable.s_star);
            }
        }
    }

    /**
     * Picks one of three encouragements; only randomInt results 1 to 3 play a sound.
     */
    private void randomAppreciateSound() {

        int choice = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(3, 1);
        if (choice == 1) {
            this.mediaPlayer.playSound(R.raw.doing_great);
        } else if (choice == 2) {
            this.mediaPlayer.playSound(R.raw.keep_going);
        } else if (choice == 3) {
            this.mediaPlayer.playSound(R.raw.almost_there);
        }
    }

    /**
     * Chooses between two win lines; only results 1 and 2 play a sound.
     */
    private void randomWinSound() {

        int choice = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(2, 1);
        if (choice == 1) {
            this.mediaPlayer.playSound(R.raw.awesome_did_it);
        } else if (choice == 2) {
            this.mediaPlayer.playSound(R.raw.awesome_you_did_it);
        }
    }

    /**
     * Played half a second after an unbalanced full pile; only results 1 and 2 play a line.
     */
    private void randomUnbalancedSound() {

        int choice = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(2, 1);
        if (choice == 1) {
            this.mediaPlayer.playSound(R.raw.this_one_has_too_many);
        } else if (choice == 2) {
            this.mediaPlayer.playSound(R.raw.try_moving_some_to_the_other_side);
        }
    }

    /**
     * Used by animalComes on every round after the first; only results 1 to 3 play.
     */
    private void randomTryAgainSound() {

        int choice = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(3, 1);
        if (choice == 1) {
            this.mediaPlayer.playSound(R.raw.lets_try_another_one);
        } else if (choice == 2) {
            this.mediaPlayer.playSound(R.raw.now_lets_start_again);
        } else if (choice == 3) {
            this.mediaPlayer.playSound(R.raw.one_more_time);
        }
    }

    /**
     * For each Games entry of this game, adds points to the report row of its category for the
     * selected profile. A missing row is inserted with play count 1. An existing row gets its play
     * count plus one and its score plus points, floored at zero. Example: a stored score of 3 with
     * points -5 gives -2, which is saved as 0.
     */
    private void saveToDataBase(int points) {
        if (gameData == null || gameData.isEmpty()) {
            gameData = getGameData(getString(R.string.num_balance_it));
        }
        int selectedProfile = preference.getSelectedProfile(this);
        for (int i = 0; i < gameData.size(); i++) {
            String category = getString(((Games) gameData.get(i)).getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dbHelper.insertDataReport(category, 1, points, selectedProfile, false);
            } else {
                int score = reportData.getScore();
                points = score + points;
                if (points < 0) {
                    points = 0;
                }
                dbHelper.updateDataReport(category, reportData.getPlay_count() + 1, points, selectedProfile);
            }
        }
    }


    /**
     * Shows the level chooser, with the spoken prompt 100 ms later. Each button writes
     * MyConstant.GAME_LEVEL, a static field read by init, calls gameStart and then hides the
     * chooser. Called from onCreate and gameRestart; each call replaces the earlier click
     * listeners.
     */
    private void setEasyAndHard() {

        this.levelLayout.setVisibility(View.VISIBLE);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                NumBalancingActivity.this.mediaPlayer.playSound(R.raw.chose_one_of_the_games);
            }
        }, 100);
        this.easyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                NumBalancingActivity.this.mediaPlayer.playSound(R.raw.button_click);
                NumBalancingActivity.this.mediaPlayer.playSound(R.raw.easy);
                MyConstant.GAME_LEVEL = 1;
                NumBalancingActivity.this.gameStart();
                NumBalancingActivity.this.levelLayout.setVisibility(View.GONE);
            }
        });
        this.hardButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                NumBalancingActivity.this.mediaPlayer.playSound(R.raw.button_click);
                NumBalancingActivity.this.mediaPlayer.playSound(R.raw.hard);
                MyConstant.GAME_LEVEL = 2;
                NumBalancingActivity.this.gameStart();
                NumBalancingActivity.this.levelLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Easy mode uses the first 12 pile slots: it blanks them, fills the first targetTotal with the
     * round's cookie and hides the rest.
     */
    private void setEasyStep() {
        ImageView[] imageViewArr = new ImageView[12];
        imageViewArr[0] = this.packetSlot1;
        imageViewArr[1] = this.packetSlot2;
        imageViewArr[2] = this.packetSlot3;
        imageViewArr[3] = this.packetSlot4;
        imageViewArr[4] = this.packetSlot5;
        imageViewArr[5] = this.packetSlot6;
        imageViewArr[6] = this.packetSlot7;
        imageViewArr[7] = this.packetSlot8;
        imageViewArr[8] = this.packetSlot9;
        imageViewArr[9] = this.packetSlot10;
        imageViewArr[10] = this.packetSlot11;
        imageViewArr[11] = this.packetSlot12;
        this.cookieSlots = imageViewArr;
        int i = 0;
        while (true) {
            ImageView[] imageViewArr2 = this.cookieSlots;
            if (i >= imageViewArr2.length) {
                break;
            }
            imageViewArr2[i].setImageResource(0);
            i++;
        }
        // The first round starts with 2 or 4 cookies, each following round adds two more.
        if (this.starCount == 0) {
            // A randomInt result above 2 gives 4 cookies; any other result gives 2.
            this.targetTotal = com.google.android.gms.internal.firebase_auth_api.GameUtils.randomInt(10, 2) > 2 ? 4 : 2;
        } else {
            // A game starting at 4 goes through 4, 6, 8, 10 and 12 over its five rounds, which
            // exactly fills the 12 slots of cookieSlots.
            this.targetTotal += 2;
        }
        for (int slot = 0; slot < this.targetTotal; slot++) {
            this.cookieSlots[slot].setVisibility(View.VISIBLE);
            this.cookieSlots[slot].setAlpha(1.0f);
            this.cookieSlots[slot].setImageResource(((CookiesModel) this.cookies.get(0)).getCookImg());
            this.cookieSlots[slot].setEnabled(true);
            ((CookiesModel) this.cookies.get(0)).getCookImg();
        }
        // Hides and disables pile slots from index 19 down to targetTotal. Example: targetTotal 4
        // leaves indexes 0 to 3 showing and hides the other 16.
        for (int slot = 19; slot > this.targetTotal - 1; slot--) {
            ((ImageView) findViewById(this.packetIds[slot])).setVisibility(View.GONE);
            ((ImageView) findViewById(this.packetIds[slot])).setEnabled(false);
        }
    }

    /**
     * Attaches the drag-start touch listener to all 20 pile slots and a MyDragListener to each
     * box, replacing any extraCookiesDragListener left from the last round. Every pile slot and
     * both boxes get tag 1, and actionDrop accepts a drop only when the tags are equal, so any
     * pile cookie may go into either box.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void setGame() {

        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot1);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot2);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot3);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot4);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot5);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot6);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot7);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot8);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot9);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot10);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot11);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot12);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot13);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot14);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot15);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot16);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot17);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot18);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot19);
        AlphaCollectionHelper.attachTouchListener(this, this.packetSlot20);

        this.box1Layout.setOnDragListener(new MyDragListener(this));
        this.box2Layout.setOnDragListener(new MyDragListener(this));

        this.packetSlot1.setTag(1);
        this.packetSlot2.setTag(1);
        this.packetSlot3.setTag(1);
        this.packetSlot4.setTag(1);
        this.packetSlot5.setTag(1);
        this.packetSlot6.setTag(1);
        this.packetSlot7.setTag(1);
        this.packetSlot8.setTag(1);
        this.packetSlot9.setTag(1);
        this.packetSlot10.setTag(1);
        this.packetSlot11.setTag(1);
        this.packetSlot12.setTag(1);
        this.packetSlot13.setTag(1);
        this.packetSlot14.setTag(1);
        this.packetSlot15.setTag(1);
        this.packetSlot16.setTag(1);
        this.packetSlot17.setTag(1);
        this.packetSlot18.setTag(1);
        this.packetSlot19.setTag(1);
        this.packetSlot20.setTag(1);
        this.box1Layout.setTag(1);
        this.box2Layout.setTag(1);
    }

    /**
     * Hard mode uses all 20 pile slots. The total is a + 8 with a from randomIndex(12), and the
     * loops below need the chosen target to be at most 20, the length of cookieSlots.
     */
    private void setHardStep() {
        ImageView[] imageViewArr = new ImageView[20];
        imageViewArr[0] = this.packetSlot1;
        imageViewArr[1] = this.packetSlot2;
        imageViewArr[2] = this.packetSlot3;
        imageViewArr[3] = this.packetSlot4;
        imageViewArr[4] = this.packetSlot5;
        imageViewArr[5] = this.packetSlot6;
        imageViewArr[6] = this.packetSlot7;
        imageViewArr[7] = this.packetSlot8;
        imageViewArr[8] = this.packetSlot9;
        imageViewArr[9] = this.packetSlot10;
        imageViewArr[10] = this.packetSlot11;
        imageViewArr[11] = this.packetSlot12;
        imageViewArr[12] = this.packetSlot13;
        imageViewArr[13] = this.packetSlot14;
        imageViewArr[14] = this.packetSlot15;
        imageViewArr[15] = this.packetSlot16;
        imageViewArr[16] = this.packetSlot17;
        imageViewArr[17] = this.packetSlot18;
        imageViewArr[18] = this.packetSlot19;
        imageViewArr[19] = this.packetSlot20;
        this.cookieSlots = imageViewArr;
        int i = 0;
        while (true) {
            ImageView[] imageViewArr2 = this.cookieSlots;
            if (i >= imageViewArr2.length) {
                break;
            }
            imageViewArr2[i].setImageResource(0);
            i++;
        }
        // Example: a = 4 gives total 12, which is even, so evenTarget is 12; indexes 0 to 11 show
        // and 12 to 19 are hidden.
        int a = androidx.core.app.GameHelpers.randomIndex(12);
        int total = a + 8;
        // The target of an earlier round is cleared, so checkCookies matches only this round's.
        this.evenTarget = this.oddTarget = 0;
        if (total % 2 == 0) {
            this.evenTarget = total;
            for (int slot = 0; slot < this.evenTarget; slot++) {
                this.cookieSlots[slot].setVisibility(View.VISIBLE);
                this.cookieSlots[slot].setAlpha(1.0f);
                this.cookieSlots[slot].setImageResource(((CookiesModel) this.cookies.get(0)).getCookImg());
                ((CookiesModel) this.cookies.get(0)).getCookImg();
                this.cookieSlots[slot].setEnabled(true);
            }
            for (int slot = 19; slot > this.evenTarget - 1; slot--) {
                ((ImageView) findViewById(this.packetIds[slot])).setVisibility(View.GONE);
                ((ImageView) findViewById(this.packetIds[slot])).setEnabled(false);
            }
        } else {
            // Subtracting one from an odd a + 8 gives an even number, so both targets are always
            // even and can be split evenly between the two boxes. Example: a = 3 gives total = 11,
            // which is odd, so oddTarget = 10.
            this.oddTarget = a + 7;
            for (int slot = 0; slot < this.oddTarget; slot++) {
                this.cookieSlots[slot].setVisibility(View.VISIBLE);
                this.cookieSlots[slot].setAlpha(1.0f);
                this.cookieSlots[slot].setImageResource(((CookiesModel) this.cookies.get(0)).getCookImg());
                ((CookiesModel) this.cookies.get(0)).getCookImg();
                this.cookieSlots[slot].setEnabled(true);
            }
            for (int slot = 19; slot > this.oddTarget - 1; slot--) {
                ((ImageView) findViewById(this.packetIds[slot])).setVisibility(View.GONE);
                ((ImageView) findViewById(this.packetIds[slot])).setEnabled(false);
            }
        }
    }

    /**
     * Binds every view from the layout, adds the click listeners for the animals, back button and
     * lock overlay, and hides the game pieces so nothing shows before a level is chosen. It must
     * run before setEasyAndHard, which uses levelLayout and the level buttons.
     */
    private void setViewId() {
        this.lockLayout = (LinearLayout) findViewById(R.id.lock);
        this.levelLayout = (ConstraintLayout) findViewById(R.id.lay_level);
        this.easyButton = (ImageView) findViewById(R.id.game_easy);
        this.hardButton = (ImageView) findViewById(R.id.game_hard);
        this.balloonContainer = (RelativeLayout) findViewById(R.id.balloonContainer);
        this.animal1 = (ImageView) findViewById(R.id.animal1);
        this.animal2 = (ImageView) findViewById(R.id.animal2);
        this.box1Layout = (ConstraintLayout) findViewById(R.id.box1Layout);
        this.box2Layout = (ConstraintLayout) findViewById(R.id.box2Layout);
        this.box1Slot1 = (ImageView) findViewById(R.id.box1_c1);
        this.box1Slot2 = (ImageView) findViewById(R.id.box1_c2);
        this.box1Slot3 = (ImageView) findViewById(R.id.box1_c3);
        this.box1Slot4 = (ImageView) findViewById(R.id.box1_c4);
        this.box1Slot5 = (ImageView) findViewById(R.id.box1_c5);
        this.box1Slot6 = (ImageView) findViewById(R.id.box1_c6);
        this.box1Slot7 = (ImageView) findViewById(R.id.box1_c7);
        this.box1Slot8 = (ImageView) findViewById(R.id.box1_c8);
        this.box1Slot9 = (ImageView) findViewById(R.id.box1_c9);
        this.box1Slot10 = (ImageView) findViewById(R.id.box1_c10);
        this.box2Slot1 = (ImageView) findViewById(R.id.box2_c1);
        this.box2Slot2 = (ImageView) findViewById(R.id.box2_c2);
        this.box2Slot3 = (ImageView) findViewById(R.id.box2_c3);
        this.box2Slot4 = (ImageView) findViewById(R.id.box2_c4);
        this.box2Slot5 = (ImageView) findViewById(R.id.box2_c5);
        this.box2Slot6 = (ImageView) findViewById(R.id.box2_c6);
        this.box2Slot7 = (ImageView) findViewById(R.id.box2_c7);
        this.box2Slot8 = (ImageView) findViewById(R.id.box2_c8);
        this.box2Slot9 = (ImageView) findViewById(R.id.box2_c9);
        this.box2Slot10 = (ImageView) findViewById(R.id.box2_c10);
        this.packetSlot1 = (ImageView) findViewById(R.id.packet_c1);
        this.packetSlot2 = (ImageView) findViewById(R.id.packet_c2);
        this.packetSlot3 = (ImageView) findViewById(R.id.packet_c3);
        this.packetSlot4 = (ImageView) findViewById(R.id.packet_c4);
        this.packetSlot5 = (ImageView) findViewById(R.id.packet_c5);
        this.packetSlot6 = (ImageView) findViewById(R.id.packet_c6);
        this.packetSlot7 = (ImageView) findViewById(R.id.packet_c7);
        this.packetSlot8 = (ImageView) findViewById(R.id.packet_c8);
        this.packetSlot9 = (ImageView) findViewById(R.id.packet_c9);
        this.packetSlot10 = (ImageView) findViewById(R.id.packet_c10);
        this.packetSlot11 = (ImageView) findViewById(R.id.packet_c11);
        this.packetSlot12 = (ImageView) findViewById(R.id.packet_c12);
        this.packetSlot13 = (ImageView) findViewById(R.id.packet_c13);
        this.packetSlot14 = (ImageView) findViewById(R.id.packet_c14);
        this.packetSlot15 = (ImageView) findViewById(R.id.packet_c15);
        this.packetSlot16 = (ImageView) findViewById(R.id.packet_c16);
        this.packetSlot17 = (ImageView) findViewById(R.id.packet_c17);
        this.packetSlot18 = (ImageView) findViewById(R.id.packet_c18);
        this.packetSlot19 = (ImageView) findViewById(R.id.packet_c19);
        this.packetSlot20 = (ImageView) findViewById(R.id.packet_c20);
        this.redHighlight = (ImageView) findViewById(R.id.red_highlighted);
        this.blueHighlight = (ImageView) findViewById(R.id.blue_highlighted);
        this.backButton = (ImageView) findViewById(R.id.backBtn);
        this.hintHand = (ImageView) findViewById(R.id.hintsHand1);
        this.packetLayout = (ConstraintLayout) findViewById(R.id.packetLayout);
        this.starSlot1 = (ImageView) findViewById(R.id.s1);
        this.starSlot2 = (ImageView) findViewById(R.id.s2);
        this.starSlot3 = (ImageView) findViewById(R.id.s3);
        this.starSlot4 = (ImageView) findViewById(R.id.s4);
        this.starSlot5 = (ImageView) findViewById(R.id.s5);
        this.animal1.setOnClickListener(this);
        this.animal2.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.lockLayout.setOnClickListener(this);
        this.animal1.setVisibility(View.INVISIBLE);
        this.animal2.setVisibility(View.INVISIBLE);
        this.box1Layout.setVisibility(View.INVISIBLE);
        this.box2Layout.setVisibility(View.INVISIBLE);
        this.packetLayout.setVisibility(View.INVISIBLE);
        this.blueHighlight.setVisibility(View.INVISIBLE);
        this.redHighlight.setVisibility(View.INVISIBLE);
        this.hintHand.setVisibility(View.INVISIBLE);
    }

    /**
     * Saves the win through ScoreUpdater, then picks a reward with nextInt(3). A result of 1 opens
     * the sticker book and 2 the diamond reward; each first stores an Intent for this activity in
     * MyConstant.intent and finishes. A result of 0 plays the balloons in place, and their end
     * listener then restarts the game.
     */
    private void showBalloon_or_Sticker() {
        this.scoreUpdater.saveToDataBase(1, 1, getString(R.string.num_balance_it), true);
        int nextInt = new Random().nextInt(3);
        if (nextInt == 1) {
            MyConstant.intent = new Intent(getApplicationContext(), NumBalancingActivity.class);
            finish();
            startActivity(new Intent(this, StickerBookActivity.class));
        } else if (nextInt == 2) {
            MyConstant.intent = new Intent(getApplicationContext(), NumBalancingActivity.class);
            finish();
            startActivity(new Intent(this, DiamonRewardActivity.class));
        } else {
            startBalloon();
        }
    }

    /**
     * Shows the container and starts the balloons only when the view reports it is ready.
     */
    private void startBalloon() {
        this.box1Count = 0;
        RocketAnimation rocketAnimation = this.balloonAnimation;
        if (rocketAnimation != null && rocketAnimation.isItReady()) {
            androidx.core.app.GameHelpers.appendIntAndLog(new StringBuilder("TempData.BALLOON_WIDTH: "), "dsds", TempData.BALLOON_WIDTH);
            this.balloonContainer.setVisibility(View.VISIBLE);
            this.balloonAnimation.start(15);
        }
    }

    /**
     * Plays a chime and sends a one-shot burst of 10 sparkles from the star view. Each sparkle
     * lives 600 ms and moves at a speed between 0.15 and 0.5.
     */
    private void startOneShotParticle(ImageView imageView) {
        this.mediaPlayer.playSound(R.raw.drag_right);
        new ParticleSystem(this, 100, R.drawable.sparkle, 600).setSpeedRange(0.15f, 0.5f).oneShot(imageView, 10);
    }

    public void actionDragEnded(View view, View dragView, DragEvent event) {

    }

    /**
     * Clears any running animation on the pile cookie as its drag begins.
     */
    public void actionDragStarted(View view, View dragView, DragEvent event) {

        dragView.clearAnimation();
    }

    /**
     * Handles a drop on a box from the pile. Tags set by setGame always match, so the cookie is
     * hidden from the pile and counted by cookies; on a mismatch the cookie is shown again with
     * the wrong-drop sound. A null dragView is only logged.
     */
    public void actionDrop(View view, View dragView, DragEvent event) {
        if (dragView != null) {
            Log.d("DRAG_TEST1111", dragView.getTag() + " : " + view.getTag());
            if (dragView.getTag().equals(view.getTag())) {
                dragView.setVisibility(View.INVISIBLE);
                view.setVisibility(View.VISIBLE);
                cookies((ConstraintLayout) view);
                this.mediaPlayer.playSound(R.raw.drag_right);
                return;
            }
            this.mediaPlayer.playSound(R.raw.drag_wrong);
            dragView.setVisibility(View.VISIBLE);
            Log.d("DRAG_TEST1111", "NOT_EQUAL");
            return;
        }
        Log.d("DRAG_TEST1111", "NULL");
    }

    /**
     * Any touch on a pile cookie ends the first-round hint; this clearAnimation is the only thing
     * that stops the repeating hand.
     */
    public void actionTouchDown(View view, MotionEvent motionEvent) {

        this.mediaPlayer.playSound(R.raw.button_click);
        this.hintHand.setVisibility(View.GONE);
        this.hintHand.clearAnimation();
    }

    public void actionTouchMove(View view, MotionEvent motionEvent) {

    }

    public void actionTouchUp(View view, MotionEvent motionEvent) {

    }

    /**
     * Drops every pending delayed step so that no entrance, reset or reward runs after leaving,
     * and stops the shared player before finishing with a slide-out.
     */
    public void onBackPressed() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    /**
     * Tapping an animal switches it to its animated drawable, which animalHappy needs, and plays a
     * hello. A tap on the lock overlay opens the subscription screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.animal1:

                this.animal1.setImageResource(((MagicHatAnimals) this.animals.get(0)).getAnimalAnimation());
                animalHappy(this.animal1);
                this.mediaPlayer.playSound(R.raw.boy_hello);
                return;
            case R.id.animal2:

                this.animal2.setImageResource(((MagicHatAnimals) this.animals.get(1)).getAnimalAnimation());
                animalHappy(this.animal2);
                this.mediaPlayer.playSound(R.raw.boy_hello);
                return;
            case R.id.backBtn:

                animateClick(view);
                onBackPressed();
                this.mediaPlayer.playSound(R.raw.click);
                return;
            case R.id.lock:
                animateClick(view);
                this.mediaPlayer.playSound(R.raw.click);

                Intent i = new Intent(this, SubscriptionActivity.class);
                // Names this game in the Game_Name extra for the subscription screen.
                i.putExtra("Game_Name", "Numbers_BalanceIt");
                startActivity(i);
                overridePendingTransition(R.anim.zoom_in, 0);
                return;
            default:
                return;
        }
    }

    /**
     * requestWindowFeature must come before the content view is set, or the window rejects it. The
     * preference, database, score and player helpers are created first; setViewId then binds the
     * views, and setEasyAndHard shows the chooser. The balloon view is added last, with an end
     * listener that hides its container and calls gameRestart.
     */
    public final void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_num_balancing);
        Utils.hideStatusBar(this);

        if (this.preference == null) {
            this.preference = new SharedPreference("pref_name","pref_key");
        }
        this.dbHelper = DataBaseHelper.getInstance(this);
        this.scoreUpdater = new ScoreUpdater(this);
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        setViewId();
        setEasyAndHard();

        balloonAnimation = new RocketAnimation(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(layoutParams);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(ended -> {
            balloonContainer.setVisibility(View.GONE);
            gameRestart();
        });
    }

    public final void onPause() {

        super.onPause();
        // Pending delayed steps are dropped only when leaving. A round paused in the middle of its
        // entrance or reset carries on with those steps.
        if (isFinishing()) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public final void onResume() {

        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Same cleanup as onPause, for the case where the activity is finishing.
     */
    public void onStop() {

        super.onStop();
        if (isFinishing()) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Hides the navigation bar again on every focus change, as onResume does.
     */
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }


    /**
     * Starts a drag for a cookie that is already in a box; boxId 1 or 2 names the box the cookie
     * sits in. On touch-up the view is shown again.
     */
    public class MyExtraTouchListener implements View.OnTouchListener {

        public final int boxId;

        public MyExtraTouchListener(int boxId) {

            this.boxId = boxId;
        }

        public boolean onTouch(View view, MotionEvent motionEvent) {

            int action = motionEvent.getAction();
            // Every path returns false.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action != MotionEvent.ACTION_UP) {
                    return false;
                }
                view.setVisibility(View.VISIBLE);
                return false;
            }
            // Removing the source box's drop listener keeps a cookie from being dropped back into
            // its own box, where cookies would count it a second time.
            if (this.boxId == 1) {
                NumBalancingActivity.this.box1Layout.setOnDragListener(null);
            } else {
                NumBalancingActivity.this.box2Layout.setOnDragListener(null);
            }
            System.out.println("ACTION_DOWN");
            // The clip carries the view's tag, and the view itself goes to startViewDrag;
            // extraCookiesDragListener reads the dragged view from the event's local state.
            ClipData.Item item = new ClipData.Item(view.getTag().toString());
            AlphaCollectionHelper.startViewDrag(view, new ClipData(view.getTag().toString(), new String[]{"text/plain"}, item), view, 0);
            NumBalancingActivity.this.mediaPlayer.playSound(R.raw.button_click);
            return false;
        }
    }

    /**
     * Drop listener on both boxes once the full pile has been split unevenly. DRAG_STARTED hides
     * the dragged cookie, and a DROP on a box with a matching tag keeps it hidden and counts it
     * through cookies. DRAG_ENDED reinstalls listeners on both boxes, restoring the one removed on
     * touch-down.
     */
    public class extraCookiesDragListener implements View.OnDragListener {

        extraCookiesDragListener() {

        }

        public final NumBalancingActivity outerActivity() {

            return NumBalancingActivity.this;
        }

        public boolean onDrag(View view, DragEvent dragEvent) {

            if (dragEvent.getLocalState() != null) {
                // Kept from an earlier event when this one carries no local state; the logging
                // below needs dragView to be set.
                NumBalancingActivity.this.dragView = (View) dragEvent.getLocalState();
            }
            Log.d("DRAG_TEST_EX", NumBalancingActivity.this.dragView.getTag() + " : " + view.getTag());
            int action = dragEvent.getAction();
            // Only DROP with a dragView, and ENDED, reach the shared code below.
            if (action != DragEvent.ACTION_DRAG_STARTED) {
                if (action != DragEvent.ACTION_DROP) {
                    if (action != DragEvent.ACTION_DRAG_ENDED) {
                        if (action != DragEvent.ACTION_DRAG_ENTERED) {
                            return true;
                        }
                        Log.d("ACTION_DRAG_ENTERED_EX", NumBalancingActivity.this.dragView.getTag() + " : " + view.getTag());
                        return true;
                    }
                } else if (NumBalancingActivity.this.dragView != null) {
                    Log.d("DRAG_TEST_EX1111", NumBalancingActivity.this.dragView.getTag() + " : " + view.getTag());
                    if (NumBalancingActivity.this.dragView.getTag().equals(view.getTag())) {
                        NumBalancingActivity.this.dragView.setVisibility(View.INVISIBLE);
                        view.setVisibility(View.VISIBLE);
                        NumBalancingActivity.this.cookies((ConstraintLayout) view);
                        NumBalancingActivity.this.mediaPlayer.playSound(R.raw.drag_right);
                        return true;
                    }
                    NumBalancingActivity.this.mediaPlayer.playSound(R.raw.drag_wrong);
                    NumBalancingActivity.this.dragView.setVisibility(View.VISIBLE);
                    return true;
                }
            } else {
                // The cookie stays hidden while it is dragged; the ENDED handling shows it again
                // if no drop succeeded.
                NumBalancingActivity.this.dragView.clearAnimation();
                NumBalancingActivity.this.dragView.setVisibility(View.INVISIBLE);
                Log.d("ACTION_DRAG_STARTED_EX", NumBalancingActivity.this.dragView.getTag() + " : " + view.getTag());
                return true;
            }
            Log.d("ACTION_DRAG_ENDED", NumBalancingActivity.this.dragView.getTag() + " : " + view.getTag());
            // New listeners replace whatever both boxes had, including the null set on touch-down.
            NumBalancingActivity.this.box1Layout.setOnDragListener(new extraCookiesDragListener());
            NumBalancingActivity.this.box2Layout.setOnDragListener(new extraCookiesDragListener());
            if (NumBalancingActivity.this.dragView != null) {
                // Checked in a posted runnable that runs after this event has returned. If
                // getResult is false, no drop listener accepted the cookie, so it is shown again
                // in its box.
                NumBalancingActivity.this.dragView.post(new Runnable() {

                    @Override
                    public void run() {

                        if (extraCookiesDragListener.this.outerActivity().dropEventNotHandled(dragEvent)) {
                            extraCookiesDragListener.this.outerActivity().dragView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            return true;
        }
    }

}
