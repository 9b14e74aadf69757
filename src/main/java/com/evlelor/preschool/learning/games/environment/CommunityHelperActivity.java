/*
 * Fills a ViewPager with one page per community helper and keeps the arrow buttons and the sound
 * in step with the page position. loadHelpers builds two parallel lists, helpers and workPictures,
 * which the adapter reads by position whenever a page is created. Every change of page, by swipe
 * or by arrow, reaches showPage through the page-change listener. showPage dims an arrow at either
 * end and plays the helper's sound. onCreate calls showPage itself once for the first page.
 */
package com.evlelor.preschool.learning.games.environment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evlelor.preschool.learning.games.HideNavigation;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.core.Utils;
import com.evlelor.preschool.learning.games.databinding.ActivityCommunityHelperBinding;
import com.evlelor.preschool.learning.games.databinding.CommunityFragmentLayBinding;
import com.evlelor.preschool.learning.games.mediaplayer.MyMediaPlayer;

import java.util.ArrayList;

/**
 * My World's book of community helpers: one helper a page with the helper, the place or tool of
 * the work and the name, spoken when the page opens or the helper is tapped. The arrows and a
 * swipe turn the pages; the book stops at its first and last page.
 */
public class CommunityHelperActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityCommunityHelperBinding binding;
    /**
     * Index i here and index i of workPictures describe the same page; add is the only writer, and
     * it appends to both lists together.
     */
    public final ArrayList<CommunityImageModel> helpers = new ArrayList<>();
    /** The second picture of each page, in the order of helpers. */
    public final ArrayList<Integer> workPictures = new ArrayList<>();
    public MyMediaPlayer mediaPlayer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommunityHelperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Utils.hideStatusBar(this);
        mediaPlayer = MyMediaPlayer.getInstance(this);
        // Must run before setAdapter, because getCount reads helpers.size(); with an empty list,
        // showPage(0) below would fail.
        loadHelpers();
        binding.back.setOnClickListener(this);
        binding.btnLeft.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
        binding.pager.setAdapter(new HelperPagerAdapter());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // onPageSelected fires on a change of page, not for the item shown when the adapter is
        // set, so the first page's arrows and sound are set up here.
        showPage(0);
    }

    private void add(int picture, int sound, int name, int work) {
        helpers.add(new CommunityImageModel(picture, sound, getString(name)));
        workPictures.add(work);
    }

    private void loadHelpers() {
        add(R.drawable.firefighter_1, R.raw.firefighter, R.string.firefighter, R.drawable.ch_fire_truck);
        add(R.drawable.doctor_1, R.raw.doctor, R.string.doctor, R.drawable.ch_hospital);
        add(R.drawable.mechanic_1, R.raw.mechanic, R.string.mechanic, R.drawable.ch_garage);
        add(R.drawable.policeman_1, R.raw.policeman, R.string.police, R.drawable.ch_police_car);
        add(R.drawable.teacher_1, R.raw.teacher, R.string.teacher, R.drawable.ch_school);
        add(R.drawable.chef_1, R.raw.chief, R.string.chef, R.drawable.ch_kitchen);
        add(R.drawable.farmer_1, R.raw.farmer, R.string.farmer, R.drawable.ch_farm);
        add(R.drawable.courier_1, R.raw.mail_carrier, R.string.courier, R.drawable.ch_mail_van);
    }

    private void showPage(int position) {
        binding.btnLeft.setAlpha(position == 0 ? 0.5f : 1f);
        // With eight helpers, position 7 dims the right arrow and position 0 dims the left one.
        // Dimming is only visual; the bounds checks in onClick are what stop a move past an end.
        binding.btnRight.setAlpha(position == helpers.size() - 1 ? 0.5f : 1f);
        mediaPlayer.playSound(helpers.get(position).getCmSound());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        int page = binding.pager.getCurrentItem();
        if (id == R.id.back) {
            mediaPlayer.playSound(R.raw.click);
            onBackPressed();
        } else if (id == R.id.btnLeft && page > 0) {
            binding.pager.setCurrentItem(page - 1);
        } else if (id == R.id.btnRight && page < helpers.size() - 1) {
            binding.pager.setCurrentItem(page + 1);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        HideNavigation.hideBackButtonBar(this);
    }

    /** One page of community_fragment_lay per helper. */
    private class HelperPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return helpers.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so identity is enough to
            // match a view to its page.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CommunityFragmentLayBinding page = CommunityFragmentLayBinding.inflate(getLayoutInflater(), container, false);
            CommunityImageModel helper = helpers.get(position);
            page.ivCm1.setImageResource(helper.getImgResID_1());
            page.ivCm2.setImageResource(workPictures.get(position));
            page.tvName.setText(helper.getCmName());
            // The lambda captures this page's helper, so a tap replays the sound of the page the
            // picture sits on, not that of the pager's current item.
            page.ivCm1.setOnClickListener(v -> mediaPlayer.playSound(helper.getCmSound()));
            // The page is inflated unattached and then added here, as PagerAdapter requires;
            // destroyItem removes the same view.
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
