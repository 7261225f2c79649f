/*
 * Shows three countdown-timer slots for home-screen widgets, taking each slot from
 * WidgetDowntimeStore, or from a built-in default when its stored target time is not positive.
 * initView starts loadEntities, which builds the three entities on an io thread and hands them on
 * the main thread to showEntities; that method sets up the adapter on the first load and swaps the
 * data on later loads. A one-second timer redraws the list so the countdowns move. Tapping the
 * first slot opens the editor at once; any other slot needs a logged-in user who is VIP or who
 * finishes a reward video. When the editor returns RESULT_OK, the widgets are updated and the list
 * is reloaded.
 */
package com.valmevik.weidgtdowntimer.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import lordador.analytics.EventTracker;
import cn.valmevik.bubble.util.PreferenceHelper;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.WidgetDowntimeListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.ToastUtil;
import com.valmevik.weidgtdowntimer.DownTimerDefaults;
import com.valmevik.weidgtdowntimer.adapter.WidgetDowntimeAdapter;
import com.valmevik.weidgtdowntimer.entity.WidgetDowntimeEntity;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.base.AppBaseViewModel;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.utils.TimerUtils;

import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.stats.StatTracker;

import home.utils.RewardAdHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import xiaoyaojing.downtimer.ui.data.WidgetDowntimeStore;

import java.util.ArrayList;
import java.util.List;

