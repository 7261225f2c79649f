/*
 * Binds posts into image cards. Each card has the author's avatar and nickname and a picture whose
 * aspect ratio comes from the post's own image size. convert picks one image per post, writes that
 * image's width-to-height ratio into the card's ConstraintLayout through a cloned ConstraintSet,
 * and then loads the avatar and picture through the circle URL transform.
 */
package find.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import find.bean.DynamicUserInfoBean;
import find.bean.PostInfoBean;

import java.util.List;
import java.util.Locale;

public class MapMakingAdapter extends BaseQuickAdapter<PostInfoBean, BaseViewHolder> {

    public MapMakingAdapter(int layoutResId, @Nullable List<PostInfoBean> data) {
        super(layoutResId, data);
        // Registers the avatar as a child-click target, so the base adapter's child-click listener
        // fires for it.
        addChildClickViewIds(R.id.iv_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostInfoBean item) {
        ConstraintLayout constraintLayout = helper.getView(R.id.constraintlayout_1);
        ImageView iv_post_img = helper.getView(R.id.iv_post_item);
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);

        int type = item.getType();
        // Type 3 posts use the preview image. Other posts use the first con_img entry, or an empty
        // string when the list is null or empty.
        String img = type == 3 ? item.getPreimg() : (item.getCon_img() != null && item.getCon_img().size() > 0) ? item.getCon_img().get(0) : "";
        int con_w = item.getImg_width();
        int con_h = item.getImg_height();
        // userinfo is dereferenced right away below, so each PostInfoBean must carry one.
        DynamicUserInfoBean userinfo = item.getUserinfo();

        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the layout's current constraints, so only the image ratio is changed when
        // applied.
        constraintSet.clone(constraintLayout);

        helper.setText(R.id.tv_name, userinfo.getNickname());
        String picurl = userinfo.getPicurl();
        ImageLoader.getInstance().displayWithPlaceholder(ImgClassSPUtils.getInstance().getCircleDNS(picurl), R.mipmap.img_not_loggin, iv_avatar);


        // Both dimensions must be nonzero to set a ratio. For example, 1080 by 1920 gives
        // "1080:1920". If either is 0, the ratio is cleared so a recycled row drops the previous
        // post's shape.
        if (con_w != 0 && con_h != 0) {
            constraintSet.setDimensionRatio(R.id.iv_post_item, String.format(Locale.CHINA, "%d:%d", con_w, con_h));
        } else {
            constraintSet.setDimensionRatio(R.id.iv_post_item, null);
        }
        // The edited ratio takes effect only once it is applied back to the layout.
        constraintSet.applyTo(constraintLayout);
        ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleDNS(img), R.color.common_gray_bg, iv_post_img);
    }
}
