/*
 * Entry screen of the hidden-image feature. Tapping a sample image toggles its background between
 * white and black, and each sample keeps its own flag. The icon, label and link views under the
 * first sample open step one in image mode (type 1), and those under the second open it in text
 * mode (type 2). The title bar only offers back: the right button is hidden and its handler does
 * nothing.
 */
package cn.valmevik.hidden.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import lordador.analytics.EventTracker;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActHiddenImageBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseRxViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import lordador.analytics.EventParams;

public class HiddenImageActivity extends AppBaseActivity<ActHiddenImageBinding, AppBaseRxViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * String extra read in initData and sent as the label of the Tool_017 event in initView.
     */
    private String extraValue;
    /**
     * Tracks whether sample one currently shows black. It starts false to match the white set in
     * initView.
     */
    private boolean image1Selected = false;
    private boolean image2Selected =false;
    /**
     * Tracks the entry event, then launches. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
     * start this screen.
     */
    public static void start(Context context, String extraValue) {
        EventTracker.track("ENTER_HIDDEN_IMAGE");
        Intent intent = new Intent(context, HiddenImageActivity.class);
        intent.putExtra("", extraValue);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // A null intent leaves extraValue null for the event label.
        if (getIntent() != null) {
            extraValue = getIntent().getStringExtra("");
        }
    }

    @Override
    protected void initView() {
        bindClickListeners();
        setupTitleBar();
        // White here matches the false selection flags, so the first tap on each sample turns it
        // black.
        mViewBind.hiddenImage1.setBackgroundColor(getResources().getColor(R.color.white));
        mViewBind.hiddenImage2.setBackgroundColor(getResources().getColor(R.color.white));
        EventTracker.track("Tool_017", EventParams.createWithLabel(extraValue));
    }

    private void setupTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setTitle("隐藏图");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setLeftVisibility(View.VISIBLE);
        // Hides the right button, so onClickRightBt has nothing to do.
        titleBarItem.setRightVisible(false);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    private void bindClickListeners() {
        mViewBind.hiddenImage1.setOnClickListener(this);
        mViewBind.startImage1Icon.setOnClickListener(this);
        mViewBind.startImage1Label.setOnClickListener(this);
        mViewBind.startImage1Link.setOnClickListener(this);
        mViewBind.hiddenImage2.setOnClickListener(this);
        mViewBind.startText2Label.setOnClickListener(this);
        mViewBind.startText2Icon.setOnClickListener(this);
        mViewBind.startText2Link.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The flag and the color flip together so they never disagree.
            case R.id.iv_hidden_image_1:
                if (image1Selected) {
                    image1Selected = false;
                    mViewBind.hiddenImage1.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    image1Selected = true;
                    mViewBind.hiddenImage1.setBackgroundColor(getResources().getColor(R.color.black));
                }
                break;
            // All three views of the first group open step one in image mode.
            case R.id.start_image_1_link:
            case R.id.iv_start_create_image_1:
            case R.id.tv_start_create_image_1:
                EventTracker.track("ENTER_HIDDEN_IMAGE_IMAGE");
                EditHiddenImageStep1Activity.start(this, 1);
                break;
            // Same toggle as sample one, using its own flag.
            case R.id.iv_hidden_image_2:
                if (image2Selected) {
                    image2Selected = false;
                    mViewBind.hiddenImage2.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    image2Selected = true;
                    mViewBind.hiddenImage2.setBackgroundColor(getResources().getColor(R.color.black));
                }
                break;
            // All three views of the second group open step one in text mode with type 2.
            case R.id.start_text_2_link:
            case R.id.iv_start_create_image_2:
            case R.id.tv_start_create_image_2:
                EventTracker.track("ENTER_HIDDEN_IMAGE_TEXT");
                EditHiddenImageStep1Activity.start(this, 2);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_hidden_image;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    /**
     * The right button is hidden in setupTitleBar, so nothing is needed here.
     */
    @Override
    public void onClickRightBt(View view) {

    }
}
