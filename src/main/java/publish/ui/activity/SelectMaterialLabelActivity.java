/*
 * Lets the user pick up to five material labels: at most one first-level label plus second-level
 * children. They appear as chips in flowTags, while FirstLabelFragment or SecondLabelFragment in
 * fl_content offers choices through the listener callbacks. Choices passed to startWithLabels are
 * rebuilt as chips when the screen opens. Save posts the first label and the selected list in an
 * EventMessage with code 23, then closes.
 */
package publish.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bean.MaterialChildren;
import bean.MaterialTypeBean;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActSelectMaterialTopicBinding;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.AppContextHolder;
import com.common.ToastUtils;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;

import lordador.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import publish.bean.MaterSelectLabelResult;
import publish.listener.MaterialLabelSelectListener;
import publish.ui.fragment.FirstLabelFragment;
import publish.ui.fragment.SecondLabelFragment;

/**
 * 素材库选择标签页面
 */
public class SelectMaterialLabelActivity extends BaseActivity<ActSelectMaterialTopicBinding, BaseViewModel> implements View.OnClickListener, MaterialLabelSelectListener {
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_FIRST_LABEL = "KEY_FIRST_LABEL"; //上一次的一级标签
    private static final String KEY_SECOND_LABEL_LIST = "KEY_SECOND_LABEL_LIST"; //上一次的二级标签列表
    /**
     * Read with default 0 and forwarded to each new FirstLabelFragment.
     */
    private int labelType;
    private MaterialTypeBean firstLabel; //已选择的一级分类标签
    /**
     * Used only in initView to rebuild the chips. selectedLabels is the list that changes
     * afterwards.
     */
    private List<MaterialChildren> secondLabels; //已选择的二级标签
    private List<MaterialChildren> selectedLabels = new ArrayList<>(); //已选择的标签

    @Override
    protected int getLayoutId() {
        return R.layout.act_select_material_topic;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            labelType = intent.getIntExtra(KEY_TYPE, 0);
            firstLabel = intent.getParcelableExtra(KEY_FIRST_LABEL);
            secondLabels = intent.getParcelableArrayListExtra(KEY_SECOND_LABEL_LIST);
        }
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SelectMaterialLabelActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * secondLabels is cast to ArrayList, so callers must pass an ArrayList or null. Any other List
     * type throws ClassCastException.
     */
    public static void startWithLabels(Context context, int type, MaterialTypeBean firstLabel, List<MaterialChildren> secondLabels) {
        Intent intent = new Intent(context, SelectMaterialLabelActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_FIRST_LABEL, firstLabel);
        intent.putParcelableArrayListExtra(KEY_SECOND_LABEL_LIST, (ArrayList) secondLabels);
        context.startActivity(intent);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {

        // Second-level chips are added first, so the first-level chip then goes to index 1.
        // Example: a non-deletable A and then B give the order A, F, B.
        if (secondLabels != null) {//展示上一次选择的标签
            for (MaterialChildren secondLabel : secondLabels) {
                addSecondLabelChip(secondLabel);
            }
        }
        if (firstLabel != null) {//展示上一次选择的标签
            // getChildren() must not be null here.
            if (firstLabel.getChildren().size() > 0) {
                showLabelFragment(SecondLabelFragment.newInstance(firstLabel));
            }
            addFirstLabelChip();
        } else {
            showLabelFragment(FirstLabelFragment.newInstance(labelType));
        }

        ((ActSelectMaterialTopicBinding) mViewBind).tvSave.setOnClickListener(this);
        ((ActSelectMaterialTopicBinding) mViewBind).ivBack.setOnClickListener(this);
    }

    /**
     * The first label counts as one slot. Example: with 5 second-level labels, 5+1 exceeds 5, so
     * firstLabel is cleared and callers see null. With 4, the total of 5 is allowed.
     */
    private void addFirstLabelChip() {
        if (firstLabel == null) {
            return;
        }
        if ((selectedLabels.size() + 1) > 5) {
            firstLabel = null;
            ToastUtils.show("最多选择5个标签哟~");
            return;
        }
        TextView tagView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.select_topic_tag, ((ActSelectMaterialTopicBinding) mViewBind).flowTags, false);
        tagView.setText(firstLabel.getLabel_name());
        // Clears only the first label and goes back to the first-level list. Second-level chips
        // stay.
        tagView.setOnClickListener(view -> {//移除一级分类标签
            ((ActSelectMaterialTopicBinding) mViewBind).flowTags.removeView(tagView);
            firstLabel = null;
            showLabelFragment(FirstLabelFragment.newInstance(labelType));
        });
        //设置颜色
        String color = firstLabel.getColor();
        // mutate() keeps the recoloring off the drawable's shared constant state, so other uses of
        // this background keep their color.
        GradientDrawable drawable = (GradientDrawable) AppContextHolder.get().getResources().getDrawable(R.drawable.bg_select_topic_ffe2fa).mutate();
        drawable.setColor(parseColorOrDefault(color));
        tagView.setBackground(drawable);
        if (((ActSelectMaterialTopicBinding) mViewBind).flowTags.getChildCount() > 0) { // 容器中已有标签时放在第二个位置，否则直接添加
            ((ActSelectMaterialTopicBinding) mViewBind).flowTags.addView(tagView, 1);
        } else {
            ((ActSelectMaterialTopicBinding) mViewBind).flowTags.addView(tagView);
        }
    }

