/*
 * Screen for the automatic reply sent to new followers. initViewModel attaches a callback to a new
 * MessageSettingVm and requests the settings. On success, applySettings sets the switch, shows or
 * hides the reply area, fills the default-reply list and previews the saved reply. Tapping a
 * default reply copies it into the input, and the submit button sends the trimmed input through
 * submitReplay. applySettings uses the adapter created in initView, so initView must have run
 * before any success result arrives.
 */
package find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.AttentionReplayBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;

import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.imageloader.ImageLoader;

import find.adapter.AutoReplayAdapter;
import find.bean.MessageSettingBean;
import find.viewmodel.MessageSettingVm;

import java.util.List;

public class AttentionReplayActivity extends BaseActivity<AttentionReplayBinding, MessageSettingVm> implements View.OnClickListener, DataCallbacks.TitleBarClickListener {
    private AutoReplayAdapter adapter;
    /**
     * Replaced on every successful load. It is null before the first load, and then turning the
     * switch on submits nothing.
     */
    private List<String> defaultReplies;

    /**
     * Starts the screen with no extras. All of its state comes from the view model request.
     */
    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, AttentionReplayActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_attention_replay;
    }

    @Override
    protected void initView() {
        initToolbar();
        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AutoReplayAdapter();
        mViewBind.recyclerView.setAdapter(adapter);
        // Turning the switch on submits the first default reply, if one is loaded. Turning it off
        // calls getData(6, 2).
        mViewBind.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (null != defaultReplies && defaultReplies.size() > 0) {
                        mViewModel.submitReplay(defaultReplies.get(0));
                    }
                } else {
                    mViewModel.getData(6, 2);
                }
            }
        });
        setupItemClick();
        mViewBind.btnSubmit.setOnClickListener(this);
    }

    private void setupItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the activity's adapter field, not the callback's parameter of the same
                // name, and checks the size so a stale position cannot raise an index error.
                if (AttentionReplayActivity.this.adapter.getData().size() > position) {
                    String item = AttentionReplayActivity.this.adapter.getData().get(position);
                    mViewBind.etReply.setText(item);
                    // Moves the cursor to the end of the copied text so the user can keep typing
                    // after it.
                    mViewBind.etReply.setSelection(mViewBind.etReply.getText().toString().length());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {
        // The callback is attached before loadData so the first response already has a receiver.
        bindViewModel();
        loadData();
    }

    private void loadData() {
        // The loading view stays up until the callback calls showContent or showError.
        mViewBind.loadingLayout.showLoading();
        mViewModel.getData(0, 0);
    }

    private void bindViewModel() {
        mViewModel = new MessageSettingVm();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(int errorCode, String message) {
                // Retry goes through loadData again, so the loading view reappears and getData(0,
                // 0) is requested again.
                mViewBind.loadingLayout.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
            }

            @Override
            public void _onSuccess(Object obj) {
                // Every success result is cast, so this callback only works if the view model
                // delivers a MessageSettingBean or null. A null passes the cast, and applySettings
                // then just shows content.
                MessageSettingBean settingBean = (MessageSettingBean) obj;
                applySettings(settingBean);
            }

            public void applySettings(MessageSettingBean settingBean) {
                mViewBind.loadingLayout.showContent();
                if (null != settingBean) {
                    // A value of 1 counts as on and any other value as off. The switch state is
                    // changed only when it differs from the loaded value.
                    if (settingBean.getAuto_reply_switch() == 1) {
                        if (!mViewBind.switchButton.isChecked()) {
                            mViewBind.switchButton.setCheckedState(true);
                        }
                        mViewBind.layoutReply.setVisibility(View.VISIBLE);
                    } else {
                        if (mViewBind.switchButton.isChecked()) {
                            mViewBind.switchButton.setCheckedState(false);
                        }
                        mViewBind.layoutReply.setVisibility(View.GONE);
                    }
                    // Stores the list in the field and gives it to the adapter, so the switch
                    // handler and item clicks use the same list.
                    defaultReplies = settingBean.getAuto_reply_default();
                    adapter.setNewData(defaultReplies);
                    // INVISIBLE hides the preview but keeps its space, so the layout does not
                    // shift when a reply appears.
                    if (TextUtils.isEmpty(settingBean.getAuto_reply_content())) {
                        mViewBind.ivAvatar.setVisibility(View.INVISIBLE);
                        mViewBind.tvReplyContent.setVisibility(View.INVISIBLE);
                    } else {
                        mViewBind.ivAvatar.setVisibility(View.VISIBLE);
                        mViewBind.tvReplyContent.setVisibility(View.VISIBLE);
                        mViewBind.tvReplyContent.setText(settingBean.getAuto_reply_content());
                        // The preview shows the current user's stored avatar, with
                        // R.mipmap.img_not_loggin as the placeholder.
                        ImageLoader.getInstance().loadImage(UserInfoSPUtils.getInstance().getQQAvatar(), R.mipmap.img_not_loggin, mViewBind.ivAvatar);
                    }
                }
            }
        });
    }


    private void initToolbar() {
        TitleBarConfig titleBarConfig = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_403d43);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("设置被关注后自动回复");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarConfig.setTitleBarItem(titleBarItem);
        // DataCallbacks(this) sends the title bar's clicks to onClickLeftBt and onClickRightBt
        // below.
        titleBarConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(titleBarConfig);
    }

    @Override
    public void onClickLeftBt(View view) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View view) {

    }

    @Override
    public void onClick(View v) {
        // id of the submit button
        if (v.getId() == mViewBind.btnSubmit.getId()) {
            // Trimming first means input made only of spaces is rejected with the prompt instead
            // of being submitted.
            String reply = mViewBind.etReply.getText().toString().trim();
            if (TextUtils.isEmpty(reply)) {
                ToastUtils.show("请选择默认回复，或者输入回复内容");
                return;
            }
            if (null != mViewModel) {
                mViewModel.submitReplay(reply);
                ToastUtils.show("提交成功");
            }
        }
    }
}
