package talvilia.lib.mediapicker.ui.listener;

import talvilia.lib.mediapicker.bean.MediaFolder;

/** A folder was chosen in the picker's folder list. */
public interface OnFolderSelectedListener {
    void onFolderSelected(int position, MediaFolder folder);
}
