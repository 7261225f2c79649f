package home.ui.provider;

import android.view.View;
import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.IpHeadLabelsListItemBinding;
import com.bumptech.glide.Glide;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

import lordador.callback.OnImageSelectListener;

import home.model.ImgJXBean;

/**
 * One online picture of a picker list (the list named by title); a tap tells the listener its
 * address.
 */
public class ImgSelectProvider extends ItemProvider<ImgJXBean.DataBeanX.DataBean> {

    private final String title;
    private OnImageSelectListener onImageSelectListener;

    public ImgSelectProvider(String title) {
        this.title = title;
    }

    public void setOnImageSelectListener(OnImageSelectListener onImageSelectListener) {
        this.onImageSelectListener = onImageSelectListener;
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
        image.setContentDescription(title);
        Glide.with(image.getContext()).load(data.getUrl()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onImageSelectListener != null) {
                    onImageSelectListener.onImageSelected(data.getUrl());
                }
            }
        });
    }
}
