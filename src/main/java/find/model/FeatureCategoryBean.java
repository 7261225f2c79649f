/*
 * Holds one feature category made of an int stime, a tag descriptor and a list of DynamicInfo
 * entries. The nested TagInfoBean carries the tag's id, label and styling strings. Both classes
 * implement Serializable, so the whole object can go through Java serialization as long as the
 * DynamicInfo elements can too. Getters return the stored references with no null defaults, so
 * tag_info and feature_list may be null.
 */
package find.model;

import find.bean.DynamicInfo;

import java.io.Serializable;
import java.util.List;

public class FeatureCategoryBean implements Serializable {

    private int stime;
    private TagInfoBean tag_info;
    private List<DynamicInfo> feature_list;

    public int getStime() {
        return stime;
    }

    public void setStime(int stime) {
        this.stime = stime;
    }

    public TagInfoBean getTag_info() {
        return tag_info;
    }

    public void setTag_info(TagInfoBean tag_info) {
        this.tag_info = tag_info;
    }

    public List<DynamicInfo> getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(List<DynamicInfo> feature_list) {
        this.feature_list = feature_list;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing FeatureCategoryBean.
     * It must stay Serializable because tag_info is a non-transient field of the outer class.
     */
    public static class TagInfoBean implements Serializable {

        private int id;
        private String label_name;
        /**
         * The colour values are raw strings; nothing here parses them or checks their format.
         */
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
}
