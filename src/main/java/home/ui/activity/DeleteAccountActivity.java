/*
 * Shows a web page about deleting the account in a WebView, below a delete button that opens a
 * confirmation dialog. Confirming calls DeleteAccountViewModel. Its callbacks show a loading
 * dialog, report failure, or on success log the user out and post an event for MainActivity. The
 * title bar's back button steps through web history before leaving, its right button reloads, and
 * page titles replace the title bar text. The WebView is paused, resumed and destroyed along with
 * the activity.
 */
package home.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.DeleteAccountBinding;
import com.bigkoo.ninetonbanner.utils.DensityUtils;
import com.common.ToastUtils;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.activity.BaseActivity;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.webview.WebViewHelper;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.MainActivity;

import find.util.LoadingDialogUtil;

import home.utils.AccountUtils;
import home.viewmodel.DeleteAccountViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 描述: 注销账号 <br>
 */
public class DeleteAccountActivity extends BaseActivity<DeleteAccountBinding, DeleteAccountViewModel>
    implements DataCallbacks.TitleBarClickListener {

  /**
   * Log tag used for the title and URL read from the intent.
   */
  private static final String TAG = DeleteAccountActivity.class.getSimpleName();
  private String title;
  private String imgUrl;
  private TitleBarItem titleBar;

  /**
   * The URL is passed under KEY_WEB_URL and URL-decoded in initData before it is loaded.
   */
  public static void start(Context context, String title, String imgUrl) {
    Intent intent = new Intent(context, DeleteAccountActivity.class);
    intent.putExtra("KEY_WEB_TITLE", title);
    intent.putExtra("KEY_WEB_URL", imgUrl);
    context.startActivity(intent);
  }

  /**
   * If the QbSdk core is not initialized, the system WebView is forced here, ahead of returning
   * the layout that holds the WebView.
   */
  @Override
  protected int getLayoutId() {
    // x5内核初始化接口
    if (!QbSdk.isTbsCoreInited()) // 如果没有初始化
    {
      QbSdk.forceSysWebView(); // 使用系统 WebView
    }
    return R.layout.act_delete_account;
  }

  @Override
  protected void initData() {
    String url = getIntent().getStringExtra("KEY_WEB_URL");
    String title = getIntent().getStringExtra("KEY_WEB_TITLE");

    if (url != null && !"".equals(url)) {
      try {
        imgUrl = URLDecoder.decode(url, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    // An empty title leaves the field null; the title bar starts with it, and onReceivedTitle can
    // replace it later.
    if (title != null && !"".equals(title)) {
      this.title = title;
    }

    LogUtils.info(TAG, "title:" + this.title);
    LogUtils.info(TAG, "imgUrl:" + this.imgUrl);
  }

  @Override
  public void onClickLeftBt(View v) {
    //回退前一个页面
    if (mViewBind.webView.canGoBack()) {
      mViewBind.webView.goBack();
    } else {
      onBackPressed();
    }
  }

  @Override
  public void onClickRightBt(View v) {
    mViewBind.webView.reload(); //刷新页面
  }

  @Override
  protected void initView() {
    setupTitleBar();

    // Loads the page only when initData produced a non-empty URL.
    if (!TextUtils.isEmpty(imgUrl)) {
      mViewBind.webView.loadUrl(imgUrl);
    }

    //显示确认框
    mViewBind.btnDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showConfirmDialog();
      }
    });

    setupWebChromeClient();
    //配置WebView
    WebViewHelper.init(getActivity(), mViewBind.webView);
    mViewBind.webView.setWebViewClient(new WebViewClient()); //点击不跳转外部浏览器
  }

  /**
   * 注销确认框
   */
  private void showConfirmDialog() {

    NiceDialog.init()
        .setLayoutId(R.layout.dialog_cqy_title_ok_cancel)
        .setConvertListener(new ViewConvertListener() {
          @Override
          protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
            // Builds a two-line message: a 15-size dark prompt, a line break, then a 13-size gray
            // warning.
            SpannableStringBuilder builder = SpanTextBuilder.create(
                "请再次确认是否注销当前帐号").setForegroundColor(
                getActivity().getResources().getColor(R.color.font_color_2B262F))
                .setFontSize(15, true).append("\n").append("注销后该帐号将无法继续使用")
                .setForegroundColor(getActivity().getResources().getColor(R.color.gray_999999))
                .setFontSize(13, true).build();

            ConstraintLayout layoutBg = holder.getView(R.id.layout_bg);
            ImageView ivBg = holder.getView(R.id.iv_bg);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvContent = holder.getView(R.id.tv_content);
            tvContent.setText(builder);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvTitle
                .getLayoutParams();
            // The background image is hidden below, so the title gets a 23dp top margin to keep it
            // off the dialog edge.
            layoutParams.topMargin = DensityUtils.dp2px(getActivity(), 23);
            tvTitle.setLayoutParams(layoutParams);

            tvTitle.setText("确认注销");
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setTextColor(
                getActivity().getResources().getColor(R.color.font_color_2B262F));
            ivBg.setVisibility(View.GONE);
            layoutBg.setBackgroundResource(R.drawable.bg_white_r6);
            TextView btnCancel = holder.getView(R.id.btn_cancel);
            TextView btnOk = holder.getView(R.id.btn_ok);
            btnCancel
                .setTextColor(getActivity().getResources().getColor(R.color.white));
            btnOk.setBackgroundResource(R.drawable.shape_right_bottom_round_theme);
            btnOk.setTextColor(getActivity().getResources().getColor(R.color.white));

            //取消
            btnCancel.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // Records an analytics event with empty parameters, then closes only the dialog.
                EventTracker.onEvent("instal_cancel_03",
                    EventParams.of(""));
                dialog.dismiss();
              }
            });

            //注销
            btnOk.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                EventTracker.onEvent("instal_cancel_02",
                    EventParams.of(""));
                //调用注销接口
                mViewModel.getData();
              }
            });

          }
        })
        .setMargin(41)
        .show(getSupportFragmentManager());
  }

  /**
   * 进度条加载
   */
  private void setupWebChromeClient() {
    mViewBind.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // At 100 the bar is hidden. Any lower value shows it again if hidden and updates it, so
        // each new navigation brings the bar back.
        if (newProgress == 100) {
          mViewBind.progressBar.setVisibility(View.GONE);
        } else {
          if (View.GONE == mViewBind.progressBar.getVisibility()) {
            mViewBind.progressBar.setVisibility(View.VISIBLE);
          }
          mViewBind.progressBar.setProgress(newProgress);
        }
      }

      @Override
      public void onReceivedTitle(WebView view, String webTitle) {
        super.onReceivedTitle(view, webTitle);
        if (TextUtils.isEmpty(webTitle)) {
          return;
        }

        //是否切换标题
        if (webTitle.contains(".jpg") || webTitle.contains(".png")) {
          //如果页面title，带.jpg和.png,那么就显示我们的APP传过来的标题
        } else {
          // Uses the titleBar field kept by setupTitleBar, so setupTitleBar must run before any
          // page title arrives.
          titleBar.setTitle("" + webTitle);
        }
      }
    });
  }

  @Override
  protected void initViewModel() {
    // A new view model is created and its callbacks attached before any request can be made from
    // the dialog.
    mViewModel = new DeleteAccountViewModel();
    mViewModel.attachView(new BasePresenterCallback<Object>() {
      @Override
      public void _onStart() {
        //弹窗
        LoadingDialogUtil.show(
            getActivity(), "正在申请中，请稍候...", true)
            .setOnDismissListener(new DialogInterface.OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialogInterface) {
                //弹窗关闭时取消请求
                mViewModel.cancelRequest();
              }
            });
      }

      @Override
      public void _onSuccess(Object object) {
        LoadingDialogUtil.dismiss();
        ToastUtils.showMessage("申请成功");

        // Logs out first, then posts an EventMessage carrying -2 and MainActivity.class on the
        // event bus; this activity does not finish itself here.
        AccountUtils.logout(getActivity());
        EventBusHelper.post(new EventMessage(-2, MainActivity.class));
      }

      @Override
      public void _onError(int i, String s) {
        LoadingDialogUtil.dismiss();
        ToastUtils.showMessage("申请失败(>_<)，请稍候重试");
      }
    });
  }

  /**
   * 初始化标题栏
   */
  private void setupTitleBar() {
    TitleBarConfig titleBarConfig = new TitleBarConfig();
    // Stored in a field rather than a local so onReceivedTitle can change the title later.
    titleBar = new TitleBarItem();
    titleBar.setTitleColor(R.color.font_color_403d43);
    titleBar.setBackgroundColor(R.color.common_white);
    titleBar.setTitle(title);
    titleBar.setRightIcon(R.drawable.ic_webview_reload); //刷新
    titleBar.setLeftIcon(R.mipmap.ic_back); //返回键
    titleBarConfig.setTitleBarItem(titleBar);
    titleBarConfig.setCallbacks(new DataCallbacks(this));
    mViewBind.setTitleBarConfig(titleBarConfig);
  }

  @Override
  protected void onDestroy() {
    //WebView加载web资源
    if (mViewBind != null && mViewBind.webView != null) {
      mViewBind.webView.removeAllViews();
      mViewBind.webView.destroy();
    }
    super.onDestroy();
  }

  /**
   * 处理返回键，回退操作，防止WebView调用网页一直创建，而不消耗
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consumes the back key while web history remains, so only the final back press reaches the
    // activity.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && mViewBind.webView.canGoBack()) {
      //返回上一页面
      mViewBind.webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Passes activity resume and pause to the WebView so it resumes and pauses together with the
    // screen.
    mViewBind.webView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mViewBind.webView.onPause();
  }
}
