/*
 * Three display modes, commented as view, hide, and cache without showing.
 */
package com.do_.do_.do_.do_.stats;

import java.io.Serializable;

public enum OpenMode implements Serializable {
    OPEN,//VIEW
    CLOSED,//HIDE
    SAVE_ONLY//CACHE(不展示)
}
