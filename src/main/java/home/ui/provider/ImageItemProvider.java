package home.ui.provider;

import android.view.View;
import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.IpHeadLabelsListItemBinding;
import com.bumptech.glide.Glide;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

import home.model.ImgJXBean;

/**
 * One online picture of a grid; a tap gives its address to the click listener.
 */
public class ImageItemProvider extends ItemProvider<ImgJXBean.DataBeanX.DataBean> {

    public interface OnItemClickListener {
        void onItemClick(String path);
    }

    private final OnItemClickListener listener;

    public ImageItemProvider(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ip_head_labels_list_item;
    }

    @Override
    public void init() {
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final ImgJXBean.DataBeanX.DataBean data) {
        ImageView image = ((IpHeadLabelsListItemBinding) holder.getBinding()).ivHead;
        Glide.with(image.getContext()).load(data.getUrl()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(data.getUrl());
            }
        });
    }
}
