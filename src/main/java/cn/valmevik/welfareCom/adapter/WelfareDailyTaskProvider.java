/*
 * Binds WelfareTaskBean rows in a multi-type list. Task id 30 gets a red name and button with no
 * progress. Other tasks show "(done/total)" with a style that depends on is_complate. Task id 27
 * also stores its adapter position and, while its next timestamp is still ahead, disables the
 * button and shows a minutes:seconds countdown. Button clicks go to the listener set through
 * setChildClickListener.
 */
package cn.valmevik.welfareCom.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.valmevik.welfareCom.model.WelfareTaskBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemWelfareContentBinding;

import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 每日任务
 */
public class WelfareDailyTaskProvider extends ItemProvider<WelfareTaskBean> {
    private OnItemChildClickListener mListener;
    /**
     * Stays -1 until a task with id 27 is bound, then holds that row's last bound position so the
     * caller can refresh it.
     */
    private int seeAdPosition = -1;
    @Override
    public void onBindViewHolder(final BindingViewHolder helper, final WelfareTaskBean welfareTaskBean) {
        ItemWelfareContentBinding binding = (ItemWelfareContentBinding)helper.getBinding();
        String icon = welfareTaskBean.getIcon();
        final int is_complate = welfareTaskBean.getIs_complate();
        String btnname = welfareTaskBean.getBtnname();
        String btnname_com = welfareTaskBean.getBtnname_com();
        int complate_num = welfareTaskBean.getComplate_num();
        int num = welfareTaskBean.getNum();
        String desc = welfareTaskBean.getDesc();
        String name = welfareTaskBean.getName();

        ImageLoader.getInstance().loadImage(icon, R.drawable.ic_invite_friend, binding.ivIcon);
        binding.tvDesc.setText(desc);
        if (welfareTaskBean.getId() == 30) {
            binding.tvName.setText(String.format(Locale.CHINA, "%s", name));
            binding.tvName.setTextColor(mContext.getResources().getColor(R.color.font_color_FF7685));
            Drawable btn_bg = mContext.getResources().getDrawable(R.drawable.btn_theme_red_40);
            binding.tvAction.setBackground(btn_bg);
            binding.tvAction.setText(btnname);
            binding.tvAction.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            if (is_complate == 1) {
                // A completed task shows its progress and btnname_com on the lighter yellow
                // background, e.g. "name (3/3)".
                binding.tvName.setText(String.format(Locale.CHINA, "%s (%d/%d)", name, complate_num, num));
                binding.tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                Drawable btn_bg = mContext.getResources().getDrawable(R.drawable.shape_round_rect_solid_stroke_shallow_yellow);
                binding.tvAction.setBackground(btn_bg);
                binding.tvAction.setText(btnname_com);
                binding.tvAction.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                Drawable btn_bg = mContext.getResources().getDrawable(R.drawable.shape_round_rect_solid_stroke_yellow);
                binding.tvName.setText(String.format(Locale.CHINA, "%s (%d/%d)", name, complate_num, num));
                binding.tvName.setTextColor(mContext.getResources().getColor(R.color.black));
                binding.tvAction.setBackground(btn_bg);
                binding.tvAction.setText(btnname);
                binding.tvAction.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
        }
        // Rows are recycled, so the button is enabled again on every bind before any countdown
        // disables it.
        binding.tvAction.setEnabled(true);
        //看广告
        if (welfareTaskBean.getId()==27){
            seeAdPosition =  helper.getAdapterPosition();
            // next_timestamp is compared in seconds, so the current time is divided down from
            // milliseconds.
            if (welfareTaskBean.getNext_timestamp() > (System.currentTimeMillis() / 1000)){
                binding.tvAction.setEnabled(false);
                long remaining = welfareTaskBean.getNext_timestamp() - (System.currentTimeMillis() / 1000);
                // Shows minutes and seconds left, e.g. 125 seconds gives "02:05"; 6000 seconds
                // gives "100:00".
                binding.tvAction.setText(String.format(Locale.CHINA, "%02d:%02d", remaining / 60, remaining % 60));
            }else{
                binding.tvAction.setEnabled(true);
                binding.tvAction.setText(is_complate==1?btnname_com:btnname);
            }
        }
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    // The position is read when clicked rather than when bound, so it stays right
                    // after rows move.
                    mListener.onItemChildClick(welfareTaskBean, view, helper.getLayoutPosition());
                }
            }
        });


    }

    @Override
    public void init() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_welfare_content;
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(WelfareTaskBean data, View child, int position);
    }

    public void setChildClickListener(OnItemChildClickListener mListener) {
        this.mListener = mListener;
    }

    public int getSeeAdPosition() {
        return seeAdPosition;
    }
}
