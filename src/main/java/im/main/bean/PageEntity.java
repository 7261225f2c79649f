/*
 * A page that supplies its view to a container: by default its root view, or whatever a listener
 * set through setIPageViewInstantiateItem builds.
 */
package im.main.bean;

import android.view.View;
import android.view.ViewGroup;

import im.main.mvp.ui.keyboard.interfaces.PageViewInstantiateListener;

public class PageEntity<T extends PageEntity> implements PageViewInstantiateListener<T> {

    protected View mRootView;
    protected PageViewInstantiateListener mPageViewInstantiateListener;

    public PageEntity() {
    }

    public PageEntity(View rootView) {
        mRootView = rootView;
    }

    public View getRootView() {
        return mRootView;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position, T pageEntity) {
        if (mPageViewInstantiateListener != null) {
            return mPageViewInstantiateListener.instantiateItem(container, position, this);
        } else {
            return getRootView();
        }
    }

    public void setIPageViewInstantiateItem(PageViewInstantiateListener pageViewInstantiateItem) {
        mPageViewInstantiateListener = pageViewInstantiateItem;
    }

    public void setRootView(View rootView) {
        mRootView = rootView;
    }
}
