/*
 * Runs the sticker screen in two modes: a gallery of 21 sticker slots per category, and, when
 * MyConstant.intent is set, a reward window with up to three scratch cards. onCreate reads the
 * owned and not-yet-owned sticker sets for the selected profile, draws reward stickers from
 * categories that still have unowned ones, and fills the cards. A card tap discards the other
 * picks, so exactly one sticker remains. Scratching it open writes that sticker into the owned
 * set, removes it from the unowned set, and sends the owned set to the server. The busy and
 * canSelect flags decide which taps count at each stage.
 */
package com.evlelor.preschool.learning.games.stickerbook;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.ServerService.StickerEndpoints.StickerStoreEndpoint;
import com.evlelor.preschool.learning.games.SharedPrefUtil;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Every StickerJson read or write first calls setFileType, because that mode is set through the
 * class and the next getData or saveData uses it. Type 0 holds the owned stickers and type 1 holds
 * the unowned ones.
 */
public class StickerBookActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Shared by every random draw: the category choice in preCheckStickers, the sticker choice in
     * both getRandom methods, and the gallery fallback in onCreate.
     */
    public Random random;
    public ImageView backButton;

    public ImageView stickerImg1,stickerImg2,stickerImg3;
    public ImageView stickerImg4,stickerImg5,stickerImg6;
    public ImageView stickerImg7,stickerImg8,stickerImg9;
    public ImageView stickerImg10,stickerImg11,stickerImg12;
    public ImageView stickerImg13,stickerImg14,stickerImg15;
    public ImageView stickerImg16,stickerImg17,stickerImg18;
    public ImageView stickerImg19,stickerImg20,stickerImg21;
    public ImageView hint;

    /**
     * Owned sticker names for the category shown in the gallery, taken from savedStickers. Null
     * means nothing is owned yet, and setStickerAtPos then greys every slot.
     */
    public ArrayList currentStickers = null;
    /**
     * Full ordered name list for the shown category. Index i names the sticker for the i-th grid
     * view, so it needs at least as many entries as stickerViews has views (21).
     */
    public String[] currentStickerNames = null;
    /**
     * Set while the enlarged sticker shrinks away, so a second tap on resultImgLayout can't start
     * another shrink before the first one hides the layout.
     */
    public boolean isScaling = false;
    public ConstraintLayout stickerWindow;
    public ConstraintLayout scratchMain;
    public RelativeLayout resultImgLayout;
    public ImageView categoryTxt;
    public ImageView chosenImg;
    public ImageView stickerRays;
    public ImageView animalTab;
    public ImageView foodTab;
    public ImageView monsterTab;
    public ImageView toysTab;
    public ImageView vehicalsTab;
    public ImageView specialTab;
    public ImageView girl;
    public ImageView stickerwRays;
    public ImageView cardImage1;
    public ImageView cardImage2;
    public ImageView cardImage3;
    public RelativeLayout leftCard;
    public RelativeLayout middleCard;
    public RelativeLayout rightCard;
    public RelativeLayout leftUpper;
    public RelativeLayout middleUpper;
    public RelativeLayout rightUpper;
    public RelativeLayout leftCardChild;
    public RelativeLayout middleCardChild;
    public RelativeLayout rightCardChild;
    public RelativeLayout[] cards;
    public Button collectButton;
    public MyMediaPlayer mediaPlayer;
    public Animation rotateAnim;
    public Animation scaleUpAnim;
    public Animation scaleDownAnim;
    public View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Gates tab, back, collect and gallery-slot taps. It is true from the start in gallery mode,
     * and in reward mode only after a card has been scratched open.
     */
    public boolean canSelect = false;
    /**
     * The 21 grid ImageViews in slot order. setStickerAtPos pairs position i here with
     * currentStickerNames[i].
     */
    public final ArrayList stickerViews = new ArrayList();
    public int screenWidth = 0;
    public int cardSize = 0;
    /**
     * Gates the three card taps in the second block of onClick. It is set in onCreate and cleared
     * only when animateCards finishes, so in gallery mode, where animateCards never runs, card
     * taps are always ignored.
     */
    public boolean busy = false;
    /**
     * When false, a scratched card is not saved. onCreate clears it when every category is
     * exhausted and the cards show stickers the player already owns.
     */
    public boolean autoSave = true;
    /**
     * Category id as used by every switch here: 0 animals, 1 foods, 2 monsters, 3 toys, 4
     * vehicals, 5 specials. preCheckStickers sets it before each draw, and saveTheChanges sets it
     * to the kept sticker's category.
     */
    public int currentCategory = 0;
    /**
     * Category ids that may still supply a reward sticker. It starts as 0..5 in initViews, and
     * preCheckStickers removes ids whose unowned list is null or empty.
     */
    public final ArrayList pendingCategories = new ArrayList();
    public String currentSticker = "";
    /**
     * Parallel lists: entry i of pickedCategories is the category of entry i of pickedStickers.
     * Position 0 goes to the left card, 1 to the middle and 2 to the right, and a card tap trims
     * both lists down to the tapped card's entry.
     */
    public final ArrayList<String> pickedStickers = new ArrayList<>();
    public final ArrayList<Integer> pickedCategories = new ArrayList<>();
    /**
     * Index handed to each GScratchCard. It goes 0, 1, 2 for left, middle and right because
     * initViews increments it after each card is built.
     */
    public int cardIndex = 0;
    /**
     * Reveal step counter for animateCards. Each delayed run handles cards[cardsAnimated] and then
     * increments it.
     */
    public int cardsAnimated = 0;

    public Context appContext;
    /**
     * Bound to the looper of the thread running field initialisation, which is the main thread for
     * an activity. The card reveal chain and the delayed hint both post here.
     */
    public final Handler handler = new Handler(Looper.myLooper());

    public SavedStickers savedStickers;
    public UnsavedStickers unsavedStickers;
    /**
     * A second, separately parsed copy of the unowned stickers. getRandomSticker removes drawn
     * names from it, so the same sticker can't be drawn twice, and that change is never written
     * back to storage.
     */
    public UnsavedStickers remainingStickers;
    public Gson gson;
    /**
     * Defaults to 1 until onCreate replaces it with the profile stored in preferences. Every
     * StickerJson read and write is keyed by it.
     */
    public int profileId = 1;

    public SharedPreference preference;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is installed, so this call
        // comes before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_book);
        Utils.hideStatusBar(StickerBookActivity.this);

        if (preference == null)
            preference = new SharedPreference("pref_name", "pref_key");

        new SharedPrefUtil(StickerBookActivity.this);
        // Read before any sticker data is loaded, because getSavedStickers and getUnsavedStickers
        // both key their reads by profileId.
        profileId = preference.getSelectedProfile(getApplicationContext());

        initAnimations();
        mediaPlayer = MyMediaPlayer.getInstance(this);
        cardsAnimated = 0;
        autoSave = true;
        busy = true;
        random = new Random();
        // Must come before initViews, which sizes the three cards and the rays view from cardSize.
        calculateScreenSize();
        appContext = getApplicationContext();
        gson = new Gson();
        // Loads the owned set before initViews and setStickerAtPos, so the first gallery page can
        // colour the slots that are owned.
        getSavedStickers();
        initViews();

        // The gallery opens on the animals category, the same state a tap on animalTab produces,
        // without the tab images being changed.
        if (savedStickers != null)
            currentStickers = savedStickers.getAnimals();
        else
            currentStickers = null;

        currentStickerNames = TotalStickers.animals;
        setStickerAtPos();
        // getUnsavedStickers returns null only on an exception, and the activity then closes.
        // Otherwise it fills remainingStickers, which the draw loop below consumes.
        if (getUnsavedStickers() != null) {
            // Draw up to three stickers from categories that still have unsaved ones
            while (true) {
                // The loop stops at three picks or when preCheckStickers finds no category left.
                // Each pass through getRandomSticker adds one sticker and removes it from its
                // list, so the loop always ends.
                if (pickedStickers.size() == 3) break;

                // preCheckStickers also chooses currentCategory at random from the categories
                // still pending, and getRandomSticker draws from that category. For example, with
                // one animal and one food left, the first pass may take the food, the second pass
                // then sees foods empty and takes the animal, and the third pass finds nothing and
                // breaks with two picks.
                if (preCheckStickers() != 0)
                    getRandomSticker();
                else break;
            }
            // Each sticker name is looked up as a drawable resource by name, and the image order
            // follows the order in pickedStickers.
            if (pickedStickers.size() == 3) {
                int res1 = getResources().getIdentifier(pickedStickers.get(0), "drawable", getPackageName());
                cardImage1.setImageResource(res1);
                int res2 = getResources().getIdentifier(pickedStickers.get(1), "drawable", getPackageName());
                cardImage2.setImageResource(res2);
                int res3 = getResources().getIdentifier(pickedStickers.get(2), "drawable", getPackageName());
                cardImage3.setImageResource(res3);
            } else if (pickedStickers.size() == 2) {
                // With two picks the left and middle cards are used and the right card is removed
                // from layout. This matches the size-2 branches of the card taps in onClick.
                int res1 = getResources().getIdentifier(pickedStickers.get(0), "drawable", getPackageName());
                cardImage1.setImageResource(res1);
                int res2 = getResources().getIdentifier(pickedStickers.get(1), "drawable", getPackageName());
                cardImage2.setImageResource(res2);
                rightCard.setVisibility(View.GONE);
            } else if (pickedStickers.size() == 1) {
                // With one pick only the middle card stays, and index 0 fills the middle image. No
                // card tap has to trim the lists in this case.
                int res2 = getResources().getIdentifier(pickedStickers.get(0), "drawable", getPackageName());
                cardImage2.setImageResource(res2);
                leftCard.setVisibility(View.GONE);
                rightCard.setVisibility(View.GONE);
            } else {
                // Reached when every category has run out of unowned stickers, so the cards show
                // stickers drawn from the owned set instead.
                try {
                    if (savedStickers != null) {
                        // The reward here is a sticker the player already owns, so a reveal must
                        // not write anything back.
                        autoSave = false;
                        // Each draw picks a category from all six at random, and owned stickers
                        // are not removed, so the same sticker can appear twice. An empty or null
                        // owned category adds nothing. With fewer than three picks a get below
                        // throws, the empty catch swallows the exception, and any images set
                        // before the throw stay.
                        for (int index = 0; index < 3; index++) {
                            currentCategory = random.nextInt(6);
                            getRandomStickerFromGallery();
                        }
                        int res1 = getResources().getIdentifier(pickedStickers.get(0), "drawable", getPackageName());
                        cardImage1.setImageResource(res1);
                        int res2 = getResources().getIdentifier(pickedStickers.get(1), "drawable", getPackageName());
                        cardImage2.setImageResource(res2);
                        int res3 = getResources().getIdentifier(pickedStickers.get(2), "drawable", getPackageName());
                        cardImage3.setImageResource(res3);
                    }
                } catch (Exception ignored) {
                }
            }
            // Plays only when the unowned data loaded, because the other branch finishes the
            // activity.
            scratchMain.startAnimation(scaleUpAnim);
        } else
            finish();

        // Without a follow-up intent the screen stays in gallery mode: taps are allowed at once,
        // the reward window is hidden, and busy stays true, so card taps do nothing.
        if (MyConstant.intent == null) {
            // Lets the tabs, the back button and owned slots respond straight away, since no card
            // has to be scratched first.
            canSelect = true;
            stickerWindow.setVisibility(View.GONE);
            mediaPlayer.playSound(R.raw.stickers);
        } else {
            // Reward mode shows the window and reveals the cards one by one. Card taps stay
            // blocked until animateCards clears busy.
            mediaPlayer.playSound(R.raw.quest_complete);
            stickerWindow.setVisibility(View.VISIBLE);
            animateCards();
        }
    }

    /**
     * Calls itself through handler.postDelayed, one run every 500 ms. With three cards, runs at
     * 500, 1000 and 1500 ms reveal them, and the run at 2000 ms enables them and clears busy. That
     * last run posts nothing more, so the chain ends.
     */
    private void animateCards() {
        // Each run posts the next one before incrementing cardsAnimated. Posting is asynchronous,
        // so the increment still happens before the next run starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // cards is built in initViews, which must run before the first posted run, as
                // onCreate ensures.
                if (cardsAnimated < cards.length) {
                    mediaPlayer.playSound(R.raw.wordpop);
                    // Cards that onCreate set to GONE because there were fewer picks stay gone.
                    // Only the cards initViews left INVISIBLE are shown.
                    if (cards[cardsAnimated].getVisibility() != View.GONE)
                        cards[cardsAnimated].setVisibility(View.VISIBLE);
                    animateCards();
                } else {
                    // Ends the reveal. From here on a card tap is accepted, and that tap sets busy
                    // back to true so only one card can be chosen.
                    mediaPlayer.playSound(R.raw.choose_one_of_the_stickers);
                    leftCard.setEnabled(true);
                    middleCard.setEnabled(true);
                    rightCard.setEnabled(true);
                    busy = false;
                }
                // After the final run the counter is cards.length + 1, and nothing posts another
                // run.
                cardsAnimated = cardsAnimated + 1;
            }
        }, 500);
    }

    /**
     * Binds every view, attaches click and layout listeners, builds the three scratch cards, and
     * leaves the cards hidden and disabled for animateCards. It reads cardSize, so
     * calculateScreenSize must already have run.
     */
    public void initViews() {
        backButton = findViewById(R.id.back);
        resultImgLayout = findViewById(R.id.result_img_layout);
        categoryTxt = findViewById(R.id.category_txt);
        chosenImg = findViewById(R.id.choosen_img);
        stickerRays = findViewById(R.id.sticker_rays);
        animalTab = findViewById(R.id.animal_tab);
        foodTab = findViewById(R.id.food_tab);
        monsterTab = findViewById(R.id.monster_tab);
        toysTab = findViewById(R.id.toys_tab);
        vehicalsTab = findViewById(R.id.vehicals_tab);
        specialTab = findViewById(R.id.special_tab);

        stickerImg1 = findViewById(R.id.sticker_img_1);
        stickerImg2 = findViewById(R.id.sticker_img_2);
        stickerImg3 = findViewById(R.id.sticker_img_3);
        stickerImg4 = findViewById(R.id.sticker_img_4);
        stickerImg5 = findViewById(R.id.sticker_img_5);
        stickerImg6 = findViewById(R.id.sticker_img_6);
        stickerImg7 = findViewById(R.id.sticker_img_7);
        stickerImg8 = findViewById(R.id.sticker_img_8);
        stickerImg9 = findViewById(R.id.sticker_img_9);
        stickerImg10 = findViewById(R.id.sticker_img_10);
        stickerImg11 = findViewById(R.id.sticker_img_11);
        stickerImg12 = findViewById(R.id.sticker_img_12);
        stickerImg13 = findViewById(R.id.sticker_img_13);
        stickerImg14 = findViewById(R.id.sticker_img_14);
        stickerImg15 = findViewById(R.id.sticker_img_15);
        stickerImg16 = findViewById(R.id.sticker_img_16);
        stickerImg17 = findViewById(R.id.sticker_img_17);
        stickerImg18 = findViewById(R.id.sticker_img_18);
        stickerImg19 = findViewById(R.id.sticker_img_19);
        stickerImg20 = findViewById(R.id.sticker_img_20);
        stickerImg21 = findViewById(R.id.sticker_img_21);

        // Order matters: position i in this list is paired with currentStickerNames[i] in
        // setStickerAtPos.
        stickerViews.add(stickerImg1);
        stickerViews.add(stickerImg2);
        stickerViews.add(stickerImg3);
        stickerViews.add(stickerImg4);
        stickerViews.add(stickerImg5);
        stickerViews.add(stickerImg6);
        stickerViews.add(stickerImg7);
        stickerViews.add(stickerImg8);
        stickerViews.add(stickerImg9);
        stickerViews.add(stickerImg10);
        stickerViews.add(stickerImg11);
        stickerViews.add(stickerImg12);
        stickerViews.add(stickerImg13);
        stickerViews.add(stickerImg14);
        stickerViews.add(stickerImg15);
        stickerViews.add(stickerImg16);
        stickerViews.add(stickerImg17);
        stickerViews.add(stickerImg18);
        stickerViews.add(stickerImg19);
        stickerViews.add(stickerImg20);
        stickerViews.add(stickerImg21);

        // Shrinks the enlarged sticker and its rays. The visibility and isScaling checks stop a
        // tap from restarting the shrink while it is still running.
        resultImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mediaPlayer.playSound(R.raw.click);
                // This listener ignores canSelect. It only needs the enlarged view to be showing,
                // and showImage is what makes it show.
                if (resultImgLayout.getVisibility() == View.VISIBLE && !isScaling) {
                    revScaleView(stickerRays);
                    revScaleView(chosenImg);
                }
            }
        });

        animalTab.setOnClickListener(this);
        foodTab.setOnClickListener(this);
        monsterTab.setOnClickListener(this);
        toysTab.setOnClickListener(this);
        vehicalsTab.setOnClickListener(this);
        specialTab.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // stickerWindow is the reward overlay. scaleDownAnim hides it at the end of its run, and
        // the collect button starts that animation.
        stickerWindow = findViewById(R.id.sticker_window);
        scratchMain = findViewById(R.id.scratch_main);
        // The listener is kept in a field so onDestroy can detach it through
        // removeWChangeListener.
        scratchMain.addOnLayoutChangeListener(layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Keeps screenWidth equal to the real width of scratchMain when its width changes.
                // The card taps use screenWidth to centre a card.
                if (view.getWidth() != oldRight - oldLeft)
                    screenWidth = view.getWidth();
            }
        });
        girl = findViewById(R.id.girl);
        hint = findViewById(R.id.hint);
        collectButton = findViewById(R.id.collect);
        stickerwRays = findViewById(R.id.stickerw_rays);
        cardImage1 = findViewById(R.id.img_1);
        cardImage2 = findViewById(R.id.img_2);
        cardImage3 = findViewById(R.id.img_3);
        leftCard = findViewById(R.id.left_card);
        middleCard = findViewById(R.id.middle_card);
        rightCard = findViewById(R.id.right_card);
        leftUpper = findViewById(R.id.left_upper);
        middleUpper = findViewById(R.id.middle_upper);
        rightUpper = findViewById(R.id.right_upper);
        leftCardChild = findViewById(R.id.left_card_child);
        middleCardChild = findViewById(R.id.middle_card_child);
        rightCardChild = findViewById(R.id.right_card_child);

        // The three cards are cardSize square and the rays view is 1.5 times that. For example,
        // with cardSize 540 the rays view is 540 + 270 = 810 pixels on each side.
        ConstraintLayout.LayoutParams cardLP1 = (ConstraintLayout.LayoutParams) leftCard.getLayoutParams();
        ConstraintLayout.LayoutParams cardLP2 = (ConstraintLayout.LayoutParams) middleCard.getLayoutParams();
        ConstraintLayout.LayoutParams cardLP3 = (ConstraintLayout.LayoutParams) rightCard.getLayoutParams();
        ConstraintLayout.LayoutParams cardLP4 = (ConstraintLayout.LayoutParams) stickerwRays.getLayoutParams();
        cardLP4.width = cardSize + (cardSize / 2);
        cardLP4.height = cardLP4.width;
        cardLP1.width = cardSize;
        cardLP1.height = cardSize;
        cardLP2.width = cardSize;
        cardLP2.height = cardSize;
        cardLP3.width = cardSize;
        cardLP3.height = cardSize;

        // The three card blocks below differ only in the card index, the parent they are added to,
        // and which canvas their reveal removes.
        GScratchCard leftScratchCard = new GScratchCard(this, cardIndex);
        RelativeLayout.LayoutParams leftCardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftCardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        leftScratchCard.setLayoutParams(leftCardParams);
        // Reveal is the point where the kept sticker becomes the player's. Taps open up again so
        // the collect button works.
        leftScratchCard.addOnStickerRevealedListener(new GScratchCard.OnStickerRevealedListener() {
            @Override
            public void OnStickerRevealed() {
                showHint(false);
                stickerWindow.setBackgroundColor(getResources().getColor(R.color.transparent_black));
                // Drops the scratch layer from this card so the sticker underneath shows.
                removeLeftCanvas();
                animateRays();
                // saveTheChanges only writes when exactly one pick is left, which the card tap has
                // already ensured.
                if (autoSave) saveTheChanges();
                mediaPlayer.playSound(R.raw.you_got_a_sticker);
                showCollectBtn();
                canSelect = true;
            }

            @Override
            public void OnScratchStarted() {
                showHint(false);
            }

            @Override
            public void OnScratchStopped() {
                showHint(false);
            }
        });
        leftCardChild.addView(leftScratchCard);
        // Incremented after each card is built, so the middle card gets 1 and the right card gets
        // 2.
        cardIndex = cardIndex + 1;

        GScratchCard middleScratchCard = new GScratchCard(this, cardIndex);
        RelativeLayout.LayoutParams middleCardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        middleCardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        middleScratchCard.setLayoutParams(middleCardParams);
        middleScratchCard.addOnStickerRevealedListener(new GScratchCard.OnStickerRevealedListener() {
            @Override
            public void OnStickerRevealed() {
                showHint(false);
                stickerWindow.setBackgroundColor(getResources().getColor(R.color.transparent_black));
                // The middle card's reveal does the same steps as the left one, apart from which
                // canvas it removes.
                removeMiddleCanvas();
                animateRays();
                Log.d("dsds", "getting called");
                if (autoSave) saveTheChanges();
                mediaPlayer.playSound(R.raw.you_got_a_sticker);
                showCollectBtn();
                canSelect = true;
            }

            @Override
            public void OnScratchStarted() {
                showHint(false);
            }

            @Override
            public void OnScratchStopped() {
                showHint(false);
            }
        });
        middleCardChild.addView(middleScratchCard);
        // Moves the index to 2 for the right card.
        cardIndex = cardIndex + 1;

        GScratchCard rightScratchCard = new GScratchCard(this, cardIndex);
        RelativeLayout.LayoutParams rightCardParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightCardParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rightScratchCard.setLayoutParams(rightCardParams);
        rightScratchCard.addOnStickerRevealedListener(new GScratchCard.OnStickerRevealedListener() {
            @Override
            public void OnStickerRevealed() {
                showHint(false);
                stickerWindow.setBackgroundColor(getResources().getColor(R.color.transparent_black));
                removeRightCanvas();
                animateRays();
                if (autoSave) saveTheChanges();
                mediaPlayer.playSound(R.raw.you_got_a_sticker);
                showCollectBtn();
                canSelect = true;
            }

            @Override
            public void OnScratchStarted() {
                showHint(false);
            }

            @Override
            public void OnScratchStopped() {
                showHint(false);
            }
        });
        // The right card is the last one built, so the index is not incremented again.
        rightCardChild.addView(rightScratchCard);

        // Every category starts out pending. Objects are added here, and preCheckStickers
        // therefore removes by value.
        pendingCategories.add(0);
        pendingCategories.add(1);
        pendingCategories.add(2);
        pendingCategories.add(3);
        pendingCategories.add(4);
        pendingCategories.add(5);

        // The upper views are the tap targets for choosing a card. Their ids are handled in the
        // busy block of onClick.
        collectButton.setOnClickListener(this);
        leftUpper.setOnClickListener(this);
        middleUpper.setOnClickListener(this);
        rightUpper.setOnClickListener(this);

        // Order matches cardsAnimated, so the reveal goes left, middle, right.
        cards = new RelativeLayout[]{leftCard, middleCard, rightCard};
        // INVISIBLE keeps each card in the layout. animateCards can show it later, and onCreate
        // can still mark it GONE to have it skipped.
        leftCard.setVisibility(View.INVISIBLE);
        middleCard.setVisibility(View.INVISIBLE);
        rightCard.setVisibility(View.INVISIBLE);
        // Disabled until the reveal chain finishes and enables them.
        leftCard.setEnabled(false);
        middleCard.setEnabled(false);
        rightCard.setEnabled(false);
        girl.setVisibility(View.VISIBLE);
        // The collect button appears only after a reveal, when showCollectBtn also hides the girl.
        collectButton.setVisibility(View.GONE);
    }

    /**
     * Grows a view from nothing to full size around its centre over one second. showImage uses it
     * for the enlarged sticker and its rays.
     */
    public void scaleView(View v) {
        Animation anim = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        v.startAnimation(anim);
    }

    /**
     * Reverse of scaleView. Its end hides resultImgLayout and clears isScaling.
     */
    public void revScaleView(View v) {
        // Set before the animation starts, so a second tap during the second it runs is ignored.
        isScaling = true;
        Animation anim = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(1000);
        v.startAnimation(anim);
        // Two views shrink at once, and each gets its own listener. The first end hides the layout
        // and clears the flag, and the second end finds the layout already GONE and does nothing.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // isScaling is cleared only in this branch, the one that actually hides the
                // layout.
                if (resultImgLayout.getVisibility() == View.VISIBLE) {
                    resultImgLayout.setVisibility(View.GONE);
                    isScaling = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Switches the gallery by clicking the matching tab in code, so the tab branch of onClick does
     * the work. That branch runs only while canSelect is true.
     */
    public void showCategory(int categoryId) {
        switch (categoryId) {
            case 0:
                // Ids run 0 animals to 5 specials, the same order as the other switches. Any other
                // value does nothing.
                animalTab.performClick();
                break;
            case 1:
                foodTab.performClick();
                break;
            case 2:
                monsterTab.performClick();
                break;
            case 3:
                toysTab.performClick();
                break;
            case 4:
                vehicalsTab.performClick();
                break;
            case 5:
                specialTab.performClick();
                break;
            default:
        }
    }

    /**
     * Holds two separate gates. The first block, under canSelect, handles the tabs, back and
     * collect. The second block, under !busy, handles the choice of a card.
     */
    @Override
    public void onClick(View v) {
        // Each tab branch points currentStickers and currentStickerNames at the chosen category,
        // marks only that tab as full, and redraws the grid. If savedStickers is null,
        // currentStickers keeps its previous value.
        if (canSelect) {
            switch (v.getId()) {
                case R.id.back:
                    mediaPlayer.playSound(R.raw.click);
                    // With a follow-up intent this closes the screen and starts that intent.
                    // Otherwise it just closes with a slide-out.
                    onBackPressed();
                    // Blocks further taps while the activity is closing.
                    canSelect = false;
                    break;
                case R.id.animal_tab:
                    mediaPlayer.playSound(R.raw.click);
                    categoryTxt.setImageResource(R.drawable.sticker_cat_animals);
                    if (savedStickers != null) {
                        currentStickers = savedStickers.getAnimals();
                    }
                    currentStickerNames = TotalStickers.animals;
                    animalTab.setImageResource(R.drawable.sticker_animals_tab_full);
                    foodTab.setImageResource(R.drawable.sticker_food_tab_half);
                    monsterTab.setImageResource(R.drawable.sticker_monsters_tab_half);
                    toysTab.setImageResource(R.drawable.sticker_toys_tab_half);
                    vehicalsTab.setImageResource(R.drawable.sticker_vehicals_tab_half);
                    specialTab.setImageResource(R.drawable.sticker_special_tab_half);
                    setStickerAtPos();
                    break;

                case R.id.food_tab:
                    mediaPlayer.playSound(R.raw.click);
                    categoryTxt.setImageResource(R.drawable.sticker_cat_food);
                    if (savedStickers != null) {
                        currentStickers = savedStickers.getFoods();
                    }
                    currentStickerNames = TotalStickers.foods;
                    animalTab.setImageResource(R.drawable.sticker_animal_tab_half);
                    foodTab.setImageResource(R.drawable.sticker_foods_tab_full);
                    monsterTab.setImageResource(R.drawable.sticker_monsters_tab_half);
                    toysTab.setImageResource(R.drawable.sticker_toys_tab_half);
                    vehicalsTab.setImageResource(R.drawable.sticker_vehicals_tab_half);
                    specialTab.setImageResource(R.drawable.sticker_special_tab_half);
                    setStickerAtPos();
                    break;
                case R.id.monster_tab:
                    mediaPlayer.playSound(R.raw.click);
                    categoryTxt.setImageResource(R.drawable.sticker_cat_monsters);
                    if (savedStickers != null) {
                        currentStickers = savedStickers.getMonsters();
                    }
                    currentStickerNames = TotalStickers.monsters;
                    animalTab.setImageResource(R.drawable.sticker_animal_tab_half);
                    foodTab.setImageResource(R.drawable.sticker_food_tab_half);
                    monsterTab.setImageResource(R.drawable.sticker_monsters_tab_full);
                    toysTab.setImageResource(R.drawable.sticker_toys_tab_half);
                    vehicalsTab.setImageResource(R.drawable.sticker_vehicals_tab_half);
                    specialTab.setImageResource(R.drawable.sticker_special_tab_half);
                    setStickerAtPos();
                    break;
                case R.id.toys_tab:
                    mediaPlayer.playSound(R.raw.click);
                    categoryTxt.setImageResource(R.drawable.sticker_cat_toys);
                    if (savedStickers != null) {
                        currentStickers = savedStickers.getToys();
                    }
                    currentStickerNames = TotalStickers.toys;
                    animalTab.setImageResource(R.drawable.sticker_animal_tab_half);
                    foodTab.setImageResource(R.drawable.sticker_food_tab_half);
                    monsterTab.setImageResource(R.drawable.sticker_monsters_tab_half);
                    toysTab.setImageResource(R.drawable.sticker_toys_tab_full);
                    vehicalsTab.setImageResource(R.drawable.sticker_vehicals_tab_half);
                    specialTab.setImageResource(R.drawable.sticker_special_tab_half);
                    setStickerAtPos();
                    break;
                case R.id.vehicals_tab:
                    mediaPlayer.playSound(R.raw.click);
                    categoryTxt.setImageResource(R.drawable.sticker_cat_vehicals);
                    if (savedStickers != null) {
                        currentStickers = savedStickers.getVehicals();
                    }
                    currentStickerNames = TotalStickers.vehicals;
                    animalTab.setImageResource(R.drawable.sticker_animal_tab_half);
                    foodTab.setImageResource(R.drawable.sticker_food_tab_half);
                    monsterTab.setImageResource(R.drawable.sticker_monsters_tab_half);
                    toysTab.setImageResource(R.drawable.sticker_toys_tab_half);
                    vehicalsTab.setImageResource(R.drawable.sticker_vehicals_tab_full);
                    specialTab.setImageResource(R.drawable.sticker_special_tab_half);
                    setStickerAtPos();
                    break;
                case R.id.special_tab:
                    mediaPlayer.playSound(R.raw.click);
                    categoryTxt.setImageResource(R.drawable.sticker_cat_special);
                    if (savedStickers != null)
                        currentStickers = savedStickers.getSpecials();
                    currentStickerNames = TotalStickers.specials;
                    animalTab.setImageResource(R.drawable.sticker_animal_tab_half);
                    foodTab.setImageResource(R.drawable.sticker_food_tab_half);
                    monsterTab.setImageResource(R.drawable.sticker_monsters_tab_half);
                    toysTab.setImageResource(R.drawable.sticker_toys_tab_half);
                    vehicalsTab.setImageResource(R.drawable.sticker_vehicals_tab_half);
                    specialTab.setImageResource(R.drawable.sticker_special_tab_full);
                    setStickerAtPos();
                    break;
                // Reached only after a reveal, because canSelect is false before one in reward
                // mode.
                case R.id.collect:
                    // Re-reads the owned set, which now includes the sticker just saved, so the
                    // gallery can show it in colour.
                    getSavedStickers();
                    // currentCategory was set by saveTheChanges to the kept sticker's category, so
                    // the gallery opens on the page where the new sticker sits.
                    showCategory(currentCategory);
                    // When it ends, the listener from initAnimations hides the reward window.
                    scratchMain.startAnimation(scaleDownAnim);
                    break;
                default:
            }
        }

        // Each card branch sets busy again at once, so only one card can be chosen.
        if (!busy) {
            switch (v.getId()) {
                // Keeping the left card means keeping index 0. With three picks the last two are
                // dropped, and with two picks the last one is dropped, leaving one entry in each
                // parallel list.
                case R.id.left_upper:
                    busy = true;
                    mediaPlayer.playSound(R.raw.click);
                    mediaPlayer.playSound(R.raw.scratch_the_card);
                    // Clears any tilt so the card sits upright once it moves to the centre.
                    leftCard.setRotation(0);
                    // Moves the card's left edge to half the width minus half a card. For example,
                    // with width 1920 and cardSize 540 that is 960 - 270 = 690.
                    leftCard.animate().x(screenWidth / 2.0f - cardSize / 2.0f).setDuration(500);
                    leftCard.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500);
                    // The trimming below keeps the two lists the same length, which saveTheChanges
                    // relies on when it reads index 0 of each.
                    if (pickedStickers != null) {
                        // Only the sizes 3 and 2 can occur with a left card, because with one pick
                        // the left card is GONE.
                        if (pickedStickers.size() == 3) {
                            pickedStickers.remove(pickedStickers.size() - 1);
                            pickedStickers.remove(pickedStickers.size() - 1);
                            pickedCategories.remove(pickedCategories.size() - 1);
                            pickedCategories.remove(pickedCategories.size() - 1);
                        } else if (pickedStickers.size() == 2) {
                            pickedStickers.remove(pickedStickers.size() - 1);
                            pickedCategories.remove(pickedCategories.size() - 1);
                        }
                    }
                    // Removes the scratch layers of the cards that were not chosen, then hides
                    // those cards.
                    removeRightCanvas();
                    removeMiddleCanvas();
                    rightCard.setVisibility(View.GONE);
                    middleCard.setVisibility(View.GONE);
                    leftUpper.setVisibility(View.GONE);
                    showHint(true);
                    break;

                // The middle card is only scaled up and is not moved. Keeping it means keeping
                // index 1 of the picks.
                case R.id.middle_upper:
                    busy = true;
                    mediaPlayer.playSound(R.raw.click);
                    mediaPlayer.playSound(R.raw.scratch_the_card);
                    // The card grows to 1.2 times its size over half a second, as the side cards
                    // do once centred.
                    middleCard.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500);
                    if (pickedStickers != null) {
                        // With three picks the last and the first are dropped, leaving the old
                        // index 1. The last one is removed first so that index 0 still means the
                        // first pick.
                        if (pickedStickers.size() == 3) {
                            pickedStickers.remove(pickedStickers.size() - 1);
                            pickedStickers.remove(0);
                            pickedCategories.remove(pickedCategories.size() - 1);
                            pickedCategories.remove(0);
                        } else if (pickedStickers.size() == 2) {
                            // With two picks the middle card holds index 1, so dropping index 0
                            // leaves it. With one pick nothing is removed.
                            pickedStickers.remove(0);
                            pickedCategories.remove(0);
                        }
                    }
                    removeLeftCanvas();
                    removeRightCanvas();
                    leftCard.setVisibility(View.GONE);
                    rightCard.setVisibility(View.GONE);
                    middleUpper.setVisibility(View.GONE);
                    showHint(true);
                    break;

                // The right card exists only with three picks, and keeping it means keeping index
                // 2.
                case R.id.right_upper:
                    busy = true;
                    mediaPlayer.playSound(R.raw.click);
                    rightCard.setRotation(0);
                    mediaPlayer.playSound(R.raw.scratch_the_card);
                    rightCard.animate().x(screenWidth / 2.0f - cardSize / 2.0f).setDuration(500);
                    rightCard.animate().scaleX(1.2f).scaleY(1.2f).setDuration(500);
                    // Dropping index 0 twice shifts the old index 2 down to 0, leaving only the
                    // right card's sticker.
                    if (pickedStickers != null) {
                        if (pickedStickers.size() == 3) {
                            pickedStickers.remove(0);
                            pickedStickers.remove(0);
                            pickedCategories.remove(0);
                            pickedCategories.remove(0);
                        }
                    }
                    removeLeftCanvas();
                    removeMiddleCanvas();
                    leftCard.setVisibility(View.GONE);
                    middleCard.setVisibility(View.GONE);
                    rightUpper.setVisibility(View.GONE);
                    showHint(true);
                    break;
                default:
            }
        }
    }

    /**
     * Reloads the owned sticker set for the profile into savedStickers. If no data is stored, the
     * previous value is kept. Any parse or read error shows a toast and closes the activity.
     */
    public void getSavedStickers() {
        // Type 0 selects the owned-sticker data for the getData calls below.
        StickerJson.setFileType(0);
        Context mContext = getApplicationContext();
        if (mContext != null)
            try {
                // The data is read once for the null check and again for parsing.
                if (StickerJson.getData(mContext, profileId) != null) {
                    // Cleared first, so if fromJson throws, savedStickers is left null rather than
                    // holding the old set.
                    savedStickers = null;
                    savedStickers = gson.fromJson(StickerJson.getData(mContext, profileId), SavedStickers.class);
                }
            } catch (Exception e) {
                // A failure here closes the screen, because every later step depends on the owned
                // set.
                e.printStackTrace();
                Log.d("dsds", e.getMessage() + " print");
                Toast.makeText(mContext, "Error Occurs", Toast.LENGTH_SHORT).show();
                Log.d("ERROR_OCCURS", e.toString());
                finish();
            }
    }

    /**
     * Loads the unowned stickers as two separate parsed objects. On first use it creates the full
     * set from TotalStickers and stores it. It returns remainingStickers, or null on any error,
     * which makes onCreate finish.
     */
    public UnsavedStickers getUnsavedStickers() {
        // Type 1 selects the unowned-sticker data for the reads and writes that follow.
        StickerJson.setFileType(1);
        unsavedStickers = null;
        try {
            // getData must return null when nothing is stored yet, because that is the only way
            // into the first-use branch.
            if (StickerJson.getData(this, profileId) != null) {
                // Parsing twice gives two independent object graphs, so draws that remove names
                // from remainingStickers leave unsavedStickers and the stored data untouched.
                unsavedStickers = gson.fromJson(StickerJson.getData(this, profileId), UnsavedStickers.class);
                // This is the copy the draw loop consumes.
                remainingStickers = gson.fromJson(StickerJson.getData(this, profileId), UnsavedStickers.class);
                Log.d("dsds", "getUnsavedStickers: " + unsavedStickers.toString());

                // Only remainingStickers is returned, and callers check it only for null.
                return remainingStickers;
            } else {
                // First use: every sticker of every category starts out unowned.
                initDrawables();

                // The file type is still 1 from the start of this method, so the fresh set is
                // written as the unowned data.
                String stringObject = gson.toJson(unsavedStickers);
                StickerJson.saveData(this, stringObject, profileId);
                // Re-read from storage so remainingStickers is its own copy and separate from
                // unsavedStickers.
                remainingStickers = gson.fromJson(StickerJson.getData(this, profileId), UnsavedStickers.class);
                Log.d("dsds", "finaljsonObject.toString(): " + stringObject);
                return remainingStickers;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dsds", e.getMessage() + " print");
            Log.d("ERROR_OCCURS", e.toString());
            // The caller treats null as fatal and finishes the activity.
            return null;
        }
    }

    /**
     * Loads the two scale animations used in onCreate and by the collect button. It runs before
     * initViews, so the end listener checks stickerWindow for null.
     */
    public void initAnimations() {
        scaleUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_up);
        scaleDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_down);
        // The shrink of the reward content ends by hiding the whole reward window.
        scaleDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // stickerWindow is bound in initViews, after this listener is set up, so it may
                // not exist yet if the animation were to end first.
                if (stickerWindow != null)
                    stickerWindow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Called from each reveal listener. It swaps the girl for the collect button and starts the
     * button's looping zoom.
     */
    private void showCollectBtn() {
        girl.setVisibility(View.GONE);
        collectButton.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(StickerBookActivity.this, R.anim.zoom_in_out_low);
        collectButton.startAnimation(anim);
    }

    /**
     * Builds unsavedStickers with a full copy of every TotalStickers array, one list per category.
     * Copying into new lists lets later removals leave the arrays unchanged.
     */
    public void initDrawables() {
        ArrayList<String> animals;
        animals = new ArrayList<>();
        unsavedStickers = new UnsavedStickers();
        animals.addAll(Arrays.asList(TotalStickers.animals));
        unsavedStickers.setAnimals(animals);
        ArrayList<String> foods;
        foods = new ArrayList<>();
        foods.addAll(Arrays.asList(TotalStickers.foods));
        unsavedStickers.setFoods(foods);
        ArrayList<String> monsters;
        monsters = new ArrayList<>();
        monsters.addAll(Arrays.asList(TotalStickers.monsters));
        unsavedStickers.setMonsters(monsters);

        ArrayList<String> toys;
        toys = new ArrayList<>();
        toys.addAll(Arrays.asList(TotalStickers.toys));
        unsavedStickers.setToys(toys);

        ArrayList<String> vehicals;
        vehicals = new ArrayList<>();
        vehicals.addAll(Arrays.asList(TotalStickers.vehicals));
        unsavedStickers.setVehicals(vehicals);
        ArrayList<String> specials;
        specials = new ArrayList<>();
        specials.addAll(Arrays.asList(TotalStickers.specials));
        unsavedStickers.setSpecials(specials);
    }

    /**
     * Redraws all 21 slots for the current category. Owned stickers are shown in colour and open
     * an enlarged view on tap. The others get a grey silhouette and no tap action.
     */
    public void setStickerAtPos() {
        // The loop runs over the views, not the names, so each names array needs at least 21
        // entries.
        for (int index = 0; index < stickerViews.size(); index++) {
            // No owned set at all means every slot gets the unowned look.
            if (currentStickers != null) {
                // The match is by name, so a stored name must equal its TotalStickers entry
                // exactly.
                if (currentStickers.contains(currentStickerNames[index])) {
                    int res = getResources().getIdentifier(currentStickerNames[index], "drawable", getPackageName());
                    ((ImageView) stickerViews.get(index)).setImageResource(res);
                    ((ImageView) stickerViews.get(index)).setColorFilter(null);
                    // Copied into a final local so the listener reads the name at this slot's
                    // index.
                    final int position = index;
                    ((ImageView) stickerViews.get(index)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (canSelect) {
                                mediaPlayer.playSound(R.raw.quest_complete);
                                int res = getResources().getIdentifier(currentStickerNames[position], "drawable", getPackageName());
                                showImage(res);
                            }
                        }
                    });
                } else {
                    // SRC_IN replaces every visible pixel with grey and keeps the sticker's
                    // outline. The listener is cleared because the same views are reused across
                    // tabs.
                    int res = getResources().getIdentifier(currentStickerNames[index], "drawable", getPackageName());
                    ((ImageView) stickerViews.get(index)).setImageResource(res);
                    ((ImageView) stickerViews.get(index)).setColorFilter(ContextCompat.getColor(appContext, R.color.grey), android.graphics.PorterDuff.Mode.SRC_IN);
                    ((ImageView) stickerViews.get(index)).setOnClickListener(null);
                }
            } else {
                // Same look as an unowned slot. It also clears any listener left over from an
                // earlier tab.
                int res = getResources().getIdentifier(currentStickerNames[index], "drawable", getPackageName());
                ((ImageView) stickerViews.get(index)).setImageResource(res);
                ((ImageView) stickerViews.get(index)).setColorFilter(ContextCompat.getColor(appContext, R.color.grey), android.graphics.PorterDuff.Mode.SRC_IN);
                ((ImageView) stickerViews.get(index)).setOnClickListener(null);
            }
        }
    }

    /**
     * Shows one owned sticker enlarged: both views grow from zero over a second while the rays
     * rotate. A tap on resultImgLayout runs the reverse.
     */
    public void showImage(int res) {
        resultImgLayout.setVisibility(View.VISIBLE);
        chosenImg.setImageResource(res);
        scaleView(chosenImg);
        scaleView(stickerRays);
        // Stored in rotateAnim, which onDestroy checks to decide whether to clear the rays
        // animation.
        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        stickerRays.startAnimation(rotateAnim);
    }

    /**
     * A follow-up intent set elsewhere decides where back leads. With one, this screen closes and
     * that intent starts. Without one, it just closes with a slide-out.
     */
    @Override
    public void onBackPressed() {
        // The intent is read from a shared static field, and onCreate reads the same field to
        // choose between reward mode and gallery mode.
        if (MyConstant.intent != null) {
            finish();
            startActivity(MyConstant.intent);
        } else {
            // A zero enter animation and a slide-out for the leaving screen.
            finish();
            overridePendingTransition(0, R.anim.slide_out_left);
        }
    }

    /**
     * Stops the rays rotation and detaches the layout listener added in initViews.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // rotateAnim is non-null once showImage or animateRays has run.
        if (rotateAnim != null)
            stickerRays.clearAnimation();
        // Detaches the listener that writes screenWidth.
        removeWChangeListener();
    }

    /**
     * Hides the navigation bar each time the screen comes back to the front, since the system can
     * show it again while the app is away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only at creation.
        HideNavigation.hideBackButtonBar(StickerBookActivity.this);
    }

    /**
     * Sizes a card as the smaller of a third of the width and half of the height, so three cards
     * fit side by side. For example, 1920 x 1080 gives 640 and 540, so cardSize is 540.
     */
    public void calculateScreenSize() {
        screenWidth = ScreenWH.getWidth(this);
        int screenHeight = ScreenWH.getHeight(this);
        int screenWidthBy3;
        int screenheightBy2;

        screenWidthBy3 = screenWidth / 3;
        screenheightBy2 = screenHeight / 2;

        // On a tie the height-based value is used, and it equals the width-based one anyway.
        if (screenheightBy2 <= screenWidthBy3)
            cardSize = screenheightBy2;
        else
            cardSize = screenWidthBy3;
    }

    /**
     * Drops categories with no unowned stickers left from pendingCategories, then picks one of the
     * rest at random into currentCategory. It returns how many remain, or 0 when none do, and in
     * that case currentCategory is left unchanged.
     */
    public int preCheckStickers() {
        // If remainingStickers is null nothing is removed, so every category stays pending.
        if (remainingStickers != null) {
            // new Integer(n) makes remove match by value. With a plain int, remove would delete by
            // index, which is a different element once earlier ones are gone. A category already
            // removed is just not found again.
            if (remainingStickers.getAnimals() != null && remainingStickers.getAnimals().size() == 0)
                pendingCategories.remove(new Integer(0));
            else if (remainingStickers.getAnimals() == null)
                pendingCategories.remove(new Integer(0));

            if (remainingStickers.getFoods() != null && remainingStickers.getFoods().size() == 0)
                pendingCategories.remove(new Integer(1));
            else if (remainingStickers.getFoods() == null)
                pendingCategories.remove(new Integer(1));

            if (remainingStickers.getMonsters() != null && remainingStickers.getMonsters().size() == 0)
                pendingCategories.remove(new Integer(2));
            else if (remainingStickers.getMonsters() == null)
                pendingCategories.remove(new Integer(2));

            if (remainingStickers.getToys() != null && remainingStickers.getToys().size() == 0)
                pendingCategories.remove(new Integer(3));
            else if (remainingStickers.getToys() == null)
                pendingCategories.remove(new Integer(3));

            if (remainingStickers.getVehicals() != null && remainingStickers.getVehicals().size() == 0)
                pendingCategories.remove(new Integer(4));
            else if (remainingStickers.getVehicals() == null)
                pendingCategories.remove(new Integer(4));

            if (remainingStickers.getSpecials() != null && remainingStickers.getSpecials().size() == 0)
                pendingCategories.remove(new Integer(5));
            else if (remainingStickers.getSpecials() == null)
                pendingCategories.remove(new Integer(5));
        }
        // Zero tells the draw loop in onCreate to stop.
        if (pendingCategories.size() == 0) {
            return 0;
        } else {
            // The random category is always non-empty here, because every empty or null one was
            // removed just above.
            currentCategory = (Integer) pendingCategories.get(random.nextInt(pendingCategories.size()));
            return pendingCategories.size();
        }
    }

    /**
     * Takes one random sticker from remainingStickers in currentCategory, records it and its
     * category in the parallel picked lists, and removes it from that list so later draws skip it.
     */
    public void getRandomSticker() {
        ArrayList<String> categoryArray = null;
        // Ids outside 0..5 leave categoryArray null, and then nothing is drawn.
        switch (currentCategory) {
            case 0:
                categoryArray = remainingStickers.getAnimals();
                break;
            case 1:
                categoryArray = remainingStickers.getFoods();
                break;
            case 2:
                categoryArray = remainingStickers.getMonsters();
                break;
            case 3:
                categoryArray = remainingStickers.getToys();
                break;
            case 4:
                categoryArray = remainingStickers.getVehicals();
                break;
            case 5:
                categoryArray = remainingStickers.getSpecials();
                break;
            default:
        }

        // A null or empty category adds nothing. The pick lists then do not grow, although
        // preCheckStickers ensures this never happens inside the draw loop.
        if (categoryArray != null && categoryArray.size() > 0) {
            currentSticker = categoryArray.get(random.nextInt(categoryArray.size()));
            pickedStickers.add(currentSticker);
            pickedCategories.add(currentCategory);
            // Removes by value, dropping the first entry with this name from the in-memory copy
            // only.
            categoryArray.remove(currentSticker);
        }
    }

    /**
     * Like getRandomSticker but draws from the owned set and removes nothing, so repeats are
     * possible. It needs savedStickers to be non-null, which the caller checks.
     */
    public void getRandomStickerFromGallery() {
        ArrayList<String> categoryArray = null;
        switch (currentCategory) {
            case 0:
                categoryArray = savedStickers.getAnimals();
                break;
            case 1:
                categoryArray = savedStickers.getFoods();
                break;
            case 2:
                categoryArray = savedStickers.getMonsters();
                break;
            case 3:
                categoryArray = savedStickers.getToys();
                break;
            case 4:
                categoryArray = savedStickers.getVehicals();
                break;
            case 5:
                categoryArray = savedStickers.getSpecials();
                break;
            default:
        }

        // An empty or null owned category adds nothing, which can leave fewer than three picks.
        if (categoryArray != null && categoryArray.size() > 0) {
            currentSticker = categoryArray.get(random.nextInt(categoryArray.size()));
            pickedStickers.add(currentSticker);
            pickedCategories.add(currentCategory);
        }
    }

    /**
     * Each of these three methods removes a card's scratch layer. The layer is the child appended
     * by addView in initViews after the child already in the layout. The exact count of two means
     * a second call, or a call on a card already cleared, does nothing.
     */
    public void removeLeftCanvas() {
        // A null check guards against calls before initViews has bound the layout.
        if (leftCardChild != null && leftCardChild.getChildCount() == 2)
            leftCardChild.removeViewAt(1);
    }

    public void removeMiddleCanvas() {
        if (middleCardChild != null && middleCardChild.getChildCount() == 2)
            middleCardChild.removeViewAt(1);
    }

    public void removeRightCanvas() {
        if (rightCardChild != null && rightCardChild.getChildCount() == 2)
            rightCardChild.removeViewAt(1);
    }

    /**
     * show true makes the hint appear after 500 ms with its side-to-side animation. show false
     * hides it at once and drops pending posts. The reveal and scratch listeners call it with
     * false.
     */
    public void showHint(boolean value) {
        boolean show = value;
        if (show) {
            // Skipped when the hint is already showing. A second call made inside the 500 ms
            // window still posts another run.
            if (hint.getVisibility() != View.VISIBLE)
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hint.setVisibility(View.VISIBLE);
                        Animation blinkAnimation = AnimationUtils.loadAnimation(StickerBookActivity.this, R.anim.move_side);
                        // The captured value is always true here, because this runnable is only
                        // posted in the true branch.
                        if (show)
                            hint.startAnimation(blinkAnimation);
                    }
                }, 500);
        } else {
            // Only acts on a visible hint, so a hint that is still pending is not cancelled when
            // hiding.
            if (hint.getVisibility() == View.VISIBLE) {
                // A null token clears every pending post on this handler, not just the hint, and
                // that includes any step of animateCards still waiting.
                handler.removeCallbacksAndMessages(null);
                hint.clearAnimation();
                hint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows and spins the rays behind the opened card. It shares rotateAnim with showImage, so
     * onDestroy sees a non-null value after either one runs.
     */
    public void animateRays() {
        stickerwRays.setVisibility(View.VISIBLE);
        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        stickerwRays.startAnimation(rotateAnim);
    }

    /**
     * Detaches the scratchMain width listener. It is safe to call when initViews never ran,
     * because both fields are then null.
     */
    public void removeWChangeListener() {
        if (scratchMain != null && layoutChangeListener != null)
            scratchMain.removeOnLayoutChangeListener(layoutChangeListener);
    }

    /**
     * Saves the kept sticker as owned and then drops it from the unowned data. The order is fixed
     * because each step sets its own file type before it reads.
     */
    public void saveTheChanges() {
        // Needs exactly one pick left, which the card taps in onClick ensure. With any other count
        // nothing is saved.
        if (pickedStickers != null && pickedStickers.size() == 1) {
            currentSticker = pickedStickers.get(0);
            // Unboxes the stored category. saveSavedStickers and saveUnSavedStickers both switch
            // on currentCategory.
            currentCategory = (int) pickedCategories.get(0);
            saveSavedStickers();

            saveUnSavedStickers();
        }
    }

    /**
     * Adds currentSticker to its category in the owned data, creating the category list if it is
     * missing. It skips a sticker already present, then sends the whole set to the server and
     * writes it back locally.
     */
    private void saveSavedStickers() {
        // Type 0 makes both the read below and the later saveData target the owned-sticker data.
        StickerJson.setFileType(0);
        savedStickers = null;
        try {
            // Reads from storage rather than using the in-memory savedStickers, so the write is
            // based on what is actually stored.
            if (StickerJson.getData(this, profileId) != null) {
                savedStickers = gson.fromJson(StickerJson.getData(this, profileId), SavedStickers.class);
                Log.d("dsds", "saveSavedStickers: " + savedStickers.toString());
            } else {
                // First sticker ever: start from an empty set. Each category getter then returns
                // null, and the null branches below create the lists.
                savedStickers = new SavedStickers();
            }
            String stringObject = "";
            ArrayList<String> categoryArray = null;
            switch (currentCategory) {
                case 0:
                    categoryArray = savedStickers.getAnimals();
                    // A duplicate name is not added again, and the set is still written unchanged.
                    if (categoryArray != null && !categoryArray.contains(currentSticker))
                        categoryArray.add(currentSticker);
                    else if (categoryArray == null) {
                        ArrayList<String> animals = new ArrayList<>();
                        animals.add(currentSticker);
                        savedStickers.setAnimals(animals);
                    }
                    break;
                case 1:
                    categoryArray = savedStickers.getFoods();
                    if (categoryArray != null && !categoryArray.contains(currentSticker))
                        categoryArray.add(currentSticker);
                    else if (categoryArray == null) {
                        ArrayList<String> foods = new ArrayList<>();
                        foods.add(currentSticker);
                        savedStickers.setFoods(foods);
                    }
                    break;
                case 2:
                    categoryArray = savedStickers.getMonsters();
                    if (categoryArray != null && !categoryArray.contains(currentSticker))
                        categoryArray.add(currentSticker);
                    else if (categoryArray == null) {
                        ArrayList<String> monsters = new ArrayList<>();
                        monsters.add(currentSticker);
                        savedStickers.setMonsters(monsters);
                    }
                    break;
                case 3:
                    categoryArray = savedStickers.getToys();
                    if (categoryArray != null && !categoryArray.contains(currentSticker))
                        categoryArray.add(currentSticker);
                    else if (categoryArray == null) {
                        ArrayList<String> toys = new ArrayList<>();
                        toys.add(currentSticker);
                        savedStickers.setToys(toys);
                    }
                    break;
                case 4:
                    categoryArray = savedStickers.getVehicals();
                    if (categoryArray != null && !categoryArray.contains(currentSticker))
                        categoryArray.add(currentSticker);
                    else if (categoryArray == null) {
                        ArrayList<String> vehicals = new ArrayList<>();
                        vehicals.add(currentSticker);
                        savedStickers.setVehicals(vehicals);
                    }
                    break;
                case 5:
                    categoryArray = savedStickers.getSpecials();
                    if (categoryArray != null && !categoryArray.contains(currentSticker))
                        categoryArray.add(currentSticker);
                    else if (categoryArray == null) {
                        ArrayList<String> specials = new ArrayList<>();
                        specials.add(currentSticker);
                        savedStickers.setSpecials(specials);
                    }
                    break;
                default:
            }
            // The whole owned set is serialised, not just the new sticker.
            stringObject = gson.toJson(savedStickers);

            // Sent before the local write, and with the same JSON that is stored.
            performSavingTheStickerInsideServer(stringObject);

            Log.d("SBA", "save - " + stringObject);
            // The file type is still 0, so this writes the owned data for the profile.
            StickerJson.saveData(this, stringObject, profileId);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ERROR_OCCURS", e.toString());
        }
    }

    /**
     * Gives the owned-set JSON to the sticker store endpoint and then calls setUpJson on it. The
     * two calls are made in this order.
     */
    private void performSavingTheStickerInsideServer(String stringObject) {
        StickerStoreEndpoint stickerStoreEndpoint = new StickerStoreEndpoint(this);
        stickerStoreEndpoint.getListOfStickerModel(stringObject);
        stickerStoreEndpoint.setUpJson();
    }

    /**
     * Removes currentSticker from its category in the stored unowned data and writes the result
     * back. If no unowned data is stored, nothing is written.
     */
    private void saveUnSavedStickers() {
        StickerJson.setFileType(1);
        unsavedStickers = null;
        try {
            // Reads from storage, not from the in-memory unsavedStickers or remainingStickers, so
            // the draws made in onCreate don't affect what is written.
            if (StickerJson.getData(this, profileId) != null) {
                unsavedStickers = gson.fromJson(StickerJson.getData(this, profileId), UnsavedStickers.class);
                Log.d("dsds", "unSavedStickers: " + unsavedStickers.toString());
                String stringObject = "";
                ArrayList<String> categoryArray = null;
                switch (currentCategory) {
                    case 0:
                        categoryArray = unsavedStickers.getAnimals();
                        break;
                    case 1:
                        categoryArray = unsavedStickers.getFoods();
                        break;
                    case 2:
                        categoryArray = unsavedStickers.getMonsters();
                        break;
                    case 3:
                        categoryArray = unsavedStickers.getToys();
                        break;
                    case 4:
                        categoryArray = unsavedStickers.getVehicals();
                        break;
                    case 5:
                        categoryArray = unsavedStickers.getSpecials();
                        break;
                    default:
                }
                // Removes only the first entry with this name. A name that is not present leaves
                // the list unchanged.
                if (categoryArray != null)
                    categoryArray.remove(currentSticker);
                stringObject = gson.toJson(unsavedStickers);
                // The file type is still 1 from the start of this method, so the unowned data is
                // overwritten.
                StickerJson.saveData(this, stringObject, profileId);
                Log.d("dsds", "finaljsonObject.toString(): " + stringObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("dsds", e.getMessage() + " print");
            Log.d("ERROR_OCCURS", e.toString());
        }
    }
}
