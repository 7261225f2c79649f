/*
 * Binds a sectioned list of circle members, with header rows drawn from item_choose_app_header and
 * member rows drawn from item_circle_member. For a member row, convert loads the avatar and level
 * badge through getCircleDNS and falls back to "匿名用户" for an empty nickname. It also picks the
 * role icon and decides whether the option button shows, from the member's admin_type and the
 * fromType passed in. For a header row, convertHeader shows the manager title when the header text
 * equals mangerNick, and the member title otherwise. The two header paths share the hasManger
 * flag: the member header gets 24dp top padding only if a manager header was bound before it.
 */
package find.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.utils.AppUtil;

import com.pelletia.library.api.CircleAdminBean;
import find.bean.MemberSection;
import talvilia.lib.utils.LogUtils;

import java.util.List;

/**
 * 类说明：圈子成员列表
 */
public class MemberSectionAdapter extends BaseSectionQuickAdapter<MemberSection, BaseViewHolder> {
    /**
     * mangerNick is the manager header title, and convertHeader compares it for equality with each
     * header to tell the manager section from the member section; memberNick is only used as the
     * member header title.
     */
    private String memberNick, mangerNick;
    /**
     * Set to true the first time a manager header binds and never set back to false here, so every
     * later member header keeps the extra top padding.
     */
    private boolean hasManger = false;
    /**
     * Decides which member rows show iv_option. A value of 1 shows it for admins (type 2) and
     * plain members, 2 shows it for plain members only, and any other value hides it everywhere;
     * commanders never show it.
     */
    private int fromType;

    public MemberSectionAdapter(List<MemberSection> data, int fromType, String mangerNick, String memberNick) {
        super(R.layout.item_choose_app_header, R.layout.item_circle_member, data);
        this.memberNick = memberNick;
        this.mangerNick = mangerNick;
        this.fromType = fromType;
        // Taps on iv_option and iv_tips go to the adapter's child-click listener rather than the
        // row-click listener.
        addChildClickViewIds(R.id.iv_option);
        addChildClickViewIds(R.id.iv_tips);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberSection item) {
        // When there is no member data the row is left as it was, so a recycled view keeps
        // whatever it showed before.
        CircleAdminBean AdminBean = item.getAppInfo();
        if (AdminBean != null) {
            if (!TextUtils.isEmpty(AdminBean.getAvatar())) {
                String mAvatar = ImgClassSPUtils.getInstance().getCircleDNS(AdminBean.getAvatar());
                ImageLoader.getInstance().loadAvatar(mAvatar, R.mipmap.img_not_loggin, (ImageView) helper.getView(R.id.iv_header));
            } else {
                // An empty avatar path loads the launcher icon instead of a remote image.
                ImageLoader.getInstance().loadRes(R.mipmap.ic_launcher, R.mipmap.img_not_loggin, (ImageView) helper.getView(R.id.iv_header));
            }
            if (AdminBean.getLevel_rank() != null && !TextUtils.isEmpty(AdminBean.getLevel_rank().getLevel_img())) {
                String mAvatar = ImgClassSPUtils.getInstance().getCircleDNS(AdminBean.getLevel_rank().getLevel_img());
                ImageLoader.getInstance().loadWithPlaceholder(mAvatar, R.color.common_gray_bg, (ImageView) helper.getView(R.id.iv_level));
            } else {
                // Clearing the badge matters because rows are recycled; without it, a member with
                // no level image would show the previous row's badge.
                helper.setImageDrawable(R.id.iv_level, null);
            }
            helper.setText(R.id.tv_nickname, TextUtils.isEmpty(AdminBean.getNickname()) ? "匿名用户" : AdminBean.getNickname());
            // BaseViewHolder.setGone(id, true) hides the view and false shows it. A commander
            // (admin_type 1) gets the commander icon and always has the option button hidden.
            if (AdminBean.getAdmin_type() == 1) {// 指挥官
                helper.setImageResource(R.id.iv_member_type, R.drawable.ic_commander_icon);
                helper.setGone(R.id.iv_member_type, false);
                helper.setGone(R.id.iv_option, true);
            } else if (AdminBean.getAdmin_type() == 2) {// 管理员
                helper.setImageResource(R.id.iv_member_type, R.drawable.ic_manger_icon);
                helper.setGone(R.id.iv_member_type, false);
                // Example: an admin row with fromType 1 shows the option button, while the same
                // row with fromType 2 hides it.
                if (fromType == 1) {
                    helper.setGone(R.id.iv_option, false);
                } else {
                    helper.setGone(R.id.iv_option, true);
                }
            } else {
                // Any admin_type other than 1 or 2 counts as a plain member: the role icon is
                // hidden and fromType 1 or 2 shows the option button.
                helper.setGone(R.id.iv_member_type, true);
                if (fromType == 1 || fromType == 2) {
                    helper.setGone(R.id.iv_option, false);
                } else {
                    helper.setGone(R.id.iv_option, true);
                }
            }
        }
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MemberSection item) {
        TextView mTextView = helper.getView(R.id.tv_header);
        LogUtils.log("yxw", "position : " + helper.getAdapterPosition());
        // Any header text that does not equal mangerNick is treated as the member section. If
        // mangerNick is empty, only an empty header matches, and it is then shown as "管理员".
        if (mangerNick.equals(item.getHeader())) {
            LogUtils.log("yxw", "mangerNick position : " + helper.getAdapterPosition());
            hasManger = true;
            mTextView.setText(TextUtils.isEmpty(mangerNick) ? "管理员" : mangerNick);
            mTextView.setPadding(0, 0, 0, 0);
            AppUtil.setTextDrawable(R.drawable.ic_manger, 1, mTextView);
        } else {
            LogUtils.log("yxw", "memberNick position : " + helper.getAdapterPosition());
            mTextView.setText(TextUtils.isEmpty(memberNick) ? "成员" : memberNick);
            // This padding depends on bind order: if the member header binds before any manager
            // header in this adapter's lifetime, it gets no top padding.
            if (hasManger) {
                LogUtils.log("yxw", "hasManger");
                mTextView.setPadding(0, DensityUtils.dp2pxInt(getContext(), 24f), 0, 0);
            } else {
                LogUtils.log("yxw", "!hasManger");
                mTextView.setPadding(0, 0, 0, 0);
            }
            AppUtil.setTextDrawable(R.drawable.ic_member, 1, mTextView);
        }
    }
}
