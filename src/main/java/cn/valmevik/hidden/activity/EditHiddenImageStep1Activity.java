/*
 * First step of building a hidden image: the user picks the foreground image, and its path goes to
 * step two. The type extra (1 for image mode, any other value for text mode) picks the default
 * preview drawable and the title, and decides whether the cut-out button shows. Picking an image
 * opens a crop screen under request code 40001. The cut-out tool answers under 30012, and a
 * non-empty result is sent into the same crop screen under 40001. Both routes therefore end in
 * onActivityResult setting imagePath and loading it into the preview.
 */
package cn.valmevik.hidden.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import lordador.analytics.EventTracker;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActEditHiddenImageStep1Binding;
import com.bumptech.glide.Glide;
import com.common.ToastUtil;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.CropActivity;

import ui.JianTuV2Activity;

public class EditHiddenImageStep1Activity extends AppBaseActivity<ActEditHiddenImageStep1Binding, AppBaseViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * Defaults to 1, image mode, and is overwritten from the type extra in initView.
     */
    private int imageType = 1;
    /**
     * Starts as the decimal string of the default drawable's resource id, so Next works without
     * any pick. It is replaced by the crop result path later and becomes null if a crop result
     * lacks the path extra.
     */
    private String imagePath;

    /**
     * Type 1 opens image mode and any other value opens text mode, as read in initView.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, EditHiddenImageStep1Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 1, image mode.
        imageType = getIntent().getIntExtra("type", 1);
        if (imageType == 1) {
            mViewBind.previewImage.setImageResource(R.drawable.bg_hide_imag_one);
            imagePath = String.valueOf(R.drawable.bg_hide_imag_one);
            // 隐藏图不显示剪图按钮
            mViewBind.toJianTu.setVisibility(View.INVISIBLE);
            mViewBind.chooseImage.setImageResource(R.drawable.ic_choose_top_image);
        } else {
            // 隐藏字显示剪图按钮
            mViewBind.toJianTu.setVisibility(View.VISIBLE);
            mViewBind.chooseImage.setImageResource(R.drawable.ic_choose_text_image);
            mViewBind.previewImage.setImageResource(R.drawable.bg_hide_text_one);
            imagePath = String.valueOf(R.drawable.bg_hide_text_one);
        }
        // The title bar reads imageType, so it has to be built after the type is read.
        setupTitleBar();
        bindClickListeners();
    }

    private void setupTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setTitle(imageType == 1 ? "隐藏图" : "隐藏文字");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setLeftVisibility(View.VISIBLE);
        titleBarItem.setRightText("下一步");
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    private void bindClickListeners() {
        mViewBind.toJianTu.setOnClickListener(this);
        mViewBind.chooseImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_to_jiantu:
                EventTracker.track("HIDDEN_IMAGE_ENTER_JIANTU");
                // Request code 30012 routes the cut-out result back through onActivityResult.
                JianTuV2Activity.start(this, true, 30012, "编辑隐藏图第一步");
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(21, 21001, "", 0));
                break;
            case R.id.iv_choose_image:
                // Request code 40001 marks crop results, and onActivityResult stores the returned
                // path.
                CropActivity.startCrop(this, 40001, 1, 1, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        // An empty or null path blocks the move to step two and shows a toast instead.
        if (!TextUtils.isEmpty(imagePath)) {
            EditHiddenImageStep2Activity.start(this, imageType, imagePath);
        } else {
            ToastUtil.show("请先选择前景图");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so the current image stays.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 40001) {
                imagePath = data.getStringExtra("KEY_RESULT_PATH");
                Glide.with(this).load(imagePath).into(mViewBind.previewImage);
            } else if (requestCode == 30012) {
                String url = data.getStringExtra("jiantu_url");
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.show("图片选择失败请重试");
                } else {
                    // A cut-out result is not used directly. It is cropped first under code 40001,
                    // so it lands in the branch above.
                    CropActivity.startCropForPath(this, 40001, 3, 1, url);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_hidden_image_step_1;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {

    }
}
