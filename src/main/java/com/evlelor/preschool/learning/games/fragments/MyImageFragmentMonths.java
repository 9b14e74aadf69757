/*
 * Shows one picture page with a randomly chosen kid figure, each of which answers a tap with an
 * animation and a sound. Unlike the sibling pages, it has no name text, and the kid plays its own
 * sound. newInstance packs the settings into the argument Bundle, and onCreate reads back the
 * image and its sound into fields. onCreateView inflates the layout and wires the kid, and
 * onActivityCreated wires the picture after its view exists. Both handlers share the animation
 * field, the Random and the player, and each calls StopMp before starting a new sound.
 */
package com.evlelor.preschool.learning.games.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.global_model.Kid;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class MyImageFragmentMonths extends Fragment implements View.OnClickListener {

    public ImageView imageView, kidView;
    public Animation animation;
    private int page;
    public Random random;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Image and image-sound ids copied from the arguments in onCreate and read later by the
     * picture's tap handler.
     */
    public int imageResourceId,imageSoundId;
    /**
     * When true, a picture tap plays imageSoundId instead of the effect sound matching the random
     * number.
     */
    public boolean hasImageSound;
    private Typeface font;

    /**
     * Kept empty because the framework re-creates fragments through this public no-argument
     * constructor; settings travel through the arguments.
     */
    public MyImageFragmentMonths() {

    }

    /**
     * Chooses the kid from GameUtils.randomInt(5, 1); each case pairs a greeting sound with a
     * drawable, and any value outside 1 to 6 falls to the default boy_hello with kid_1, the same
     * pair as cases 1 and 6.
     */
    private Kid getRandomKid() {

        int kidNo = GameUtils.randomInt(5, 1);
        Kid kid;

        switch (kidNo) {
            case 1:
                kid = new Kid(R.raw.boy_hello, R.drawable.kid_1);
                break;
            case 2:
                kid = new Kid(R.raw.boy_hi, R.drawable.kid_3);
                break;
            case 3:
                kid = new Kid(R.raw.girl_wow, R.drawable.kid_4);
                break;
            case 4:
                kid = new Kid(R.raw.girl_yay, R.drawable.kid_5);
                break;
            case 5:
                kid = new Kid(R.raw.yourbest, R.drawable.kid_6);
                break;
            case 6:
                kid = new Kid(R.raw.boy_hello, R.drawable.kid_1);
                break;

            default:
                kid = new Kid(R.raw.boy_hello, R.drawable.kid_1);
        }
        return kid;
    }

    /**
     * Packs every setting into the argument Bundle so the fragment can be re-created through the
     * empty constructor; each key must match the one onCreate reads, or the value comes back as 0
     * or false.
     */
    public static MyImageFragmentMonths newInstance(int position,int imageResourceId,boolean hasImageSound,
                                                   int imageSoundId, boolean hasImageNameSound, int imageNameSoundId, int imageResId
            , int imageBackgroundColor, int imageType)
    {

        MyImageFragmentMonths fragmentFirst = new MyImageFragmentMonths();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("imageResourceId", imageResourceId);
        args.putBoolean("imageSoundIdFlag", hasImageSound);
        args.putInt("imageSoundId", imageSoundId);
        args.putBoolean("imageNameSoundIDFlag", hasImageNameSound);
        args.putInt("imageNameSoundID", imageNameSoundId);
        args.putInt("imageName", imageResId);
        args.putInt("imageBackgroundColor", imageBackgroundColor);

        args.putInt("imageType", imageType);
        fragmentFirst.setArguments(args);

        return fragmentFirst;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs imageView, which onCreateView sets earlier in the fragment lifecycle.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.StopMp();
                // nextInt(9) gives 0 to 8, so randomNo is 1 to 9; that one value selects both the
                // animation and the fallback sound, for example 5 gives move with random_gone.
                int randomNo = random.nextInt(9) + 1;
                int animationId = getRandomAnimation(randomNo);
                animation = AnimationUtils.loadAnimation(getActivity(), animationId);
                imageView.startAnimation(animation);
                // An image sound, when supplied, always wins over the random effect sound.
                if(hasImageSound)
                    myMediaPlayer.playSound(imageSoundId);
                else
                randomSoundPlay(randomNo);
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the page has to be created through newInstance;
        // absent keys fall back to 0 or false.
        page = getArguments().getInt("position", 0);
        imageResourceId = getArguments().getInt("imageResourceId", 0);
        hasImageSound = getArguments().getBoolean("imageSoundIdFlag", false);
        imageSoundId = getArguments().getInt("imageSoundId", 0);
        boolean hasImageNameSound = getArguments().getBoolean("imageNameSoundIDFlag", false);
        int imageNameSoundId = getArguments().getInt("imageNameSoundID", 0);
        int imageNameResId = getArguments().getInt("imageName", 0);
        int imageBackgroundColor = getArguments().getInt("imageBackgroundColor", 0);
        int imageType = getArguments().getInt("imageType", 0);
        // Created here, before any view exists, because both tap handlers use random and
        // myMediaPlayer.
        random = new Random();
        myMediaPlayer = MyMediaPlayer.getInstance(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_image_fragment_months, container, false);
        imageView = (ImageView) view.findViewById(R.id.imageView1);
        // imageResourceId is already filled because onCreate runs before onCreateView.
        imageView.setImageResource(imageResourceId);

        // Declared final so the listener below can capture it; every tap on this view replays the
        // same kid's sound.
        final Kid kid = getRandomKid();
        kidView = (ImageView) view.findViewById(R.id.kid);
        kidView.setImageResource(kid.getImageId());
        kidView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the shared player before the kid's animation and sound start.
                myMediaPlayer.StopMp();
                // nextInt(1) can only return 0, so randomInt is 1 and getRandomAnimationForKid
                // yields shake.
                int randomInt = random.nextInt(1) + 1;
                int animationId = getRandomAnimationForKid(randomInt);
                animation = AnimationUtils.loadAnimation(getActivity(), animationId);
                kidView.startAnimation(animation);
                // The kid's own greeting sound plays, taken from the Kid chosen when the view was
                // built.
                myMediaPlayer.playSound(kid.getSoundId());
            }
        });


        return view;

    }

    /**
     * Does nothing; the picture and the kid each register their own anonymous listener.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Maps 1 to 10 onto ten effect sounds, and any other value plays nothing; the picture's
     * handler supplies only 1 to 9.
     */
    public void randomSoundPlay(int randomNo) {
        switch (randomNo) {
            case 1:
                myMediaPlayer.playSound(R.raw.random_comical);
                break;
            case 2:
                myMediaPlayer.playSound(R.raw.random_anim_boing);
                break;
            case 3:
                myMediaPlayer.playSound(R.raw.random_sticky);
                break;
            case 4:
                myMediaPlayer.playSound(R.raw.random_effect_sparkle);
                break;
            case 5:
                myMediaPlayer.playSound(R.raw.random_gone);
                break;
            case 6:
                myMediaPlayer.playSound(R.raw.random_peeking);
                break;
            case 7:
                myMediaPlayer.playSound(R.raw.random_whish);
                break;
            case 8:
                myMediaPlayer.playSound(R.raw.random_squeaky_pop);
                break;
            case 9:
                myMediaPlayer.playSound(R.raw.random_whiparound);
                break;
            case 10:
                myMediaPlayer.playSound(R.raw.random_twitch);
                break;
        }
    }


    /**
     * Reuses the parameter as the result: 1 to 9 map to distinct animation resources, and any
     * other value gives zoom_in.
     */
    public int getRandomAnimation(int randomAnimId) {


        switch (randomAnimId) {
            case 1:
                randomAnimId = R.anim.bounce;
                break;
            case 2:
                randomAnimId = R.anim.clockwise;
                break;
            case 3:
                randomAnimId = R.anim.clockwise2;
                break;
            case 4:
                randomAnimId = R.anim.fade_in;
                break;
            case 5:
                randomAnimId = R.anim.move;
                break;
            case 6:
                randomAnimId = R.anim.scale;
                break;
            case 7:
                randomAnimId = R.anim.shake;
                break;
            case 8:
                randomAnimId = R.anim.shake1;
                break;
            case 9:
                randomAnimId = R.anim.slide_down;
                break;
            default:
                randomAnimId = R.anim.zoom_in;
        }

        return randomAnimId;
    }

    /**
     * Returns shake for 1 and shake1 for every other value.
     */
    public int getRandomAnimationForKid(int randomAnimId) {

        switch (randomAnimId) {
            case 1:
                randomAnimId = R.anim.shake;
                break;

            default:
                randomAnimId = R.anim.shake1;
        }
        return randomAnimId;
    }

}
