/*
 * Describes one feature category with a name, id, display label, cover string and two counters,
 * and can be passed through Java serialization. Only getLabel_name adds logic; every other
 * accessor is a plain read or write.
 */
package home.model;

import android.text.TextUtils;

import java.io.Serializable;

public class FeatureCategoriesBean implements Serializable {
    private String name;
    private int id;
    private String label_name;
    private String cover;
    private int daily_count;
    private int total_count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel_name() {
        // TextUtils.isEmpty treats both null and "" as empty. With label_name "" and name "Cats",
        // this returns "Cats". If both fields are null, it returns null.
        return TextUtils.isEmpty(label_name) ? name : label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getDaily_count() {
        return daily_count;
    }

    public void setDaily_count(int daily_count) {
        this.daily_count = daily_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

}
