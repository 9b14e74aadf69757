/*
 * Builds one phonics page from a Bundle of resource ids, flags and angles. newInstance packs the
 * arguments, onCreate copies them into the public fields and takes the shared MyMediaPlayer,
 * onCreateView applies those fields to the two images and the name text and sets the fragment as
 * their click listener, and onClick plays the matching sound. The steps depend on that order:
 * onCreateView reads only fields that onCreate has filled, and onCreate expects the Bundle that
 * newInstance sets.
 */
package com.evlelor.preschool.learning.games.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.databinding.MyImageFragmentBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

/**
 * Phonics page: a letter, a picture that starts with it and the letter's name, each tilted as
 * given. Tapping the letter plays its name sound; tapping the picture plays the picture's sound.
 */
public class MyImageFragmentABC extends Fragment implements View.OnClickListener {
    /**
     * imageResourceId is shown in imageViewAlpha and imageResourceForId in imageView1; imageName
     * holds a string resource id, not the text itself.
     */
    public int imageResourceId, imageResourceForId, imageSoundId, imageNameSoundId, imageName;
    /**
     * imageBackgroundColor holds a colour resource id, which is resolved later and used as the
     * name text's colour. The two rotations are in degrees, as View.setRotation takes them.
     */
    public int imageBackgroundColor, imageRotation, imageAlphaRotation, imageType;
    /**
     * Each flag gates its sound, so a page can show a picture that stays silent when tapped.
     */
    public boolean imageSoundIdFlag, imageNameSoundIdFlag;
    public MyImageFragmentBinding binding;
    private MyMediaPlayer myMediaPlayer;

    /**
     * The only place arguments are set, so build the fragment through this method.
     */
    public static MyImageFragmentABC newInstance(int position, int imageResourceId, int imageResourceForId, boolean imageSoundIdFlag, int imageSoundId, boolean imageNameSoundIDFlag, int imageNameSoundID, int imageName, int imageBackgroundColor, int imageRotation, int imageAlphaRotation, int pos, int imageType) {
        MyImageFragmentABC f = new MyImageFragmentABC();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("imageResourceId", imageResourceId);
        args.putInt("imageResourceForId", imageResourceForId);
        args.putBoolean("imageSoundIdFlag", imageSoundIdFlag);
        args.putInt("imageSoundId", imageSoundId);
        args.putBoolean("imageNameSoundIDFlag", imageNameSoundIDFlag);
        args.putInt("imageNameSoundID", imageNameSoundID);
        args.putInt("imageName", imageName);
        args.putInt("imageBackgroundColor", imageBackgroundColor);
        args.putInt("imageRotation", imageRotation);
        args.putInt("imageAlphaRotation", imageAlphaRotation);
        args.putInt("pos", pos);
        args.putInt("imageType", imageType);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Every default is 0 or false, so a key missing from the Bundle gives resource id 0 and no
        // sound.
        imageResourceId = args.getInt("imageResourceId", 0);
        imageResourceForId = args.getInt("imageResourceForId", 0);
        imageSoundIdFlag = args.getBoolean("imageSoundIdFlag", false);
        imageSoundId = args.getInt("imageSoundId", 0);
        // The key is spelled "imageNameSoundIDFlag" with a capital ID, unlike the field name, and
        // it has to match newInstance exactly or the flag reads as false.
        imageNameSoundIdFlag = args.getBoolean("imageNameSoundIDFlag", false);
        imageNameSoundId = args.getInt("imageNameSoundID", 0);
        imageName = args.getInt("imageName", 0);
        imageBackgroundColor = args.getInt("imageBackgroundColor", 0);
        imageRotation = args.getInt("imageRotation", 0);
        imageAlphaRotation = args.getInt("imageAlphaRotation", 0);
        imageType = args.getInt("imageType", 0);
        // Taken once per fragment; every page uses the same player, which is why onClick stops it
        // first.
        myMediaPlayer = MyMediaPlayer.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = MyImageFragmentBinding.inflate(inflater, container, false);
        binding.imageViewAlpha.setImageResource(imageResourceId);
        binding.imageViewAlpha.setRotation(imageAlphaRotation);
        binding.imageView1.setImageResource(imageResourceForId);
        binding.imageView1.setRotation(imageRotation);
        binding.tvAnimalName.setText(getResources().getString(imageName));
        // The colour resource id is turned into a colour value here; passing the raw id to
        // setTextColor would give a wrong colour.
        binding.tvAnimalName.setTextColor(ContextCompat.getColor(requireContext(), imageBackgroundColor));
        // Both images share one listener, and onClick tells them apart by comparing view identity.
        binding.imageViewAlpha.setOnClickListener(this);
        binding.imageView1.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Stopping first cuts off any sound from an earlier tap so two sounds don't overlap; the
        // bounce runs even when the flag then blocks the new sound.
        myMediaPlayer.StopMp();
        v.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bounce));
        if (v == binding.imageViewAlpha) {
            if (imageNameSoundIdFlag) {
                myMediaPlayer.playSound(imageNameSoundId);
            }
        } else if (imageSoundIdFlag) {
            myMediaPlayer.playSound(imageSoundId);
        }
    }
}
