/*
 * Shows a horizontally scrolling list of yoga poses with an easy tab and a hard tab, plus an info
 * dialog and a premium banner. onCreate resets the app-wide MyConstant.YOGA_TYPE to 1, wires the
 * views in initIds, fills the list with the easy set and highlights the easy tab. Tapping a tab
 * records the new type, then loadEasy or loadHard clears and refills the one shared poseList
 * before a fresh YogaListAdapter is attached. The premium banner's visibility is recomputed on
 * every resume from MyConstant.MaxGameLock and the stored subscription flag, and clickLocked keeps
 * the info dialog from opening again within one second.
 */
package com.evlelor.preschool.learning.games.workout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.core.ScreenWH;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.Games;
import com.evlelor.preschool.learning.games.database.SingletonGameList;
import com.evlelor.preschool.learning.games.games.hide_n_seek.ViewClickDispatcher;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

public class GridYogaActivity extends AppCompatActivity implements View.OnClickListener {
    public RecyclerView recyclerView;

    public ImageView backButton;
    public ImageView infoButton;
    public TextView easyButton;
    public TextView hardButton;

    /**
     * Raw list of Pose objects created once in initIds; both difficulty loaders reuse this same
     * instance.
     */
    public ArrayList poseList;

    public MyMediaPlayer mediaPlayer;
    /**
     * Set by the info tap and cleared one second later by disableClicked; while true, further info
     * taps do nothing.
     */
    public boolean clickLocked;
    public SingletonGameList gameListSingleton;
    /**
     * Created in onCreate and read in onResume, which relies on onCreate having run first so it is
     * non-null.
     */
    public SharedPreference preferences = null;
    public LinearLayout premiumLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_yoga);

        Utils.hideStatusBar(this);


        // Uses the application context rather than the activity, so the player does not hold this
        // screen.
        mediaPlayer = MyMediaPlayer.getInstance(getApplicationContext());

