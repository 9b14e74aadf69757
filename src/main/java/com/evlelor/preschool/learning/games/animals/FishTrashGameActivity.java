/*
 * Runs a drag-and-drop sorting game in which a rope lowers and lifts one shuffled item, either
 * trash (tag 1) or a fish (tag 2), and the child drags it onto the trash character or the walrus.
 * The current item is always element 0 of fishModels, and init reshuffles that list each round.
 * Matches light one of five stars per side, and either side reaching five saves the score and
 * shows a winner dialog with a replay button. Every delayed step goes through the shared handler,
 * and the paused flag mutes several sounds. onCreate must set screenHeight before setImagesId,
 * call setImagesId before init, and call init before setUpGame, because each step reads what the
 * one before it filled in.
 */
package com.evlelor.preschool.learning.games.animals;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.Ads.MyAdView;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.settings.ReportData;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Listens for taps on the back button and on the three characters, and wires the drag listeners
 * itself through setUpGame.
 */
public class FishTrashGameActivity extends AppCompatActivity implements View.OnClickListener {

    public MyMediaPlayer mediaPlayer;
    public DataBaseHelper dataBaseHelper;
    public ScoreUpdater scoreUpdater;
    public ArrayList<Games> games;
    /**
     * pickItemImage is the item hanging from the hook, and the only view the child drags.
     */
    public ImageView trashImage, penguinImage, walrusImage, ropeImage, hookImage, backButton, pickItemImage;
    /**
     * The two hint hands are started only when pickCount is 1, sliding toward the target that
     * matches the current item.
     */
    public ImageView hintHand1Image, hintHand2Image;

    public ImageView trashStar1, trashStar2, trashStar3, trashStar4, trashStar5;
    public ImageView walrusStar1, walrusStar2, walrusStar3, walrusStar4, walrusStar5;
    /**
     * Every delayed step, including rope moves, animation resets and round transitions, is posted
     * here, so onBackPressed can cancel them all with one call.
     */
    private final Handler handler = new Handler();
    /**
     * score rises by one on a right drop and falls by one on a wrong one, so it can go below zero.
     */
    public int score;
    /**
     * totalScore counts only right drops. Both totals are saved and then zeroed in checkRoundEnd.
     */
    public int totalScore;
    /**
     * trashCount drives the trash star row and is raised by onWalrusMatched. walrusCount drives
     * the walrus row and is raised by onTrashMatched.
     */
    public int trashCount = 0;
    public int walrusCount = 0;
    /**
     * Raised once each time the rope lifts an item, and once more by a hint listener when it is 1
     * or 3.
     */
    public int pickCount = 0;
    /**
     * Star ids in on-screen order; trashStarPrint lights them by index, so the order must match
     * trashStar1 to trashStar5.
     */
    public final int[] trashStarIds = {
            R.id.trashS1, R.id.trashS2, R.id.trashS3,
            R.id.trashS4, R.id.trashS5
    };
    public final int[] walrusStarIds = {
            R.id.walrusS1, R.id.walrusS2, R.id.walrusS3,
            R.id.walrusS4, R.id.walrusS5
    };
    public LinearLayout premiumButton;
    /**
     * Filled in onCreate before setImagesId, which sizes the rope from it; a value of 0 would give
     * the rope zero height.
     */
    public int screenHeight = 0;
    /**
     * Holds the last non-null local state seen by the drag listener, and keeps it between drags.
     */
    private View draggedView;
    /**
     * True between onPause and onResume and after back is pressed; while it is true, several
     * sounds are skipped.
     */
    public boolean paused = false;
    public SharedPreference sharedPreference = null;
    private MyAdView myAdView;
    private FrameLayout adContainerView;
    /**
     * Raw list of TrashFishModel items; element 0 is the item in play, and init rebuilds and
     * reshuffles the whole list each round.
     */
    public ArrayList fishModels;

    /**
     * getResult is meaningful for ACTION_DRAG_ENDED, where false means no drop target accepted the
     * item.
     */
    private boolean isDropUnhandled(DragEvent event) {
        return !event.getResult();
    }

