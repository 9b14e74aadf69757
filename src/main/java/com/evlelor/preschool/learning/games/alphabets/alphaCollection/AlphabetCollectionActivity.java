/*
 * Builds each round from parallel tables (LETTERS, PICTURES and the sound arrays in MyConstant) by
 * turning every letter into an AlphaModel, then drives play through two shared fields:
 * roundLetters holds the five letters in asking order and askedIndex points at the one being
 * asked. setUpRound fills the views and calls askLetter. onClick checks each picture tap against
 * roundLetters.get(askedIndex), advances the index on a match, and then either asks again or ends
 * the round. The view arrays must be built before setUpRound runs, since it writes into them by
 * position.
 */
package com.evlelor.preschool.learning.games.alphabets.alphaCollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evlelor.preschool.learning.games.DiamonRewardActivity;
import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.alphabets.phonic2.AlphaModel;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.database.ScoreUpdater;
import com.evlelor.preschool.learning.games.databinding.ActivityAlphabetCollectionBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Alphabet collection: five letters stand in a row and five pictures lie below, shuffled. The
 * game asks for the picture of the highlighted letter; the right picture is collected and
 * recorded, and the next letter is asked; a wrong picture shakes and stays. When all five are
 * collected the reward screen opens.
 */
public class AlphabetCollectionActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int ROUND_SIZE = 5;
    /**
     * Letter i pairs with PICTURES[i], MyConstant.letters_sounds[i + 1] and
     * MyConstant.longLetterSounds[i], so these tables must keep the same order; both local tables
     * have 26 entries.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final int[] PICTURES = {R.drawable.count_five_image, R.drawable.bforball, R.drawable.cforcar,
            R.drawable.dfordog, R.drawable.eforele, R.drawable.fforfox, R.drawable.gforgoat, R.drawable.hforhat,
            R.drawable.iforigloo, R.drawable.jforjoker, R.drawable.kforkangaroo, R.drawable.lforlion,
            R.drawable.mforouse, R.drawable.nfornest, R.drawable.oforowl, R.drawable.pforpig, R.drawable.qforqueen,
            R.drawable.rforrabbit, R.drawable.sforsun, R.drawable.tfortrain, R.drawable.uforumbrella,
            R.drawable.vforviolin, R.drawable.wforwhale, R.drawable.xforxylo, R.drawable.yforyak, R.drawable.zforzebra};

    public ActivityAlphabetCollectionBinding binding;
    public MyMediaPlayer mediaPlayer;
    public ScoreUpdater scoreUpdater;
    public TextView[] letterViews;
    public ImageView[] objectViews;
    /**
     * The round's letters in asking order; objectViews show the same models shuffled, each tagged
     * with its letter.
     */
    public final ArrayList<AlphaModel> roundLetters = new ArrayList<>();
    /**
     * Position in roundLetters of the letter now asked, from 0 to ROUND_SIZE; reaching ROUND_SIZE
     * ends the round.
     */
    public int askedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = ActivityAlphabetCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        scoreUpdater = new ScoreUpdater(this);
        // Both arrays have exactly ROUND_SIZE entries, and setUpRound and askLetter index them 0
        // to 4.
        letterViews = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
        objectViews = new ImageView[]{binding.obj1, binding.obj2, binding.obj3, binding.obj4, binding.obj5};
        for (ImageView objectView : objectViews) {
            objectView.setOnClickListener(this);
        }
        binding.back.setOnClickListener(this);
        binding.premiumView.setVisibility(View.GONE);
        binding.balloonContainer.setVisibility(View.GONE);
        setUpRound();
    }

    /**
     * Takes five different letters at random, shows them in order and their pictures shuffled,
     * then asks for the first one.
     */
    public void setUpRound() {
        ArrayList<AlphaModel> all = new ArrayList<>();
        // The letter sound index is shifted by one: for C (i = 2) the letter sound is
        // letters_sounds[3], while the picture and the long sound use index 2.
        for (int i = 0; i < LETTERS.length; i++) {
            all.add(new AlphaModel(LETTERS[i], MyConstant.letters_sounds[i + 1], PICTURES[i], MyConstant.longLetterSounds[i]));
        }
        // Shuffling all 26 and taking the first five gives five different letters, with no repeats
        // within a round.
        Collections.shuffle(all);
        roundLetters.clear();
        roundLetters.addAll(all.subList(0, ROUND_SIZE));
        // A separate copy is shuffled for the pictures, so the letter row keeps asking order while
        // the pictures are mixed.
        ArrayList<AlphaModel> shown = new ArrayList<>(roundLetters);
        Collections.shuffle(shown);
        for (int i = 0; i < ROUND_SIZE; i++) {
            letterViews[i].setText(roundLetters.get(i).getAlpha());
            objectViews[i].setImageResource(shown.get(i).getAlphaimg());
            // The tag is the letter string that onClick compares with the asked letter.
            objectViews[i].setTag(shown.get(i).getAlpha());
            objectViews[i].setVisibility(View.VISIBLE);
        }
        askedIndex = 0;
        askLetter();
    }

    public void askLetter() {
        // Only the asked letter turns yellow; with askedIndex 2 the third letter is yellow and the
        // other four are white.
        for (int i = 0; i < ROUND_SIZE; i++) {
            letterViews[i].setTextColor(ContextCompat.getColor(this, i == askedIndex ? R.color.yellow : R.color.white));
        }
        mediaPlayer.playSound(roundLetters.get(askedIndex).getAlphaSound());
    }

    @Override
    public void onClick(View view) {
        if (view == binding.back) {
            onBackPressed();
            return;
        }
        // Every view that reaches here, other than back, is one of the five pictures tagged with
        // its letter in setUpRound.
        AlphaModel asked = roundLetters.get(askedIndex);
        if (asked.getAlpha().equals(view.getTag())) {
            // Hiding the picture keeps it from being matched again, and the half-transparent
            // letter marks that letter as done.
            view.setVisibility(View.INVISIBLE);
            letterViews[askedIndex].setAlpha(0.5f);
            mediaPlayer.playSound(asked.getImgSound());
            scoreUpdater.saveToDataBase(1, 1, getString(R.string.alpha_collect), false);
            askedIndex++;
            // After the fifth right tap askedIndex goes from 4 to 5, which equals ROUND_SIZE, so
            // the round ends instead of reading roundLetters.get(5).
            if (askedIndex == ROUND_SIZE) {
                // MyConstant.intent is set to point back at this activity before it finishes and
                // the reward screen opens.
                MyConstant.intent = new Intent(getApplicationContext(), AlphabetCollectionActivity.class);
                finish();
                startActivity(new Intent(this, DiamonRewardActivity.class));
            } else {
                askLetter();
            }
        } else {
            mediaPlayer.playSound(R.raw.wrong);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the shared player so the asked letter's sound does not carry over to the next
        // screen.
        mediaPlayer.StopMp();
        finish();
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Hides the navigation bar again each time the window regains focus.
        super.onWindowFocusChanged(hasFocus);
        HideNavigation.hideBackButtonBar(this);
    }
}
