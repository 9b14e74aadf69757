/*
 * Runs a drag-and-drop matching game in which three crocodiles, each tinted and tagged with a
 * different color, must be fed the frame whose shape has the same color. onCreate builds the views
 * and the color and shape lists through init, then setGame shuffles the colors, tags the crocodile
 * containers and, after one second, croCome slides the crocodiles in one after another before
 * setShape deals out three colored frames. Touching a frame starts a platform drag that carries
 * the frame as local state, and MyDragListener on each crocodile container compares tags, updates
 * score, totalMatches and the progress dots, and moves to the next shape after three matches.
 * After the last shape, gameOver saves the result and offers a replay or a move to the next game.
 * loadShape, dragMatch, draggedView and croIndex are shared state that these callbacks read and
 * change in turn.
 */
package com.evlelor.preschool.learning.games.shapes;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;

public class ShapeCrocodileActivity extends AppCompatActivity implements  View.OnClickListener{

    public ImageView backButton;
    /**
     * Drop targets: setGame stores one color tag on each container, and a drop counts only when
     * the dragged frame carries the same tag.
     */
    public ConstraintLayout cro1Container, cro2Container, cro3Container;
    /**
     * Crocodile bodies that croCome slides up into view and croSwimAway slides down out of view.
     */
    public ConstraintLayout c1Layout, c2Layout, c3Layout;
    public ImageView cro1Shape1, cro1Shape2, cro1Shape3, cro2Shape1, cro2Shape2,
            cro2Shape3, cro3Shape1, cro3Shape2, cro3Shape3, bigShape1, bigShape2, bigShape3,
            smallShape1, smallShape2, smallShape3;
    /**
     * Draggable frames, each holding one small and one big shape and tagged by setShape with one
     * of the three round colors.
     */
    public FrameLayout frame1,frame2,frame3;
    /**
     * Tinted by setGame with the same three colors as the crocodiles, in the same order.
     */
    public ImageView leafB2,leafC2,leafD2;
    public int screenWidth,screenHeight;



    /**
     * Nine rounds, played in the order init adds them; loadShape is the index of the current
     * round.
     */
    public final ArrayList<FishShapesModel> shapeModels = new ArrayList<>();
    /**
     * Bound to the looper of the thread that builds the activity, so the hint and the delayed
     * start run on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Shows the animated hand hint; posted two seconds after the crocodiles arrive and cancelled
     * as soon as a frame is touched.
     */
    private final Runnable showHandHint = new Runnable() {
        @Override
        public void run() {
            handButton.setVisibility(View.VISIBLE);
            handMove(handButton);
        }
    };
    /**
     * Nine colors; setGame shuffles this list and uses only its first three entries for the
     * current game.
     */
    public final ArrayList<FishColorModel> colorModels = new ArrayList<>();
    /**
     * Index into shapeModels for the current round; also picks the next dot image, so it must be
     * at most 8 when a match is scored.
     */
    private int loadShape;
    /**
     * Rises by one for each correct drop and falls by one for each wrong drop, so it can go below
     * zero.
     */
    public int score;
    public MyMediaPlayer mediaPlayer;
    /**
     * Correct drops in the current round; three means every crocodile has been fed and the round
     * ends.
     */
    private int dragMatch;
    public Button handButton;
    public ScoreUpdater scoreUpdater;
    /**
     * Correct drops per crocodile across the whole game; when one reaches shapeModels.size() that
     * crocodile swims away.
     */
    public int cro1Count,cro2Count,cro3Count;
    /**
     * Entry order for croCome: c1Layout, then c2Layout, then c3Layout.
     */
    public ConstraintLayout[] croLayouts;
    // shape view currently being dragged, shared by all drag listeners
    private View draggedView;



    /**
     * Plays a short bounce on a clicked view, with the duration forced to 100 ms whatever the
     * resource sets.
     */
    private void animateClick(View v) {
        Animation bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        bounceAnimation.setDuration(100);
        v.startAnimation(bounceAnimation);
    }

    /**
     * Returns the model for the current round, or null once loadShape has passed the end of the
     * list.
     */
    private FishShapesModel choseShape(){
        FishShapesModel Images=null;
        if(loadShape < shapeModels.size()){
            Images = (FishShapesModel)shapeModels.get(loadShape);
        }
        return Images;
    }