    /**
     * 解析颜色字符串，如果解析失败则返回默认颜色值
     *
     * @param colorString 颜色字符串
     * @return 解析后的颜色值，如果解析失败则返回默认颜色值
     */
    private int parseColorOrDefault(String colorString) {
        // Color.parseColor throws on unparsable input, so a bad string falls back to the default.
        // Example: "#FF0000" gives red, "abc" gives the default. Null or empty skips parsing.
        final String DEFAULT_COLOR = "#FFE2FA"; // 默认颜色
        int color = Color.parseColor(DEFAULT_COLOR);
        try {
            if (!TextUtils.isEmpty(colorString)) {
                color = Color.parseColor(colorString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    //增加二级标签tag
    private void addSecondLabelChip(MaterialChildren data) {
        // The count includes the first label when one is set. Example: a first label plus 4
        // children gives 5, which is rejected. Without a first label, 4 children let a fifth be
        // added.
        int selectCount;
        if (firstLabel != null) {
            selectCount = (selectedLabels.size() + 1);
        } else {
            selectCount = (selectedLabels.size());
        }
        if (selectCount >= 5) {
            ToastUtils.show("最多选择5个标签哟~");
            return;
        }
        // Duplicates are detected by label name, not identity. Each label name compared must
        // therefore be non-null.
        for (MaterialChildren label : selectedLabels) {
            if (data.getLabel_name().equals(label.getLabel_name())) {
                ToastUtils.show("你已经选择了这个标签哟~");
                return;
            }
        }
        TextView tag = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.select_topic_tag, ((ActSelectMaterialTopicBinding) mViewBind).flowTags, false);
        tag.setText(data.getLabel_name());
        // Non-deletable chips ignore taps. Otherwise the chip and its list entry are removed, and
        // the entry is matched by equals.
        tag.setOnClickListener(v -> {
            if (data.getCanNotDelete()) {
                return;
            }
            ((ActSelectMaterialTopicBinding) mViewBind).flowTags.removeView(tag);
            selectedLabels.remove(data);
        });
        if (data.getCanNotDelete()) {
            AppUtil.deleteTextDrawable(tag);
            tag.setTextColor(getResources().getColor(R.color.font_color_999999));
        } else {
            tag.setTextColor(getResources().getColor(R.color.font_color_2B262F));
            AppUtil.setTextDrawable(R.drawable.ic_circle_topic_delete, 3, tag);
        }
        tag.setBackground(AppContextHolder.get().getResources().getDrawable(R.drawable.bg_select_topic_f4f4f4));
        // Non-deletable labels go to index 0, so they stay ahead of chips added later.
        if (data.getCanNotDelete()) {//始终置于第一的位置
            ((ActSelectMaterialTopicBinding) mViewBind).flowTags.addView(tag, 0);
        } else {
            ((ActSelectMaterialTopicBinding) mViewBind).flowTags.addView(tag);
        }
        selectedLabels.add(data);
    }

    private void showLabelFragment(Fragment fragment) {
        // onFirstLabelSelected later looks up the first-level fragment by this tag.
        String tag = "";
        if (fragment instanceof FirstLabelFragment) {
            tag = "FirstLabelFragment";
        } else if (fragment instanceof SecondLabelFragment) {
            tag = "SecondLabelFragment";
        }
        // commitAllowingStateLoss commits even after the state is saved, at the risk of the change
        // being lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * 一级标签点击回调
     */
    @Override
    public void onFirstLabelSelected(MaterialTypeBean label) {
        // addFirstLabelChip may reset firstLabel to null when the limit is reached, so the checks
        // below must read the field after that call.
        firstLabel = label;
        addFirstLabelChip();
        // 超出数量限制时一级标签已被清空
        if (firstLabel == null) {
            return;
        }
        if (firstLabel.getChildren().size() > 0) {
            showLabelFragment(SecondLabelFragment.newInstance(firstLabel));
        } else {//移除一级标签页面
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("FirstLabelFragment");
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }

    }

    /**
     * 二级标签点击回调
     */
    @Override
    public void onSecondLabelSelected(MaterialChildren label) {
        addSecondLabelChip(label);
    }

    @Override
    public void onClick(View v) {
        // Saving needs either a first label or at least one second-level label. The receiver gets
        // firstLabel, which may be null, and the selected list.
        if (v.getId() == R.id.tv_save) {
            if (firstLabel == null && selectedLabels.size() == 0) {
                ToastUtils.show("请为素材选择合适的标签");
            } else {
                EventBusHelper.post(new EventMessage(23, new MaterSelectLabelResult(firstLabel, selectedLabels)));
                finish();
            }
        } else if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }


}
