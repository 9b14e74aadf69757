package com.evlelor.preschool.learning.games.callback;

/**
 * The shop dialog's buttons: a tap on buy, a long press on buy, and the link to the shop page.
 */
public interface DialogShopListener {
    void buy();

    void buyLongClick();

    void openShopPage();
}
