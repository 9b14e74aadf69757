/*
 * Runs one letter-phonics cookie game: the host AlphabetPhonic2Activity supplies a list of
 * AlphaModel items, and only the first one fills the four letter labels, the object image and the
 * sounds. Each tap on the cookie plays a chewing sound, then after a short delay advances
 * clickCount, swaps the cookie picture, hides one letter and animates the dog. The fourth bite
 * finishes the round, and two seconds later the score is raised and the parent is notified through
 * the callback set by setCallBackInterface. Views and data are bound in onCreateView.
 */
package com.evlelor.preschool.learning.games.alphabets.phonic2;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.alphaCollection.AlphaCollectionHelper;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

public class CookieFragment extends Fragment implements View.OnClickListener  {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Letter for which the pointing-hand hint is shown; cookie() compares it with the model's
     * letter by reference.
     */
    public final String expectedAlpha = "D";
    public ImageView cookieImage, objCookieImage, dogImage, handImage;
    public TextView alpha1Text, alpha2Text, alpha3Text, alpha4Text;
    public MyMediaPlayer mediaPlayer;
    private String mParam1;
    private String mParam2;
    private View cookieView;
    /**
     * Posts the delayed bite, dog-reset and round-finish steps.
     */
    private Handler handler = new Handler();
    private ArrayList<AlphaModel> alphaModels = new ArrayList<>();
    /**
     * Bite stages shown by cookieChange, one per bite up to the third; later bites keep the last
     * image.
     */
    private int[] cookieImg = {R.drawable.cookie_2, R.drawable.cookie_3, R.drawable.cookie_4};
    private int[] cookieF = {R.id.alpha1, R.id.alpha2, R.id.alpha3, R.id.alpha4};
    /**
     * Bites so far; 1 to 3 each hide one letter and 4 ends the round.
     */
    public int clickCount = 0;
    /**
     * Parent to notify when the round ends; if null the round finishes without raising the score.
     */
    public CallBackInterface callBackInterface;


    public CookieFragment() {
        // Required empty public constructor
    }


