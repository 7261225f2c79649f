// Stand-in for the AnyThink (TopOn) ad SDK (not served): the state of a placement's ad cache (always empty here).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean loading;
    private final boolean ready;
    /** The ad that would show next (null: none); also read as a field. */
    public final ATAdInfo aTTopAdInfo;

    public ATAdStatusInfo(boolean loading, boolean ready, ATAdInfo topAdInfo) {
        this.loading = loading;
        this.ready = ready;
        this.aTTopAdInfo = topAdInfo;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return ready;
    }

    public ATAdInfo getATTopAdInfo() {
        return aTTopAdInfo;
    }
}