public class WidgetDowntimeListActivity extends AppBaseActivity<WidgetDowntimeListBinding, AppBaseViewModel> 
    implements DataCallbacks.TitleBarClickListener {

    /**
     * Null until the first showEntities call, and that null test decides whether the one-time
     * setup runs; the per-second timer also checks it.
     */
    private WidgetDowntimeAdapter adapter;
    /**
     * Holds the latest loadEntities subscription, so it can be disposed when the load completes or
     * in onDestroy.
     */
    private Disposable disposable;
    /**
     * Can stay null when the extra is absent; it is passed to analytics, to the editor and to the
     * reward-ad label.
     */
    private String comeFrom;

    /**
     * An Activity is itself a ContextWrapper, as are Application and Service, so any of these
     * contexts gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, WidgetDowntimeListActivity.class);
        if (context instanceof ContextWrapper) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("come_from", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_widget_downtime_list;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent !=null){
            // Reads the extra that start puts under "come_from"; getStringExtra returns null if it
            // is missing.
            comeFrom = intent.getStringExtra("come_from");
        }
    }

    @Override
    protected void initView() {
        EventTracker.onEvent("jishiqi");
        initToolbar();
        loadEntities();

        // refresh the list every second so the countdowns stay current
        TimerUtils.schedule(1000L, new TimerUtils.TimerCallback() {
            @Override
            public void doNext(long number) {
                // The first load may not have arrived yet, so the adapter can still be null;
                // notifyDataSetChanged rebinds every row, which redraws each remaining time.
                if (adapter!=null) adapter.notifyDataSetChanged();
            }
        });
        //埋点
        StatTracker.onEvent("Tool_001", EventParams.listParams(comeFrom));
    }

    private void showEntities(List<WidgetDowntimeEntity> entities) {
        if (adapter==null) {
            adapter = new WidgetDowntimeAdapter();
            adapter.setNewData(entities);
            ((SimpleItemAnimator) mViewBind.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            mViewBind.recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
            mViewBind.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Reads from the activity's adapter field, not the callback parameter, and is
                    // final so the reward-ad callback below can use it.
                    final WidgetDowntimeEntity entity = (WidgetDowntimeEntity) WidgetDowntimeListActivity.this.adapter.getData().get(position);
                    // Only the first slot is free; every other position goes through the login and
                    // VIP checks below.
                    if (position ==0){
                        // position + 1 turns the row index into the slot number that buildEntity
                        // uses, so tapping the second row passes 2.
                        EditWidgetDownTimeV3Activity.start(WidgetDowntimeListActivity.this, position + 1, comeFrom, entity);
                        if (!TextUtils.isEmpty(comeFrom)) {
                            StatTracker.onEvent("Tool_002", EventParams.itemParams(comeFrom));
                        }
                    }else{
                        // further timers require a logged-in user who is VIP or watches a reward ad
                        if (UserInfoSPUtils.getInstance().isLogin()) {
                            if (UserInfoSPUtils.getInstance().IsVIP()) {
                                EditWidgetDownTimeV3Activity.start(WidgetDowntimeListActivity.this, position + 1, comeFrom, entity);
                                if (!TextUtils.isEmpty(comeFrom)) {
                                    StatTracker.onEvent("Tool_002", EventParams.itemParams(comeFrom));
                                }
                            } else {
                                // The editor opens only from onSuccess, and this path posts no
                                // Tool_002 event; if comeFrom is null, Java string concatenation
                                // puts the text "null" at the start of the label.
                                new RewardAdHelper().showRewardVideo(WidgetDowntimeListActivity.this.getActivity(), true, "260", comeFrom+"_解锁计时器个数", new RewardAdHelper.RewardAdCallback() {
                                    @Override
                                    public void onSuccess(int type) {
                                        EditWidgetDownTimeV3Activity.start(WidgetDowntimeListActivity.this, position + 1, comeFrom, entity);
                                    }

                                    @Override
                                    public void onVideoLoadSuccess() {
                                    }

                                    @Override
                                    public void onError(String msg) {
                                    }
                                });
                            }
                        } else {
                            // The editor is not opened here. Because the event is posted as
                            // sticky, a subscriber that registers later still receives it.
                            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                        }
                    }
                }
            });
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    view.getId();
                }
            });
        } else {
            // Later loads, such as the one after the editor returns, only replace the data, so the
            // listeners set above stay attached.
            adapter.setNewData(entities);
        }
    }

    private void loadEntities() {
        Observable.create(new ObservableOnSubscribe<List<WidgetDowntimeEntity>>() {

            @Override
            public void subscribe(ObservableEmitter<List<WidgetDowntimeEntity>> emitter) throws Exception {
                // Filled in slot order 1, 2, 3, so row index plus one always matches the slot
                // number.
                List<WidgetDowntimeEntity> result = new ArrayList<>();
                //计时1
                WidgetDowntimeEntity entity01 = buildEntity(1);
                //计时2
                WidgetDowntimeEntity entity02 = buildEntity(2);
                //计时3
                WidgetDowntimeEntity entity03 = buildEntity(3);

                // buildEntity never returns null, so the target-time test is what decides: a
                // stored target of 0 or less means the slot is treated as unset and gets a default
                // entity.
                if ((entity01 != null&&entity01.getTargetTime()>0)) {
                    result.add(entity01);
                }else{
                    WidgetDowntimeEntity entity = new WidgetDowntimeEntity();
                    entity.setSortOrder(13);
                    long bgDate = DownTimerDefaults.getNewYearTime();
                    entity.setTargetTime(bgDate);
                    entity.setRemark("bg_template_14");
                    entity.setBgImage("");
                    // Defaults carry widget id 0 and an empty background image, unlike stored
                    // slots, which take these values from the store.
                    entity.setWidgetId(0);
                    entity.setStyle(1);
                    entity.setTitle("距离新年还有");
                    entity.setAlpha(36F);
                    entity.setTextSize(23F);
                    entity.setTextColor("#FFFED76D");
                    entity.setBgColor("#FFFED76D");
                    result.add(entity);
                }

                if ((entity02 != null&&entity02.getTargetTime()>0)) {
                    result.add(entity02);
                }else{
                    WidgetDowntimeEntity entity = new WidgetDowntimeEntity();
                    entity.setSortOrder(5);
                    long bgDate = DownTimerDefaults.getDefaultTime();
                    entity.setTargetTime(bgDate);
                    entity.setBgImage("");
                    entity.setRemark("bg_template_5");
                    entity.setWidgetId(0);
                    entity.setStyle(1);
                    entity.setTitle("距离他的生日");
                    entity.setAlpha(37F);
                    entity.setTextSize(17F);
                    entity.setTextColor("#FF7BA9C7");
                    entity.setBgColor("#FF7BA9C7");
                    result.add(entity);
                }

                if ((entity03 != null&&entity03.getTargetTime()>0)) {
                    result.add(entity03);
                }else{
                    WidgetDowntimeEntity entity = new WidgetDowntimeEntity();
                    entity.setSortOrder(3);
                    long bgDate = DownTimerDefaults.getDefaultTime();
                    entity.setTargetTime(bgDate);
                    entity.setRemark("bg_template_3");
                    entity.setWidgetId(0);
                    entity.setStyle(1);
                    entity.setTitle("距离我们的520天");
                    entity.setBgImage("");
                    entity.setAlpha(25F);
                    entity.setTextSize(13F);
                    entity.setTextColor("#FFFFFFFF");
                    entity.setBgColor("#FFFFFFFF");
                    result.add(entity);
                }

                // Always emits one list of exactly three entities, then completes.
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<WidgetDowntimeEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Each call to loadEntities replaces this reference, so onDestroy can dispose only
                // the most recent load.
                disposable = d;
            }

            @Override
            public void onNext(List<WidgetDowntimeEntity> entities) {
                showEntities(entities);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Releases the subscription once the single emission is done.
                if (disposable !=null && !disposable.isDisposed()) disposable.dispose();
            }
        });
    }

    /**
     * Copies all sixteen stored values of slot num into a new entity and always returns it, never
     * null.
     */
    private WidgetDowntimeEntity buildEntity(int num) {
        WidgetDowntimeEntity entity = new WidgetDowntimeEntity();

        String title = WidgetDowntimeStore.getTitle(num);
        long downTime = WidgetDowntimeStore.getDownTime(num);
        float textSize = WidgetDowntimeStore.getTextSize(num);
        float alpha = WidgetDowntimeStore.getAlpha(num);
        String bgColor = WidgetDowntimeStore.getBgColor(num);
        String textColor = WidgetDowntimeStore.getTextColor(num);
        String fontName = WidgetDowntimeStore.getFontName(num);
        String iconName = WidgetDowntimeStore.getIconName(num);
        String bgImage = WidgetDowntimeStore.getBgImage(num);
        int width = WidgetDowntimeStore.getWidth(num);
        int style = WidgetDowntimeStore.getStyle(num);
        boolean isShowRithmetic = WidgetDowntimeStore.isShowArithmetic(num);
        long createTime = WidgetDowntimeStore.getCreateTime(num);
        int widgetId = WidgetDowntimeStore.getWidgetId(num);
        int sortOrder = WidgetDowntimeStore.getSortOrder(num);
        String bg = WidgetDowntimeStore.getBg(num);

        entity.setTitle(title);
        entity.setTargetTime(downTime);
        entity.setTextSize(textSize);
        entity.setAlpha(alpha);
        entity.setBgColor(bgColor);
        entity.setTextColor(textColor);
        // The stored font and icon names go into the path fields, and the stored bg string becomes
        // the remark, the same field the defaults fill with a template name.
        entity.setFontPath(fontName);
        entity.setImagePath(iconName);
        entity.setBgImage(bgImage);
        entity.setWidth(width);
        entity.setStyle(style);
        // The stored show-arithmetic flag is kept in the entity's enabled field.
        entity.setEnabled(isShowRithmetic);
        entity.setRemark(bg);
        entity.setCreateTime(createTime);
        entity.setWidgetId(widgetId);
        entity.setSortOrder(sortOrder);

        return entity;
    }

    private void initToolbar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("计时器");
        item.setVisibility(View.GONE);
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightTextColor(R.color.font_color_FF7685);
        item.setRightIcon(R.drawable.ic_toolbar_help);
        item.setRightText("教程");
        config.setTitleBarItem(item);
        // DataCallbacks wraps this activity, which sends the title bar's left and right clicks to
        // onClickLeftBt and onClickRightBt.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setConfig(config);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK reaching this activity refreshes the
        // widgets and the list.
        if (resultCode == Activity.RESULT_OK) {
            // The flag defaults to true and is cleared before the help screen opens, so only the
            // first success shows help; later successes show a toast.
            if (PreferenceHelper.getInstance().getBoolean("KEY_FIRST_USE_WIDGET_DOWN_TIME", true)) {
                PreferenceHelper.getInstance().putBoolean("KEY_FIRST_USE_WIDGET_DOWN_TIME", false);
                WidgetDownTimeV3HelpActivity.start(getActivity());
            } else {
                ToastUtil.show("设置成功，到桌面去添加小部件");
            }
            // Widgets are updated first, then the list is reloaded from the store so the edited
            // slot shows its new values.
            refreshWidgets();
            loadEntities();
        }
    }

    private void refreshWidgets() {
        DownTimerDefaults.updateWidgets();
    }

    @Override
    protected void onDestroy() {
        // Disposing a pending load stops onNext from calling showEntities on a destroyed activity;
        // cancelling the timer ends the per-second redraw.
        if (disposable!=null&&!disposable.isDisposed()) disposable.dispose();
        TimerUtils.cancel();
        super.onDestroy();
    }

    @Override
    public void onClickLeftBt(View view) {
        // The left title-bar button acts like the system back button.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        // The right title-bar button opens the same help screen shown after the first save, and
        // records a log point.
        WidgetDownTimeV3HelpActivity.start(this);
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(16, 16002, "", 0));
    }
}
