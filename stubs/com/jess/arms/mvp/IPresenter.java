// Stand-in for MVPArms (not served): the presenter side of a screen's MVP trio.
package com.jess.arms.mvp;

public interface IPresenter {

    void onStart();

    /** Called by the activity or fragment that holds the presenter when it is destroyed. */
    void onDestroy();
}
