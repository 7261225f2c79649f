/*
 * Binds official topic rows through data binding. Each row's addtime is formatted with
 * CircleTimeFormat into tvTime, and its background image is resolved with getCircleDNS and loaded
 * into ivBg with a gray placeholder. Whatever layout the caller passes must inflate
 * OfficialTopicBinding, because convert casts the row binding to that type.
 */
package find.adapter;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.OfficialTopicBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.bean.OfficialTopicBean;
import find.util.CircleTimeFormat;

import java.util.List;

public class OfficialTopicAdapter extends BaseBindingQuickAdapter<OfficialTopicBean> {

    public OfficialTopicAdapter(int layoutResId, @Nullable List<OfficialTopicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialTopicBean item) {
        // A layout that does not produce OfficialTopicBinding fails here with a
        // ClassCastException.
        OfficialTopicBinding binding = ((OfficialTopicBinding) helper.getBinding());
        String formatTime = CircleTimeFormat.format(item.getAddtime());
        binding.tvTime.setText(formatTime);
        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getCircleDNS(item.getBgimg()),
                R.color.common_gray_bg, binding.ivBg);
    }
}
