// Stand-in for MVPArms (not served): the view side of a screen's MVP trio; every member has a default.
package com.jess.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;

public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    default void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    default void killMyself() {
    }

    /** A request failed with this message: shown to the user like any other message. */
    default void onFail(@Nullable String msg) {
        if (msg != null && !msg.isEmpty()) {
            showMessage(msg);
        }
    }

    /** The reload control of an error or empty page was tapped. */
    default void onReload() {
    }

    /** The first action of a title bar was tapped. */
    default void onFirstClick() {
    }

    /** The second action of a title bar was tapped. */
    default void onSecondClick() {
    }

    /** The left (back) action of a title bar was tapped. */
    default void onLeftClick() {
    }
}
