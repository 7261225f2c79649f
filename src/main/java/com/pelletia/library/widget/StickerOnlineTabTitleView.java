package com.pelletia.library.widget;

import android.content.Context;

/**
 * A tab title of the sticker tabs; the one cn.valmevik.bubble.weight already has.
 */
public class StickerOnlineTabTitleView extends cn.valmevik.bubble.weight.StickerOnlineTabTitleView {

    public StickerOnlineTabTitleView(Context context) {
        super(context);
    }
}
