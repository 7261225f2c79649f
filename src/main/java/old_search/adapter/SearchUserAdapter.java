/*
 * Builds user search result rows, each with a nickname, an ID, a circular avatar, VIP styling, a
 * level icon and up to three honor medals. The custom holder looks up every view once when a row
 * view is created. convert then fills those fields on every bind and hands the medals to
 * setHonorImg. Each optional view has its visibility set on every branch, so a recycled row does
 * not keep the previous user's shown or hidden state. Tapping any medal opens MyTitleActivity for
 * that row's user.
 */
package old_search.adapter;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import mine.main.mvp.ui.activity.MyTitleActivity;

import com.android.valmevik.lordador.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.pelletia.library.api.HonorInfo;

import talvilia.lib.utils.imageloader.ImageLoader;

import java.text.MessageFormat;
import java.util.List;

import old_search.entity.SearchUserEntity;

/**
 * 实现：搜索发现用户Adapter
 */
public class SearchUserAdapter extends BaseQuickAdapter<SearchUserEntity, SearchUserAdapter.SearchUserViewHolder> {

    /**
     * Applies a center crop to fill the square first, then a circle clip, so non-square avatars
     * come out as filled circles. One instance serves every row's Glide request.
     */
    private MultiTransformation<Bitmap> mlt = new MultiTransformation<>(
            new CenterCrop(),
            new CircleCrop());

    public SearchUserAdapter(@Nullable List<SearchUserEntity> data) {
        super(R.layout.item_search_user, data);
    }

