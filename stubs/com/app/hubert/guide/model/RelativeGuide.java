// Stand-in for NewbieGuide (not served): a layout meant to sit beside a highlight (layout, gravity). This
// stand-in only carries it; the guide pages here draw no relative layout.
package com.app.hubert.guide.model;

public class RelativeGuide {
    final int layout;
    final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