//default
        MyConstant.YOGA_TYPE = 1;


        gameListSingleton = SingletonGameList.getInstance();

        // Must run before loadList and select, because it assigns recyclerView, poseList and
        // easyButton, which both of them dereference.
        initIds();

        loadList(MyConstant.YOGA_TYPE);

        select(easyButton);

        // A new activity instance always starts with this field null, so the object is built here
        // with the two names shown.
        if (preferences == null) {
            preferences = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        }
        premiumLayout = findViewById(R.id.premium);

        premiumLayout.setOnClickListener(new ViewClickDispatcher(this, 26));


        // Called last, once the screen is built.
        play_Bg_Music();
    }

    /**
     * Static entry point that lets code holding only a GridYogaActivity reference run the private
     * openSubscription.
     */
    public static void startSubscriptionFromView(GridYogaActivity activity, View v) {
        activity.openSubscription(v);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, including when focus returns after a dialog closes, so the
        // navigation bar is hidden again each time.
        HideNavigation.hideBackButtonBar(this);
    }

    /**
     * Only schedules the reset when the caller has already set clickLocked. The handler uses the
     * calling thread's looper, which is the main thread from onClick. Example: an info tap at 0 ms
     * locks, taps before 1000 ms are ignored, and the next one after that opens the dialog.
     */
    private void disableClicked() {
        if (clickLocked)
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    clickLocked = false;
                }
            }, 1000);
    }

    private void animateClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_low);
        // Overrides whatever duration the bounce_low resource declares, so the bounce always takes
        // 100 ms.
        animation.setDuration(100);
        view.startAnimation(animation);
    }

    private void openSubscription(View view) {
        animateClick(view);
        Intent intent = new Intent(this, SubscriptionActivity.class);
        // Tells the subscription screen which game it was opened from.
        intent.putExtra("Game_Name", "Grid_Yoga");
        startActivity(intent);
        // Zooms the new screen in and gives the outgoing one no exit animation.
        overridePendingTransition(R.anim.zoom_in, 0);

    }

    /**
     * Linear search that resolves each entry's name resource to text and compares it with
     * game_name. It returns the first match, or null when nothing matches. A null result makes
     * dialogInfo throw inside its try block, so no dialog is shown and only a log line is written.
     */
    private Games getDesc(String game_name) {
        ArrayList<Games> gameList = gameListSingleton.getGameList();
        Games game;
        for (int i = 0; i < gameList.size(); i++) {
            if (getString(gameList.get(i).getName()).equals(game_name)) {
                game = gameList.get(i);
                return game;
            }
        }
        return null;
    }

    private void dialogInfo(Games game) {
        int height = ScreenWH.getHeight(this);
        int width = ScreenWH.getWidth(this);

        // Screen width is discarded; the dialog width is derived from the height. Example: a
        // height of 720 gives 720 + 120 = 840.
        width = height + (height / 6);

        ConstraintLayout layout;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        final Dialog dialog;
        try {
            dialog = new Dialog(this, R.style.AlertDialogCustom);

            // The window stays unfocusable while it is shown and is made focusable again right
            // after show().
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            dialog.setContentView(R.layout.dialog_info);
            Utils.hideNavigationDialog(dialog);


            CheckBox show;
            TextView desc;
            TextView ageGroup;
            ImageView picture;
            ImageView close;
            layout = dialog.findViewById(R.id.bg_dialog);
            desc = dialog.findViewById(R.id.desc);
            ageGroup = dialog.findViewById(R.id.age);
            show = dialog.findViewById(R.id.ch_show);
            close = dialog.findViewById(R.id.close);


            picture = dialog.findViewById(R.id.picture);
            // Sizes the dialog background to the computed height and width and centres it.
            layout.setLayoutParams(layoutParams);

            desc.setText((getString(game.getDesc())));
            ageGroup.setText((getString(game.getAge_group())));

            // The shared dialog_info layout has a checkbox that this screen hides; INVISIBLE still
            // keeps its space in the layout.
            show.setVisibility(View.INVISIBLE);


            picture.setImageResource(game.getPicture());


            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    animateClick(v);


                    mediaPlayer.playSound(R.raw.click);
                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            Log.d("ERROR: ", "RATE_DIALOG" + e);
        }

    }

    private void initIds() {
        backButton = (ImageView) findViewById(R.id.back);
        easyButton = (TextView) findViewById(R.id.easy);
        hardButton = (TextView) findViewById(R.id.hard);

        infoButton = (ImageView) findViewById(R.id.info);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        backButton.setOnClickListener(this);
        easyButton.setOnClickListener(this);
        hardButton.setOnClickListener(this);

        infoButton.setOnClickListener(this);

        recyclerView.setHasFixedSize(true);
        // Not reversed, so the first pose added appears at the left.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Created once; later loads clear and refill this object rather than replacing it.
        poseList = new ArrayList();
    }


    private void loadEasy() {

        // Clearing first stops a tab switch from appending to the previous set. The order of the
        // adds is the display order, 21 poses in all.
        poseList.clear();

        // Each Pose takes a drawable id, a title and an info text, with the strings resolved now
        // in the current locale.
        Pose warrior1 = new Pose(R.drawable.easy1_warrior, getString(R.string.warrior), getString(R.string.warrior1_info));
        poseList.add(warrior1);

        Pose giraffe = new Pose(R.drawable.easy4_giraffe, getString(R.string.giraffe), getString(R.string.giraffe_info));
        poseList.add(giraffe);

        Pose monkey = new Pose(R.drawable.easy2_monkey, getString(R.string.monkey), getString(R.string.monkey_info));
        poseList.add(monkey);

        // Shares the warrior title with the first pose but has its own picture and info text.
        Pose warrior5 = new Pose(R.drawable.easy5_warrior, getString(R.string.warrior), getString(R.string.warrior5_info));
        poseList.add(warrior5);

        Pose tree = new Pose(R.drawable.easy3_tree, getString(R.string.tree), getString(R.string.tree_info));
        poseList.add(tree);

        Pose lobster = new Pose(R.drawable.easy6_lobster, getString(R.string.lobster), getString(R.string.lobster_info));
        poseList.add(lobster);

        Pose raingbow = new Pose(R.drawable.easy7_rainbow, getString(R.string.rainbow), getString(R.string.rainbow_info));
        poseList.add(raingbow);

        Pose baby = new Pose(R.drawable.easy8_baby, getString(R.string.baby), getString(R.string.baby_info));
        poseList.add(baby);

        Pose hero = new Pose(R.drawable.easy9_hero, getString(R.string.hero), getString(R.string.hero_info));
        poseList.add(hero);

        Pose star = new Pose(R.drawable.easy10_star, getString(R.string.star), getString(R.string.star_info));
        poseList.add(star);

        Pose cat = new Pose(R.drawable.easy11_cat, getString(R.string.cat), getString(R.string.cat_info));
        poseList.add(cat);

        Pose easy = new Pose(R.drawable.easy12, getString(R.string.easy), getString(R.string.easy_info));
        poseList.add(easy);


        Pose mountain_pose = new Pose(R.drawable.easy13_mountain_pose, getString(R.string.mountain_pose), getString(R.string.mountain_info));
        poseList.add(mountain_pose);

        Pose staff_pose = new Pose(R.drawable.easy14_staff_pose, getString(R.string.staff_pose), getString(R.string.staff_info));
        poseList.add(staff_pose);

        Pose sleeping_vishnu = new Pose(R.drawable.easy16_sleeping_vishnu, getString(R.string.sleeping_vishnu), getString(R.string.sleeping_vishnu_info));
        poseList.add(sleeping_vishnu);

        Pose upward_salute_pose = new Pose(R.drawable.easy15_upward_salute_pose, getString(R.string.upward_salute_pose), getString(R.string.upward_salute_info));
        poseList.add(upward_salute_pose);


        Pose swaying_palm_tree = new Pose(R.drawable.easy17_swaying_palm_tree, getString(R.string.swaying_palm_tree), getString(R.string.swaying_palm_tree_info));
        poseList.add(swaying_palm_tree);

        Pose dog = new Pose(R.drawable.easy18_dog, getString(R.string.dog), getString(R.string.dog_info));
        poseList.add(dog);

        Pose corpse = new Pose(R.drawable.easy19_corpse, getString(R.string.corpse), getString(R.string.corpse_info));
        poseList.add(corpse);

        Pose cow = new Pose(R.drawable.easy20_cow, getString(R.string.cow), getString(R.string.cow_info));
        poseList.add(cow);

        Pose lion = new Pose(R.drawable.easy21_lion, getString(R.string.lion), getString(R.string.lion_info));
        poseList.add(lion);


    }

    private void loadHard() {
        // Same clear-then-fill pattern as loadEasy, producing 16 poses.
        poseList.clear();


        Pose salutation_seal = new Pose(R.drawable.hard1_salutation_seal, getString(R.string.salutation_seal), getString(R.string.salutation_seal_info));
        poseList.add(salutation_seal);

        // Placed second even though its drawable is numbered 16, because list position follows the
        // add order, not the drawable number.
        Pose chair = new Pose(R.drawable.hard16_chair, getString(R.string.chair), getString(R.string.chair_info));
        poseList.add(chair);

        Pose snake = new Pose(R.drawable.hard2_snake, getString(R.string.snake), getString(R.string.snake_info));
        poseList.add(snake);

        Pose hand_to_toe = new Pose(R.drawable.hard3_extened_hand_to_toe, getString(R.string.extended_hand_to_toe), getString(R.string.extended_hand_to_toe_info));
        poseList.add(hand_to_toe);

        Pose happy_baby = new Pose(R.drawable.hard4_happy_baby, getString(R.string.happy_baby), getString(R.string.happy_baby_info));
        poseList.add(happy_baby);

        Pose butterfly = new Pose(R.drawable.hard5_butterfly, getString(R.string.butterfly), getString(R.string.butterfly_info));
        poseList.add(butterfly);

        Pose upward_dog = new Pose(R.drawable.hard6_upward_dog, getString(R.string.upward_dog), getString(R.string.upward_dog_info));
        poseList.add(upward_dog);

        Pose hard_warrior = new Pose(R.drawable.hard7_warrior, getString(R.string.warrior), getString(R.string.hard_warrior_info));
        poseList.add(hard_warrior);

        Pose camel = new Pose(R.drawable.hard8_camel, getString(R.string.camel), getString(R.string.camel_info));
        poseList.add(camel);

        Pose standing_forward_bend = new Pose(R.drawable.hard9_standing_forward_bend, getString(R.string.standing_forward_bend), getString(R.string.standing_forward_bend_info));
        poseList.add(standing_forward_bend);

        Pose shoulder_stand = new Pose(R.drawable.hard10_shoulder_stand, getString(R.string.shoulder_stand), getString(R.string.shoulder_stand_info));
        poseList.add(shoulder_stand);

        Pose lotus = new Pose(R.drawable.hard11_lotus, getString(R.string.lotus), getString(R.string.lotus_info));
        poseList.add(lotus);

        Pose flamingo = new Pose(R.drawable.hard12_flamingo, getString(R.string.flamingo), getString(R.string.flamingo_info));
        poseList.add(flamingo);

        Pose triangle = new Pose(R.drawable.hard13_triangle, getString(R.string.triangle), getString(R.string.triangle_info));
        poseList.add(triangle);

        Pose upward_plank = new Pose(R.drawable.hard14_upward_plank, getString(R.string.upward_plank), getString(R.string.upward_plank_info));
        poseList.add(upward_plank);

        Pose turtle = new Pose(R.drawable.hard15_turtle, getString(R.string.turtle), getString(R.string.turtle_info));
        poseList.add(turtle);


    }

    /**
     * Any type other than 1 or 2 leaves poseList as it was, and an adapter is still built over it.
     */
    private void loadList(int type) {

        switch (type) {
            case 1:
                //easy
                loadEasy();
                break;
            case 2:
                //Hard
                loadHard();
                break;
        }


        // A new adapter wraps the same list object on every call, replacing the previous one.
        YogaListAdapter yogaListAdapter = new YogaListAdapter(this, poseList);

        recyclerView.setAdapter(yogaListAdapter);

    }

    @Override
    public void onClick(View v) {
        // Every tap bounces and plays a click, even an info tap that the lock then ignores.
        animateClick(v);
        mediaPlayer.playSound(R.raw.click);
        switch (v.getId()) {

            case R.id.info:
                if (!clickLocked) {
                    clickLocked = true;
                    disableClicked();
                    // Looks up the Games entry whose name resolves to the workout string; a miss
                    // is handled by the dialog's catch block.
                    dialogInfo(getDesc(getString(R.string.workout)));
                }
                break;

            case R.id.back:
                // Sends the back button through onBackPressed, so both exits share the same flag
                // and animation.
                onBackPressed();
                break;

            case R.id.easy:
                select(v);
                // The static type is written before loadList so that anything reading
                // MyConstant.YOGA_TYPE sees the same set that is on screen.
                MyConstant.YOGA_TYPE = 1;
                loadList(MyConstant.YOGA_TYPE);
                // Announces the chosen level after the click sound started above.
                mediaPlayer.playSound(R.raw.easy);
                break;
            case R.id.hard:
                select(v);
                MyConstant.YOGA_TYPE = 2;
                loadList(MyConstant.YOGA_TYPE);
                mediaPlayer.playSound(R.raw.hard);
                break;

        }
    }

    private void play_Bg_Music() {
        // Stops whatever the player had running, then plays the yoga_time sound.
        if (mediaPlayer != null) {
            mediaPlayer.StopMp();
            mediaPlayer.playSound(R.raw.yoga_time);

        }
    }

    /**
     * Resets both tabs before highlighting the tapped one, so exactly one tab is marked.
     */
    private void select(View view) {
        easyButton.setBackgroundResource(R.drawable.bg_button);
        hardButton.setBackgroundResource(R.drawable.bg_button);

        view.setBackgroundResource(R.drawable.bg_button_selected);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Raises an app-wide flag for other code to read after this screen closes.
        MyConstant.showNewApp = true;
        // Called right after finish, so the closing screen slides out with no enter animation.
        overridePendingTransition(0, R.anim.slide_out_left);

    }


    @Override
    public final void onResume() {
        super.onResume();

        HideNavigation.hideBackButtonBar(this);

        // The banner follows MaxGameLock first; a stored subscription then hides it regardless.
        // Example: with the lock on and the user subscribed, the banner ends up GONE.
        if (MyConstant.MaxGameLock)
            premiumLayout.setVisibility(View.VISIBLE);
        else
            premiumLayout.setVisibility(View.GONE);

        if (preferences.getIsSubscribed(getApplicationContext())) {
            premiumLayout.setVisibility(View.GONE);
        }

    }
}
