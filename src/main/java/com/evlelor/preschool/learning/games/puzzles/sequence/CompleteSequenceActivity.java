/*
 * Hosts a sequence game whose rounds are fragments swapped into one container. Each round gets
 * this activity as its callback and asks for the next round through it. A fresh launch starts with
 * the dog round, and callBackMethod4 loops back to it. getMyData gives the rounds a reshuffled set
 * of nine pictures from one shared list. onResume shows the lock button from a global flag unless
 * the saved subscription state hides it.
 */
package com.evlelor.preschool.learning.games.puzzles.sequence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.InAppBilling.SubscriptionActivity;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.SharedPreference;
import com.evlelor.preschool.learning.games.alphabets.phonic2.CallBackInterface;
import com.evlelor.preschool.learning.games.databinding.ActivityCompleteSequenceBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Complete the sequence: hosts the dog, duck and lion rounds. Each round, when done, asks for the
 * next one through the callbacks: callBackMethod shows the duck, callBackMethod1 the dog and
 * callBackMethod3 the lion.
 */
public class CompleteSequenceActivity extends AppCompatActivity implements CallBackInterface {

    public ActivityCompleteSequenceBinding binding;
    public MyMediaPlayer mediaPlayer;
    public SharedPreference sharedPreference;
    private final ArrayList<Integer> myData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteSequenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreference = new SharedPreference("name_is_subscribed", "key_is_subscribed");
        mediaPlayer = MyMediaPlayer.getInstance(this);
        binding.backBtn.setOnClickListener(v -> onBackPressed());
        binding.lock.setOnClickListener(v -> {
            Intent intent = new Intent(this, SubscriptionActivity.class);
            intent.putExtra("Game_Name", "Puzzles_Sequence");
            startActivity(intent);
        });
        // The intro sound and first round are set up only when there is no saved state; on
        // recreation the container's fragment is left to the fragment manager.
        if (savedInstanceState == null) {
            mediaPlayer.playSound(R.raw.complete_the_pattern);
            callBackMethod1();
        }
    }

    /**
     * The pictures the rounds build their patterns from: nine, freshly shuffled for each round.
     */
    public ArrayList<Integer> getMyData() {
        // The same list object is returned on every call, so it is cleared before refilling to
        // stay at nine entries; a caller still holding an earlier result sees it reshuffled by the
        // next call.
        myData.clear();
        Collections.addAll(myData, R.drawable.s_fruit1, R.drawable.s_fruit4, R.drawable.s_fruit5,
                R.drawable.s_fruit8, R.drawable.s_fruit9, R.drawable.s_veg1, R.drawable.s_veg2,
                R.drawable.s_veg3, R.drawable.s_veg4);
        Collections.shuffle(myData);
        return myData;
    }

    @Override
    public void callBackMethod() {
        DuckFragment fragment = new DuckFragment();
        fragment.setCallBackInterface(this);
        // commitAllowingStateLoss lets a round switch even after the activity state has been
        // saved, at the cost that the switch may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public void callBackMethod1() {
        DogFragment fragment = new DogFragment();
        fragment.setCallBackInterface(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public void callBackMethod3() {
        LionFragment fragment = new LionFragment();
        fragment.setCallBackInterface(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    @Override
    public void callBackMethod4() {
        callBackMethod1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visibility is first set from MyConstant.MaxGameLock, and a subscribed user then always
        // gets the lock hidden, so these two steps must stay in this order.
        binding.lock.setVisibility(MyConstant.MaxGameLock ? View.VISIBLE : View.GONE);
        if (sharedPreference.getIsSubscribed(getApplicationContext()))
            binding.lock.setVisibility(View.GONE);
        HideNavigation.hideBackButtonBar(this);
    }

    @Override
    public void onBackPressed() {
        mediaPlayer.StopMp();
        super.onBackPressed();
    }
}