    /**
     * Shows the winner dialog with rotating rays and a pulsing replay button. The replay listener
     * is built with code 2, and cancelling the dialog leaves the game.
     */
    private void gameRestart() {
        // The dialog background gets six sevenths of the screen height and four fifths of the
        // width; for example, a 1080 x 1920 screen gives 926 x 1536.
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);
        height -= height / 7;
        width -= width / 5;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.height = height;
        params.width = width;
        params.gravity = Gravity.CENTER;
        try {
            Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
            // FLAG_NOT_FOCUSABLE is set before show() and cleared right after, so
            // the window is unfocusable only while it is being shown.
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
            dialog.setContentView(R.layout.dialog_rat_winner);
            FrameLayout dialogBgImage = (FrameLayout) dialog.findViewById(R.id.bg_dialog);
            ImageView replay = (ImageView) dialog.findViewById(R.id.replay);
            ImageView rays = (ImageView) dialog.findViewById(R.id.img_rays);
            rays.setImageResource(R.drawable.rays2);
            rays.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
            Animation blinkAnimation1 = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
            replay.startAnimation(blinkAnimation1);
            ImageView winnerImage = (ImageView) dialog.findViewById(R.id.img_winner);
            // The trash art is used only when trashCount is exactly 5; for example, trashCount 3
            // with walrusCount 5 shows the walrus art.
            if (trashCount == 5) {
                winnerImage.setImageResource(R.drawable.winner_trash);
            } else {
                winnerImage.setImageResource(R.drawable.winner_walrus);
            }
            mediaPlayer.playSound(R.raw.quest_complete);
            dialogBgImage.setLayoutParams(params);
            replay.setOnClickListener(new DialogClickListener(this,dialog,2));
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Backing out of the dialog goes through onBackPressed, so the score is saved and the
            // activity finishes.
            dialog.setOnCancelListener(dialogInterface -> onBackPressed());

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Collects every game whose name string equals gameName. The list is empty when none does.
     */
    private ArrayList<Games> getGameData(String gameName) {
        ArrayList<Games> gameList = SingletonGameList.getInstance().getGameList();
        ArrayList<Games> gameData = new ArrayList<>();
        for (int i = 0; i < gameList.size(); i++) {
            // getName holds a string resource id, so the comparison uses the localized name;
            // callers pass a localized name too.
            String name = getString(gameList.get(i).getName());
            if (name.equals(gameName)) {
                gameData.add(gameList.get(i));
            }
        }
        return gameData;
    }

    /**
     * Walks the report rows for the selected profile, comparing column 1 with the category. The
     * first match is built from columns 2 and 3, and the result is null when no row matches.
     */
    private ReportData getReportData(String category) {
        ReportData reportData = null;
        Cursor allDataReport = dataBaseHelper.getAllDataReport(sharedPreference.getSelectedProfile(this));
        while (allDataReport.moveToNext()) {
            if (allDataReport.getString(1).equals(category)) {
                return new ReportData(allDataReport.getInt(2), allDataReport.getInt(3));
            }
        }
        return reportData;
    }

    /**
     * Plays the trash character's happy animation for 1000 ms, then restores the normal image and
     * makes it clickable again. onClick disables clicks first, so a second tap can't restart the
     * animation mid-way. The resource must be an animation list, or the cast fails.
     */
    private void happyTrash() {
        this.trashImage.setImageResource(R.drawable.fish_trashappyanim);
        AnimationDrawable animationDrawable = (AnimationDrawable) this.trashImage.getDrawable();
        animationDrawable.start();
        Runnable resetRunnable = new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                trashImage.setImageResource(R.drawable.fish_sorting_trash_normal);
                trashImage.setClickable(true);
            }
        };
        if (this.handler != null) {
            this.handler.postDelayed(resetRunnable, 1000);
        }
    }

    /**
     * Walrus counterpart of happyTrash, with the same 1000 ms reset and the same restoring of
     * clickability.
     */
    private void happyWalrus() {
        this.walrusImage.setImageResource(R.drawable.fish_walrushappyanim);
        AnimationDrawable animationDrawable = (AnimationDrawable) this.walrusImage.getDrawable();
        animationDrawable.start();
        Runnable resetRunnable = new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                walrusImage.setImageResource(R.drawable.fish_sorting_walrus_normal);
                walrusImage.setClickable(true);
            }
        };
        if (this.handler != null) {
            this.handler.postDelayed(resetRunnable, 1000);
        }
    }

    /**
     * Slides the hand 450 px to the right over 2000 ms, repeating. HintHand1Listener hides it at
     * the first repeat, which comes long after the listener is attached.
     */
    private void hintHand1(ImageView imageView) {
        Animation translateAnim = new TranslateAnimation(0, 450, 0, 0);
        translateAnim.setDuration(2000);
        translateAnim.setFillAfter(true);
        imageView.startAnimation(translateAnim);
        translateAnim.setRepeatMode(Animation.INFINITE);
        translateAnim.setRepeatCount(Animation.INFINITE);
        translateAnim.setAnimationListener(new HintHand1Listener());
    }

    /**
     * Mirror of hintHand1, sliding 450 px to the left, with HintHand2Listener deciding when to
     * hide it.
     */
    private void hintHand2(ImageView imageView) {
        Animation translateAnim = new TranslateAnimation(0, -450, 0, 0);
        translateAnim.setDuration(2000);
        translateAnim.setFillAfter(true);
        imageView.startAnimation(translateAnim);
        translateAnim.setRepeatMode(Animation.INFINITE);
        translateAnim.setRepeatCount(Animation.INFINITE);
        translateAnim.setAnimationListener(new HintHand2Listener());
    }

    /**
     * Builds 16 items, eight tagged 1 (trash) and eight tagged 2 (fish), and shuffles them.
     * Element 0 becomes the pick item, hidden and not clickable. The step with code 0 is posted
     * for 1500 ms later. pickItemImage must already be looked up, and setUpGame must follow so
     * that the item's tag matches the new element 0.
     */
    private void init() {
        this.fishModels = new ArrayList();
        this.fishModels.add(new TrashFishModel(R.drawable.green_coconut, 1));
        this.fishModels.add(new TrashFishModel(R.drawable.green_socks, 1));
        this.fishModels.add(new TrashFishModel(R.drawable.black_tire, 1));
        this.fishModels.add(new TrashFishModel(R.drawable.jug, 1));
        this.fishModels.add(new TrashFishModel(R.drawable.hay_stack_1, 1));
        this.fishModels.add(new TrashFishModel(R.drawable.brown_log, 1));
        this.fishModels.add(new TrashFishModel(R.drawable.blue_baby_bottle, 1));
        this.fishModels.add(new TrashFishModel(R.drawable.purple_shoe, 1));
        this.fishModels.add(new TrashFishModel(R.drawable.fish1, 2));
        this.fishModels.add(new TrashFishModel(R.drawable.fish2, 2));
        this.fishModels.add(new TrashFishModel(R.drawable.fish3, 2));
        this.fishModels.add(new TrashFishModel(R.drawable.fish4, 2));
        this.fishModels.add(new TrashFishModel(R.drawable.fish5, 2));
        this.fishModels.add(new TrashFishModel(R.drawable.fish6, 2));
        this.fishModels.add(new TrashFishModel(R.drawable.fish7, 2));
        this.fishModels.add(new TrashFishModel(R.drawable.fish8, 2));
        Collections.shuffle(this.fishModels);

        pickItemImage.setImageResource(((TrashFishModel) fishModels.get(0)).getItemImg());
        pickItemImage.setVisibility(View.INVISIBLE);
        pickItemImage.setClickable(false);
        this.handler.postDelayed(new FishTrashGameRunnable(this, 0), 1500);
    }

    /**
     * The order matters, because setUpGame reads the list that init has just rebuilt.
     */
    void restartGameAndSetup() {
        init();
        setUpGame();
    }

    /**
     * Clears both counts and all ten stars, posts the step with code 1 for 1000 ms later, and then
     * closes the dialog. pickCount is left as it is, so hint hands, which need pickCount 1, do not
     * come back after a replay.
     */
    void onReplayClicked(Dialog dialog, View view) {
        mediaPlayer.playSound(R.raw.click);
        trashCount = 0;
        walrusCount = 0;
        trashStar1.setImageResource(R.drawable.star_blank);
        trashStar2.setImageResource(R.drawable.star_blank);
        trashStar3.setImageResource(R.drawable.star_blank);
        trashStar4.setImageResource(R.drawable.star_blank);
        trashStar5.setImageResource(R.drawable.star_blank);

        walrusStar1.setImageResource(R.drawable.star_blank);
        walrusStar2.setImageResource(R.drawable.star_blank);
        walrusStar3.setImageResource(R.drawable.star_blank);
        walrusStar4.setImageResource(R.drawable.star_blank);
        walrusStar5.setImageResource(R.drawable.star_blank);

        handler.postDelayed(new FishTrashGameRunnable(FishTrashGameActivity.this, 1), 1000);
        dialog.dismiss();
    }

    /**
     * Shows the winner dialog only when both counts have reached 5; otherwise it lowers the rope
     * for another item.
     */
    void finishOrNextRound() {
        if (trashCount >= 5 && walrusCount >= 5) {
            gameRestart();
        } else {
            ropePickItem(ropeImage, hookImage);
        }
    }

    /**
     * On each repeat, hides the visible hand. At pickCount 1 or 3 it also adds one, so 1 becomes 2
     * and 3 becomes 4. At pickCount 2 neither branch matches, and the hand keeps sliding.
     */
    private class HintHand2Listener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if ((pickCount == 1 || pickCount == 3) && hintHand2Image.getVisibility() == View.VISIBLE) {
                pickCount++;
                hintHand2Image.setVisibility(View.GONE);
                hintHand2Image.clearAnimation();
            } else if ((pickCount <= 1 || pickCount > 3) && hintHand2Image.getVisibility() == View.VISIBLE) {
                hintHand2Image.setVisibility(View.GONE);
                hintHand2Image.clearAnimation();
            }
        }
    }

    /**
     * Same rules as HintHand2Listener, applied to the first hint hand.
     */
    private class HintHand1Listener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if ((pickCount == 1 || pickCount == 3) && hintHand1Image.getVisibility() == View.VISIBLE) {
                pickCount++;
                hintHand1Image.setVisibility(View.GONE);
                hintHand1Image.clearAnimation();
            } else if ((pickCount <= 1 || pickCount > 3) && hintHand1Image.getVisibility() == View.VISIBLE) {
                hintHand1Image.setVisibility(View.GONE);
                hintHand1Image.clearAnimation();
            }
        }
    }

    /**
     * On touch down, starts a drag whose clip text is the view's tag and stops both hints. It
     * returns false, so the touch itself is not consumed.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent motionEvent) {

            // The item view itself travels as the drag's local state, which MyDragListener reads
            // back.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    System.out.println("ACTION_DOWN");
                    // The tag must be set by setUpGame before any touch; a null tag would throw
                    // here on toString.
                    ClipData.Item item = new ClipData.Item(view.getTag().toString());
                    ClipData dragData = new ClipData(view.getTag().toString(), new String[]{"text/plain"}, item);
                    AlphaCollectionHelper.startViewDrag(view, dragData, view, 0);
                    hintHand1Image.setVisibility(View.GONE);
                    hintHand1Image.clearAnimation();
                    hintHand2Image.setVisibility(View.GONE);
                    hintHand2Image.clearAnimation();
                    break;
                case MotionEvent.ACTION_UP:
                    // Shows the item again if the finger lifts without a drag taking over.
                    view.setVisibility(View.VISIBLE);
                    break;
            }
            return false;
        }
    }

    /**
     * One instance is attached to each target, and a drop counts as right when the dragged item's
     * tag equals the target's tag.
     */
    public class MyDragListener implements View.OnDragListener {

        /**
         * Once either count passes 4, it claps unless paused, saves and zeroes the score, and
         * shows the dialog; otherwise it starts a fresh item. For example, walrusCount 5 with
         * trashCount 2 ends the round.
         */
        void checkRoundEnd() {
            if (trashCount > 4 || walrusCount > 4) {
                if (!paused)
                    mediaPlayer.playSound(R.raw.clap);

                // Saving must come before the totals are zeroed, or zeros would be stored.
                scoreUpdater.saveToDataBase(totalScore, score, getString(R.string.an_fishing), false);
                score = 0;
                totalScore = 0;
                gameRestart();
            } else {
                init();
                setUpGame();
            }
        }

        /**
         * After a drag ends with no accepted drop, brings the hidden item back.
         */
        void handleDropEvent(DragEvent dragEvent) {
            if (isDropUnhandled(dragEvent)) {
                draggedView.setVisibility(View.VISIBLE);
            }
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public boolean onDrag(View view, DragEvent dragEvent) {

            if (dragEvent.getLocalState() != null)
                draggedView = (View) dragEvent.getLocalState();

            Log.d("DRAG_TEST",draggedView.getTag()+" : "+view.getTag());

            switch (dragEvent.getAction()) {
                // Every listener that returns true receives this event, so the item is hidden at
                // the start and only the drag shadow moves.
                case DragEvent.ACTION_DRAG_STARTED:
                    draggedView.clearAnimation();
                    draggedView.setVisibility(View.INVISIBLE);
                    Log.d("ACTION_DRAG_STARTED",draggedView.getTag()+" : "+view.getTag());

                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    Log.d("ACTION_DRAG_ENTERED",draggedView.getTag()+" : "+view.getTag());

                    // The eating face shows while the item hovers over a target, and
                    // ACTION_DRAG_EXITED undoes it.
                    mediaPlayer.playSound(R.raw.monster_aa_aa);
                    switch (view.getId()) {
                        case R.id.trash:
                            trashImage.setImageResource(R.drawable.fish_sorting_trash_eat);
                            break;
                        case R.id.walrus:
                            walrusImage.setImageResource(R.drawable.fish_sorting_walrus_eat);
                            break;
                    }
                    break;
                case DragEvent.ACTION_DROP:
                    if(draggedView != null){
                        Log.d("DRAG_TEST1111",draggedView.getTag()+" : "+view.getTag());

                        // Both tags are Integers from setUpGame, so equals compares values: item
                        // tag 1 dropped on trash tag 1 is a match.
                        if (draggedView.getTag().equals(view.getTag())) {

                            draggedView.setVisibility(View.INVISIBLE);
                            ++score;
                            ++totalScore;
                            matchImage((ImageView) view);
                            // This follow-up runs 1500 ms after the drop, after matchImage's own
                            // 1000 ms step.
                            handler.postDelayed(new ActivityTaskRunnable(this, 4), 1500);
                        } else {
                            // A wrong drop costs a point; for example, score 0 becomes -1. The
                            // item reappears and the target's face is reset.
                            --score;
                            mediaPlayer.playSound(R.raw.drag_wrong);
                            draggedView.setVisibility(View.VISIBLE);
                            switch (view.getId()) {
                                case R.id.trash:
                                    trashImage.setImageResource(R.drawable.fish_sorting_trash_normal);
                                    break;
                                case R.id.walrus:
                                    walrusImage.setImageResource(R.drawable.fish_sorting_walrus_normal);
                                    break;
                            }
                        }
                        break;
                    }
                    // without a dragged view the drop is handled like a drag end
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED",draggedView.getTag()+" : "+view.getTag());

                    if(draggedView != null){
                        // Posted to the item's queue so it runs after this event dispatch; it is
                        // posted once for each target listener, since both receive the drag-ended
                        // event.
                        draggedView.post(new DragEventRunnable(0,this,dragEvent));
                    }
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    switch (view.getId()) {
                        case R.id.trash:
                            trashImage.setImageResource(R.drawable.fish_sorting_trash_normal);
                            break;
                        case R.id.walrus:
                            walrusImage.setImageResource(R.drawable.fish_sorting_walrus_normal);
                            break;
                    }
                    break;
            }
            // Returning true for every event keeps both targets in the whole drag, and it also
            // marks any drop on a character as accepted, even when the tags differ.
            return true;
        }
    }

    /**
     * Lifting the rope is the same as ropePickItemUp.
     */
    private void liftRope(ImageView ropeImageView, ImageView hookImageView) {
        ropePickItemUp(ropeImageView, hookImageView);
    }

    @SuppressLint("NonConstantResourceId")
    private void matchImage(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.trash:
                if (((TrashFishModel) fishModels.get(0)).getSetTagNum() == 1) {
                    mediaPlayer.playSound(R.raw.dustbin_eat);
                    happyTrash();
                    walrusImage.setImageResource(R.drawable.fish_sorting_walrus_sad);
                    handler.postDelayed(new FishTrashGameRunnable(FishTrashGameActivity.this, 2), 1000);
                }
                break;
            case R.id.walrus:
                if (((TrashFishModel) fishModels.get(0)).getSetTagNum() == 2) {
                    mediaPlayer.playSound(R.raw.chewing_food);
                    happyWalrus();
                    trashImage.setImageResource(R.drawable.fish_sorting_trash_sad);
                    handler.postDelayed(new FishTrashGameRunnable(FishTrashGameActivity.this, 3), 1000);
                }
                break;
        }
    }

    /**
     * Raises walrusCount, relights the walrus stars, and returns the trash face to normal.
     */
    void onTrashMatched() {
        walrusCount++;
        walrusStarPrint();
        mediaPlayer.playSound(R.raw.drag_right);
        trashImage.setImageResource(R.drawable.fish_sorting_trash_normal);

    }

    /**
     * Raises trashCount, relights the trash stars, and returns the walrus face to normal.
     */
    void onWalrusMatched() {
        trashCount++;
        mediaPlayer.playSound(R.raw.drag_right);
        trashStarPrint();
        walrusImage.setImageResource(R.drawable.fish_sorting_walrus_normal);

    }

    /**
     * Opens the subscription screen, passing this game's name in the "Game_Name" extra, with a
     * zoom-in transition.
     */
    void openSubscription(View view) {
        Intent intent = new Intent(this, SubscriptionActivity.class);
        intent.putExtra("Game_Name", "An_Fishing");
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_in, 0);
    }

    /**
     * Starts the penguin's happy animation and hands the drawable and the view to
     * PenguinHappyRunnable 1000 ms later. Its local variable named R hides the resource class for
     * the rest of the method.
     */
    private void penguinHappy(ImageView imageView) {
        imageView.setImageResource(R.drawable.fish_penguinhappyanim);
        if (!paused)
            mediaPlayer.playSound(R.raw.fishmatch);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        Runnable R = new PenguinHappyRunnable(animationDrawable, imageView);
        if (this.handler != null) {
            this.handler.postDelayed(R, 1000);
        }
    }

    /**
     * Lowers the rope from an eighth of the screen to two thirds plus 100 px over 2000 ms; for
     * example, a height of 1920 gives 240 to 1380.
     */
    private void ropePickItem(ImageView ropeImageView, ImageView hookImageView) {
        int minh = 0;
        int maxh = screenHeight - (screenHeight / 3) + 100;
        minh = screenHeight / 8;
        ropeImageView.getLayoutParams().height = minh;
        slideView(ropeImageView, minh, maxh);
        if (!paused)
            mediaPlayer.playSound(R.raw.fish_anim);

        // The 3000 ms delay outlasts the 2000 ms descent, so the rope rests at the bottom for
        // about a second before it lifts.
        handler.postDelayed(() -> liftRope(ropeImageView, hookImageView), 3000);
    }

    /**
     * Runs the rope back up from the same maximum to the same minimum, then shows the item, counts
     * the pick and cheers the penguin. Because the end height is smaller than the start,
     * slideView's end handler may start a hint.
     */
    private void ropePickItemUp(ImageView ropeImageView, ImageView hookImageView) {
        int minh = 0;
        int maxh = screenHeight - (screenHeight / 3) + 100;
        minh = screenHeight / 8;
        slideView(ropeImageView, maxh, minh);
        if (!paused)
            mediaPlayer.playSound(R.raw.random_anim_boing);

        pickItemImage.setVisibility(View.VISIBLE);
        pickCount++;
        penguinHappy(penguinImage);
    }

    /**
     * Reads the game list once if it is still empty. For each category it inserts a row with play
     * count 1 and score n, or updates the stored row, adding n to its score with a floor of 0 and
     * adding one to the play count. For example, a stored 4 with n = -6 stores 0.
     */
    private void saveToDataBase(int n) {
        if (games == null || games.isEmpty()) {
            games = getGameData(getString(R.string.an_fishing));
        }
        Toast.makeText(this, "" + n, Toast.LENGTH_SHORT).show();
        int profileId = sharedPreference.getSelectedProfile(this);
        for (int i = 0; i < games.size(); i++) {
            Games game = games.get(i);
            String category = getString(game.getCategory());
            ReportData reportData = getReportData(category);
            if (reportData == null) {
                dataBaseHelper.insertDataReport(category, 1, n, profileId, false);
            } else {
                n = reportData.getScore() + n;
                if (n < 0) {
                    n = 0;
                }
                dataBaseHelper.updateDataReport(category, reportData.getPlay_count() + 1, n, profileId);
            }
        }
    }

    /**
     * Creates the preference helper if it is missing, which onResume later relies on. It hides the
     * banner when the buy choice is 1 or the user is subscribed; otherwise it loads an ad, so
     * myAdView must already exist.
     */
    private void setAd() {
        adContainerView = findViewById(R.id.adViewTop);
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        if (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this)) {
            adContainerView.setVisibility(View.GONE);
        } else {
            adContainerView.setVisibility(View.VISIBLE);
            myAdView.SetAD(adContainerView);
        }
    }

    /**
     * Looks up every view, attaches click handling, hides both hints, and sets the rope to its
     * resting height of screenHeight / 8.
     */
    private void setImagesId() {
        trashImage = findViewById(R.id.trash);
        penguinImage = findViewById(R.id.penguin);
        walrusImage = findViewById(R.id.walrus);
        ropeImage = findViewById(R.id.rope);
        hookImage = findViewById(R.id.hook);
        pickItemImage = findViewById(R.id.pickItem);
        backButton = findViewById(R.id.backBtn);
        hintHand1Image = findViewById(R.id.hintsHand1);
        hintHand2Image = findViewById(R.id.hintsHand2);

        trashStar1 = findViewById(R.id.trashS1);
        trashStar2 = findViewById(R.id.trashS2);
        trashStar3 = findViewById(R.id.trashS3);
        trashStar4 = findViewById(R.id.trashS4);
        trashStar5 = findViewById(R.id.trashS5);

        walrusStar1 = findViewById(R.id.walrusS1);
        walrusStar2 = findViewById(R.id.walrusS2);
        walrusStar3 = findViewById(R.id.walrusS3);
        walrusStar4 = findViewById(R.id.walrusS4);
        walrusStar5 = findViewById(R.id.walrusS5);

        backButton.setOnClickListener(this);
        trashImage.setOnClickListener(this);
        walrusImage.setOnClickListener(this);
        penguinImage.setOnClickListener(this);
        hintHand1Image.setVisibility(View.INVISIBLE);
        hintHand2Image.setVisibility(View.INVISIBLE);
        int minh = screenHeight / 8;
        ropeImage.getLayoutParams().height = minh;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpGame() {
        pickItemImage.setOnTouchListener(new MyTouchListener());
        trashImage.setOnDragListener(new MyDragListener());
        walrusImage.setOnDragListener(new MyDragListener());

        trashImage.setTag(1);
        walrusImage.setTag(2);
        pickItemImage.setTag(((TrashFishModel) fishModels.get(0)).getSetTagNum());
    }

    private void startOneShotParticle(ImageView imageView) {
        // A burst from the Leonids library: at most 100 sparkles, each living 500 ms, with 20
        // emitted once from the star.
        new ParticleSystem(this, 100, R.drawable.sparkle, 500).setSpeedRange(0.3f, 0.6f).oneShot(imageView, 20);
    }

    /**
     * Lights the first trashCount stars. The burst is chosen by trashCount rather than by i, so it
     * fires once per lit star, all on the newest one; for example, a count of 3 gives three bursts
     * on trashStar3.
     */
    private void trashStarPrint() {
        for (int i = 0; i < trashStarIds.length; i++) {
            if (i < trashCount) {
                if (trashCount == 1) {
                    startOneShotParticle(trashStar1);
                } else if (trashCount == 2) {
                    startOneShotParticle(trashStar2);
                } else if (trashCount == 3) {
                    startOneShotParticle(trashStar3);
                } else if (trashCount == 4) {
                    startOneShotParticle(trashStar4);
                } else if (trashCount == 5) {
                    startOneShotParticle(trashStar5);
                }
                ImageView star = findViewById(trashStarIds[i]);
                star.setImageResource(R.drawable.star);
            }
        }
    }

    /**
     * Walrus counterpart of trashStarPrint, with the same choice of burst by walrusCount.
     */
    private void walrusStarPrint() {
        for (int i = 0; i < walrusStarIds.length; i++) {
            if (i < walrusCount) {
                if (walrusCount == 1) {
                    startOneShotParticle(walrusStar1);
                } else if (walrusCount == 2) {
                    startOneShotParticle(walrusStar2);
                } else if (walrusCount == 3) {
                    startOneShotParticle(walrusStar3);
                } else if (walrusCount == 4) {
                    startOneShotParticle(walrusStar4);
                } else if (walrusCount == 5) {
                    startOneShotParticle(walrusStar5);
                }

                ImageView star = findViewById(walrusStarIds[i]);
                star.setImageResource(R.drawable.star);
            }
        }
    }
    /**
     * Saves the score, sets paused, and removes every pending handler step so that no rope move or
     * round step runs after the activity finishes. It then stops the media, finishes, and shows an
     * interstitial ad.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(totalScore, score, getString(R.string.an_fishing), false);
        paused = true;
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
        MyAdmob.showInterstitial(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A tap on the trash or the walrus disables that character until its happy animation
        // restores it, 1000 ms later.
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                return;
            case R.id.penguin:
                penguinHappy(penguinImage);
                return;
            case R.id.trash:
                mediaPlayer.playSound(R.raw.eraser);
                happyTrash();
                trashImage.setClickable(false);
                return;
            case R.id.walrus:
                mediaPlayer.playSound(R.raw.mmmm);
                happyWalrus();
                walrusImage.setClickable(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The window feature has to be requested before any content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_fish_trash_game);
        Utils.hideStatusBar(this);
        MyAdmob.createAd(this);
        paused = false;
        this.mediaPlayer = MyMediaPlayer.getInstance(this);
        this.dataBaseHelper = DataBaseHelper.getInstance(this);
        this.scoreUpdater = new ScoreUpdater(this);

        // Needed before setImagesId, which sizes the rope from it.
        this.screenHeight = ScreenWH.getHeight(this);
        this.score = 0;
        this.totalScore = 0;
        setImagesId();

        init();
        setUpGame();

        this.mediaPlayer.playSound(R.raw.fishing);

        // The ad view is created before setAd, which uses it.
        this.myAdView = new MyAdView(this);
        setAd();
        this.premiumButton = findViewById(R.id.premium);
        this.premiumButton.setOnClickListener(new ActivityClickListener(this, 2));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only mutes the sounds that are guarded by paused; posted handler steps keep running.
        paused = true;

    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        paused = false;
        // Hides the banner if a purchase or subscription happened while the activity was away;
        // sharedPreference was already set by setAd in onCreate.
        if (adContainerView != null && (sharedPreference.getBuyChoise(this) == 1 || sharedPreference.getIsSubscribed(this))) {
            adContainerView.setVisibility(View.GONE);
        }

        // The premium button shows when the global lock is on, unless the user is subscribed.
        if (MyConstant.MaxGameLock) {
            premiumButton.setVisibility(View.VISIBLE);
        } else {
            premiumButton.setVisibility(View.GONE);
        }

        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Animates the view's height from the second argument to the third over 2000 ms, keeping the
     * item disabled meanwhile, so touches don't reach its touch listener. At the end it snaps to
     * the target height and re-enables the item. When the move was upward and pickCount is 1, it
     * starts the hand for the fish (tag 2) or for the trash (tag 1).
     */
    public void slideView(final View view, int minh, final int maxh) {
        pickItemImage.setEnabled(false);
        ValueAnimator heightAnimator = ValueAnimator.ofInt(minh, maxh).setDuration(2000);
        heightAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) valueAnimator -> {
            view.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
            view.requestLayout();
        });
        final int finalMinh = minh;
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                view.getLayoutParams().height = maxh;
                view.requestLayout();
                pickItemImage.setEnabled(true);
                if (maxh < finalMinh) {
                    if (((TrashFishModel) fishModels.get(0)).getSetTagNum() == 2 && pickCount == 1) {
                        hintHand1Image.setVisibility(View.VISIBLE);
                        hintHand1(hintHand1Image);
                    } else if (((TrashFishModel) fishModels.get(0)).getSetTagNum() == 1 && pickCount == 1) {
                        hintHand2Image.setVisibility(View.VISIBLE);
                        hintHand2(hintHand2Image);
                    }
                }
            }
        });

        // The single animator is wrapped in a set so the accelerate-decelerate interpolator
        // applies to it.
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(heightAnimator);
        animatorSet.start();

    }

}
