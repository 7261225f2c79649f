/*
 * Shows the recommended-people list with load-more support. Each row gets a follow button, up to
 * three honor badges, an avatar with a VIP ring, a level icon and a nickname colored by VIP
 * status. convert calls setAttention, then setHonorImg, then loadAvatarImg, all on the same view
 * holder. Only the follow button is registered as a child click; the honor badges get their own
 * click listeners, which open MyTitleActivity.
 */
package find.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mine.main.mvp.ui.activity.MyTitleActivity;

import com.android.valmevik.lordador.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.pelletia.library.api.HonorInfo;

import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.imageloader.ImageLoader;

import find.bean.OneWeekRankBean;
import find.model.LevelBean;

import java.util.List;

/**
 * 推荐达人
 */
public class RecommendPeopleAdapter extends BaseQuickAdapter<OneWeekRankBean.RankingBean, BaseViewHolder>
        implements LoadMoreModule {

    public RecommendPeopleAdapter() {
        // The adapter starts with no data, so rows come from later calls that set or add data.
        super(R.layout.item_recommend_people, null);
        // Taps on the follow button go to the adapter's child-click listener, where the owning
        // screen does the follow action.
        addChildClickViewIds(R.id.iv_desc);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneWeekRankBean.RankingBean item) {

        setAttention(item, helper);
        setHonorImg(helper, item);

        // An isvip value of exactly 1 counts as VIP, and both the avatar ring and the name color
        // use this test.
        boolean vip = item.getIsvip() == 1;
        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        ImageView ivVip = (ImageView) helper.getView(R.id.iv_vip);
        TextView tvName = (TextView) helper.getView(R.id.tv_name);
        loadAvatarImg(vip, ivAvatar, item.getPicurl(), ivVip);

        //等级
        LevelBean level = item.getLevel();
        ImageView ivLevel = (ImageView) helper.getView(R.id.iv_level);
        // A null level hides the level icon with GONE, so it takes no space in the row.
        if (level != null) {
            ivLevel.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(level.getImg(), ivLevel);
        } else {
            ivLevel.setVisibility(View.GONE);
        }

        tvName.setText(TextUtils.isEmpty(item.getNickname()) ? "匿名用户" : item.getNickname());
        if (item.getIsvip() == 1) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.font_color_ffc432));
        } else {
            tvName.setTextColor(getContext().getResources().getColor(R.color.font_color_2B262F));
        }
    }

    /**
     * Loads the avatar with img_not_loggin as placeholder. A VIP user gets the ffc432 ring
     * background and a visible VIP badge, and everyone else gets a white ring with the badge
     * hidden.
     */
    private void loadAvatarImg(boolean vip, ImageView ivAvatar, String picUrl, ImageView ivVip) {
        ImageLoader.getInstance().loadPlaceholder(ImgClassSPUtils.getInstance()
                .getQQAvatarDNS(picUrl), R.mipmap.img_not_loggin, ivAvatar);
        if (vip) {
            ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivAvatar.setBackgroundResource(R.drawable.circle_stroke_white);
            ivVip.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the follow button when care_status is 1 or when the row is the signed-in user.
     * Otherwise it shows the follow icon.
     */
    private void setAttention(OneWeekRankBean.RankingBean bean, BaseViewHolder helper) {
        ImageView ivDesc = helper.getView(R.id.iv_desc);
        int care_status = bean.getCare_status();
        String userId = UserInfoSPUtils.getInstance().getUserId();
        int id = bean.getId();
        // The stored user id is a String and the row id is an int, so the id is turned into a
        // String before comparing; for example, a stored id of "42" hides the button on the row
        // whose id is 42.
        if (care_status == 1 || userId.equals(String.valueOf(id))) {
            ivDesc.setVisibility(View.GONE);
        } else {
            ivDesc.setVisibility(View.VISIBLE);
            ivDesc.setImageResource(R.drawable.ic_image_follow);
        }
    }

    /**
     * 设置勋章图像
     */
    private void setHonorImg(BaseViewHolder helper, final OneWeekRankBean.RankingBean item) {
        // A single listener is shared by all three badge views, and it opens MyTitleActivity with
        // this row's id, picurl and nickname.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTitleActivity.Launcher.start(getContext(), item.getId(),
                        item.getPicurl(), item.getNickname());
            }
        };
        ImageView ivHonor1 = (ImageView) helper.getView(R.id.iv_honor);
        ImageView ivHonor2 = (ImageView) helper.getView(R.id.iv_honor_1);
        ImageView ivHonor3 = (ImageView) helper.getView(R.id.iv_honor_2);
        ivHonor1.setOnClickListener(onClickListener);
        ivHonor2.setOnClickListener(onClickListener);
        ivHonor3.setOnClickListener(onClickListener);
        List<HonorInfo> honors = item.getHonors();
        if (honors != null && honors.size() > 0) {
            // One honor shows the first badge, two show the first two, and three or more take the
            // default branch, which shows only the first three. For example, with five honors,
            // entries 3 and 4 are ignored.
            switch (honors.size()) {
                case 1:
                    HonorInfo honor1 = honors.get(0);
                    ivHonor1.setVisibility(View.VISIBLE);
                    ivHonor2.setVisibility(View.GONE);
                    ivHonor3.setVisibility(View.GONE);
                    // A null entry keeps its badge view visible but starts no load for it.
                    if (honor1 != null)
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance()
                                .getCircleDNS(honor1.getHonor_img()), R.color.common_gray_bg, ivHonor1);
                    break;
                case 2:
                    HonorInfo honor11 = honors.get(0);
                    HonorInfo honor22 = honors.get(1);
                    ivHonor1.setVisibility(View.VISIBLE);
                    ivHonor2.setVisibility(View.VISIBLE);
                    ivHonor3.setVisibility(View.GONE);
                    if (honor11 != null)
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance()
                                .getCircleDNS(honor11.getHonor_img()), R.color.common_gray_bg, ivHonor1);
                    if (honor22 != null)
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance()
                                .getCircleDNS(honor22.getHonor_img()), R.color.common_gray_bg, ivHonor2);
                    break;
                default:
                    HonorInfo honor111 = honors.get(0);
                    HonorInfo honor222 = honors.get(1);
                    HonorInfo honor333 = honors.get(2);
                    ivHonor1.setVisibility(View.VISIBLE);
                    ivHonor2.setVisibility(View.VISIBLE);
                    ivHonor3.setVisibility(View.VISIBLE);
                    if (honor111 != null)
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance()
                                .getCircleDNS(honor111.getHonor_img()), R.color.common_gray_bg, ivHonor1);
                    if (honor222 != null)
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance()
                                .getCircleDNS(honor222.getHonor_img()), R.color.common_gray_bg, ivHonor2);
                    if (honor333 != null)
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance()
                                .getCircleDNS(honor333.getHonor_img()), R.color.common_gray_bg, ivHonor3);
                    break;
            }
        } else {
            // A null or empty honors list hides all three badges.
            ivHonor1.setVisibility(View.GONE);
            ivHonor2.setVisibility(View.GONE);
            ivHonor3.setVisibility(View.GONE);
        }
    }
}
