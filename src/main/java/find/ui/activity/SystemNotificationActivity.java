package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActSystemNotificationBinding;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;

import find.ui.fragment.SystemNoticeFragment;

/**
 * Shows a single SystemNoticeFragment under a title bar whose left button goes back.
 */
public class SystemNotificationActivity extends BaseActivity<ActSystemNotificationBinding, BaseViewModel> implements DataCallbacks.TitleBarClickListener {

    public static void launch(Context context) {
        Intent intent = new Intent(context, SystemNotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_system_notification;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initView() {
        setupTitleBar();
        // replace() keeps at most one fragment in fl_content. commitAllowingStateLoss lets the
        // commit run even after the state is saved, but the change may then be missing after a
        // restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, SystemNoticeFragment.newInstance())
                .commitAllowingStateLoss();
    }

    private void setupTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem left = new TitleBarItem();
        left.setTitleColor(R.color.font_color_403d43);
        left.setBackgroundColor(R.color.common_white);
        left.setTitle("官方大大");
        left.setLeftIcon(R.mipmap.ic_back);
        config.setTitleBarItem(left);
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }
}
