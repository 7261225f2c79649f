/*
 * Shows saved countdown-timer wallpapers in a two-column grid whose first cell is an "add"
 * placeholder, and reloads them from the database on every resume. Tapping the placeholder creates
 * a new timer, subject to a cap of 20 and to login, VIP or reward-video gating. Tapping any other
 * cell opens its preview. The more icon opens a bottom dialog that deletes the record from the
 * database and the grid, unless it is the active live wallpaper. The origin passed to start is
 * kept in comeFrom and used for analytics and for starting the editor.
 */
package cn.valmevik.downtimer.v2.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valmevik.downtimer.v2.adapter.DownTimerListAdapter;
import cn.valmevik.downtimer.v2.manager.WallpaperInUseManager;
import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewInfo;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActDownTimerListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;

import lordador.data.AppDataManager;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import home.utils.RewardAdHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the title bar click listener so the title bar's left icon can route back to this
 * activity.
 */
public class DownTimerListActivity extends BaseActivity<ActDownTimerListBinding, BaseViewModel> implements DataCallbacks.TitleBarClickListener {
    /**
     * The origin string is stored under KEY_COME_FROM, the same key initData reads back.
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, DownTimerListActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    /**
     * Stays null when there is no intent or extra; it is passed on unchanged to tracking and to
     * DownTimerV2Activity.
     */
    private String comeFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.act_down_time_list;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            comeFrom = intent.getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initView() {
        setupTitleBar();

        setupRecyclerView();

        // Logs the screen-open event with the origin formatted by EventParams.
        EventTracker.onEvent("Tool_006", EventParams.formatComeFrom(comeFrom));
    }

    /**
     * Created in setupRecyclerView; onResume and both listeners dereference it.
     */
    private DownTimerListAdapter adapter;

    private void setupRecyclerView() {
        // Starts empty; the real list is filled in onResume, so returning from the editor or
        // preview always shows fresh data.
        adapter = new DownTimerListAdapter(new ArrayList<>());
        RecyclerView rvList = mViewBind.rvList;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvList.setLayoutManager(gridLayoutManager);
        rvList.setAdapter(adapter);

        // click listener
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replaces the whole list; index 0 is always the placeholder built in buildWallpaperList.
        adapter.setNewData(buildWallpaperList());
        // Gives the adapter the id of the timer currently set as wallpaper.
        adapter.setInUseId(WallpaperInUseManager.getInUseId());
    }

