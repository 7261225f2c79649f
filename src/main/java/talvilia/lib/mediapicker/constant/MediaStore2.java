package talvilia.lib.mediapicker.constant;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.mediapicker.bean.MediaBean;

/** Media the picker keeps between its screens while one pick runs; emptied when the pick ends. */
public class MediaStore2 {
    public static final List<MediaBean> cachedList = new ArrayList<>();
}
