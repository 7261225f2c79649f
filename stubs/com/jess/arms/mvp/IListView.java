// Stand-in for MVPArms (not served): the view of a paged list, driven by the list subscribers
// (CommBaseListBeanSubscriber, CommBaseListAdUtil) from each page's result; every member has a default.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public interface IListView<T> extends IView {

    /** A page came back empty: there is nothing more to load. */
    default void loadMoreEnd() {
    }

    /** A page came back with items: loading more may go on. */
    default void loadMoreComplete() {
    }

    /** The first page came back empty. */
    default void showEmpty() {
    }

    /** A page failed; refresh tells whether it was the first page. */
    default void showError(boolean refresh, @NonNull String msg) {
    }

    /** A page's items; refresh tells whether it is the first page (replace) or a later one (append). */
    default void showData(boolean refresh, @NonNull List<T> data) {
    }

    /** The refresh layout whose refresh ends when the first page has come back, if any. */
    @Nullable
    default SmartRefreshLayout getRefreshLayout() {
        return null;
    }
}