    private void setupListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<DownTimeSurfaceViewInfo> mData = DownTimerListActivity.this.adapter.getData();
                // Position 0 is the placeholder because buildWallpaperList always puts it first.
                if (0 == position) {
                    // the first item is the "add" entry
                    int size = mData.size();
                    int maxSize = 20;
                    // The size includes the placeholder, so the saved count is size minus one.
                    // With 20 saved, size is 21 and the toast shows the limit. With 19 saved, size
                    // is 20 and creation goes ahead.
                    if (size >= maxSize + 1) {
                        ToastUtils.show(String.format(Locale.CHINA, "亲最多只能创建%d个计时壁纸(ToT)/~~~", maxSize));
                    } else {
                        // A size of 1 means nothing is saved yet, so the first timer is created
                        // without any login or VIP check.
                        if (1 == size) {
                            DownTimerV2Activity.start(getActivity(), comeFrom, null);
                        } else {
                            // From the second timer on, the user must be logged in; VIP users go
                            // straight to the editor.
                            if (UserInfoSPUtils.getInstance().isLogin()) {
                                if (UserInfoSPUtils.getInstance().IsVIP()) {
                                    DownTimerV2Activity.start(getActivity(), comeFrom, null);
                                } else {
                                    // Non-VIP users must finish a reward video, and only onSuccess
                                    // opens the editor.
                                    new RewardAdHelper().showRewardVideo(getActivity(), true, "260", "桌面计时器_解锁计时器个数", new RewardAdHelper.RewardAdCallback() {
                                        @Override
                                        public void onSuccess(int reward) {
                                            DownTimerV2Activity.start(getActivity(), comeFrom, null);
                                        }

                                        // The error and load callbacks are empty, so a failed
                                        // video leaves the user on the list with no message.
                                        @Override
                                        public void onError(String msg) {
                                        }

                                        @Override
                                        public void onVideoLoadSuccess() {
                                        }
                                    });
                                }
                            } else {
                                // A logged-out user gets a login request event instead, and
                                // nothing is created; they must tap again after logging in.
                                EventBus.getDefault().post(new OpenQQLoginEvent());

                            }
                        }
                    }

                } else {
                    // Every other cell opens the preview for the entry at that position.
                    DownTimerPreviewActivity.start(getActivity(), mData.get(position));
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the more icon are handled; other child views are ignored.
                if (view.getId() == R.id.iv_more) {
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_delete_wallpaper)
                            .setConvertListener(new ViewConvertListener() {

                                @Override
                                protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                    View tvDelete = holder.getView(R.id.tv_delete);
                                    tvDelete.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // Uses the position captured when the dialog was
                                            // opened.
                                            DownTimeSurfaceViewInfo mInfo = DownTimerListActivity.this.adapter.getData().get(position);
                                            long curId = mInfo.getId();
                                            long curWallpaperId = WallpaperInUseManager.getInUseId();
                                            // Deletion is refused only when this entry is the
                                            // in-use id and the live wallpaper is active. If the
                                            // ids match but the wallpaper is not active, the
                                            // delete goes through.
                                            if (curWallpaperId == curId && DownTimerPreviewActivity.isLiveWallpaperActive()) {
                                                ToastUtils.show("正在使用中请不要删除...");
                                            } else {
                                                // Deletes from the database first, then removes the
                                                // same index from the adapter's list.
                                                // notifyItemRemoved updates that one row without
                                                // rebinding the whole grid.
                                                AppDataManager.getInstance().getDatabase().getDownTimerDao().delete(mInfo);
                                                DownTimerListActivity.this.adapter.getData().remove(position);
                                                DownTimerListActivity.this.adapter.notifyItemRemoved(position);
                                            }
                                            // The dialog closes in both branches; allowing state
                                            // loss avoids an exception if the activity state is
                                            // already saved.
                                            dialog.dismissAllowingStateLoss();
                                        }
                                    });

                                    View tvCancel = holder.getView(R.id.tv_cancel);
                                    tvCancel.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // Cancel just closes the dialog without touching data.
                                            dialog.dismissAllowingStateLoss();
                                        }
                                    });
                                }
                            })
                            .setShowBottom(true)
                            .setMarginBottom(14)
                            .show(getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Puts a placeholder with id -1 in front of the database rows. Three rows give four items,
     * with the placeholder at index 0. A null or empty query result is replaced by a new list
     * holding only the placeholder. Otherwise the placeholder is inserted into the returned list
     * itself.
     */
    private List<DownTimeSurfaceViewInfo> buildWallpaperList() {
        DownTimeSurfaceViewInfo addInfo = new DownTimeSurfaceViewInfo();
        addInfo.setId(-1L);
        List<DownTimeSurfaceViewInfo> dbData = AppDataManager.getInstance().getDatabase().getDownTimerDao().queryAll();
        if (null != dbData && dbData.size() > 0) {
            dbData.add(0, addInfo);
        } else {
            dbData = new ArrayList<>();
            dbData.add(addInfo);
        }
        return dbData;
    }

    /**
     * 标题栏配置
     */
    private void setupTitleBar() {
        // Builds the title, colours and back icon, then hands the config to the layout binding.
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem item = new TitleBarItem();
        item.setTitleColor(R.color.font_color_403d43);
        item.setBackgroundColor(R.color.common_white);
        item.setTitle("计时壁纸");
        item.setLeftIcon(R.mipmap.ic_back);
        item.setRightTextColor(R.color.font_color_FF7685);
        // The right button is hidden, which is why onClickRightBt does nothing.
        item.setRightVisibility(View.GONE);
        config.setTitleBarItem(item);
        // Passes this activity as the title bar click listener.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);
    }

    @Override
    public void onClickLeftBt(View v) {
        // The back icon behaves the same as the system back action.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {

    }
}
