/*
 * Shows a follow or fans list row through view binding: a circular avatar with VIP border and tag,
 * an optional level badge, the nickname, and an icon for the follow relationship. VIP state comes
 * from isvip being 1. It drives both the avatar styling in loadAvatarImg and the gold nickname
 * color in convert.
 */
package find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemAtListBinding;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import find.model.LevelBean;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.bean.FollowFansBean;

/**
 * 关注和粉丝列表适配器
 */
public class AtFansFollowAdapter extends BaseBindingQuickAdapter<FollowFansBean> implements LoadMoreModule {


    public AtFansFollowAdapter() {
        super(R.layout.item_at_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowFansBean item) {
        ItemAtListBinding binding = (ItemAtListBinding) helper.getBinding();
        boolean isVip = item.getIsvip() == 1;
        // Avatar, border and VIP tag are set in one call so all three follow the same isVip value.
        loadAvatarImg(isVip, binding.ivAvatar, item.getPicurl(), binding.ivVipTag);
        LevelBean levelBean = item.getLevel();
        ImageView levelImg = helper.getView(R.id.iv_level);
        // Rows without level data hide the badge view instead of keeping a recycled image.
        if (levelBean != null) {
            levelImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageWithoutPlaceholder(levelBean.getImg(),levelImg);
        } else {
            levelImg.setVisibility(View.GONE);
        }
        binding.tvNickname.setText(TextUtils.isEmpty(item.getNickname()) ? "匿名用户" : item.getNickname());
        if (isVip) {
            binding.tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_ffc432));
        } else {
            binding.tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_2B262F));
        }
        // Care codes map to one relationship icon each: 1 mutual follow, 2 following, 3 follower.
        switch (item.getCare()) {
            case 1: //互相关注
                binding.ivCareState.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_both_follow));
                break;
            case 2: //已关注
                binding.ivCareState.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_has_follow));
                break;
            case 3: //粉丝
                binding.ivCareState.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_fans));
                break;
        }
    }


    /**
     * @param isVIP          是否是VIP（显示黄色边框和VIP标记）
     * @param qqImageView    头像
     * @param qqAvatar       头像地址
     * @param vipAvatarImage VIP标记
     */
    private void loadAvatarImg(boolean isVIP, ImageView qqImageView, String qqAvatar, ImageView vipAvatarImage) {
        // The avatar path becomes a full URL through getQQAvatarDNS and is loaded as a circle,
        // with the not-logged-in image as placeholder.
        ImageLoader.getInstance().loadCircleImage(ImgClassSPUtils.getInstance().getQQAvatarDNS(qqAvatar), R.mipmap.img_not_loggin, qqImageView);
        if (isVIP) {//VIP用户
            // The border is the ImageView's background drawable: gold for VIP, white otherwise.
            qqImageView.setBackgroundResource(R.drawable.circle_stroke_ffc432);
            vipAvatarImage.setVisibility(View.VISIBLE);
        } else {//普通用户显示白色边框
            qqImageView.setBackgroundResource(R.drawable.circle_stroke_white);
            vipAvatarImage.setVisibility(View.GONE);
        }
    }
}