    /**
     * Slides the crocodile at croIndex up from 400 px below its place; each animation's end starts
     * the next one, so the three arrive one after another.
     */
    private void croCome() {

        TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f,
                400f, 0.0f);
        anim.setDuration(1000);
        anim.setFillAfter(true);
        croLayouts[croIndex].startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                // The entry sound is skipped while the activity is paused, but the animation still
                // runs.
                if(!isPaused) {
                    mediaPlayer.playSound(R.raw.fishappear);
                }
                croLayouts[croIndex].setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
            @Override
            public void onAnimationEnd(Animation arg0) {
                // With three layouts, croIndex goes 0→1→2 through recursive calls, and when it
                // becomes 3 the else branch resets it and deals the shapes.
                croIndex++;
                if(croIndex<croLayouts.length){
                    croCome();
                }else {
                    croIndex = 0;
                    // Deals the shapes again, reshuffling the frame colors that setGame already
                    // set, and then shows the shape views.
                    setShape();
                    bigShape1.setVisibility(View.VISIBLE);
                    bigShape2.setVisibility(View.VISIBLE);
                    bigShape3.setVisibility(View.VISIBLE);
                    smallShape1.setVisibility(View.VISIBLE);
                    smallShape2.setVisibility(View.VISIBLE);
                    smallShape3.setVisibility(View.VISIBLE);

                    // The hand hint appears only if no frame is touched within two seconds,
                    // because the touch listener removes this callback.
                    handler.postDelayed(showHandHint,2000);
                }
            }
        });
    }

    /**
     * Slides a fed crocodile 1000 px down over two seconds; fillAfter keeps it at the end
     * position.
     */
    private void croSwimAway(View crocodile) {
        TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f,
                0.0f,1000f);
        anim.setDuration(2000);
        anim.setFillAfter(true);
        crocodile.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                mediaPlayer.playSound(R.raw.fishappear);
            }
            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
            @Override
            public void onAnimationEnd(Animation arg0) {
            }
        });
    }

    /**
     * Starts a drag from a frame on the first touch-down.
     */
    public class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    try{
                        System.out.println("ACTION_DOWN");
                        // The clip carries the frame's tag as plain text, but the drop handler
                        // compares tags through the local state instead.
                        ClipData.Item item = new ClipData.Item(view.getTag().toString());
                        // Says the name of the current round's shape as the drag begins.
                        mediaPlayer.playSound(shapeModels.get(loadShape).getShapeSound());
                        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                        ClipData dragData = new ClipData(view.getTag().toString(), mimeTypes, item);
                        View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                        view.startDrag(dragData,  // the data to be dragged
                                myShadow,  // the drag shadow builder
                                view,      // local state read by the drag listener
                                0          // flags
                        );
                        // A touch ends any waiting or running hand hint.
                        handler.removeCallbacks(showHandHint);
                        handButton.setVisibility(View.GONE);
                        handButton.clearAnimation();
                    }
                    catch (NullPointerException e){
                        e.printStackTrace();
                    }
                    // The touch is not reported as consumed; the drag system drives everything
                    // that follows.
                    return false;
                // Makes sure a frame hidden by a drag start shows again if the finger is lifted.
                case MotionEvent.ACTION_UP:
                    view.setVisibility(View.VISIBLE);
                    return false;
            }

            return false;
        }
    }

    /**
     * Ten dot images; index 0 is set by setGame, and indices 1 to 9 are set after each match as
     * the rounds go on.
     */
    private int[] cdots = {R.drawable.croc_blank_dots1, R.drawable.croc_blank_dots2,
            R.drawable.croc_blank_dots3, R.drawable.croc_blank_dots4, R.drawable.croc_blank_dots5,
            R.drawable.croc_blank_dots6, R.drawable.croc_blank_dots7, R.drawable.croc_blank_dots8,
            R.drawable.croc_blank_dots9, 0};

    // dot image showing the progress after the current shape
    private int getChickenDotImage(){
        int image;
        // Example: a match in round 0 shows cdots[1]; a match in the last round (loadShape 8)
        // reaches cdots[9], the final entry.
        image = cdots[loadShape+1];

        return image;
    }

    /**
     * Moves the hand 500 px to the left over and over to suggest the drag direction.
     */
    private void handMove(View handView){
        TranslateAnimation anim = new TranslateAnimation(0f,-500f ,0f , 0f);

        AlphaCollectionHelper.configureAnimation(anim, 1000, -1, Animation.INFINITE);
        handView.startAnimation(anim);
        // Repeats without end until a touch clears the animation.
        anim.setRepeatCount(Animation.INFINITE);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                handView.setVisibility(View.VISIBLE);
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Which crocodile croCome animates next; setGame and the end of croCome reset it to 0.
     */
    public int croIndex=0;

    /**
     * One instance per crocodile container; each receives every drag event, so the shared
     * draggedView is set by whichever listener sees the event first.
     */
    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {

            // The local state is the frame passed to startDrag, so every event updates draggedView
            // to the frame now being dragged.
            if(event.getLocalState() != null){
                handButton.setVisibility(View.GONE);
                draggedView = (View) event.getLocalState();
            }
            Log.d("DRAG_TEST", draggedView.getTag()+" : "+ v.getTag());
            switch (event.getAction()) {
                // Started events reach all three listeners, so the frame is hidden once and only
                // its shadow moves.
                case DragEvent.ACTION_DRAG_STARTED:
                        if(draggedView !=null){
                            draggedView.clearAnimation();
                            draggedView.setVisibility(View.INVISIBLE);
                            Log.d("ACTION_DRAG_STARTED", draggedView.getTag()+" : "+ v.getTag());
                        }
                    break;

                case DragEvent.ACTION_DRAG_ENTERED:
                        Log.d("ACTION_DRAG_ENTERED", draggedView.getTag()+" : "+ v.getTag());
                    break;

                case DragEvent.ACTION_DRAG_EXITED:
                    break;


                // Only the container under the finger gets the drop, so scoring happens once per
                // drag.
                case DragEvent.ACTION_DROP:
                     if(draggedView !=null){
                         handButton.setVisibility(View.GONE);
                         Log.d("DRAG_TEST1111", draggedView.getTag()+" : "+ v.getTag());
                         // Compares the frame tag set in setShape with the container tag set in
                         // setGame; both come from getColorTag, so equal colors give equal tags.
                         if((draggedView.getTag().equals(v.getTag()))) {
                             draggedView.setVisibility(View.INVISIBLE);
                             dragMatch = dragMatch + 1;
                             score = score + 1;
                             totalMatches++;
                             // Called before loadShape advances, so the dot image reflects the
                             // round in which the match was made.
                             setChickenDotImage(v);
                             // Example: the third correct drop in round 2 moves loadShape to 3 and
                             // deals new frames, and setShape resets dragMatch to 0.
                             if (dragMatch == 3) {
                                 mediaPlayer.playSound(R.raw.drag_right);

                                 // With nine shapes, rounds 0 to 7 advance, and the third match in
                                 // round 8 ends the game.
                                 if (loadShape < shapeModels.size() - 1) {
                                     loadShape++;
                                     setShape();

                                 } else {
                                     mediaPlayer.speakApplause();
                                     mediaPlayer.playSound(R.raw.clap);
                                     gameOver();
                                 }

                             }
                         } else {
                             // A wrong drop costs a point, cuts off any playing sound and shows
                             // the frame again at its start.
                             score = score - 1;
                             mediaPlayer.StopMp();
                             mediaPlayer.playSound(R.raw.drag_wrong);

                             draggedView.setVisibility(View.VISIBLE);
                         }
                     }
                    break;

                // Ended events reach every listener that took part in the drag.
                case DragEvent.ACTION_DRAG_ENDED:
                    Log.d("ACTION_DRAG_ENDED", draggedView.getTag()+" : "+ v.getTag());
                    if(draggedView!=null){
                        // The result is what the drop listener returned, and onDrag always returns
                        // true, so it is false only when the frame was dropped outside all three
                        // containers.
                        final boolean notHandled = dropEventNotHandled(event);
                        // Posted so that the frame is shown again after the drag system has
                        // finished ending the drag.
                        draggedView.post(new Runnable() {
                            @Override
                            public void run() {

                                if (notHandled) {
                                    draggedView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                    break;
                case DragEvent.ACTION_DRAG_LOCATION:
                    break;

                default:
                    break;
            }
            // Returning true for every event, including started, is what keeps this container
            // receiving the later drag events and the drop.
            return true;
        }

    }

    /**
     * True when no listener accepted the drop.
     */
    private boolean dropEventNotHandled(DragEvent ev){
        return !ev.getResult();
    }


    /**
     * Finds the color model by its tag with a linear search and plays its spoken name; an unknown
     * tag plays nothing.
     */
    private void sayColorName(int colorTag) {
        int index = -1;
        for (int i = 0; i < colorModels.size(); i++) {
            if(colorTag == colorModels.get(i).getColorTag()){
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        // Stops any sound still playing so the names do not overlap.
        mediaPlayer.StopMp();
        mediaPlayer.playSound(colorModels.get(index).getColorSound());
    }

    /**
     * Rewards a correct drop with sparks and a sound, then advances the dot image of the fed
     * crocodile.
     */
    private void setChickenDotImage(View view) {
        startOneShotParticle(view);
        mediaPlayer.playSound(R.raw.drag_right);
        // The drop target's id tells which crocodile was fed; any other view only gets the sparks
        // and sound.
        switch (view.getId()) {
            case R.id.cro1:
                cro1Count++;
                cro1Shape3.setImageResource(getChickenDotImage());
                // Each crocodile is fed once per round, so after nine rounds its count equals
                // shapeModels.size() and it swims away.
                if(cro1Count==shapeModels.size()) {
                    croSwimAway(c1Layout);
                }
                break;
            case R.id.cro2:
                cro2Count++;
                cro2Shape3.setImageResource(getChickenDotImage());
                if(cro2Count==shapeModels.size()) {
                    croSwimAway(c2Layout);
                }
                break;
            case R.id.cro3:
                cro3Count++;
                cro3Shape3.setImageResource(getChickenDotImage());
                if(cro3Count==shapeModels.size()){
                    croSwimAway(c3Layout);
                }
                break;
            default:
                break;
        }

    }
    /**
     * Correct drops since the last save; gameOver saves it and then resets it.
     */
    public int totalMatches=0;
    /**
     * Saves the result, resets score and totalMatches, and shows a non-cancelable end dialog.
     */
    private void gameOver() {

        scoreUpdater.saveToDataBase(totalMatches,score, getString(R.string.sh_alligator), false);
        score = 0;
        totalMatches=0;

        int dialogWidth = 0, dialogHeight = 0;
        // Example: a 1920×1080 screen gives height 1080 - 154 = 926 and width 1920 - 216 = 1704,
        // using integer division.
        dialogHeight = (screenHeight - screenHeight / 7) ;
        dialogWidth = screenWidth - (screenHeight / 5);

        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        params.height = dialogHeight;
        params.width = dialogWidth;
        params.gravity = Gravity.CENTER;

        final Dialog dialog = new Dialog(this, R.style.AlertDialogCustom);
        // The window is non-focusable while it is shown and made focusable right after show, so
        // the navigation hiding is applied before the dialog can take focus.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_diff_game_over);
        Utils.hideNavigationDialog(dialog);
        FrameLayout container = (FrameLayout) dialog.findViewById(R.id.bg_dialog);
        ImageView msgImage = (ImageView) dialog.findViewById(R.id.replay);
        msgImage.setImageResource(R.drawable.amazing);
        container.setLayoutParams(params);
        View backBtn = dialog.findViewById(R.id.close);
        // Replay: clears the per-crocodile counts, which setGame does not reset itself, and starts
        // a new game.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                dialog.dismiss();
                cro1Count=0;
                cro2Count=0;
                cro3Count=0;
                setGame();
            }
        });
        // Moves on to ShapeFishActivity and finishes this one.
        msgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mediaPlayer.playSound(R.raw.click);
                startActivity(new Intent(ShapeCrocodileActivity.this, ShapeFishActivity.class));
                finish();
            }
        });

        dialog.show();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * Hides every game view, picks three new colors, and schedules the crocodiles' entry one
     * second later.
     */
    private void setGame() {
        score = 0;

        cro1Shape1.setVisibility(View.GONE);
        cro1Shape2.setVisibility(View.GONE);
        cro1Shape3.setVisibility(View.GONE);
        cro2Shape1.setVisibility(View.GONE);
        cro2Shape2.setVisibility(View.GONE);
        cro2Shape3.setVisibility(View.GONE);
        cro3Shape1.setVisibility(View.GONE);
        cro3Shape2.setVisibility(View.GONE);
        cro3Shape3.setVisibility(View.GONE);
        bigShape1.setVisibility(View.GONE);
        bigShape2.setVisibility(View.GONE);
        bigShape3.setVisibility(View.GONE);
        smallShape1.setVisibility(View.GONE);
        smallShape2.setVisibility(View.GONE);
        smallShape3.setVisibility(View.GONE);
        handButton.setVisibility(View.GONE);
        c1Layout.setVisibility(View.INVISIBLE);
        c2Layout.setVisibility(View.INVISIBLE);
        c3Layout.setVisibility(View.INVISIBLE);

        // Reorders the whole list so the first three entries give a fresh random trio of colors.
        Collections.shuffle(colorModels);

        leafB2.setColorFilter(getResources().getColor(colorModels.get(0).getShColor()));
        leafC2.setColorFilter(getResources().getColor(colorModels.get(1).getShColor()));
        leafD2.setColorFilter(getResources().getColor(colorModels.get(2).getShColor()));

        // These tags are what the drop handler compares against and what onClick parses to say a
        // color name.
        cro1Container.setTag(colorModels.get(0).getColorTag());
        cro2Container.setTag(colorModels.get(1).getColorTag());
        cro3Container.setTag(colorModels.get(2).getColorTag());


        cro1Shape1.setColorFilter(getResources().getColor(colorModels.get(0).getShColor()));
        cro2Shape1.setColorFilter(getResources().getColor(colorModels.get(1).getShColor()));
        cro3Shape1.setColorFilter(getResources().getColor(colorModels.get(2).getShColor()));

        // Must be reset before setShape below, which reads loadShape through choseShape.
        loadShape = 0;
        croIndex=0;

        // Shows the crocodile shape views as the entry animation starts; the frames' shape views
        // stay hidden until croCome finishes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                croCome();
                cro1Shape1.setVisibility(View.VISIBLE);
                cro1Shape2.setVisibility(View.VISIBLE);
                cro1Shape3.setVisibility(View.VISIBLE);
                cro2Shape1.setVisibility(View.VISIBLE);
                cro2Shape2.setVisibility(View.VISIBLE);
                cro2Shape3.setVisibility(View.VISIBLE);
                cro3Shape1.setVisibility(View.VISIBLE);
                cro3Shape1.setVisibility(View.VISIBLE);
                cro3Shape2.setVisibility(View.VISIBLE);
                cro3Shape3.setVisibility(View.VISIBLE);
            }
        },1000);
        // Sets the frame tags and images right away, although the frame shape views stay hidden
        // until croCome finishes.
        setShape();

        // Resets every crocodile's progress to the first dot image.
        cro1Shape3.setImageResource(R.drawable.croc_blank_dots1);
        cro2Shape3.setImageResource(R.drawable.croc_blank_dots1);
        cro3Shape3.setImageResource(R.drawable.croc_blank_dots1);

    }




    /**
     * Deals one round: the current shape in the three round colors, with those colors in a new
     * random order across the frames.
     */
    private void setShape() {
        // A local list shadows the field, so shuffling here reorders only the frame colors and
        // leaves the crocodile order unchanged.
        ArrayList<FishColorModel> colorModels = AlphaCollectionHelper.createEmptyList();

        colorModels.add(this.colorModels.get(0));
        colorModels.add(this.colorModels.get(1));
        colorModels.add(this.colorModels.get(2));

        Collections.shuffle(colorModels);

        smallShape1.setColorFilter(getResources().getColor(colorModels.get(0).getShColor()));
        smallShape2.setColorFilter(getResources().getColor(colorModels.get(1).getShColor()));
        smallShape3.setColorFilter(getResources().getColor(colorModels.get(2).getShColor()));

        // choseShape must return a model here, so loadShape has to be inside shapeModels.
        int smallShape = choseShape().getSmallShape();
        int bigshape = choseShape().getBigShape();

        smallShape1.setImageResource(smallShape);
        smallShape2.setImageResource(smallShape);
        smallShape3.setImageResource(smallShape);

        bigShape1.setImageResource(bigshape);
        bigShape2.setImageResource(bigshape);
        bigShape3.setImageResource(bigshape);

        // Each frame's tag matches the tint of its small shape, which is what a correct drop must
        // match.
        frame1.setTag((colorModels.get(0).getColorTag()));
        frame2.setTag((colorModels.get(1).getColorTag()));
        frame3.setTag((colorModels.get(2).getColorTag()));

        // The big shape is drawn in black behind the colored small shape.
        bigShape1.setColorFilter(getResources().getColor(R.color.colorBlack));
        bigShape2.setColorFilter(getResources().getColor(R.color.colorBlack));
        bigShape3.setColorFilter(getResources().getColor(R.color.colorBlack));


        // A new round starts with no matches.
        dragMatch = 0;

        frame1.setVisibility(View.VISIBLE);
        frame2.setVisibility(View.VISIBLE);
        frame3.setVisibility(View.VISIBLE);
    }

    /**
     * Created in onCreate and read in onResume to decide whether the lock overlay shows.
     */
    public SharedPreference subscriptionPrefs=null;
    public LinearLayout lockView;


    /**
     * Looks up the views, fills the color and shape lists, and attaches the listeners; it must run
     * once before setGame.
     */
    private void init() {
        lockView = findViewById(R.id.lock);
        backButton = findViewById(R.id.back);
        handButton = findViewById(R.id.handBtn);
        cro1Container = findViewById(R.id.cro1);
        cro2Container = findViewById(R.id.cro2);
        cro3Container = findViewById(R.id.cro3);
        cro1Shape1 = findViewById(R.id.cro1Shape1);
        cro1Shape2 = findViewById(R.id.cro1Shape2);
        cro1Shape3 = findViewById(R.id.cro1Shape3);
        cro2Shape1 = findViewById(R.id.cro2Shape1);
        cro2Shape2 = findViewById(R.id.cro2Shape2);
        cro2Shape3 = findViewById(R.id.cro2Shape3);
        cro3Shape1 = findViewById(R.id.cro3Shape1);
        cro3Shape2 = findViewById(R.id.cro3Shape2);
        cro3Shape3 = findViewById(R.id.cro3Shape3);
        bigShape1 = findViewById(R.id.objB1);
        bigShape2 = findViewById(R.id.objB2);
        bigShape3 = findViewById(R.id.objB3);
        smallShape1 = findViewById(R.id.objS1);
        smallShape2 = findViewById(R.id.objS2);
        smallShape3 = findViewById(R.id.objS3);

        //draggable shape frames
        frame1 = findViewById(R.id.fram1);
        frame2 = findViewById(R.id.fram2);
        frame3 = findViewById(R.id.fram3);

        leafB2 = findViewById(R.id.leafb2);
        leafC2 = findViewById(R.id.leafc2);
        leafD2 = findViewById(R.id.leafd2);

        //crocodile layouts animated in and out
        c1Layout = findViewById(R.id.c1Layout);
        c2Layout = findViewById(R.id.c2Layout);
        c3Layout = findViewById(R.id.c3Layout);

        backButton.setOnClickListener(this);
        lockView.setOnClickListener(this);

        // Color tags 1 to 9 are unique, which sayColorName and the drop check rely on.
        colorModels.add(new FishColorModel(R.color.colorRed, 1, R.raw.color_red));
        colorModels.add(new FishColorModel(R.color.colorBlue, 2, R.raw.color_blue));
        colorModels.add(new FishColorModel(R.color.colorBrown, 3, R.raw.color_brown));
        colorModels.add(new FishColorModel(R.color.colorGreen, 4, R.raw.color_green));
        colorModels.add(new FishColorModel(R.color.colorOrange, 5, R.raw.color_orange));
        colorModels.add(new FishColorModel(R.color.colorYellow, 6, R.raw.color_yellow));
        colorModels.add(new FishColorModel(R.color.colorPurple, 7, R.raw.color_purple));
        colorModels.add(new FishColorModel(R.color.colorPink, 8, R.raw.color_pink));
        colorModels.add(new FishColorModel(R.color.grey, 9, R.raw.grey));

        // Nine rounds; together with cdots and the swim-away check, this size sets the length of a
        // game.
        shapeModels.add(new FishShapesModel(R.drawable.croc_body_rectangle_big, R.drawable.croc_body_rectangle_small, R.raw.rectangle));
        shapeModels.add(new FishShapesModel(R.drawable.rock_b_triangle_big, R.drawable.croc_triangle_small, R.raw.triangle));
        shapeModels.add(new FishShapesModel(R.drawable.car_2nd_window_sqaure_big, R.drawable.car_2nd_window_sqaure_small, R.raw.square));
        shapeModels.add(new FishShapesModel(R.drawable.croc_circle_big, R.drawable.croc_circle_small, R.raw.circle));
        shapeModels.add(new FishShapesModel(R.drawable.rock_b_triangle_big, R.drawable.rock_b_triangle_small, R.raw.triangle));
        shapeModels.add(new FishShapesModel(R.drawable.croc_mouth_rectangle_big, R.drawable.croc_mouth_rectangle_small, R.raw.rectangle));
        shapeModels.add(new FishShapesModel(R.drawable.rock_b_triangle_big, R.drawable.rock_b_triangle_small, R.raw.triangle));
        shapeModels.add(new FishShapesModel(R.drawable.car_2nd_window_sqaure_big, R.drawable.car_2nd_window_sqaure_small, R.raw.square));
        shapeModels.add(new FishShapesModel(R.drawable.croc_tail_triangle_big, R.drawable.croc_tail_triangle_small, R.raw.triangle));

        // Frames start drags and crocodile containers receive them; clicks on containers say their
        // color.
        frame1.setOnTouchListener(new MyTouchListener());
        frame2.setOnTouchListener(new MyTouchListener());
        frame3.setOnTouchListener(new MyTouchListener());

        cro1Container.setOnDragListener(new MyDragListener());
        cro2Container.setOnDragListener(new MyDragListener());
        cro3Container.setOnDragListener(new MyDragListener());

        cro1Container.setOnClickListener(this);
        cro2Container.setOnClickListener(this);
        cro3Container.setOnClickListener(this);

        // Built last so that it holds the views looked up above.
        croLayouts = new ConstraintLayout[]{c1Layout, c2Layout, c3Layout};

    }


    /**
     * Fires a single burst of 20 sparks from the view's position.
     */
    private void startOneShotParticle(View view){
        ParticleSystem ps = new ParticleSystem(this, 100, R.drawable.spark, 600);
        ps.setSpeedRange(0.15f, 0.35f);
        ps.oneShot(view, 20);
    }

    /**
     * Saves the current progress, stops pending callbacks and sound, and closes with a slide-out
     * transition.
     */
    @Override
    public void onBackPressed() {
        scoreUpdater.saveToDataBase(totalMatches,score, getString(R.string.sh_alligator), false);
        isPaused=true;
        if(handler!=null) {
            // Null token removes every pending runnable and message, including the delayed start
            // and the hand hint.
            handler.removeCallbacksAndMessages(null);
        }
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0,R.anim.slide_out_left);
    }

    /**
     * Bounces every clicked view, then sends it on by id.
     */
    @Override
    public void onClick(View v) {
        animateClick(v);
        switch (v.getId()) {
            case R.id.cro1:
            case R.id.cro2:
            case R.id.cro3:
                // The container tag holds a color tag, so its text parses back to the number that
                // sayColorName looks up.
                sayColorName(Integer.parseInt(v.getTag().toString()));
                break;
            case R.id.back:
                onBackPressed();
                mediaPlayer.playSound(R.raw.click);
                break;
            case R.id.lock:
                Intent intent = new Intent(this,SubscriptionActivity.class);
                // Tells the subscription screen which game opened it.
                intent.putExtra("Game_Name","Shape_Alligator");
                this.startActivity(intent);
                overridePendingTransition(R.anim.zoom_in,0);
                break;
            default:
                break;
        }
    }


    /**
     * Set in onPause and onBackPressed and cleared in onResume; croCome reads it to skip its
     * sound.
     */
    public boolean isPaused = false;

    @Override
    public final void onCreate(Bundle bundle) {
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_shape_crocodile);
        Utils.hideStatusBar(this);

        if (subscriptionPrefs == null) {
            subscriptionPrefs = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        scoreUpdater = new ScoreUpdater(this);
        DataBaseHelper.getInstance(this);
        cro1Count=0;
        cro2Count=0;
        cro3Count=0;
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // The media player and screen size must exist before init and setGame, which use them
        // through later callbacks.
        init();
        setGame();

    }
    @Override
    public final void onPause() {
        super.onPause();
        isPaused = true;
    }
    @Override
    public final void onResume() {
        super.onResume();

        isPaused = false;
        HideNavigation.hideBackButtonBar(this);

        // Shows the lock overlay to users who are not subscribed, checked again each time the
        // activity resumes.
        if (!subscriptionPrefs.getIsSubscribed(getApplicationContext())) {
            lockView.setVisibility(View.VISIBLE);
        }else {
            lockView.setVisibility(View.GONE);
        }

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }

}
