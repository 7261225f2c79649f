/*
 * Binds interaction notifications. Each row shows the sender's avatar, name, time and text, plus a
 * right-hand preview and a praise icon before the text chosen by message type. convert first fills
 * the shared fields and colors. It then branches on the item's numeric type to set the preview
 * visibility and the icon, and setRightContent may then override that visibility based on the
 * received post's images. Rows are data-bound when their holder is created, and avatar taps are
 * registered as child clicks.
 */
package find.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CircleInteractivityItemBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import com.obsalor.entity.MessageReceiveInfo;
import com.obsalor.entity.CircleAllMessageBean;
import find.util.CircleTimeFormat;

import java.util.List;

public class CircleInteractivityMessageAdapter extends BaseBindingQuickAdapter<CircleAllMessageBean> {

    public CircleInteractivityMessageAdapter(int layoutResId, @Nullable List<CircleAllMessageBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_avatar);
    }
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleAllMessageBean item) {
        CircleInteractivityItemBinding binding = (CircleInteractivityItemBinding) helper.getBinding();
        String avatar = item.getPushUserInfo().getPicurl(); //头像
        String nickname = item.getPushUserInfo().getNickname(); // 昵称
        long time = item.getCreate_time(); // 时间
        String content = item.getContent();
        int type = item.getType();
        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatar),R.mipmap.img_not_loggin,binding.ivAvatar);
        String nickNameStr = nickname;
        if (TextUtils.isEmpty(nickNameStr)){
            nickNameStr = getContext().getResources().getString(R.string.circle_tourist_name);
        }

        binding.tvName.setText(nickNameStr);
        binding.tvTime.setText(CircleTimeFormat.format(time));
        binding.tvContent.setText(content);
        // Both text colors are reset on every bind, so a recycled row shows the default colors.
        binding.tvName.setTextColor(getContext().getResources().getColor(R.color.font_color_2B262F));
        binding.tvContent.setTextColor(getContext().getResources().getColor(R.color.font_color_403d43));
        // Type 2 hides both preview views and the praise icon.
        if (type == 2){
            binding.tvRightContent.setVisibility(View.GONE);
            binding.ivRightImg.setVisibility(View.GONE);
            isShowPraisesIcon(binding,false);
        }else if (type==5){
            if (TextUtils.isEmpty(content)){
                // For type 5 an empty text is replaced by a fixed "mentioned you" label.
                binding.tvContent.setText("@了你");
            }
            // These VISIBLE calls are followed by setRightContent, which sets the final state: the
            // text view ends hidden, and the image shows only when the received post has an image.
            binding.tvRightContent.setVisibility(View.VISIBLE);
            binding.ivRightImg.setVisibility(View.VISIBLE);
            setRightContent(item.getReceiveInfo(),binding);
            isShowPraisesIcon(binding,false);
        }else if (type == 1 ||type == 3){
            binding.tvRightContent.setVisibility(View.VISIBLE);
            binding.ivRightImg.setVisibility(View.VISIBLE);
            setRightContent(item.getReceiveInfo(),binding);
            isShowPraisesIcon(binding,true);
        }else {
            binding.tvRightContent.setVisibility(View.GONE);
            binding.ivRightImg.setVisibility(View.GONE);
            isShowPraisesIcon(binding,false);
        }

    }

    /**
     * receiveInfo is dereferenced without a check. Only the first image URL is loaded, and both
     * preview views are hidden when there is no image.
     */
    private void setRightContent(MessageReceiveInfo receiveInfo, CircleInteractivityItemBinding binding) {
        if (receiveInfo.getCon_img() != null && receiveInfo.getCon_img().size()>0) {
            String url = receiveInfo.getCon_img().get(0);
            binding.tvRightContent.setVisibility(View.GONE);
            binding.ivRightImg.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadInto(ImgClassSPUtils.getInstance().getCircleThumbDNS(url), R.color.common_gray_bg,binding.ivRightImg);
        } else {
            binding.tvRightContent.setVisibility(View.GONE);
            binding.ivRightImg.setVisibility(View.GONE);
        }
    }

    /**
     * Passing show=false clears all four compound drawables. Every branch in convert calls this,
     * so a recycled row does not keep an old praise icon.
     */
    private void isShowPraisesIcon(CircleInteractivityItemBinding binding , boolean show) {
        if (show){
            Drawable hasPraiseDrawable = getContext().getResources().getDrawable(R.drawable.ic_has_praise);
            hasPraiseDrawable.setBounds(0,0, hasPraiseDrawable.getMinimumWidth(), hasPraiseDrawable.
                    getMinimumHeight());
            binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(hasPraiseDrawable,null,null,null);
        }else {
            binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);

        }
    }
}
