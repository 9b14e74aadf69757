/*
 * Runs a memory game: notes drop onto five coloured keys in a random order, and the child taps the
 * keys back in that order. resetBalloonAnim pops in the balloons and the pinata. The fifth
 * balloon's pop ends by calling continueGame, which builds a sequence with addNumbersToList and
 * plays it through animateBoxes. Taps go through onClick to isSequenceCorrect, which checks each
 * one against noteSequence at sequenceIndex. Each finished round pops one balloon; the fifth round
 * bursts the pinata, shows a toy dialog, saves the score, then runs a balloon animation whose end
 * restarts the cycle, or leaves for a sticker or reward screen. All timing goes through one
 * main-thread Handler, and taps are gated by the shared flags isSequencePlaying, isInputEnabled
 * and isGirlAnimating.
 */
package com.evlelor.preschool.learning.games.music;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.DataBaseHelper;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Random;

/**
 * Handles its own clicks: the back button, the five note keys and the lock overlay all go through
 * onClick.
 */
public class MusicalPinataActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tappable keys; key order matches the note values 0 to 4 used in noteSequence, noteAnimations
     * and playTune.
     */
    public ImageView firstNote,secondNote,thirdNote,fourthNote,fifthNote;
    /**
     * Notes that drop onto the keys during playback; animateNote picks one by note value.
     */
    public ImageView firstMovingNote,secondMovingNote,thirdMovingNote,fourthMovingNote,fifthMovingNote;
    /**
     * The five balloons and the pinata are also stored in this order in balloonViews, so
     * popBalloon's position and resetBalloonAnim's index follow the same order.
     */
    public ImageView pinata, firstBalloon, secondBalloon, thirdBalloon, fourthBalloon, fifthBalloon;
    /**
     * Smiley panels, one per note value, raised by animateSmileys on a correct tap and slid away
     * by animateSmileysToReverse.
     */
    public RelativeLayout firstBall,secondBall,thirdBall,fourthBall,fifthBall;
    public ImageView back, girl;
    public final Random random = new Random();
    /**
     * One drop animation per note value, built once and reused on every playback. Because a
     * sequence holds distinct values, each animation is started at most once per playback.
     */
    public final ArrayList noteAnimations = new ArrayList();
    /**
     * Rise-in animations for the smiley panels, indexed by note value.
     */
    public final ArrayList ballAnimations = new ArrayList();
    /**
     * Slide-away animations for the smiley panels, indexed by note value; each one hides its panel
     * when it ends.
     */
    public final ArrayList reverseBallAnimations = new ArrayList();
    /**
     * Six pop-in animations, one per entry of balloonViews; resetBalloonAnim sets their offsets
     * and listeners on every call.
     */
    public final ArrayList homeAnimations = new ArrayList();
    /**
     * Five balloons followed by the pinata, six views in all.
     */
    public final ArrayList balloonViews = new ArrayList();
    /**
     * Original drawables of the five balloons only, captured in initViews before any pop image
     * replaces them; the pinata is reset by resource id instead.
     */
    private final ArrayList balloonImages = new ArrayList();
    /**
     * Round counter read by addNumbersToList, which raises it after building each sequence. While
     * a round is being answered it is therefore one more than that round's number, and
     * isSequenceCorrect relies on this offset.
     */
    public int sequenceLength = 1;

    /**
     * Delay in milliseconds for the next note's drop; animateBoxes grows it for each note and sets
     * it back to 0 when done.
     */
    public int startOffset = 0;
    /**
     * 1 means the girl is at rest and the pinata is normal; 0 means the hit pose.
     * changeGirlAndPinata flips it.
     */
    public int girlHitState = 1;
    public int spareCounter = 0;
    /**
     * Position in noteSequence of the next expected tap; set back to 0 after a full correct
     * sequence or any wrong tap.
     */
    public int sequenceIndex = 0;
    /**
     * Raised on a wrong tap and cleared right away once the replay is scheduled; every correct tap
     * also clears it.
     */
    public int wrongCount = 0;

    /**
     * True while the girl's hit animation or a key glow is running; note taps are ignored then.
     */
    public boolean isGirlAnimating = false;
    /**
     * True from the start of animateBoxes until the last note of the sequence lands.
     */
    public boolean isSequencePlaying = false;
    /**
     * Blocks a second slide-away of the smileys for 1 s after a wrong tap.
     */
    public boolean isWrongCooldown = false;
    /**
     * Cleared on every counted tap and whenever a note drop starts. Set again by a mid-sequence
     * correct tap, or by the end of the last note's drop.
     */
    public boolean isInputEnabled = true;
    public boolean spareFlag = true;
    /**
     * Set when the balloon animation ends; while it is false, the toy in the dialog keeps pulsing.
     */
    public boolean isBalloonDone = false;

    public SharedPreference preferences;
    /**
     * Runs every delayed step on the main thread. onBackPressed and onDestroy remove all of its
     * pending callbacks, so no queued step touches views after the screen closes.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public RelativeLayout upperLayer;
    /**
     * Full-screen overlay placed inside upperLayer; its end callback restores the board and starts
     * a new round.
     */
    public BalloonAnimation balloonAnimation;
    /**
     * Stagger used by resetBalloonAnim: 300 ms per view, reset to 0 afterwards.
     */
    public int balloonStartOffset=0;


    public MyMediaPlayer mediaPlayer;
    /**
     * Plays the spoken wrong-answer clips, while mediaPlayer plays the wrong sound itself.
     */
    public MyMediaPlayer secondaryMediaPlayer;


    /**
     * Loaded in initAnimations; the end of scaleDownAnim hides the toy dialog and shows the girl
     * again.
     */
    public Animation scaleUpAnim, scaleDownAnim;
    private int height;
    private int width;

    public RelativeLayout toyDialog;
    private RelativeLayout toyContainer;
    private ImageView toyImage;
    /**
     * Pixel size of the toy pop-up bitmap, read in initDialog to keep its aspect ratio.
     */
    private int dialogImgHeight = 0;
    private int dialogImgWidth = 0;
    private int newWidth = 0;
    private int newHeight = 0;
    /**
     * Height-to-width ratio of the pop-up bitmap.
     */
    private float scaledSize = 0;
    /**
     * Toy images; getNewToy picks one at random each time the balloons pop back in.
     */
    private int [] toys = {
            R.drawable.toy_1,
            R.drawable.toy_2,
            R.drawable.toy_3,
            R.drawable.toy_4,
            R.drawable.toy_5,
            R.drawable.toy_6,
            R.drawable.toy_7,
            R.drawable.toy_8,
            R.drawable.toy_9,
            R.drawable.toy_10,
            R.drawable.toy_11,
            R.drawable.toy_12,
            R.drawable.toy_13,
            R.drawable.toy_14,
            R.drawable.toy_15,
            R.drawable.toy_16,
            R.drawable.toy_17};

    /**
     * Rises on each correct tap and falls on each wrong one, so it can go negative. It is saved
     * together with totalCorrect and zeroed after the final round.
     */
    public int streak = 0;
    public int totalCorrect = 0;
    public ScoreUpdater scoreUpdater;
    /**
     * Created lazily by startToyAnim and chained so that each one's end starts the other.
     */
    public ScaleAnimation toyScaleUpAnim;
    public ScaleAnimation toyScaleDownAnim;
    /**
     * Lock overlay; hidden at start and shown after a tap when there is no subscription.
     */
    public LinearLayout lockLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_musical_pinata);
        Utils.hideStatusBar(MusicalPinataActivity.this);

        // Subscription state is read from these preferences in glowNote.
        if (preferences == null){
            preferences = new SharedPreference("pref_name", "pref_key");
        }

        scoreUpdater = new ScoreUpdater(MusicalPinataActivity.this);
        // Called only for its effect; the returned instance is not kept.
        DataBaseHelper.getInstance(MusicalPinataActivity.this);
        mediaPlayer = MyMediaPlayer.getInstance(MusicalPinataActivity.this);
        secondaryMediaPlayer = MyMediaPlayer.getInstance(MusicalPinataActivity.this);

        // Created before the note animations, because their end listeners read it.
        noteSequence = new ArrayList<>();
        initAnimations();
        // initViews has to run before the add*Animations calls, which capture the view fields.
        // initDialog has to run before resetBalloonAnim, whose fifth pop calls getNewToy on
        // toyImage.
        initViews();
        initDialog();
        addNoteAnimations();
        addBallAnimations();
        addReverseBallAnimations();

        addHomeAnimations();
        // Starts the game: the balloon pop-in chain ends by calling continueGame for the first
        // round.
        resetBalloonAnim();

    }

    /**
     * Distinct note values 0 to 4 for the current round, in play order. The values are boxed
     * Integers, so indexOf and contains compare by value.
     */
    public ArrayList noteSequence;

    /**
     * Builds one drop animation per key, in note-value order. The position passed in lets each
     * listener check whether its note is the last one in the sequence.
     */
    public void addNoteAnimations() {
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    noteAnimations.add(getTranslateAnim(firstNote, R.drawable.note_red,0));
                    break;
                case 1:
                    noteAnimations.add(getTranslateAnim(secondNote, R.drawable.note_yellow,1));
                    break;
                case 2:
                    noteAnimations.add(getTranslateAnim(thirdNote, R.drawable.note_blue,2));
                    break;
                case 3:
                    noteAnimations.add(getTranslateAnim(fourthNote, R.drawable.note_green,3));
                    break;
                case 4:
                    noteAnimations.add(getTranslateAnim(fifthNote, R.drawable.note_magenta,4));
                    break;
            }
        }
    }
    /**
     * Each smiley panel rises from two of its own heights below into place over 700 ms; the start
     * offset is 0 when these are built.
     */
    public void addBallAnimations() {
        for (int i = 0; i < 5; i++) {
            switch (i) {
                case 0:
                    ballAnimations.add(getBallAnim(firstBall));
                    break;
                case 1:
                    ballAnimations.add(getBallAnim(secondBall));
                    break;
                case 2:
                    ballAnimations.add(getBallAnim(thirdBall));
                    break;
                case 3:
                    ballAnimations.add(getBallAnim(fourthBall));
                    break;
                case 4:
                    ballAnimations.add(getBallAnim(fifthBall));
                    break;
            }
        }
    }
    /**
     * Mirror of the rise: each panel slides two of its heights down, with no offset.
     */
    public void addReverseBallAnimations() {
        for (int i = 0; i < 5; i++) {

            switch (i) {
                case 0:
                    reverseBallAnimations.add(getReverseBallAnim(firstBall));
                    break;
                case 1:
                    reverseBallAnimations.add(getReverseBallAnim(secondBall));
                    break;
                case 2:
                    reverseBallAnimations.add(getReverseBallAnim(thirdBall));
                    break;
                case 3:
                    reverseBallAnimations.add(getReverseBallAnim(fourthBall));
                    break;
                case 4:
                    reverseBallAnimations.add(getReverseBallAnim(fifthBall));
                    break;
            }
        }
    }
    /**
     * One pop-in per balloonViews entry, six in all.
     */
    public void addHomeAnimations() {
        for (int i = 0; i < 6; i++) {
           homeAnimations.add(popAnimation());
        }
    }
    /**
     * Drops the moving note from 5 of its own heights above into place over 2 s. Starting any note
     * blocks taps. The last note's end clears isSequencePlaying and opens input again. Each note's
     * end restores the tappable note's colour image, which the glow may have replaced.
     */
    public TranslateAnimation getTranslateAnim(final ImageView imageView, final int drawableId, final int position) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -5f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(2000);
        // startOffset is 0 at build time; animateNote overwrites it before every start.
        animation.setStartOffset(startOffset);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isInputEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // indexOf gives this note's place in the current sequence. For example, with
                // [3,0,4] only note 4's drop, which lands last, clears isSequencePlaying and
                // reopens input.
                if (noteSequence.indexOf(position) == noteSequence.size() - 1) {
                    isSequencePlaying = false;
                    isInputEnabled = true;
                }
                imageView.setImageResource(drawableId);
            }

            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }
    public TranslateAnimation getBallAnim(RelativeLayout balloon) {
        // The Y offset runs from 2 heights below to 0, so the panel rises into place.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(700);
        animation.setStartOffset(startOffset);
        return animation;
    }
    public TranslateAnimation getReverseBallAnim(final RelativeLayout balloon) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 2.0f);
        animation.setDuration(700);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override // android.view.animation.Animation.AnimationListener
            public void onAnimationEnd(Animation animation) {

                // GONE after sliding out, so animateSmileysToReverse skips this panel next time
                // and animateSmileys has to make it visible again.
                balloon.setVisibility(View.GONE);
                animation.cancel();
                // Clearing the animation removes the finished slide-out from the view.
                balloon.clearAnimation();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }
    /**
     * Picks one of three praise clips after a completed round that is not the last.
     */
    private void playRandomApplause() {
        switch (new Random().nextInt(3)) {
            case 0:
                mediaPlayer.playSound(R.raw.doing_great);
               break;
            case 1:
                mediaPlayer.playSound(R.raw.keep_going);
                break;
            case 2:
                mediaPlayer.playSound(R.raw.one_more_time);
                break;
        }
    }
    public static Animation popAnimation() {
        // Scales from nothing to full size about the centre over 200 ms; each call returns a new
        // instance.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        return scaleAnimation;
    }

    public void onClick(View v) {
        // Every click bounces first, even a note tap that the flags then ignore.
        animateClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                // The click sound is requested after onBackPressed has already stopped the players
                // and finished the screen.
                mediaPlayer.playSound(R.raw.click);
                return;
            case R.id.first_note:
                // A tap counts only when no playback, hit animation or earlier tap is in progress.
                if (!isGirlAnimating && !isSequencePlaying && isInputEnabled) {
                    glowNote(firstNote, R.drawable.note_red);
                    isSequenceCorrect(0);
                    return;
                }
                return;
            case R.id.second_note:
                if (!isGirlAnimating && !isSequencePlaying && isInputEnabled) {
                    glowNote(secondNote, R.drawable.note_yellow);
                    isSequenceCorrect(1);
                    return;
                }
                return;
            case R.id.third_note:
                if (!isGirlAnimating && !isSequencePlaying && isInputEnabled) {
                    glowNote(thirdNote, R.drawable.note_blue);
                    isSequenceCorrect(2);
                    return;
                }
                return;
            case R.id.fourth_note:
                if (!isGirlAnimating && !isSequencePlaying && isInputEnabled) {
                    glowNote(fourthNote, R.drawable.note_green);
                    isSequenceCorrect(3);
                    return;
                }
                return;
            case R.id.fifth_note:
                if (!isGirlAnimating && !isSequencePlaying && isInputEnabled) {
                    glowNote(fifthNote, R.drawable.note_magenta);
                    isSequenceCorrect(4);

                    return;
                }
                return;
            case R.id.lock:
                mediaPlayer.playSound(R.raw.click);
                // Opens the subscription screen and passes this game's name as an extra.
                Intent intent = new Intent(MusicalPinataActivity.this , SubscriptionActivity.class);
                intent.putExtra("Game_Name" , "Music_Pinata");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in,0);
                return;
            default:
                return;
        }
    }
    private void animateClick(View view) {
        // The bounce resource's timing is shortened to 100 ms.
        Animation popAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        popAnim.setDuration(100);
        view.startAnimation(popAnim);
    }

    /**
     * Shows the glow image for 500 ms, then the key's own colour. The delayed step also clears
     * isGirlAnimating.
     */
    public void glowNote(final ImageView imageView, final int drawableId) {
        ((ImageView) imageView).setImageResource(R.drawable.note_glow);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                imageView.setImageResource(drawableId);
                isGirlAnimating = false;
            }
        }, 500L);

        // Without a subscription, the lock overlay appears on every counted tap; nothing else here
        // hides it after initViews.
        if (! preferences.getIsSubscribed(getApplicationContext())){
            lockLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Four toggles at 700, 1100, 1500 and 1900 ms swing the girl and the pinata. Four is an even
     * number, so they end in the starting pose. Taps stay blocked until the last toggle clears the
     * flag.
     */
    public void animateGirlAndPinata() {
        isGirlAnimating = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                changeGirlAndPinata();
            }
        }, 700L);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                changeGirlAndPinata();
            }
        }, 1100L);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                changeGirlAndPinata();
            }
        }, 1500L);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                changeGirlAndPinata();
                isGirlAnimating = false;
            }
        }, 1900L);
    }
    /**
     * Queues each note of noteSequence with offsets 0, 1000, 2000 ms and so on; each drop lasts
     * 2000 ms. For [3,0,4] the notes land at 2000, 3000 and 4000 ms. The reset to 0 throws away
     * the running total, including the extra 2000 added after the last note, so the next playback
     * starts at 0.
     */
    public void animateBoxes() {
        isSequencePlaying = true;
        for (int i = 0; i < noteSequence.size(); i++) {
            animateNote(((Integer) noteSequence.get(i)).intValue());
            if (i == noteSequence.size() - 1) {
                startOffset += 2000;
            } else {
                startOffset += 1000;
            }
        }
        startOffset = 0;
    }

    /**
     * Copies startOffset onto the shared animation for that note value and starts it on the
     * matching moving note; a value outside 0 to 4 does nothing.
     */
    public void animateNote(int random) {
        switch (random) {
            case 0:
                ((TranslateAnimation) noteAnimations.get(0)).setStartOffset(startOffset);
                firstMovingNote.startAnimation((Animation) noteAnimations.get(0));
                return;
            case 1:
                ((TranslateAnimation) noteAnimations.get(1)).setStartOffset(startOffset);
                secondMovingNote.startAnimation((Animation) noteAnimations.get(1));
                return;
            case 2:
                ((TranslateAnimation) noteAnimations.get(2)).setStartOffset(startOffset);
                thirdMovingNote.startAnimation((Animation) noteAnimations.get(2));
                return;
            case 3:
                ((TranslateAnimation) noteAnimations.get(3)).setStartOffset(startOffset);
                fourthMovingNote.startAnimation((Animation) noteAnimations.get(3));
                return;
            case 4:
                ((TranslateAnimation) noteAnimations.get(4)).setStartOffset(startOffset);
                fifthMovingNote.startAnimation((Animation) noteAnimations.get(4));
                return;
            default:
                return;
        }
    }

    /**
     * Empties noteSequence and fills it with distinct random values from 0 to 4, drawing again on
     * a repeat. The length follows sequenceLength, but 4 becomes 3 and 5 becomes 4, so rounds 1 to
     * 5 have 1, 2, 3, 3 and 4 notes. Above 5 it returns 6 with the list empty and sequenceLength
     * unchanged. continueGame ignores the return value.
     */
    public int addNumbersToList() {

        // Removing all of the list's own elements empties it.
        noteSequence.removeAll(noteSequence);
        int random = this.random.nextInt(5);
        int ssSize = sequenceLength;
        if (ssSize > 5) {
            return 6;
        }
        else if(ssSize == 4){
            ssSize = 3;
        }
        else if(ssSize == 5){
            ssSize = 4;
        }
        // At most 4 of the 5 values are ever needed, so redrawing on repeats always finds a free
        // value and the loop ends.
        while (noteSequence.size() < ssSize) {
            if (!noteSequence.contains(random)) {
                if (noteSequence.size() <= ssSize) {
                    noteSequence.add(random);
                }
            } else {
                random = this.random.nextInt(5);
            }
        }
        // Raised after the draw, so the counter stays one ahead while this round is answered.
        sequenceLength++;

        return ssSize;
    }

    /**
     * Checks one tap against noteSequence at sequenceIndex. Input is switched off first, and each
     * branch decides when it comes back. With an empty sequence nothing else happens and input
     * stays off.
     */
    public void isSequenceCorrect(int random) {
        isInputEnabled = false;
        if (noteSequence != null && noteSequence.size() > 0) {
            int sequenceNumber = ((Integer) noteSequence.get(sequenceIndex)).intValue();
            if (sequenceNumber == random) {
                streak++;
                totalCorrect++;
                if (sequenceIndex < noteSequence.size()) {
                    // The last expected note has been matched: the round is complete and the index
                    // goes back to 0.
                    if (++sequenceIndex >= noteSequence.size()) {
                        sequenceIndex = 0;
                        // sequenceLength is one past the round number, so this is the end of round
                        // 5. For example, round 5 is built with sequenceLength 5, which then
                        // becomes 6.
                        if(sequenceLength-1 == 5) {
                            isInputEnabled = false;
                            wrongCount = 0;
                            playTune(random);
                            // Final-round timeline: the fifth balloon pops at once, the pinata
                            // bursts at 700 ms, the toy dialog opens at 1000 ms, and the reward is
                            // chosen at 2000 ms.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                   pinataBurst();
                                }
                            }, 700L);
                            popBalloon(4);
                            // Resetting to 1 makes the next continueGame play the reminder clip
                            // and start again from one note.
                            sequenceLength = 1;
                            startOffset = 0;
                            animateSmileys(random);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    animateSmileysToReverse();
                                    // false keeps the toy pulsing until the balloon animation
                                    // ends.
                                    isBalloonDone = false;
                                    showDialog();
                                    girl.setVisibility(View.GONE);
                                }
                            },1000);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    triggerBalloonOrSticker(MusicalPinataActivity.this);
                                }
                            },2000);

                        } else {
                            wrongCount = 0;
                            playRandomApplause();
                            playTune(random);
                            animateGirlAndPinata();
                            animateSmileys(random);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // After round k, sequenceLength is k + 1, so this pops balloon
                                    // k - 1. Round 1 pops the first balloon and round 4 the
                                    // fourth; the fifth is popped in the final branch.
                                    popBalloon(sequenceLength-2);
                                }
                            },700L);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    animateSmileysToReverse();
                                }
                            },1000);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The next round starts after the girl's swing (finished by
                                    // 1900 ms) and the smiley slide-away.
                                    continueGame();
                                }
                            },2300);
                        }


                    }else{

                        wrongCount = 0;
                        playTune(random);
                        animateSmileys(random);


                        // A correct tap in the middle of a sequence: only this branch hands input
                        // straight back.
                        isInputEnabled = true;
                    }
                }

            } else {
                // Wrong tap: shows the girl's wrong pose and plays one of two spoken clips at
                // random.
                girl.setImageResource(R.drawable.girl_wrong_ans);

                if(this.random.nextInt(2)==1){
                    secondaryMediaPlayer.playTune(R.raw.oops_that_was_the_wrong_one);
                }else{
                    secondaryMediaPlayer.playTune(R.raw.tryagain);
                }
                // The first wrong tap slides the smileys away; further wrong taps within 1 s skip
                // the slide.
                if(! isWrongCooldown){
                    isWrongCooldown=true;
                    animateSmileysToReverse();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isWrongCooldown=false;
                        }
                    },1000);
                }
                streak--;

                // Every other path leaves wrongCount at 0, so it reaches 1 here on each wrong tap.
                // After 3 s the girl is reset and the same sequence replays; its last note reopens
                // input.
                if (++wrongCount == 1) {
                    wrongCount = 0;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            girl.setImageResource(R.drawable.girl_hit_1);
                            mediaPlayer.playTune(R.raw.now_lets_start_again);
                            animateBoxes();
                        }
                    }, 3000L);
                }
                else{
                    isInputEnabled = true;
                }

                // Answering restarts from the first note of the same sequence.
                sequenceIndex = 0;
                mediaPlayer.playTune(R.raw.wrong);
            }
        }
    }

    /**
     * Flips between the hit pose with the moving pinata and the rest pose with the normal pinata,
     * recording the state in girlHitState.
     */
    public void changeGirlAndPinata() {
        if (girlHitState == 1) {
            girl.setImageResource(R.drawable.girl_hit_2);
            pinata.setImageResource(R.drawable.pinata_moving);
            girlHitState = 0;
            return;
        }
        girl.setImageResource(R.drawable.girl_hit_1);
        pinata.setImageResource(R.drawable.pinata_normal);
        girlHitState = 1;
    }

    /**
     * Looks up every view, records the balloon order and original images, adds the balloon overlay
     * and registers click handling.
     */
    public void initViews() {
        this.lockLayout = findViewById(R.id.lock);
        this.back = (ImageView) findViewById(R.id.back);
        this.upperLayer = (RelativeLayout) findViewById(R.id.upper_layer);

        this.girl = (ImageView) findViewById(R.id.girl);
        this.pinata = (ImageView) findViewById(R.id.pinata);

        this.firstBalloon = (ImageView) findViewById(R.id.first_balloon);
        this.secondBalloon = (ImageView) findViewById(R.id.second_balloon);
        this.thirdBalloon = (ImageView) findViewById(R.id.third_balloon);
        this.fourthBalloon = (ImageView) findViewById(R.id.fourth_balloon);
        this.fifthBalloon = (ImageView) findViewById(R.id.fifth_balloon);

        this.firstBall = (RelativeLayout) findViewById(R.id.first_ball);
        this.secondBall = (RelativeLayout) findViewById(R.id.second_ball);
        this.thirdBall = (RelativeLayout) findViewById(R.id.third_ball);
        this.fourthBall = (RelativeLayout) findViewById(R.id.fourth_ball);
        this.fifthBall = (RelativeLayout) findViewById(R.id.fifth_ball);
        this.firstNote = (ImageView) findViewById(R.id.first_note);
        this.secondNote = (ImageView) findViewById(R.id.second_note);
        this.thirdNote = (ImageView) findViewById(R.id.third_note);
        this.fourthNote = (ImageView) findViewById(R.id.fourth_note);
        this.fifthNote = (ImageView) findViewById(R.id.fifth_note);



        this.firstMovingNote = (ImageView) findViewById(R.id.first_moving_note);
        this.secondMovingNote = (ImageView) findViewById(R.id.second_moving_note);
        this.thirdMovingNote = (ImageView) findViewById(R.id.third_moving_note);
        this.fourthMovingNote = (ImageView) findViewById(R.id.fourth_moving_note);
        this.fifthMovingNote = (ImageView) findViewById(R.id.fifth_moving_note);

        balloonViews.add(firstBalloon);
        balloonViews.add(secondBalloon);
        balloonViews.add(thirdBalloon);
        balloonViews.add(fourthBalloon);
        balloonViews.add(fifthBalloon);
        balloonViews.add(pinata);
        // Only the five balloons' drawables are kept; the sixth entry is the pinata.
        for (int i = 0; i < 5; i++) {
            balloonImages.add(((ImageView) balloonViews.get(i)).getDrawable());
        }

        balloonAnimation = new BalloonAnimation(getApplicationContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        balloonAnimation.setLayoutParams(params);
        // The overlay fills upperLayer, which stays hidden until startBalloon shows it.
        upperLayer.addView(balloonAnimation);
        upperLayer.setVisibility(View.GONE);
        balloonAnimation.addOnAnimationEndListener(new BalloonAnimation.OnAnimationEndListener() {
            @Override
            public void onFinish() {
                // Stops the toy pulse loop, closes the dialog, brings back the pinata and pops all
                // the balloons in again, which starts a new round.
                isBalloonDone = true;
                hideDialog();
                upperLayer.setVisibility(View.GONE);
                pinata.setImageResource(R.drawable.pinata_normal);
                pinata.setVisibility(View.VISIBLE);
                resetBalloonAnim();

            }
        });

        this.back.setOnClickListener(this);
        firstNote.setOnClickListener(this);
        secondNote.setOnClickListener(this);
        thirdNote.setOnClickListener(this);
        fourthNote.setOnClickListener(this);
        fifthNote.setOnClickListener(this);
        lockLayout.setOnClickListener(this);

        // The lock overlay starts hidden; glowNote shows it.
        lockLayout.setVisibility(View.GONE);

    }

    /**
     * Maps note values 0 to 4 to the do1, re, mi, fa and so clips; any other value plays nothing.
     */
    public void playTune(int random) {
        switch (random) {
            case 0:
                mediaPlayer.playTune(R.raw.do1);
                return;
            case 1:
                mediaPlayer.playTune(R.raw.re);
                return;
            case 2:
                mediaPlayer.playTune(R.raw.mi);
                return;
            case 3:
                mediaPlayer.playTune(R.raw.fa);
                return;
            case 4:
                mediaPlayer.playTune(R.raw.so);
                return;
            default:
                return;
        }
    }

    /**
     * Swaps the balloon at this position for the pop image and hides it a second later; the
     * balloon_pop sound plays even for an out-of-range position.
     */
    public void popBalloon(int position) {
        mediaPlayer.playTune(R.raw.balloon_pop);
        switch (position) {
            case 0:
                firstBalloon.setImageResource(R.drawable.pop_image);
                removeBalloon(firstBalloon);

                return;
            case 1:

                secondBalloon.setImageResource(R.drawable.pop_image);
                removeBalloon(secondBalloon);

                return;
            case 2:
                thirdBalloon.setImageResource(R.drawable.pop_image);
                removeBalloon(thirdBalloon);

                return;
            case 3:

                fourthBalloon.setImageResource(R.drawable.pop_image);
                removeBalloon(fourthBalloon);

                return;
            case 4:

                fifthBalloon.setImageResource(R.drawable.pop_image);
                removeBalloon(fifthBalloon);

                return;
            default:
                return;
        }
    }

    /**
     * The pop image stays on screen for 1000 ms before the view is hidden; resetBalloonAnim later
     * makes it visible again.
     */
    public void removeBalloon(final ImageView balloonView) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                balloonView.setVisibility(View.GONE);
            }
        }, 1000);

    }

    /**
     * Restores the balloon images and pops in all six views 300 ms apart, at offsets 0 to 1500 ms.
     * Each view becomes visible when its pop starts. The fifth balloon's pop ends at 1400 ms,
     * picks a new toy and starts a round, so the pinata's pop (1500 to 1700 ms) overlaps the first
     * note drop. Each call replaces the previous listeners.
     */
    public void resetBalloonAnim() {
        for (int i = 0; i < balloonViews.size(); i++) {
            final int index = i;
            if (i < balloonImages.size()) {
                ((ImageView) balloonViews.get(i)).setImageDrawable((Drawable) balloonImages.get(i));
            }
            Animation anim = (Animation) homeAnimations.get(index);
            anim.setStartOffset(balloonStartOffset);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    ((ImageView) balloonViews.get(index)).setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mediaPlayer.playSound(R.raw.wordpop);
                    if (index == 4) {
                        getNewToy();
                        continueGame();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            ((ImageView) this.balloonViews.get(i)).startAnimation(anim);
            this.balloonStartOffset += 300;
        }
        this.balloonStartOffset = 0;
    }

    /**
     * Plays the reminder clip only at the start of a new cycle, then builds and plays the next
     * sequence.
     */
    public void continueGame() {

        if(sequenceLength==1){
            mediaPlayer.playTune(R.raw.remember_the_sequence);
        }
        addNumbersToList();
        animateBoxes();
    }

    /**
     * Only panels that are currently visible slide away; each one is hidden when its slide ends.
     */
    public void animateSmileysToReverse() {
        if (firstBall.getVisibility() == View.VISIBLE) {
            firstBall.startAnimation((Animation) reverseBallAnimations.get(0));
        }
        if (secondBall.getVisibility() == View.VISIBLE) {
            secondBall.startAnimation((Animation) reverseBallAnimations.get(1));
        }
        if (thirdBall.getVisibility() == View.VISIBLE) {
            thirdBall.startAnimation((Animation) reverseBallAnimations.get(2));
        }
        if (fourthBall.getVisibility() == View.VISIBLE) {
            fourthBall.startAnimation((Animation) reverseBallAnimations.get(3));
        }
        if (fifthBall.getVisibility() == View.VISIBLE) {
            fifthBall.startAnimation((Animation) reverseBallAnimations.get(4));
        }
    }

    /**
     * Plays the squeak and raises the smiley for the tapped note value, making it visible before
     * the rise.
     */
    public void animateSmileys(int random) {
        mediaPlayer.playTune(R.raw.random_squeaky_pop);
        switch (random) {
            case 0:
                firstBall.setVisibility(View.VISIBLE);
                firstBall.startAnimation((Animation) ballAnimations.get(0));
                return;
            case 1:
                secondBall.setVisibility(View.VISIBLE);
                secondBall.startAnimation((Animation) ballAnimations.get(1));
                return;
            case 2:
                thirdBall.setVisibility(View.VISIBLE);
                thirdBall.startAnimation((Animation) ballAnimations.get(2));
                return;
            case 3:

                fourthBall.setVisibility(View.VISIBLE);
                fourthBall.startAnimation((Animation) ballAnimations.get(3));
                return;
            case 4:
                fifthBall.setVisibility(View.VISIBLE);
                fifthBall.startAnimation((Animation) ballAnimations.get(4));
                return;
            default:
                return;
        }
    }
    /**
     * Static entry to the reward choice, called from the delayed final-round step.
     */
    public static void triggerBalloonOrSticker(MusicalPinataActivity activity) {
        activity.showBalloon_or_Sticker();
    }

    /**
     * Saves the score, zeroes the counters and picks a reward: nextInt(3) gives 0, 1 or 2, and 0
     * falls to default, which runs the balloon animation in place. Cases 1 and 2 finish this
     * screen and open another.
     */
    private void showBalloon_or_Sticker() {
        scoreUpdater.saveToDataBase(totalCorrect , streak , getString(R.string.music_pinata) , false);
        streak = 0;
        totalCorrect = 0;
        switch (new Random().nextInt(3)) {
            default:
                startBalloon();
                break;


           case 1:
               // Before this screen finishes, MyConstant.intent is set to an Intent that opens
               // this game.
               MyConstant.intent = new Intent(getApplicationContext(), MusicalPinataActivity.class);
               finish();
               Intent i = new Intent(MusicalPinataActivity.this, StickerBookActivity.class);
               startActivity(i);
                break;
            case 2:

                MyConstant.intent = new Intent(getApplicationContext(), MusicalPinataActivity.class);
                finish();
                Intent intent = new Intent(MusicalPinataActivity.this, DiamonRewardActivity.class);
                startActivity(intent);

                break;

        }
    }

    /**
     * Shows the overlay and starts the balloons only when the view reports itself ready.
     */
    private void startBalloon() {
        if(balloonAnimation!=null){
            if (balloonAnimation.isItReady()) {
                upperLayer.setVisibility(View.VISIBLE);
                Log.e("dsds" , "TempData.BALLOON_WIDTH: " + TempData.BALLOON_WIDTH);
                balloonAnimation.start(0);

            }
        }
    }

    @Override
    public void onBackPressed() {

        scoreUpdater.saveToDataBase(totalCorrect , streak , getString(R.string.music_pinata) , false);

        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if(mediaPlayer!=null) {
            mediaPlayer.StopMp();
        }
        if(secondaryMediaPlayer!=null) {
            secondaryMediaPlayer.StopMp();
        }
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public final void onDestroy() {
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
        }
        if(mediaPlayer!=null) {
            mediaPlayer.StopMp();
        }
        if(secondaryMediaPlayer!=null) {
            secondaryMediaPlayer.StopMp();
        }
        super.onDestroy();

    }

    /**
     * Sizes the toy dialog to the screen while keeping the pop-up bitmap's aspect ratio.
     */
    public void initDialog() {

        toyDialog = findViewById(R.id.toy_dialog);
        toyImage = findViewById(R.id.toy_image);
        toyContainer = findViewById(R.id.toyContainer);


        calculateScreenSize();
        calculateDialogImgSize(R.drawable.toy_pop_up);
        float ratio = (height / (float) width);


        scaledSize = dialogImgHeight / (float) dialogImgWidth;
        // Example: a 1920 by 1080 screen gives a ratio of 0.5625, so newHeight = 1080 - 270 = 810.
        // A bitmap 600 high and 800 wide gives scaledSize 0.75 and newWidth 1080. Screens with a
        // ratio above 1.3 use 7/8 of the height instead.
        if (ratio<=1.3f){
            newHeight = height - (height/4);
            newWidth = (int) (newHeight/scaledSize);
        }else{
            newHeight = height - (height/8);
            newWidth = (int)  (newHeight/scaledSize);
        }


        int toyContainerHeight = newHeight;
        int dialogWidth = newWidth;

        // Edits the container's existing layout params in place.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) toyContainer.getLayoutParams();
        lp.height = toyContainerHeight;
        lp.width = dialogWidth;


    }

    public void calculateScreenSize() {
        width = ScreenWH.getWidth(MusicalPinataActivity.this);
        height = ScreenWH.getHeight(MusicalPinataActivity.this);
    }
    /**
     * The resource has to decode to a BitmapDrawable, otherwise the cast throws.
     */
    public void calculateDialogImgSize(int id) {
        if(getApplicationContext()!=null){
            BitmapDrawable bitmapDrawable = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), id, null);
            dialogImgHeight = bitmapDrawable.getBitmap().getHeight();
            dialogImgWidth = bitmapDrawable.getBitmap().getWidth();
        }
    }

    /**
     * Loads the dialog's scale animations and makes the scale-down end hide the dialog.
     */
    public void initAnimations() {
        scaleUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up);
        scaleDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down);
        scaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (toyDialog!=null){
                    toyDialog.setVisibility(View.GONE);
                    girl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Plays the completion tune, scales the dialog in and starts the toy pulse.
     */
    public void showDialog() {
        mediaPlayer.playTune(R.raw.quest_complete);
        toyDialog.setVisibility(View.VISIBLE);
        toyDialog.startAnimation(scaleUpAnim);
        startToyAnim();
    }

    public void hideDialog() {
        toyDialog.startAnimation(scaleDownAnim);
    }

    /**
     * Picks a toy at random, so the same toy can come up twice in a row.
     */
    public void getNewToy() {
        int randomIndex = random.nextInt(toys.length);
        int toy = toys[randomIndex];
        toyImage.setImageResource(toy);
    }

    /**
     * Builds the two toy scales once, 1000 ms each. Each one's end starts the other while
     * isBalloonDone is false, so the toy pulses continuously.
     */
    public void startToyAnim() {
        if (toyScaleUpAnim == null || toyScaleDownAnim == null) {

            toyScaleUpAnim = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            toyScaleUpAnim.setDuration(1000);

            toyScaleDownAnim = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            toyScaleDownAnim.setDuration(1000);


            toyScaleUpAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // Once the balloon animation has finished, the loop stops after the current
                    // scale.
                    if (!isBalloonDone) {
                        getToyImage(MusicalPinataActivity.this).startAnimation(toyScaleDownAnim);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            toyScaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {


                    if (!isBalloonDone) {
                        getToyImage(MusicalPinataActivity.this).startAnimation(toyScaleUpAnim);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
        toyImage.startAnimation(toyScaleUpAnim);

    }

    /**
     * Static accessor used inside the toy animation listeners.
     */
    public static ImageView getToyImage(MusicalPinataActivity activity) {

        return activity.toyImage;
    }
    /**
     * Fires five one-shot bursts of sparks and stars from the view, each with its own lifetime and
     * speed range.
     */
    public void startOneShotParticle(View view , Activity activity) {
        new ParticleSystem(activity, 5, R.drawable.spark_bluedot, 200L).setSpeedRange(0.45f, 0.75f).oneShot(view, 4);
        new ParticleSystem(activity, 5, R.drawable.effect_star1, 300L).setSpeedRange(0.35f, 0.7f).oneShot(view, 3);
        new ParticleSystem(activity, 5, R.drawable.effect_star2, 400L).setSpeedRange(0.3f, 0.68f).oneShot(view, 2);
        new ParticleSystem(activity, 5, R.drawable.effect_star3, 250L).setSpeedRange(0.42f, 0.6f).oneShot(view, 4);
        new ParticleSystem(activity, 5, R.drawable.spark_yellowdot, 350L).setSpeedRange(0.37f, 0.65f).oneShot(view, 3);
    }
    /**
     * Swings the pinata at 0 ms, shows the burst image with its sound and particles at 300 ms, and
     * hides the pinata at 600 ms. The balloon animation's end makes it visible again.
     */
    public void pinataBurst(){
        girl.setImageResource(R.drawable.girl_hit_2);
        pinata.setImageResource(R.drawable.pinata_moving);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                girl.setImageResource(R.drawable.girl_hit_1);
                pinata.setImageResource(R.drawable.pinata_burst);
                mediaPlayer.playTune(R.raw.baloon_blast);
                startOneShotParticle(pinata,MusicalPinataActivity.this);
            }
        },300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pinata.setVisibility(View.GONE);
            }
        },600);
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Hides the navigation bar again on every return to the screen.
        HideNavigation.hideBackButtonBar(MusicalPinataActivity.this);
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes can bring the navigation bar back, so it is hidden again here.
        HideNavigation.hideBackButtonBar(MusicalPinataActivity.this);
    }
}
