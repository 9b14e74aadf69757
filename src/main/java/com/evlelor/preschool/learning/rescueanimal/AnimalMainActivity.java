/*
 * Hosts the animal rescue game: onCreate lays out the screen, builds and shuffles a list of twenty
 * animal records, and places CryAnimalFragment in the fragment container. getData hands out copies
 * of those records in their shuffled order. The lock overlay opens the subscription screen, and
 * onResume hides it once the activity was started with the FromReward extra or the subscription
 * flag is set. The back button, system back and the lifecycle callbacks stop the shared media
 * player and clear the main-thread handler before the activity ends.
 */
package com.evlelor.preschool.learning.rescueanimal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;
import com.evlelor.preschool.learning.rescueanimal.fragment.CryAnimalFragment;
import com.evlelor.preschool.learning.rescueanimal.model.Animal;

import java.util.ArrayList;
import java.util.Collections;

public class AnimalMainActivity extends AppCompatActivity {
    public static final String TAG = AnimalMainActivity.class.getSimpleName();

    /**
     * The back button is wired in init.
     */
    ImageView backButton;
    MyMediaPlayer mediaPlayer;
    Handler handler;
    /**
     * Filled and shuffled by initArrayList during onCreate. It is read through getData, which
     * returns copies.
     */
    ArrayList<Animal> animals=new ArrayList<>();
    /**
     * Screen size in pixels, set once by displaySize from ScreenWH.
     */
    int screenHeight, screenWidth;


