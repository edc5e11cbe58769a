package com.renvavel.feedme.menu;

/**
 * Implemented by screens that draw their own action bar and title.
 */
public interface ActionBar {

    void renderNavAndTitle(String s);

    void renderActionBar();

    void updateTitle(String s);

    /** Fills the bar's actions (ActionBarActivity's addMenu). */
    void initMenu();

    void showActionBar();

    void hideActionBar();

}
