/*
 * Renders each SystemMessageBean as one system-message row through the item's data binding. The
 * constructor registers the avatar and rule views for child clicks. Each convert call fills one
 * recycled row: the time, the description, a title whose color and leading icon come from two
 * integer codes, an optional rounded post thumbnail, an unread marker and the circle name. Every
 * view that depends on the item is set in both branches, so a reused row never keeps the previous
 * message's state.
 */
package find.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemSystemMessageBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.model.SystemMessageBean;
import find.util.CircleTimeFormat;

import java.util.List;

public class SystemMessageAdapter extends BaseBindingQuickAdapter<SystemMessageBean> {

    public SystemMessageAdapter(int layoutResId, @Nullable List<SystemMessageBean> data) {
        super(layoutResId, data);
        // Registering these two ids makes taps on the avatar and the rule view reach the adapter's
        // child click listener.
        addChildClickViewIds(R.id.iv_avatar, R.id.tv_rule);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageBean item) {
        ItemSystemMessageBinding binding = (ItemSystemMessageBinding) helper.getBinding();
        int addtime = item.getAddtime();
        String describe = item.getDesc();
        String commentName = item.getTitle();
        String commentImg = item.getPost_img();
        item.getPost_con();
        binding.tvTime.setText(CircleTimeFormat.formatTime(addtime));
        binding.tvDesc.setText(describe);

        // The title color defaults to 2B262F and is replaced only for codes 1 and 2; any other
        // code, including 0, keeps the default.
        int tempColor = getContext().getResources().getColor(R.color.font_color_2B262F);
        if (item.getTitle_color_type() == 1) {
            tempColor = getContext().getResources().getColor(R.color.font_color_FF7685);
        } else if (item.getTitle_color_type() == 2) {
            tempColor = getContext().getResources().getColor(R.color.font_color_515cff);
        }
        // Stays null for an icon_type outside 1 to 3, so the title's left drawable is cleared
        // instead of keeping a recycled row's icon.
        Drawable drawable = null;
        switch (item.getIcon_type()) {
            case 1:
                drawable = getContext().getResources().getDrawable(R.drawable.ic_circle_system_message_good);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                break;
            case 2:
                drawable = getContext().getResources().getDrawable(R.drawable.ic_circle_system_message_notice);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                break;
            case 3:
                drawable = getContext().getResources().getDrawable(R.drawable.ic_circle_system_message_bad);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                break;
        }
        binding.tvTitle.setText(commentName);
        binding.tvTitle.setTextColor(tempColor);
        binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // A null or empty post image hides the thumbnail with INVISIBLE, which keeps its space in
        // the layout; otherwise the path goes through getCircleThumbDNS and loads with a 4 dp
        // radius on all corners.
        if (!TextUtils.isEmpty(commentImg)) {
            binding.ivPostImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadRoundImage(ImgClassSPUtils.getInstance().getCircleThumbDNS(commentImg),
                    R.color.common_gray_bg, binding.ivPostImg, (int) DensityUtil.dp2px(4), RoundedCornersTransformation.CornerType.ALL);
        } else {
            binding.ivPostImg.setVisibility(View.INVISIBLE);
        }
        if (item.isNewMessage()) {
            binding.ivNewMessage.setVisibility(View.VISIBLE);
        } else {
            binding.ivNewMessage.setVisibility(View.GONE);
        }
        if (item.getCommunity() != null) {
            String tempTitle = item.getCommunity().getTitle();
            binding.tvCircleName.setText(tempTitle);
            binding.tvCircleName.setVisibility(View.VISIBLE);
        } else {
            binding.tvCircleName.setVisibility(View.GONE);
        }
    }
}
