/*
 * Shows the sign-in success screen: today's date, a daily picture with quote and author, and
 * buttons that save or share a rendered share card. Loading runs as a chain: initViewModel
 * requests the task list, and its success shows the reward line for task 23 and then requests the
 * daily picture. A share click asks for storage permission, renders the card to a PNG and hands it
 * to a QQ or WeChat helper. When the screen resumes more than 3000 ms after that helper's recorded
 * share time, it requests the point award for shareType, which stores points and posts completion
 * events.
 */
package cn.valmevik.welfareCom.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import cn.valmevik.welfareCom.event.TaskCompleteEvent;
import mine.main.net.AddPointBean;
import cn.valmevik.welfareCom.model.SignSucInfoBean;
import cn.valmevik.welfareCom.model.WelfareTaskBean;
import cn.valmevik.welfareCom.presenter.AddPointPresenter;
import cn.valmevik.welfareCom.presenter.SignSucInfoPresenter;
import cn.valmevik.welfareCom.presenter.WelfareTaskPresenter;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActSignInBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.StorageHelper;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.valmevik.box.corelibrary.base.App;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.qq.QQShareUtils;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.utils.SpanUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.imageloader.listener.ImageLoadListener;

import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.app.utils.ImageSaveUtils;
import lordador.utils.AppUtil;
import lordador.utils.WeChatShareUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.EventBus;

public class SignInActivity extends BaseActivity<ActSignInBinding, SignSucInfoPresenter> implements View.OnClickListener {


    /**
     * Share helpers are rebuilt on every share click; onResume reads their share time to decide
     * whether to ask for the award.
     */
    private QQShareUtils qqShareUtils;
    private IUiListener qqShareListener;
    private WeChatShareUtils weChatShareUtils;

    private WelfareTaskPresenter welfareTaskPresenter;
    private AddPointPresenter addPointPresenter;
    /**
     * Task id sent with the award request; set to 23 (the share task) on each permitted click and
     * read again when the award succeeds.
     */
    private int shareType;


    @Override
    protected int getLayoutId() {
        return R.layout.act_sign_in;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both ivBack and ivClose go back, so only one is shown here; the blur background view is
        // made visible before any image is loaded into it.
        showDate();
        bindClickListeners();
        mViewBind.ivBack.setVisibility(View.VISIBLE);
        mViewBind.ivClose.setVisibility(View.GONE);
        mViewBind.ivBlurBg.setVisibility(View.VISIBLE);
    }

    private void showDate() {
        // Calendar.MONTH counts from 0, so January becomes 1 after the +1.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DATE);
        String week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + "";
        int year = Calendar.getInstance().get(Calendar.YEAR);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); it is turned into a string so the
        // switch can map it to an English name with a trailing period.
        switch (week) {
            case "1":
                week = "Sunday.";
                break;
            case "2":
                week = "Monday.";
                break;
            case "3":
                week = "Tuesday.";
                break;
            case "4":
                week = "Wednesday.";
                break;
            case "5":
                week = "Thursday.";
                break;
            case "6":
                week = "Friday.";
                break;
            case "7":
                week = "Saturday.";
                break;
        }

