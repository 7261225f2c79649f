/*
 * Binds the rows of a weekly ranking list. Each row gets a rank marker from its position, where
 * the first three rows use special backgrounds and images from the list given to setRankList. It
 * also gets a nickname colored by VIP status, a level icon, up to three honor images that open the
 * user's titles page, and up to three post images that open the user's home page. The avatar gets
 * a VIP ring, and a right-hand area depends on mType: type 5 shows a follow button, and other
 * types show the row's rank text and icon. The rank image list is read on every bind, so it must
 * be set before rows bind to appear.
 */
package find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import lordador.analytics.EventTracker;
import mine.main.mvp.ui.activity.MyTitleActivity;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemOneWeekRankBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.AppContextHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.pelletia.library.api.HonorInfo;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.belviria.widget.postgrid.NineGridImageView;
import com.belviria.widget.postgrid.NineGridImageViewAdapter;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.bean.OneWeekRankBean;
import find.model.LevelBean;
import com.pelletia.library.arouter.RouterHelper;

import java.util.List;
import java.util.Locale;

public class OneWeekFunListAdapter extends BaseBindingQuickAdapter<OneWeekRankBean.RankingBean> {
    /**
     * Type 5 switches the right-hand area to the follow button; any other value shows the rank
     * info.
     */
    private int mType;
    /**
     * Passed to EventTracker.reportRankImageClick when a post image is tapped.
     */
    private String mWallName;
    private final MultiTransformation<Bitmap> mMultiTransformation;

