/*
 * Carries the BubbleTemplateInfo passed at construction to whoever receives the event; no setter
 * exists.
 */
package cn.valmevik.bubble.ui.v2.event;

import sticker.main.net.BubbleTemplateInfo;

public class BubbleAddSuccessEvent {
    private BubbleTemplateInfo info;

    public BubbleAddSuccessEvent(BubbleTemplateInfo info) {
        this.info = info;
    }

    public BubbleTemplateInfo getInfo() {
        return info;
    }
}
