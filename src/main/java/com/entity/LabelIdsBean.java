package com.entity;

import java.io.Serializable;

/**
 * An interest label on a find-TA card: id, name, colour and whether it is picked in the filter.
 */
public class LabelIdsBean implements Serializable {
    private int id;
    private String label_name;
    private String color;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
