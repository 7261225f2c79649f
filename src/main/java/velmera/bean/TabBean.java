package velmera.bean;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
public abstract class TabBean {
    /**
     * Each concrete subclass must supply both the type and the title.
     */
    public abstract int getTabType();

    public abstract String getTabTitle();
}
