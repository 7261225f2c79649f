package cn.valmevik.im.utils.keyboard.interfaces;

import im.main.bean.EmotionAuthorInfo;

/** Told when an emoticon (or the delete slot) of the emoticon pages is tapped. */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn, EmotionAuthorInfo extraInfo);
}
