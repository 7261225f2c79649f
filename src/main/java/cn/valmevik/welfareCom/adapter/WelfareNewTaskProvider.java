/*
 * Binds NewComerWelfareBean rows into the same item layout as the daily tasks. Id 32 shows the
 * task tag and id 31 the badge; both are hidden for other ids because views are recycled. The icon
 * loads through Glide, the button shows btnname or, once is_complate is 1, btnname_com on the
 * lighter background, and clicks go to the listener.
 */
package cn.valmevik.welfareCom.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.valmevik.welfareCom.model.NewComerWelfareBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemWelfareContentBinding;
import com.bumptech.glide.Glide;

import talvilia.lib.widget.holder.BindingViewHolder;
import talvilia.lib.wiget.multype.ItemProvider;

/**
 * 新手任务
 */
public class WelfareNewTaskProvider extends ItemProvider<NewComerWelfareBean> {
    private OnItemChildClickListener mListener;

    @Override
    public void onBindViewHolder(final BindingViewHolder helper, final NewComerWelfareBean bean) {
        // A null bean leaves the recycled row exactly as it was last bound.
        if (bean == null) return;
        String icon = bean.getIcon();
        String name = bean.getName();
        String desc = bean.getDesc();
        String btnname = bean.getBtnname();
        String btnname_com = bean.getBtnname_com();
        int is_complate = bean.getIs_complate();
        ItemWelfareContentBinding binding = (ItemWelfareContentBinding)helper.getBinding();
        if (bean.getId() == 32){
            binding.taskTag.setVisibility(View.VISIBLE);
        }else{
            binding.taskTag.setVisibility(View.GONE);
        }
        if (bean.getId() == 31){
            binding.taskBadge.setVisibility(View.VISIBLE);
        }else{
            binding.taskBadge.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(icon).into(binding.ivIcon);
        binding.tvName.setText(name);
        binding.tvDesc.setText(desc);
        // Default button text, replaced below when the task is complete.
        binding.tvAction.setText(btnname);
        if (is_complate == 1) {
            Drawable btn_bg = mContext.getResources().getDrawable(R.drawable.shape_round_rect_solid_stroke_shallow_yellow);
            binding.tvAction.setBackground(btn_bg);
            binding.tvAction.setText(btnname_com);
            binding.tvAction.setTextColor(Color.parseColor("#FFFFFFFF"));

        } else {
            Drawable btn_bg = mContext.getResources().getDrawable(R.drawable.shape_round_rect_solid_stroke_yellow);
            binding.tvAction.setBackground(btn_bg);
            binding.tvAction.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemChildClick(bean, view, helper.getLayoutPosition());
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
        void onItemChildClick(NewComerWelfareBean data, View child, int position);
    }

    public void setChildClickListener(OnItemChildClickListener mListener) {
        this.mListener = mListener;
    }
}
