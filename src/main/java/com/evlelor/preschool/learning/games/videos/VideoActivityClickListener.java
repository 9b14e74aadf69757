/*
 * Routes a button click to one of three static VideoActivity handlers, chosen by the action code
 * fixed at construction, and passes along the bound activity and the clicked view.
 */
package com.evlelor.preschool.learning.games.videos;

import android.view.View;

public final class VideoActivityClickListener implements View.OnClickListener
{
    //0 ---> onBackClick
    //1 ---> Youtube button
    //other ---> Premium button
    public final int action;
    public final VideoActivity activity;

    /**
     * Each button needs its own instance, because the action code cannot change after
     * construction.
     */
    public VideoActivityClickListener(VideoActivity activity,int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
            case 0:
                VideoActivity.onBackClick(activity,view);
                break;
            case 1:
                VideoActivity.onYoutubeClick(activity,view);
                break;
            default:
                VideoActivity.onPremiumClick(activity,view);
        }
    }
}