    /**
     * Hides the letter label matching the bite count; at the fourth bite it also hides the cookie,
     * plays the object animation and sound, and blocks dog taps. Missing views throw
     * NullPointerException, which is caught and printed.
     */
    private void ScoreCount() {
        try {
            if (clickCount == 1) {
                alpha1Text.setVisibility(View.INVISIBLE);
            } else if (clickCount == 2) {
                alpha2Text.setVisibility(View.INVISIBLE);
            } else if (clickCount == 3) {
                alpha3Text.setVisibility(View.INVISIBLE);
            }
            if (clickCount == 4) {
                alpha4Text.setVisibility(View.INVISIBLE);
                cookieImage.setVisibility(View.INVISIBLE);
                Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.shake_zoom);
                objCookieImage.startAnimation(scaleAnimation);
                mediaPlayer.playSound(alphaModels.get(0).getImgSound());
                dogImage.setClickable(false);
                dogImage.setImageResource(R.drawable.cookie_happy_t);
                // Waits two seconds so the finishing animation and sound can run before the parent
                // moves on.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The score is raised only together with the callback, so without a
                        // listener no score is counted.
                        if (callBackInterface != null) {
                            MyConstant.SCORE++;
                            callBackInterface.callBackMethod4();
                        }
                    }
                }, 2000);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views, loads the game data from the host activity and fills every letter label
     * with the first model's letter. Any exception, such as a host that is not
     * AlphabetPhonic2Activity or an empty data list, is printed and leaves the later fields unset.
     */
    private void cookie() {
        try {
            cookieImage = (ImageView) cookieView.findViewById(R.id.cookie1);
            alpha1Text = (TextView) cookieView.findViewById(R.id.alpha1);
            alpha2Text = (TextView) cookieView.findViewById(R.id.alpha2);
            alpha3Text = (TextView) cookieView.findViewById(R.id.alpha3);
            alpha4Text = (TextView) cookieView.findViewById(R.id.alpha4);
            objCookieImage = (ImageView) cookieView.findViewById(R.id.objCookie);
            dogImage = (ImageView) cookieView.findViewById(R.id.dog);
            handImage = (ImageView) cookieView.findViewById(R.id.hintHand);
            handImage.setVisibility(View.INVISIBLE);

            cookieImage.setOnClickListener(this);
            dogImage.setOnClickListener(this);
            mediaPlayer = MyMediaPlayer.getInstance(getContext());
            alphaModels = ((AlphabetPhonic2Activity) getActivity()).getMyData();
            alpha1Text.setText(alphaModels.get(0).getAlpha());
            alpha2Text.setText(alphaModels.get(0).getAlpha());
            alpha3Text.setText(alphaModels.get(0).getAlpha());
            alpha4Text.setText(alphaModels.get(0).getAlpha());
            objCookieImage.setImageResource(alphaModels.get(0).getAlphaimg());
            // The hint shows only when the model's letter is the same String object as
            // expectedAlpha, since == compares references.
            if (expectedAlpha == alphaModels.get(0).getAlpha()) {
                hintHandAnim();
            } else {
                handImage.setVisibility(View.INVISIBLE);
                handImage.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends on the last stage below clickCount: clickCount 1 gives cookie_2, 2 gives cookie_3, and
     * 3 or 4 both give cookie_4.
     */
    private void cookieChange() {
        for (int i = 0;i < cookieImg.length;i++) {
            if (i < clickCount) {
                cookieImage.setImageResource(cookieImg[i]);

            }
        }
    }

    /**
     * Plays the dog_happy frame animation, then one second later stops it and shows cookie_happy2.
     */
    private void dogAnim() {

            dogImage.setImageResource(R.drawable.dog_happy);
            // Needs dog_happy to be a frame animation; otherwise this cast throws
            // ClassCastException, which nothing here catches.
            AnimationDrawable animationDrawable = (AnimationDrawable) dogImage.getDrawable();
            animationDrawable.start();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    animationDrawable.stop();
                    dogImage.setImageResource(R.drawable.cookie_happy2);
                }
            };
            if (handler != null){
                handler.postDelayed(runnable, 1000);
            }

    }

    /**
     * Stops the hint only while it is visible, so after the first cookie tap this does nothing.
     */
    private void hideHand() {
        if (handImage.getVisibility() == View.VISIBLE) {
            handImage.clearAnimation();
            handImage.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Shows the hand and starts a translate animation with no offset; once it starts, the listener
     * replaces it on the hand with the zoom_in_out_low pulse.
     */
    private void hintHandAnim() {

        handImage.setVisibility(View.VISIBLE);
        TranslateAnimation translate = new TranslateAnimation(0, 0, 0, 0);
        AlphaCollectionHelper.configureAnimation(translate, 1000, -1, -1);
        handImage.startAnimation(translate);
        translate.setRepeatCount(Animation.INFINITE);
        translate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                handImage.setVisibility(View.VISIBLE);
                Animation blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in_out_low);
                handImage.startAnimation(blinkAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CookieFragment.
     */
    public static CookieFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle so they are restored with the fragment and read back in
        // onCreate.
        CookieFragment fragment = new CookieFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cookie1:
                hideHand();
                mediaPlayer.playSound(R.raw.chewing_food);
                // The 600 ms delay lets the chewing sound play before the letter sound and the
                // bite update.
                handler.postDelayed(new Runnable() { // cookie changes after click
                    @Override
                    public void run() {
                        mediaPlayer.playSound(alphaModels.get(0).getAlphaSound());
                        // Counting inside the delayed step means quick taps each queue their own
                        // increment.
                        clickCount++;
                        cookieChange();
                        ScoreCount();
                        dogAnim();

                    }
                }, 600);
                break;

            // Dog taps stop arriving after the fourth bite because ScoreCount turns clickability
            // off.
            case R.id.dog:
                mediaPlayer.StopMp();
                mediaPlayer.playSound(R.raw.dog_anim);
                dogAnim();
                // Set right after dogAnim starts, so cookie_happy shows until the posted step
                // switches to cookie_happy2 a second later.
                dogImage.setImageResource(R.drawable.cookie_happy);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before cookie() because every findViewById there searches inside this view.
        cookieView = inflater.inflate(R.layout.fragment_cookie, container, false);
        cookie();
        return cookieView;
    }

    /**
     * Stops sound when the fragment leaves the foreground; onStop does the same.
     */
    @Override
    public void onPause() {
        super.onPause();
        mediaPlayer.StopMp();
    }

    @Override
    public void onStop() {
        super.onStop();
        mediaPlayer.StopMp();
    }

    public void setCallBackInterface(CallBackInterface callback) {
        this.callBackInterface = callback;
    }
}
