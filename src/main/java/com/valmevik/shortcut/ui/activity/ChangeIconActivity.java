/*
 * Builds a home-screen shortcut from three user choices: an icon image, an installed app and a
 * label. onClick opens child screens with request codes 1111 (album crop), 1112
 * (ChooseStartAppActivity) and 1113 (ChooseIconActivity). onActivityResult stores their answers in
 * the shared fields iconPath and appInfo, then restyles the quick-use button. updateQuickUseButton
 * is both the validator and the button styler. A tap on quick-use runs it with toasts, then
 * branches on Build.MANUFACTURER. Each branch either calls createShortcut directly or first goes
 * through a permission dialog. createShortcut passes the decoded icon, the typed name and the
 * chosen package to InstalledAppLoader.addShortcut.
 */
package com.valmevik.shortcut.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActChangeIconBinding;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.common.ToastUtils;
import com.valmevik.shortcut.net.AppInfo;
import com.valmevik.shortcut.net.IconBean;
import com.valmevik.shortcut.utils.DialogUtils;
import com.valmevik.shortcut.utils.InstalledAppLoader;
import com.valmevik.shortcut.utils.RomPermissionChecker;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.CropActivity;

import java.io.File;

public class ChangeIconActivity extends BaseActivity<ActChangeIconBinding, BaseViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * Built lazily on first showIconDialog and reused afterwards. Its three buttons report back to
     * this activity's onClick.
     */
    private BottomSheetDialog iconDialog;
    /**
     * Local file path of the chosen icon, set by the 1111 or 1113 result. Empty means no icon yet,
     * which blocks the quick-use button. createShortcut decodes this file.
     */
    private String iconPath;
    /**
     * The app the shortcut targets, taken from the 1112 result. It stays null until an app has
     * been picked.
     */
    private AppInfo appInfo;
    /**
     * Read only to tag the analytics event in initView; it is null when the starting intent
     * carried no extra.
     */
    private String comeFrom;

    /**
     * The value stored under key_come_from is what initData reads back into comeFrom.
     */
    public static void start(Context context, String comeFrom) {
        Intent intent = new Intent(context, ChangeIconActivity.class);
        intent.putExtra("key_come_from", comeFrom);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            comeFrom = intent.getStringExtra("key_come_from");
        }
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_change_icon;
    }

    @Override
    protected void initView() {
        setupTitleBar();
        mViewBind.tvChooseNewIcon.setOnClickListener(this);
        mViewBind.ivChooseAppIcon.setOnClickListener(this);
        mViewBind.tvChooseApp.setOnClickListener(this);
        mViewBind.tvQuickUse.setOnClickListener(this);
        // Sizes both preview views to the system app icon dimension, so the previews match a
        // launcher icon.
        int iconSize = (int) getResources().getDimension(android.R.dimen.app_icon_size);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewBind.ivAppIcon.getLayoutParams();
        params.width = iconSize;
        params.height = iconSize;
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mViewBind.layoutNewIcon.getLayoutParams();
        params1.width = iconSize;
        params1.height = iconSize;
        // The event is sent with comeFrom as its parameter, which may be null.
        EventTracker.onEvent("home_ReplaceTool", EventParams.of(comeFrom));
    }

    private void setupTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("换图标");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightIcon(R.drawable.ic_change_icon_course);
        titleBarConfig.setTitleBarItem(titleBarItem);
        // DataCallbacks(this) routes the title bar's back and right icons to onClickLeftBt and
        // onClickRightBt.
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(titleBarConfig);
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
        // The right title icon opens the course dialog.
        DialogUtils.showCourseDialog(getSupportFragmentManager());
    }

    private void openCropper() {
        // Request code 1111 is the value onActivityResult uses to pick up the cropped image path.
        CropActivity.startCrop(this, 1111, 1, 1, 1);
    }

    private void showIconDialog() {
        if (iconDialog == null) {
            iconDialog = new BottomSheetDialog(getActivity());
            iconDialog.setContentView(R.layout.dialog_choose_icon);
            iconDialog.findViewById(R.id.iv_icon_library).setOnClickListener(this);
            iconDialog.findViewById(R.id.iv_system_album).setOnClickListener(this);
            iconDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        }
        iconDialog.show();
    }

    /**
     * The branch is chosen by requestCode alone. A null data intent returns before the button is
     * restyled. Every other path ends with updateQuickUseButton(false), so the button look is
     * refreshed without toasts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1111:
                if (data == null) {
                    return;
                }
                // An empty path keeps any earlier icon, but the button is still restyled below.
                String path = data.getStringExtra("KEY_RESULT_PATH");
                if (!TextUtils.isEmpty(path)) {
                    showSelectedIcon(path);
                }
                updateQuickUseButton(false);
                break;
            case 1112:
                if (data == null) {
                    return;
                }
                // Overwrites any earlier choice. If the APP_INFO extra is missing, appInfo becomes
                // null again and the button falls back to the disabled background.
                appInfo = (AppInfo) data.getSerializableExtra("APP_INFO");
                if (appInfo != null) {
                    byte[] iconByte = appInfo.getIconByte();
                    String name = appInfo.getName();
                    // A non-empty app name pre-fills the shortcut name and labels the choose-app
                    // view. An empty name clears only the label and leaves any typed name alone.
                    if (!TextUtils.isEmpty(name)) {
                        setAppNameText(name);
                        mViewBind.tvChooseApp.setText(name);
                    } else {
                        mViewBind.tvChooseApp.setText("");
                    }
                    // A missing icon byte array falls back to the placeholder drawable instead of
                    // decoding.
                    if (iconByte != null) {
                        Bitmap bitmap = BitmapFactory.decodeByteArray(iconByte, 0, iconByte.length);
                        mViewBind.ivAppIcon.setImageBitmap(bitmap);
                    } else {
                        mViewBind.ivAppIcon.setImageResource(R.drawable.ic_change_icon_app);
                    }
                }
                updateQuickUseButton(false);
                break;
            case 1113:
                if (data == null) {
                    return;
                }
                // ChooseIconActivity replaces the bean's icon URL with a local file path before
                // returning, so iconPath here is a file on disk.
                IconBean bean = (IconBean) data.getSerializableExtra("ICON_DATA");
                if (bean != null) {
                    iconPath = bean.getIcon();
                    if (!TextUtils.isEmpty(iconPath)) {
                        mViewBind.tvChooseNewIcon.setVisibility(View.INVISIBLE);
                        mViewBind.ivChooseAppIcon.setVisibility(View.VISIBLE);
                        // Disk and memory caching are switched off, so the image is read from the
                        // file every time.
                        ImageLoader.getInstance().loadImage(new File(iconPath), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true), mViewBind.ivChooseAppIcon);
                    }
                }
                updateQuickUseButton(false);
                break;
        }
    }

    /**
     * Same display steps as the 1113 branch, used for the cropped image.
     */
    private void showSelectedIcon(String path) {
        mViewBind.tvChooseNewIcon.setVisibility(View.INVISIBLE);
        mViewBind.ivChooseAppIcon.setVisibility(View.VISIBLE);
        iconPath = path;
        ImageLoader.getInstance().loadImage(new File(iconPath), new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true), mViewBind.ivChooseAppIcon);
    }

    /**
     * Empty names are ignored. The cursor is moved to the end of the inserted text.
     */
    private void setAppNameText(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        mViewBind.etIconName.setText(name);
        mViewBind.etIconName.setSelection(name.length());
    }

    private void dismissIconDialog() {
        if (iconDialog != null) {
            iconDialog.dismiss();
        }
    }

    /**
     * Checks, in order, the icon, the app, and below API 26 a non-empty name. The first failed
     * check sets the disabled background, shows its toast only when isShowTipText is true, and
     * returns false. Example: icon chosen, no app, called with true shows "please choose a launch
     * app" and returns false.
     */
    private boolean updateQuickUseButton(boolean isShowTipText) {
        if (TextUtils.isEmpty(iconPath)) {
            mViewBind.tvQuickUse.setBackground(getResources().getDrawable(R.drawable.bg_change_icon_can_not_use));
            if (isShowTipText) {
                ToastUtils.show("请选择图标");
            }
            return false;
        }
        if (appInfo == null) {
            if (isShowTipText) {
                ToastUtils.show("请选择启动应用");
            }
            mViewBind.tvQuickUse.setBackground(getResources().getDrawable(R.drawable.bg_change_icon_can_not_use));
            return false;
        }

        // From Android O on, an empty name passes. Below O the shortcut name is required.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (TextUtils.isEmpty(mViewBind.etIconName.getText())) {
                if (isShowTipText) {
                    ToastUtils.show("请输入图标名称");
                }
                mViewBind.tvQuickUse.setBackground(getResources().getDrawable(R.drawable.bg_change_icon_can_not_use));
                return false;
            }
        }
        mViewBind.tvQuickUse.setBackground(getResources().getDrawable(R.drawable.bg_change_icon_can_use));
        return true;
    }

    @Override
    public void onClick(View v) {
        // Handles clicks both from the activity's own views and from the icon-choice bottom sheet.
        int id = v.getId();
        switch (id) {
            case R.id.iv_choose_app_icon:
            case R.id.tv_choose_new_icon:
                showIconDialog();
                break;
            case R.id.tv_choose_app:
                // Request code 1112 is matched in onActivityResult to read APP_INFO.
                ChooseStartAppActivity.start(this, 1112);
                break;
            case R.id.iv_icon_library:
                // Request code 1113 is matched in onActivityResult to read ICON_DATA. The sheet is
                // closed right after launching.
                ChooseIconActivity.start(this, 1113);
                dismissIconDialog();
                break;
            case R.id.tv_quick_use:
                // Logged on every tap, including taps that then fail validation.
                EventTracker.onEvent("tool_62", EventParams.of(""));
                if (updateQuickUseButton(true)) {
                    // The match on Build.MANUFACTURER is exact and case-sensitive, so a value
                    // spelled differently, such as "Samsung", takes the default branch.
                    String manufacturer = Build.MANUFACTURER;
                    // Meizu and samsung create the shortcut directly; vivo and HUAWEI check their permission first
                    switch (manufacturer) {
                        case "Meizu":
                        case "samsung":
                            createShortcut();
                            break;
                        case "HUAWEI":
                            if (new RomPermissionChecker().isHuaweiShortcutPermissionGranted(getActivity())) {
                                createShortcut();
                            } else {
                                requestShortcutPermission();
                            }
                            break;
                        case "vivo":
                            if (new RomPermissionChecker().isVivoShortcutPermissionGranted(this)) {
                                createShortcut();
                            } else {
                                requestShortcutPermission();
                            }
                            break;
                        default:
                            // Any manufacturer not listed goes through the permission dialog
                            // before the shortcut is made.
                            requestShortcutPermission();
                            break;
                    }
                }
                break;
            case R.id.tv_cancel:
                dismissIconDialog();
                break;
            case R.id.iv_system_album:
                openCropper();
                dismissIconDialog();
                break;
        }
    }

    /**
     * Here createShortcut is not called directly; it runs only from the listener handed to the
     * permission dialog.
     */
    private void requestShortcutPermission() {
        DialogUtils.showPermissionDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createShortcut();
            }
        });
    }

    /**
     * Reads the name text at call time, so on O and later it may be empty. It relies on iconPath
     * and appInfo being set, which updateQuickUseButton(true) checked before every path into here.
     * The icon file is decoded at full size.
     */
    private void createShortcut() {
        String appName = mViewBind.etIconName.getText().toString();
        String packageName = appInfo.getPackageName();
        InstalledAppLoader.addShortcut(this, BitmapFactory.decodeFile(iconPath), appName, packageName);//ICON 自定义图片路径batmp
    }
}