    @Override
    protected void convert(SearchUserViewHolder helper, SearchUserEntity item) {
        // The nickname is parsed as HTML so highlight markup renders. The ID is passed as a
        // Spanned rather than a number, so MessageFormat does not add digit grouping: id 1024
        // shows as "ID:1024", not "ID:1,024".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.tvNickname.setText(Html.fromHtml(item.getNickname(), Html.FROM_HTML_MODE_COMPACT));
            helper.tvUserId.setText(MessageFormat.format("ID:{0}", Html.fromHtml(String.valueOf(item.getId()), Html.FROM_HTML_MODE_COMPACT)));
        } else {
            helper.tvNickname.setText(Html.fromHtml(item.getNickname()));
            helper.tvUserId.setText(MessageFormat.format("ID:{0}", Html.fromHtml(String.valueOf(item.getId()))));
        }
        // 头像
        if (item.getIsvip() == 1) {
            // Only isvip equal to 1 gets the gold ring and badge. Any other value, including 0,
            // gets the white ring and shows viewSpace where the badge would be.
            helper.ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
            helper.ivVip.setVisibility(View.VISIBLE);
            helper.viewSpace.setVisibility(View.GONE);
        } else {
            helper.ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffffff);
            helper.ivVip.setVisibility(View.GONE);
            helper.viewSpace.setVisibility(View.VISIBLE);
        }

        // Loads the URL that ImgClassSPUtils builds from picurl. The same image serves as
        // placeholder and error image, so a slow or failed load shows the not-logged-in picture
        // inside the circular crop.
        Glide.with(getContext())
                .load(ImgClassSPUtils.getInstance().getQQAvatarDNS(item.getPicurl()))
                .apply(RequestOptions.bitmapTransform(mlt).placeholder(R.mipmap.img_not_loggin).error(R.mipmap.img_not_loggin))
                .into(helper.ivAvatar);

        // 等级
        if (item.getLevel() != null) {
            // A level whose image is null or empty hides the icon, just as a null level does.
            if (TextUtils.isEmpty(item.getLevel().getImg())) {
                helper.ivLevel.setVisibility(View.GONE);
            } else {
                helper.ivLevel.setVisibility(View.VISIBLE);
                // A non-empty level image is resolved through getZoneDns before Glide loads it.
                Glide.with(getContext())
                        .load(ImgClassSPUtils.getInstance().getZoneDns(item.getLevel().getImg()))
                        .into(helper.ivLevel);
            }
        } else {
            helper.ivLevel.setVisibility(View.GONE);
        }

        // 荣誉勋章
        setHonorImg(helper, item);
    }

    /**
     * 设置用户的荣誉勋章
     *
     * @param holder holder
     * @param item   当前用户
     */
    private void setHonorImg(SearchUserViewHolder holder, SearchUserEntity item) {
        // One listener is shared by the three medal views. It captures this row's item, so it is
        // rebuilt and reattached on every bind, and it passes the user's id, picurl and nickname
        // to the launcher.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTitleActivity.Launcher.start(getContext(), item.getId(), item.getPicurl(), item.getNickname());
            }
        };

        ImageView imageView = holder.ivHonor;
        ImageView imageView1 = holder.ivHonor1;
        ImageView imageView2 = holder.ivHonor2;

        imageView.setOnClickListener(listener);
        imageView1.setOnClickListener(listener);
        imageView2.setOnClickListener(listener);

        List<HonorInfo> list = item.getHonors();
        if (list != null && list.size() > 0) {
            // The list size picks how many medal slots show. One honor shows the first slot, two
            // show the first two, and three or more show all three and ignore the rest. For
            // example, five honors fill the slots with honors 0, 1 and 2.
            switch (list.size()) {
                case 1:
                    HonorInfo honorInfo = list.get(0);
                    imageView.setVisibility(View.VISIBLE);
                    imageView1.setVisibility(View.GONE);
                    imageView2.setVisibility(View.GONE);
                    // A null entry skips only the image load; the slot's visibility was already
                    // set just above.
                    if (honorInfo != null) {
                        // Medal images go through getCircleDNS and load with ImageLoader, passing
                        // common_gray_bg as the resource argument.
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getCircleDNS(honorInfo.getHonor_img()), R.color.common_gray_bg, imageView);
                    }
                    break;
                case 2:
                    HonorInfo firstHonorInfo = list.get(0);
                    HonorInfo secondHonorInfo = list.get(1);

                    imageView.setVisibility(View.VISIBLE);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.GONE);
                    if (firstHonorInfo != null) {
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getCircleDNS(firstHonorInfo.getHonor_img()), R.color.common_gray_bg, imageView);
                    }
                    if (secondHonorInfo != null) {
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getCircleDNS(secondHonorInfo.getHonor_img()), R.color.common_gray_bg, imageView1);
                    }
                    break;
                default:
                    // The default branch is reached only with three or more entries, because the
                    // empty case is excluded above, so get(2) is in range.
                    HonorInfo firstHonorInfo2 = list.get(0);
                    HonorInfo secondHonorInfo2 = list.get(1);
                    HonorInfo threeHonorInfo2 = list.get(2);

                    imageView.setVisibility(View.VISIBLE);
                    imageView1.setVisibility(View.VISIBLE);
                    imageView2.setVisibility(View.VISIBLE);
                    if (firstHonorInfo2 != null) {
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getCircleDNS(firstHonorInfo2.getHonor_img()), R.color.common_gray_bg, imageView);
                    }
                    if (secondHonorInfo2 != null) {
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getCircleDNS(secondHonorInfo2.getHonor_img()), R.color.common_gray_bg, imageView1);
                    }
                    if (threeHonorInfo2 != null) {
                        ImageLoader.getInstance().load(ImgClassSPUtils.getInstance().getCircleDNS(threeHonorInfo2.getHonor_img()), R.color.common_gray_bg, imageView2);
                    }
                    break;
            }
        } else {
            // A missing or empty honor list hides all three medal slots.
            imageView.setVisibility(View.GONE);
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
        }
    }

    /**
     * Caches each row's views as fields so convert avoids repeated findViewById. ivHonor, ivHonor1
     * and ivHonor2 are the medal slots, filled left to right.
     */
    class SearchUserViewHolder extends BaseViewHolder {
        ImageView ivAvatar;
        ImageView ivVip;
        TextView tvNickname;
        TextView tvUserId;
        ImageView ivLevel;
        ImageView ivHonor, ivHonor1, ivHonor2;
        View viewSpace;

        SearchUserViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            ivVip = view.findViewById(R.id.iv_vip);
            tvNickname = view.findViewById(R.id.tv_nickname);
            tvUserId = view.findViewById(R.id.tv_user_id);
            ivLevel = view.findViewById(R.id.iv_level);
            ivHonor = view.findViewById(R.id.iv_honor);
            ivHonor1 = view.findViewById(R.id.iv_honor_1);
            ivHonor2 = view.findViewById(R.id.iv_honor_2);
            viewSpace = view.findViewById(R.id.view_space);
        }
    }
}
