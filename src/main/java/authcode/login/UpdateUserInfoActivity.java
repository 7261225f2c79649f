/*
 * Lets the user view and edit their profile: avatar, nickname, sex, birthday, area, background
 * image and introduction. initViewModel attaches one callback to UserInfoPresenter for loading the
 * profile and one to EditInfoViewModel for saving it, then starts the first load. A successful
 * load fills the views and swaps in the title bar with the save button. Edits are held in the
 * views and in avatarPath/bgImagePath until saveUserInfo reads them back and sends everything in
 * one editUserInfo call. On success the saved values are written to UserInfoSPUtils and the
 * activity finishes with RESULT_OK. Picked images come back through onActivityResult, and the
 * activity is the click listener for its own rows and for all three bottom sheets.
 */
package authcode.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.activity.ChooseRecommendAvatarActivity;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.UpdateUserInfoBinding;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.entity.FindUserInfo;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.presenter.UserInfoPresenter;
import com.valmevik.box.corelibrary.base.App;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import com.pelletia.library.nicedialog.ViewHolder;
import talvilia.lib.utils.JsonUtils;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.dialog.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.CropActivity;
import lordador.utils.NetworkUtils;
import talvilia.lib.utils.KeyboardUtil;
import lordador.utils.TimeUtil;

import home.viewmodel.EditInfoViewModel;
import com.pelletia.library.api.AddressBean;
import mine.main.net.EditUserInfoResultInfo;
import home.utils.AssetFileReader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * mViewBind and mViewModel are inherited fields; the binding's layout is the one returned by
 * getLayoutId.
 */
