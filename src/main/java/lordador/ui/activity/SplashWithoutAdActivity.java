/*
 * Full-screen splash that waits for the online config request and then opens MainActivity, never
 * sooner than three seconds after initView. Both success and error from GetOnlineConfigViewModel
 * end in onConfigFinished. On a first launch with no network, a 3-second fallback also calls it,
 * and the configFinished flag lets only the first caller reach jumpToMain.
 */
package lordador.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.model.bean.OnlineConfigBean;
import com.xiaomi.applibrary.viewmodel.GetOnlineConfigViewModel;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.network.NetworkUtils2;
import talvilia.lib.utils.LogUtils;

public class SplashWithoutAdActivity extends AppBaseActivity {


    GetOnlineConfigViewModel configViewModel;

    private long startTime = 0;//页面显示时间，用于计算跳转主页的时机

    /**
     * Set by the first onConfigFinished call, so later calls from the fallback timer or the
     * callback return early and MainActivity is not opened twice.
     */
    private boolean configFinished = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate, because the framework only
        // accepts feature requests before content is added.
        requestWindowFeature(1);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.act_splash_layout;
    }



    @Override
    protected void initView() {
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void initViewModel() {
        // The fallback covers a first launch with no connection, where the config request may take
        // long to fail; later launches without a network rely on the request's error callback.
        if (!NetworkUtils2.isConnected() && OnlineConfigSPUtils.getInstance().isFirstOpenApp()) {//首次打开又没有网络
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.log("appConfig", "首次进入APP且没有网络");
                    onConfigFinished();
                }
            }, 3000);
        }

        configViewModel = new GetOnlineConfigViewModel();
        // Results go to configCallback rather than the activity; onDestroy detaches it again.
        configViewModel.attachView(configCallback);
        configViewModel.getOnlineConfig();
    }

    @Override
    protected void initData() {

    }

    private ResultCallback configCallback = new ResultCallback() {
        @Override
        public void _onStart() {
        }

        @Override
        public void _onSuccess(Object entity) {
            OnlineConfigBean data = (OnlineConfigBean) entity;
            onConfigLoaded(data);
        }

        @Override
        public void _onError(String msg) {
            onConfigFinished();
        }

        public void onConfigLoaded(OnlineConfigBean data) {
            onConfigFinished();
        }
    };

    public void onConfigFinished() {
        if (configFinished) {
            return;
        }
        configFinished = true;
        OnlineConfigSPUtils.getInstance().isShowAd();
        jumpToMain();//超过3秒直接跳转，如果在3秒只内则等到第三秒时跳转
    }



    public void jumpToMain() {
        long st = System.currentTimeMillis();
        // Example: config done 1200 ms after initView gives a delay of 3000 - 1200 = 1800 ms; at
        // exactly 3000 ms the else branch posts with zero delay.
        if (st - startTime > 3000) {
            startActivity(getIntent(MainActivity.class));
            finish();
        } else {//不足3秒则延迟到满3秒
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(getIntent(MainActivity.class));
                    finish();
                }
            }, 3000 - (st - startTime));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (configViewModel != null) {
            configViewModel.detachView();
            configViewModel = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super keeps Back from its default handling, so the
            // splash stays until the timed jump.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

}
