/*
 * Binds a sectioned list of circle members: header rows show the admin or active-member title, and
 * item rows show avatar, level badge, nickname, role icon, rank and contribution score.
 * convertHeader sets hasManger when it binds the admin header. The member header and convert both
 * read that flag, so the admin header is expected to be bound first. Ranks are the layout position
 * minus headerCount, so the host sets headerCount through setHeaderCount to the number of rows
 * above the first ranked member.
 */
package find.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.nineton.elfinapp.R;
import com.bigkoo.ninetonbanner.util.DensityUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.utils.AppUtil;

import com.pelletia.library.api.CircleAdminBean;
import find.bean.MemberSection;

import java.util.List;
import java.util.Locale;

/**
 * 成员列表
 */
public class ActiveMemberAdapter extends BaseSectionQuickAdapter<MemberSection, BaseViewHolder> implements LoadMoreModule {

    //是否有管理员
    private boolean hasManger = false;
    /**
     * Rows above the first ranked member; subtracted from the layout position to get a 1-based
     * rank.
     */
    private int headerCount = 0;
    /**
     * Custom section titles; an empty value falls back to a default Chinese title, and mangerNick
     * is also the header text that marks the admin section.
     */
    private String memberNick, mangerNick;

    public ActiveMemberAdapter(List<MemberSection> data, String mangerNick, String memberNick) {
        super(R.layout.item_active_member_header, R.layout.item_active_circle_member, data);
        this.memberNick = memberNick;
        this.mangerNick = mangerNick;
        // Registers the tips icon so taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_tips);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, MemberSection item) {
        TextView header = helper.getView(R.id.tv_header);
        ImageView tipsImg = helper.getView(R.id.iv_tips);
        LogUtils.debug("dev", "position : " + helper.getAdapterPosition());
        // A section whose header text equals mangerNick is treated as the admin section; any other
        // header is the active-member section.
        if (mangerNick.equals(item.getHeader())) {
            LogUtils.debug("dev", "mangerNick position : " + helper.getAdapterPosition());
            // Once set, the flag stays true for this adapter and is read by later member headers
            // and by convert.
            hasManger = true;
            header.setText(TextUtils.isEmpty(mangerNick) ? "管理员" : mangerNick);
            AppUtil.setTextDrawable(R.drawable.ic_manger, 1, header);
        } else {
            LogUtils.debug("dev", "memberNick position : " + helper.getAdapterPosition());
            header.setText(TextUtils.isEmpty(memberNick) ? "活跃成员" : memberNick);
            int padding5 = DensityUtils.dp2px(getContext(), 5);
            // With an admin section above, the member header gets 24dp top padding and the tips
            // icon 29dp (24 plus its usual 5dp) so the two stay aligned.
            if (hasManger) {
                LogUtils.debug("dev", "hasManger");
                header.setPadding(0, DensityUtils.dp2px(getContext(), 24), 0, 0);
                tipsImg.setPadding(padding5, DensityUtils.dp2px(getContext(), 29), padding5, padding5);
            } else {
                LogUtils.debug("dev", "!hasManger");
                // Padding is reset explicitly because a recycled header view may still carry the
                // admin-above padding.
                header.setPadding(0, 0, 0, 0);
                tipsImg.setPadding(padding5, padding5, padding5, padding5);
            }
            AppUtil.setTextDrawable(R.drawable.ic_choose_label_hot_topic, 1, header);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberSection item) {
        CircleAdminBean bean = item.getAppInfo();
        if (bean != null) {
            ImageView headerImg = helper.getView(R.id.iv_header);
            // The left margin is reset to 0 first because a recycled row may carry the 10dp margin
            // that ranked members get below.
            ConstraintLayout.LayoutParams headerParams = (ConstraintLayout.LayoutParams) headerImg.getLayoutParams();
            headerParams.leftMargin = 0;
            headerImg.setLayoutParams(headerParams);
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                // Avatar paths become full URLs through getCircleDNS; without an avatar the
                // launcher icon is shown.
                String imgUrl = ImgClassSPUtils.getInstance().getCircleDNS(bean.getAvatar());
                ImageLoader.getInstance().loadCircleImage(imgUrl, R.mipmap.img_not_loggin, headerImg);
            } else {
                ImageLoader.getInstance().loadResourceImage(R.mipmap.ic_launcher, R.mipmap.img_not_loggin, headerImg);
            }
            // The level badge is loaded only when a level image path exists.
            if (bean.getLevel_rank() != null && !TextUtils.isEmpty(bean.getLevel_rank().getLevel_img())) {
                String levelImg = ImgClassSPUtils.getInstance().getCircleDNS(bean.getLevel_rank().getLevel_img());
                ImageLoader.getInstance().loadImage(levelImg, R.color.common_gray_bg, (ImageView) helper.getView(R.id.iv_level));
            }
            helper.setText(R.id.tv_nickname, TextUtils.isEmpty(bean.getNickname()) ? "匿名用户" : bean.getNickname());
            //前三名文字信息显示隐藏
            if (hasManger && helper.getAdapterPosition() == 1) {
                helper.setGone(R.id.top_info_group, false);
                helper.setGone(R.id.tv_rank_tips, true);
            } else {
                helper.setGone(R.id.top_info_group, true);
                helper.setGone(R.id.tv_rank_tips, true);
            }
            // Admin types 1 and 2 show a role icon instead of a rank; every other type is a ranked
            // member.
            if (bean.getAdmin_type() == 1) {
                helper.setImageResource(R.id.iv_member_type, R.drawable.ic_commander_icon);
                helper.setGone(R.id.iv_member_type, false);
                helper.setGone(R.id.rl_rank, true);
            } else if (bean.getAdmin_type() == 2) {
                helper.setImageResource(R.id.iv_member_type, R.drawable.ic_manger_icon);
                helper.setGone(R.id.iv_member_type, false);
                helper.setGone(R.id.rl_rank, true);
            } else {
                helper.setGone(R.id.iv_member_type, true);
                helper.setGone(R.id.rl_rank, false);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) headerImg.getLayoutParams();
                params.leftMargin = DensityUtils.dp2px(getContext(), 10);
                headerImg.setLayoutParams(params);
                // Rank is layout position minus headerCount: with headerCount 2, layout position 6
                // gives rank 4, shown as text, while ranks 1 to 3 get medal images.
                if (helper.getLayoutPosition() - headerCount > 3) {
                    helper.setGone(R.id.iv_rank, true);
                    helper.setGone(R.id.tv_rank, false);
                    helper.setText(R.id.tv_rank, (helper.getLayoutPosition() - headerCount) + "");
                } else if (helper.getLayoutPosition() - headerCount > 0) {
                    LogUtils.debug("dev", "helper.getLayoutPosition() - headerCount : " + (helper.getLayoutPosition() - headerCount)
                            + " headerCount : " + headerCount);
                    helper.setGone(R.id.iv_rank, false);
                    helper.setGone(R.id.tv_rank, true);
                    // Rank 1 also shows the top info group and the rank tip.
                    switch (helper.getLayoutPosition() - headerCount) {
                        case 1:
                            helper.setImageResource(R.id.iv_rank, R.drawable.ic_contribution_first);
                            helper.setGone(R.id.top_info_group, false);
                            helper.setGone(R.id.tv_rank_tips, false);
                            break;
                        case 2:
                            helper.setImageResource(R.id.iv_rank, R.drawable.ic_contribution_second);
                            break;
                        case 3:
                            helper.setImageResource(R.id.iv_rank, R.drawable.ic_contribution_third);
                            break;
                        default:
                            break;

                    }
                }
            }
            TextView contribution = helper.getView(R.id.tv_active_value);
            // Color and drawable are reset on every bind so a recycled row does not keep a high
            // scorer's highlighted style.
            contribution.setTextColor(Color.parseColor("#2B262F"));
            contribution.setCompoundDrawables(null, null, null, null);
            try {
                contribution.setText(String.format(Locale.CHINA, "%d", bean.getContribution()));
                // Only scores above 600 get the contribution icon and orange text; 600 itself
                // stays plain.
                if (bean.getContribution() > 600) {
                    AppUtil.setTextDrawable(R.mipmap.circle_contribution, 1, contribution);
                    contribution.setTextColor(Color.parseColor("#FFA52E"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If formatting or styling throws, the score is shown as 0.
                contribution.setText(String.format(Locale.CHINA, "%d", 0));
            }
        }
    }

    public int getHeaderCount() {
        return headerCount;
    }

    /**
     * Rows bound before this call compute their rank with the previous value.
     */
    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        LogUtils.debug("dev", "headerCount : " + headerCount);
    }
}