        // Month and day are zero-padded by hand: month 3 and day 5 with weekday 5 give "03/05
        // Thursday. " followed by the year; months 10 to 12 keep two digits as they are.
        String date = String.format(Locale.CHINA, "%s/%s %s %d", month > 9 ? month + "" : "0" + month,
                day > 9 ? day + "" : "0" + day, week, year);
        mViewBind.tvDate.setText(date);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A nonzero share time older than 3000 ms is taken as the user coming back from a share;
        // resetting it to 0 first keeps later resumes from requesting the award again. The QQ and
        // WeChat helpers are checked separately.
        if (qqShareUtils != null && qqShareUtils.getShareTime() != 0L
                && System.currentTimeMillis() - qqShareUtils.getShareTime() > 3000) {
            qqShareUtils.setShareTime(0L);
            requestSignIn();
        }
        if (weChatShareUtils != null && weChatShareUtils.getShareTime() != 0L
                && System.currentTimeMillis() - weChatShareUtils.getShareTime() > 3000) {
            weChatShareUtils.setShareTime(0L);
            requestSignIn();
        }
    }

    @Override
    protected void initViewModel() {
        // mViewModel loads the daily picture; its request is issued from the task-list callback
        // below, not here.
        mViewModel = new SignSucInfoPresenter();
        mViewModel.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            // Start and error events are ignored, so a failed load leaves the texts and images
            // unchanged.
            @Override
            public void _onError(int errCode, String errMsg) {

            }

            @Override
            public void _onSuccess(Object o) {
                showSignSucInfo((SignSucInfoBean) o);
            }

            /**
             * 每日一图显示
             */
            public void showSignSucInfo(SignSucInfoBean signSucInfoBean) {
                if (signSucInfoBean != null) {
                    String author = signSucInfoBean.getAuthor();
                    String copywriting = signSucInfoBean.getCopywriting();
                    String imageUrl = signSucInfoBean.getImage_url();
                    signSucInfoBean.getIntegral();
                    mViewBind.tvAuthor.setText(String.format(Locale.CHINESE, "——%s", author));
                    mViewBind.tvCopywriting.setText(copywriting);

                    // The gray placeholder shows while the image loads.
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.common_gray_bg);
                    ImageLoader.getInstance()
                            .load(imageUrl, requestOptions, new ImageLoadListener() {
                                @Override
                                public void onResourceReady(int width, int height, Drawable drawable) {

                                    // Where blur is supported, a copy of the loaded image is
                                    // blurred (radius 25, downsampled by 2, with a light dark tint
                                    // of alpha 20) for the background; otherwise a fixed
                                    // background drawable is used. The daily image view gets the
                                    // unblurred drawable in both cases.
                                    if (DeviceUtil2.isBlurSupported()) {//显示毛玻璃效果
                                        Blurry.with(getActivity())
                                                .radius(25)
                                                .sampling(2)
                                                .color(Color.argb(20, 0, 0, 0))
                                                .async(new Blurry.ImageComposer.ImageComposerListener() {
                                                    @Override
                                                    public void onImageReady(BitmapDrawable drawable) {
                                                        // The blurred result is loaded into ivBlurBg through
                                                        // Glide; any exception here is swallowed, leaving
                                                        // the background as it was.
                                                        try {
                                                            Bitmap bitmap = AppUtil.drawableToBitmap(drawable);
                                                            Glide.with(getActivity())
                                                                    .load(bitmap)
                                                                    .into(mViewBind.ivBlurBg);
                                                        } catch (Exception e) {

                                                        }

                                                    }
                                                })
                                                .from(AppUtil.drawableToBitmap(drawable)).into(mViewBind.ivBlurBg);
                                    } else {
                                        mViewBind.ivBlurBg.setImageResource(R.drawable.ic_sign_in_bg);
                                    }
                                    mViewBind.ivDailyImage.setImageDrawable(drawable);
                                }

                            });
                    // The bold, colored success headline is set once the picture data arrives,
                    // whatever the outcome of the image load.
                    SpannableStringBuilder builder1 = SpanUtils.with(mViewBind.tvSignSuccess)
                            .append("签到成功！")// 第一部分的文字
                            .setBold()   //加粗
                            .setForegroundColor(App.getInstance().getResources().getColor(R.color.font_color_2B262F)) // 前景色
                            .create();
                    mViewBind.tvSignSuccess.setText(builder1);
                }
            }
        });

        // addPointPresenter sends the award request built by requestSignIn; its success is the
        // only place the share flag is saved.
        addPointPresenter = new AddPointPresenter();
        addPointPresenter.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(int errCode, String errMsg) {

            }

            @Override
            public void _onSuccess(Object o) {
                onPointAdded((AddPointBean) o);
            }

            public void onPointAdded(AddPointBean bean) {
                // On success the returned points are stored and EventMessage(11) is broadcast; for
                // the share task the share flag is saved and the reward line hidden, matching the
                // check in showTasks. A sticky TaskCompleteEvent carries shareType, so subscribers
                // that register later still receive it.
                ToastUtil.show("任务成功");
                UserInfoSPUtils.getInstance().saveIntegral(bean.getPoints());
                EventBusHelper.post(new EventMessage(11));
                // 23: 分享任务
                if (shareType == 23) {
                    UserInfoSPUtils.getInstance().saveHasShare(true);
                    mViewBind.tvShareReward.setVisibility(View.GONE);
                }
                EventBus.getDefault().postSticky(new TaskCompleteEvent(shareType));


            }
        });

        // The task list is fetched first because its success callback is what calls
        // mViewModel.getData(); the daily picture waits on it.
        initTaskPresenter();
        welfareTaskPresenter.getData();

    }

    private void initTaskPresenter() {
        welfareTaskPresenter = new WelfareTaskPresenter();
        welfareTaskPresenter.attachView(new ResultCallback() {

            @Override
            public void _onStart() {

            }

            @Override
            public void _onError(String errMsg) {

            }

            @Override
            public void _onSuccess(Object o) {
                showTasks((List<WelfareTaskBean>) o);
            }

            public void showTasks(List<WelfareTaskBean> welfareTaskBeans) {
                // A null or empty task list stops here, so the daily picture is not requested in
                // that case.
                if (welfareTaskBeans != null && welfareTaskBeans.size() > 0) {
                    for (WelfareTaskBean bean : welfareTaskBeans) {
                        // 23: 分享任务
                        if (bean.getId() == 23) {
                            if (UserInfoSPUtils.getInstance().hasShare()) {
                                mViewBind.tvShareReward.setVisibility(View.GONE);
                            } else {
                                mViewBind.tvShareReward.setText(SpanTextBuilder.from("—— 分享")
                                        .setForegroundColor(Color.parseColor("#999999"))
                                        .setFontSize(12, true)
                                        .append(String.format(Locale.CHINA, "+%d金币", bean.getReward()))
                                        .setForegroundColor(Color.parseColor("#FD693A"))
                                        .append(" ——")
                                        .setForegroundColor(Color.parseColor("#999999"))
                                        .create());
                                mViewBind.tvShareReward.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    if (mViewModel != null) {
                        mViewModel.getData();
                    }
                }
            }
        });
    }

    private void bindClickListeners() {
        mViewBind.tvDownloadImg.setOnClickListener(this);
        mViewBind.tvShareQq.setOnClickListener(this);
        mViewBind.tvShareZone.setOnClickListener(this);
        mViewBind.tvShareWeChat.setOnClickListener(this);
        mViewBind.tvShareCircle.setOnClickListener(this);
        mViewBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignInActivity.this.onBackPressed();
            }
        });
        mViewBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignInActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Uses the current shareType as the task id; it is 23 after any permitted click and 0, the int
     * default, if nothing was clicked yet.
     */
    private void requestSignIn() {
        addPointPresenter.setTaskId(shareType);
        addPointPresenter.getData();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context such as the application
     * context; a failure to start is printed and ignored.
     */
    public static void startSignIn(Context context) {
        try {
            Intent intent = new Intent(context, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {


        // Every button, download included, first requests storage permission; the card is rendered
        // and passed to saveBitmap for the share folder before the button is identified, so the
        // share path is ready for any branch.
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                // Set for every button, so even a download leaves shareType at 23.
                shareType = 23;
                Bitmap bitmap = ImageSaveUtils.viewToBitmap(mViewBind.layoutShareCard.getRoot());
                String shareImgPath = ImageSaveUtils.saveBitmap(StorageHelper.PathUtils.getAppDir(true) + "share/",
                        "sign_in_share.png", bitmap, true);
                switch (view.getId()) {
                    case R.id.tv_download_img:
                        // Download saves a second copy under the picture directory as sign_in.png.
                        ImageSaveUtils.saveBitmap(StorageHelper.PathUtils.getPictureDir(), "sign_in.png", bitmap, false);
                        ToastUtils.show("下载成功");
                        break;
                    case R.id.tv_share_qq://qq分享
                        EventTracker.onEvent("sign_in_card_share",
                                EventParams.create("签到成功页"));
                        // The trailing int picks the target inside the helpers: 0 QQ, 1 QZone, 2
                        // WeChat, 3 Moments; any other value builds a helper but shares nothing.
                        shareToQQ(shareImgPath, "换头像、切照片、设壁纸。帮你美化QQ，提升人气。快来下载体验吧。", "小精灵美化", 0);
                        break;
                    case R.id.tv_share_zone://qq空间分享
                        EventTracker.onEvent("sign_in_card_share",
                                EventParams.create("签到成功页"));
                        shareToQQ(shareImgPath, "换头像、切照片、设壁纸。帮你美化QQ，提升人气。快来下载体验吧。", "小精灵美化", 1);
                        break;
                    case R.id.tv_share_we_chat://微信分享
                        EventTracker.onEvent("sign_in_card_share",
                                EventParams.create("签到成功页"));
                        shareToWeChat(shareImgPath, "换头像、切照片、设壁纸。帮你美化QQ，提升人气。快来下载体验吧。", "小精灵美化", 2);
                        break;
                    case R.id.tv_share_circle://微信朋友圈分享
                        EventTracker.onEvent("sign_in_card_share",
                                EventParams.create("签到成功页"));
                        shareToWeChat(shareImgPath, "换头像、切照片、设壁纸。帮你美化QQ，提升人气。快来下载体验吧。", "小精灵美化", 3);
                        break;
                }
            }
        });

    }

    private void shareToWeChat(String shareImgPath, String summary, String title, int type) {

        // A new helper replaces the previous one, so onResume checks the share time of the latest
        // WeChat share only.
        weChatShareUtils = new WeChatShareUtils.Builder()
                .summary(summary)
                .title(title)
                .isLocal(true)
                .imgUrl(shareImgPath)
                .build(getActivity());
        if (type == 2) {
            weChatShareUtils.shareImgToWeChatOrCircle();
        } else if (type == 3) {
            weChatShareUtils.shareImgToCircle();
        }
    }

    private void shareToQQ(String shareImgPath, String summary, String title, int type) {

        // The listener callbacks are empty; the award is triggered by the onResume time check, not
        // by QQ's result.
        qqShareListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        };
        qqShareUtils = new QQShareUtils.Builder()
                .imgUrl(shareImgPath)
                .title(title)
                .summary(summary)
                .build();
        if (type == 0) {
            qqShareUtils.share2QQ(getActivity(), true, qqShareListener);
        } else if (type == 1) {
            qqShareUtils.shareQZone(getActivity(), qqShareListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to the Tencent SDK so the QQ share result reaches
        // qqShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data,
                qqShareListener);
    }


}
