/*
 * Lets a logged-in user supply a gender and a birth date, then returns to the previous screen. The
 * stored avatar and nickname are shown. Taps on the gender icons record a choice in the gender
 * field. The birthday text is filled from a date picker that is built on first use. The confirm
 * button checks both values, then passes them to the view model with the stored avatar, nickname,
 * area and background image. The attached callback shows a loading dialog and closes the screen on
 * success, while the skip button leaves without saving.
 */
package authcode.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.EditInfoBinding;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.base.ResultCallback;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.utils.TimeUtil;

import home.viewmodel.EditInfoViewModel;
import mine.main.net.EditUserInfoResultInfo;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class EditInfoActivity extends AppBaseActivity<EditInfoBinding, EditInfoViewModel> implements View.OnClickListener {

    /**
     * The confirm handler rejects anything but 1 or 2, so the default 0 makes the user tap one of
     * the gender icons first.
     */
    private int gender = 0;//0:未选择 1:男 2:女
    /**
     * Assigned in initData; initView dereferences it, so initData has to run first.
     */
    private UserInfoSPUtils userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_info;
    }

    @Override
    protected void initData() {
        userInfo = UserInfoSPUtils.getInstance();
    }

    @Override
    protected void initView() {
        // The stored avatar value goes through getQQAvatarDNS before loading, and the default
        // avatar is used as placeholder.
        ImageLoader.getInstance().displayImage(ImgClassSPUtils.getInstance().getQQAvatarDNS(userInfo.getQQAvatar()),
                R.mipmap.ic_def_avatar, mViewBind.ivAvatar);
        mViewBind.tvNickname.setText(userInfo.getQQNickName());
        //点击事件
        mViewBind.ivEditInfoFemale.setOnClickListener(this);
        mViewBind.ivEditInfoMale.setOnClickListener(this);
        mViewBind.tvBirthdayEditInfo.setOnClickListener(this);
        mViewBind.tvIgnoreEditInfo.setOnClickListener(this);
        mViewBind.ivOkEditInfo.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new EditInfoViewModel();
        // Success and failure both dismiss the dialog opened in _onStart, but only success leaves
        // the screen, so after an error the user can change values and confirm again.
        mViewModel.attachView(new ResultCallback<EditUserInfoResultInfo>() {
            @Override
            public void _onStart() {
                mDialogFactory.showLoading("设置中...", true);
            }

            @Override
            public void _onSuccess(EditUserInfoResultInfo result) {
                onInfoSaved(result);
            }

            public void onInfoSaved(EditUserInfoResultInfo result) {
                mDialogFactory.dismissLoading();
                ToastUtil.show("设置成功");
                onBackPressed();
            }

            @Override
            public void _onError(String msg) {
                mDialogFactory.dismissLoading();
                ToastUtil.show("设置失败");
            }
        });
    }

    /**
     * Opens the screen without extras; everything it shows comes from stored profile data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ignore_edit_info:
                onBackPressed();
                break;
            case R.id.iv_ok_edit_info:
                // Gender is checked before birthday, so with neither chosen only the gender prompt
                // appears.
                if (gender != 1 && gender != 2) {
                    ToastUtils.show("请先选择性别");
                    return;
                }
                // The birthday view holds the text written by the picker callback, so that
                // formatted date is what gets submitted.
                String time = mViewBind.tvBirthdayEditInfo.getText().toString();
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.show("请先选择出生日期");
                    return;
                }
                // Area and background image are passed on unchanged from storage, and the last
                // argument is always an empty string here.
                mViewModel.editUserInfo(userInfo.getQQAvatar(),
                        userInfo.getQQNickName(), gender, time, userInfo.getArea(), userInfo.getBgimg(),"");
                break;
            case R.id.tv_birthday_edit_info:
                showDatePicker("");
                break;
            case R.id.iv_edit_info_male:
                // Each gender tap shows its own background and check mark and hides the other
                // pair, so only one choice is ever displayed.
                mViewBind.ivEditInfoMaleBg.setVisibility(View.VISIBLE);
                mViewBind.ivEditInfoMaleCheck.setVisibility(View.VISIBLE);
                mViewBind.ivEditInfoFemaleBg.setVisibility(View.INVISIBLE);
                mViewBind.ivEditInfoFemaleCheck.setVisibility(View.INVISIBLE);
                gender = 1;
                break;
            case R.id.iv_edit_info_female:
                mViewBind.ivEditInfoFemaleBg.setVisibility(View.VISIBLE);
                mViewBind.ivEditInfoFemaleCheck.setVisibility(View.VISIBLE);
                mViewBind.ivEditInfoMaleBg.setVisibility(View.INVISIBLE);
                mViewBind.ivEditInfoMaleCheck.setVisibility(View.INVISIBLE);
                gender = 2;
                break;
            default:
                break;
        }
    }

    /**
     * Created on the first showDatePicker call and reused afterwards, so the builder settings are
     * applied only once.
     */
    private TimePickerView timePicker;

    private void showDatePicker(String previousTime) {
        if (timePicker == null) {
            //时间选择器
            Calendar s = Calendar.getInstance();
            // Calendar months are zero-based, so this range runs from 1 January 1980 to 31
            // December 2017.
            s.set(1980, 0, 1);
            Calendar e = Calendar.getInstance();
            e.set(2017, 11, 31);
            timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // The picked date is formatted by TimeUtil and becomes the text that the
                    // confirm handler checks and sends.
                    mViewBind.tvBirthdayEditInfo.setText(TimeUtil.getDateYYYY_MM_DD(date.getTime()));
                }
            })
                    .setRangDate(s, e)
                    .setLabel("年", "月", "日", "", "", "")
                    .setType(new boolean[]{true, true, true, false, false, false})//是否显示 年 月 日 时 分 秒
                    .setSubmitText("完成")
                    .setSubmitColor(Color.parseColor("#FF7685"))
                    .setCancelText("取消")
                    .setCancelColor(Color.parseColor("#2B262F"))
                    .setSubCalSize(15)
                    .setTitleBgColor(Color.WHITE)
                    .setLineSpacingMultiplier(2f)
                    .setDecorView(mViewBind.pickerContainer)
                    .setTextColorCenter(Color.parseColor("#F23E3E3E"))
                    .setContentTextSize(15)
                    .build();
        }
        // A fresh Calendar keeps the current time of day; only year, month and day are overwritten
        // below.
        Calendar defaultC = Calendar.getInstance();
        if (TextUtils.isEmpty(previousTime)) {
            // With no previous value the wheels open at 1 January 2000, month 0 being January.
            defaultC.set(2000, 0, 1);
        } else {
            // A non-empty argument is parsed by Joda-Time as an ISO-style date string.
            DateTime time = new DateTime(previousTime);
            defaultC.set(time.getYear(), time.getMonthOfYear(), time.getDayOfMonth());
        }
        timePicker.setDate(defaultC);
        timePicker.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips detaching when mViewModel was never assigned.
        if (mViewModel != null) {
            // Releases the callback attached in initViewModel.
            mViewModel.detachView();
        }
    }
}
