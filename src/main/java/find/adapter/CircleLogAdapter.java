/*
 * Lists circle log entries with the author's avatar, nickname, timestamp, HTML-rendered content
 * and a role badge. The adapter implements LoadMoreModule to support paged loading. Taps on the
 * content text are reported as child clicks.
 */
package find.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.utils.TimeUtil;

import find.bean.CircleLogBean;

import java.util.List;

public class CircleLogAdapter extends BaseQuickAdapter<CircleLogBean, BaseViewHolder>
        implements LoadMoreModule {
    public CircleLogAdapter( @Nullable List<CircleLogBean> data) {
        super(R.layout.item_circle_log, data);
        addChildClickViewIds(R.id.tv_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleLogBean bean) {
        String avatarUrl = ImgClassSPUtils.getInstance().getQQAvatarDNS(bean.getAvatar());

        // A value of 0 means no badge. admin_type 1 selects the commander icon, 2 selects the
        // manager icon, and any other value leaves no badge.
        int member_type = 0;
        if (bean.getAdmin_type()==1){
            member_type = R.drawable.ic_commander_icon;
        }else if (bean.getAdmin_type()==2){
            member_type = R.drawable.ic_manger_icon;

        }

        ImageLoader.getInstance().load(avatarUrl,
                R.color.common_gray_bg,(ImageView)helper.getView(R.id.user_avatar));
        helper.setText(R.id.tv_nickname, bean.getNickname())
                .setText(R.id.tv_edit_time,
                        TimeUtil.formatTime(bean.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_content,Html.fromHtml(bean.getContent()) );
        // The badge is hidden when no icon applies, and an image is set only when one does.
        helper.setVisible(R.id.iv_member_type,member_type!=0);
        if (member_type!=0) {
            helper.setImageResource(R.id.iv_member_type,member_type);
        }
    }
}