public class UpdateUserInfoActivity extends AppBaseActivity<UpdateUserInfoBinding, EditInfoViewModel> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    private String nickname;
    private String avatarUrl;
    /**
     * 1 is male, 2 is female, and any other value is shown as unknown. onClick treats a stored
     * value of 0 as "not set yet" before it allows a change.
     */
    private int sex;
    private String birthday;
    private String area;
    private String bgImageUrl;
    private BottomSheetDialog backgroundDialog;
    private BottomSheetDialog sexDialog;
    private TimePickerView birthdayPicker;
    private OptionsPickerView areaPicker;
    private BottomSheetDialog headDialog;
    /**
     * Holds only the subscription from the province.json load in showAreaPicker, so onDestroy can
     * dispose it if parsing is still running.
     */
    private Disposable disposable;
    private UserInfoPresenter presenter;
    /**
     * Set only by fillUserInfo after a successful load. saveUserInfo (background fallback) and the
     * iv_recommend branch read it.
     */
    private FindUserInfo userInfo;
    /**
     * An empty string means the user has not picked a new image this session; saveUserInfo then
     * falls back to an earlier value instead of sending "".
     */
    private String bgImagePath = "";
    private String avatarPath = "";
    /**
     * These codes are passed to CropActivity and matched again in onActivityResult, which also
     * handles the literal codes 1001 and 9001.
     */
    private final int requestLocalAvatar = 200;
    private final int requestLocalBackground = 400;
    private final int requestOnlineBackground = 500;
    /**
     * Cache for the area picker's items; showAreaPicker reads the asset only while this list is
     * empty.
     */
    private ArrayList<AddressBean> addressList = new ArrayList<>();

    /**
     * Same as startWithBackground(context, true), so the background row is visible.
     */
    public static void start(Context context) {
        startWithBackground(context, true);
    }

    /**
     * @param showBackground 是否显示背景
     */
    public static void startWithBackground(Context context, boolean showBackground) {
        Intent intent = new Intent(context, UpdateUserInfoActivity.class);
        intent.putExtra("arg_show_background", showBackground);
        context.startActivity(intent);
    }

    /**
     * No "arg_show_background" extra is added, so initView's default of true also shows the
     * background row here; the result goes to the fragment's onActivityResult.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Context context = fragment.getContext();
        Intent intent = new Intent(context, UpdateUserInfoActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        // A missing extra defaults to true, so only an explicit false hides the background-image
        // row.
        boolean show = getIntent().getBooleanExtra("arg_show_background", true);
        initTitleBar();
        // Every row routes its click through this activity's onClick, which switches on the view
        // id.
        mViewBind.layoutEditBackground.setVisibility(show ? View.VISIBLE : View.GONE);
        mViewBind.layoutEditHead.setOnClickListener(this);
        mViewBind.layoutEditName.setOnClickListener(this);
        mViewBind.layoutEditSex.setOnClickListener(this);
        mViewBind.layoutEditBirthday.setOnClickListener(this);
        mViewBind.layoutEditArea.setOnClickListener(this);
        mViewBind.layoutEditBackground.setOnClickListener(this);
        mViewBind.layoutEditIntroduction.setOnClickListener(this);
    }

    /**
     * Copies the loaded profile into the fields and views. It runs only from the presenter's
     * success path, after the isFinishing check, and is wrapped there in a try/catch, so a failure
     * partway can leave some views unfilled.
     */
    private void fillUserInfo(FindUserInfo userInfo) {
        this.userInfo = userInfo;
        avatarUrl = userInfo.getPicurl();
        nickname = userInfo.getNickname();
        birthday = userInfo.getBirthday();
        area = userInfo.getArea();
        sex = userInfo.getSex();

        bgImageUrl = userInfo.getBgimg();

        // The stored URL goes through getQQAvatarDNS before display, and the default avatar
        // drawable is passed along with it.
        ImageLoader.getInstance().displayImage(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatarUrl), R.mipmap.ic_def_avatar, mViewBind.ivAvatar);

        // An empty nickname shows the fixed "匿名用户" label. saveUserInfo later reads this TextView,
        // so that label is what gets submitted unless the user edits it.
        mViewBind.tvNickname.setText(TextUtils.isEmpty(nickname) ? "匿名用户" : nickname);

        if (sex == 1) {
            mViewBind.ivSex.setImageResource(R.drawable.ic_mine_sex_male);
        } else if (sex == 2) {
            mViewBind.ivSex.setImageResource(R.drawable.ic_mine_sex_female);
        } else {
            mViewBind.ivSex.setImageResource(R.drawable.ic_mine_sex_unknown);
        }

        mViewBind.tvBirthday.setText(birthday);
        mViewBind.tvArea.setText(area);

        // With no background URL, the text placeholder replaces the image view; otherwise the
        // image is loaded and the placeholder is hidden.
        if (TextUtils.isEmpty(bgImageUrl)) {
            mViewBind.tvBackground.setVisibility(View.VISIBLE);
            mViewBind.ivBackground.setVisibility(View.GONE);
            mViewBind.tvBackground.setText("默认背景");
        } else {
            mViewBind.tvBackground.setVisibility(View.GONE);
            mViewBind.ivBackground.setVisibility(View.VISIBLE);
            // Glide shows bg_mine_head_new if the load fails, so the image view never stays empty
            // on error.
            Glide.with(App.Companion.getContext()).load(ImgClassSPUtils.getInstance().getQQAvatarDNS(bgImageUrl))
                    .apply(new RequestOptions().error(R.drawable.bg_mine_head_new)).into(mViewBind.ivBackground);
        }
        String intro = userInfo.getIntro();
        mViewBind.tvIntroduction.setText(intro);
    }

    /**
     * Title bar with the right (save) button hidden. It is used while loading, on error and with
     * no network, so saving can't start before userInfo exists.
     */
    private void initTitleBar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("编辑资料");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightVisible(false);
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    /**
     * Same as initTitleBar except the right button reads "保存" and is visible. onClickRightBt then
     * triggers saveUserInfo.
     */
    private void initTitleBarWithSave() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("编辑资料");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightText("保存");
        titleBarItem.setRightVisible(true);
        titleBarItem.setRightTextColor(R.color.font_color_FF7685);
        titleBarConfig.setTitleBarItem(titleBarItem);
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    @Override
    protected void initViewModel() {
        // Save flow: _onStart shows a blocking loading dialog, then either _onSuccess persists and
        // finishes, or _onError dismisses the dialog and shows the message.
        mViewModel = new EditInfoViewModel();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object o) {
                handleEditResult((EditUserInfoResultInfo) o);
            }

            private void handleEditResult(EditUserInfoResultInfo result) {
                // The loading dialog from _onStart is dismissed first on both outcomes, so it
                // never outlives the request.
                mDialogFactory.dismissLoading();
                // A positive integral adds the coin count to the toast; zero or a negative value
                // gives the plain success message.
                if (result.getIntegral() > 0) {
                    ToastUtil.show("完善成功," + "恭喜您获得" + result.getIntegral() + "金币");
                } else {
                    ToastUtil.show("修改成功");
                }
                LogUtils.debug("修改资料:", nickname + "  " + avatarUrl);
                // Avatar and background URLs come from the server result, while nickname, sex,
                // birthday and area come from the fields that saveUserInfo just filled from the
                // views.
                UserInfoSPUtils.getInstance().saveQQAvatar(result.getAvatarUrl());
                UserInfoSPUtils.getInstance().saveQQNickName(nickname);
                UserInfoSPUtils.getInstance().saveSex(sex);
                UserInfoSPUtils.getInstance().saveBirthday(birthday);
                UserInfoSPUtils.getInstance().saveArea(area);
                UserInfoSPUtils.getInstance().saveBgImg(result.getBgImgUrl());
                // RESULT_OK is sent so a caller that used startForResult is notified.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void _onError(String msg) {
                mDialogFactory.dismissLoading();
                showToast(msg);
            }

            @Override
            public void _onStart() {
                mDialogFactory.showLoading("修改中...", false);
            }
        });

        // Load flow: _onStart does nothing here because loadUserInfo already shows the loading
        // state before getData.
        presenter = new UserInfoPresenter();
        presenter.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object result) {
                handleUserInfo((FindUserInfo) result);
            }

            public void handleUserInfo(FindUserInfo userInfo) {
                // Skips the UI update if the activity is already closing when the response
                // arrives.
                if (isFinishing()) {
                    return;
                }
                // A null profile counts as a load error, so the retry view is shown rather than
                // empty rows.
                try {
                    if (userInfo != null) {
                        showLoadSuccess();
                        fillUserInfo(userInfo);
                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void _onError(String msg) {
                showLoadError();
            }

            @Override
            public void _onStart() {

            }
        });
        // The load starts only after both callbacks are attached, because getData reports through
        // the presenter callback set just above.
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Without a connection no request is made and the no-network state with a retry button is
        // shown; retryClickListener calls this method again.
        if (NetworkUtils.isConnected(AppContextHolder.getContext())) {
            showLoading();
            presenter.getData();
        } else {
            showNoNetwork();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always returns RESULT_OK, even if nothing was saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        // This one handler serves the main rows and the head, sex and background bottom sheets,
        // whose buttons are registered with this activity when each sheet is first built.
        int i = v.getId();
        if (i == R.id.iv_choose_background_image_local) {
            CropActivity.startCrop(this, requestLocalBackground, 1, 2, 4);
            if (backgroundDialog != null)
                backgroundDialog.cancel();
        } else if (i == R.id.iv_choose_background_image_online) {
            CropActivity.startCrop(this, requestOnlineBackground, 2, 2, 4);
            if (backgroundDialog != null)
                backgroundDialog.cancel();
        } else if (i == R.id.tv_choose_background_image_cancel) {
            if (backgroundDialog != null)
                backgroundDialog.cancel();
        } else if (i == R.id.iv_choose_sex_male) {
            sex = 1;
            mViewBind.ivSex.setImageResource(R.drawable.ic_mine_sex_male);
            if (sexDialog != null)
                sexDialog.cancel();
            // Only the local sex field and icon change here. Nothing is stored until saveUserInfo
            // succeeds and handleEditResult calls saveSex.
            ConfirmDialogHelper.show(this, "性别一生只能修改一次", "确认", (View.OnClickListener) null);
        } else if (i == R.id.iv_choose_sex_female) {
            if (sexDialog != null)
                sexDialog.cancel();
            sex = 2;
            mViewBind.ivSex.setImageResource(R.drawable.ic_mine_sex_female);
            ConfirmDialogHelper.show(this, "性别一生只能修改一次", "确认", (View.OnClickListener) null);
        } else if (i == R.id.tv_choose_sex_cancel) {
            if (sexDialog != null)
                sexDialog.cancel();
        } else if (i == R.id.layout_edit_head) {
            showHeadDialog();
        } else if (i == R.id.tv_cancel) {
            if (headDialog != null)
                headDialog.dismiss();
        } else if (i == R.id.iv_recommend) {
            // Dereferences userInfo, so this branch relies on the profile having loaded; the head
            // row sits in the content that showLoadSuccess reveals.
            ChooseRecommendAvatarActivity.start(this, (ArrayList) userInfo.getDefault_images());
            if (headDialog != null)
                headDialog.dismiss();
        } else if (i == R.id.iv_local) {
            CropActivity.startCrop(this, requestLocalAvatar, 1, 1, 7);
            if (headDialog != null)
                headDialog.dismiss();
        } else if (i == R.id.layout_edit_name) {
            // The dialog is preloaded with the current label, trimmed, which may be the "匿名用户"
            // placeholder.
            showNicknameDialog(mViewBind.tvNickname.getText().toString().trim());
        } else if (i == R.id.layout_edit_introduction) {
            showIntroductionDialog(mViewBind.tvIntroduction.getText().toString().trim());
        } else if (i == R.id.layout_edit_sex) {
            // The local variable hides the field: the check uses the value last saved to
            // UserInfoSPUtils, so the sheet opens only while that value is 0.
            int sex = UserInfoSPUtils.getInstance().getSex();
            if (sex == 0) {
                showSexDialog();
            } else {
                ToastUtil.show("性别一生只能修改一次");
            }
        } else if (i == R.id.layout_edit_birthday) {
            // Passes the displayed text; an empty string makes the picker open on 2000-01-01.
            showBirthdayPicker(mViewBind.tvBirthday.getText().toString());
        } else if (i == R.id.layout_edit_area) {
            showAreaPicker();
        } else if (i == R.id.layout_edit_background) {
            showBackgroundDialog();
        }
    }

    private void showAreaPicker() {
        // When the cache is filled the picker opens at once; otherwise the asset is parsed on the
        // io scheduler and the picker opens on the main thread in onComplete.
        if (addressList != null && addressList.size() > 0) {
            initAreaPicker();
        } else {
            Observable.create(new ObservableOnSubscribe<List<AddressBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<AddressBean>> emitter) throws Exception {
                    // parseAddresses turns any parse exception into an empty list, so onComplete
                    // still runs and the picker opens with no items.
                    String json = new AssetFileReader().read(UpdateUserInfoActivity.this, "province.json");
                    emitter.onNext(parseAddresses(json));
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AddressBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so onDestroy can cancel the load if the screen closes before parsing
                    // ends.
                    disposable = d;
                }

                @Override
                public void onNext(List<AddressBean> addressBeans) {
                    handleAddresses(addressBeans);
                }

                private void handleAddresses(List<AddressBean> addresses) {
                    // The list is refilled in place instead of reassigned, so the same list object
                    // that initAreaPicker uses as items and as the index source stays current.
                    addressList.clear();
                    addressList.addAll(addresses);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // Runs after onNext has filled addressList, so the picker is built from the
                    // loaded data.
                    initAreaPicker();
                }
            });
        }
    }

    /**
     * Public and called from the io thread. On failure it returns an empty list rather than null,
     * so handleAddresses can always addAll.
     */
    public List<AddressBean> parseAddresses(String json) {
        try {
            return JsonUtils.parseList(json, AddressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private void showHeadDialog() {
        // Built once and reused; the three buttons are wired to onClick only at creation.
        if (headDialog == null) {
            headDialog = new BottomSheetDialog(getActivity());
            headDialog.setContentView(R.layout.dialog_update_head);
            headDialog.findViewById(R.id.iv_local).setOnClickListener(this);
            headDialog.findViewById(R.id.iv_recommend).setOnClickListener(this);
            headDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        }
        headDialog.show();
    }

    private void saveUserInfo() {
        // Empty nickname text falls back to the stored nickname.
        nickname = TextUtils.isEmpty(mViewBind.tvNickname.getText()) ? UserInfoSPUtils.getInstance().getQQNickName() : mViewBind.tvNickname.getText().toString();
        // A newly picked avatar wins; otherwise the stored avatar URL is used, not the one from
        // userInfo.
        avatarUrl = TextUtils.isEmpty(avatarPath) ? UserInfoSPUtils.getInstance().getQQAvatar() : avatarPath;
        // A newly picked background wins; otherwise the loaded profile's URL is resent, which may
        // be empty.
        bgImageUrl = TextUtils.isEmpty(bgImagePath) ? userInfo.getBgimg() : bgImagePath;
        birthday = mViewBind.tvBirthday.getText().toString();
        area = mViewBind.tvArea.getText().toString();

        if (TextUtils.isEmpty(avatarUrl)) {
            showToast("你还没有设置头像");
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            showToast("你还没有设置昵称");
            return;
        }
        String intro = mViewBind.tvIntroduction.getText().toString();
        // An empty introduction is sent as the literal "emptyIntroduction" instead of an empty
        // string.
        if (TextUtils.isEmpty(intro)) {
            intro = "emptyIntroduction";
        }
        // All seven values are sent together. The call's progress and result come back through the
        // ResultCallback attached in initViewModel.
        mViewModel.editUserInfo(avatarUrl, nickname, sex, birthday, area, bgImageUrl, intro);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 9001 branch checks resultCode; the others act on any non-null data, whatever
        // the result code.
        if (requestCode == requestLocalAvatar && data != null) {
            avatarPath = data.getStringExtra("KEY_RESULT_PATH");
            Glide.with(App.getAppContext()).load(avatarPath).apply(RequestOptions.circleCropTransform()).into(mViewBind.ivAvatar);
        } else if (requestCode == 1001 && data != null) {
            avatarPath = data.getStringExtra("arg_path");
            if (!TextUtils.isEmpty(avatarPath)) {
                ImageLoader.getInstance().displayImage(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatarPath), R.mipmap.ic_def_avatar, mViewBind.ivAvatar);
            }
        } else if (requestCode == 9001 && resultCode == RESULT_OK && data != null) {
            mViewBind.tvNickname.setText(data.getStringExtra("content"));
        } else if (requestCode == requestLocalBackground && data != null) {
            bgImagePath = data.getStringExtra("KEY_RESULT_PATH");
            Glide.with(App.getAppContext()).load(bgImagePath).into(mViewBind.ivBackground);
            mViewBind.ivBackground.setVisibility(View.VISIBLE);
            mViewBind.tvBackground.setVisibility(View.GONE);
        } else if (requestCode == requestOnlineBackground && data != null) {
            bgImagePath = data.getStringExtra("KEY_RESULT_PATH");
            Glide.with(App.getAppContext()).load(bgImagePath).into(mViewBind.ivBackground);
            mViewBind.ivBackground.setVisibility(View.VISIBLE);
            mViewBind.tvBackground.setVisibility(View.GONE);
        }
    }

    private void showSexDialog() {
        if (sexDialog == null) {
            sexDialog = new BottomSheetDialog(this);
            sexDialog.setContentView(R.layout.act_update_user_info_choose_sex);
            sexDialog.findViewById(R.id.iv_choose_sex_male).setOnClickListener(this);
            sexDialog.findViewById(R.id.iv_choose_sex_female).setOnClickListener(this);
            sexDialog.findViewById(R.id.tv_choose_sex_cancel).setOnClickListener(this);
        }
        sexDialog.show();
    }

    private void showBirthdayPicker(String time) {
        if (birthdayPicker == null) {
            // Calendar months are 0-based, so (1980, 0, 1) to (2017, 11, 31) limits choices to 1
            // Jan 1980 through 31 Dec 2017.
            Calendar startDate = Calendar.getInstance();
            startDate.set(1980, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2017, 11, 31);

            birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    mViewBind.tvBirthday.setText(TimeUtil.getDateYYYY_MM_DD(date.getTime()));
                }
            }).setRangDate(startDate, endDate).setLabel("年", "月", "日", "", "", "").setType(
                    new boolean[]{true, true, true, false, false, false})
                    .setSubmitText("完成").setSubmitColor(Color.parseColor("#FF7685")).setCancelText("取消").setCancelColor(Color.parseColor("#2B262F"))
                    .setSubCalSize(15).setTitleBgColor(Color.WHITE).setLineSpacingMultiplier(2.0F).setDecorView(mViewBind.layoutRoot).setTextColorCenter(Color.parseColor("#F23E3E3E")).setContentTextSize(15).build();
        }
        // The picker is built once but its date is reset on every open. For "2000-05-09", Joda
        // gives month 5, which becomes Calendar month 4, so the picker opens on that day.
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(time)) {
            calendar.set(2000, 0, 1);
        } else {
            DateTime dateTime = new DateTime(time);
            // Calendar months are 0-based, Joda months are 1-based
            calendar.set(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
        }
        birthdayPicker.setDate(calendar);
        birthdayPicker.show();
    }

    private void initAreaPicker() {
        if (areaPicker == null) {
            // Built once on first use. Only a single option level is set, so only options1 matters
            // in the callback.
            areaPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = addressList.get(options1).getPickerViewText();
                    // The label comes from the chosen top-level item; options2 and options3 are
                    // not used.
                    mViewBind.tvArea.setText(tx);
                }
            }).setSubmitText("完成").setSubmitColor(Color.parseColor("#FF7685")).setCancelText("取消").setCancelColor(Color.parseColor("#2B262F")).setSubCalSize(15).setTitleBgColor(Color.WHITE).setLineSpacingMultiplier(2.0F).setDecorView(mViewBind.layoutRoot).setTextColorCenter(Color.parseColor("#F23E3E3E")).setContentTextSize(15).build();
            // Second and third levels are null, so the picker shows one column.
            areaPicker.setPicker(addressList, null, null);
        }
        areaPicker.show();
    }

    public void showBackgroundDialog() {
        // Created lazily like the head and sex sheets; later calls only show the existing dialog.
        if (backgroundDialog == null) {
            backgroundDialog = new BottomSheetDialog(this);
            backgroundDialog.setContentView(R.layout.act_update_user_info_choose_background_image);
            backgroundDialog.findViewById(R.id.iv_choose_background_image_local).setOnClickListener(this);
            backgroundDialog.findViewById(R.id.iv_choose_background_image_online).setOnClickListener(this);
            backgroundDialog.findViewById(R.id.tv_choose_background_image_cancel).setOnClickListener(this);
        }
        backgroundDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_update_user_info;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // After dispose the reference is cleared; super.onDestroy runs last.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClickLeftBt(View titleBar) {
        // onBackPressed also sets RESULT_OK and finishes, so the left button and the back key
        // behave the same.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View titleBar) {
        // The event is logged before validation, so it fires even when saveUserInfo stops on a
        // missing avatar or nickname.
        EventTracker.onEvent("me_edit_confirm", EventParams.create(""));
        saveUserInfo();
    }

    private void showNicknameDialog(final String showText) {
        // The dialog only updates tvNickname; nothing is sent until the save button is pressed.
        NiceDialog.init().setLayoutId(R.layout.dialog_edit_nickname)//设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                        final EditText text = (EditText) holder.getView(R.id.et_nickname);
                        final TextView view = (TextView) holder.getView(R.id.tv_text_num);
                        view.setVisibility(View.VISIBLE);
                        // The watcher is attached before setText, so the counter already shows the
                        // preloaded length when the dialog opens.
                        text.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                int length = s.toString().length();
                                // The counter shows "length/12", e.g. "13/12" with a toast. Typing
                                // past 12 is still allowed here; tv_ok rejects it.
                                view.setText(String.format(Locale.CHINA, "%d/%d", length, 12));
                                if (length > 12) {
                                    ToastUtils.show("不能再多了,太撑了( *⊙~⊙)");
                                }
                            }
                        });

                        // setSelection below places the cursor at the end of the preloaded text.
                        text.setText(showText);
                        // Guards setSelection so the index is never beyond the text the EditText
                        // actually holds.
                        if (text.getText().toString().length() >= showText.length()) {
                            text.setSelection(showText.length());
                        }
                        holder.getView(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String content = text.getText().toString().trim();
                                if (!TextUtils.isEmpty(content)) {
                                    // Limit is checked on the trimmed text: "  abc  " counts as 3,
                                    // while 13 characters are rejected with a toast and the dialog
                                    // stays open.
                                    if (content.length() > 0 && content.length() <= 12) {
                                        mViewBind.tvNickname.setText(content);
                                        KeyboardUtil.hideSoftInput(getActivity(), text);
                                        dialog.dismissAllowingStateLoss();
                                    } else {
                                        ToastUtils.show(String.format(Locale.CHINA, "昵称最多%d个字", 12));
                                    }
                                } else {
                                    ToastUtils.show("请输入昵称");
                                }
                            }
                        });

                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                KeyboardUtil.hideSoftInput(getActivity(), text);
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                }).setMargin(48).show(getSupportFragmentManager());
    }


    /**
     * Same pattern as showNicknameDialog with a 50-character limit. It writes to tvIntroduction,
     * which saveUserInfo submits.
     */
    private void showIntroductionDialog(final String showText) {
        NiceDialog.init().setLayoutId(R.layout.dialog_edit_introduction)//设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                        // The introduction layout reuses the id et_nickname for its input field.
                        final EditText text = (EditText) holder.getView(R.id.et_nickname);
                        final TextView view = (TextView) holder.getView(R.id.tv_text_num);

                        view.setVisibility(View.VISIBLE);
                        text.setText(showText);
                        if (text.getText().toString().length() >= showText.length()) {
                            text.setSelection(showText.length());
                        }
                        // Attached after setText, so the preloaded text does not trigger the
                        // counter; it updates only on later edits.
                        text.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                int length = s.toString().length();
                                view.setText(String.format(Locale.CHINA, "%d/%d", length, 50));
                                if (length > 50) {
                                    ToastUtils.show("不能再多了,太撑了( *⊙~⊙)");
                                }
                            }
                        });

                        // Returning true for Enter key events consumes them. Soft-keyboard actions
                        // often arrive with a null event and are left to default handling.
                        text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                                if (event == null) {
                                    return false;
                                }
                                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });

                        // Confirms only non-empty trimmed text of at most 50 characters; otherwise
                        // a toast explains why and the dialog stays open.
                        holder.getView(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String content = text.getText().toString().trim();
                                if (!TextUtils.isEmpty(content)) {
                                    if (content.length() > 0 && content.length() <= 50) {
                                        mViewBind.tvIntroduction.setText(content);
                                        KeyboardUtil.hideSoftInput(getActivity(), text);
                                        dialog.dismissAllowingStateLoss();
                                    } else {
                                        ToastUtils.show(String.format(Locale.CHINA, "签名最多%d个字", 50));
                                    }
                                } else {
                                    ToastUtils.show("请输入签名");
                                }
                            }
                        });

                        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                KeyboardUtil.hideSoftInput(getActivity(), text);
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                    }
                }).setMargin(48).show(getSupportFragmentManager());
    }

    /**
     * Shared by the error and no-network states so that either one restarts the full load, network
     * check included.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            loadUserInfo();
        }
    };

    /**
     * Switches to the title bar with the save button only once the profile has loaded and
     * fillUserInfo has run.
     */
    private void showLoadSuccess() {
        initTitleBarWithSave();
        mViewBind.stateLayout.showContent();
    }

    /**
     * Each non-content state rebuilds the title bar without the save button before changing the
     * state layout.
     */
    private void showLoadError() {
        initTitleBar();
        mViewBind.stateLayout.showError(retryClickListener);
    }

    private void showNoNetwork() {
        initTitleBar();
        mViewBind.stateLayout.showNoNetwork(retryClickListener);
    }

    private void showLoading() {
        initTitleBar();
        mViewBind.stateLayout.showLoading();
    }
}
