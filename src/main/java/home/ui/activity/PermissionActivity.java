/*
 * Shows a privacy settings screen with one row per permission. Each row has a state label and a
 * tappable link to a rule page. initView sets up the toolbar, the row listeners and the link text,
 * then fills the state labels through refreshPermissionStates. That method asks ContextCompat
 * about the runtime permissions and AppOpsManager about usage stats. Tapping any row hands off to
 * PermissionHelper to open system settings, and a result with request code 1 reads the states
 * again. The floating-window row gets a link but no state text in this class.
 */
package home.ui.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActPermissionBinding;
import com.common.AppContextHolder;
import com.valmevik.box.corelibrary.utils.PermissionHelper;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.SystemUtils;
import talvilia.lib.utils.SpanTextBuilder;

import lordador.ui.activity.WebViewActivity;
import lordador.utils.ColorClickableSpan;

/**
 * 描 述 ：隐私权限页
 */
public class PermissionActivity extends BaseActivity<ActPermissionBinding, BaseViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    /**
     * Sends no extras. Nothing in this class reads the intent, so no arguments are needed beyond
     * the context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_permission;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * The seven layout rows all share one listener, and onClick ignores which view fired. Adding a
     * row therefore only needs a setOnClickListener line here.
     */
    @Override
    protected void initView() {
        // Runs first so the title bar is bound before the rest of the view setup. The back button
        // routes through DataCallbacks to onClickLeftBt.
        setupToolbar();
        mViewBind.layoutPhone.setOnClickListener(this);
        mViewBind.layoutLocation.setOnClickListener(this);
        mViewBind.layoutStorage.setOnClickListener(this);
        mViewBind.layoutCamera.setOnClickListener(this);
        mViewBind.layoutMic.setOnClickListener(this);
        mViewBind.layoutFloat.setOnClickListener(this);
        mViewBind.layoutUsage.setOnClickListener(this);

        // Each builder renders a grey "查看详细" prefix followed by a clickable rule title. The title
        // opens its rule page in a WebView. All seven follow this same pattern.
        SpannableStringBuilder phoneBuilder = SpanTextBuilder.getBuilder("查看详细")
                .setForegroundColor(getResources().getColor(R.color.font_color_999999))
                .setFontSize(11,true)
                .append("电话权限使用细则")
                .setFontSize(11,true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_ff7685) {
                    @Override
                    public void onClick(View widget) {
                        // Passes the detail TextView to the parent span handler, not the tapped
                        // widget. The float link below passes widget instead.
                        super.onClick(mViewBind.tvPhoneDetail);
                        // The first argument is an empty string and the second is the rule page
                        // address. The other links follow the same argument order.
                        WebViewActivity.start(getActivity(), "", "https://docs.example/course/phone_android.html");
                    }
                }).create();
        mViewBind.tvPhoneDetail.setText(phoneBuilder);
        // Without LinkMovementMethod the TextView ignores taps on the click span.
        mViewBind.tvPhoneDetail.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder locationBuilder = SpanTextBuilder.getBuilder("查看详细")
                .setForegroundColor(getResources().getColor(R.color.font_color_999999))
                .setFontSize(11,true)
                .append("位置信息使用规则")
                .setFontSize(11,true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_ff7685) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(mViewBind.tvLocationDetail);
                        WebViewActivity.start(getActivity(), "", "https://docs.example/course/addr_android.html");
                    }
                }).create();
        mViewBind.tvLocationDetail.setText(locationBuilder);
        mViewBind.tvLocationDetail.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder cameraBuilder = SpanTextBuilder.getBuilder("查看详细")
                .setForegroundColor(getResources().getColor(R.color.font_color_999999))
                .setFontSize(11,true)
                .append("相机权限使用规则")
                .setFontSize(11,true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_ff7685) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(mViewBind.tvCameraDetail);
                        WebViewActivity.start(getActivity(), "", "https://docs.example/course/camera_android.html");
                    }
                }).create();
        mViewBind.tvCameraDetail.setText(cameraBuilder);
        mViewBind.tvCameraDetail.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder sideBuilder = SpanTextBuilder.getBuilder("查看详细")
                .setForegroundColor(getResources().getColor(R.color.font_color_999999))
                .setFontSize(11,true)
                .append("文件储存和访问权限使用规则")
                .setFontSize(11,true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_ff7685) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(mViewBind.tvStorageDetail);
                        WebViewActivity.start(getActivity(), "", "https://docs.example/course/file_android.html");
                    }
                }).create();
        mViewBind.tvStorageDetail.setText(sideBuilder);
        mViewBind.tvStorageDetail.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder recordBuilder = SpanTextBuilder.getBuilder("查看详细")
                .setForegroundColor(getResources().getColor(R.color.font_color_999999))
                .setFontSize(11,true)
                .append("麦克风权限使用规则")
                .setFontSize(11,true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_ff7685) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(mViewBind.tvMicDetail);
                        WebViewActivity.start(getActivity(), "", "https://docs.example/course/mike_android.html");
                    }
                }).create();
        mViewBind.tvMicDetail.setText(recordBuilder);
        mViewBind.tvMicDetail.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder windowsBuilder = SpanTextBuilder.getBuilder("查看详细")
                .setForegroundColor(getResources().getColor(R.color.font_color_999999))
                .setFontSize(11,true)
                .append("最上层显示/悬浮窗权限使用规则")
                .setFontSize(11,true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_ff7685) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(widget);
                        WebViewActivity.start(getActivity(), "", "https://docs.example/course/float_android.html");
                    }
                }).create();
        mViewBind.tvFloatDetail.setText(windowsBuilder);
        mViewBind.tvFloatDetail.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder statusBuilder = SpanTextBuilder.getBuilder("查看详细")
                .setForegroundColor(getResources().getColor(R.color.font_color_999999))
                .setFontSize(11,true)
                .append("手机应用使用情况权限使用规则")
                .setFontSize(11,true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_ff7685) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(mViewBind.tvUsageDetail);
                        WebViewActivity.start(getActivity(), "", "https://docs.example/course/data_android.html");
                    }
                }).create();
        mViewBind.tvUsageDetail.setText(statusBuilder);
        mViewBind.tvUsageDetail.setMovementMethod(LinkMovementMethod.getInstance());

        // Runs after every view is bound, so the state labels show what was granted when the
        // screen opened. In this class, the only other caller is onActivityResult.
        refreshPermissionStates();
    }

    /**
     * The right button is hidden, which is why onClickRightBt has an empty body.
     * DataCallbacks(this) routes both title bar buttons to the TitleBarClickListener methods of
     * this activity.
     */
    private void setupToolbar() {
        TitleBarConfig barConfig = new TitleBarConfig();
        TitleBarItem lizard = new TitleBarItem();
        lizard.setTitleColor(R.color.font_color_2B262F);
        lizard.setBackgroundColor(R.color.common_white);
        lizard.setTitle("隐私设置");
        lizard.setLeftIcon(R.mipmap.ic_back);
        lizard.setRightVisibility(View.GONE);
        barConfig.setTitleBarItem(lizard);
        barConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(barConfig);
    }

    /**
     * When isRuntimePermissionSupported returns false, every runtime entry shows "已开启" without
     * asking the system. The usage-stats entry is always checked, because it is an app op, not a
     * runtime permission.
     */
    private void refreshPermissionStates() {
        // The same support check is repeated before each runtime entry. With support, a row reads
        // "已开启" only when allPermissionsGranted returns true, and "去设置" otherwise.
        if(SystemUtils.isRuntimePermissionSupported()) {
            mViewBind.tvPhoneState.setText(allPermissionsGranted(
                    new String[]{Manifest.permission.READ_PHONE_STATE}) ? "已开启" : "去设置");
        } else {
            mViewBind.tvPhoneState.setText("已开启");
        }
        //定位
        if(SystemUtils.isRuntimePermissionSupported()) {
            // Location counts as on only when both coarse and fine are granted. Storage below
            // likewise needs both read and write.
            mViewBind.tvLocationState.setText(allPermissionsGranted(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}) ? "已开启" : "去设置");
        } else {
            mViewBind.tvLocationState.setText("已开启");
        }
        //相机
        if(SystemUtils.isRuntimePermissionSupported()) {
            // Checks a single permission, so the label tracks only whether CAMERA is granted.
            mViewBind.tvCameraState.setText(allPermissionsGranted(
                    new String[]{Manifest.permission.CAMERA}) ? "已开启" : "去设置");
        } else {
            mViewBind.tvCameraState.setText("已开启");
        }
        //存储
        if(SystemUtils.isRuntimePermissionSupported()) {
            mViewBind.tvStorageState.setText(allPermissionsGranted(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) ? "已开启" : "去设置");
        } else {
            mViewBind.tvStorageState.setText("已开启");
        }
        //麦克风
        if(SystemUtils.isRuntimePermissionSupported()) {
            // Follows the same single-permission check, using RECORD_AUDIO.
            mViewBind.tvMicState.setText(allPermissionsGranted(
                    new String[]{Manifest.permission.RECORD_AUDIO}) ? "已开启" : "去设置");
        } else {
            mViewBind.tvMicState.setText("已开启");
        }
        //应用使用情况权限
        mViewBind.tvUsageState.setText(hasUsageStatsPermission() ? "已开启" : "去设置");
    }

    @Override
    public void onClickLeftBt(View leftBt) {
        // Closes without setResult, so a caller that started this screen for a result gets
        // Activity.RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClickRightBt(View rightBt) {
    }

    /**
     * Every row leads to the same settings screen, whichever permission was tapped.
     */
    @Override
    public void onClick(View v) {
        // Every row tap goes through this one call. The labels change only after onActivityResult
        // calls refreshPermissionStates again.
        PermissionHelper.INSTANCE.openSettings(getActivity());
    }

    /**
     * Returns false at the first permission not granted. An empty array returns true.
     */
    private static boolean allPermissionsGranted(String[] permission) {
        for (String p : permission) {
            // Asks with the application context from AppContextHolder. Grant state belongs to the
            // app, so any context of this app gives the same answer.
            if (ContextCompat.checkSelfPermission(AppContextHolder.getContext(), p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Below KitKat this returns true without checking. On KitKat the op is not
     * queried, and mode stays 0, which equals MODE_ALLOWED, so the result is also true. Any
     * exception from the system service yields false.
     */
    private boolean hasUsageStatsPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // When the manager is null, the assert only stops here if assertions are enforced.
                // Otherwise checkOpNoThrow throws NullPointerException, and the catch turns that
                // into false.
                AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                // Starting at 0 matters: only API 19 skips the query, and 0 then reads as
                // MODE_ALLOWED.
                int mode = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    assert appOpsManager != null;
                    // checkOpNoThrow returns a mode instead of throwing when the op is denied. It
                    // is asked for this process's uid and package. For example, MODE_ALLOWED gives
                    // "已开启", while MODE_IGNORED or MODE_DEFAULT gives "去设置".
                    mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                            getPackageName());
                }
                // Only MODE_ALLOWED counts as granted. Any other mode, MODE_DEFAULT included,
                // returns false.
                return mode == AppOpsManager.MODE_ALLOWED;

            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Reached only below KitKat, where the outer version check is skipped.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calls the parent first, so any handling the base activity does still runs before the
        // labels refresh.
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 1 refresh the state labels. Other results leave them as
        // they were.
        if (requestCode == 1) {
            refreshPermissionStates();
        }
    }
}
