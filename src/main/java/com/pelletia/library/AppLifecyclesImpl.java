/*
 * Application startup hooks that queue initialisation tasks on a TaskDispatcher. attachBaseContext
 * resets time monitor 1 and installs the activity manager hook. onCreate creates the dispatcher,
 * stops early outside the main process, then loads a native library, registers on the event bus
 * and stores the context. Debug builds run CommTask and UMTask at once. Release builds set up MMKV
 * and ARouter and run the full set only if privacy was already agreed; otherwise only CommTask
 * runs, and the rest waits for an EVENT_AGREE_PRIVACY event, which startTask acts on at most once.
 */
package com.pelletia.library;

import android.app.Application;
import android.content.Context;

import cn.nt.lib.analytics.NTAnalytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.eventbus.EventMessage;
import com.tencent.mmkv.MMKV;
import com.pelletia.library.custom.AppCommonDataExt;
import com.pelletia.library.custom.ConfigUtils;
import com.pelletia.library.custom.HookActivityManager;
import com.pelletia.library.custom.UMTools;
import com.pelletia.library.tasks.CommTask;
import com.pelletia.library.tasks.MainAdTask;
import com.pelletia.library.tasks.UMTask;
import com.pelletia.library.timeMonitor.TimeMonitorManager;

import startup.task.dispatcher.TaskDispatcher;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class AppLifecyclesImpl implements AppLifecycles {
    /**
     * Created in onCreate before the process check and reused by startLazyTask for the deferred
     * batch.
     */
    TaskDispatcher mTaskDispatcher;
    /**
     * Assigned only in the main process, so it stays null in any other process.
     */
    public static Context appContext;
    /**
     * Guards startTask so the deferred batch is queued once even if the privacy event is posted
     * again.
     */
    private boolean hasInit=false;

    @Override
    public void attachBaseContext(Context base) {
        TimeMonitorManager.getInstance().resetTimeMonitor(1);
        HookActivityManager.hook();
    }

    @Override
    public void onCreate(Application application) {
        TaskDispatcher.init(application);
        mTaskDispatcher = TaskDispatcher.createInstance();

        boolean mainProcess = TaskDispatcher.isMainProcess();
        // Secondary processes stop here, before the event bus registration, so they never receive
        // the privacy event.
        if (!mainProcess) {
            return;
        }
        System.loadLibrary("msaoaidsec");

        //注册事件总线
        EventBusManager.getInstance().register(this);
        AppLifecyclesImpl.appContext = application;
        NTAnalytics.preInit(application);

        // The debug path skips MMKV, ARouter and the privacy check, and never adds MainAdTask.
        if (BuildConfig.IsDebug) {
            mTaskDispatcher.prepare();
            mTaskDispatcher.addTask(new CommTask());
            mTaskDispatcher.addTask(new UMTask());
            mTaskDispatcher.start();
        } else {
            MMKV.initialize(application);
            initARouter(application);
            // 如果已经同意隐私协议，则执行以下初始化流程
            if (AppCommonDataExt.INSTANCE.isAgreePrivacy()) {
                mTaskDispatcher.prepare();
                mTaskDispatcher.addTask(new CommTask());

                // MainAdTask is left out while ConfigUtils reports review mode; startLazyTask
                // applies the same rule.
                if (!ConfigUtils.INSTANCE.isReview()) {
                    mTaskDispatcher.addTask(new MainAdTask());
                }
                mTaskDispatcher.addTask(new UMTask());
            } else {
                // Before consent only the UM pre-init and CommTask run; MainAdTask and UMTask are
                // left to startLazyTask.
                UMTools.INSTANCE.preInit(application);
                mTaskDispatcher.prepare();
                mTaskDispatcher.addTask(new CommTask());
            }
            mTaskDispatcher.start();
            // The timing tag is recorded only on the release path; the debug branch records none.
            TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Application-onCreate");
        }

    }

    @Override
    public void onTerminate(Application application) {
    }

    /**
     * ARouter初始化
     */
    private void initARouter(Application application){
        ARouter.init(application);
    }


    /**
     * 启动剩余的非必要服务
     */
    private void startLazyTask() {
        // Same prepare, add, start order as in onCreate, used for the tasks that were held back
        // until consent.
        mTaskDispatcher.prepare();

        if (!ConfigUtils.INSTANCE.isReview()) {
            mTaskDispatcher.addTask(new MainAdTask());
        }

        mTaskDispatcher.addTask(new UMTask());
        mTaskDispatcher.start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startTask(EventMessage<Integer> message) {
        // Ignores every later event once the deferred tasks have been queued.
        if (hasInit){
            return;
        }
        // The tag match ignores case, and the Integer payload is never read.
        if ("EVENT_AGREE_PRIVACY".equalsIgnoreCase(message.getTag())){
                startLazyTask();
                hasInit=true;
        }
    }
}
