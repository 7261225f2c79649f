/*
 * Binds TopicAwardResult rows for a winner list through data binding. Each row shows a nickname
 * and an avatar with a not-logged-in placeholder. The first row is marked as the user's own when
 * its id matches the stored user id.
 */
package find.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemCircleWinnerBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import find.bean.TopicAwardResult;

import java.util.List;

public class CircleWinnerListAdapter extends BaseBindingQuickAdapter<TopicAwardResult> {
    public CircleWinnerListAdapter(int layoutResId, @Nullable List<TopicAwardResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicAwardResult datas) {
        ItemCircleWinnerBinding dataBinding = (ItemCircleWinnerBinding) helper.getBinding();
        // The mine marker can appear only on position 0, and only when a non-empty stored user id
        // equals the row's id. Any other row hides it.
        if ((helper.getLayoutPosition() == 0) && UserInfoSPUtils.getInstance().getUserId() != null && !TextUtils.isEmpty(UserInfoSPUtils.getInstance().getUserId()) && UserInfoSPUtils.getInstance().getUserId().equals(datas.getId())) {
            dataBinding.viewMine.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the marker keeps its space and rows line up whether
            // or not it is shown.
            dataBinding.viewMine.setVisibility(View.INVISIBLE);
        }

        if (datas.getPicurl().startsWith("http")) {
            ImageLoader.getInstance().loadAvatar(datas.getPicurl(), R.mipmap.img_not_loggin, dataBinding.ivAvatar);
        } else {
            ImageLoader.getInstance().loadAvatar(ImgClassSPUtils.getInstance().getCircleDNS(datas.getPicurl()), R.mipmap.img_not_loggin, dataBinding.ivAvatar);
        }

        dataBinding.tvNickname.setText(datas.getNickname());
    }
}
