// Stand-in for the MagicIndicator library (not served): which edge of the tab a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM, CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM
}
