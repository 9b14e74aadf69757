/*
 * Runs an easy cake-decorating game screen. The player taps one of the cake buttons in
 * cakeLinearLayout, which puts a CP_CanvoStickerNew base on sceneLayout and slides in a sticker
 * list. Pressing a list item creates one floating CP_CustomSticker. When that sticker is dropped,
 * its drawable, angle, size, points and flip are copied onto the canvas sticker, and the next
 * button may appear. Each next press raises stepIndex, which picks the sticker set that
 * initialize_subList loads. After the third set, a snapshot of the scene is served with lion,
 * bunny, burst and balloon animations before a replay panel appears. Background music follows the
 * activity lifecycle.
 */
package com.evlelor.preschool.learning.games.foods.cake_making;

import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.games.GamesActivity;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements View.OnClickListener only so that onClick can serve the cake choice buttons
 * registered in onCreate; every other button uses its own lambda or anonymous listener.
 */
public class CakeMakingEasyActivity extends AppCompatActivity implements View.OnClickListener {
    public RecyclerView stickerRecycler;
    public ConstraintLayout choiceLayout;
    public RelativeLayout.LayoutParams stickerLayoutParams;
    public ImageView nextButton;
    public ImageView hintView1;
    public ImageView hintView2;
    public ConstraintLayout replayLayout;
    /**
     * Set true in onResume and whenever the window gains focus, false in onPause; the bunny's
     * repeat listener plays its sound only while this is true.
     */
    public boolean isResumed;

    public MediaPlayer mainMusicPlayer;
    /**
     * Recomputed on every startMainMusic call from MyConstant_CP.MUSIC_SETTING. It silences the
     * click sounds of sticker touches and sticker events, but not those of the back, next,
     * premium, replay or close buttons.
     */
    public boolean isMusicMuted;
    public MyMediaPlayer soundPlayer;

    public RelativeLayout sceneLayout;
    public RelativeLayout subObjectContainer;
    public RecyclerView subStickerRecycler;
    public CP_StickerAdapter stickerAdapter;

    // for recyclerView stickers
    public int stickerIndex = 20;
    /**
     * Starts as ten zeros; initialize_subList replaces it with one resource id per entry of the
     * current step's typed array before building the sub list adapter.
     */
    public int[] stickerIds = new int[10];
    /**
     * Created once in onClick when a cake is chosen; each dropped floating sticker is added to it,
     * and its checkPixels result decides whether the next button shows.
     */
    public CP_CanvoStickerNew canvasSticker;


    public boolean soundEnabled = true;
    public boolean isNextPressed = false;
    /**
     * The one floating sticker being placed, or null; addCustomSticker drops any previous one
     * before making a new one, and onDrop and onNextClick clear it.
     */
    public CP_CustomSticker currentSticker = null;

    public FrameLayout cropLayout;
    public Handler handler;

    public LottieAnimationView lionAnimation;
    public TranslateAnimation leftSlideIn;
    public TranslateAnimation rightSlideIn;

    public LottieAnimationView bunnyAnimation;
    public LottieAnimationView burstAnimation;
    public TranslateAnimation topSlideIn;
    public BalloonAnimation balloonAnimation;
    public RelativeLayout balloonContainer;
    /**
     * Counts next presses. 0 is the first sticker set, shown right after the cake is chosen; 1, 2
     * and 3 are the later sets; 4 triggers the serving scene.
     */
    public int stepIndex = 0;
    /**
     * The typed array of the current step; initialize_subList recycles the previous one when it
     * replaces it.
     */
    public TypedArray stickerArray;
    public RelativeLayout cakeContainer;
    /**
     * Cake drawables looked up by the tag of the tapped child of cakeLinearLayout, so each tag
     * must be a valid index into this list.
     */
    public ArrayList cakeResIds;
    public LinearLayout cakeLinearLayout;
    public ArrayList cakeIds;
    public RelativeLayout parentScene;
    public ImageView backButton;
    public ImageView cakeImage;
    public LinearLayout sceneDesignLayout;
    public ConstraintLayout serveLayout;
    public ArrayList cremeIds;
    public ArrayList decoIds;
    public ArrayList candleIds;
    public ArrayList finalDecoIds;
    public ImageView closeButton;

    public ConstraintLayout premiumView;
    public ImageView replayButton;
    /**
     * Two preference wrappers; only sp is read here, to decide whether the premium button is shown
     * in onCreate and again in onResume.
     */
    private SharedPreference sharedPreference;
    private SharedPreference sp;

    public CakeMakingEasyActivity() {
        new Random();
    }

