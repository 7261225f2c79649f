/*
 * Screen where the user records a voice clip and returns it to the caller. The recording layout
 * reports each finished clip to a listener, which either returns the path and duration as an OK
 * result or resets the recorder. RecordVoiceViewModel supplies a template whose description fills
 * the tip text. The template is fetched once on creation and again each time the next button is
 * tapped.
 */
package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.valmevik.bubble.analytics.Analytics;
import cn.valmevik.im.widget.recordVoice.RecordVoiceLayout;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityFindRecordVoiceBinding;
import com.entity.VoiceTemplate;
import com.common.ToastUtils;
import com.viewmodel.RecordVoiceViewModel;
import com.xiaomi.applibrary.base.AppBaseActivity;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;

import java.util.Locale;

public class FindRecordVoiceActivity extends AppBaseActivity<ActivityFindRecordVoiceBinding, RecordVoiceViewModel> implements View.OnClickListener {

    /**
     * Logs a show event and starts for result with request code 3001, which the caller's
     * onActivityResult has to match; the result extras are result_arg_path and
     * result_arg_duration.
     */
    public static void start(Activity activity) {
        Analytics.onEvent("activity_record_voice_show");
        Intent intent = new Intent(activity, FindRecordVoiceActivity.class);
        activity.startActivityForResult(intent, 3001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_record_voice;
    }

    @Override
    protected void initView() {
        mViewBind.recordVoiceLayout.setLeftTextColor(R.color.font_color_2B262F);
        mViewBind.recordVoiceLayout.setRightTextColor(R.color.font_color_2B262F);
        mViewBind.recordVoiceLayout.setMiddleTitleColor(R.color.font_color_2B262F);

        mViewBind.recordVoiceLayout.setRightText("完成");
        mViewBind.recordVoiceLayout.setComeFrom(2);
        mViewBind.closeButton.setOnClickListener(this);
        mViewBind.nextButton.setOnClickListener(this);
        initRecordListener();
    }

    private void initRecordListener() {
        mViewBind.recordVoiceLayout.setRecordCompleteListener(new RecordVoiceLayout.RecordCompleteListener() {
            @Override
            public void recordComplete(String file, int second) {
                // An empty path is ignored. Only clips longer than three seconds are returned: a
                // 3-second clip is rejected and the recorder reset, while a 4-second one finishes
                // the screen with RESULT_OK.
                if (!TextUtils.isEmpty(file)) {
                    EventTracker.track("FindTa_018", EventParams.create(""));
                    if (second > 3) {
                        Intent intent = new Intent();
                        intent.putExtra("result_arg_duration", second);
                        intent.putExtra("result_arg_path", file);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        mViewBind.recordVoiceLayout.resetRecord();
                        ToastUtils.show(String.format(Locale.CHINA, "录制时间必须大于%d秒，请重新录制", 3));
                    }
                }
            }
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel = new RecordVoiceViewModel();
        mViewModel.attachView(new talvilia.lib.base.ResultCallback<VoiceTemplate>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(VoiceTemplate voiceTemplate) {
                setTemplate(voiceTemplate);
            }

            @Override
            public void _onError(String errMsg) {

            }

            // A null template clears the tip. Otherwise each literal backslash followed by n in
            // the description becomes a real line break before display.
            public void setTemplate(VoiceTemplate voiceTemplate) {
                if (voiceTemplate == null) {
                    mViewBind.tipText.setText("");
                    return;
                }
                String desc = voiceTemplate.getDesc();
                mViewBind.tipText.setText(desc.replace("\\n", "\n"));
            }
        });
        mViewModel.getData();
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mViewBind.closeButton.getId()) {
                onBackPressed();
        } else if (id == mViewBind.nextButton.getId()) {
                Analytics.onEvent("activity_record_voice_click_next");
                mViewModel.getData();
        }
    }

    @Override
    protected void onPause() {
        // Each pause returns the recording layout to its first state, after the base onPause has
        // run.
        super.onPause();
        mViewBind.recordVoiceLayout.setFirstState();
    }
}
