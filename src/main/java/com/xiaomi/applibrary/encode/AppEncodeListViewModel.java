package com.xiaomi.applibrary.encode;

import android.view.View;

import com.xiaomi.applibrary.base.AppBaseListBean;

/**
 * A paged list request (as AppEncodeRefreshViewModel) whose screen also shows the view model's
 * own empty view.
 */
public abstract class AppEncodeListViewModel<BEAN, DATABEAN extends AppBaseListBean<BEAN>> extends AppEncodeRefreshViewModel<BEAN, DATABEAN> {

    public AppEncodeListViewModel(Class parentClass, Class childClass) {
        super(parentClass, childClass);
    }

    /** The view shown when the list is empty. */
    public abstract View getEmptyView();
}