    /**
     * Overlay that blocks the game until the player subscribes or arrives from a reward. Its click
     * opens SubscriptionActivity.
     */
    LinearLayout lockLayout;
    SharedPreference sharedPreference;
    boolean fromReward;
    /**
     * True from onPause or onStop until the next onResume.
     */
    boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paused=false;
        // Any exception during setup finishes the activity through finishActivity instead of
        // leaving a half-built screen.
        try{
            setContentView(R.layout.activity_animal_main);
            Utils.hideStatusBar(this);
            // Must exist before onResume, which reads the subscription flag from it.
            if (sharedPreference == null) {
                sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
            }
            displaySize();
            // Bound to the main looper, so posted work runs on the UI thread. The lifecycle
            // methods below clear it.
            handler=new Handler(Looper.getMainLooper());
            mediaPlayer=MyMediaPlayer.getInstance(this);
            // Defaults to false when the extra is absent. A true value skips the lock in onResume.
            fromReward=getIntent().getBooleanExtra("FromReward", false);
            init();
            // The list is filled before the fragment transaction is committed.
            initArrayList();
            addCryAnimalActivity();
            MyConstant.isNextRoundAJ=false;
        }catch (Exception e){
            finishActivity();
        }
    }

    private void addCryAnimalActivity() {
        FragmentManager fragmentManager=getSupportFragmentManager();
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        // replace rather than add, so any fragment already in the container is removed first.
        transaction.replace(R.id.fragmentContainer, new CryAnimalFragment());
        // commit is asynchronous: the fragment attaches on a later main-thread pass, not inside
        // onCreate.
        transaction.commit();
    }

    private void init(){
        backButton=findViewById(R.id.backBtn);

        lockLayout=findViewById(R.id.lock);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounce and click sound start before finish, so they overlap the closing
                // transition.
                animateClick(v);
                mediaPlayer.playSound(com.evlelor.preschool.learning.games.R.raw.click);
                finish();
                // Must come after finish so that the slide-out animation applies to this exit.
                // This path calls finish directly, not finishActivity, so it leaves
                // MyConstant.showNewApp unchanged.
                AnimalMainActivity.this.overridePendingTransition(0, com.evlelor.preschool.learning.games.R.anim.slide_out_left);
            }
        });

        lockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AnimalMainActivity.this, SubscriptionActivity.class);
                // Tells the subscription screen which game sent the user. When that screen closes,
                // onResume checks the subscription flag again and can hide this lock.
                intent.putExtra("Game_Name", "Animal_rescue_journey");
                startActivity(intent);
                overridePendingTransition(com.evlelor.preschool.learning.games.R.anim.zoom_in, 0);

            }
        });

    }

    private void displaySize(){
        screenHeight = ScreenWH.getHeight(this);
        screenWidth = ScreenWH.getWidth(this);
    }


    private void animateClick(View button){
        Animation anim= AnimationUtils.loadAnimation(this, com.evlelor.preschool.learning.games.R.anim.bounce_low);
        // Overrides the duration stored in the bounce_low resource, so every tap bounces for 100
        // ms.
        anim.setDuration(100);
        button.startAnimation(anim);
    }

    /**
     * Clears first, so calling it again rebuilds exactly twenty entries instead of appending.
     */
    private void initArrayList() {
        animals.clear();
        // The third and fourth arguments (tag and eating habit) follow the entry's build position:
        // tag runs 0 to 19 and eating habit is tag plus one, for example 0 and 1 for the cat and
        // 19 and 20 for the zebra. The Boolean sets sideRotation and the string names a Lottie
        // JSON file.
        animals.add(new Animal(R.drawable.a_kid_cat_happy, com.evlelor.preschool.learning.games.R.raw.cat_anim, 0, 1, R.drawable.a_kid_cat_sad, R.drawable.a_kid_cat_dirt, "caat.json", Boolean.TRUE, R.drawable.a_mom_cat));
        animals.add(new Animal(R.drawable.a_kid_chicken_happy, com.evlelor.preschool.learning.games.R.raw.rooster_anim, 1, 2, R.drawable.a_kid_chicken_sad, R.drawable.a_kid_chicken_dirt, "hen.json", Boolean.FALSE, R.drawable.a_mom_chiken));
        animals.add(new Animal(R.drawable.a_kid_cow_happy, com.evlelor.preschool.learning.games.R.raw.cow_anim, 2, 3, R.drawable.a_kid_cow_sad, R.drawable.a_kid_cow_dirt, "cow.json", Boolean.TRUE, R.drawable.a_mom_cow));
        animals.add(new Animal(R.drawable.a_kid_dear_happy, com.evlelor.preschool.learning.games.R.raw.deer_anim, 3, 4, R.drawable.a_kid_dear_sad, R.drawable.a_kid_dear_dirt, "dear.json", Boolean.TRUE, R.drawable.a_mom_dear));
        animals.add(new Animal(R.drawable.a_kid_dog_happy, com.evlelor.preschool.learning.games.R.raw.dog_anim, 4, 5, R.drawable.a_kid_dog_sad, R.drawable.a_kid_dog_dirt, "doog.json", Boolean.TRUE, R.drawable.a_mom_dog));
        animals.add(new Animal(R.drawable.a_kid_donkey_happy, com.evlelor.preschool.learning.games.R.raw.donkey_anim, 5, 6, R.drawable.a_kid_donkey_sad, R.drawable.a_kid_donkey_dirt, "donky.json", Boolean.TRUE, R.drawable.a_mom_donkey));
        animals.add(new Animal(R.drawable.a_kid_duck_happy, com.evlelor.preschool.learning.games.R.raw.duck_anim, 6, 7, R.drawable.a_kid_duck_sad, R.drawable.a_kid_duck_dirt, "duck.json", Boolean.FALSE, R.drawable.a_mom_duck));
        animals.add(new Animal(R.drawable.a_kid_elephant_happy, com.evlelor.preschool.learning.games.R.raw.elephant_anim, 7, 8, R.drawable.a_kid_elephant_sad, R.drawable.a_kid_elephant_dirt, "elephant.json", Boolean.TRUE, R.drawable.a_mom_elephant));
        animals.add(new Animal(R.drawable.a_kid_fox_happy, com.evlelor.preschool.learning.games.R.raw.fox_anim, 8, 9, R.drawable.a_kid_fox_sad, R.drawable.a_kid_fox_dirt, "fox.json", Boolean.FALSE, R.drawable.a_mom_fox));
        animals.add(new Animal(R.drawable.a_kid_giraf_happy, com.evlelor.preschool.learning.games.R.raw.giraffe_anim, 9, 10, R.drawable.a_kid_giraf_sad, R.drawable.a_kid_giraf_dirt, "giraf.json", Boolean.TRUE, R.drawable.a_mom_giraf));
        animals.add(new Animal(R.drawable.a_kid_goat_happy, com.evlelor.preschool.learning.games.R.raw.goat_anim, 10, 11, R.drawable.a_kid_goat_sad, R.drawable.a_kid_goat_dirt, "goat.json", Boolean.TRUE, R.drawable.a_mom_goat));
        animals.add(new Animal(R.drawable.a_kid_hippo_happy, com.evlelor.preschool.learning.games.R.raw.hippo_anim, 11, 12, R.drawable.a_kid_hippo_sad, R.drawable.a_kid_hippo_dirt, "hippoo.json", Boolean.TRUE, R.drawable.a_mom_hippo));
        animals.add(new Animal(R.drawable.a_kid_lion_happy, com.evlelor.preschool.learning.games.R.raw.lion_anim, 12, 13, R.drawable.a_kid_lion_sad, R.drawable.a_kid_lion_dirt, "lion.json", Boolean.TRUE, R.drawable.a_mom_lion));
        animals.add(new Animal(R.drawable.a_kid_monkey_happy, com.evlelor.preschool.learning.games.R.raw.monkey_anim, 13, 14, R.drawable.a_kid_monkey_sad, R.drawable.a_kid_monkey_dirt, "monky.json", Boolean.FALSE, R.drawable.a_mom_monkey));
        animals.add(new Animal(R.drawable.a_kid_panda_happy, com.evlelor.preschool.learning.games.R.raw.panda_anim, 14, 15, R.drawable.a_kid_panda_sad, R.drawable.a_kid_panda_dirt, "panda.json", Boolean.FALSE, R.drawable.a_mom_panda));
        animals.add(new Animal(R.drawable.a_kid_pig_happy, com.evlelor.preschool.learning.games.R.raw.pig_anim, 15, 16, R.drawable.a_kid_pig_sad, R.drawable.a_kid_pig_dirt, "piig.json", Boolean.TRUE, R.drawable.a_mom_pig));
        animals.add(new Animal(R.drawable.a_kid_raccon_happy, com.evlelor.preschool.learning.games.R.raw.raccoon_anim, 16, 17, R.drawable.a_kid_raccon_sad, R.drawable.a_kid_raccon_dirt, "raccon.json", Boolean.FALSE, R.drawable.a_mom_raccon));
        animals.add(new Animal(R.drawable.a_kid_sheep_happy, com.evlelor.preschool.learning.games.R.raw.goat_anim, 17, 18, R.drawable.a_kid_sheep_sad, R.drawable.a_kid_sheep_dirt, "sheep.json", Boolean.TRUE, R.drawable.a_mom_sheep));
        animals.add(new Animal(R.drawable.a_kid_tiger_happy, com.evlelor.preschool.learning.games.R.raw.tiger_anim, 18, 19, R.drawable.a_kid_tiger_sad, R.drawable.a_kid_tiger_dirt, "tiger.json", Boolean.TRUE, R.drawable.a_mom_tiger));
        animals.add(new Animal(R.drawable.a_kid_zebra_happy, com.evlelor.preschool.learning.games.R.raw.zebra_anim, 19, 20, R.drawable.a_kid_zebra_sad, R.drawable.a_kid_zebra_dirt, "zebra.json", Boolean.FALSE, R.drawable.a_mom_zebra));
        // After shuffling, list position no longer matches tag. For example, the zebra (tag 19)
        // may sit at index 0, so code that looks animals up by identity should use getTag, not the
        // index.
        Collections.shuffle(animals);
    }

    /**
     * Builds a new Animal for each entry from its getters, in the current shuffled order. Callers
     * get separate objects, and adding to or removing from the returned list leaves the activity's
     * list untouched.
     */
    public ArrayList<Animal> getData(){
        ArrayList<Animal> data=new ArrayList<>();
        for(int i=0;i<animals.size();i++){
            data.add(new Animal(animals.get(i).getAnimal(), animals.get(i).getAnimal_sound(), animals.get(i).getTag(),
                    animals.get(i).getEating_habit(), animals.get(i).getAnimal_sad(),
                    animals.get(i).getAnimal_dirt(), animals.get(i).getLottie_animal(),
                    animals.get(i).getSideRotation(), animals.get(i).getMom_animal()));
        }
        return data;
    }

    @Override
    public void onBackPressed() {
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // after the activity closes.
        if(handler!=null)handler.removeCallbacksAndMessages(null);
        if(mediaPlayer!=null)mediaPlayer.StopMp();
        // Does not call super.onBackPressed. Closing goes through finishActivity, which also sets
        // MyConstant.showNewApp.
        finishActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused=false;
        HideNavigation.hideBackButtonBar(this);

        // If neither condition holds, the lock keeps the visibility the layout gives it. Once
        // hidden, nothing shown here makes it visible again.
        if(fromReward||sharedPreference.getIsSubscribed(this))
            lockLayout.setVisibility(View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the navigation bar again on every focus change, such as after a dialog or the
        // notification shade, not only on resume.
        HideNavigation.hideBackButtonBar(this);
    }

    public void finishActivity(){
        if(mediaPlayer!=null)mediaPlayer.StopMp();
        finish();
        // Set after finish, so whatever reads this flag sees true once this screen is closing.
        MyConstant.showNewApp=true;
    }

    @Override
    protected void onDestroy() {
        // Same cleanup as onBackPressed, so it also runs when the system destroys the activity
        // without a back press.
        if(handler!=null)handler.removeCallbacksAndMessages(null);
        if(mediaPlayer!=null)mediaPlayer.StopMp();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the game as not in the foreground before pending handler work is removed.
        paused=true;
        handler.removeCallbacksAndMessages(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs before onStop, so paused is already true by the time onStop runs.
        paused=true;
        handler.removeCallbacksAndMessages(0);
    }

}
