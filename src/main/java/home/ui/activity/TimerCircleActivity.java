/*
 * Lets the user pick background and timer colors for a countdown timer view and set a countdown
 * live wallpaper service. Colors start from intent extras given as color resource ids, then values
 * saved in the downtimer preferences override them. Every pick updates the field, the view and the
 * preference together. The right title button writes service type 2, then either reports success
 * when this app's countdown wallpaper is already active or opens the system live-wallpaper
 * chooser. On return with request code 6417, the service class name is saved if that service is
 * now the current wallpaper.
 */
package home.ui.activity;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.valmevik.bubble.util.PreferenceHelper;
import cn.valmevik.downtimer.v2.service.DownTimerLivePaperService;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.TimerCircleActivityBinding;
import com.common.ToastUtils;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import top.defaults.colorpicker.ColorPickerPopup;

public class TimerCircleActivity extends BaseActivity<TimerCircleActivityBinding,BaseViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    //快速设置使用的壁纸服务
    private String serviceClassName = "cn.valmevik.downtimer.v2.service.DownTimerLivePaperService";
    private int bgColor;
    private int timerColor;
    private String comeFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.act_timer_circle;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Extras carry color resource ids, not color values. Each id is resolved with getColor,
        // which throws for an id that is not a resource. Missing extras fall back to white and the
        // 23A3FB font color.
        if (getIntent() != null&&getIntent().hasExtra("BG_COLOR")){
            int bgColorIndex = getIntent().getIntExtra("BG_COLOR", R.color.white);
            bgColor = getResources().getColor(bgColorIndex);
        }else {
            bgColor = getResources().getColor(R.color.white);
        }
        if (getIntent() != null&&getIntent().hasExtra("TIMER_COLOR")){
            int timerColorIndex = getIntent().getIntExtra("TIMER_COLOR", R.color.font_color_23A3FB);
            timerColor = getResources().getColor(timerColorIndex);
        }else {
            timerColor = getResources().getColor(R.color.font_color_23A3FB);
        }
        if (getIntent() != null) {
            comeFrom = getIntent().getStringExtra("KEY_COME_FROM");
        }
    }

    @Override
    protected void initView() {
        initTitleBar();
        // Saved preference colors win over the intent values. The intent values only act as
        // defaults when nothing is stored yet.
        bgColor = PreferenceHelper.getInstance("downtimer").getInt("SET_BG_COLOR",bgColor);
        timerColor = PreferenceHelper.getInstance("downtimer").getInt("SET_TIMER_COLOR",timerColor);
        mViewBind.timerView.setBgColor(bgColor);
        mViewBind.timerView.setTimerColor(timerColor);
        mViewBind.rivSetBgColor.setOnClickListener(this);
        mViewBind.rivSetTimerColor.setOnClickListener(this);
        EventTracker.onEvent("Tool_049",
                EventParams.create(comeFrom));
    }

    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();

        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.transparent);
        titleBarItem.setTitle("");
        titleBarItem.setTitleVisibility(View.GONE);
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightText("设为壁纸");
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    @Override
    public void onClick(View v) {
        // Both swatches open the same picker, seeded with the current color for that swatch.
        switch (v.getId()){
            case R.id.riv_set_bg_color:
                showColorPicker(v,bgColor);
                break;
            case R.id.riv_set_timer_color:
                showColorPicker(v,timerColor);
                break;
            default:
                break;
        }
    }

    /*颜色选择器*/
    private void showColorPicker(final View view, int color) {
        // Brightness is enabled, alpha is disabled, and the indicator and value text are hidden.
        new ColorPickerPopup.Builder(this)
                .initialColor(color)
                .enableBrightness(true)
                .enableAlpha(false)
                .okTitle("确定")
                .cancelTitle("取消")
                .showIndicator(false)
                .showValue(false)
                .build()
                .show(view, new ColorPickerPopup.ColorPickerObserver() {
                    @Override
                    public void onColorPicked(int color) {
                        // The clicked view's id decides which color changes. Field, view and
                        // preference are updated together, so initView restores the pick next
                        // time.
                        if (view.getId() == R.id.riv_set_bg_color){
                            bgColor = color;
                            mViewBind.timerView.setBgColor(color);
                            PreferenceHelper.getInstance("downtimer").putInt("SET_BG_COLOR",color);
                        }else if (view.getId() == R.id.riv_set_timer_color){
                            timerColor = color;
                            mViewBind.timerView.setTimerColor(color);
                            PreferenceHelper.getInstance("downtimer").putInt("SET_TIMER_COLOR",color);
                        }
                    }

                });
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {
        //快速设置倒数日使用的服务类型是 2
        PreferenceHelper.getInstance("downtimer").putInt("SERVICE_TYPE", 2);
        // SERVICE_TYPE has just been written as 2, so the type check in isLiveWallpaperApplied
        // passes on this path. The result then depends only on package and service name.
        if (isLiveWallpaperApplied()) {
            ToastUtils.show("设置成功");
        } else {
            // Opens the system chooser set to this app's countdown service component. The result
            // returns to onActivityResult with request code 6417.
            Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, DownTimerLivePaperService.class));
            startActivityForResult(intent, 6417);

        }
    }

    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, TimerCircleActivity.class);
        intent.putExtra("KEY_COME_FROM", comeFrom);
        context.startActivity(intent);
    }

    /**
     * Stores the service class name under "service" in the downtimer preferences.
     */
    public void saveServiceName() {
        //将快速设置时的壁纸类型信息保存
        PreferenceHelper.getInstance("downtimer").putString("service", getServiceClassName());
    }

    /**
     * 得到快速设置壁纸类型
     */
    public String getServiceClassName() {
        return serviceClassName;
    }

    /**
     * 判断当前是否正在使用倒数日动态壁纸且壁纸类型为 2
     */
    private boolean isLiveWallpaperApplied() {
        // True only when a live wallpaper is active, it belongs to this package, its service is
        // the countdown service and SERVICE_TYPE is 2. A static wallpaper gives null info and
        // false.
        WallpaperManager manager = WallpaperManager.getInstance(this);
        WallpaperInfo info = manager.getWallpaperInfo();
        if (info != null){
            String packageName = info.getPackageName();//当前设置的壁纸所在的包名
            String serviceName = info.getServiceName();//当前设置壁纸的service
            int spServiceType = PreferenceHelper.getInstance("downtimer").getInt("SERVICE_TYPE", 0);
            boolean isTheme2 = spServiceType == 2;
            return packageName.equals(getPackageName()) && "cn.valmevik.downtimer.v2.service.DownTimerLivePaperService".equals(serviceName) && isTheme2;
        }else {
            return false;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. The name is saved whenever this app's service is the
        // active wallpaper after returning, even if it was already set before.
        if (requestCode == 6417 && isCurrentWallpaperService()) {
            saveServiceName();
        }

    }

    /**
     * Same package-and-service check as isLiveWallpaperApplied, but against getServiceClassName
     * and without the SERVICE_TYPE condition.
     */
    private boolean isCurrentWallpaperService() {
        WallpaperManager manager = WallpaperManager.getInstance(this);
        //获取当前使用的动态壁纸信息
        WallpaperInfo info = manager.getWallpaperInfo();
        if (info != null){
            String currPackageName = info.getPackageName();
            String currServiceName = info.getServiceName();

            if (currPackageName.equals(getPackageName())) {
                return currPackageName.equals(getPackageName()) && getServiceClassName().equals(currServiceName);
            }
            return false;
        }else {
            return false;
        }


    }

}
