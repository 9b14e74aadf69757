package com.evlelor.preschool.learning.games.alphabets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows the phonics pager: keeps the page in the activity for the arrow buttons, hides the
 * left arrow on the first page, plays the shown letter's sound and pulses the hint hand while it
 * is still shown.
 */
public final class PhonicsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PhonicsActivity activity;

    public PhonicsPageChangeListener(PhonicsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        PhonicsActivity.setPos(activity, position);
        PhonicsActivity.getBtnLeft(activity).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        if (activity.soundEnabled) {
            activity.playObjectSound(position);
        }
        if (activity.hintEnabled && PhonicsActivity.getHintHand(activity).getVisibility() == View.VISIBLE) {
            activity.hintAnim();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
