/*
 * Decides whether the daily reward screen should open by comparing the saved date in
 * SharedPreference with today, at day precision. When a new day has come, it resets the claim
 * flag, returns the unlocked count as the game index and starts RewardGamesActivity with today's
 * date as the SaveDate extra. That activity stores the date when the reward is played, or closed
 * after enough pop-ups.
 */
package com.evlelor.preschool.learning.games.rewardgames;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.SharedPreference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTimeComparator;

public class RewardHelper {
    public static final String TAG = "RewardHelper";
    public final Context context;
    public SharedPreference sharedPreference;

    public RewardHelper(Context context) {
        this.context = context;
        if (sharedPreference == null)
            sharedPreference = new SharedPreference("pref_name", "pref_key");
    }

    /**
     * Returns -1 when no reward is due, otherwise the unlocked count. For example, a date saved
     * the day before gives a negative compare, so the reward is due; a date saved today compares
     * as 0 and returns -1.
     */
    public int getIndexDailyReward() {

        int gameIndex = -1;

        SimpleDateFormat formatterStr = new SimpleDateFormat("dd/MM/yyyy");

        Date dateA = new Date();
        Date dateB = new Date();

        if (sharedPreference.getDate(context) != null) {
            try {
                // Today is formatted and parsed back so that neither date keeps a time of day. If
                // parsing fails, both dates stay at the current moment, compare as equal, and no
                // reward is given.
                dateA = formatterStr.parse(sharedPreference.getDate(context));
                dateB = formatterStr.parse(formatterStr.format(dateB));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            int retVal =
                    DateTimeComparator.getDateOnlyInstance().compare(dateA, dateB);

            Log.d("TESTING_DATE", dateA + " : " + dateB);
            Log.d(TAG, "retVal : " + retVal + " Game Index -1");

            //compare date
            // greater than 0 if dateA is after dateB.
            // less than 0 if dateA is before dateB.
            // 0 if dateA is equal to dateB.
            if (retVal < 0) {

                sharedPreference.saveRewardClaimed(context, false);
                String SaveDate = new SimpleDateFormat("dd/MM/yyyy").format(dateB);
                gameIndex = sharedPreference.getRewadUnlocked(context);
                // Once two pop-ups have been counted, the screen is not opened again, but the
                // index is still returned.
                if (MyConstant.RewardGamePopCount < 2) {
                    Intent intent = new Intent(context, RewardGamesActivity.class);
                    intent.putExtra("SaveDate", SaveDate);
                    context.startActivity(intent);
                }
            }

        } else {
            // With no saved date, the screen is always opened with today's date.
            Date today = Calendar.getInstance().getTime();
            String SaveDate = new SimpleDateFormat("dd/MM/yyyy").format(today);
            gameIndex = sharedPreference.getRewadUnlocked(context);
            Intent intent = new Intent(context, RewardGamesActivity.class);
            intent.putExtra("SaveDate", SaveDate);
            context.startActivity(intent);
        }
        Log.d(TAG, " Game Index " + gameIndex);
        return gameIndex;
    }


}
