/*
 * Lets a user fill in a profile of avatar, nickname, sex, birthday and area, and send it to the
 * server. initViewModel starts the load through UserInfoPresenter. fillUserInfo then seeds the
 * fields from UserInfoSPUtils and takes only the default image list from the response. Taps, the
 * two pickers and the crop and recommended-avatar results change those fields. submitEdit checks
 * them and hands them to EditInfoViewModel. On success the values are written back to
 * UserInfoSPUtils and, if the launcher asked for it, the screen opens EditFindTaCardActivity or
 * returns RESULT_OK; a CreateCardSuccessEvent from the event bus also closes it.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import lordador.analytics.EventTracker;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.FindEditUserInfoBinding;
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
import com.presenter.UserInfoPresenter;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.JsonUtils;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.activity.CropActivity;
import lordador.utils.ClickUtils;
import lordador.utils.NetworkUtils;
import lordador.utils.TimeUtil;

import home.viewmodel.EditInfoViewModel;
import com.pelletia.library.api.AddressBean;
import mine.main.net.EditUserInfoResultInfo;
import home.utils.AssetFileReader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import com.event.CreateCardSuccessEvent;
import com.fragment.FindTaFragment;

/**
 * Acts as the single click listener for its own views and for the avatar sheet's buttons, and as
 * the title bar callback receiver.
 */
