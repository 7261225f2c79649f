/*
 * Lays out a seven-day check-in strip. The constructor takes the day entries and today's signed
 * flag from CheckInData, plus the count of days signed so far and the seventh-day gift image URL.
 * convert sizes each cell to a seventh of the free width and marks one cell as "今天" based on that
 * count and flag. It then picks the sign icon, coin text and connector lines by matching the
 * item's day text against the one_day to seven_day string resources.
 */
package cn.valmevik.welfareCom.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.welfareCom.model.CheckInBean;
import cn.valmevik.welfareCom.model.CheckInData;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemCheckInBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 每日签到Adapter
 */
public class WelfareCheckInAdapter extends BaseBindingQuickAdapter<CheckInBean> {
    private int mSignInDay;
    private boolean hasSign = false;
    private String sevenDayUrl = "";

    public WelfareCheckInAdapter(int layoutResId, int signInDay, String sevenDayUrl, @Nullable CheckInData data) {
        // A null CheckInData gives an empty list, and hasSign stays false.
        super(layoutResId,data == null?new ArrayList<CheckInBean>():data.getDatas());
        if (data != null){
            int isSign = data.getIsSign();
            // Only isSign equal to 1 counts as signed today.
            hasSign = isSign == 1;
        }
        this.mSignInDay = signInDay;
        this.sevenDayUrl = sevenDayUrl;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckInBean item) {
        ItemCheckInBinding binding = (ItemCheckInBinding) helper.getBinding();
        if (item == null) return;

        int recyclerWidth = DensityUtils.dp2px(getContext(), 70);
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        // Splits the screen width minus 70dp into seven equal cells, e.g. 1080px at density 3
        // gives (1080 - 210) / 7 = 124px.
        int itemWidth = (screenWidth - recyclerWidth) / 7;
        // This cast assumes layoutItem is the item's root view inside the RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.layoutItem.getLayoutParams();
        params.width = itemWidth;
        binding.layoutItem.setLayoutParams(params);

        String day = item.getDay();
        boolean hasSignIn = item.isHasSignIn();

        String oneDay = getContext().getResources().getString(R.string.one_day);
        String twoDay = getContext().getResources().getString(R.string.two_day);
        String threeDay = getContext().getResources().getString(R.string.three_day);
        String fourDay = getContext().getResources().getString(R.string.four_day);
        String fiveDay = getContext().getResources().getString(R.string.five_day);
        String sixDay = getContext().getResources().getString(R.string.six_day);
        String sevenDay = getContext().getResources().getString(R.string.seven_day);

        binding.tvDay.setText(day);

        // With no days signed, an unsigned first cell is today, and a signed seventh cell is today
        // as well.
        if (mSignInDay == 0) {
            if (helper.getAdapterPosition() == 0 && !hasSignIn) {
                //如果是第一天未签到，则显示"今天"
                binding.tvDay.setText("今天");
            } else if (helper.getAdapterPosition() == 6){
                //如果是第七天，且已签到，那么也显示"今天"
                if (hasSignIn){
                    binding.tvDay.setText("今天");
                }
            }
        } else {
            // With m days signed, e.g. m = 3, today is position 2 when already signed and position
            // 3 when not.
            if (mSignInDay - 1 == helper.getAdapterPosition() && hasSign){
                //今天已签到，那么最后签到的一天显示为"今天"
                binding.tvDay.setText("今天");
            }else if (mSignInDay == helper.getAdapterPosition() && !hasSign){
                //如果不是第一天，已签到了m天，当前即第m+1天没签到，那么也应该显示为"今天"
                binding.tvDay.setText("今天");
            }
        }

        // Each cell starts with "+N" coins; the text is cleared once that day is signed, and
        // always on day seven.
        binding.tvGold.setText(String.format(Locale.CHINA, "+%d", item.getGoldCount()));
        // The day label matched here is the item's own text, not "今天". A day that matches none of
        // the seven strings keeps the icon and lines left from the recycled view.
        if (oneDay.equals(day)) {
            binding.lineRight.setVisibility(View.VISIBLE);
            binding.lineLeft.setVisibility(View.GONE);
            if (hasSignIn) {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_has_sign);
                binding.tvGold.setText("");
            } else {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_not_sign);
            }
        } else if (twoDay.equals(day)) {
            setLineVisibility(binding);
            if (hasSignIn) {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_has_sign);
                binding.tvGold.setText("");
            } else {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_not_sign);
            }
        } else if (threeDay.equals(day)) {
            setLineVisibility(binding);
            if (hasSignIn) {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_has_sign);
                binding.tvGold.setText("");
            } else {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_not_sign);
            }
        } else if (fourDay.equals(day)) {
            setLineVisibility(binding);
            if (hasSignIn) {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_has_sign);
                binding.tvGold.setText("");
            } else {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_not_sign);
            }
        } else if (fiveDay.equals(day)) {
            setLineVisibility(binding);
            if (hasSignIn) {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_has_sign);
                binding.tvGold.setText("");
            } else {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_not_sign);
            }
        } else if (sixDay.equals(day)) {
            setLineVisibility(binding);
            if (hasSignIn) {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_has_sign);
                binding.tvGold.setText("");
            } else {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_not_sign);
            }
        } else if (sevenDay.equals(day)) {
            // The first cell hides its left line and the last its right, so connectors only run
            // between cells.
            binding.lineRight.setVisibility(View.GONE);
            binding.lineLeft.setVisibility(View.VISIBLE);
            if (hasSignIn) {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_has_sign);
                binding.tvGold.setText("");
                binding.ivSevenDayGift.setVisibility(View.GONE);
            } else {
                binding.ivSignState.setImageResource(R.drawable.ic_welfare_not_sign);
                // An unsigned day seven shows the gift image loaded from sevenDayUrl in place of
                // the coin text; once signed, the gift is hidden.
                binding.ivSevenDayGift.setVisibility(View.VISIBLE);
                binding.tvGold.setText("");
                ImageLoader.getInstance().loadImage(sevenDayUrl, R.color.common_gray_bg, binding.ivSevenDayGift);
            }
        }

    }

    private void setLineVisibility(ItemCheckInBinding binding) {
        binding.lineRight.setVisibility(View.VISIBLE);
        binding.lineLeft.setVisibility(View.VISIBLE);
    }
}
