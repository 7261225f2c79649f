package talvilia.lib.mediapicker.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.mediapicker.bean.MediaFolder;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.listener.OnFolderSelectedListener;
import talvilia.lib.mediapicker.util.DensityUtils;
import talvilia.lib.mediapicker.widget.MediaCheckView;

/**
 * The picker's folder list (shown in a popup): each row has the folder's first picture, its name and
 * count, and a check on the folder now shown. Tapping a row selects it and tells the listener.
 */
public class FolderAdapter extends BaseAdapter {
    private final Context context;
    private final List<MediaFolder> folders = new ArrayList<>();
    private final MediaPickerConfig config;
    private int checkedIndex = 0;
    private OnFolderSelectedListener listener;

    public FolderAdapter(Context context, List<MediaFolder> folders, MediaPickerConfig config) {
        this.context = context;
        this.config = config;
        if (folders != null) {
            this.folders.addAll(folders);
        }
    }

    public void updateFolders(List<MediaFolder> list) {
        folders.clear();
        if (list != null) {
            folders.addAll(list);
        }
        if (checkedIndex >= folders.size()) {
            checkedIndex = 0;
        }
        notifyDataSetChanged();
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setOnFolderSelectedListener(OnFolderSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public MediaFolder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int pad = DensityUtils.dp2px(context, 10);
        int cover = DensityUtils.dp2px(context, 56);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(image, new LinearLayout.LayoutParams(cover, cover));
        TextView name = new TextView(context);
        name.setPadding(pad, 0, pad, 0);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        MediaCheckView check = new MediaCheckView(context);
        int checkSize = DensityUtils.dp2px(context, 20);
        row.addView(check, new LinearLayout.LayoutParams(checkSize, checkSize));

        final MediaFolder folder = folders.get(position);
        name.setText(folder.getName() + "(" + folder.getMedia().size() + ")");
        check.setChecked(position == checkedIndex);
        if (!folder.getMedia().isEmpty()) {
            MediaImagLoader loader = config != null && config.imageLoader != null ? config.imageLoader
                    : MediaImagLoader.CREATOR.createFromParcel(null);
            loader.displayImage(context, folder.getMedia().get(0).getPath(), image);
        }
        row.setOnClickListener(v -> {
            checkedIndex = position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onFolderSelected(position, folder);
            }
        });
        return row;
    }
}
