/*
 * Shows event notifications: a title bar with only a back button, and a SystemPushMessageFragment
 * placed into fl_content when the view is set up.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActEventNotificationBinding;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import find.mvp.view.fragment.SystemPushMessageFragment;

public class EventNotificationActivity extends BaseActivity<ActEventNotificationBinding,BaseViewModel> implements DataCallbacks.TitleBarClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, EventNotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_event_notification;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initViewModel() {

    }

    private void setupToolbar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("活动通知");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    @Override
    protected void initView() {
        // The title bar is set up before the fragment transaction, so the bar is in place when the
        // list is added.
        setupToolbar();
        SystemPushMessageFragment fragment = SystemPushMessageFragment.newInstance();
        // commitAllowingStateLoss lets the commit go through even after state was saved, at the
        // cost of that transaction not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {

    }
}
