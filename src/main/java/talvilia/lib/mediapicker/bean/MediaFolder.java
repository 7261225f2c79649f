package talvilia.lib.mediapicker.bean;

import java.util.ArrayList;
import java.util.List;

/** One folder (bucket) of device media in the picker's folder list, with the media it holds. */
public class MediaFolder {
    private final String name;
    private final List<MediaBean> media = new ArrayList<>();

    public MediaFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<MediaBean> getMedia() {
        return media;
    }
}