    /**
     * Binds the views and hides every panel that a later step reveals, builds the drawable lists,
     * wires the listeners, sizes stickers, starts the music setup and adds the balloon view; the
     * game then waits for a cake button tap, hinted by the pulsing hintView1.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // Window features must be requested before setContentView, so this and the fullscreen
        // flags come first.
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setContentView( R.layout.activity_cake_making_easy );
        Utils.hideStatusBar( CakeMakingEasyActivity.this );
        ConstraintLayout rootLayout = findViewById( R.id.constraint_layout );

        stickerRecycler = findViewById( R.id.st_recyclerview );
        subStickerRecycler = findViewById( R.id.sub_st_recyclerview );
        subObjectContainer = findViewById( R.id.sub_objectContainer );
        RelativeLayout objectContainer = findViewById( R.id.objectContainer );
        // Both sticker containers stay gone until a cake is chosen; getCreamChoice is the first to
        // make subObjectContainer visible.
        subObjectContainer.setVisibility( View.GONE );
        objectContainer.setVisibility( View.GONE );
        soundPlayer = new MyMediaPlayer( this );
        hintView1 = findViewById(R.id.hint1);
        hintView1.setVisibility( View.GONE);
        hintView2 = findViewById(R.id.hint2);
        hintView2.setVisibility( View.GONE );

        choiceLayout = findViewById(R.id.choice_lay);
        choiceLayout.setVisibility( View.GONE );
        ConstraintLayout choiceLayout2 = findViewById( R.id.choice_lay2 );
        choiceLayout2.setVisibility( View.GONE );
        cakeContainer = findViewById( R.id.cake_container );
        nextButton = findViewById(R.id.btn_next);
        nextButton.setVisibility( View.GONE );
        backButton = findViewById( R.id.back );
        serveLayout = findViewById(R.id.serve_layout);
        serveLayout.setVisibility( View.GONE );
        cakeImage = findViewById(R.id.lottie_cake);
        replayButton = findViewById(R.id.replay);
        replayLayout = findViewById( R.id.replay_lay );
        replayLayout.setVisibility( View.GONE );
        closeButton = findViewById(R.id.close);
        burstAnimation = findViewById( R.id.lottie_burst );
        sceneDesignLayout = findViewById( R.id.scene_design_lay );

        cakeResIds = new ArrayList<>(  );
        cakeResIds.add( R.drawable.cake1 );
        cakeResIds.add( R.drawable.cake2 );
        cakeResIds.add( R.drawable.cake3 );
        cakeResIds.add( R.drawable.cake4 );

        // Each chained list is started by AlphaCollectionHelper.addIntAndReset with one drawable
        // and the list built before it, then filled with more drawables. The stickers the player
        // sees come from the typed arrays in initialize_subList instead.
        cakeIds = AlphaCollectionHelper.addIntAndReset(R.drawable.cake5,cakeResIds);
        cakeIds.add( R.drawable.cake_demo );
        cakeIds.add( R.drawable.cake_2_small );
        cakeIds.add( R.drawable.cake_3_small );
        cakeIds.add( R.drawable.cake_4_small );
        cakeIds.add( R.drawable.cake_5_small );

        lionAnimation = findViewById(R.id.lottie_lion);
        // The lion and bunny stay paused and gone until lastScene slides them in and plays them.
        lionAnimation.pauseAnimation();
        lionAnimation.setVisibility( View.GONE );
        bunnyAnimation = findViewById(R.id.lottie_bunny);
        bunnyAnimation.pauseAnimation();
        bunnyAnimation.setVisibility( View.GONE );

        // Subscription
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility( View.GONE );

        cremeIds = new ArrayList<>(  );
        cremeIds.add( R.drawable.cupcake_crem1 );
        cremeIds.add( R.drawable.cupcake_crem2 );
        cremeIds.add( R.drawable.cupcake_crem3 );
        cremeIds.add( R.drawable.cupcake_crem4 );
        cremeIds.add( R.drawable.cupcake_crem5 );
        cremeIds.add( R.drawable.cupcake_crem6 );

        decoIds = AlphaCollectionHelper.addIntAndReset(R.drawable.cupcake_crem7,cremeIds);
        decoIds.add( R.drawable.cupcake_dec2 );
        decoIds.add( R.drawable.cupcake_dec3 );
        decoIds.add( R.drawable.cupcake_dec5 );
        decoIds.add( R.drawable.cupcake_dec6 );
        decoIds.add( R.drawable.cupcake_dec7 );
        decoIds.add( R.drawable.cupcake_dec8 );

        candleIds = AlphaCollectionHelper.addIntAndReset(R.drawable.cupcake_dec9,decoIds);
        candleIds.add( R.drawable.cake_candel1 );
        candleIds.add( R.drawable.cake_candel2 );
        candleIds.add( R.drawable.cake_candel3 );

        finalDecoIds = AlphaCollectionHelper.addIntAndReset(R.drawable.cupcake_dec4,candleIds);
        finalDecoIds.add( R.drawable.f_deco1 );
        finalDecoIds.add( R.drawable.f_deco2 );
        finalDecoIds.add( R.drawable.f_deco3 );
        finalDecoIds.add( R.drawable.f_deco4 );
        finalDecoIds.add( R.drawable.f_deco5 );
        finalDecoIds.add( R.drawable.f_deco6 );
        finalDecoIds.add( R.drawable.f_deco7 );
        finalDecoIds.add( R.drawable.f_deco8 );
        finalDecoIds.add( R.drawable.f_deco9 );
        finalDecoIds.add( R.drawable.f_deco10 );
        finalDecoIds.add( R.drawable.f_deco11 );

        // Every next press runs onNextClick, which advances stepIndex; the button is hidden until
        // a dropped sticker passes checkPixels.
        nextButton.setOnClickListener( view -> onNextClick( view ) );

        cropLayout = findViewById(R.id.crop_layout);
        ImageView imgView = findViewById(R.id.img_view);
        parentScene = findViewById(R.id.parent_scene);

        ImageView cameraFrame = findViewById(R.id.camera_frame);

        // Created on the UI thread, so the runnables it posts, such as the delayed scroll below,
        // run on the UI thread too.
        handler = new Handler();
        soundPlayer = new MyMediaPlayer(this);
        initialiseMusic();
        sceneLayout = findViewById(R.id.scene);
        RelativeLayout frameContainer = findViewById(R.id.frame_container);
        cakeLinearLayout = findViewById( R.id.cake_ll );
        // Each cake button gets the activity as its click listener and its child index as its tag;
        // for example, tapping the third child gives tag 2, and onClick then uses
        // cakeResIds.get(2).
        for(int i = 0; i<cakeLinearLayout.getChildCount();i++) {
            cakeLinearLayout.getChildAt( i ).setOnClickListener( this );
            cakeLinearLayout.getChildAt( i ).setTag( i );
        }


        // calculating sticker size
        calculateSize();
        // Wrap-content width and match-parent height, applied to the canvas sticker when it is
        // added to sceneLayout.
        stickerLayoutParams = new RelativeLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        if(sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        if(sp == null) {
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        // This is checked again in onResume, so returning from SubscriptionActivity after
        // subscribing hides the button without recreating the screen.
        if (sp.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility( View.GONE );
        }
        else{
            premiumView.setVisibility( View.VISIBLE );
        }
        premiumView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        soundPlayer.playSound( R.raw.click );
                        animateClick( view );
                        Intent in = new Intent(CakeMakingEasyActivity.this, SubscriptionActivity.class);
                        // REORDER_TO_FRONT brings an existing SubscriptionActivity in this task to
                        // the front instead of stacking a second one.
                        in.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(in);
                    }
        } );

        backButton.setOnClickListener( view -> onBackClick( view ) );
        // The pulsing hint over the cake buttons is cleared and hidden in onClick once a cake is
        // picked.
        hintView1.setVisibility( View.VISIBLE );
        hintHandTap(hintView1);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        stickerRecycler.setLayoutManager(linearLayoutManager);
        stickerAdapter = new CP_StickerAdapter( this, null, null, true );
        stickerAdapter.addOnStickerTouchListener( new CP_StickerAdapter.OnStickerDragListener() {
            @Override
            public void onStart(@NonNull Integer drawable ) {
            }

            @Override
            public void onTouch(@NonNull View view, @NonNull MotionEvent motionEvent, @NonNull Integer drawable , @NonNull Integer position) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                   if(!isMusicMuted) {
                       soundPlayer.playSound( R.raw.click );
                   }
                    // Every press makes a new floating sticker, as the pizza maker does: STICKER_SIZE
                    // big, at the list item's place, at the scene's left edge.
                    addCustomSticker( drawable, MyConstant_CP.STICKER_SIZE, new CP_Point(view.getX(), view.getY()), 0, false);
                    // Hands the same down event and its coordinates to the sticker that
                    // addCustomSticker just stored in currentSticker, so the new sticker receives
                    // the press that created it.
                    currentSticker.onTouchMotionEvent(view, MotionEvent.ACTION_DOWN , motionEvent.getX() , motionEvent.getY() );
                }
            }

            @Override
            public void onClick(@NonNull View view, @NonNull Integer drawable, @NonNull Integer position) {

            }



        } );

        stickerRecycler.setAdapter( stickerAdapter );

        // When MyConstant_CP.CAM_HAND is set, the main list is scrolled back to its first item two
        // seconds after start.
        if(MyConstant_CP.CAM_HAND == true){
            handler.postDelayed( () -> onScrollToTop(), 2000 );
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The balloon view fills balloonContainer. When its animation ends, onHideAndReplay hides
        // the container and shows the replay panel.
        balloonAnimation =new BalloonAnimation(getApplicationContext());
        balloonAnimation.setLayoutParams(params);
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener( () -> onHideAndReplay() );

    }

    /**
     * Measuring Size for Each Sticker
     */
    private void calculateSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display disp = windowManager.getDefaultDisplay();
        disp.getMetrics(displayMetrics);
        // This is integer division: a display 1080 px tall gives 180 px, the size the touch
        // handlers give each new sticker.
        MyConstant_CP.STICKER_SIZE = displayMetrics.heightPixels / 6;
    }


    /**
     * Music is paused before onBackPressed, which opens GamesActivity and finishes this screen.
     */
    void onBackClick( View view ) {
        soundPlayer.playSound( R.raw.click );
        animateClick( view );
        pauseMainMusic();
        onBackPressed();
    }

    void onCreateStub() {
        throw null;
    }

    /**
     * Advances the game by one step. It blocks repeat taps, drops any floating sticker, hides the
     * next button, then picks the next sticker set or the serving scene from the new stepIndex.
     */
    void onNextClick( View view ) {
        // Keeps a fast double tap from advancing two steps; the button is re-enabled after two
        // seconds.
        multiTapOff( nextButton );
        // A sticker still being held is dropped and forgotten, so the next step starts with no
        // current sticker.
        if (currentSticker != null) {
            currentSticker.dropSticker();
            currentSticker = null;
        }
        isNextPressed = true;
        soundPlayer.playSound( R.raw.click );
        // The button stays gone until a later onDrop passes checkPixels. disableView only restores
        // clickability after two seconds, so it does not make the button visible again.
        nextButton.setVisibility( View.GONE );
        nextButton.setClickable( false );
        nextButton.setFocusable( false );
        disableView( nextButton );

        // From stepIndex 0, the first press gives 1 and loads cake_pos2, the second gives 2 and
        // loads cake_pos3, the third gives 3 and loads sc1_pos4, and the fourth gives 4 and goes
        // to the else branch.
        stepIndex = stepIndex + 1;

        if(stepIndex == 1) {
            getDecoChoice();
        }
       else if(stepIndex == 2) {
           getCandleChoice();
        }
        else  if(stepIndex == 3) {
           getFinalDecoChoice();
        }
        else  {

            // The snapshot is taken while parentScene is still laid out and visible, before
            // lastScene slides the design away. cakeImage stays gone until topSlideIn drops it
            // into view.
            cakeImage.setImageBitmap( loadBitmapFromView( parentScene ) );
            cakeImage.setVisibility( View.GONE );
            choiceLayout.setVisibility( View.GONE );

            lastScene();

        }

    }

    /**
     * Slides subObjectContainer 2000 px off to the right over one second, then slides it back and
     * rebuilds the list. The list contents depend only on stepIndex at that moment;
     * getCandleChoice and getFinalDecoChoice run the same flow.
     */
    private void getDecoChoice() {
        TranslateAnimation topSlide = new TranslateAnimation( 0, 0,-2000, 0 );
        topSlide.setDuration( 1000 );
        Animation slideOutAnimationRight = new TranslateAnimation( 0, 2000, 0, 0 );
        slideOutAnimationRight.setDuration( 1000 );
        TranslateAnimation slideInAnimationRight = new TranslateAnimation( 2000, 0, 0, 0 );
        slideInAnimationRight.setDuration( 1000 );
        TranslateAnimation downSlide = new TranslateAnimation( 0, 0,0, -2000 );
        downSlide.setDuration( 1000 );

        subObjectContainer.startAnimation( slideOutAnimationRight );

        // The listener is attached right after the start call; the end callback still fires
        // because the animation only begins running on a later frame.
        slideOutAnimationRight.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The list is rebuilt while the container slides back in, so the new stickers
                // arrive with it.
                subObjectContainer.startAnimation( slideInAnimationRight );
                subObjectContainer.setVisibility( View.VISIBLE );
                initialize_subList();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } );

    }

    /**
     * Same flow as getDecoChoice; it is reached at stepIndex 2, so initialize_subList loads
     * cake_pos3.
     */
    private void getCandleChoice() {
        TranslateAnimation topSlide = new TranslateAnimation( 0, 0,-2000, 0 );
        topSlide.setDuration( 1000 );
        Animation slideOutAnimationRight = new TranslateAnimation( 0, 2000, 0, 0 );
        slideOutAnimationRight.setDuration( 1000 );
        TranslateAnimation slideInAnimationRight = new TranslateAnimation( 2000, 0, 0, 0 );
        slideInAnimationRight.setDuration( 1000 );
        TranslateAnimation downSlide = new TranslateAnimation( 0, 0,0, -2000 );
        downSlide.setDuration( 1000 );

        subObjectContainer.startAnimation( slideOutAnimationRight );

        slideOutAnimationRight.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                subObjectContainer.startAnimation( slideInAnimationRight );
                subObjectContainer.setVisibility( View.VISIBLE );
                initialize_subList();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } );

    }

    /**
     * Same flow as getDecoChoice; it is reached at stepIndex 3, so initialize_subList loads
     * sc1_pos4.
     */
    private void getFinalDecoChoice() {
        TranslateAnimation topSlide = new TranslateAnimation( 0, 0,-2000, 0 );
        topSlide.setDuration( 1000 );
        Animation slideOutAnimationRight = new TranslateAnimation( 0, 2000, 0, 0 );
        slideOutAnimationRight.setDuration( 1000 );
        TranslateAnimation slideInAnimationRight = new TranslateAnimation( 2000, 0, 0, 0 );
        slideInAnimationRight.setDuration( 1000 );
        TranslateAnimation downSlide = new TranslateAnimation( 0, 0,0, -2000 );
        downSlide.setDuration( 1000 );

        subObjectContainer.startAnimation( slideOutAnimationRight );

        slideOutAnimationRight.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                subObjectContainer.startAnimation( slideInAnimationRight );
                subObjectContainer.setVisibility( View.VISIBLE );
                initialize_subList();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } );

    }

    // choosing cream
    private void getCreamChoice() {
        // Slides the cake choice panel out to the right, hides it, builds the first sticker list
        // for stepIndex 0 (cake_pos1), and then slides subObjectContainer in; here the list is
        // built before the slide-in starts.
        TranslateAnimation topSlide = new TranslateAnimation( 0, 0,-2000, 0 );
        topSlide.setDuration( 1000 );
        Animation slideOutAnimationRight = new TranslateAnimation( 0, 2000, 0, 0 );
        slideOutAnimationRight.setDuration( 1000 );
        TranslateAnimation slideInAnimationRight = new TranslateAnimation( 2000, 0, 0, 0 );
        slideInAnimationRight.setDuration( 1000 );
        TranslateAnimation downSlide = new TranslateAnimation( 0, 0,0, -2000 );
        downSlide.setDuration( 1000 );

        cakeContainer.startAnimation( slideOutAnimationRight );

        slideOutAnimationRight.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cakeContainer.setVisibility( View.GONE  );
                initialize_subList();
                subObjectContainer.startAnimation( slideInAnimationRight );
                subObjectContainer.setVisibility( View.VISIBLE );
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } );

    }

    /**
     * Maps stepIndex to a typed array: 0 gives cake_pos1, 1 gives cake_pos2, 2 gives cake_pos3,
     * and 3 gives sc1_pos4. Any other value leaves stickerArray and stickerIndex unchanged. It
     * then copies the array's resource ids into stickerIds and installs a fresh adapter on
     * subStickerRecycler.
     */
    public void initialize_subList(){
        TypedArray previousArray = stickerArray;
        switch (stepIndex) {
            case 0:
                stickerIndex = 0;
                stickerArray = getResources().obtainTypedArray( R.array.cake_pos1);
                break;
            case 1:
                stickerIndex = 0;
                stickerArray = getResources().obtainTypedArray( R.array.cake_pos2);
                break;
            case 2:
                stickerIndex = 0;
                stickerArray = getResources().obtainTypedArray( R.array.cake_pos3);
                break;
            case 3:
                stickerIndex = 0;
                stickerArray = getResources().obtainTypedArray( R.array.sc1_pos4);
                break;

        }
        // Only an array that was actually replaced is recycled; if no case matched, stickerArray
        // is still the same object and must stay readable for the loop below.
        if (previousArray != null && previousArray != stickerArray) {
            previousArray.recycle();
        }
        if (stickerIndex == 0) {
            // Every matched case sets stickerIndex to 0, so the ids are rebuilt each call. A typed
            // array of six entries gives a six-slot stickerIds, and any entry that is not a
            // resource reads as 0.
            stickerIds = new int[stickerArray.length()];
            for (int i = 0; i < stickerArray.length(); i++) {
                stickerIds[i] = stickerArray.getResourceId(i, 0);
            }
        }
        LinearLayoutManager liLayoutManager  = new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false);
        subStickerRecycler.setLayoutManager( liLayoutManager );
        // A new layout manager and a new adapter replace the previous ones on each call, so the
        // list always shows only the current step's stickers.
        CP_StickerAdapter subStickerAdapter  = new CP_StickerAdapter( this, stickerIds, false );
        subStickerAdapter.addOnStickerTouchListener(new CP_StickerAdapter.OnStickerDragListener() {
            @Override
            public void onStart(@NonNull Integer drawable  ) {
            }

            @Override
            public void onTouch(@NonNull View view, @NonNull MotionEvent motionEvent, @NonNull Integer drawable , @NonNull Integer position) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if(!isMusicMuted) {
                        soundPlayer.playSound( R.raw.click );
                    }
                    // Same as the main list: each press makes a new floating sticker at the item's
                    // position and passes it the press.
                    addCustomSticker( drawable, MyConstant_CP.STICKER_SIZE, new CP_Point(view.getX(), view.getY()), 0, false);
                    currentSticker.onTouchMotionEvent(view, MotionEvent.ACTION_DOWN , motionEvent.getX() , motionEvent.getY() );


                }

            }

            @Override
            public void onClick(@NonNull View view, @NonNull Integer drawable, @NonNull Integer position) {


            }
        } );

        subStickerRecycler.setAdapter(subStickerAdapter );
    }

    /**
     * Builds a chain of animations. First the design slides off to the left while serveLayout
     * slides in from the right. Then the cake snapshot drops from the top. Then the bunny arrives
     * from the right and the lion from the left, and the balloons start. When the bunny's slide
     * ends, the Lottie animations play and the replay panel is scheduled.
     */
    private void lastScene() {
        rightSlideIn = new TranslateAnimation( 2000, 0, 0, 0 );
        rightSlideIn.setDuration( 1000 );
        leftSlideIn = new TranslateAnimation( -2000, 0, 0, 0 );
        leftSlideIn.setDuration( 1000 );
        topSlideIn = new TranslateAnimation( 0, 0,-2000, 0 );
        topSlideIn.setDuration( 1000 );
        // Moves the design by -2000 px on x, so it leaves through the left edge over one second.
        Animation slideOutAnimationRight = new TranslateAnimation( 0, -2000, 0, 0 );
        slideOutAnimationRight.setDuration( 1000 );
        Animation serveLayoutIn = new TranslateAnimation( 2000, 0, 0, 0 );
        serveLayoutIn.setDuration( 1000 );


        sceneDesignLayout.startAnimation( slideOutAnimationRight );
        serveLayout.setVisibility( View.VISIBLE );
        serveLayout.startAnimation(serveLayoutIn );

        slideOutAnimationRight.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The sticker list is stopped and hidden as soon as the slide-out begins, so it
                // never shows over the serving scene.
                subObjectContainer.clearAnimation();
                subObjectContainer.setVisibility( View.GONE );
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                sceneDesignLayout.setVisibility( View.GONE );
                cakeImage.startAnimation( topSlideIn );
                cakeImage.setVisibility( View.VISIBLE );

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } );
        topSlideIn.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both slides last one second, but only rightSlideIn has a listener, so the Lottie
                // playback below is timed from the bunny's slide.
                bunnyAnimation.startAnimation( rightSlideIn );
                bunnyAnimation.setVisibility( View.VISIBLE );
                lionAnimation.startAnimation( leftSlideIn );
                lionAnimation.setVisibility( View.VISIBLE );
                showBalloon_or_Sticker();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } );
        rightSlideIn.setAnimationListener( new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lionAnimation.playAnimation();
                bunnyAnimation.playAnimation();
                burstAnimation.playAnimation();
                // Shows the replay panel 3.5 seconds after the characters play. replay is also
                // reached from the balloon end listener, so the panel can be set up from both
                // paths.
                new Handler(Looper.myLooper()).postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        replay();

                    }
                } , 3500 );

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        } );
        // On each repeat of the bunny's Lottie animation, a sound plays only while the screen is
        // resumed; all of the bunny's animator listeners are removed once it ends.
        bunnyAnimation.addAnimatorListener( new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                bunnyAnimation.removeAllAnimatorListeners();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                if (isResumed) {
                    soundPlayer.playSound( R.raw.mmmm );
                }
            }
        } );
    }

    /**
     * Shows the replay panel with a pulsing hint on the replay button, then wires replay to
     * restart the screen and close to leave it.
     */
    public void replay() {
        replayLayout.setVisibility( View.VISIBLE );
        hintHandTap( replayButton );
        replayButton.setOnClickListener( view -> onReplayRestart( view ) );
        closeButton.setOnClickListener( view -> onReplayHomeClick( view ) );
    }

    /**
     * Leaves through onBackPressed, the same route as the back button, except that music is not
     * paused first here.
     */
    void onReplayHomeClick( View view ) {
        soundPlayer.playSound( R.raw.click );
        animateClick( view );
        onBackPressed();
    }


    /**
     * Draws the view's current content into a new ARGB_8888 bitmap of the same size, at four bytes
     * per pixel; a 1080 by 720 view takes about 3.1 MB. The view must already be laid out, because
     * a width or height of 0 makes createBitmap throw.
     */
    public static Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Finishing and then starting the same intent gives a fresh activity, so stepIndex, stickers
     * and panels all start over.
     */
    void onReplayRestart( View view ) {
        soundPlayer.playSound( R.raw.click );
        Intent intent = getIntent();

        finish();
        startActivity( intent );
    }

    void onScrollToTop() {
        stickerRecycler.smoothScrollToPosition( 0 );
    }

    /**
     * Runs when the balloon animation ends; it hides the balloons so the replay panel is not
     * covered.
     */
    void onHideAndReplay() {
        balloonContainer.setVisibility( View.GONE );
        replay();
    }


    /**
     * Turns off click, enable and focus at once, then restores all three after two seconds on the
     * calling thread's looper, the UI thread here.
     */
    private void multiTapOff( final ImageView disablingView) {
        disablingView.setClickable( false );
        disablingView.setEnabled( false );
        disablingView.setFocusable( false );
        new Handler( Looper.myLooper() ).postDelayed( new Runnable() {
            @Override
            public void run() {
                disablingView.setClickable( true );
                disablingView.setEnabled( true );
                disablingView.setFocusable( true );

            }
        }, 2000 );
    }

    /**
     * Does not disable anything itself; it only sets the view clickable again after two seconds.
     */
    private void disableView( final View disablingView) {
        new Handler( Looper.myLooper() ).postDelayed( new Runnable() {
            @Override
            public void run() {
                disablingView.setClickable( true );
            }
        }, 2000 );
    }


    private void showBalloon_or_Sticker() {
        startBalloon();
    }

    private void startBalloon() {

        // If the balloon view is not ready, nothing is started here and balloonContainer stays
        // hidden.
        if(balloonAnimation != null && balloonAnimation.isItReady()) {
            Log.d( "log", "TempData.BALLOON_WIDTH: "+TempData.BALLOON_WIDTH );
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(500);
        }
    }

    // creating cake
    @Override
    public void onClick( View view ) {
        // The tag is the child index set in onCreate. All cake buttons then lose their listener,
        // so only one cake can be chosen per run.
        int cakeIndex = Integer.parseInt( view.getTag().toString() );
        soundPlayer.playSound( R.raw.click );

        for( int i =  0; i<cakeLinearLayout.getChildCount(); i++) {
            cakeLinearLayout.getChildAt( i ).setOnClickListener( null );
        }
        hintView1.clearAnimation();
        hintView1.setVisibility( View.GONE );
        // The canvas sticker is sized with STICKER_SIZE and shows the chosen cake. Its
        // sticker-touch callback passes its arguments straight to addCustomSticker, which makes a
        // new floating sticker from them.
        canvasSticker = new CP_CanvoStickerNew( getApplicationContext(), MyConstant_CP.STICKER_SIZE, (int) cakeResIds.get( cakeIndex ) );
        canvasSticker.addOnStickerTouchListener( (imageId, height, point, angle, m) -> addCustomSticker( imageId, height, point, angle, m ) );
          canvasSticker.setLayoutParams(stickerLayoutParams );
        // Added to sceneLayout before any floating sticker, so later stickers draw on top of it.
        sceneLayout.addView( canvasSticker );
        getCreamChoice();
    }

    private void animateClick(View view) {
        // Plays the blink animation shortened to 100 ms as tap feedback.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.blink);
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes activities above an existing GamesActivity instead of stacking a new
        // one on top.
        Intent intent = new Intent( this, GamesActivity.class );
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        startActivity( intent );
        overridePendingTransition( 0, R.anim.slide_out_left );

        // The interstitial is requested before finishing, so the games list is already started
        // beneath it.
        MyAdmob.showInterstitial( this );
        System.gc();
        finish();
    }


    @Override
    public final void onPause() {
        // Music pauses and isResumed drops, which also stops the bunny's repeat sound while the
        // screen is in the background.
        super.onPause();
        isResumed = false;
        pauseMainMusic();
    }

    @Override
    public final void onResume() {
        // Restarts the music, restores immersive fullscreen, and rechecks the subscription flag
        // each time the screen returns.
        super.onResume();
        isResumed = true;
        startMainMusic();
        // hide navigation bar

        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_FULLSCREEN
               | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        if (sp.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility( View.GONE );
        }
        else {
            premiumView.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public void onWindowFocusChanged( boolean hasFocus ) {
        super.onWindowFocusChanged( hasFocus );
        // Regaining focus, for example after a dialog closes, also restarts the music;
        // startMainMusic's isPlaying check keeps it from starting twice.
        if (hasFocus) {
            isResumed = true;
            startMainMusic();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        pauseMainMusic();
        // The player is released and nulled, so any later start or pause call skips it.
        if (mainMusicPlayer != null) {
            mainMusicPlayer.release();
            mainMusicPlayer = null;
        }
    }

    private void initialiseMusic() {
        // Any failure is caught and printed, so mainMusicPlayer can be left null; startMainMusic
        // and pauseMainMusic both check for that.
        try {
            mainMusicPlayer = MediaPlayer.create( this, R.raw.coloring);
            mainMusicPlayer.setAudioStreamType( AudioManager.STREAM_MUSIC );
            mainMusicPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startMainMusic() {
        // Music plays only when MUSIC_SETTING equals MUSIC_ON. The player loops, and a player that
        // is already playing is not started again.
        isMusicMuted = MyConstant_CP.MUSIC_SETTING != MyConstant_CP.MUSIC_ON;
        if (mainMusicPlayer != null && !mainMusicPlayer.isPlaying() && !isMusicMuted) {
            mainMusicPlayer.setLooping( true );
            mainMusicPlayer.start();
        }
    }

    public void pauseMainMusic() {
        if (mainMusicPlayer != null && mainMusicPlayer.isPlaying()) {
            mainMusicPlayer.pause();
        }
    }

    /**
     * Moves the view 200 px right and 200 px down over two seconds, restarting from the beginning
     * indefinitely.
     */
    public void hintHandMove( View view ) {
        // for moving Hand
        TranslateAnimation moveAnim = new TranslateAnimation( 0, 200, 0, 200  );
        // provide move animation attributes
        moveAnim.setDuration( 2000 );
        moveAnim.setRepeatCount( Animation.INFINITE );
        moveAnim.setRepeatMode( Animation.RESTART );
        // start moveAnimation for handImageView
        view.startAnimation( moveAnim );
    }

    public void hintHandTap( View view ) {
        // Starts the zoom_in_out_low animation on the view; hintView1 is stopped with
        // clearAnimation in onClick.
        Animation scale =AnimationUtils.loadAnimation(CakeMakingEasyActivity.this, R.anim.zoom_in_out_low);
        view.startAnimation( scale );
    }

    // sticker

    void addCustomSticker(int imageId, int height, @NonNull CP_Point point, float angle, boolean m) {
        // Only one floating sticker exists at a time; a previous one is dropped before the new one
        // is made.
        if (currentSticker != null) {
            currentSticker.dropSticker();
            currentSticker = null;
        }

        // The new sticker takes the height, position, angle and flag it was given; list touches
        // pass STICKER_SIZE, the item's position, angle 0 and false.
        currentSticker = new CP_CustomSticker( getApplicationContext(), height, imageId ,point, angle, m);
        currentSticker.addOnEventChangeListener( new CP_CustomSticker.OnEventChangeListener() {
            @Override
            public void onFlip() {
                if(!isMusicMuted) {
                    soundPlayer.playSound( R.raw.click );
                }

            }

            @Override
            public void onDelete(int deletedSticker) {
                if(!isMusicMuted) {
                    soundPlayer.playSound( R.raw.click );
                }
                // The index comes from the sticker and must be the index of a current child of
                // sceneLayout.
                sceneLayout.removeViewAt( deletedSticker );
            }

            @Override
            public void onDrop( int removingSticker ) {
                if(!isMusicMuted) {
                    soundPlayer.playSound( R.raw.click );
                }
                // The dropped sticker's drawable, angle, size, points and flip are copied onto the
                // canvas sticker. The next button appears only when checkPixels accepts this
                // sticker.
                canvasSticker.addNewSticker(currentSticker.getDrawableId(),currentSticker.getCurrentAngle(),currentSticker.getSize(),currentSticker.getPoints() , currentSticker.getFlipValue());
                if (canvasSticker.checkPixels(currentSticker)) nextButton.setVisibility( View.VISIBLE );
                Log.e( "WH", currentSticker.getX() +" , " + currentSticker.getY() );
                sceneLayout.performClick();
                // The floating view is removed after its data is copied, and currentSticker is
                // cleared so the next press starts fresh.
                sceneLayout.removeViewAt( removingSticker );
                currentSticker = null ;
            }
        } );
        // Added last, so the floating sticker draws above the canvas sticker and any earlier
        // children.
        sceneLayout.addView(currentSticker);
    }
}
