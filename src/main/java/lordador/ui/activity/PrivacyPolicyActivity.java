/*
 * Shows the privacy consent screen: a RecyclerView listing five permission explanations, a consent
 * text with two tappable links that open the agreement pages in WebViewActivity, and agree and
 * disagree buttons. Agreeing, either directly or through the confirmation dialog that disagreeing
 * opens, increments a counter in the "sp_name_new_guide" preferences. It then either requests
 * runtime permissions or goes straight to NewUserChooseSexActivity, as DeviceUtil2 decides, and
 * every permission outcome leads to that same screen. setupRecycler reads the list built in
 * initData, so that list must be filled before initView runs. The back key takes its exit path
 * only on a second press within two seconds.
 */
package lordador.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActPrivacyPolicyBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.common.AppContextHolder;
import com.common.ToastUtils;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.umeng.analytics.MobclickAgent;

import cn.valmevik.bubble.util.PreferenceHelper;

import talvilia.lib.base.BaseViewModel;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.SpanTextBuilder;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import splash.main.net.PermissionBean;
import splash.main.mvp.ui.adapter.PermissionAdapter;
import lordador.utils.ColorClickableSpan;

import home508.ui.activity.NewUserChooseSexActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私协议政策
 */
public class PrivacyPolicyActivity extends BaseActivity<ActPrivacyPolicyBinding, BaseViewModel> {
    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; while it is true, a
     * second back press takes the exit branch instead of showing the toast again.
     */
    private boolean backPressed;
    /**
     * Rows for the permission list; built in initData and handed to the adapter in setupRecycler,
     * so it must be filled before setupRecycler runs.
     */
    private ArrayList<PermissionBean> permissions;
    private PermissionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_privacy_policy;
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Rows in fixed display order: phone, storage, location, camera, recording. They are text
        // only and are separate from the permission strings requested in requestPermissions.
        permissions = new ArrayList<>();
        permissions.add(new PermissionBean(R.drawable.ic_phone_permission, "手机/电话权限", "为了正常识别手机设备、运营商网络和本机手机号，进行手机认证，保证账号安全"));
        permissions.add(new PermissionBean(R.drawable.ic_storage_permission, "存储权限", "实现下载图片、或视频的缓存和使用，降低流量消耗"));
        permissions.add(new PermissionBean(R.drawable.ic_location_permission, "位置信息", "提供基于地理位置的账号安全保护服务，附近内容推荐"));
        permissions.add(new PermissionBean(R.drawable.ic_camera_permission, "相机权限", "实现拍照、拍摄视频功能"));
        permissions.add(new PermissionBean(R.drawable.ic_record_permission, "录音权限", "实现录制视频声音内容，发送语音消息"));
    }

    @Override
    protected void initView() {
        //调整顶部间距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBind.viewTop.getLayoutParams();
        // Devices that DeviceUtil2 flags get 49 dp above the top view instead of 29 dp, 20 dp
        // more.
        if (DeviceUtil2.needExtraTopMargin()) {
            layoutParams.topMargin = DensityUtils.dp2px(getActivity(), 49);
        } else {
            layoutParams.topMargin = DensityUtils.dp2px(getActivity(), 29);
        }
        //权限申请列表
        setupRecycler();
        // Consent text in which the two bracketed titles are click spans, each opening one
        // agreement page in WebViewActivity under that title.
        final SpannableStringBuilder sp = SpanTextBuilder.from("请您在使用小精灵美化提供的服务前，请仔细阅读\n")
                .append("《用户协议》").setFontSize(13, true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_FF7685, true) {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.start(PrivacyPolicyActivity.this.getActivity(), "用户协议", "https://app.example/secrets/agreement.html");
                    }
                })
                .append("和")
                .setForegroundColor(getResources().getColor(R.color.font_color_2B262F)).setFontSize(13, true)
                .append("《隐私政策》").setFontSize(13, true)
                .setClickSpan(new ColorClickableSpan(R.color.font_color_FF7685, true) {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.start(PrivacyPolicyActivity.this.getActivity(), "隐私政策", "https://app.example/secrets/secrets.html");
                    }
                })
                .append("，当您选择【同意并进入】即表示您已充分阅读、理解并接受前述全部内容。我们将严格按照前述政策，为您提供更好的服务。")
                .create();
        mViewBind.tvPolicyContent.setText(sp);
        // Without LinkMovementMethod the click spans in the text would not receive taps.
        mViewBind.tvPolicyContent.setMovementMethod(LinkMovementMethod.getInstance());

        //开始使用
        mViewBind.btnAgree.setOnClickListener(v -> {
            // The event is tracked before anything else, so it is recorded even if the steps below
            // fail.
            EventTracker.onEvent("xieyi_01", EventParams.build(""));
            PreferenceHelper spHelper = PreferenceHelper.getInstance("sp_name_new_guide");
            // Reads the stored count, 0 when absent, and writes it back plus one, so the first
            // agreement stores 1. The dialog's agree button repeats these same steps.
            int count = spHelper.getInt("sp_has_show_privacy_policy", 0);
            spHelper.putInt("sp_has_show_privacy_policy", ++count);
            // Either the permission flow, whose callbacks all open the next screen, or the next
            // screen directly.
            if (DeviceUtil2.needRequestPermission()) {
                requestPermissions();
            } else {
                NewUserChooseSexActivity.start(getActivity());
            }
        });

        //不同意，弹出确认对话框
        mViewBind.btnDisagree.setOnClickListener(v -> {
            // Disagreeing does not leave this screen; it records the event and asks again through
            // a dialog.
            EventTracker.onEvent("xieyi_02", EventParams.build(""));
            showAgreementDialog();
        });
    }

    private void requestPermissions() {
        // Used as is unless DeviceUtil2 says to skip READ_PHONE_STATE, in which case only the four
        // location and storage entries are requested.
        final String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        final String[] requestPermissions;
        if (DeviceUtil2.skipPhoneStatePermission()) {
            requestPermissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        } else {
            requestPermissions = permissions;
        }

        // All three outcomes (all granted, some denied, denied with never ask again) start
        // NewUserChooseSexActivity, so refusing permissions never blocks onboarding, and the
        // denied lists are not read.
        PermissionHelper.INSTANCE.requestPermissions(getActivity(), new PermissionUtil.RequestPermissionListener() {
            @Override
            public void onRequestPermissionSuccess() {
                NewUserChooseSexActivity.start(getActivity());
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                NewUserChooseSexActivity.start(getActivity());
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                NewUserChooseSexActivity.start(getActivity());
            }
        }, requestPermissions);
    }

    /**
     * 显示用户协议确认对话框
     */
    private void showAgreementDialog() {
        // Reuses a generic title, ok and cancel layout and restyles it in convertView: it hides
        // the background image, sets a white rounded background, uses a bold title, and relabels
        // the buttons as disagree and agree.
        NiceDialog
                .init()
                .setLayoutId(R.layout.dialog_cqy_title_ok_cancel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Carries the same two link spans as the main consent text, placed between
                        // an explanation and a closing notice that refusal means the service
                        // cannot continue.
                        final SpannableStringBuilder sp = SpanTextBuilder.from("您的信息仅用于为您提供服务，小精灵美化坚决保障您的隐私信息安全。\n你选择[同意]即表示您已经充分阅读、理解并接受")
                                .setForegroundColor(getResources().getColor(R.color.font_color_2B262F)).setFontSize(13, true)
                                .append("\n")
                                .append("《用户协议》")
                                .setClickSpan(new ColorClickableSpan(R.color.font_color_FF7685, true) {
                                    @Override
                                    public void onClick(View widget) {
                                        WebViewActivity.start(PrivacyPolicyActivity.this.getActivity(), "用户协议", "https://app.example/secrets/agreement.html");
                                    }
                                })
                                .append("和")
                                .setForegroundColor(getResources().getColor(R.color.font_color_2B262F)).setFontSize(13, true)
                                .append("《隐私政策》")
                                .setClickSpan(new ColorClickableSpan(R.color.font_color_FF7685, true) {
                                    @Override
                                    public void onClick(View widget) {
                                        WebViewActivity.start(PrivacyPolicyActivity.this.getActivity(), "隐私政策", "https://app.example/secrets/secrets.html");
                                    }
                                })
                                .append("\n")
                                .append("如您仍不同意本隐私协议，很遗憾我们将无法继续为您提供服务。")
                                .setForegroundColor(getResources().getColor(R.color.font_color_2B262F)).setFontSize(13, true)
                                .create();

                        ConstraintLayout bgLayout = (ConstraintLayout) holder.getView(R.id.layout_bg);
                        ImageView bgImage = (ImageView) holder.getView(R.id.iv_bg);
                        TextView title = (TextView) holder.getView(R.id.tv_title);
                        TextView content = (TextView) holder.getView(R.id.tv_content);
                        content.setText(sp);
                        content.setMovementMethod(LinkMovementMethod.getInstance());
                        // Left and top gravity keep the multi-line text aligned at the start of
                        // the content view.
                        content.setGravity(Gravity.LEFT | Gravity.TOP);

                        // The title's top margin is set to 23 dp and written back with
                        // setLayoutParams so the change takes effect.
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) title.getLayoutParams();
                        lp.topMargin = DensityUtils.dp2px(getActivity(), 23);
                        title.setLayoutParams(lp);
                        title.setText("确认授权");
                        title.setTypeface(Typeface.DEFAULT_BOLD);
                        title.setTextColor(getActivity().getResources().getColor(R.color.font_color_2B262F));

                        // Hiding the image lets the plain white rounded background set on the next
                        // line show.
                        bgImage.setVisibility(View.GONE);
                        bgLayout.setBackgroundResource(R.drawable.bg_white_r6);

                        TextView cancel = (TextView) holder.getView(R.id.btn_cancel);
                        cancel.setText("不同意");
                        TextView sure = (TextView) holder.getView(R.id.btn_ok);
                        sure.setText("同意");

                        cancel.setTextColor(getActivity().getResources().getColor(R.color.white));
                        sure.setBackgroundResource(R.drawable.shape_right_bottom_round_theme);
                        sure.setTextColor(getActivity().getResources().getColor(R.color.white));

                        // Disagreeing in the dialog only records the event and closes it, leaving
                        // the user on this screen with both buttons still available.
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventTracker.onEvent("xieyi_04", EventParams.build(""));
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        // Closes the dialog with dismissAllowingStateLoss, which does not throw if
                        // state has already been saved, then repeats the btnAgree counting and
                        // routing.
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EventTracker.onEvent("xieyi_03", EventParams.build(""));
                                dialog.dismissAllowingStateLoss();

                                PreferenceHelper spHelper = PreferenceHelper.getInstance("sp_name_new_guide");
                                int count = spHelper.getInt("sp_has_show_privacy_policy", 0);
                                spHelper.putInt("sp_has_show_privacy_policy", ++count);
                                if (DeviceUtil2.needRequestPermission()) {
                                    requestPermissions();
                                } else {
                                    NewUserChooseSexActivity.start(getActivity());
                                }
                            }
                        });
                    }
                })
                .setMargin(41)
                .show(getSupportFragmentManager());
    }

    /**
     * Vertical, non-reversed list backed by the permissions rows from initData.
     */
    private void setupRecycler() {
        adapter = new PermissionAdapter();
        adapter.setList(permissions);
        mViewBind.rvPermissions.setLayoutManager(new MyLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mViewBind.rvPermissions.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // The first back press shows a toast and arms the flag; a press within the next 2000 ms
        // takes the exit branch. Both branches return true to consume the event, and other keys
        // fall through to super.
        if (code == KeyEvent.KEYCODE_BACK) {
            if (!backPressed) {
                ToastUtils.showShort("再按一次退出app");
                backPressed = true;
                // The Handler is created on the thread that receives key events, which is the UI
                // thread, so the reset also runs there and no synchronisation on the flag is
                // needed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressed = false;
                    }
                }, 2000);
                return true;
            } else {
                // Notifies the analytics agent first, then posts an EventMessage with code -1 and
                // no payload to subscribers of EventBusHelper.
                MobclickAgent.onKillProcess(AppContextHolder.getContext());
                EventBusHelper.post(new EventMessage(-1, null));
                return true;
            }
        }
        return super.onKeyDown(code, event);
    }
}
