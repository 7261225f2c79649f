/*
 * Renders help-center category cards, each with a rounded left image and a nested vertical list of
 * at most five questions. Every bind builds a fresh question adapter, wires its click handler to
 * route by jump type, then feeds it the category's questions. The left image is registered as a
 * child-click view for listeners set on this adapter.
 */
package cn.valmevik.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.mine.bean.HelpCenterBean;
import cn.valmevik.mine.bean.HelpQuestionBean;
import com.pelletia.library.arouter.RouterHelper;

import com.android.nineton.elfinapp.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends BaseQuickAdapter<HelpCenterBean, BaseViewHolder> {
    public HelpCenterAdapter() {
        super(R.layout.item_help_center, null);
        addChildClickViewIds(R.id.iv_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpCenterBean item) {

        ImageView iv_left = helper.getView(R.id.iv_left);
        // Only the left corners are rounded, radius 8, with a gray colour placeholder while
        // loading.
        ImageLoader.getInstance().loadRoundedCorner(item.getQ_bg_img(), R.color.common_gray_bg, iv_left, 8, RoundedCornersTransformation.CornerType.LEFT);

        // 最多显示五个问题
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext()));
        HelpQuestionAdapter questionAdapter = new HelpQuestionAdapter();
        recyclerView.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = questionAdapter.getData();
                // Positions beyond the current question data are ignored rather than indexed.
                if (data.size() > position) {
                    HelpQuestionBean questionBean = (HelpQuestionBean) data.get(position);
                    // Jump type 1 goes through the in-app router using the question's sub id; any
                    // other value opens the web view with the whole question.
                    if (1 == questionBean.getQ_jump_type()) {
                        //内部链接
                        RouterHelper.INSTANCE.showQuestionAct(questionBean.getQ_sub_id());
                    } else {
                        //外部链接
                        WebViewActivity.startWithQuestion(getContext(), questionBean);
                    }
                }
            }
        });
        if (item.getQ_list().size() > 5) {
            // The first five are copied into a new list, so the nested adapter does not hold a
            // subList view backed by the item's list; seven questions become five.
            questionAdapter.setNewData(new ArrayList<>(item.getQ_list().subList(0, 5)));
        } else {
            questionAdapter.setNewData(item.getQ_list());
        }
    }
}