    public OneWeekFunListAdapter(int type, String wallName,int layoutResId, @Nullable List<OneWeekRankBean.RankingBean> data) {
        super(layoutResId, data);
        this.mType = type;
        this.mWallName = wallName;
        // Built once and shared by every row's image grid: the CenterCrop step, then 3dp rounded corners.
        mMultiTransformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtils.dp2pxInt(AppContextHolder.getContext(), 3), 0, RoundedCornersTransformation.CornerType.ALL));
        // Taps on iv_follow go to the child-click listener, so the screen that owns this adapter
        // handles following.
        addChildClickViewIds(R.id.iv_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneWeekRankBean.RankingBean item) {
        // The rank comes from the row's adapter position, not from the item. Position 0 is first
        // place, and position 7 shows the number "8".
        int adapterPosition = helper.getAdapterPosition();
        ItemOneWeekRankBinding binding = (ItemOneWeekRankBinding) helper.getBinding();
        switch (adapterPosition) {
            case 0:
                binding.layoutItem.setBackground(getContext().getResources().getDrawable(R.drawable.bg_one_week_list_first));
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.GONE);

                // If rankimg is null or has no entry for this position, ivRank is still shown but
                // no image is loaded into it.
                if (rankimg != null && rankimg.size() > 0) {
                    String img = rankimg.get(0);
                    ImageLoader.getInstance().load(img, binding.ivRank);
                }

                break;
            case 1:
                binding.layoutItem.setBackground(getContext().getResources().getDrawable(R.drawable.bg_one_week_list_second));
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.GONE);

                if (rankimg != null && rankimg.size() > 1) {
                    String img = rankimg.get(1);
                    ImageLoader.getInstance().load(img, binding.ivRank);
                }
                break;
            case 2:
                // Position 2 loads its rank image before setting the background; the result is the
                // same as positions 0 and 1.
                if (rankimg != null && rankimg.size() > 2) {
                    String img = rankimg.get(2);
                    ImageLoader.getInstance().load(img, binding.ivRank);
                }
                binding.layoutItem.setBackground(getContext().getResources().getDrawable(R.drawable.bg_one_week_list_third));
                binding.ivRank.setVisibility(View.VISIBLE);
                binding.tvRank.setVisibility(View.GONE);
                break;
            default:
                // Resetting to white and hiding ivRank matters because recycled top-three rows
                // carry their colored background and medal into lower positions.
                binding.layoutItem.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                binding.ivRank.setVisibility(View.GONE);
                binding.tvRank.setVisibility(View.VISIBLE);
                binding.tvRank.setText(String.format(Locale.CHINA, "%d", adapterPosition + 1));
                break;
        }

        binding.tvNickname.setText(TextUtils.isEmpty(item.getNickname()) ? "匿名用户" : item.getNickname());
        // Only isvip 1 gets the gold nickname; any other value uses the default color.
        if (item.getIsvip() == 1) {
            binding.tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_ffc432));
        } else {
            binding.tvNickname.setTextColor(getContext().getResources().getColor(R.color.font_color_2B262F));
        }

        // 等级
        LevelBean level = item.getLevel();
        // A missing level hides the icon instead of leaving a recycled row's previous icon
        // visible.
        ImageView mIvLevel = helper.getView(R.id.iv_level);
        if (level != null) {
            mIvLevel.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(level.getImg(), mIvLevel);
        } else {
            mIvLevel.setVisibility(View.GONE);
        }

        setHonorImg(helper, item);
        bindImage3(helper, item);
        loadAvatarImg(item.getIsvip() == 1, binding.ivAvatar, item.getPicurl(), binding.ivVip);
        setRightRankDesc(helper, binding, item);
    }

    /**
     * The helper parameter is not used; every view is reached through the binding.
     */
    private void setRightRankDesc(BaseViewHolder helper,
                                  ItemOneWeekRankBinding binding, OneWeekRankBean.RankingBean item) {
        if (mType == 5) {
            binding.tvRankInfo.setVisibility(View.GONE);
            binding.ivRankImg.setVisibility(View.GONE);
            // Type 5 removes the rank-info background so that only the follow button is left in
            // that area.
            binding.layoutRankInfo.setBackground(null);

            int care_status = item.getCare_status();
            String userId = UserInfoSPUtils.getInstance().getUserId();
            OneWeekRankBean.RankingBean.PostInfoBean postinfo = item.getPostinfo();
            // Without postinfo the author id becomes 0, so the comparison below is against "0".
            int postUserId = postinfo != null ? postinfo.getUser_id() : 0;

            // Follow shows only when care_status is not 1 and the current user is not the post
            // author. Example: care_status 0, user "12", author 12 hides the button.
            if (care_status != 1 && !userId.equals(String.valueOf(postUserId))) {
                binding.ivFollow.setVisibility(View.VISIBLE);
                binding.ivFollow.setImageResource(R.drawable.ic_image_follow);
            } else {
                binding.ivFollow.setVisibility(View.GONE);
            }
        } else {
            binding.tvRankInfo.setVisibility(View.VISIBLE);
            binding.ivRankImg.setVisibility(View.VISIBLE);
            binding.layoutRankInfo.setBackground(getContext().getResources().getDrawable(R.drawable.bg_rank_fff4f5));

            // This local rankimg is the row's own icon string, and within this branch it hides the
            // rankimg list field used for the top three.
            String rankimg = item.getRankimg();
            String rankinfo = item.getRankinfo();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivRankImg.getLayoutParams();
            // The rank icon is forced to a 12dp square (converted to pixels) by editing its
            // existing ConstraintLayout params.
            layoutParams.height = layoutParams.width = DensityUtils.dp2pxInt(getContext(), 12);
            ImageLoader.getInstance().load(rankimg, binding.ivRankImg);
            binding.tvRankInfo.setText(rankinfo);
        }
    }

    /**
     * Shows up to three honor images. Tapping any of them opens the titles page (MyTitleActivity)
     * of this row's user.
     */
    private void setHonorImg(BaseViewHolder helper, OneWeekRankBean.RankingBean item) {
        // 勋章点击事件
        View.OnClickListener honorOnClickListener = new View.OnClickListener() {
            // The listener is created on each bind and captures this row's item, so a recycled
            // view opens the page of the user it currently shows.
            @Override
            public void onClick(View v) {
                MyTitleActivity.Launcher.start(getContext(),
                        item.getId(),
                        item.getPicurl(),
                        item.getNickname());
            }
        };

        ImageView honor = helper.getView(R.id.iv_honor);
        ImageView honor1 = helper.getView(R.id.iv_honor_1);
        ImageView honor2 = helper.getView(R.id.iv_honor_2);
        // All three honor views get the listener even when some are hidden below.
        honor.setOnClickListener(honorOnClickListener);
        honor1.setOnClickListener(honorOnClickListener);
        honor2.setOnClickListener(honorOnClickListener);

        List<HonorInfo> honors = item.getHonors();
        // A null or empty honor list hides all three views.
        if (honors != null && honors.size() > 0) {
            int size = honors.size();
            // Size 1 shows one view, size 2 shows two, and any larger size shows the first three.
            // Example: five honors show indexes 0 to 2 and the rest are ignored.
            switch (size) {
                case 1:
                    HonorInfo honorInfo = honors.get(0);
                    honor.setVisibility(View.VISIBLE);
                    honor1.setVisibility(View.GONE);
                    honor2.setVisibility(View.GONE);

                    // A null entry leaves its view visible, but no image is loaded into it.
                    if (honorInfo != null) {
                        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo.getHonor_img()), R.color.common_gray_bg, honor);
                    }
                    break;
                case 2:
                    HonorInfo honorInfo1 = honors.get(0);
                    HonorInfo honorInfo2 = honors.get(1);

                    honor.setVisibility(View.VISIBLE);
                    honor1.setVisibility(View.VISIBLE);
                    honor2.setVisibility(View.GONE);

                    if (honorInfo1 != null) {
                        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo1.getHonor_img()), R.color.common_gray_bg, honor);
                    }

                    if (honorInfo2 != null) {
                        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo2.getHonor_img()), R.color.common_gray_bg, honor1);
                    }
                    break;
                default:
                    HonorInfo honorInfo3 = honors.get(0);
                    HonorInfo honorInfo4 = honors.get(1);
                    HonorInfo honorInfo5 = honors.get(2);

                    honor.setVisibility(View.VISIBLE);
                    honor1.setVisibility(View.VISIBLE);
                    honor2.setVisibility(View.VISIBLE);

                    if (honorInfo3 != null) {
                        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo3.getHonor_img()), R.color.common_gray_bg, honor);
                    }

                    if (honorInfo4 != null) {
                        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo4.getHonor_img()), R.color.common_gray_bg, honor1);
                    }

                    if (honorInfo5 != null) {
                        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo5.getHonor_img()), R.color.common_gray_bg, honor2);
                    }
                    break;
            }
        } else {
            honor.setVisibility(View.GONE);
            honor1.setVisibility(View.GONE);
            honor2.setVisibility(View.GONE);
        }
    }

    private void loadAvatarImg(boolean isVip, ImageView imageView,
                               String Avatar, ImageView memberIcon) {
        // The avatar goes through getQQAvatarDNS, unlike honors and post images, which use the
        // circle hosts.
        ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getQQAvatarDNS(Avatar),
                R.mipmap.img_not_loggin, imageView);
        // A VIP gets the gold ring and the VIP badge; any other user gets a white ring with the
        // badge hidden.
        if (isVip) {
            imageView.setBackgroundResource(R.drawable.circle_stroke_ffc432);
            memberIcon.setVisibility(View.VISIBLE);
        } else {
            imageView.setBackgroundResource(R.drawable.circle_stroke_white);
            memberIcon.setVisibility(View.GONE);
        }
    }

    // 绑定图片
    private void bindImage3(BaseViewHolder helper, OneWeekRankBean.RankingBean item) {
        OneWeekRankBean.RankingBean.PostInfoBean postinfo = item.getPostinfo();
        NineGridImageView nineGridImageView = helper.getView(R.id.nine_grid);

        // Without postinfo the grid is hidden.
        if (postinfo != null) {
            // An empty or null image list also hides the grid.
            List<String> con_img = postinfo.getCon_img();

            if (con_img != null && con_img.size() > 0) {
                List<String> mList;
                // subList is a view of the first three URLs, so the grid never shows more than
                // three. Example: five images show indexes 0 to 2.
                if (con_img.size() > 3) {
                    mList = con_img.subList(0, 3);
                } else {
                    mList = con_img;
                }
                nineGridImageView.setVisibility(View.VISIBLE);

                // A new grid adapter is made on every bind so that its click handler captures this
                // row's item. All of them share the same mMultiTransformation.
                nineGridImageView.setAdapter(new NineGridImageViewAdapter<String>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, String url) {
                        String mQQImageUrl = ImgClassSPUtils.getInstance().getCircleThumbDNS(url);
                        ImageLoader.getInstance().loadWithOptions(mQQImageUrl, imageView,
                                RequestOptions.bitmapTransform(mMultiTransformation).placeholder(R.color.common_gray_bg));
                    }

                    @Override
                    protected void onItemImageClick(Context context, ImageView imageView, int index, List<String> list) {
                        // Navigation happens only for a positive user id; an id of 0 or less does
                        // nothing beyond the base handling.
                        super.onItemImageClick(context, imageView, index, list);
                        int id = item.getId();
                        if (id > 0) {
                            RouterHelper.INSTANCE.showUserHomePage(id);

                            EventTracker.reportRankImageClick(mWallName);
                        }
                    }
                });
                nineGridImageView.setImagesData(mList);
            } else {
                nineGridImageView.setVisibility(View.GONE);
            }
        } else {
            nineGridImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Medal images for positions 0, 1 and 2, indexed by position. It is read during binding only.
     */
    private List<String> rankimg;

    /**
     * Only stores the list; rows that are already bound keep their medal images until they are
     * bound again.
     */
    public void setRankList(List<String> rankimg) {
        this.rankimg = rankimg;
    }
}
