package talvilia.lib.mediapicker.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.picker.R;

import java.util.ArrayList;
import java.util.List;

import talvilia.lib.mediapicker.bean.MediaBean;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.util.DensityUtils;
import talvilia.lib.mediapicker.util.ToastHelper;
import talvilia.lib.mediapicker.widget.MediaCheckView;

/**
 * The picker's grid: a camera cell first when config.showCamera, then one square cell a media item
 * with a check box in its corner. Checking is limited to config.maxCount; tapping a picture opens its
 * preview when config.allowPreview, else toggles it.
 */
public class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_MEDIA = 1;

    private final Context context;
    private final MediaPickerConfig config;
    private final List<MediaBean> mediaList = new ArrayList<>();
    private final ArrayList<MediaBean> checkedList = new ArrayList<>();
    private MediaGridListener gridListener;

    public interface MediaGridListener {
        void onCameraClick();

        void onPreviewClick(int position);

        void onSelectionChanged(int count);
    }

    public MediaGridAdapter(Context context, MediaPickerConfig config) {
        this.context = context;
        this.config = config;
    }

    public void setGridListener(MediaGridListener gridListener) {
        this.gridListener = gridListener;
    }

    public void updateMediaList(List<MediaBean> list) {
        mediaList.clear();
        if (list != null) {
            mediaList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<MediaBean> getMediaList() {
        return mediaList;
    }

    public List<MediaBean> getCheckedList() {
        return checkedList;
    }

    public void setCheckedList(ArrayList<MediaBean> list) {
        checkedList.clear();
        if (list != null) {
            checkedList.addAll(list);
        }
        notifyDataSetChanged();
    }

    private int cameraOffset() {
        return config.showCamera ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position < cameraOffset() ? TYPE_CAMERA : TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        return mediaList.size() + cameraOffset();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() / 3 : ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        if (viewType == TYPE_CAMERA) {
            TextView camera = new TextView(context);
            camera.setText("拍摄");
            camera.setGravity(Gravity.CENTER);
            camera.setBackgroundColor(context.getResources().getColor(R.color.picker_secondary));
            cell.addView(camera, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new CameraHolder(cell);
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MediaCheckView check = new MediaCheckView(context);
        int checkSize = DensityUtils.dp2px(context, 22);
        FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END);
        int margin = DensityUtils.dp2px(context, 6);
        checkParams.setMargins(margin, margin, margin, margin);
        cell.addView(check, checkParams);
        return new MediaHolder(cell, image, check);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CameraHolder) {
            holder.itemView.setOnClickListener(v -> {
                if (gridListener != null) {
                    gridListener.onCameraClick();
                }
            });
            return;
        }
        MediaHolder mediaHolder = (MediaHolder) holder;
        final int index = position - cameraOffset();
        final MediaBean bean = mediaList.get(index);
        MediaImagLoader loader = config.imageLoader != null ? config.imageLoader
                : MediaImagLoader.CREATOR.createFromParcel(null);
        loader.displayImage(context, bean.getPath(), mediaHolder.image);
        mediaHolder.check.setChecked(checkedList.contains(bean));
        mediaHolder.check.setOnClickListener(v -> toggle(bean));
        mediaHolder.itemView.setOnClickListener(v -> {
            if (config.allowPreview && gridListener != null) {
                gridListener.onPreviewClick(index);
            } else {
                toggle(bean);
            }
        });
    }

    private void toggle(MediaBean bean) {
        if (checkedList.contains(bean)) {
            checkedList.remove(bean);
        } else if (checkedList.size() < config.maxCount) {
            checkedList.add(bean);
        } else {
            ToastHelper.show("您最多只能选" + config.maxCount + "个");
            return;
        }
        notifyDataSetChanged();
        if (gridListener != null) {
            gridListener.onSelectionChanged(checkedList.size());
        }
    }

    static class CameraHolder extends RecyclerView.ViewHolder {
        CameraHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final MediaCheckView check;

        MediaHolder(@NonNull View itemView, ImageView image, MediaCheckView check) {
            super(itemView);
            this.image = image;
            this.check = check;
        }
    }
}
