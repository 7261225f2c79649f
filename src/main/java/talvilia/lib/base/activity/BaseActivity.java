/*
 * Base activity for data-binding screens. onCreate registers with the event bus, binds the layout
 * from getLayoutId, darkens the status-bar font, then runs the init hooks in a fixed order.
 * onResume and onPause report to the analytics agent. onDestroy pauses image loads, detaches the
 * view model and undoes the bar and bus setup. getResources resets font scaling to the default,
 * and bus messages with codes -1 and -2 finish activities.
 */
package talvilia.lib.base.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import talvilia.lib.base.BaseViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<VDB extends ViewDataBinding, BVM extends BaseViewModel> extends AppCompatActivity {
    public VDB mViewBind;
    public BVM mViewModel;
    private AppCompatActivity mActivity;
    private Handler mHandler;

    /**
     * @return layout resource id used to create the data binding
     */
    protected abstract int getLayoutId();

    protected abstract void initViewModel();

    protected abstract void initData();

    protected abstract void initView();

    /**
     * Empty hook that runs first in init, before data and views are set up.
     */
    protected void afterOnCreate() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before the layout is bound, so subscriptions already exist while
        // the init hooks run.
        if (isRegisteredEventBus()) {
            EventBusHelper.register(this);
        }
        mActivity = this;
        // inflate the layout and create its binding
        mViewBind = DataBindingUtil.setContentView(this, getLayoutId());
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        init();
    }

    /**
     * initData runs before initView, and initViewModel runs last, after the binding has been
     * created.
     */
    protected void init() {
        afterOnCreate();
        initData();
        initView();
        initViewModel();
    }

    public AppCompatActivity getActivity() {
        return mActivity;
    }

    public Intent getIntent(Class<?> cls) {
        return new Intent(this, cls);
    }

    public Handler getHandler() {
        // Created lazily on first call and bound to the calling thread's looper.
        if (mHandler == null) {
            mHandler = new Handler();
        }
        return mHandler;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // isDestroyed exists only from API 17, so older devices check isFinishing alone before
        // pausing image requests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (Util.isOnMainThread() && !isFinishing()
                    && !isDestroyed()) {
                Glide.with(this).pauseRequests();
            }
        } else {
            if (Util.isOnMainThread() && !isFinishing()) {
                Glide.with(this).pauseRequests();
            }
        }
        // Detached and cleared before super.onDestroy, so code running later in teardown sees
        // mViewModel as null.
        if (mViewModel != null) {
            mViewModel.detachView();
            mViewModel = null;
        }
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        if (isRegisteredEventBus()) {
            EventBusHelper.unregister(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A non-default font scale calls getResources, which resets the scale.
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
    }

    @Override
    public Resources getResources() {//还原字体大小
        Resources res = super.getResources();
        // Any scale other than 1 triggers setToDefaults, which resets the whole configuration, not
        // only fontScale, so text ignores the system font size.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finisActivity(EventMessage eventMessage) {
        // Code -2 finishes every subscriber except activities of exactly the class given as data.
        // Code -1 finishes all subscribers when data is null, otherwise only that exact class.
        // Other codes are ignored.
        if (eventMessage.getCode() == -2) {
            if (eventMessage.getData() != BaseActivity.this.getClass()) {
                this.finish();
            }
        } else if (eventMessage.getCode() == -1) {
            if (eventMessage.getData() == null) {
                finish();
            } else if (eventMessage.getData() == BaseActivity.this.getClass()) {
                finish();
            }
        }
    }

    /**
     * Subclasses may return false to skip both registration in onCreate and unregistration in
     * onDestroy.
     */
    public boolean isRegisteredEventBus() {
        return true;
    }
}
