/*
 * Handles taps on entries of the word-game menu, reaching the activity through the held list
 * holder's loader. A game tap launches the item's intent, and an info tap opens the description
 * dialog for the item at that position. Launches share the activity's click flag through
 * WordGamesActivity's static helpers: the flag is set on launch and cleared a second later, so
 * repeat taps in that window are ignored.
 */
package com.evlelor.preschool.learning.games.spelling;

import com.evlelor.preschool.learning.games.GameItem;
import com.evlelor.preschool.learning.games.MyConstant;
import com.evlelor.preschool.learning.games.OnGameClickListener;
import com.evlelor.preschool.learning.games.R;
import com.evlelor.preschool.learning.games.database.Games;

class GameClickListener implements OnGameClickListener {

    public final GameListHolder listHolder;


    public GameClickListener(GameListHolder listHolder) {
        this.listHolder = listHolder;
    }


    @Override
    public void onGameClick(GameItem item, int pos) {
        if (item != null) {
            // Two specific artworks set the global MyConstant.isVegi flag before launch; any other
            // item leaves the flag as it was.
            if (item.getImg() == R.drawable.fr_vegetables) {
                MyConstant.isVegi = true;
            }
            if (item.getImg() == R.drawable.fr_flashcards) {
                MyConstant.isVegi = false;
            }

            if (!WordGamesActivity.isActivityClicked(listHolder.loader.activity)) {
                listHolder.loader.activity.startActivity(item.getGameintent());
                WordGamesActivity.setClicked(listHolder.loader.activity, true);
                WordGamesActivity.disableClickedOf(listHolder.loader.activity);
            }
        }
    }

    @Override
    public void onInfoClick(int pos) {

        // pos indexes the activity's gameItems list, so it must match the order the adapter shows;
        // getDescOf yields null when no Games entry's resolved name matches.
        Games g = WordGamesActivity.getDescOf(listHolder.loader.activity, listHolder.loader.activity.gameItems.get(pos).getName());
        WordGamesActivity.showInfoDialogOf(listHolder.loader.activity, listHolder.loader.activity.gameItems.get(pos).getName(), g);
    }
}
