package com.entity;

import java.io.Serializable;

/**
 * A coin amount the user can pick to ask for a recommendation.
 */
public class SelectIntegralBean implements Serializable {
    private int integral;
    private boolean selected;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
