package im.main.mvp.ui.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

import im.main.bean.PageEntity;

/** Makes the view of one page of the emoticon pages. */
public interface PageViewInstantiateListener<T extends PageEntity> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
