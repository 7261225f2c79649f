/*
 * Describes one tag: an id, a label name, and four string fields for its background, border, font
 * and background image. All getters return raw values, so any string may be null. The class
 * implements Serializable so whole tag lists inside FeatureTagBean can be serialized.
 */
package home.model;

import java.io.Serializable;

public class TagBean implements Serializable {
    private int id;
    private String label_name;
    private String bg_color;
    private String bg_color_border;
    private String bg_color_font;
    private String bg_img;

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

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getBg_color_border() {
        return bg_color_border;
    }

    public void setBg_color_border(String bg_color_border) {
        this.bg_color_border = bg_color_border;
    }

    public String getBg_color_font() {
        return bg_color_font;
    }

    public void setBg_color_font(String bg_color_font) {
        this.bg_color_font = bg_color_font;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

}
