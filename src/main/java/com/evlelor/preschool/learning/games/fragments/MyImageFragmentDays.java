/*
 * Shows one picture page with a lock overlay and a randomly chosen kid. newInstance stores the
 * settings in the argument Bundle; onCreate reads the picture, sound flag and sound id and sets up
 * the media player and subscription preference; onCreateView builds the views and hides the lock
 * when the stored subscription state allows it. onActivityCreated then wires the picture tap: stop
 * playback, run a random animation, and play either the fixed sound or a matching random effect.
 * Tapping the lock opens SubscriptionActivity; tapping the kid animates it and plays that kid's
 * own sound.
 */
package com.evlelor.preschool.learning.games.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.firebase_auth_api.GameUtils;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.global_model.Kid;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.Random;

public class MyImageFragmentDays extends Fragment implements View.OnClickListener {
    /**
     * Only these, plus page, are kept from the arguments.
     */
    public int imageResourceId, imageSoundId;
    public boolean imageSoundIdFlag;
    public ImageView imageView, kidView;
    private int page;
    private Typeface font;
    private MyMediaPlayer myMediaPlayer;
    /**
     * Created in onCreate and read in onCreateView to decide whether the lock stays visible.
     */
    private SharedPreference sp;
    /**
     * Lets the anonymous listeners reach the private player; null until onCreate has run.
     */
    public static MyMediaPlayer getMyMediaPlayer(MyImageFragmentDays ad) {
        return ad.myMediaPlayer;
    }
    public Animation animation;
    public Random random;
    /**
     * Writes every setting into the argument Bundle, which survives fragment recreation; onCreate
     * must read the same keys to get them back.
     */
    public static MyImageFragmentDays newInstance(int position, int imageResourceId, boolean imageSoundIdFlag, int imageSoundId, boolean imageNameSoundIDFlag, int imageNameSoundID, int imageName, int imageBackgroundColor, int imageType) {
        MyImageFragmentDays f = new MyImageFragmentDays();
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
        // Values 1 to 5 each give a fixed sound and drawable pair; any other value returns the
        // same pair as 1.
        int rand = GameUtils.randomInt(5, 1);
        switch (rand){
            case 1:
                return new Kid(R.raw.boy_hello, R.drawable.kid_1);
            case 2:
                return new Kid(R.raw.boy_hi, R.drawable.kid_3);
            case 3:
                return new Kid(R.raw.girl_wow, R.drawable.kid_4);
            case 4:
                return new Kid(R.raw.girl_yay, R.drawable.kid_5);
            case 5:
                return new Kid(R.raw.yourbest, R.drawable.kid_6);
            default:
                return new Kid(R.raw.boy_hello, R.drawable.kid_1);
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set after onCreateView has assigned imageView, which the fragment lifecycle does before
        // onActivityCreated.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMyMediaPlayer(MyImageFragmentDays.this).StopMp();
                // nextInt(9) gives 0 to 8, so the number is 1 to 9 and selects both the animation
                // and the fallback effect; for example 7 gives shake and random_whish.
                int randomAnimationNumber = random.nextInt(9) + 1;
                int animationId = getRandomAnimation(randomAnimationNumber);
                MyImageFragmentDays.this.animation = AnimationUtils.loadAnimation(MyImageFragmentDays.this.getActivity(), animationId);
                MyImageFragmentDays.this.imageView.startAnimation(MyImageFragmentDays.this.animation);
                if (imageSoundIdFlag) {
                    getMyMediaPlayer(MyImageFragmentDays.this).playSound(imageSoundId);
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
        // Requires arguments from newInstance, since getArguments() is null otherwise; missing
        // keys fall back to 0 or false.
        page = getArguments().getInt("position", 0);
        imageResourceId = getArguments().getInt("imageResourceId", 0);
        this.imageSoundIdFlag = getArguments().getBoolean("imageSoundIdFlag", false);
        imageSoundId = getArguments().getInt("imageSoundId", 0);
        getArguments().getBoolean("imageNameSoundIDFlag", false);
        getArguments().getInt("imageNameSoundInt", 0);
        getArguments().getInt("imageName", 0);
        getArguments().getInt("imageBackgroundColor", 0);
        getArguments().getInt("imageType", 0);
        random = new Random();
        myMediaPlayer = MyMediaPlayer.getInstance(this.getContext());
        // Built only when no preference object exists yet; onCreateView reads it, and the
        // lifecycle runs onCreate first.
        if (sp == null)
            sp = new SharedPreference("name_is_subscribed", "key_is_subscribed");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_image_fragment_days, container, false);
        imageView = (ImageView) view.findViewById(R.id.imageView1);
        imageView.setImageResource(imageResourceId);
        // Stays visible unless the check below hides it; a tap on it starts SubscriptionActivity
        // from the host activity.
        ImageView lock = view.findViewById(R.id.lock);
        lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SubscriptionActivity.class));
            }
        });
        Log.d("TAG", "onCreateView: "+sp.getBuyChoise(requireActivity()));
        // requireActivity throws IllegalStateException if the fragment is not attached. The lock
        // is hidden when the subscription flag is set or the buy choice equals 1; any other buy
        // choice without a subscription keeps it shown.
        if(sp.getIsSubscribed(requireActivity())||sp.getBuyChoise(requireActivity())==1){
            lock.setVisibility(View.GONE);
        }
        // Chosen anew each time the view is built; the listener captures this kid, so the sound it
        // plays belongs to the drawable shown.
        Kid kid = getRandomKid();
        kidView = (ImageView) view.findViewById(R.id.kid);
        kidView.setImageResource(kid.getImageId());
        kidView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMyMediaPlayer(MyImageFragmentDays.this).StopMp();
                // nextInt(1) always returns 0, so the number is always 1 and
                // getRandomAnimationForKid returns shake.
                int randomAnimationNumberForKid = random.nextInt(1)+1;
                int animationId = getRandomAnimationForKid(randomAnimationNumberForKid);
                MyImageFragmentDays.this.animation = AnimationUtils.loadAnimation(MyImageFragmentDays.this.getActivity(),animationId);
                MyImageFragmentDays.this.kidView.startAnimation(MyImageFragmentDays.this.animation);
                getMyMediaPlayer(MyImageFragmentDays.this).playSound(kid.getSoundId());
            }
        });

        return view;
    }
    /**
     * Empty; clicks arrive through the listeners set on the lock, the picture and the kid.
     */
    @Override
    public void onClick(View v) {

    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Maps 1 to 10 to effect sounds; with no default case, other numbers play nothing.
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
     * Shares numbering with randomSoundPlay, so one tap's animation and sound come from the same
     * number; outside 1 to 9 it returns zoom_in.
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
    /**
     * 1 maps to shake, while 2 and any other value map to shake1.
     */
    public int getRandomAnimationForKid( int rand) {
        switch (rand) {
            case 1:
                return R.anim.shake;
            case 2:
                return R.anim.shake1;
            default:
                return R.anim.shake1;
        }
    }
}
