/*
 * Renders invitation ranking rows: top spacing, a highlighted card for the current user, rank
 * text, avatar, nickname, a horizontal strip of level and honor icons, and the invite count. Every
 * bind builds a new MineHonorRankAdapter and layout manager for the nested icon list, so no icon
 * state carries over between recycled rows. Avatar taps are reported as child clicks.
 */
package com.valmevik.action.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.valmevik.mine.adapter.MineHonorRankAdapter;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmevik.action.bean.RankListBean;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.pelletia.library.api.HonorInfo;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class InvitationAdapter extends BaseQuickAdapter<RankListBean, BaseViewHolder>{
    private static final String TAG = InvitationAdapter.class.getSimpleName();

    public InvitationAdapter(@Nullable List<RankListBean> data) {
        super(R.layout.item_invitation_rank, data);
        // Registers the avatar for child clicks, so a child click listener set on this adapter
        // receives avatar taps.
        addChildClickViewIds(R.id.iv_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean item) {
        // Only the first row gets a 17dp top margin. Other rows reset it to 0 because a recycled
        // holder may still carry the first row's margin.
        if (helper.getAdapterPosition() == 0){
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = UIUtil.dip2px(getContext(),17);
            helper.itemView.setLayoutParams(layoutParams);
        }else {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 0;
            helper.itemView.setLayoutParams(layoutParams);
        }

        // The highlight applies only when the first row belongs to the logged-in user, with ids
        // compared as strings; the same user shown further down gets the plain white card.
        if (UserInfoSPUtils.getInstance().getUserId().equals(ChatRoomIdUtil.numberToString(item.getUser_id()))
                && helper.getAdapterPosition() == 0) {
            helper.getView(R.id.constraint_top_layout).setBackground(getContext().getResources().getDrawable(R.drawable.shape_invitation_self_bg));
            // A ranking of 0 on the user's own row hides the rank label instead of showing zero.
            if (item.getRanking() == 0) {
                helper.setVisible(R.id.tv_ranking, false);
            } else {
                helper.setText(R.id.tv_ranking, String.format(Locale.CHINA, "我的排名：%d", item.getRanking()));
                helper.setVisible(R.id.tv_ranking, true);
            }
        } else {
            helper.getView(R.id.constraint_top_layout).setBackground(getContext().getResources().getDrawable(R.drawable.shape_round5_white_bg));
            // Other rows always show rank text. Visibility is set back to true because a recycled
            // own row may have hidden it.
            helper.setText(R.id.tv_ranking, String.format(Locale.CHINA, "当前排名：%d", item.getRanking()));
            helper.setVisible(R.id.tv_ranking, true);
        }
        ImageLoader.getInstance().loadImage(
                ImgClassSPUtils.getInstance().getQQAvatarDNS(item.getPicurl()),
                R.mipmap.img_not_loggin,
                (ImageView) helper.getView(R.id.iv_avatar)
        );
        //昵称
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getNickname()) ? item.getNickname() : "匿名用户");
        //荣耀图标列表
        List<String> icons = new ArrayList<>();
        // Honor entries without an image are skipped, and the level image, if present, is inserted
        // at index 0. For example, honors a, empty, b with level L give L, a, b.
        for (HonorInfo honor : item.getHonors()) {
            if (!TextUtils.isEmpty(honor.getHonor_img())) {
                icons.add(honor.getHonor_img());
            }
        }
        if (item.getLevel() != null && !TextUtils.isEmpty(item.getLevel().getImg())) {
            icons.add(0, item.getLevel().getImg());
        }
        MineHonorRankAdapter mineHonorRankAdapter = new MineHonorRankAdapter(getContext(), icons);
        RecyclerView recyclerView = helper.getView(R.id.rv_honor_content);
        // Change animations are turned off on the nested list, which gets a new adapter on every
        // bind.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(mineHonorRankAdapter);

        helper.setText(R.id.tv_integral, String.format(Locale.CHINA, "邀请人数：%d", item.getCount()));
    }
}
