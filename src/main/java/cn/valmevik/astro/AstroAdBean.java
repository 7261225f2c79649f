package cn.valmevik.astro;

import java.util.List;

/** The horoscope page's ad row, as the online config "android_astro_ad" gives it (JSON). */
public class AstroAdBean {

    /** 1: the row shows. */
    private int astro_ad;

    private List<AdData> data;

    public int getAstro_ad() {
        return astro_ad;
    }

    public List<AdData> getData() {
        return data;
    }

    /** One ad of the row: its icon, title, the page it opens, and whether it shows (1). */
    public static class AdData {
        private String title;
        private String icon_url;
        private String goto_url;
        private int show_ad;

        public String getTitle() {
            return title;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getGoto_url() {
            return goto_url;
        }

        public int getShow_ad() {
            return show_ad;
        }
    }
}
