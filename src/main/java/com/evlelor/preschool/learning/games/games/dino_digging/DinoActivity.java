/*
 * Runs one round of a dinosaur digging game. One of three stone layouts is picked at random, its
 * soil layer is scratched away, stones are hammered until bones move into the bottom bar, and the
 * bones are then dragged onto the dinosaur figure. Taps go through onClick to the break methods;
 * their shake animations end in StoneBreakListener and BoneRevealListener, which call back into
 * showBoneQuest. Arrays indexed by stone (hitsLeft, stoneTypes, boneIds) and by bottom-bar slot
 * (revealedBones), plus revealedCount, bonesFound and inputEnabled, hold the round's progress.
 * When eight bones are placed, the next button stores the unlock and opens the gallery.
 */
package com.evlelor.preschool.learning.games.games.dino_digging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Serves as the click listener for every big and small stone, so onClick can route each tap by
 * view id.
 */
public class DinoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Which of the three layout variants is in use, 0 to 2, chosen at random in onCreate. onClick
     * reads it to know which group of view ids to expect.
     */
    int stoneType = 0;
    /**
     * Row of slots for revealed bones, indexed by revealedCount. Child 1 of each slot is the image
     * that gets the bone and later serves as the drag source in the second part.
     */
    LinearLayout bottomBar;
    /**
     * Small stones never hide a bone and break with a single tap. The third layout variant assigns
     * only five of them.
     */
    RelativeLayout smallStone1, smallStone2, smallStone3, smallStone4, smallStone5, smallStone6;
    /**
     * The ten stones that can hide bones, filled by the initType methods. Index i here matches
     * hitsLeft[i], stoneTypes[i] and boneIds[i].
     */
    RelativeLayout[] stones = new RelativeLayout[10];
    /**
     * Number of bones revealed so far. It names the bottom-bar slot and the revealedBones entry
     * for the next bone, and reaching 8 ends the digging part.
     */
    int revealedCount = 0;
    ImageView hintImage, nextButton, backButton, hammerImage, homeImage;
    /**
     * The running hint animator. It is non-null only while hintShowing is true, because
     * stopShowingHint sets it to null when it hides the hint.
     */
    ValueAnimator hintAnimator;
    LinearLayout lockLayout;
    int dinoIndex = 0;
    /**
     * Guards the three showHint methods, so only one hint animates at a time.
     */
    boolean hintShowing = false;
    int screenWidth = 0, screenHeight = 0;
    /**
     * A shuffled copy of MyConstant.shuffledNumbers. Entry i picks stone i's bone, and -1 means
     * stone i has none.
     */
    ArrayList<Integer> shuffledIndexes;
    /**
     * Hits each stone still needs. It starts at 3 or 2 from the stone's type and counts down to 0
     * at the final hit.
     */
    int[] hitsLeft = new int[10];
    /**
     * Either 2 or 3 for each stone. Besides the hit count it decides which child is the overlay
     * that flashes on each hit: child 3 for type 2, child 4 for type 3.
     */
    int[] stoneTypes = new int[10];
    /**
     * Bone resource for each stone, or -1 when its shuffled entry was -1. onClick checks for -1 to
     * choose between the bone and boneless break paths.
     */
    int[] boneIds = new int[10];
    /**
     * Bone ids in the order they were revealed, so entry i belongs to bottom-bar slot i. A drop of
     * slot i loads entry i onto the figure.
     */
    int[] revealedBones = new int[8];
    private MyMediaPlayer myMediaPlayer;
    ConstraintLayout stoneTypeLayout, rayLayout, dinoParentLayout, secondPartLayout;
    Random random = new Random();
    /**
     * The soil layer of the chosen variant. Its callbacks drive the first hints and the removal of
     * the layer.
     */
    ScratchView scratchView;
    /**
     * soundEnabled gates every sound and is cleared in onPause and onBackPressed. inputEnabled
     * turns off when a bone stone is hit, so onClick ignores taps until the hit or the bone
     * celebration finishes.
     */
    boolean soundEnabled = true, inputEnabled = true;
    /**
     * The line that the drag hint follows in the second part, built once by initPath.
     */
    Path hintPath;
    /**
     * Bones dropped onto the figure in the second part. At 8 the next button shows, and pressing
     * next at 8 ends the round.
     */
    int bonesFound = 0;
    /**
     * Runs the delayed voice lines and the delayed shrink of the ray layout. onDestroy and
     * onBackPressed clear it.
     */
    private Handler handler;
    boolean stonesCompleted;
    /**
     * Reports whether the user is subscribed. onResume uses it to remove the lock overlay.
     */
    private SharedPreference sp;
    /**
     * Private preferences with one boolean per key in MyConstant.DINO_KEYS. A key is true once
     * that dinosaur has been completed.
     */
    private SharedPreferences sharedPreferences;

    private void animateClick(View view) {
        // A short 100 ms bounce used as tap feedback on buttons.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim.setDuration(100);
        view.startAnimation(anim);
    }

    /**
     * Builds a new zoom animation on each call. Its end handler hides the next button again, so
     * the button is shown only while this animation is attached.
     */
    private Animation boxZoomAnim() {
        Animation zoomAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_new);
        zoomAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (nextButton != null)
                    nextButton.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return zoomAnimation;
    }
    /**
     * True when no listener accepted the drop. ACTION_DRAG_ENDED then makes the dragged bone image
     * visible again.
     */
    private boolean dropEventNotHandled(DragEvent dragEvent) {
        return !dragEvent.getResult();
    }

    /**
     * Starts a drag of a bottom-bar bone image when a finger touches down. The view's box_i tag
     * goes into the clip data and the view itself into the local state, which MyDragListener reads
     * to find the bone.
     */
    final private class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Any touch on a bone ends the drag hint before the drag begins.
                    stopShowingHint();
                    if (soundEnabled)
                        myMediaPlayer.playSound(R.raw.button_click);
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    ClipData data = new ClipData(view.getTag().toString(), mimeTypes, item);
                    View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                            view);
                    // Passing the view as local state lets the drop handler reach the ImageView
                    // directly, instead of reading it back from the clip.
                    view.startDrag(data, shadowBuilder, view, 0);
                    return true;
                // Up and move events are consumed, so the touch sequence stays with this listener.
                case MotionEvent.ACTION_UP:
                    return true;
                case MotionEvent.ACTION_MOVE:
                    return true;
                default:
                    break;
            }
            return false;
        }

    }

    /**
     * Returns a new 400 ms fade from transparent to opaque that slows as it ends.
     * BoneRevealListener plays it on the bottom-bar slot that receives a bone.
     */
    final Animation getFadeIn() {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(400);
        return fadeIn;
    }

    /**
     * Returns a new 400 ms fade to transparent that speeds up as it goes. It must be a new
     * instance each time, because StoneBreakListener attaches its own listener to the result.
     */
    final Animation getFadeOut() {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(400);
        return fadeOut;
    }

    /**
     * Slides a view in from one of its own widths to the right, over 500 ms. The drag listeners
     * are attached only when the slide ends, so no bone can be dragged while the second part is
     * still moving.
     */
    private Animation getTranslateAnim() {
        Animation translateAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnim.setDuration(500);

        translateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setListenerForSecondPart();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return translateAnim;
    }

    /**
     * Attached only to the second part's drop area, which is tagged second_layout. It hides the
     * dragged image when a drag starts, places the matching bone on the figure on a drop, and
     * restores the image when a drop is not accepted.
     */
    class MyDragListener implements View.OnDragListener {
        @SuppressLint("ClickableViewAccessibility")
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            // The local state is the ImageView that MyTouchListener passed to startDrag.
            final ImageView view = (ImageView) event.getLocalState();
            switch (action) {
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;

                case DragEvent.ACTION_DRAG_LOCATION:
                    break;
                case DragEvent.ACTION_DRAG_STARTED:
                    // Hiding the source makes the bone look lifted out of its slot.
                    // ACTION_DRAG_ENDED shows it again if the drop fails.
                    if (view != null)
                        view.setVisibility(View.GONE);
                    break;
                case DragEvent.ACTION_DROP:
                    ImageView dropTarget;
                    RelativeLayout container = (RelativeLayout) v;
                    Context context = getApplicationContext();
                    // A drop is processed only while the context, the target and the dragged view
                    // all exist and no more than eight bones have been counted.
                    if (context != null && container != null && view != null &&
                            bonesFound <= 8) {
                        // Finds which slot the dragged image came from through its box_i tag. Here
                        // i is both the bottom-bar slot and the index into revealedBones.
                        for (int i = 0; i < 8; i++) {
                            if (container.getTag().equals("second_layout") && view.getTag().equals("box_" + i)) {
                                // Clearing the slot's touch listener and image means the same bone
                                // cannot be placed twice.
                                removeTouchListener(i);
                                startOneShotParticle(view, DinoActivity.this);
                                // A new full-size ImageView holding the bone is added to the
                                // figure container, child 0 of the second part. Placed bones
                                // therefore stack over the figure image that setDinoNo set.
                                dropTarget = new ImageView(getApplicationContext());
                                RelativeLayout.LayoutParams layoutParams
                                        = new RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT);
                                // Glide loads the bone by its resource id into the new view.
                                Glide.with(context).load(revealedBones[i]).into(dropTarget);
                                dropTarget.setLayoutParams(layoutParams);
                                ((RelativeLayout) secondPartLayout.getChildAt(0)).addView(dropTarget);
                                // Counts the placed bone. Each slot loses its listener after its
                                // drop, so each slot adds at most one.
                                bonesFound++;
                                // The eighth placed bone shows and animates the next button.
                                // Pressing it then ends the round.
                                if (bonesFound == 8) {
                                    nextButton.setVisibility(View.VISIBLE);
                                    nextButton.startAnimation(boxZoomAnim());
                                    if (soundEnabled) {
                                        myMediaPlayer.playSound(R.raw.thats_it);
                                    }
                                }
                                if (soundEnabled)
                                    myMediaPlayer.playSound(R.raw.colortouch6);
                                break;
                            }
                        }
                    }
                // ACTION_DROP has no break, so a drop also runs this check before the method
                // returns.
                case DragEvent.ACTION_DRAG_ENDED:
                    if (dropEventNotHandled(event) && view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                default:
                    break;
            }
            // Returning true for every event keeps this view receiving the rest of the drag,
            // including the drop.
            return true;
        }
    }

    /**
     * Detaches the activity as click listener from all ten big stones.
     */
    private void removeLisetenersForFirstPart() {
        stones[0].setOnClickListener(null);
        stones[1].setOnClickListener(null);
        stones[2].setOnClickListener(null);
        stones[3].setOnClickListener(null);
        stones[4].setOnClickListener(null);
        stones[5].setOnClickListener(null);
        stones[6].setOnClickListener(null);
        stones[7].setOnClickListener(null);
        stones[8].setOnClickListener(null);
        stones[9].setOnClickListener(null);
    }

    /**
     * Opens the dinosaur gallery in a full-screen dialog. position is the newly unlocked dinosaur
     * to animate and scroll to, or -1 to open the gallery with no highlight. The gallery's back
     * button leaves for GamesActivity and finishes this activity.
     */
    private void revealDinoDialog(int position) {
        // Full-screen immersive flags with the system bars hidden, applied to the dialog's decor
        // view.
        int flags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                | android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // On API levels below 19 no system UI flags are applied.
        if (Build.VERSION.SDK_INT < 19) {//i.e lower device
            flags = 0;
        }
        final Dialog dialog = new Dialog(DinoActivity.this, R.style.AlertDialogCustom);
        // The window stays unfocusable until show() has run and is made focusable at the end of
        // this method, so the system UI flags are in place before the dialog takes focus.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Touching outside or pressing the back key does not dismiss the dialog, so its back
        // button is the only way out.
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setSystemUiVisibility(flags);
        dialog.setContentView(R.layout.activity_dino_gallery);
        ImageView backButton = dialog.findViewById(R.id.dino_gallery_back);
        ConstraintLayout constraintLayout = dialog.findViewById(R.id.unlocked_dino_bg);
        RecyclerView recyclerView = dialog.findViewById(R.id.dino_recyclerview);
        // Shrinks the enlarged dinosaur view into its centre over 500 ms and hides it when the
        // shrink ends.
        final Animation disappearAnimation = new ScaleAnimation(
                1f, 0f,
                1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        disappearAnimation.setDuration(500);
        disappearAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (constraintLayout != null)
                    constraintLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Tapping the enlarged dinosaur closes it. The visibility check keeps the shrink from
        // replaying on a view that is already hidden.
        constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    constraintLayout.startAnimation(disappearAnimation);
                }

            }
        });

        // Dismisses the dialog first, then returns to GamesActivity with the activities above it
        // cleared, and finishes this activity.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(backButton);
                dialog.dismiss();
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, R.anim.slide_out_left);
                System.gc(); //Force Garbage Collection
                finish();
            }
        });
        // A horizontal list with a fixed size, filled from MyConstant.revealedDinos.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        DinoAdapter dinoAdapter = new DinoAdapter(this, MyConstant.revealedDinos);
        // Touching a gallery item puts that dinosaur's image from MyConstant.revealedDinos into
        // the enlarged view and grows it from the centre.
        dinoAdapter.addOnDinoTochedListener(new DinoAdapter.OnDinoTochedListener() {
            @Override
            public void onDinoTouch(int position) {
                ((ImageView) (((ViewGroup) constraintLayout).getChildAt(0))).setImageResource
                        (MyConstant.revealedDinos[position]);
                constraintLayout.setVisibility(View.VISIBLE);
                if (soundEnabled)
                    myMediaPlayer.playSound(R.raw.colortouch10);
                //clicking effect here
                constraintLayout.startAnimation(scaleUpAnim());
            }
        });
        recyclerView.setAdapter(dinoAdapter);
        // For a newly unlocked dinosaur the adapter animates its entry and the list scrolls to it.
        // With -1 the list stays at its start.
        if (position != -1) {
            dinoAdapter.animateUnlockedDino(position);
            recyclerView.getLayoutManager().scrollToPosition(position);
        }

        // The menu tune starts only once the dialog is showing.
        dialog.show();
        if (soundEnabled)
            myMediaPlayer.playSound(R.raw.menu_tune);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Small stones never hold bones. One tap removes the click listener, shows child 1, swings the
     * hammer at the stone, and shakeStoneThree removes every child when the shake ends.
     */
    public void breakSmallStone(RelativeLayout stoneLayout) {
        stoneLayout.setOnClickListener(null);
        hammerImage.setVisibility(View.VISIBLE);
        ((ImageView) stoneLayout.getChildAt(1)).setVisibility(View.VISIBLE);
        // The hammer goes to the stone's horizontal centre and top edge. For example, a stone at x
        // 100 that is 80 px wide puts it at x 140.
        hammerImage.setX(stoneLayout.getX() + stoneLayout.getWidth() / 2);
        hammerImage.setY(stoneLayout.getY());
        startHammerAnim();
        shakeStoneThree(stoneLayout);
    }


    /**
     * One hammer hit on a stone that hides a bone; a stone with no hits left returns at once.
     * Child hitsLeft[index] is shown before the count drops, so a type 3 stone shows children 3, 2
     * and 1 on its three hits and a type 2 stone shows children 2 and 1. The count after the hit
     * goes to shakeStoneOne and on to StoneBreakListener.
     */
    public void breakStoneWBone(RelativeLayout stoneLayout, int index) {
        //if 0, then no more...
        if (hitsLeft[index] - 1 == -1)
            return;
        // Input turns off here and comes back at the end of this method unless this was the final
        // hit.
        inputEnabled = false;

        hammerImage.setX(stoneLayout.getX() + stoneLayout.getWidth() / 2);
        hammerImage.setY(stoneLayout.getY());
        hammerImage.setVisibility(View.VISIBLE);
        ((ImageView) stoneLayout.getChildAt(hitsLeft[index])).setVisibility(View.VISIBLE);
        // The count after the hit decides the outcome. When it reaches 0, StoneBreakListener
        // reveals the bone once the shake ends.
        hitsLeft[index]--;
        startHammerAnim();
        shakeStoneOne(stoneLayout, hitsLeft[index], stoneTypes[index], index);
        // The type's overlay child, 4 for type 3 or 3 for type 2, flashes visible and fades out.
        // The shake listener hides it when the shake ends.
        if (stoneTypes[index] == 3) {
            ((ImageView) stoneLayout.getChildAt(4)).setVisibility(View.VISIBLE);
            ((ImageView) stoneLayout.getChildAt(4)).startAnimation(getFadeOut());
        } else if (stoneTypes[index] == 2) {
            ((ImageView) stoneLayout.getChildAt(3)).setVisibility(View.VISIBLE);
            ((ImageView) stoneLayout.getChildAt(3)).startAnimation(getFadeOut());
        }
        // After the final hit input stays off until showBoneQuest's shrink ends, which blocks taps
        // during the whole reveal. Otherwise taps are allowed again at once.
        if (hitsLeft[index] == 0) {

        } else
            inputEnabled = true;
    }


    /**
     * The same hit sequence as breakStoneWBone, and the same early return at zero hits, for a
     * stone with no bone. It leaves inputEnabled alone and uses shakeStoneTwo, which empties the
     * stone and plays the wrong tune after the final hit.
     */
    public void breakStoneWOBone(RelativeLayout stoneLayout, int index) {
        //if 0, then no more...
        if (hitsLeft[index] - 1 == -1)
            return;
        hammerImage.setX(stoneLayout.getX() + stoneLayout.getWidth() / 2);
        hammerImage.setY(stoneLayout.getY());
        hammerImage.setVisibility(View.VISIBLE);
        ((ImageView) stoneLayout.getChildAt(hitsLeft[index])).setVisibility(View.VISIBLE);
        // The count after the hit goes to shakeStoneTwo, which removes the stone once it reaches
        // 0.
        hitsLeft[index]--;
        startHammerAnim();
        shakeStoneTwo(stoneLayout, hitsLeft[index], stoneTypes[index], index);
        if (stoneTypes[index] == 3) {
            ((ImageView) stoneLayout.getChildAt(4)).setVisibility(View.VISIBLE);
            ((ImageView) stoneLayout.getChildAt(4)).startAnimation(getFadeOut());
        } else if (stoneTypes[index] == 2) {
            ((ImageView) stoneLayout.getChildAt(3)).setVisibility(View.VISIBLE);
            ((ImageView) stoneLayout.getChildAt(3)).startAnimation(getFadeOut());
        }
    }

    /**
     * Stores the default display's size in pixels. The hint path and the hint bounce heights come
     * from it, so onCreate calls it before initPath.
     */
    public void calculateScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Picks one of the eight dinosaurs at random, choosing only among those whose unlock flag is
     * still false. Once all eight are unlocked, any of them can be picked.
     */
    public int getDinoNo() {
        ArrayList<Integer> availaleArrayList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // A missing key counts as locked, through the false default.
            if (!sharedPreferences.getBoolean(MyConstant.DINO_KEYS[i], false)) {
                //collect the dinosaurs that are not unlocked yet
                availaleArrayList.add(i);
            }
        }
        if (availaleArrayList.size() > 0) {
            return availaleArrayList.get(random.nextInt(availaleArrayList.size()));
        }
        // Reached only when every dinosaur is already unlocked.
        return random.nextInt(8);
    }

    /**
     * Builds the straight line that the drag hint follows into the second part. With a 1080 by
     * 1920 screen and stones[0] at x 0, it runs from (135, 1812) to the centre (540, 960). The
     * start is screenWidth/10 above the bottom edge, and integer division truncates each term.
     */
    public void initPath() {
        hintPath = new Path();
        hintPath.moveTo(stones[0].getX() + screenWidth / 8,
                screenHeight - screenWidth / 10);
        hintPath.lineTo(screenWidth / 2, screenHeight / 2);
    }

    /**
     * Sets up layout variant 0: looks up its bottom bar, second part, ten big stones, six small
     * stones and hammer, shuffles bone positions, sets types and hit counts and attaches click
     * listeners. setDinoNo must run after stones and shuffledIndexes are filled, because it writes
     * bone images into each stone's child 0.
     */
    public void initTypeOneStones() {
        bottomBar = findViewById(R.id.type_one_bottom_bar);
        secondPartLayout = findViewById(R.id.type_one_second_part);
        stones[0] = findViewById(R.id.s1);
        stones[1] = findViewById(R.id.s3);
        stones[2] = findViewById(R.id.s5);
        stones[3] = findViewById(R.id.s7);
        stones[4] = findViewById(R.id.s8);
        stones[5] = findViewById(R.id.s9);
        stones[6] = findViewById(R.id.s11);
        stones[7] = findViewById(R.id.s13);
        stones[8] = findViewById(R.id.s14);
        stones[9] = findViewById(R.id.s15);
        smallStone1 = findViewById(R.id.small_s2);
        smallStone2 = findViewById(R.id.small_s4);
        smallStone3 = findViewById(R.id.small_s6);
        smallStone4 = findViewById(R.id.small_s12);
        smallStone5 = findViewById(R.id.small_s10);
        smallStone6 = findViewById(R.id.small_s16);
        hammerImage = findViewById(R.id.type_one_hammer);
        (((RelativeLayout) secondPartLayout.getChildAt(1))).setTag("second_layout");
        // Child 1 of the second part has just been tagged second_layout, which MyDragListener
        // checks before it accepts a drop. Child 2 serves as the home button.
        homeImage = ((ImageView) (secondPartLayout).getChildAt(2));
        //Initialize all type one stones...
        shuffledIndexes = new ArrayList<>(Arrays.asList(MyConstant.shuffledNumbers));
        // Shuffling gives a new arrangement of bones over the stones each round.
        Collections.shuffle(shuffledIndexes);


        // Type 3 stones need three hits and type 2 stones need two. In this layout the stones at
        // indices 0, 6, 7 and 8 are type 3.
        stoneTypes[0] = 3;
        stoneTypes[1] = 2;
        stoneTypes[2] = 2;
        stoneTypes[3] = 2;
        stoneTypes[4] = 2;
        stoneTypes[5] = 2;
        stoneTypes[6] = 3;
        stoneTypes[7] = 3;
        stoneTypes[8] = 3;
        stoneTypes[9] = 2;

        setDinoNo();

        // Starting hit counts follow the types: 3 for type 3 and 2 for type 2.
        for (int i = 0; i < hitsLeft.length; i++) {

            if (stoneTypes[i] == 3) {
                hitsLeft[i] = 3;
            } else if (stoneTypes[i] == 2) {
                hitsLeft[i] = 2;
            }
        }
        // Every stone routes to onClick. Each big stone's listener stays attached, and its hit
        // count stops further hits.
        stones[0].setOnClickListener(this);
        stones[1].setOnClickListener(this);
        stones[2].setOnClickListener(this);
        stones[3].setOnClickListener(this);
        stones[4].setOnClickListener(this);
        stones[5].setOnClickListener(this);
        stones[6].setOnClickListener(this);
        stones[7].setOnClickListener(this);
        stones[8].setOnClickListener(this);
        stones[9].setOnClickListener(this);

        smallStone1.setOnClickListener(this);
        smallStone2.setOnClickListener(this);
        smallStone3.setOnClickListener(this);
        smallStone4.setOnClickListener(this);
        smallStone5.setOnClickListener(this);
        smallStone6.setOnClickListener(this);
        // Returns to GamesActivity with the activities above it cleared, and finishes this
        // activity.
        homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(homeImage);
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, R.anim.slide_out_left);
                System.gc(); //Force Garbage Collection
                finish();
            }
        });
    }

    /**
     * Sets up layout variant 2 the same way. This variant has only five small stones, so
     * smallStone6 is never assigned here and onClick has no case for it.
     */
    public void initTypeThreeStones() {

        bottomBar = findViewById(R.id.type_three_bottom_bar);
        secondPartLayout = findViewById(R.id.type_three_second_part);
        stones[0] = findViewById(R.id.s30);
        stones[1] = findViewById(R.id.s31);
        stones[2] = findViewById(R.id.s33);
        stones[3] = findViewById(R.id.s35);
        stones[4] = findViewById(R.id.s37);
        stones[5] = findViewById(R.id.s38);
        stones[6] = findViewById(R.id.s39);
        stones[7] = findViewById(R.id.s40);
        stones[8] = findViewById(R.id.s41);
        stones[9] = findViewById(R.id.s42);
        smallStone1 = findViewById(R.id.small_s32);
        smallStone2 = findViewById(R.id.small_s33);
        smallStone3 = findViewById(R.id.small_s34);
        smallStone4 = findViewById(R.id.small_s36);
        smallStone5 = findViewById(R.id.small_s42);
        hammerImage = findViewById(R.id.type_three_hammer);
        (((RelativeLayout) secondPartLayout.getChildAt(1))).setTag("second_layout");
        homeImage = ((ImageView) (secondPartLayout).getChildAt(2));
        //Initialize all type three stones...
        shuffledIndexes = new ArrayList<>(Arrays.asList(MyConstant.shuffledNumbers));
        Collections.shuffle(shuffledIndexes);


        // In this layout only stones[9] needs three hits; the other nine need two.
        stoneTypes[0] = 2;
        stoneTypes[1] = 2;
        stoneTypes[2] = 2;
        stoneTypes[3] = 2;
        stoneTypes[4] = 2;
        stoneTypes[5] = 2;
        stoneTypes[6] = 2;
        stoneTypes[7] = 2;
        stoneTypes[8] = 2;
        stoneTypes[9] = 3;

        setDinoNo();

        for (int i = 0; i < hitsLeft.length; i++) {

            if (stoneTypes[i] == 3) {
                hitsLeft[i] = 3;
            } else if (stoneTypes[i] == 2) {
                hitsLeft[i] = 2;
            }
        }
        stones[0].setOnClickListener(this);
        stones[1].setOnClickListener(this);
        stones[2].setOnClickListener(this);
        stones[3].setOnClickListener(this);
        stones[4].setOnClickListener(this);
        stones[5].setOnClickListener(this);
        stones[6].setOnClickListener(this);
        stones[7].setOnClickListener(this);
        stones[8].setOnClickListener(this);
        stones[9].setOnClickListener(this);

        smallStone1.setOnClickListener(this);
        smallStone2.setOnClickListener(this);
        smallStone3.setOnClickListener(this);
        smallStone4.setOnClickListener(this);
        smallStone5.setOnClickListener(this);
        homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(homeImage);
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, R.anim.slide_out_left);
                System.gc(); //Force Garbage Collection
                finish();
            }
        });
    }

    /**
     * Sets up layout variant 1 the same way, with six small stones.
     */
    public void initTypeTwoStones() {
        bottomBar = findViewById(R.id.type_two_bottom_bar);
        secondPartLayout = findViewById(R.id.type_two_second_part);
        stones[0] = findViewById(R.id.s17);
        stones[1] = findViewById(R.id.s18);
        stones[2] = findViewById(R.id.s20);
        stones[3] = findViewById(R.id.s22);
        stones[4] = findViewById(R.id.s23);
        stones[5] = findViewById(R.id.s25);
        stones[6] = findViewById(R.id.s26);
        stones[7] = findViewById(R.id.s27);
        stones[8] = findViewById(R.id.s28);
        stones[9] = findViewById(R.id.s29);
        smallStone1 = findViewById(R.id.small_s19);
        smallStone2 = findViewById(R.id.small_s20);
        smallStone3 = findViewById(R.id.small_s21);
        smallStone4 = findViewById(R.id.small_s24);
        smallStone5 = findViewById(R.id.small_s29);
        smallStone6 = findViewById(R.id.small_s30);
        hammerImage = findViewById(R.id.type_two_hammer);
        (((RelativeLayout) secondPartLayout.getChildAt(1))).setTag("second_layout");
        homeImage = ((ImageView) (secondPartLayout).getChildAt(2));
        //Initialize all type two stones...
        shuffledIndexes = new ArrayList<>(Arrays.asList(MyConstant.shuffledNumbers));
        Collections.shuffle(shuffledIndexes);

        // In this layout the stones at indices 0, 2, 7 and 9 need three hits, and the rest need
        // two.
        stoneTypes[0] = 3;
        stoneTypes[1] = 2;
        stoneTypes[2] = 3;
        stoneTypes[3] = 2;
        stoneTypes[4] = 2;
        stoneTypes[5] = 2;
        stoneTypes[6] = 2;
        stoneTypes[7] = 3;
        stoneTypes[8] = 2;
        stoneTypes[9] = 3;

        setDinoNo();


        for (int i = 0; i < hitsLeft.length; i++) {

            if (stoneTypes[i] == 3) {
                hitsLeft[i] = 3;
            } else if (stoneTypes[i] == 2) {
                hitsLeft[i] = 2;
            }
        }

        stones[0].setOnClickListener(this);
        stones[1].setOnClickListener(this);
        stones[2].setOnClickListener(this);
        stones[3].setOnClickListener(this);
        stones[4].setOnClickListener(this);
        stones[5].setOnClickListener(this);
        stones[6].setOnClickListener(this);
        stones[7].setOnClickListener(this);
        stones[8].setOnClickListener(this);
        stones[9].setOnClickListener(this);
        smallStone1.setOnClickListener(this);
        smallStone2.setOnClickListener(this);
        smallStone3.setOnClickListener(this);
        smallStone4.setOnClickListener(this);
        smallStone5.setOnClickListener(this);
        smallStone6.setOnClickListener(this);
        homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(homeImage);
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, R.anim.slide_out_left);
                System.gc(); //Force Garbage Collection
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, sound is muted and pending handler posts are dropped,
        // so delayed voice lines and the ray shrink do not fire while the activity closes.
        super.onBackPressed();
        soundEnabled = false;
        stopShowingHint();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(0, R.anim.slide_out_left);
        // An interstitial is shown on back presses only, not on the home or gallery exits.
        MyAdmob.showInterstitial(DinoActivity.this);
        System.gc(); //Force Garbage Collection
        finish();
    }

    /**
     * Sends a tap to the right break method. Each layout variant uses its own view ids, so
     * stoneType chooses the id group. A big stone takes the bone path when its boneIds entry is
     * not -1, and the boneless path otherwise.
     */
    @Override
    public void onClick(View view) {
        // The hint stops on every tap, even one that inputEnabled blocks.
        stopShowingHint();
        if (inputEnabled)
            switch (stoneType) {
                // Variant 0: ids s1 through s15 map to stone indices 0 to 9 in the order set in
                // initTypeOneStones, and six small stones follow.
                case 0:
                    switch (view.getId()) {
                        case R.id.s1:
                            if (boneIds[0] != -1)
                                breakStoneWBone(stones[0], 0);
                            else
                                breakStoneWOBone(stones[0], 0);
                            break;
                        case R.id.s3:
                            if (boneIds[1] != -1)
                                breakStoneWBone(stones[1], 1);

                            else
                                breakStoneWOBone(stones[1], 1);

                            break;
                        case R.id.s5:
                            if (boneIds[2] != -1)
                                breakStoneWBone(stones[2], 2);

                            else
                                breakStoneWOBone(stones[2], 2);


                            break;
                        case R.id.s7:
                            if (boneIds[3] != -1)
                                breakStoneWBone(stones[3], 3);

                            else
                                breakStoneWOBone(stones[3], 3);

                            break;
                        case R.id.s8:
                            if (boneIds[4] != -1)
                                breakStoneWBone(stones[4], 4);

                            else
                                breakStoneWOBone(stones[4], 4);

                            break;
                        case R.id.s9:
                            if (boneIds[5] != -1)
                                breakStoneWBone(stones[5], 5);

                            else
                                breakStoneWOBone(stones[5], 5);

                            break;

                        case R.id.s11:
                            if (boneIds[6] != -1)
                                breakStoneWBone(stones[6], 6);

                            else
                                breakStoneWOBone(stones[6], 6);

                            break;
                        case R.id.s13:
                            if (boneIds[7] != -1)
                                breakStoneWBone(stones[7], 7);

                            else
                                breakStoneWOBone(stones[7], 7);

                            break;
                        case R.id.s14:
                            if (boneIds[8] != -1)
                                breakStoneWBone(stones[8], 8);

                            else
                                breakStoneWOBone(stones[8], 8);

                            break;
                        case R.id.s15:
                            if (boneIds[9] != -1)
                                breakStoneWBone(stones[9], 9);

                            else
                                breakStoneWOBone(stones[9], 9);

                            break;
                        case R.id.small_s2:
                            breakSmallStone(smallStone1);
                            break;
                        case R.id.small_s4:
                            breakSmallStone(smallStone2);
                            break;
                        case R.id.small_s6:
                            breakSmallStone(smallStone3);
                            break;
                        case R.id.small_s12:
                            breakSmallStone(smallStone4);
                            break;
                        case R.id.small_s10:
                            breakSmallStone(smallStone5);
                            break;
                        case R.id.small_s16:
                            breakSmallStone(smallStone6);
                            break;
                        default:
                            break;
                    }
                    break;
                // Variant 1: ids s17 through s29 map to indices 0 to 9 as set in
                // initTypeTwoStones.
                case 1:
                    switch (view.getId()) {
                        case R.id.s17:
                            if (boneIds[0] != -1)
                                breakStoneWBone(stones[0], 0);

                            else
                                breakStoneWOBone(stones[0], 0);
                            break;
                        case R.id.s18:
                            if (boneIds[1] != -1)
                                breakStoneWBone(stones[1], 1);

                            else
                                breakStoneWOBone(stones[1], 1);

                            break;
                        case R.id.s20:
                            if (boneIds[2] != -1)
                                breakStoneWBone(stones[2], 2);

                            else
                                breakStoneWOBone(stones[2], 2);

                            break;
                        case R.id.s22:
                            if (boneIds[3] != -1)
                                breakStoneWBone(stones[3], 3);

                            else
                                breakStoneWOBone(stones[3], 3);

                            break;
                        case R.id.s23:
                            if (boneIds[4] != -1)
                                breakStoneWBone(stones[4], 4);

                            else
                                breakStoneWOBone(stones[4], 4);

                            break;
                        case R.id.s25:
                            if (boneIds[5] != -1)
                                breakStoneWBone(stones[5], 5);

                            else
                                breakStoneWOBone(stones[5], 5);

                            break;

                        case R.id.s26:
                            if (boneIds[6] != -1)
                                breakStoneWBone(stones[6], 6);

                            else
                                breakStoneWOBone(stones[6], 6);

                            break;
                        case R.id.s27:
                            if (boneIds[7] != -1)
                                breakStoneWBone(stones[7], 7);

                            else
                                breakStoneWOBone(stones[7], 7);

                            break;
                        case R.id.s28:
                            if (boneIds[8] != -1)
                                breakStoneWBone(stones[8], 8);

                            else
                                breakStoneWOBone(stones[8], 8);

                            break;
                        case R.id.s29:
                            if (boneIds[9] != -1)
                                breakStoneWBone(stones[9], 9);

                            else
                                breakStoneWOBone(stones[9], 9);

                            break;
                        case R.id.small_s19:
                            breakSmallStone(smallStone1);
                            break;
                        case R.id.small_s20:
                            breakSmallStone(smallStone2);
                            break;
                        case R.id.small_s21:
                            breakSmallStone(smallStone3);
                            break;
                        case R.id.small_s24:
                            breakSmallStone(smallStone4);
                            break;
                        case R.id.small_s29:
                            breakSmallStone(smallStone5);
                            break;
                        case R.id.small_s30:
                            breakSmallStone(smallStone6);
                            break;
                        default:
                            break;
                    }
                    break;
                // Variant 2: ids s30 through s42 map to indices 0 to 9, and only five small stones
                // have cases.
                case 2:
                    switch (view.getId()) {
                        case R.id.s30:
                            if (boneIds[0] != -1)
                                breakStoneWBone(stones[0], 0);

                            else
                                breakStoneWOBone(stones[0], 0);

                            break;
                        case R.id.s31:
                            if (boneIds[1] != -1)
                                breakStoneWBone(stones[1], 1);

                            else
                                breakStoneWOBone(stones[1], 1);

                            break;
                        case R.id.s33:
                            if (boneIds[2] != -1)
                                breakStoneWBone(stones[2], 2);

                            else
                                breakStoneWOBone(stones[2], 2);

                            break;
                        case R.id.s35:
                            if (boneIds[3] != -1)
                                breakStoneWBone(stones[3], 3);

                            else
                                breakStoneWOBone(stones[3], 3);

                            break;
                        case R.id.s37:
                            if (boneIds[4] != -1)
                                breakStoneWBone(stones[4], 4);

                            else
                                breakStoneWOBone(stones[4], 4);

                            break;
                        case R.id.s38:
                            if (boneIds[5] != -1)
                                breakStoneWBone(stones[5], 5);

                            else
                                breakStoneWOBone(stones[5], 5);

                            break;

                        case R.id.s39:
                            if (boneIds[6] != -1)
                                breakStoneWBone(stones[6], 6);

                            else
                                breakStoneWOBone(stones[6], 6);

                            break;
                        case R.id.s40:
                            if (boneIds[7] != -1)
                                breakStoneWBone(stones[7], 7);

                            else
                                breakStoneWOBone(stones[7], 7);

                            break;
                        case R.id.s41:
                            if (boneIds[8] != -1)
                                breakStoneWBone(stones[8], 8);

                            else
                                breakStoneWOBone(stones[8], 8);

                            break;
                        case R.id.s42:
                            if (boneIds[9] != -1)
                                breakStoneWBone(stones[9], 9);

                            else
                                breakStoneWOBone(stones[9], 9);

                            break;
                        case R.id.small_s32:
                            breakSmallStone(smallStone1);
                            break;
                        case R.id.small_s33:
                            breakSmallStone(smallStone2);
                            break;
                        case R.id.small_s34:
                            breakSmallStone(smallStone3);
                            break;
                        case R.id.small_s36:
                            breakSmallStone(smallStone4);
                            break;
                        case R.id.small_s42:
                            breakSmallStone(smallStone5);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dino);
        // Full screen is requested after setContentView. System bars are hidden again in onResume.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Unlock flags for each dinosaur live in this private preferences file. getDinoNo reads
        // them and the next button writes them.
        sharedPreferences = getSharedPreferences(MyConstant.DINO_BOOK, MODE_PRIVATE);
        // Created only when not already set.
        sp= (sp==null) ? new SharedPreference("name_is_subscribed",
                "key_is_subscribed"): sp;
        calculateScreenSize();
        lockLayout = findViewById(R.id.lock);
        hintImage = findViewById(R.id.dino_hint);
        rayLayout = findViewById(R.id.dino_ray);
        dinoParentLayout = findViewById(R.id.parent_dino_layout);
        nextButton = findViewById(R.id.dino_next_btn);
        backButton = findViewById(R.id.dino_back_btn);
        // Layout variant 0, 1 or 2, each equally likely.
        stoneType = random.nextInt(3);
        handler=new Handler();
        myMediaPlayer = MyMediaPlayer.getInstance(getApplicationContext());
        // The lock overlay opens the subscription screen. onResume hides the overlay for
        // subscribed users.
        lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMediaPlayer.playSound(R.raw.click);
                Intent intent=new Intent(DinoActivity.this, SubscriptionActivity.class);
                intent.putExtra("Game_Name","Game_Dino_Digging");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in,0);
            }
        });
        // The next button does two jobs. After all bones are revealed it opens the second part;
        // after all bones are placed it ends the round.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButton.clearAnimation(); //clear the effect added to view
                // With eight bones placed, the drop area stops taking drags, the game views are
                // cleared and the gallery opens. A dinosaur completed for the first time gets its
                // flag set and is animated in the gallery. One that is already unlocked opens the
                // gallery with no highlight.
                if (bonesFound == 8) {
                    try {
                        ((RelativeLayout) secondPartLayout.getChildAt(1)).setOnDragListener(null);


                        // Set here and not read anywhere else in this class.
                        stonesCompleted = true;
                        dinoParentLayout.setBackgroundResource(0);
                        dinoParentLayout.removeAllViews();
                        System.gc();
                        //Show a dialog to take user to gallery
                        if (!sharedPreferences.getBoolean(MyConstant.DINO_KEYS[dinoIndex], false)
                                ) {
                            // The flag is written before the dialog opens, so getDinoNo in a later
                            // round treats this dinosaur as unlocked.
                            sharedPreferences.edit().putBoolean(MyConstant.DINO_KEYS[dinoIndex],
                                    true).apply();
                            //call function for dino gallery
                            revealDinoDialog(dinoIndex);


                        } else {
                            //just show whole gallery
                            //call function for dino gallery
                            revealDinoDialog(-1);

                        }


                    } catch (Exception e) {

                    }


                } else {
                    // Otherwise all bones are revealed but none are placed yet. The back button
                    // hides, the second part slides in, and a hint runs along hintPath.
                    backButton.setVisibility(View.GONE);
                    if (soundEnabled) {
                        myMediaPlayer.playSound(R.raw.drag_these_bones_to_complete_the_dino);
                    }
                    secondPartLayout.setVisibility(View.VISIBLE);
                    secondPartLayout.startAnimation(getTranslateAnim());
                    showHintThree(hintPath);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animateClick(backButton);
                Intent intent = new Intent(DinoActivity.this, GamesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(0, R.anim.slide_out_left);
                System.gc(); //Force Garbage Collection
                finish();
            }
        });
        // Each variant has its own layout and its own soil ScratchView, and only the chosen
        // variant's init method runs.
        switch (stoneType) {
            case 0:
                stoneTypeLayout = findViewById(R.id.type_one);
                scratchView = findViewById(R.id.type_one_soil_layer);
                initTypeOneStones();
                // Callbacks for variant 0's soil layer. When setup completes the shovel hint
                // shows, scratching stops it, and a full reveal removes the soil and points the
                // hint at the first stone.
                scratchView.addOnStickerRevealedListener(new ScratchView.OnStickerRevealedListener() {
                    @Override
                    public void OnScratchStarted() {
                        stopShowingHint();
                    }

                    @Override
                    public void OnStickerRevealed() {
                        Log.d("dsds", "called");
                        // Child 1 of the variant layout is removed once the soil is fully
                        // revealed.
                        stoneTypeLayout.removeViewAt(1);
                        if (soundEnabled) {
                            myMediaPlayer.playSound(R.raw.random_effect_sparkle);
                            // The voice line is chosen at random and plays 200 ms after the
                            // sparkle. soundEnabled is checked again because the activity may have
                            // paused in the meantime.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (soundEnabled) {
                                        if(random.nextBoolean()){
                                            myMediaPlayer.playSound(R.raw.aahaa_now_lets_find_out_the_hidden_bones_under_these_rocks);
                                        }else{
                                            myMediaPlayer.playSound(R.raw.lets_see_where_are_the_hidden_bones);
                                        }

                                    }
                                }
                            }, 200);

                        }
                        // The hammer is shown once the soil is gone. startHammerAnim hides it
                        // again after each swing.
                        hammerImage.setVisibility(View.VISIBLE);
                        // The hint bounces over the centre of the first stone to show where to
                        // tap.
                        showHintTwo(new Point(stones[0].getX() + stones[0].getWidth() / 2, stones[0].getY() + stones[0].getHeight() / 2));
                    }

                    @Override
                    public void OnConfigComplete() {
                        // Once the scratch view reports its shovel position, the first hint
                        // bounces down from there.
                        showHintOne(scratchView.getShovelPoint());
                    }
                });
                break;
            case 1:
                stoneTypeLayout = findViewById(R.id.type_two);
                scratchView = findViewById(R.id.type_two_soil_layer);
                initTypeTwoStones();
                // The same callbacks for variant 1's soil layer. Here the layer is removed after
                // the sound and hammer steps rather than before.
                scratchView.addOnStickerRevealedListener(new ScratchView.OnStickerRevealedListener() {

                    @Override
                    public void OnScratchStarted() {
                        stopShowingHint();
                    }

                    @Override
                    public void OnStickerRevealed() {

                        Log.d("dsds", "called");
                        if (soundEnabled) {
                            myMediaPlayer.playSound(R.raw.random_effect_sparkle);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (soundEnabled) {
                                        if(random.nextBoolean()){
                                            myMediaPlayer.playSound(R.raw.aahaa_now_lets_find_out_the_hidden_bones_under_these_rocks);
                                        }else{
                                            myMediaPlayer.playSound(R.raw.lets_see_where_are_the_hidden_bones);
                                        }

                                    }
                                }
                            }, 200);

                        }
                        hammerImage.setVisibility(View.VISIBLE);
                        stoneTypeLayout.removeViewAt(1);
                        showHintTwo(new Point(stones[0].getX() + stones[0].getWidth() / 2, stones[0].getY() + stones[0].getHeight() / 2));
                    }

                    @Override
                    public void OnConfigComplete() {
                        showHintOne(scratchView.getShovelPoint());
                    }
                });
                break;
            case 2:
                stoneTypeLayout = findViewById(R.id.type_three);
                scratchView = findViewById(R.id.type_three_soil_layer);
                initTypeThreeStones();
                // The same callbacks for variant 2's soil layer.
                scratchView.addOnStickerRevealedListener(new ScratchView.OnStickerRevealedListener() {

                    @Override
                    public void OnScratchStarted() {
                        stopShowingHint();
                    }

                    @Override
                    public void OnStickerRevealed() {
                        stoneTypeLayout.removeViewAt(1);
                        if (soundEnabled) {
                            myMediaPlayer.playSound(R.raw.random_effect_sparkle);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (soundEnabled) {
                                        if(random.nextBoolean()){
                                            myMediaPlayer.playSound(R.raw.aahaa_now_lets_find_out_the_hidden_bones_under_these_rocks);
                                        }else{
                                            myMediaPlayer.playSound(R.raw.lets_see_where_are_the_hidden_bones);
                                        }

                                    }
                                }
                            }, 200);

                        }
                        hammerImage.setVisibility(View.VISIBLE);
                        showHintTwo(new Point(stones[0].getX() + stones[0].getWidth() / 2, stones[0].getY() + stones[0].getHeight() / 2));
                    }

                    @Override
                    public void OnConfigComplete() {
                        showHintOne(scratchView.getShovelPoint());
                    }
                });
                break;
            default:
                break;
        }
        (stoneTypeLayout).setVisibility(View.VISIBLE);
        // The hammer stays hidden until the soil is revealed.
        hammerImage.setVisibility(View.GONE);
        // initPath needs the screen size from calculateScreenSize and stones[0] from the init
        // method, so it runs after both.
        initPath();
        System.gc(); //Force Garbage Collection
    }

    @Override
    protected void onDestroy() {
        // Cancels the hint animator and drops pending posts, such as the 2 s ray shrink and the
        // delayed voice lines, so none of them touch views after destruction.
        stopShowingHint();
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Sounds stay muted while the activity is hidden, and onResume turns them back on.
        super.onPause();
        soundEnabled = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // System bars are hidden again and sound is turned back on. The lock overlay goes once the
        // user is subscribed, which also covers the return from the subscription screen.
        HideNavigation.hideBackButtonBar(this);
        soundEnabled = true;
        if (sp.getIsSubscribed(this)) {
            lockLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The greeting plays only if soundEnabled is still true here. onPause clears it, so a
        // restart after the activity was hidden skips the greeting, and only the first start plays
        // it.
        if (soundEnabled) {
            myMediaPlayer.playSound(R.raw.lets_dig_out_this_place);
        }
        soundEnabled = true;
    }

    public void removeTouchListener(int index) {
        // Empties bottom-bar slot index after its bone is placed, removing both the drag trigger
        // and the image.
        RelativeLayout relativeLayout = (RelativeLayout) bottomBar.getChildAt(index);
        ((ImageView) relativeLayout.getChildAt(1)).setOnTouchListener(null);
        ((ImageView) relativeLayout.getChildAt(1)).setImageResource(0);
    }

    public Animation scaleDownAnim() {
        // Shrinks a view into its centre over 500 ms. showBoneQuest uses it to send the ray layout
        // away.
        Animation scaleDown = new ScaleAnimation(
                1f, 0f,
                1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleDown.setDuration(500);
        return scaleDown;
    }

    public Animation scaleUpAnim() {
        // Grows a view out of its centre over 500 ms. It is used for the ray layout and for the
        // gallery's enlarged dinosaur.
        Animation scaleUp = new ScaleAnimation(
                0f, 1f,
                0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
                );
        scaleUp.setDuration(500);
        return scaleUp;
    }

    /**
     * Chooses this round's dinosaur and maps its bones onto the stones. For stone i, shuffled
     * entry k gives boneIds[i] from the dinosaur's bones array and the stone's child 0 image from
     * its matching array. For example, an entry of 5 at stone 2 under dinosaur 0 gives
     * dinoOneBones[5] and dinoOne[5]. It then sets the dinosaur's figure in the second part.
     */
    public void setDinoNo() {
        dinoIndex = getDinoNo();
        // The eight cases differ only in which pair of MyConstant arrays they read.
        switch (dinoIndex) {
            case 0:

                for (int i = 0; i < shuffledIndexes.size(); i++) {
                    // An entry of -1 sets no image on the stone and marks it boneless for onClick.
                    if (shuffledIndexes.get(i) != -1) {
                        boneIds[i] = MyConstant.dinoOneBones
                                [shuffledIndexes.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(MyConstant.dinoOne
                                [shuffledIndexes.get(i)]);

                    } else
                        boneIds[i] = -1;

                }
                break;
            case 1:

                for (int i = 0; i < shuffledIndexes.size(); i++) {
                    if (shuffledIndexes.get(i) != -1) {
                        boneIds[i] = MyConstant.dinoTwoBones
                                [shuffledIndexes.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(MyConstant.dinoTwo
                                [shuffledIndexes.get(i)]);

                    } else
                        boneIds[i] = -1;
                }
                break;
            case 2:

                for (int i = 0; i < shuffledIndexes.size(); i++) {
                    if (shuffledIndexes.get(i) != -1) {

                        boneIds[i] = MyConstant.dinoThreeBones[shuffledIndexes.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(MyConstant.dinoThree
                                [shuffledIndexes.get(i)]);


                    } else
                        boneIds[i] = -1;
                }
                break;
            case 3:

                for (int i = 0; i < shuffledIndexes.size(); i++) {
                    if (shuffledIndexes.get(i) != -1) {

                        boneIds[i] = MyConstant.dinoFourBones
                                [shuffledIndexes.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(MyConstant.dinoFour
                                [shuffledIndexes.get(i)]);
                    } else
                        boneIds[i] = -1;
                }
                break;
            case 4:

                for (int i = 0; i < shuffledIndexes.size(); i++) {
                    if (shuffledIndexes.get(i) != -1) {
                        boneIds[i] = MyConstant.dinoFiveBones
                                [shuffledIndexes.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(MyConstant.dinoFive
                                [shuffledIndexes.get(i)]);

                    } else
                        boneIds[i] = -1;
                }
                break;
            case 5:

                for (int i = 0; i < shuffledIndexes.size(); i++) {
                    if (shuffledIndexes.get(i) != -1) {
                        boneIds[i] = MyConstant.dinoSixBones
                                [shuffledIndexes.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(MyConstant.dinoSix
                                [shuffledIndexes.get(i)]);

                    } else
                        boneIds[i] = -1;
                }
                break;
            case 6:

                for (int i = 0; i < shuffledIndexes.size(); i++) {
                    if (shuffledIndexes.get(i) != -1) {
                        boneIds[i] = MyConstant.dinoSevenBones
                                [shuffledIndexes.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(MyConstant.dinoSeven
                                [shuffledIndexes.get(i)]);

                    } else
                        boneIds[i] = -1;
                }
                break;
            case 7:

                for (int i = 0; i < shuffledIndexes.size(); i++) {
                    if (shuffledIndexes.get(i) != -1) {

                        boneIds[i] = MyConstant.dinoEightBones
                                [shuffledIndexes.get(i)];
                        ((ImageView) stones[i].getChildAt(0)).setImageResource(MyConstant.dinoEight
                                [shuffledIndexes.get(i)]);

                    } else
                        boneIds[i] = -1;

                }
                break;
            default:
                break;
        }
        ((ImageView) ((RelativeLayout) secondPartLayout.getChildAt(0)).getChildAt(0)).setImageResource(MyConstant.dinoFigs[dinoIndex]);
    }

    /**
     * Tags each bottom-bar slot's image box_i by its position and makes it draggable, then turns
     * child 1 of the second part into the drop area. The tag index matches revealedBones, so a
     * drop shows the right bone.
     */
    public void setListenerForSecondPart() {
        RelativeLayout relativeLayout;
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            relativeLayout = (RelativeLayout) bottomBar.getChildAt(i);
            ((ImageView) relativeLayout.getChildAt(1)).setTag("box_" + i);
            ((ImageView) relativeLayout.getChildAt(1)).setOnTouchListener(new MyTouchListener());

        }
        (((RelativeLayout) secondPartLayout.getChildAt(1))).setOnDragListener(new MyDragListener());
    }


    /**
     * Shakes a bone stone for one hit, with a crack sound chosen by its type. StoneBreakListener
     * gets the count left after the hit and decides whether to reveal the bone.
     */
    public void shakeStoneOne(final RelativeLayout stoneLayout, final int hitsLeft,
                              final int stoneType, final int index) {

        if (soundEnabled) {
            if (stoneTypes[index] == 3)
                myMediaPlayer.playSound(R.raw.stone_crack3);
            else if (stoneTypes[index] == 2)
                myMediaPlayer.playSound(R.raw.stone_crack4);
        }

        // The x offset swings by 8 px and the y offset by 4 px, with different keyframe counts, so
        // the two axes move out of step over the shared 400 ms.
        ObjectAnimator shakeX = ObjectAnimator.ofFloat(stoneLayout, "translationX", -8f, 8f, -8f, 8f, -8f, 8f, -8f);
        ObjectAnimator shakeY = ObjectAnimator.ofFloat(stoneLayout, "translationY", -4f, 4f, -4f, 4f, -4f, 4f, -4f, 4f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(shakeX, shakeY);
        animatorSet.setDuration(400);
        animatorSet.addListener(new StoneBreakListener
                (DinoActivity.this, stoneType, stoneLayout, hitsLeft, index));
        animatorSet.start();
    }

    /**
     * Shakes a small stone and removes every child when the shake ends, so the stone disappears
     * after its single hit.
     */
    public void shakeStoneThree(final RelativeLayout stoneLayout) {
        if (soundEnabled)
            myMediaPlayer.playSound(R.raw.stone_crack1);
        ObjectAnimator shakeX = ObjectAnimator.ofFloat(stoneLayout, "translationX", -8f, 8f, -8f, 8f, -8f, 8f, -8f);
        ObjectAnimator shakeY = ObjectAnimator.ofFloat(stoneLayout, "translationY", -4f, 4f, -4f, 4f, -4f, 4f, -4f, 4f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(shakeX, shakeY);
        animatorSet.setDuration(400);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((ImageView) stoneLayout.getChildAt(1)).setVisibility(View.GONE);
                // Removal runs from the last index down, so the indices still to be removed stay
                // valid.
                for (int i = stoneLayout.getChildCount() - 1; i >= 0; i--)
                    stoneLayout.removeViewAt(i);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }


    /**
     * The shake for a boneless stone. When it ends the overlay is hidden, and after the final hit
     * every child is removed and the wrong tune plays.
     */
    public void shakeStoneTwo(final RelativeLayout stoneLayout,
                              final int hitsLeft, final int stoneType, final int index) {
        if (soundEnabled) {
            if (stoneTypes[index] == 3)
                myMediaPlayer.playSound(R.raw.stone_crack3);
            else if (stoneTypes[index] == 2)
                myMediaPlayer.playSound(R.raw.stone_crack4);
        }
        ObjectAnimator shakeX = ObjectAnimator.ofFloat(stoneLayout, "translationX", -8f, 8f, -8f, 8f, -8f, 8f, -8f);
        ObjectAnimator shakeY = ObjectAnimator.ofFloat(stoneLayout, "translationY", -4f, 4f, -4f, 4f, -4f, 4f, -4f, 4f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(shakeX, shakeY);
        animatorSet.setDuration(400);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stoneType == 3)
                    ((ImageView) stoneLayout.getChildAt(4)).setVisibility(View.GONE);
                else if (stoneType == 2)
                    ((ImageView) stoneLayout.getChildAt(3)).setVisibility(View.GONE);
                // hitsLeft is the count captured when this hit was made, not the live array entry.
                if (hitsLeft == 0) {
                    for (int i = stoneLayout.getChildCount() - 1; i >= 0; i--)
                        stoneLayout.removeViewAt(i);
                    if (soundEnabled) {
                        myMediaPlayer.playTune(R.raw.wrong);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Celebrates a revealed bone. Child 1 of the ray layout shows the bone and child 0 rotates
     * while the layout grows in. Two seconds later it shrinks away, and at the end of the shrink
     * the bone moves into bottom-bar slot revealedCount, the count goes up, sparkles play and
     * input returns.
     */
    public void showBoneQuest(final Drawable drawable) {


        if (soundEnabled) {
            myMediaPlayer.playSound(R.raw.quest_complete);
        }
        final ImageView questImage = (((ImageView) rayLayout.getChildAt(0)));
        ((ImageView) rayLayout.getChildAt(1)).setImageDrawable(drawable);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        final Animation zoomAnim = scaleUpAnim();
        final Animation disappearAnimation = scaleDownAnim();
        disappearAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                questImage.clearAnimation();
                rayLayout.setVisibility(View.GONE);
                // revealedCount still names the slot whose revealedBones entry BoneRevealListener
                // filled, so the image and the id stay in the same slot. The count goes up right
                // after.
                final RelativeLayout relativeLayout = (RelativeLayout) bottomBar.getChildAt(revealedCount);
                ((ImageView) relativeLayout.getChildAt(1)).setImageDrawable(drawable);
                revealedCount++;
                startOneShotParticle(((ImageView) relativeLayout.getChildAt(1)), DinoActivity.this);
                // The eighth revealed bone shows and animates the next button, which then opens
                // the second part.
                if (revealedCount == 8) {

                    nextButton.setVisibility(View.VISIBLE);
                    nextButton.startAnimation(boxZoomAnim());
                    if (soundEnabled) {
                        myMediaPlayer.playSound(R.raw.thats_it);
                    }
                }
                // Input comes back here after a bone stone's final hit.
                inputEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        questImage.startAnimation(rotateAnim);
        rayLayout.setVisibility(View.VISIBLE);
        rayLayout.startAnimation(zoomAnim);
        // Posted on handler so that onDestroy and onBackPressed can cancel it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rayLayout.startAnimation(disappearAnimation);
            }
        }, 2000);
    }

    /**
     * Bounces the hint image down from point by up to screenHeight/6 every 500 ms, repeating until
     * stopShowingHint. A 1920 px tall screen gives a 320 px drop. A call made while any hint is
     * showing does nothing.
     */
    public void showHintOne(final Point point) {
        if (!hintShowing) {
            hintShowing = true;
            if (hintImage != null)
                hintImage.setVisibility(View.VISIBLE);
            if (hintAnimator == null) {
                hintAnimator = ValueAnimator.ofInt(0, screenHeight / 6);
                hintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int animatedValue = (int) valueAnimator.getAnimatedValue();
                        int finalY = (int) point.y + animatedValue;
                        hintImage.setX(point.x);
                        hintImage.setY(finalY);
                    }
                });
            }
            hintAnimator.setDuration(500);
            hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
            hintAnimator.start();
        }
    }

    /**
     * Moves the hint image along path from start to end every 500 ms, repeating. Each update
     * measures the path and places the image at that fraction of its length, so 0.5 puts it at the
     * midpoint.
     */
    public void showHintThree(final Path path) {
        if (!hintShowing) {
            hintShowing = true;
            if (hintImage != null)
                hintImage.setVisibility(View.VISIBLE);
            if (hintAnimator == null) {
                hintAnimator = ValueAnimator.ofFloat(0, 1);
                PathMeasure pathMeasure = new PathMeasure(path, false);
                // This duration based on path length is replaced by 500 ms below, before the
                // animator starts.
                hintAnimator.setDuration((long) pathMeasure.getLength());
                hintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    float[] position = new float[2];

                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        //click view gets animated here
                        float animatedVal = (float) valueAnimator.getAnimatedValue();
                        PathMeasure pathMeasure = new PathMeasure(path, false);
                        float pathLength = pathMeasure.getLength();
                        pathMeasure.getPosTan(pathLength * animatedVal, position, null);
                        hintImage.setX(position[0]);
                        hintImage.setY(position[1]);
                    }
                });
            }
            hintAnimator.setDuration(500);
            hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
            hintAnimator.start();
        }
    }


    /**
     * The same bounce as showHintOne but only screenHeight/50 deep, which is 38 px on a 1920 px
     * tall screen after integer division.
     */
    public void showHintTwo(final Point point) {
        if (!hintShowing) {
            hintShowing = true;
            if (hintImage != null)
                hintImage.setVisibility(View.VISIBLE);
            if (hintAnimator == null) {
                hintAnimator = ValueAnimator.ofInt(0, screenHeight / 50);
                hintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int animatedValue = (int) valueAnimator.getAnimatedValue();
                        int finalY = (int) point.y + animatedValue;
                        hintImage.setX(point.x);
                        hintImage.setY(finalY);
                    }
                });
            }
            hintAnimator.setDuration(500);
            hintAnimator.setRepeatCount(ValueAnimator.INFINITE);
            hintAnimator.start();
        }
    }

    public void startHammerAnim() {
        // Swings the hammer to -30 degrees and back in 400 ms, the same length as the stone shake,
        // and hides it when the swing ends.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(hammerImage, "rotation", 0f, -30f, 0f);
        objectAnimator.setDuration(400);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hammerImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Bursts five particle systems from view, each with its own sprite, lifetime of 200 to 400 ms
     * and speed range. The oneShot counts add up to 16 particles.
     */
    public void startOneShotParticle(View view, Activity activity) {
        ParticleSystem particleSystem = new ParticleSystem(activity, 5, R.drawable.spark_bluedot, 200);
        particleSystem.setSpeedRange(0.45f, 0.75f)
                .oneShot(view, 4);
        particleSystem = new ParticleSystem(activity, 5, R.drawable.effect_star1, 300);
        particleSystem.setSpeedRange(0.35f, 0.7f)
                .oneShot(view, 3);
        particleSystem = new ParticleSystem(activity, 5, R.drawable.effect_star2, 400);
        particleSystem.setSpeedRange(0.3f, 0.68f)
                .oneShot(view, 2);
        particleSystem = new ParticleSystem(activity, 5, R.drawable.effect_star3, 250);
        particleSystem.setSpeedRange(0.42f, 0.6f)
                .oneShot(view, 4);
        particleSystem = new ParticleSystem(activity, 5, R.drawable.spark_yellowdot, 350);
        particleSystem.setSpeedRange(0.37f, 0.65f)
                .oneShot(view, 3);
    }

    /**
     * Does nothing when no hint is showing. Otherwise it hides the image and discards the
     * animator, so the next showHint call builds a new one for its own point or path.
     */
    public void stopShowingHint() {
        Log.d("dsds", "hint got hidden..");
        if (hintShowing) {
            hintShowing = false;
            if (hintImage != null)
                hintImage.setVisibility(View.GONE);
            if (hintAnimator != null) {
                hintAnimator.cancel();
                hintAnimator.removeAllUpdateListeners();
                hintAnimator = null;
            }
        }
    }
}