public class FindTaEditUserInfoActivity extends AppBaseActivity<FindEditUserInfoBinding, UserInfoPresenter>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    /**
     * Built on the first avatar tap and reused afterwards, so it stays null until then; the
     * sheet-button cases in onClick check for that.
     */
    private BottomSheetDialog avatarDialog;
    /**
     * Created on first use and kept; only its selected date is reset before each show.
     */
    private TimePickerView birthdayPicker;
    /**
     * Built once, after addressList has been filled; its listener indexes addressList by the
     * chosen row, so the list has to keep the order it was bound with.
     */
    private OptionsPickerView areaPicker;
    /**
     * Holds the EditInfoViewModel that submits edits; mViewModel is the separate presenter that
     * loads the profile.
     */
    private EditInfoViewModel userInfoPresenter;
    /**
     * Holds a stored remote path, a path from the recommended screen, or a local path from the
     * crop screen; submitEdit refuses to send while it is empty.
     */
    private String avatarUrl;
    private String nickName;
    /**
     * 1 selects the male views and 2 the female ones; submitEdit treats any other value as no
     * choice made.
     */
    private int sex;
    /**
     * Written by the picker through TimeUtil.getDateYYYY_MM_DD and parsed again with Joda DateTime
     * in showBirthdayPicker; empty means unset.
     */
    private String birthday;
    private String area;
    /**
     * Filled by fillUserInfo and passed to the recommended-avatar screen; fillUserInfo swaps a
     * null list in the response for an empty one.
     */
    private List<String> defaultImages;
    /**
     * fillUserInfo sets this to false when a stored sex of 1 or 2 exists; after that, both sex
     * buttons only show a toast.
     */
    private boolean genderEditable = true;
    /**
     * Subscription of the province asset read, kept so onDestroy can dispose it if it is still
     * running.
     */
    private Disposable disposable;
    /**
     * Cached province list; while it is empty, each location tap reads the asset again.
     */
    private ArrayList<AddressBean> addressList = new ArrayList<>();

    /**
     * Read from the launch intent; only when true does a successful save close this screen.
     */
    private boolean needFinish = false;

    /**
     * Compared against FindTaFragment's simple name to choose where the screen goes after a save.
     */
    private String comeFrom = "";

    /**
     * Logs a show event on every launch, plus a second event only when isNeedFinish is false. It
     * then starts the screen for a result with request code 1002, so the caller can receive the
     * RESULT_OK set after a save.
     */
    public static void start(Activity at, boolean isNeedFinish, String comeFrom) {
        if (!isNeedFinish) {
            EventTracker.onEvent("activity_find_edit_user_info_show_first", "id", UserInfoSPUtils.getInstance().getUserId());
        }
        EventTracker.onEvent("activity_find_edit_user_info_show_all", "id", UserInfoSPUtils.getInstance().getUserId());
        Intent intent = new Intent(at, FindTaEditUserInfoActivity.class);
        intent.putExtra("arg_need_finish", isNeedFinish);
        intent.putExtra("arg_come_from", comeFrom);
        at.startActivityForResult(intent, 1002);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_find_edit_user_info;
    }

    @Override
    protected void initData() {
        // Keys match those written in start; a missing flag reads as false.
        needFinish = getIntent().getBooleanExtra("arg_need_finish", false);
        comeFrom = getIntent().getStringExtra("arg_come_from");
    }

    @Override
    protected void initView() {
        initTitleBar();
        bindClickListeners();
    }

    private void initTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem titleBar = new TitleBarItem();
        titleBar.setTitleColor(R.color.font_color_2B262F);
        titleBar.setBackgroundColor(R.color.transparent);
        titleBar.setTitle("\u7f16\u8f91\u4e2a\u4eba\u4fe1\u606f");
        titleBar.setLeftIcon(R.mipmap.ic_back);
        titleBar.setRightIconVisibility(View.GONE);
        titleBar.setRightTextVisibility(View.GONE);

        config.setTitleBarItem(titleBar);
        // The DataCallbacks wrapper routes the title bar's left and right taps to onClickLeftBt
        // and onClickRightBt.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBarConfig(config);
    }

    private void bindClickListeners() {
        // Every view registered here goes to onClick, which branches on the view id.
        mViewBind.ivUserHeader.setOnClickListener(this);
        mViewBind.tvBirthdayEditInfo.setOnClickListener(this);
        mViewBind.tvLocationEditInfo.setOnClickListener(this);
        mViewBind.ivOkEditInfo.setOnClickListener(this);
        mViewBind.ivEditInfoFemale.setOnClickListener(this);
        mViewBind.ivEditInfoMale.setOnClickListener(this);
        mViewBind.tvFemale.setOnClickListener(this);
        mViewBind.tvMale.setOnClickListener(this);
    }

    private void fillUserInfo(FindUserInfo userInfo0) {
        // Every field except defaultImages comes from UserInfoSPUtils, not from userInfo0. Null
        // strings become empty strings, or a fixed fallback nickname, so later setText and isEmpty
        // calls get non-null values.
        avatarUrl = UserInfoSPUtils.getInstance().getQQAvatar() == null ? "" : UserInfoSPUtils.getInstance().getQQAvatar();
        nickName = (UserInfoSPUtils.getInstance().getQQNickName() == null ? "\u533f\u540d\u7528\u6237" : UserInfoSPUtils.getInstance().getQQNickName());
        sex = UserInfoSPUtils.getInstance().getSex();
        birthday = (UserInfoSPUtils.getInstance().getBirthday() == null ? "" : UserInfoSPUtils.getInstance().getBirthday());
        area = (UserInfoSPUtils.getInstance().getArea() == null ? "" : UserInfoSPUtils.getInstance().getArea());
        defaultImages = (userInfo0.getDefault_images() == null ? new ArrayList<String>() : userInfo0.getDefault_images());

        // The stored avatar path is mapped through getQQAvatarDNS before loading, with the default
        // avatar drawable shown as a placeholder.
        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatarUrl), R.mipmap.ic_def_avatar, mViewBind.ivUserHeader);

        mViewBind.etNickName.setText(nickName);

        // a sex that is already set can no longer be changed
        if (sex == 1) {
            mViewBind.maleCheckedBg.setVisibility(View.VISIBLE);
            mViewBind.maleCheckedMark.setVisibility(View.VISIBLE);
            mViewBind.tvMale.setTextColor(getResources().getColor(R.color.font_color_2B262F));
            mViewBind.femaleCheckedBg.setVisibility(View.INVISIBLE);
            mViewBind.femaleCheckedMark.setVisibility(View.INVISIBLE);
            mViewBind.tvFemale.setTextColor(getResources().getColor(R.color.gray_999999));
            genderEditable = false;
        } else if (sex == 2) {
            mViewBind.femaleCheckedBg.setVisibility(View.VISIBLE);
            mViewBind.femaleCheckedMark.setVisibility(View.VISIBLE);
            mViewBind.tvFemale.setTextColor(getResources().getColor(R.color.font_color_2B262F));
            mViewBind.maleCheckedBg.setVisibility(View.INVISIBLE);
            mViewBind.maleCheckedMark.setVisibility(View.INVISIBLE);
            mViewBind.tvMale.setTextColor(getResources().getColor(R.color.gray_999999));
            genderEditable = false;
        }

        // submitEdit reads birthday and area back from these two views, so the view text is what
        // gets validated and sent.
        mViewBind.tvBirthdayEditInfo.setText(birthday);

        mViewBind.tvLocationEditInfo.setText(area);
    }

    @Override
    protected void initViewModel() {
        // Two presenters are set up: mViewModel loads the profile now, and userInfoPresenter
        // submits edits later from submitEdit.
        mViewModel = new UserInfoPresenter();
        ((UserInfoPresenter) mViewModel).attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object data) {
                // The result is cast to FindUserInfo; a null result still hides the loading layout
                // but leaves every field unfilled.
                handleUserInfo((FindUserInfo) data);
            }

            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String err) {
                // Shows the error state; its retry button runs loadData again.
                showLoadError();
            }

            public void handleUserInfo(FindUserInfo userInfo0) {
                hideLoading();
                if (userInfo0 != null) {
                    fillUserInfo(userInfo0);
                }
            }
        });
        // Runs after attachView, so the callback is already in place when the load answers.
        loadData();

        userInfoPresenter = new EditInfoViewModel();
        userInfoPresenter.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object data) {
                handleEditResult((EditUserInfoResultInfo) data);
            }

            @Override
            public void _onStart() {
                // Opens a blocking loading dialog; both handleEditResult and _onError dismiss it.
                mDialogFactory.showLoading("\u4fee\u6539\u4e2d...", false);
            }

            public void handleEditResult(EditUserInfoResultInfo info) {
                mDialogFactory.dismissLoading();
                // The avatar saved is the one from the server response; nickname, sex, birthday
                // and area are saved from this screen's fields as submitEdit left them.
                UserInfoSPUtils.getInstance().saveQQAvatar(info.getUser_info().getAvatar());
                UserInfoSPUtils.getInstance().saveQQNickName(nickName);
                UserInfoSPUtils.getInstance().saveSex(sex);
                UserInfoSPUtils.getInstance().saveBirthday(birthday);
                UserInfoSPUtils.getInstance().saveArea(area);

                // When needFinish is false the screen stays open after a successful save.
                if (needFinish) {
                    // A launch from FindTaFragment moves on to EditFindTaCardActivity; any other
                    // caller gets RESULT_OK with an empty intent, answering the 1002 request from
                    // start.
                    if (comeFrom.equals(FindTaFragment.class.getSimpleName())) {
                        EditFindTaCardActivity.start(getActivity());
                        finish();
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void _onError(String err) {
                // Shows the server's error text and dismisses the dialog; the fields stay as they
                // were, so the user can submit again.
                ToastUtil.show(err);
                mDialogFactory.dismissLoading();
            }
        });
    }

    /**
     * Runs on the main thread for each CreateCardSuccessEvent posted to the bus and closes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void createCardSuccessEvent(CreateCardSuccessEvent event) {
        if (event != null) {
            finish();
        }
    }

    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    private void loadData() {
        // Without a connection no request is made; the network error view offers retry instead.
        if (NetworkUtils.isConnected(AppContextHolder.getContext())) {
            showLoading();
            mViewModel.getData();
        } else {
            showNetworkError();
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that come too soon after the last one, so a double tap cannot open two
        // dialogs or submit twice.
        if (ClickUtils.isFastClick()) return;

        switch (v.getId()) {
            case R.id.iv_user_header:
                showAvatarDialog();
                break;
            case R.id.tv_birthday_edit_info:
                showBirthdayPicker(birthday);
                break;
            case R.id.iv_edit_info_male:
                // Once a sex has been loaded from storage the choice is locked, and the toast
                // replaces any change.
                if (!genderEditable) {
                    ToastUtil.show("\u6027\u522b\u4e00\u751f\u53ea\u80fd\u7f16\u8f91\u4e00\u6b21\u54df\uff01");
                    return;
                }
                mViewBind.maleCheckedBg.setVisibility(View.VISIBLE);
                mViewBind.maleCheckedMark.setVisibility(View.VISIBLE);
                mViewBind.tvMale.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                mViewBind.femaleCheckedBg.setVisibility(View.INVISIBLE);
                mViewBind.femaleCheckedMark.setVisibility(View.INVISIBLE);
                mViewBind.tvFemale.setTextColor(getResources().getColor(R.color.gray_999999));
                // For example, a user whose stored sex is neither 1 nor 2 taps male: the views
                // switch and sex becomes 1, which submitEdit accepts.
                sex = 1;
                break;
            case R.id.iv_edit_info_female:
                if (!genderEditable) {
                    ToastUtil.show("\u6027\u522b\u4e00\u751f\u53ea\u80fd\u7f16\u8f91\u4e00\u6b21\u54df\uff01");
                    return;
                }
                mViewBind.femaleCheckedBg.setVisibility(View.VISIBLE);
                mViewBind.femaleCheckedMark.setVisibility(View.VISIBLE);
                mViewBind.tvFemale.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                mViewBind.maleCheckedBg.setVisibility(View.INVISIBLE);
                mViewBind.maleCheckedMark.setVisibility(View.INVISIBLE);
                mViewBind.tvMale.setTextColor(getResources().getColor(R.color.gray_999999));
                sex = 2;
                break;
            case R.id.tv_location_edit_info:
                loadAreaAndShowPicker();
                break;
            // This case and the next two come from the avatar bottom sheet, whose buttons share
            // this listener.
            case R.id.tv_cancel://取消
                if (avatarDialog != null) {
                    avatarDialog.dismiss();
                }
                break;
            case R.id.iv_recommend:
                // Opens the recommended-avatar screen with the image list from the profile load;
                // the chosen path comes back in the 1001 branch of onActivityResult.
                ChooseRecommendAvatarActivity.start(this, (ArrayList<String>) defaultImages);
                if (avatarDialog != null) {
                    avatarDialog.dismiss();
                }
                break;
            case R.id.iv_local:
                // Request code 200 matches the 200 branch of onActivityResult, which reads the
                // cropped file path.
                CropActivity.startCrop(FindTaEditUserInfoActivity.this, 200, 1, 1, 1);
                if (avatarDialog != null) {
                    avatarDialog.dismiss();
                }
                break;
            case R.id.iv_ok_edit_info:
                submitEdit();
                break;
        }
    }

    private void showLoading() {
        mViewBind.loadingLayout.showLoading();
    }

    /**
     * One retry handler serves both error states; it runs the connectivity check and the load
     * again.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loadData();
        }
    };

    private void showNetworkError() {
        mViewBind.loadingLayout.showNetworkError(retryListener);
    }

    private void showLoadError() {
        mViewBind.loadingLayout.showError(retryListener);
    }

    private void hideLoading() {
        mViewBind.loadingLayout.showContent();
    }

    @Override
    public void onClickLeftBt(View v) {
        // The back icon acts like the system back key, so the result set after a save is skipped.
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so avatarUrl keeps its previous value.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 200:// cropped local image
                    avatarUrl = data.getStringExtra("KEY_RESULT_PATH");
                    // A local crop result is loaded directly with a circle crop, without the
                    // getQQAvatarDNS mapping used for remote paths.
                    Glide.with(this).load(avatarUrl).apply(RequestOptions.circleCropTransform()).into(mViewBind.ivUserHeader);
                    break;

                case 1001:// recommended avatar
                    // Even an empty path replaces avatarUrl; submitEdit then refuses until another
                    // avatar is chosen.
                    avatarUrl = data.getStringExtra("arg_path");
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getQQAvatarDNS(avatarUrl), R.mipmap.ic_def_avatar, mViewBind.ivUserHeader);
                    }
                    break;
            }
        }
    }

    private void showAvatarDialog() {
        if (avatarDialog == null) {
            avatarDialog = new BottomSheetDialog(getActivity());
            avatarDialog.setContentView(R.layout.dialog_update_head);
            // The sheet's buttons are found by id after setContentView and go through this
            // activity's onClick.
            avatarDialog.findViewById(R.id.iv_local).setOnClickListener(this);
            avatarDialog.findViewById(R.id.iv_recommend).setOnClickListener(this);
            avatarDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        }
        avatarDialog.show();
    }

    private void showBirthdayPicker(String birthday) {
        // The wheel range is fixed to the first day of 1980 through the last day of 2017. Calendar
        // months count from 0, so set(2017, 11, 31) is 31 December.
        if (birthdayPicker == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(1980, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.setTimeInMillis(System.currentTimeMillis());
            endDate.setTimeZone(TimeZone.getDefault());
            endDate.set(2017, 11, 31);
            birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen date updates the field and the label together, and submitEdit
                    // reads the label back.
                    FindTaEditUserInfoActivity.this.birthday = TimeUtil.getDateYYYY_MM_DD(date.getTime());
                    mViewBind.tvBirthdayEditInfo.setText(FindTaEditUserInfoActivity.this.birthday);
                }
            }).setRangDate(startDate, endDate)
                    .setLabel("\u5e74", "\u6708", "\u65e5", "", "", "")
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setSubmitText("\u5b8c\u6210")
                    .setSubmitColor(Color.parseColor("#FF7685"))
                    .setCancelText("\u53d6\u6d88")
                    .setCancelColor(Color.parseColor("#2B262F"))
                    .setSubCalSize(15)
                    .setTitleBgColor(Color.WHITE)
                    .setLineSpacingMultiplier(2.0f)
                    .setDecorView(mViewBind.pickerContainer)
                    .setTextColorCenter(Color.parseColor("#80000000"))
                    .setContentTextSize(15).build();
        }
        // Each show sets the wheel again: an empty birthday gives set(2000, 0, 1), and a stored
        // 1995-06-15 gives set(1995, 5, 15).
        Calendar selectedDate = Calendar.getInstance();
        if (TextUtils.isEmpty(birthday)) {
            selectedDate.set(2000, 0, 1);
        } else {
            DateTime dt = new DateTime(birthday);
            // Calendar months are zero-based, Joda months start at 1
            selectedDate.set(dt.getYear(), dt.getMonthOfYear() - 1, dt.getDayOfMonth());
        }
        birthdayPicker.setDate(selectedDate);

        birthdayPicker.show();
    }

    private void showAreaPicker() {
        if (areaPicker == null) {
            areaPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first-column index is used, so area is the province text from
                    // getPickerViewText.
                    area = addressList.get(options1).getPickerViewText();
                    mViewBind.tvLocationEditInfo.setText(area);
                }
            }).setSubmitText("\u5b8c\u6210")
                    .setSubmitColor(Color.parseColor("#FF7685"))
                    .setCancelText("\u53d6\u6d88")
                    .setCancelColor(Color.parseColor("#2B262F"))
                    .setSubCalSize(15)
                    .setTitleBgColor(Color.WHITE)
                    .setLineSpacingMultiplier(2.0f)
                    .setDecorView(mViewBind.pickerContainer)
                    .setTextColorCenter(Color.parseColor("#80000000"))
                    .setContentTextSize(15).build();
            // The null second and third lists leave a single column.
            areaPicker.setPicker(addressList, null, null);
        }
        areaPicker.show();
    }

    // the province list is read from assets once, then cached
    private void loadAreaAndShowPicker() {
        // A list filled by an earlier read skips the asset read and opens the picker at once.
        if (addressList != null && addressList.size() > 0) {
            showAreaPicker();
        } else {
            // Reads and parses province.json on an io thread and delivers on the main thread, so
            // the list is filled there before onComplete shows the picker.
            Observable.create(new ObservableOnSubscribe<List<AddressBean>>() {
                @Override
                public void subscribe(ObservableEmitter<List<AddressBean>> emitter) throws Exception {
                    String json = new AssetFileReader().read(FindTaEditUserInfoActivity.this, "province.json");
                    // A parse failure yields an empty list, so the stream still completes and
                    // nothing is cached.
                    emitter.onNext(parseAddressList(json));
                    emitter.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<List<AddressBean>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Kept so onDestroy can cancel a read that is still running when the screen
                    // closes.
                    disposable = d;
                }

                @Override
                public void onNext(List<AddressBean> list) {
                    handleAddressList(list);
                }

                public void handleAddressList(List<AddressBean> list) {
                    // Clear then addAll keeps the same list instance that areaPicker and its
                    // listener were bound to.
                    addressList.clear();
                    addressList.addAll(list);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    // Runs after onNext has filled addressList, so the picker is built over the
                    // loaded list.
                    showAreaPicker();
                }
            });
        }
    }

    private void submitEdit() {
        // Checks go in this order: avatar, nickname, sex, birthday, area. Each gap stops the
        // submit with its own toast.
        if (TextUtils.isEmpty(avatarUrl)) {
            showToast("\u4f60\u8fd8\u6ca1\u6709\u8bbe\u7f6e\u5934\u50cf");
            return;
        }

        // Nickname, birthday and area are read again from their views and trimmed, so spaces alone
        // count as empty.
        nickName = mViewBind.etNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            showToast("\u4f60\u8fd8\u6ca1\u6709\u8bbe\u7f6e\u6635\u79f0");
            return;
        }

        if (sex != 1 && sex != 2) {
            showToast("\u4f60\u8fd8\u6ca1\u6709\u9009\u62e9\u6027\u522b");
            return;
        }

        if (TextUtils.isEmpty(nickName)) {
            showToast("\u4f60\u8fd8\u6ca1\u6709\u8bbe\u7f6e\u6635\u79f0");
            return;
        }

        birthday = mViewBind.tvBirthdayEditInfo.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            showToast("\u4f60\u8fd8\u6ca1\u6709\u9009\u62e9\u51fa\u751f\u65e5\u671f");
            return;
        }

        area = mViewBind.tvLocationEditInfo.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            showToast("\u4f60\u8fd8\u6ca1\u6709\u9009\u62e9\u5730\u533a");
            return;
        }

        // The last two arguments are sent as empty strings; the reply goes to handleEditResult, or
        // to _onError with the message shown.
        userInfoPresenter.editUserInfo(avatarUrl, nickName, sex, birthday, area, "", "");
    }

    public List<AddressBean> parseAddressList(String json) {
        try {
            // Any exception from parsing is printed and turned into an empty list.
            return JsonUtils.parseList(json, AddressBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels a province read that is still running, so its callbacks cannot reach the
        // destroyed screen.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        if (userInfoPresenter != null) {
            // Detaches the edit presenter's callback before the screen goes away.
            userInfoPresenter.detachView();
            userInfoPresenter = null;
        }

        // Clears any sticky CreateCardSuccessEvent, which the bus would otherwise deliver to the
        // next subscriber that registers for it.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(CreateCardSuccessEvent.class);

        super.onDestroy();
    }
}
