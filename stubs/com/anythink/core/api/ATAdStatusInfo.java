// Stand-in for the AnyThink (TopOn) ad SDK (not served): the state of a placement's ad cache (always empty here).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;
    private final ATAdInfo topAdInfo;

    public ATAdStatusInfo(boolean loading, boolean ready, ATAdInfo topAdInfo) {
        this.loading = loading;
        this.ready = ready;
        this.topAdInfo = topAdInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }

    /** The ad that would show next (null: none). */
    public ATAdInfo getATTopAdInfo() {
        return topAdInfo;
    }

    /** The same as getATTopAdInfo (the SDK answers to both spellings). */
    public ATAdInfo getaTTopAdInfo() {
        return topAdInfo;
    }
}
