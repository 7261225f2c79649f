/*
 * Shows a help screen on adding a countdown widget, with a back icon in the title bar and a
 * tutorial button that opens a web page in WebViewActivity.
 */
package com.valmevik.weidgtdowntimer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.WidgetDownTimeV3HelpBinding;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import lordador.ui.activity.WebViewActivity;

/**
 * 小部件倒计时帮助
 */
public class WidgetDownTimeV3HelpActivity extends AppBaseActivity<WidgetDownTimeV3HelpBinding, AppBaseViewModel> implements
        DataCallbacks.TitleBarClickListener {


    /**
     * Starts the help screen with no extras and expects no result.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,WidgetDownTimeV3HelpActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_widget_down_time_v3_help;
    }

    @Override
    protected void initView() {
        // Neither the title bar nor the button depends on view model data; initData and
        // initViewModel do nothing on this screen.
        setupView();

        mViewBind.tutorialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the tutorial page in WebViewActivity with a fixed title and address.
                WebViewActivity.start(getActivity(),"教程","https://help.example/widget-countdown-tutorial");
            }
        });
    }

    private void setupView(){
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item =new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("添加倒计时步骤");
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightTextColor(R.color.font_color_FF7685);
        config.setTitleBarItem(item);
        // DataCallbacks receives this activity as its TitleBarClickListener, so taps on the bar's
        // buttons reach onClickLeftBt and onClickRightBt.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    public void onClickLeftBt(View v) {
        // The back icon closes the screen in the same way as the system back key.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {

    }
}
