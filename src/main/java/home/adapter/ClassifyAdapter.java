/*
 * Binds the featured categories on the home page: label name, today's update count, total count
 * and a rounded cover image. A count of zero hides its text view. A non-zero count makes it
 * visible again, which matters because rows are recycled. LoadMoreModule marks the adapter for the
 * list library's load-more support.
 */
package home.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bigkoo.ninetonbanner.utils.DensityUtils;

import home.model.FeatureCategoriesBean;

import java.util.List;
import java.util.Locale;

/**
 * 主页精选的分类适配器
 */

public class ClassifyAdapter extends BaseQuickAdapter<FeatureCategoriesBean, BaseViewHolder> implements LoadMoreModule {
    public ClassifyAdapter(@Nullable List<FeatureCategoriesBean> data) {
        super(R.layout.item_classify, data);
    }

    /**
     * Counts are formatted with Locale.CHINA, so a daily_count of 12 becomes "今日更新：12". An empty
     * or null label name is shown as an empty string.
     */
    @Override
    protected void convert(BaseViewHolder helper, FeatureCategoriesBean item) {
        // 设置文字类
        helper.setText(R.id.tv_refresh_count, String.format(Locale.CHINA, "今日更新：%d", item.getDaily_count()))
                .setText(R.id.tv_label_name, TextUtils.isEmpty(item.getLabel_name()) ? "" : item.getLabel_name())
                .setText(R.id.tv_total_count, String.format(Locale.CHINA, "总计：%d", item.getTotal_count()));

        // 设置是否隐藏
        if (item.getDaily_count() == 0) {
            // The else branch restores visibility, so a row hidden for an earlier item reappears.
            helper.setGone(R.id.tv_refresh_count, true);
        } else {
            helper.setVisible(R.id.tv_refresh_count, true);
        }
        if (item.getTotal_count() == 0) {
            helper.setGone(R.id.tv_total_count, true);
        } else {
            helper.setVisible(R.id.tv_total_count, true);
        }

        // 加载图片
        String url = ImgClassSPUtils.getInstance().getCircleDNS(item.getCover());
        // The cover is first passed through getCircleDNS to build the URL. The cast requires the
        // layout view to be an AppCompatImageView.
        AppCompatImageView iv = (AppCompatImageView) helper.getView(R.id.iv_label_icon);
        // The image is drawn with 5dp rounded corners on all sides, with a gray background color
        // as the placeholder.
        ImageLoader.getInstance()
                .displayRoundedImage(url, R.color.common_gray_bg, iv, DensityUtils.dp2px(getContext(), 5.0F), RoundedCornersTransformation.CornerType.ALL);
    }
}
