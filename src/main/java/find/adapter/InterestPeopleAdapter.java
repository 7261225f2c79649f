/*
 * Binds ranking entries into a list of user rows. Each row shows an avatar with a VIP ring, a
 * level icon, up to three honor badges, the nickname and a follow button. convert passes each item
 * to helpers for the follow button, the badges and the avatar, then sets the level icon and
 * nickname directly. Tapping any badge opens that user's title page.
 */
package find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import mine.main.mvp.ui.activity.MyTitleActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemInterestPeopleBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.pelletia.library.api.HonorInfo;

import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.bean.OneWeekRankBean;
import find.model.LevelBean;

import java.util.List;

public class InterestPeopleAdapter extends BaseBindingQuickAdapter<OneWeekRankBean.RankingBean> {

    public InterestPeopleAdapter() {
        super(R.layout.item_interest_people);
        // Registers iv_desc as a child-click target, so the base adapter's child-click listener
        // fires for it.
        addChildClickViewIds(R.id.iv_desc);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneWeekRankBean.RankingBean item) {
        ItemInterestPeopleBinding mDataBinding = (ItemInterestPeopleBinding) helper.getBinding();
        setAttention(mDataBinding, item, helper);
        setHonorImg(helper, item);
        loadAvatarImg(item.getIsvip() == 1, mDataBinding.ivAvatar, item.getPicurl(), mDataBinding.ivVipSign);
        LevelBean level = item.getLevel();
        ImageView viewById = helper.getView(R.id.iv_level);
        // With no level object, the icon is hidden so a recycled row does not keep an earlier
        // user's level.
        if (level != null) {
            viewById.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(level.getImg(), viewById);
        } else {
            viewById.setVisibility(View.GONE);
        }
        // An empty nickname shows the fixed label "匿名用户", and VIP users get the gold text color.
        mDataBinding.tvNickname.setText(TextUtils.isEmpty(item.getNickname()) ? "匿名用户" : item.getNickname());
        if (item.getIsvip() == 1) {
            mDataBinding.tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_ffc432));
        } else {
            mDataBinding.tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_2B262F));
        }
    }


    /**
     * 头像
     */
    private void loadAvatarImg(boolean isvip, ImageView mIvCommunityAvater, String picurl, ImageView mIvVipSign) {
        ImageLoader.getInstance().displayWithPlaceholder(ImgClassSPUtils.getInstance().getQQAvatarDNS(picurl), R.mipmap.img_not_loggin, mIvCommunityAvater);
        if (isvip) {
            // The non-VIP branch sets a white stroke instead of clearing the background, so every
            // avatar keeps a ring.
            mIvCommunityAvater.setBackgroundResource(R.drawable.circle_stroke_ffc432);
            mIvVipSign.setVisibility(View.VISIBLE);
        } else {
            mIvCommunityAvater.setBackgroundResource(R.drawable.circle_stroke_white);
            mIvVipSign.setVisibility(View.GONE);
        }
    }

    /**
     * 关注
     */
    private void setAttention(ItemInterestPeopleBinding mDataBinding, OneWeekRankBean.RankingBean item, BaseViewHolder helper) {
        // The follow button is hidden when care_status is 1 or when the post's user id equals the
        // logged-in user's id. A missing postinfo yields id 0, which then only matches a stored id
        // of "0".
        int careStatus = item.getCare_status();
        String SId = UserInfoSPUtils.getInstance().getUserId();
        OneWeekRankBean.RankingBean.PostInfoBean postinfo = item.getPostinfo();
        int user_id = postinfo != null ? postinfo.getUser_id() : 0;
        if (careStatus == 1 || SId.equals(String.valueOf(user_id))) {
            mDataBinding.ivFollow.setVisibility(View.GONE);
        } else {
            mDataBinding.ivFollow.setVisibility(View.VISIBLE);
            mDataBinding.ivFollow.setImageResource(R.drawable.ic_image_follow);
        }
    }

    private void setHonorImg(BaseViewHolder helper, OneWeekRankBean.RankingBean item) {

        // One listener serves all three badge views. It opens the honor page for this row's user,
        // passing the row user's id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTitleActivity.Launcher.start(getContext(), item.getId(), item.getPicurl(), item.getNickname());
            }
        };

        ImageView iv_honor = helper.getView(R.id.iv_honor);
        ImageView iv_honor_01 = helper.getView(R.id.iv_honor_1);
        ImageView iv_honor_02 = helper.getView(R.id.iv_honor_2);

        iv_honor.setOnClickListener(onClickListener);
        iv_honor_01.setOnClickListener(onClickListener);
        iv_honor_02.setOnClickListener(onClickListener);

        // A null or empty list hides all three badges. The switch below covers the counts 1 and 2
        // directly, and its default covers 3 or more.
        List<HonorInfo> honorList = item.getHonors();
        if (honorList != null && honorList.size() > 0) {

            HonorInfo honorInfo1 = null;
            HonorInfo honorInfo2 = null;
            HonorInfo honorInfo3 = null;
            switch (honorList.size()) {
                // Reached only for three or more honors, since the empty case is excluded above.
                // Only the first three are shown and any extra entries are ignored.
                default:
                    honorInfo1 = honorList.get(0);
                    honorInfo2 = honorList.get(1);
                    honorInfo3 = honorList.get(2);
                    iv_honor.setVisibility(View.VISIBLE);
                    iv_honor_01.setVisibility(View.VISIBLE);
                    iv_honor_02.setVisibility(View.VISIBLE);
                    // A null entry leaves its badge visible but without a new image, so it can
                    // still show a picture from a recycled row.
                    if (honorInfo1 != null)
                        ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo1.getHonor_img()), R.color.common_gray_bg, iv_honor);
                    if (honorInfo2 != null)
                        ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo2.getHonor_img()), R.color.common_gray_bg, iv_honor_01);
                    if (honorInfo3 != null)
                        ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo3.getHonor_img()), R.color.common_gray_bg, iv_honor_02);
                    break;

                // Exactly two honors fill the first two badges and hide the third.
                case 2:
                    honorInfo1 = honorList.get(0);
                    honorInfo2 = honorList.get(1);
                    iv_honor.setVisibility(View.VISIBLE);
                    iv_honor_01.setVisibility(View.VISIBLE);
                    iv_honor_02.setVisibility(View.GONE);
                    if (honorInfo1 != null)
                        ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo1.getHonor_img()), R.color.common_gray_bg, iv_honor);
                    if (honorInfo2 != null)
                        ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo2.getHonor_img()), R.color.common_gray_bg, iv_honor_01);
                    break;

                // A single honor uses only the first badge view.
                case 1:
                    honorInfo1 = honorList.get(0);
                    iv_honor.setVisibility(View.VISIBLE);
                    iv_honor_01.setVisibility(View.GONE);
                    iv_honor_02.setVisibility(View.GONE);
                    if (honorInfo1 != null)
                        ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo1.getHonor_img()), R.color.common_gray_bg, iv_honor);
                    break;
            }
        } else {
            iv_honor.setVisibility(View.GONE);
            iv_honor_01.setVisibility(View.GONE);
            iv_honor_02.setVisibility(View.GONE);
        }
    }

}
