/*
 * Binds each follower record to a row of act_follow_and_fans_list_item, showing the nickname, a
 * round avatar and, for anyone but the signed-in user, a follow-status icon and a chat icon. Taps
 * on those two icons are registered as child clicks, so a listener set on the adapter handles
 * them, not this class.
 */
package find.adapter;

import find.bean.OtherUserInfo;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.utils.ChatRoomIdUtil;


import java.util.List;

public class OtherFansListAdapter extends BaseQuickAdapter<OtherUserInfo, BaseViewHolder> {

    public OtherFansListAdapter(@Nullable List<OtherUserInfo> data) {
        super(R.layout.act_follow_and_fans_list_item, data);
        // Registering these ids routes taps on the follow-status and chat icons to the adapter's
        // child-click listener.
        addChildClickViewIds(R.id.iv_status);
        addChildClickViewIds(R.id.iv_chat);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherUserInfo item) {
        // Empty or null nicknames fall back to a fixed anonymous-user label.
        helper.setText(R.id.tv_nickname, TextUtils.isEmpty(item.getNickname()) ? "匿名用户" : item.getNickname());
        int status_care = item.getStatus_care();
        // The row's user_id is compared with the stored user id after ChatRoomIdUtil.parseId, and
        // on a match both action icons are hidden, so users cannot follow or chat with themselves.
        if (item.getUser_id() == ChatRoomIdUtil.parseId(UserInfoSPUtils.getInstance().getUserId())) {
            helper.setVisible(R.id.iv_status, false);
            helper.setVisible(R.id.iv_chat, false);
        } else {
            helper.setVisible(R.id.iv_status, true);
            helper.setVisible(R.id.iv_chat, true);
            // Status 0 and 3 both show the not-followed icon, 1 shows followed and 2 shows mutual;
            // any other value sets no image.
            if (status_care == 0 || status_care == 3) {
                helper.setImageResource(R.id.iv_status, R.drawable.ic_no_follow);
            } else if (item.getStatus_care() == 1) {
                helper.setImageResource(R.id.iv_status, R.drawable.ic_has_follow);
            } else if (status_care == 2) {
                helper.setImageResource(R.id.iv_status, R.drawable.ic_both_follow);
            }
        }
        // The avatar is loaded from the getQQAvatarDNS form of picurl, cropped to a circle, with
        // img_not_loggin shown while loading and on error.
        ImageView imageView = helper.getView(R.id.iv_user_avatar);
        //加载用户头像
        Glide.with(getContext()).load(ImgClassSPUtils.getInstance().getQQAvatarDNS(item.getPicurl()))
                .apply(new RequestOptions().placeholder(R.mipmap.img_not_loggin).error(R.mipmap.img_not_loggin).circleCrop())
                .into(imageView);
    }
}
