package cn.valmevik.im.utils.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

import cn.valmevik.im.bean.PageEntity;

/** Makes the view of one page of the emoticon pages. */
public interface PageViewInstantiateListener<T extends PageEntity> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
