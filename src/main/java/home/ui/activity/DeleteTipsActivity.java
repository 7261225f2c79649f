/*
 * Shows a frozen-account notice with the date deletion was requested and the date it will
 * complete, both passed in as Unix seconds. The user can close the page or restore the account
 * through RevertAccountViewModel, using the uid from the intent. A successful restore shows a
 * toast asking the user to log in again and closes the page.
 */
package home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.DeleteTipsBinding;
import com.common.ToastUtils;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.SpanTextBuilder;

import lordador.utils.TimeUtil;

import find.util.LoadingDialogUtil;

import home.viewmodel.RevertAccountViewModel;

/**
 * 描述: 注销账号提示 <br>
 */
public class DeleteTipsActivity extends BaseActivity<DeleteTipsBinding, RevertAccountViewModel> implements
    DataCallbacks.TitleBarClickListener {

  //申请时间
  private long applyTime;
  //注销时间
  private long deleteTime;

  //恢复的用户id
  private int revertUid;

  /**
   * Both times are Unix seconds; initView multiplies them by 1000 before formatting.
   */
  public static void start(Context context, long applyTime, long deleteTime, int revertUid) {
    Intent intent = new Intent(context, DeleteTipsActivity.class);
    intent.putExtra("APPLY_TIME", applyTime);
    intent.putExtra("DELETE_TIME", deleteTime);
    intent.putExtra("REVERT_UID", revertUid);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.act_delete_tips;
  }

  @Override
  protected void initData() {
    if (getIntent() != null) {
      // Missing times default to the current time in seconds, so the dates shown read as today. A
      // missing uid defaults to 0.
      applyTime = getIntent().getLongExtra("APPLY_TIME", System.currentTimeMillis() / 1000);
      deleteTime = getIntent().getLongExtra("DELETE_TIME", System.currentTimeMillis() / 1000);
      revertUid = getIntent().getIntExtra("REVERT_UID", 0);
    }
  }

  @Override
  protected void initView() {
    setupTitleBar();

    //申请时间
    SpannableStringBuilder builder = SpanTextBuilder.create("你在")
        .append("   " + TimeUtil.formatTime(applyTime * 1000, "yyyy年MM月dd日") + "  ")
        .setBold().append("申请注销帐号").build();
    mViewBind.tvApplyTime.setText(builder);

    //注销时间
    SpannableStringBuilder builder2 = SpanTextBuilder.create("你的帐号将在")
        .append("   " + TimeUtil.formatTime(deleteTime * 1000, "yyyy年MM月dd日") + "  ")
        .setBold()
        .append("完成注销").build();
    mViewBind.tvDeleteTime.setText(builder2);

    mViewBind.btnClose
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            //关闭页面
            finish();
          }
        });

    // 恢复帐号
    mViewBind.btnRevert
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Sends the uid read in initData, or 0 when the intent did not carry one.
            mViewModel.revertAccount(revertUid);
          }
        });

  }

  private void setupTitleBar() {
    TitleBarConfig titleBarConfig = new TitleBarConfig();
    TitleBarItem mTitleBar = new TitleBarItem();
    mTitleBar.setTitleColor(R.color.font_color_403d43);
    mTitleBar.setBackgroundColor(R.color.common_white);
    mTitleBar.setTitle("帐号已冻结");
    mTitleBar.setLeftIcon(R.mipmap.ic_back); //返回键
    // The right button is hidden, which is why onClickRightBt does nothing.
    mTitleBar.setRightVisibility(View.GONE);
    titleBarConfig.setTitleBarItem(mTitleBar);
    titleBarConfig.setCallbacks(new DataCallbacks(this));
    mViewBind.setTitleBarConfig(titleBarConfig);
  }

  @Override
  protected void initViewModel() {
    mViewModel = new RevertAccountViewModel();
    mViewModel.attachView(new BasePresenterCallback<Object>() {
      @Override
      public void _onStart() {
        // Unlike the delete page, this loading dialog is not cancellable (false), so the restore
        // request cannot be abandoned by dismissing it.
        LoadingDialogUtil
            .show(getActivity(), "恢复中，请稍候...", false);
      }

      @Override
      public void _onSuccess(Object o) {
        LoadingDialogUtil.dismiss();
        ToastUtils.showMessage("恢复成功，请重新登录");

        // Only closes this page after success; the toast asks the user to log in again.
        finish();
      }

      @Override
      public void _onError(int i, String s) {
        LoadingDialogUtil.dismiss();
        ToastUtils.showMessage("恢复失败(>_<)，请稍候重试");
      }
    });
  }

  @Override
  public void onClickLeftBt(View view) {
    onBackPressed();
  }

  @Override
  public void onClickRightBt(View view) {

  }
}
