/*
 * Binds comment notifications. Each row shows the sender's avatar, name, time and comment text,
 * and on the right either a thumbnail of the received post's first image or that post's text. The
 * item view is data-bound when its holder is created, and convert then reads fields through the
 * binding. Avatar taps are registered as child clicks.
 */
package find.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CircleCommentItemBinding;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import com.obsalor.entity.CircleAllMessageBean;
import find.util.CircleTimeFormat;

import java.util.List;

public class CircleCommentMessageAdapter extends BaseBindingQuickAdapter<CircleAllMessageBean> {
    public CircleCommentMessageAdapter(int layoutResId, @Nullable List<CircleAllMessageBean> data) {
        super(layoutResId, data);
        // Registering the avatar id here makes taps on it report through the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.iv_avatar);
    }
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches the generated binding to each new row view once, before any convert call reads
        // it through helper.getBinding().
        DataBindingUtil.bind(viewHolder.itemView);
    }
    @Override
    protected void convert(BaseViewHolder helper, CircleAllMessageBean item) {
        CircleCommentItemBinding binding = (CircleCommentItemBinding) helper.getBinding();
        // getPushUserInfo() and getReceiveInfo() are dereferenced without checks, so every item
        // must carry both.
        String avatar = item.getPushUserInfo().getPicurl(); //头像
        String nickname = item.getPushUserInfo().getNickname(); // 昵称
        long time = item.getCreate_time(); // 时间
        String content = item.getContent();

        setRightContent(binding, item.getReceiveInfo().getCon_img(), item.getReceiveInfo().getCon());

        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatar),R.mipmap.img_not_loggin,binding.ivAvatar);
        String nickNameStr = nickname;
        // A null or empty nickname falls back to the tourist name string.
        if (TextUtils.isEmpty(nickNameStr)){
            nickNameStr = getContext().getResources().getString(R.string.circle_tourist_name);
        }

        binding.tvName.setText(nickNameStr);
        binding.tvTime.setText(CircleTimeFormat.format(time));

        binding.tvContent.setText(content);

    }

    /**
     * A non-empty image list always wins over the text, and only its first URL is loaded. Exactly
     * one of the two right-hand views ends up visible, and both are set on each bind so a recycled
     * row keeps no earlier state.
     */
    private void setRightContent(CircleCommentItemBinding binding, List<String> con_img, String con) {
        if (con_img != null && con_img.size()>0) {
            String url = con_img.get(0);
            ImageLoader.getInstance().loadWithOptions(
                    ImgClassSPUtils.getInstance().getCircleThumbDNS(url),binding.ivRightImg,
                    new RequestOptions().placeholder(R.color.common_gray_bg));
            binding.tvRightContent.setVisibility(View.GONE);
            binding.ivRightImg.setVisibility(View.VISIBLE);
        } else {
            binding.tvRightContent.setVisibility(View.VISIBLE);
            binding.ivRightImg.setVisibility(View.GONE);
            binding.tvRightContent.setText(con);
        }
    }

}
