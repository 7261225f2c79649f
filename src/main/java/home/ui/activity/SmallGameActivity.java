/*
 * Hosts a casual-game screen. initData runs the shared game initialisation and reads the entry
 * source from the intent. initView records an analytics event with that source, builds the title
 * bar and passes this activity into gameView.a and a_2.a. Game click callbacks arrive through
 * a(String, String), which only logs them.
 */
package home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.SmallGameActivityBinding;
import com.cmcm.cmgame.b_2;
import com.xiaomi.applibrary.base.AppBaseViewModel;

import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.LogUtils;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import home508.util.SmallGameInitUtils;

public class SmallGameActivity extends BaseActivity<SmallGameActivityBinding, AppBaseViewModel>
        implements b_2, DataCallbacks.TitleBarClickListener {

    /**
     * Entry source from the KEY_COME_FROM extra, null when the extra is absent. It is sent as the
     * event parameter in initView.
     */
    private String comeFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.act_small_game;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        SmallGameInitUtils.getInstance().init();
        if (getIntent() != null) {
            comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initView() {
        // Uses the comeFrom value read from the intent in initData.
        EventTracker.onEvent("Tool_small_game",
                EventParams.create(comeFrom));
        initTitleBar();
        mViewBind.gameView.a(this);
        com.cmcm.cmgame.a_2.b();
        com.cmcm.cmgame.a_2.a(this);
    }

    /**
     * Stores comeFrom under KEY_COME_FROM, the key initData reads back.
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, SmallGameActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    @Override
    public void a(String s, String s1) {
        // Logs s1 and s joined by four dashes in that order, so s = "x" and s1 = "y" log "y----x".
        LogUtils.log("click game: ", s1 + "----" + s);
    }

    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("休闲游戏");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    @Override
    public void onClickLeftBt(View view) {
        // The back title button finishes directly instead of going through onBackPressed.
        finish();
    }

    @Override
    public void onClickRightBt(View view) {

    }
}
