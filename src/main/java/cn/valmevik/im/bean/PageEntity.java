/*
 * Represents a pager page whose view comes either from a fixed root view or from a listener set
 * later. The page implements the same listener interface it delegates to, so a single
 * instantiateItem call covers both sources.
 */
package cn.valmevik.im.bean;

import android.view.View;
import android.view.ViewGroup;

import cn.valmevik.im.utils.keyboard.interfaces.PageViewInstantiateListener;

public class PageEntity<T extends PageEntity> implements PageViewInstantiateListener<T> {

    protected PageViewInstantiateListener mPageViewInstantiateListener;

    protected View mRootView;

    public void setIPageViewInstantiateItem(PageViewInstantiateListener pageViewInstantiateListener) {
        mPageViewInstantiateListener = pageViewInstantiateListener;
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    public PageEntity(View rootView) {
        mRootView = rootView;
    }

    public PageEntity() {
    }

    @Override
    public View instantiateItem(ViewGroup container, int position, T pageEntity) {
        // The listener takes priority over the root view when both are set. It receives this page,
        // not the pageEntity argument.
        if (null != mPageViewInstantiateListener) {
            return mPageViewInstantiateListener.instantiateItem(container, position, this);
        } else {
            // This is null if the no-argument constructor was used and setRootView was never
            // called.
            return getRootView();
        }
    }
}
