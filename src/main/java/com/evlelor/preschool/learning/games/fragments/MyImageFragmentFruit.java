/*
 * Shows one picture page: an image with its name text and a randomly chosen kid figure, each of
 * which answers a tap with an animation and a sound. A caller builds the page through newInstance,
 * which packs every setting into the argument Bundle. onCreate unpacks the settings into fields,
 * onCreateView inflates the layout and wires the kid, and onActivityCreated wires the picture once
 * its view exists. Both tap handlers share the animation field and the player obtained in
 * onCreate, and each calls StopMp before starting a new sound. On a picture tap, one random number
 * from 1 to 9 picks the animation and, when no image sound was supplied, the matching effect
 * sound.
 */
package com.evlelor.preschool.learning.games.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.global_model.Kid;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class MyImageFragmentFruit extends Fragment implements View.OnClickListener {

    public ImageView imageView, kidView;
    public Animation animation;
    private int page;
    public Random random;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Resource ids copied from the arguments in onCreate; imageNameSoundId is what the kid plays
     * on a tap, and imageNameResId is the string shown as the name text.
     */
    public int imageResourceId,imageSoundId,imageNameSoundId,imageNameResId;
    /**
     * When true, a picture tap plays imageSoundId instead of the effect sound matching the random
     * number.
     */
    public boolean hasImageSound;

    /**
     * Left empty because the framework re-creates fragments through this public no-argument
     * constructor; settings arrive through the arguments set in newInstance.
     */
    public MyImageFragmentFruit() {

    }

    /**
     * Builds the kid figure from the number returned by GameUtils.randomInt(5, 1); each case pairs
     * a sound with a drawable, and any value outside 1 to 6 falls to the default pair. In this
     * class only the drawable is used, because the kid's tap plays imageNameSoundId instead.
     */
    private Kid getRandomKid() {

        int kidNo = GameUtils.randomInt(5, 1);
        Kid kid;

        switch (kidNo) {
            case 1:
                kid = new Kid(R.raw.yourbest, R.drawable.kid1_nogift);
                break;
            case 2:
                kid = new Kid(R.raw.girl_yay, R.drawable.kid5_nogift);
                break;
            case 3:
                kid = new Kid(R.raw.girl_wow, R.drawable.kid3_nogift);
                break;
            case 4:
                kid = new Kid(R.raw.boy_hi, R.drawable.kid4_nogift);
                break;
            case 5:
                kid = new Kid(R.raw.yourbest, R.drawable.kid3_nogift);
                break;
            case 6:
                kid = new Kid(R.raw.girl_wow, R.drawable.kid5_nogift);
                break;

            default:
                kid = new Kid(R.raw.girl_wow, R.drawable.kid5_nogift);
        }
        return kid;
    }

    /**
     * Stores every setting in the argument Bundle rather than in fields, so a fragment the
     * framework re-creates through the empty constructor still finds them. The keys must match the
     * ones onCreate reads; a mismatched key silently yields 0 or false there.
     */
    public static MyImageFragmentFruit newInstance(int position,int imageResourceId,boolean hasImageSound,
                                                      int imageSoundId, boolean hasImageNameSound, int imageNameSoundId, int imageResId
                                                      , int imageBackgroundColor, int imageType)
    {

        MyImageFragmentFruit fragmentFirst = new MyImageFragmentFruit();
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

        // Depends on imageView already being set by onCreateView, which the fragment lifecycle
        // runs before onActivityCreated.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.StopMp();
                // nextInt(9) gives 0 to 8, so randomNo is 1 to 9; the same value picks the
                // animation and the fallback sound, for example 3 gives clockwise2 with
                // random_sticky.
                int randomNo = random.nextInt(9) + 1;
                int animationId = getRandomAnimation(randomNo);
                animation = AnimationUtils.loadAnimation(getActivity(), animationId);
                imageView.startAnimation(animation);
                // A supplied image sound takes priority; only without one does the effect sound
                // for randomNo play.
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
        // getArguments() must be non-null, so the fragment has to be built through newInstance;
        // absent keys fall back to 0 or false.
        page = getArguments().getInt("position", 0);
        imageResourceId = getArguments().getInt("imageResourceId", 0);
        hasImageSound = getArguments().getBoolean("imageSoundIdFlag", false);
        imageSoundId = getArguments().getInt("imageSoundId", 0);
        boolean hasImageNameSound = getArguments().getBoolean("imageNameSoundIDFlag", false);
        imageNameSoundId = getArguments().getInt("imageNameSoundID", 0);
        imageNameResId = getArguments().getInt("imageName", 0);
        int imageBackgroundColor = getArguments().getInt("imageBackgroundColor", 0);
        int imageType = getArguments().getInt("imageType", 0);
        // random and myMediaPlayer are set here, before any view exists, because both tap handlers
        // use them later.
        random = new Random();
        myMediaPlayer = MyMediaPlayer.getInstance(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_image_fragment2, container, false);
        imageView = (ImageView) view.findViewById(R.id.imageView1);
        // Relies on onCreate having already filled imageResourceId, since it runs before
        // onCreateView.
        imageView.setImageResource(imageResourceId);

        TextView tvAnimalName = (TextView) view.findViewById(R.id.tvAnimalName);
        // imageNameResId must name an existing string resource; the default 0 from a missing
        // argument cannot be resolved by getString and raises Resources.NotFoundException.
        tvAnimalName.setText(getResources().getString(imageNameResId));

        // The kid is picked once per view creation, so a re-created view can show a different
        // figure.
        final Kid kid = getRandomKid();
        kidView = (ImageView) view.findViewById(R.id.kid);
        kidView.setImageResource(kid.getImageId());
        kidView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the shared player, then shakes the kid with shake1 and plays the picture's
                // name sound.
                myMediaPlayer.StopMp();
                animation = AnimationUtils.loadAnimation(getActivity(),
                        R.anim.shake1);
                kidView.startAnimation(animation);
                myMediaPlayer.playSound(imageNameSoundId);
            }
        });


        return view;

    }

    /**
     * Does nothing; each view registers its own anonymous listener instead.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Maps 1 to 10 onto ten effect sounds, and any other value plays nothing; the picture's tap
     * handler only passes 1 to 9.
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
     * other value yields zoom_in.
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

}
