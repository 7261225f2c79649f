/*
 * Binds each flirt entry to a row showing its avatar, nickname, or the tourist name when the
 * nickname is empty, and its formatted creation time. Avatar taps are registered as child clicks,
 * and rows are filled through the holder's view lookups rather than data binding.
 */
package find.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import find.model.CircleFlirtBean;
import find.util.CircleTimeFormat;

import java.util.List;

public class CircleFlirtListAdapter extends BaseQuickAdapter<CircleFlirtBean, BaseViewHolder> {
    public CircleFlirtListAdapter(int layoutResId, @Nullable List<CircleFlirtBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleFlirtBean item) {
        String avatar = item.getPicurl(); //头像
        String nickname = item.getNickname(); // 昵称
        // Here the creation time is an int, unlike the long used by the message adapters, and it
        // is passed as-is to CircleTimeFormat.format.
        int time = item.getCreate_time(); // 时间
        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatar),R.mipmap.img_not_loggin,(ImageView) helper.getView(R.id.iv_avatar));
        // The holder's setText returns the holder, which lets the name and time calls chain.
        helper.setText(R.id.tv_name,(TextUtils.isEmpty(nickname)?getContext().getResources().getString(R.string.circle_tourist_name):nickname))
                .setText(R.id.tv_time, CircleTimeFormat.format(time));

    }
}
