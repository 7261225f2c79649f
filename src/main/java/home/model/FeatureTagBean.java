/*
 * Groups two TagBean lists, banner and main, for serialization. Both getters return null when the
 * list was never set.
 */
package home.model;

import java.io.Serializable;
import java.util.List;

public class FeatureTagBean implements Serializable {
    private List<TagBean> banner;
    private List<TagBean> main;

    public List<TagBean> getBanner() {
        return banner;
    }

    public void setBanner(List<TagBean> banner) {
        this.banner = banner;
    }

    public List<TagBean> getMain() {
        return main;
    }

    public void setMain(List<TagBean> main) {
        this.main = main;
    }

}
