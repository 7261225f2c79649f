/*
 * Renders each circle with title, description, member count with a label, a join-state badge and a
 * logo with 6dp rounded corners. The badge depends first on the viewer's admin role and then on
 * membership. Taps on the badge go to the library's child-click listener, so the host can act on
 * the join state.
 */
package find.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.box.corelibrary.utils.DensityUtil;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.utils.AppUtil;

import find.model.CircleInfoBean;

import java.util.Locale;

public class AllCircleAdapter extends BaseQuickAdapter<CircleInfoBean, BaseViewHolder> implements LoadMoreModule {
    public AllCircleAdapter() {
        // Passing null data starts the list empty until items are supplied.
        super(R.layout.item_all_circle, null);
        addChildClickViewIds(R.id.tv_circle_join_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleInfoBean circle) {
        // A missing title or description is set to an empty string, so a recycled row never shows
        // another circle's text.
        helper.setText(R.id.tv_circle_title, TextUtils.isEmpty(circle.getCircle_name()) ? "" : circle.getCircle_name())
                .setText(R.id.tv_circle_desc, TextUtils.isEmpty(circle.getCircle_desc()) ? "" : circle.getCircle_desc());
        int fensi = circle.getMember_num();
        String nickname = circle.getUser_nick();
        String fansiStr = AppUtil.getFormatNum(fensi);
        // The member count is shortened by AppUtil.getFormatNum and followed by the circle's
        // user_nick label, separated by one space.
        helper.setText(R.id.tv_circle_hot, String.format(Locale.CHINA, "%s %s", fansiStr, nickname));
        TextView followText = helper.getView(R.id.tv_circle_join_state);
        // Visibility is forced on for each row before the badge is styled.
        followText.setVisibility(View.VISIBLE);
        // Admin types 1 (owner) and 2 (admin) share the same pink bold badge and differ only in
        // text; membership is checked only for other types.
        if (circle.getAdmin_type() == 1) { //圈主
            followText.setBackgroundResource(R.drawable.shape_manger_bg);
            followText.setText("圈主");
            followText.setTypeface(Typeface.DEFAULT_BOLD);
            followText.setTextColor(getContext().getResources().getColor(R.color.font_color_FF7685));
        } else if (circle.getAdmin_type() == 2) {//管理员
            followText.setBackgroundResource(R.drawable.shape_manger_bg);
            followText.setText("管理员");
            followText.setTypeface(Typeface.DEFAULT_BOLD);
            followText.setTextColor(getContext().getResources().getColor(R.color.font_color_FF7685));
        } else {//不是圈子成员
            if (circle.getStatus_care() == 1) {//已经加入
                followText.setBackgroundResource(R.drawable.bg_solid_f2f2f2);
                followText.setText("已加入");
                followText.setTypeface(Typeface.DEFAULT);
                followText.setTextColor(getContext().getResources().getColor(R.color.font_color_999999));
            } else {//未加入
                // Non-members get an image-only badge, so the text is cleared.
                followText.setBackgroundResource(R.drawable.ic_circle_not_join);
                followText.setText("");
            }
        }
        ImageView circleImg = helper.getView(R.id.iv_circle_image);
        ImageLoader.getInstance().loadRoundedCornerImage(circle.getCircle_logo(), R.mipmap.img_not_loggin, circleImg, (int) DensityUtil.dp2px(6), RoundedCornersTransformation.CornerType.ALL);
    }
}
