/*
 * Binds each tool item into a choose-tool list row, loading its icon with Glide and deciding
 * whether the lock icon and its background overlay are shown. Only the keys 白边图, 宫格切图 and 心形切图 can
 * show the lock. Each of them is shown unlocked when its own flag in UnlockToolSp is set, and a
 * logged-in VIP user sees none of them locked. The review check runs last and hides the lock on
 * every row, whatever the earlier steps decided.
 */
package home.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemChooseToolBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import lordador.ui.adapter.BaseBindingQuickAdapter;
import lordador.utils.UnlockToolSp;

import home.model.ToolBean;

import java.util.List;

/**
 * 选择工具页面的适配器
 */

public class ChooseToolAdapter extends BaseBindingQuickAdapter<ToolBean> {

    public ChooseToolAdapter(int layoutResId, @Nullable List<ToolBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBean item) {
        // The binding is used only for the icon. The lock views are reached through
        // helper.getView.
        ItemChooseToolBinding binding = helper.<ItemChooseToolBinding>getBinding();
        UserInfoSPUtils spUtils = UserInfoSPUtils.getInstance();
        // Any key outside these three takes the else branch below, which hides both lock views.
        boolean isLock = "白边图".equals(item.getClik_key()) || "宫格切图".equals(item.getClik_key()) || "心形切图".equals(item.getClik_key());
        // Each flag needs both the matching key and its stored unlock state. For example, a 宫格切图
        // item whose cut flag is set gets isCutUnlocked true, while isWhiteUnlocked stays false
        // for it whatever the white flag holds.
        boolean isWhiteUnlocked = "白边图".equals(item.getClik_key()) && UnlockToolSp.getInstance().getWhiteUnlocked();
        boolean isCutUnlocked = "宫格切图".equals(item.getClik_key()) && UnlockToolSp.getInstance().getCutTuUnlocked();
        boolean isHeartUnlocked = "心形切图".equals(item.getClik_key()) && UnlockToolSp.getInstance().getHeartUnlocked();
        // 是否锁定
        if (isLock) {
            // 设置锁定与否的 UI
            if (isWhiteUnlocked && "白边图".equals(item.getClik_key())) {
                helper.getView(R.id.view_bg_item_choose_tool).setVisibility(View.GONE);
                helper.getView(R.id.iv_lock_item_choose_tool).setVisibility(View.GONE);
            } else if (isCutUnlocked && "宫格切图".equals(item.getClik_key())) {
                helper.getView(R.id.iv_lock_item_choose_tool).setVisibility(View.GONE);
                helper.getView(R.id.view_bg_item_choose_tool).setVisibility(View.GONE);
            } else if (isHeartUnlocked && "心形切图".equals(item.getClik_key())) {
                helper.getView(R.id.iv_lock_item_choose_tool).setVisibility(View.GONE);
                helper.getView(R.id.view_bg_item_choose_tool).setVisibility(View.GONE);
            } else {
                // Rows are recycled, so the locked state is set explicitly here rather than left
                // over from a previous item.
                helper.getView(R.id.view_bg_item_choose_tool).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_lock_item_choose_tool).setVisibility(View.VISIBLE);
            }
            // This runs after the per-tool flags, so a logged-in VIP hides the lock even when that
            // tool's own flag is unset. A user who is not logged in skips it.
            if (spUtils.isLogin()) {
                if (spUtils.IsVIP()) {
                    helper.getView(R.id.iv_lock_item_choose_tool).setVisibility(View.GONE);
                    helper.getView(R.id.view_bg_item_choose_tool).setVisibility(View.GONE);
                }
            }
        } else {
            helper.getView(R.id.view_bg_item_choose_tool).setVisibility(View.GONE);
            helper.getView(R.id.iv_lock_item_choose_tool).setVisibility(View.GONE);
        }

        // 当审核时, 不显示锁
        if (OnlineConfigSPUtils.getInstance().isReview()) {
            helper.getView(R.id.view_bg_item_choose_tool).setVisibility(View.GONE);
            helper.getView(R.id.iv_lock_item_choose_tool).setVisibility(View.GONE);
        }
        // The icon comes from the local resource id, not from a URL.
        Glide.with(getContext()).load(item.getResId()).into(binding.ivIcon);
    }
}
