/*
 * Shows one flash-card page: a picture with its name text, a background chosen by image type, and
 * a randomly chosen kid picture. newInstance packs all settings into the argument Bundle, onCreate
 * unpacks them into fields, onCreateView builds the views from those fields, and onActivityCreated
 * then attaches the picture's click handler to the view onCreateView made. Tapping the picture
 * stops current playback, runs a random animation and plays either the fixed image sound or a
 * random effect matched to the animation number; tapping the kid shakes it and plays the name
 * sound.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.global_model.Kid;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class MyImageFragmentAnimal extends Fragment implements View.OnClickListener {
    /**
     * Filled from the arguments in onCreate; imageName and imageNameSoundId are resource ids, used
     * for the caption text and the kid tap sound.
     */
    public int imageResourceId, imageName, imageSoundId, imageType, imageNameSoundId;
    public ConstraintLayout topLayout;
    /**
     * When true, a picture tap always plays imageSoundId; when false, the sound follows the random
     * animation number.
     */
    public boolean imageSoundIdFlag;
    public ImageView imageView, kidView;
    public TextView birdsFlashCardView, animalsFlashCardView;
    private int page;
    private Typeface font;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Gives the anonymous click listeners access to the private player; it returns whatever
     * onCreate stored, and null before onCreate has run.
     */
    public static MyMediaPlayer getMyMediaPlayer(MyImageFragmentAnimal ad) {
        return ad.myMediaPlayer;
    }
    /**
     * Holds the last loaded animation; each tap on the picture or the kid replaces it.
     */
    public Animation animation;
    public Random random;
    /**
     * Builds the fragment through setArguments so the values live in the argument Bundle, which
     * Android keeps when it recreates the fragment; the keys written here must match those read in
     * onCreate.
     */
    public static MyImageFragmentAnimal newInstance(int position, int imageResourceId, boolean imageSoundIdFlag, int imageSoundId, boolean imageNameSoundIDFlag, int imageNameSoundID, int imageName, int imageBackgroundColor, int imageType) {
        MyImageFragmentAnimal f = new MyImageFragmentAnimal();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("imageResourceId", imageResourceId);
        args.putBoolean("imageSoundIdFlag", imageSoundIdFlag);
        args.putInt("imageSoundId", imageSoundId);
        args.putBoolean("imageNameSoundIDFlag", imageNameSoundIDFlag);
        args.putInt("imageNameSoundID", imageNameSoundID);
        args.putInt("imageName", imageName);
        args.putInt("imageBackgroundColor", imageBackgroundColor);
        args.putInt("imageType", imageType);
        f.setArguments(args);
        return f;
    }

    private Kid getRandomKid(){
        // Each result from 1 to 5 maps to a fixed sound and drawable; any other value returns the
        // default pair. onCreateView shows only the drawable, since the kid tap plays
        // imageNameSoundId instead.
        int rand = GameUtils.randomInt(5, 1);
        switch (rand){
            case 1:
                return new Kid(R.raw.yourbest, R.drawable.kid1_nogift);
            case 2:
                return new Kid(R.raw.girl_yay, R.drawable.kid5_nogift);
            case 3:
                return new Kid(R.raw.girl_wow, R.drawable.kid3_nogift);
            case 4:
                return new Kid(R.raw.boy_hi, R.drawable.kid4_nogift);
            case 5:
                return new Kid(R.raw.yourbest, R.drawable.kid3_nogift);
            default:
                return new Kid(R.raw.girl_wow, R.drawable.kid5_nogift);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here rather than in onCreateView; this works because the fragment lifecycle
        // calls onCreateView before onActivityCreated, so imageView is already set.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMyMediaPlayer(MyImageFragmentAnimal.this).StopMp();
                // nextInt(9) returns 0 to 8, so the number runs 1 to 9; the same number picks both
                // the animation and, when no fixed sound is set, the effect. For example 3 gives
                // clockwise2 and random_sticky.
                int randomAnimationNumber = random.nextInt(9) + 1;
                int animationId = getRandomAnimation(randomAnimationNumber);
                MyImageFragmentAnimal.this.animation = AnimationUtils.loadAnimation(MyImageFragmentAnimal.this.getActivity(), animationId);
                MyImageFragmentAnimal.this.imageView.startAnimation(MyImageFragmentAnimal.this.animation);

                if (imageSoundIdFlag) {
                    getMyMediaPlayer(MyImageFragmentAnimal.this).playSound(imageSoundId);
                }
                else{
                    randomSoundPlay(randomAnimationNumber);
                }
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless setArguments was called, so the fragment must be made
        // through newInstance; each read falls back to 0 or false if its key is absent.
        page = getArguments().getInt("position", 0);
        imageResourceId = getArguments().getInt("imageResourceId", 0);
        this.imageSoundIdFlag = getArguments().getBoolean("imageSoundIdFlag", false);
        imageSoundId = getArguments().getInt("imageSoundId", 0);
        getArguments().getBoolean("imageNameSoundIDFlag", false);
        imageNameSoundId = getArguments().getInt("imageNameSoundID", 0);
        imageName =getArguments().getInt("imageName", 0);
        getArguments().getInt("imageBackgroundColor", 0);
        imageType = getArguments().getInt("imageType", 0);
        random = new Random();
        // Player used by every tap handler, fetched once in onCreate from the fragment's context.
        myMediaPlayer = MyMediaPlayer.getInstance(this.getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_image_fragment2, container, false);
        TextView textView = (TextView) view.findViewById(R.id.tvAnimalName);

        // imageName must be a valid string resource id; the default 0 from onCreate would make
        // getString throw Resources.NotFoundException.
        textView.setText(getResources().getString(imageName));
        imageView = (ImageView) view.findViewById(R.id.imageView1);
        topLayout = (ConstraintLayout) view.findViewById(R.id.rlTop);
        birdsFlashCardView = (TextView) view.findViewById(R.id.birds_flashCard);
        animalsFlashCardView = (TextView) view.findViewById(R.id.animals_flashCard);
        imageView.setImageResource(imageResourceId);
        // Plain-card defaults: caption shown, both flash-card texts hidden; the imageType checks
        // below may override them.
        textView.setVisibility(View.VISIBLE);
        birdsFlashCardView.setVisibility(View.GONE);
        animalsFlashCardView.setVisibility(View.GONE);
        // Each check tests a different value, so at most one applies: 4 and 5 only change the
        // background, while 6 and 7 also hide the picture and caption and show one flash-card
        // text; other values keep the layout's own background.
        if (imageType ==5) {
            topLayout.setBackgroundResource(R.drawable.sc1_bg);
        }
        if (imageType ==4) {
            topLayout.setBackgroundResource(R.drawable.sea_bg);
        }
        if (imageType ==6) {
            birdsFlashCardView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
            topLayout.setBackgroundResource(R.drawable.monkey_bg);
        }
        if (imageType ==7) {
            animalsFlashCardView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.INVISIBLE);
            textView.setVisibility(View.INVISIBLE);
            topLayout.setBackgroundResource(R.drawable.wn_bg);
        }
        // A new random kid is picked each time the view is created, so the picture can change when
        // the view is rebuilt.
        Kid kid = getRandomKid();
        kidView = (ImageView) view.findViewById(R.id.kid);
        kidView.setImageResource(kid.getImageId());
        kidView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMyMediaPlayer(MyImageFragmentAnimal.this).StopMp();
                // Kid taps always use the shake1 animation, unlike the random picture animation.
                MyImageFragmentAnimal.this.animation = AnimationUtils.loadAnimation(MyImageFragmentAnimal.this.getActivity(),R.anim.shake1);
                MyImageFragmentAnimal.this.kidView.startAnimation(MyImageFragmentAnimal.this.animation);

                // Plays imageNameSoundId, the sound passed in as the name sound, not a sound tied
                // to the chosen kid.
                getMyMediaPlayer(MyImageFragmentAnimal.this).playSound(imageNameSoundId);
            }
        });

        return view;
    }
    @Override
    public void onClick(View v) {

    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Maps 1 to 10 to an effect sound; any other number plays nothing because the switch has no
     * default. The picture tap passes only 1 to 9.
     */
    public void randomSoundPlay( int rand) {
        switch (rand) {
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
     * Uses the same numbering as randomSoundPlay, so a tap's animation and sound share one number;
     * values outside 1 to 9 return zoom_in.
     */
    public int getRandomAnimation( int rand) {
        switch (rand) {
            case 1:
                return R.anim.bounce;
            case 2:
                return R.anim.clockwise;
            case 3:
                return R.anim.clockwise2;
            case 4:
                return R.anim.fade_in;
            case 5:
                return R.anim.move;
            case 6:
                return R.anim.scale;
            case 7:
                return R.anim.shake;
            case 8:
                return R.anim.shake1;
            case 9:
                return R.anim.slide_down;
            default:
                return R.anim.zoom_in;
        }
    }

}
