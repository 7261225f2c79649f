// Stand-in for MVPArms (not served): the model side of a screen's MVP trio.
package com.jess.arms.mvp;

public interface IModel {

    /** Called by the presenter when it is destroyed. */
    void onDestroy();
}
