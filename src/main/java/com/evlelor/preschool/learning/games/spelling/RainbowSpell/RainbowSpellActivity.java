/*
 * Runs a spelling game in which the player taps four letter clouds in word order to spell a
 * shuffled word. A plane flies in and the character drops from the top. The clouds then pop in one
 * by one, and each tap is checked by checkSeq against seqCount. When a word is complete the plane
 * flies out, screenAnimation and secondScreenTransition swap cloudLay and transitionLay to bring
 * in the next word, and after five words giveSticker opens a reward screen or a balloon show that
 * ends in restart(). The fields count, gameCount, cloudCount and seqCount carry this state from
 * one animation listener to the next, and isPause silences sounds that are due after the screen is
 * left.
 */
package com.evlelor.preschool.learning.games.spelling.RainbowSpell;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.example.balloonview.BalloonAnimation;
import com.example.balloonview.TempData;
import com.evlelor.preschool.learning.games.Ads.MyAdmob;
import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.WordAnimal;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.games.stickerbook.StickerBookActivity;
import com.plattysoft.leonids.ParticleSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

public class RainbowSpellActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * count is the transition phase (0 or 1), gameCount the number of finished word rounds before
     * the current one, cloudCount how many clouds cloudPop has shown, and seqCount the index of
     * the next letter to tap in mainStr.
     */
    private int count=0,gameCount=0,cloudCount=0,seqCount,screenH,screenW;
    /**
     * isPause is true after onPause or a back press and false after onResume; animation and
     * delayed callbacks check it before playing sounds.
     */
    private boolean isLength4,isPause =false;
    public int score,playCount;
    public SharedPreference sharedPreference;
    private String mainStr;
    /**
     * The current word is always word_list.get(0), valid from one Generate_Game shuffle to the
     * next.
     */
    private ArrayList<WordAnimal> word_list;
    /**
     * The four cloud layouts; each has a TextView as child 0 holding its letter, and the list
     * order decides both which letter a cloud gets and the order in which clouds pop in.
     */
    private ArrayList<RelativeLayout> opCloudList;
    private ArrayList<Character> charList;
    private LottieAnimationView lottieMini,lottieMini_Shock;
    private ImageView hand,thunder;
    private ConstraintLayout plainLay,cloudLay,transitionLay;
    public ConstraintLayout premiumView;
    private RelativeLayout balloonContainer;
    private BalloonAnimation balloonAnimation;
    private TextView mainTxt;
    public ScoreUpdater scoreUpdater;
    /**
     * myMediaPlayer is the shared instance; myMediaPlayer1 is a separate instance used only for
     * the falling sound, so that sound can overlap others and is stopped on its own in onPause and
     * onBackPressed.
     */
    private MyMediaPlayer myMediaPlayer,myMediaPlayer1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rainbow_spell);
        Utils.hideStatusBar(RainbowSpellActivity.this);
        if(sharedPreference==null){
            sharedPreference = new SharedPreference("name_is_subscribed","key_is_subscribed");
        }

        scoreUpdater = new ScoreUpdater(this);
        myMediaPlayer = MyMediaPlayer.getInstance(this);
        myMediaPlayer1 = new MyMediaPlayer(this);

        // Screen size must be known before any animation below, since the slide offsets are
        // derived from screenW and screenH.
        displaySize();
        init();
        initArrayList();
        // The word and cloud letters are set up while the clouds are still hidden; the plane's
        // arrival then leads to mimiOnStart and cloudPop, which reveal them.
        Generate_Game();
        plainAnimationStart(plainLay);
        balloonAnimation();
        premium();
    }

    private void displaySize(){
        screenH = ScreenWH.getHeight(this);
        screenW = ScreenWH.getWidth(this);
    }

    /**
     * Resets the first-round state: all clouds, the plane, the character, the hand and the thunder
     * start hidden, and the four clouds are collected into opCloudList in layout order before
     * setOptions shuffles them.
     */
    private void init(){
        isLength4=false;
        charList = new ArrayList<>();
        opCloudList = new ArrayList<>();
        mainTxt = findViewById(R.id.mainTxt);
        RelativeLayout op1Cloud = findViewById(R.id.op1_cloud);
        RelativeLayout op2Cloud = findViewById(R.id.op2_cloud);
        RelativeLayout op3Cloud = findViewById(R.id.op3_cloud);
        RelativeLayout op4Cloud = findViewById(R.id.op4_cloud);
        lottieMini = findViewById(R.id.lottieMini);
        lottieMini_Shock = findViewById(R.id.lottieMini_Shock);
        plainLay = findViewById(R.id.plain);
        cloudLay = findViewById(R.id.cloudLay);
        transitionLay = findViewById(R.id.transitionLay);
        hand = findViewById(R.id.hand);
        hand.clearAnimation();
        hand.setVisibility(View.INVISIBLE);
        lottieMini_Shock.setVisibility(View.INVISIBLE);
        thunder = findViewById(R.id.thunder);
        thunder.setVisibility(View.INVISIBLE);

        // Clearing first keeps the list at exactly four entries, which setOptions and cloudPop
        // index up to 3.
        opCloudList.clear();
        opCloudList.add(op1Cloud);
        opCloudList.add(op2Cloud);
        opCloudList.add(op3Cloud);
        opCloudList.add(op4Cloud);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(v -> onBackClicked(v));

        myMediaPlayer.StopMp();
        if (!isPause){
            myMediaPlayer.playSound(R.raw.complete_the_spelling);
        }
        for(View view : opCloudList){
            view.setVisibility(View.INVISIBLE);
        }
        lottieMini.setVisibility(View.GONE);
        plainLay.setVisibility(View.INVISIBLE);

    }

    /**
     * The premium banner shows only when the stored subscription flag is false; onResume hides it
     * again once a subscription is detected.
     */
    private void premium() {
        premiumView = findViewById(R.id.premium_view);
        premiumView.setVisibility(View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext())) {
            premiumView.setVisibility(View.GONE);
        } else {
            premiumView.setVisibility(View.VISIBLE);
        }
        premiumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateClick(v);
                myMediaPlayer.playSound(R.raw.click);
                Intent intent = new Intent(RainbowSpellActivity.this, SubscriptionActivity.class);
                // The extra names the game for SubscriptionActivity; it passes a fixed string
                // rather than this screen's own name.
                intent.putExtra("Game_Name", "games_WordsBuilding");
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, 0);
            }
        });
    }

    /**
     * Builds the word pool. Every name here has three or four letters, which setOptions relies on
     * to fill exactly four clouds. The getAnim_name value is the raw sound played when the word is
     * finished.
     */
    private void initArrayList(){

        word_list = new ArrayList<>();

        word_list.add(new WordAnimal(R.drawable.anim_bear, R.raw.bear, R.raw.bear_anim, "bear"));
        word_list.add(new WordAnimal(R.drawable.anim_cow, R.raw.cow, R.raw.cow_anim, "cow"));

        word_list.add(new WordAnimal(R.drawable.bforball, R.raw.ball, R.raw.colortouch1, "ball"));
        word_list.add(new WordAnimal(R.drawable.anim_cat, R.raw.cat, R.raw.cat_anim, "cat"));
        word_list.add(new WordAnimal(R.drawable.anim_duck, R.raw.duck, R.raw.duck_anim, "duck"));
        word_list.add(new WordAnimal(R.drawable.anim_dog, R.raw.dog, R.raw.dog_anim, "dog"));

        word_list.add(new WordAnimal(R.drawable.veh_car, R.raw.car, R.raw.car_anim, "car"));
        word_list.add(new WordAnimal(R.drawable.nfornest, R.raw.n_for_nest, R.raw.colortouch3, "nest"));
        word_list.add(new WordAnimal(R.drawable.anim_fox, R.raw.fox, R.raw.fox_anim, "fox"));
        word_list.add(new WordAnimal(R.drawable.black_hat, R.raw.hat, R.raw.colortouch2, "hat"));
        word_list.add(new WordAnimal(R.drawable.anim_goat, R.raw.goat, R.raw.goat_anim, "goat"));
        word_list.add(new WordAnimal(R.drawable.oforowl, R.raw.o_for_owl, R.raw.colortouch4, "owl"));
        word_list.add(new WordAnimal(R.drawable.sforsun, R.raw.s_for_sun, R.raw.colortouch5, "sun"));
        word_list.add(new WordAnimal(R.drawable.yforyak, R.raw.y_for_yak, R.raw.colortouch6, "yak"));
        word_list.add(new WordAnimal(R.drawable.bat, R.raw.bat, R.raw.bat_anim, "bat"));
        word_list.add(new WordAnimal(R.drawable.anim_lion, R.raw.lion, R.raw.lion_anim, "lion"));
        word_list.add(new WordAnimal(R.drawable.anim_mouse, R.raw.mouse, R.raw.frog_anim, "rat"));
        word_list.add(new WordAnimal(R.drawable.anim_pig, R.raw.pig, R.raw.pig_anim, "pig"));
        word_list.add(new WordAnimal(R.drawable.veh_ship, R.raw.ship, R.raw.ship_anim, "ship"));

        word_list.add(new WordAnimal(R.drawable.anim_bee, R.raw.bee, R.raw.colortouch8, "bee"));
        word_list.add(new WordAnimal(R.drawable.shape_starfish, R.raw.star, R.raw.colortouch9, "star"));
        word_list.add(new WordAnimal(R.drawable.egg_white, R.raw.egg, R.raw.colortouch10, "egg"));
        word_list.add(new WordAnimal(R.drawable.anim_crow, R.raw.crow, R.raw.crow_anim, "crow"));
        word_list.add(new WordAnimal(R.drawable.anim_wolf, R.raw.wolf, R.raw.wolf_anim, "wolf"));

        word_list.add(new WordAnimal(R.drawable.fan, R.raw.fan, R.raw.colortouch1, "fan"));
        word_list.add(new WordAnimal(R.drawable.lamp, R.raw.lamp, R.raw.colortouch2, "lamp"));
        word_list.add(new WordAnimal(R.drawable.pink_book, R.raw.book, R.raw.colortouch3, "book"));
        word_list.add(new WordAnimal(R.drawable.fish, R.raw.fish, R.raw.fishappear, "fish"));
        word_list.add(new WordAnimal(R.drawable.veh_van, R.raw.van, R.raw.van_anim, "van"));

        word_list.add(new WordAnimal(R.drawable.doll, R.raw.doll, R.raw.colortouch4, "doll"));
        word_list.add(new WordAnimal(R.drawable.drum, R.raw.drum, R.raw.drum_anim, "drum"));
        word_list.add(new WordAnimal(R.drawable.f_kiwi, R.raw.kiwi, R.raw.colortouch6, "kiwi"));
        word_list.add(new WordAnimal(R.drawable.f_pear, R.raw.pear, R.raw.colortouch7, "pear"));
        word_list.add(new WordAnimal(R.drawable.v_corn, R.raw.corn, R.raw.colortouch8, "corn"));
        word_list.add(new WordAnimal(R.drawable.appletree, R.raw.tree, R.raw.colortouch9, "tree"));
        word_list.add(new WordAnimal(R.drawable.white_moon, R.raw.moon, R.raw.colortouch10, "moon"));

        word_list.add(new WordAnimal(R.drawable.cup, R.raw.cup, R.raw.colortouch1, "cup"));
        word_list.add(new WordAnimal(R.drawable.fork, R.raw.fork, R.raw.colortouch2, "fork"));
        word_list.add(new WordAnimal(R.drawable.jug, R.raw.jug, R.raw.colortouch3, "jug"));
        word_list.add(new WordAnimal(R.drawable.sm_jam, R.raw.jam, R.raw.colortouch4, "jam"));
        word_list.add(new WordAnimal(R.drawable.sm_cake, R.raw.cake, R.raw.colortouch5, "cake"));
        word_list.add(new WordAnimal(R.drawable.bed, R.raw.bed, R.raw.colortouch5, "bed"));


   }

    /**
     * Picks a new word by shuffling the pool and taking index 0, resets the letter pointer, shows
     * the word in plain text, and deals its letters to the clouds.
     */
    private void Generate_Game(){

        Collections.shuffle(word_list);

        seqCount = 0;
        mainStr = word_list.get(0).getName().toUpperCase();
        mainTxt.setText(mainStr);
        // A four-letter word fills every cloud by itself; a three-letter word leaves one cloud for
        // a distractor letter.
        if (mainStr.length()==4){
            isLength4 = true;
        }else{
            isLength4 = false;
        }
        setOptions();
     }

    /**
     * Reshuffles the clouds so the letters land in random positions, then writes letter i of the
     * word into cloud i. For "CAT", clouds 0 to 2 get C, A and T, and cloud 3 gets a random letter
     * other than C, A or T.
     */
    private void setOptions(){
        Collections.shuffle(opCloudList);
        if (isLength4){
            for(int i=0;i<mainStr.length();i++){
                TextView textView = (TextView) opCloudList.get(i).getChildAt(0);
                textView.setText(String.valueOf(mainStr.charAt(i)));
            }
        }else{
            // charList gathers the word's letters so the distractor can be kept out of them;
            // repeated letters, as in "BEE", simply appear twice.
            charList.clear();
            char rvalue;
            for(int i=0;i<mainStr.length();i++){
                TextView textView = (TextView) opCloudList.get(i).getChildAt(0);
                textView.setText(String.valueOf(mainStr.charAt(i)));
                charList.add(mainStr.charAt(i));
            }
            // fourth cloud gets a random letter that is not in the word
            do{
                rvalue = getRandomNumberInRange();
            }while(charList.contains(rvalue));
            TextView textView = (TextView) opCloudList.get(3).getChildAt(0);
            textView.setText(String.valueOf(rvalue));
            charList.add(rvalue);
        }
        // Listeners are set again each round because a correct tap clears its cloud's listener in
        // onClick.
        for (int i=0;i< opCloudList.size();i++){
            opCloudList.get(i).setOnClickListener(this);
        }
        // Setting a click listener makes a view clickable on Android, so the clouds are locked
        // again here; cloudPop or plainAnimationStart unlocks them once the clouds are on screen.
        disableOnClickOp();
    }

    /**
     * Returns an uppercase letter 'A' to 'Z', since nextInt(26) gives 0 to 25 and adding 65 shifts
     * that onto the uppercase range that matches the uppercased word.
     */
    private static char getRandomNumberInRange() {
        return (char)(new Random().nextInt(26) + 65);
    }

    /**
     * Plays the thunder frame animation after a wrong tap and hides it again after 1200 ms on the
     * main thread.
     */
    private void thunderAnimation(){
        thunder.setImageResource(R.drawable.thunder);
        thunder.setVisibility(View.VISIBLE);
        AnimationDrawable frameAnimation = (AnimationDrawable) thunder.getDrawable();
        frameAnimation.start();
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopThunder(frameAnimation), 1200);
    }

    private void stopThunder(AnimationDrawable animationDrawable){
        if(animationDrawable!=null){
            animationDrawable.stop();
            thunder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the character in its looping idle pose and runs the move_fish tween over 1500 ms on
     * top of it.
     */
    private void lottieMimiIdealAnimation(){
        lottieMini.clearAnimation();
        lottieMini.setVisibility(View.VISIBLE);
        lottieMini.setAnimation("mimi/monkey_ideal.json");
        lottieMini.setRepeatCount(LottieDrawable.INFINITE);
        lottieMini.playAnimation();
        Animation moveAnimation = AnimationUtils.loadAnimation(this, R.anim.move_fish);
        moveAnimation.setDuration(1500);
        lottieMini.startAnimation(moveAnimation);
    }

    /**
     * Swaps the idle character for the shock animation and locks every cloud while it plays, so no
     * taps can come in during the penalty.
     */
    private void lottieMiniThunder() {
        lottieMini.clearAnimation();
        lottieMini.setVisibility(View.INVISIBLE);
        lottieMini_Shock.setVisibility(View.VISIBLE);
        lottieMini_Shock.playAnimation();
        disableOnClickOp();
        lottieMini_Shock.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The listener removes itself so that repeated wrong taps do not stack listeners
                // that would each fire on later runs.
                lottieMini_Shock.removeAnimatorListener(this);
                lottieMini_Shock.clearAnimation();
                lottieMini_Shock.setVisibility(View.INVISIBLE);
                lottieMimiIdealAnimation();
                // Unlocks all clouds again; clouds already solved stay out of play because they
                // are invisible and have no listener.
                onClickOp();
            }
        });

    }

    /**
     * Short bounce used as tap feedback on buttons.
     */
    private void animateClick(View v){
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.bounce_low);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * Short wobble used on a cloud after a wrong tap.
     */
    private void shake(View v){
        Animation animation = AnimationUtils.loadAnimation(this,R.anim.wobble);
        animation.setDuration(100);
        v.startAnimation(animation);
    }

    /**
     * Looks up a raw sound whose resource name is the given lowercase text, for example "c" for
     * the letter C; when no such resource exists getIdentifier returns 0 and nothing plays.
     */
    private void speakOut(String word) {
        System.out.println("texttt cap ::"+word);
        int resID = getBaseContext().getResources().getIdentifier(word, "raw", getBaseContext().getPackageName());
        if (resID!=0){
            myMediaPlayer.StopMp();
            myMediaPlayer.playSound(resID);
        }
    }

    /**
     * onClickOp and disableOnClickOp toggle clickability only, so listeners set in setOptions stay
     * attached.
     */
    private void onClickOp(){
        for (int i=0;i< opCloudList.size();i++){
            opCloudList.get(i).setClickable(true);
        }
    }

    private void disableOnClickOp(){
        for (int i=0;i< opCloudList.size();i++){
            opCloudList.get(i).setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        myMediaPlayer.playSound(R.raw.click);
        hand.clearAnimation();
        hand.setVisibility(View.INVISIBLE);
        // Each cloud is a RelativeLayout whose first child is the letter TextView, as set in
        // setOptions.
        TextView textView = (TextView) ((RelativeLayout) v).getChildAt(0);
        String text = textView.getText().toString().trim();
        char word = text.charAt(0);
        speakOut(String.valueOf(word).toLowerCase(Locale.ROOT));
        if (checkSeq(word)){
            score++;
            playCount++;
            myMediaPlayer.playSound(R.raw.correcttick);
            // A correct cloud loses its listener and is hidden, so it cannot be tapped again in
            // this round; screenAnimation makes all clouds visible for the next word.
            v.setOnClickListener(null);
            particleEffect(v);
            v.clearAnimation();
            v.setVisibility(View.INVISIBLE);
            // playCount and score both rise on each correct letter and are saved after every hit;
            // wrong taps change neither.
            scoreUpdater.saveToDataBase(playCount, score, getString(R.string.word_rainbowspell), true);
        } else {
            // A wrong tap does not move seqCount, so the player must still find the same letter.
            shake(v);
            thunderAnimation();
            myMediaPlayer.playSound(R.raw.shock);
            lottieMiniThunder();
        }
    }

    /**
     * Pulses the hand hint; it is stopped and hidden by the first cloud tap.
     */
    private void showHand(View v){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin_zoomout_coloringbook);
        v.startAnimation(animation);
    }

    /**
     * One-shot burst of five cloud particles from the tapped view.
     */
    private void particleEffect(View view) {
        new ParticleSystem(this, 5, R.drawable.ag_blast_cloud1, 1000)
                .setSpeedRange(0.1f, 0.2f)
                .oneShot(view, 5);
    }

    /**
     * Returns true when the tapped letter is the one at seqCount. For "CAT" with seqCount 0,
     * tapping C sets left to "C" and right to "AT", and seqCount becomes 1. Because it compares
     * characters, either cloud holding a repeated letter is accepted.
     */
    private boolean checkSeq(char word){
        char seqChar = mainStr.trim().charAt(seqCount);
        boolean ans = false;
        if (seqChar == word){
            // letters spelled so far turn green, the rest stay white
            String left = "";
            String right="";
            for(int i=0;i<mainStr.length();i++){
                char a = mainStr.charAt(i);
                if (i<=seqCount){
                    left = left.trim()+a;
                }else{
                    right = right.trim()+a;
                }
            }

            String s = "<font color= #00fe00>"+left+"</font><font color=#ffffff>"+right+"</font>";
            mainTxt.setText(Html.fromHtml(s));
            seqCount++;
            // The word is complete once every index has been matched; for a three-letter word that
            // is when seqCount reaches 3.
            if (seqCount==mainStr.length()){

                // Clouds are locked so no further taps count while the finishing sequence plays.
                disableOnClickOp();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                myMediaPlayer.StopMp();
                                if (!isPause){
                                    // word_list.get(0) is still the word just spelled, because
                                    // Generate_Game is not called again until the transition after
                                    // the plane leaves.
                                    myMediaPlayer.playSound(word_list.get(0).getAnim_name());
                                }
                            }
                        };
                        RainbowSpellActivity.this.runOnUiThread(runnable);
                    }
                },1000);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                // After 2000 ms the plane flies out, which starts the move to the
                                // next word or the reward.
                                plainAnimation(plainLay);
                            }
                        };
                        RainbowSpellActivity.this.runOnUiThread(runnable);
                    }
                },2000);
            }
            ans = true;
        }else{
            ans = false;
        }
        return ans;
    }

    /**
     * Pops the clouds in one at a time: each cloud's zoom-in raises cloudCount when it starts and,
     * when it ends, starts the next cloud. With four clouds this runs for indices 0 to 3; after
     * the last one cloudCount is 4, so the hand hint appears and the clouds unlock. The guard in
     * onAnimationStart keeps cloudCount from passing 4.
     */
    private void cloudPop(){
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        animation.setDuration(500);
        opCloudList.get(cloudCount).startAnimation(animation);
        opCloudList.get(cloudCount).setVisibility(View.VISIBLE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (cloudCount< opCloudList.size()){
                    cloudCount++;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (cloudCount< opCloudList.size()){
                    cloudPop();
                }
                if (cloudCount==4){
                    hand.setVisibility(View.VISIBLE);
                    showHand(hand);
                    onClickOp();
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Flies the plane left by the screen width plus its own width so it clears the left edge; with
     * screenW 1080 and a plane 400 wide the shift is -1480.
     */
    private void plainAnimation(View view){
        float width = -(screenW + view.getWidth());
        Animation mAnimation = new TranslateAnimation(0,width,0,0);
        view.setAnimation(mAnimation);
        view.setVisibility(View.VISIBLE);
        mAnimation.setDuration(1000);
        mAnimation.start();

        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPause){
                    myMediaPlayer.playSound(R.raw.plane_anim_short);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
                // gameCount reaches 4 only after the fifth word, so the reward comes after five
                // words; before that the scene transition starts.
                if (gameCount==4){
                   giveSticker();
                }else{
                  screenAnimation(cloudLay);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides the view down by the screen height plus its own height over 3000 ms. With count 0
     * this is the first half of the transition: cloudLay leaves while transitionLay drops in. With
     * count 1 transitionLay leaves while cloudLay drops back in with a new word.
     */
    private void screenAnimation(View view){
        float height = screenH + view.getHeight();
        Animation mAnimation = new TranslateAnimation(0,0,0,height);
        view.setAnimation(mAnimation);
        view.setVisibility(View.VISIBLE);
        mAnimation.setDuration( 3000);
        mAnimation.start();

        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (count==0){
                    if (!isPause){
                        myMediaPlayer1.playSound(R.raw.parashoot_falling);
                    }
                    // The incoming layout slides over the same 3000 ms, and its end handler moves
                    // the phase on.
                    secondScreenTransition(transitionLay);
                }else if (gameCount<4){
                    // All clouds are shown again because correct taps hid them in the previous
                    // round.
                    for(View view : opCloudList){
                        view.setVisibility(View.VISIBLE);
                    }
                    secondScreenTransition(cloudLay);
                    // The new word is dealt while cloudLay is sliding in, and setOptions leaves
                    // the clouds locked until the plane arrives.
                    Generate_Game();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (count==0){
                    cloudLay.setVisibility(View.INVISIBLE);
                }else{
                    transitionLay.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Slides the view in from one screen height above. When it ends in phase 0 it advances to
     * phase 1 and sends transitionLay away; in phase 1 it resets the phase, brings the plane in,
     * and counts the finished round.
     */
    private void secondScreenTransition(View view){
        float height = -screenH;
        Animation mAnimation = new TranslateAnimation(0,0,height,0);

        view.setAnimation(mAnimation);
        view.setVisibility(View.VISIBLE);
        mAnimation.setDuration( 3000);
        mAnimation.start();

        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (count==0){
                    count++;
                    screenAnimation(transitionLay);
                }else{
                    if (gameCount<4){
                        if (!isPause){
                            myMediaPlayer.playSound(R.raw.complete_the_spelling);
                        }
                        count=0;
                        plainAnimationStart(plainLay);
                        // gameCount is raised after plainAnimationStart is called, so when the
                        // plane lands gameCount is no longer 0 and the listener unlocks the clouds
                        // directly instead of repeating the character drop and cloud pop.
                        gameCount++;
                    }
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Flies the plane in from one and a half screen widths to the right to its layout position;
     * with screenW 1080 it starts 1620 px to the right.
     */
    private void plainAnimationStart(View view){
        float width = (screenW/2f + screenW);
        Animation mAnimation = new TranslateAnimation(width,0,0,0);
        mAnimation.setDuration(1000);
        view.startAnimation(mAnimation);
        view.setVisibility(View.VISIBLE);

        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(!isPause){
                    myMediaPlayer.playSound(R.raw.plane_anim_short);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the first round of a session drops the character in and pops the clouds;
                // later rounds already have both on screen and just unlock the clouds.
                if (gameCount==0){
                    mimiOnStart(lottieMini);
                }else{
                    onClickOp();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Drops the character from one screen height above into place, then starts its idle loop and,
     * in the first round, the cloud pop sequence.
     */
    private void mimiOnStart(View view){
        Animation slideAnimation;

        slideAnimation = new TranslateAnimation(0,0,-screenH,0);
        view.setAnimation(slideAnimation);
        view.setVisibility(View.VISIBLE);
        slideAnimation.setDuration(1000);
        slideAnimation.start();

        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isPause){
                    myMediaPlayer.playSound(R.raw.random_anim_boing);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                lottieMini_Shock.setVisibility(View.INVISIBLE);
                lottieMimiIdealAnimation();
                if (gameCount==0){
                    cloudPop();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Picks a reward at random from 0, 1 or 2: 1 opens the sticker book, 2 the diamond reward, and
     * 0 plays the balloon show, which leads to restart when it ends.
     */
    private void giveSticker(){
        int random = new Random().nextInt(3);
        switch (random){
            case 1:
                // An intent for this activity is stored in MyConstant.intent before this screen
                // finishes and the reward screen opens.
                MyConstant.intent = new Intent(getApplicationContext(), RainbowSpellActivity.class);
                finish();
                startActivity(new Intent(RainbowSpellActivity.this, StickerBookActivity.class));
                break;
            case 2:
                MyConstant.intent = new Intent(getApplicationContext(), RainbowSpellActivity.class);
                finish();
                startActivity(new Intent(RainbowSpellActivity.this, DiamonRewardActivity.class));
                break;
            default:
               startBalloon();
            break;
        }
    }

    /**
     * Adds a full-size balloon view to its container once at startup; its end listener hides the
     * container and restarts the game.
     */
    private void balloonAnimation(){
        balloonContainer = findViewById(R.id.balloonContainer);
        balloonAnimation = new BalloonAnimation( getApplicationContext());
        RelativeLayout.LayoutParams params=
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

        balloonAnimation.setLayoutParams(params);
        balloonContainer.addView(balloonAnimation);
        balloonAnimation.addOnAnimationEndListener(() -> hideBalloon());
    }

    /**
     * Shows the balloons only when the view reports it is ready; the value 2 is passed to start as
     * the duration.
     */
    private void startBalloon(){
        if(balloonAnimation != null && balloonAnimation.isItReady()){
            int duration = 2;
            Log.e("dsds","TempData.BALLOON_WIDTH: "+TempData.BALLOON_WIDTH);
            balloonContainer.setVisibility(View.VISIBLE);
            balloonAnimation.start(duration);
        }
    }
    private void hideBalloon() {
        balloonContainer.setVisibility(View.GONE);
        restart();
    }


    /**
     * Resets scores and counters for a new session and brings the plane in again. Setting
     * gameCount to 0 after plainAnimationStart still works, because the plane's listener reads it
     * only when the flight ends, so the character drop and cloud pop run again with cloudCount
     * back at 0.
     */
    private void restart(){
        lottieMini.setVisibility(View.INVISIBLE);
        score=0;
        playCount=0;
        for (View view : opCloudList){
            view.setVisibility(View.INVISIBLE);
        }
        plainLay.setVisibility(View.INVISIBLE);
        plainAnimationStart(plainLay);
        gameCount=0;
        count=0;
        cloudCount=0;
        Generate_Game();

        myMediaPlayer.StopMp();
        if (!isPause){
            myMediaPlayer.playSound(R.raw.complete_the_spelling);
        }

    }
    /**
     * Marks the screen active again, so gated sounds play, and hides the premium banner if a
     * subscription was made while away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
        MyAdmob.createAd(this);
        isPause = false;
        if (sharedPreference.getIsSubscribed(getApplicationContext())){
            premiumView.setVisibility(View.GONE);
        }
    }

    /**
     * isPause is set before the music players stop so that delayed callbacks firing after exit
     * stay silent.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        isPause =true;
        finish();
        myMediaPlayer1.StopMp();
    }

    /**
     * Stops both players whenever the screen is no longer visible.
     */
    @Override
    public final void onStop(){
        super.onStop();
        myMediaPlayer.StopMp();
        myMediaPlayer1.StopMp();
    }

    @Override
    public final void onPause() {
        super.onPause();
        isPause =true;
        myMediaPlayer1.StopMp();
    }

    /**
     * Back button handler set in init: gives click sound and bounce feedback, then follows the
     * normal back path.
     */
    public void onBackClicked(View view) {
        myMediaPlayer.playSound(R.raw.click);
        animateClick(view);
        onBackPressed();
    }
}
