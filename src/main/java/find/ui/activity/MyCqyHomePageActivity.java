/*
 * Shows the signed-in user's own card page for the id passed in the "keyCqyId" extra, and lets the
 * user promote, edit or delete it. initViewModel sends cqyId to MyCqyHomepageVm, so it relies on
 * initData having read the extra first. On success bindHomePage fills the views and starts
 * loadCurrentCircle. Separate view models handle exposure and delete, and an edit that returns
 * RESULT_OK for request 1000 reloads the page. Fields such as homePageBean, conImgs, baoNum and
 * currentCircle are written by these async callbacks and read later by click handlers, so they
 * stay null or zero until their data arrives.
 */
package find.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lordador.analytics.EventTracker;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityMyCqyHomePageBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.cqyv3.ConfirmDialogHelper;
import lordador.ui.dialog.LoginDialogHelper;

import find.event.CQYDeleteSuccessEvent;
import find.model.CircleFlirtBean;
import find.model.CircleInfoBean;
import find.model.LevelBean;
import find.model.MyCqyHomePageBean;
import com.pelletia.library.api.TagBean;
import find.ui.dialog.MyCqyMoreDialog;
import find.util.CircleCache;
import find.util.CircleTimeFormat;
import find.viewmodel.AllCircleVM;
import find.viewmodel.DeletePostVM;
import find.viewmodel.ExposureVm;
import find.viewmodel.MyCqyHomepageVm;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyCqyHomePageActivity extends AppBaseActivity<ActivityMyCqyHomePageBinding, MyCqyHomepageVm>
        implements View.OnClickListener, DataCallbacks.TitleBarClickListener {

    /**
     * Six background colours picked by tag index in showCardTags. Since that method draws at most
     * three tags, only the first three entries are reached.
     */
    public static String[] tagColors = new String[]{"#A3CDFF", "#F8DB8F", "#CFB4FF", "#A1E6DE", "#FFA3C4", "#FEB7A0"};
    /**
     * Taken from the launch extra, and 0 when the extra is absent. It is the load and exposure
     * parameter and is passed to the image preview and flirt list screens.
     */
    private int cqyId;
    /**
     * Null until the first non-null load result. The delete and publish actions check it before
     * use.
     */
    private MyCqyHomePageBean homePageBean;
    private ExposureVm exposureVm;
    /**
     * Count shown on the exposure button. It is first set from the loaded bean and then replaced
     * by each exposure response. A value of 0 or below makes exposure clicks do nothing.
     */
    private int baoNum;
    /**
     * Image URLs of the card, kept so the picture click handlers can open the preview at index 0,
     * 1 or 2.
     */
    private List<String> conImgs;
    private List<CircleInfoBean> circleList;
    /**
     * Stays null until findCircleById matches the card's circle id. Until then the circle-name tap
     * does nothing and picture previews get an empty name and zero ids.
     */
    private CircleInfoBean currentCircle;
    private DeletePostVM deletePostVm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cqy_home_page;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            cqyId = intent.getIntExtra("keyCqyId", 0);
        }
    }


    @Override
    protected void initView() {
        initTitleBar();
        ((ActivityMyCqyHomePageBinding) mViewBind).tvExposure.setOnClickListener(this);
        ((ActivityMyCqyHomePageBinding) mViewBind).constraintSeeMore.setOnClickListener(this);
        ((ActivityMyCqyHomePageBinding) mViewBind).ivAvatar.setOnClickListener(this);
        ((ActivityMyCqyHomePageBinding) mViewBind).tvWherePublish.setOnClickListener(this);
        ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture0.setOnClickListener(this);
        ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture1.setOnClickListener(this);
        ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture2.setOnClickListener(this);
    }


    /**
     * Starts the page with the id stored under the same key that initData reads.
     */
    public static void open(Context context, int cqyId) {
        Intent intent = new Intent(context, MyCqyHomePageActivity.class);
        intent.putExtra("keyCqyId", cqyId);
        context.startActivity(intent);
    }

    /**
     * Resolves currentCircle for circleId. With a non-empty cache it searches at once. With an
     * empty cache it fetches all circles asynchronously, so currentCircle keeps its previous value
     * until the fetch succeeds. A failed fetch leaves it unchanged.
     */
    private void loadCurrentCircle(int circleId) {
        AllCircleVM circleVm = new AllCircleVM();
        circleList = CircleCache.getAll();
        if (circleList.size() == 0) {
            circleVm.attachView(new BasePresenterCallback() {

                @Override
                public void _onStart() {
                }

                @Override
                public void _onSuccess(Object result) {
                    List<CircleInfoBean> tmpList = (List<CircleInfoBean>) result;
                    onCirclesLoaded(tmpList);
                }

                private void onCirclesLoaded(List<CircleInfoBean> list) {
                    // Refills circleList in place with the fetched circles before searching, so
                    // findCircleById sees the fresh data.
                    circleList.clear();
                    circleList.addAll(list);
                    currentCircle = findCircleById(circleId);
                }

                @Override
                public void _onError(int code, String msg) {

                }
            });
            circleVm.getData();
        } else {
            currentCircle = findCircleById(circleId);
        }
    }

    /**
     * Linear scan that returns the first circle whose id matches, so duplicates resolve to the
     * earliest one. It returns null when the list is null, empty or has no match.
     */
    private CircleInfoBean findCircleById(int circleId) {
        if (circleList != null && circleList.size() > 0) {
            for (CircleInfoBean item : circleList) {
                if (item.getId() == circleId) {
                    return item;
                }
            }
        }
        return null;
    }

    private void initTitleBar() {
        TitleBarConfig config = new TitleBarConfig();
        TitleBarItem titleBarItem = new TitleBarItem();
        titleBarItem.setTitleColor(R.color.font_color_2B262F);
        titleBarItem.setBackgroundColor(R.color.common_white);
        titleBarItem.setTitle("我的名片");
        titleBarItem.setLeftIcon(R.mipmap.ic_back);
        titleBarItem.setRightIcon(R.drawable.ic_im_more);
        config.setTitleBarItem(titleBarItem);
        // DataCallbacks routes the back icon to onClickLeftBt and the more icon to onClickRightBt.
        config.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleBar(config);
    }

    @Override
    protected void initViewModel() {
        mViewModel = new MyCqyHomepageVm();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object result) {
                MyCqyHomePageBean bean = (MyCqyHomePageBean) result;
                onHomePageLoaded(bean);
            }

            private void onHomePageLoaded(MyCqyHomePageBean bean) {
                // A null result shows the empty state and leaves homePageBean as it was.
                if (bean != null) {
                    homePageBean = bean;
                    // Stamps the bean with the id this page was opened with, so the bean later
                    // handed to CqyPublishActivity carries it.
                    homePageBean.setCircle_con_id(cqyId);
                    ((ActivityMyCqyHomePageBinding) mViewBind).loadingLayout.showContent();
                    bindHomePage(bean);
                } else {
                    ((ActivityMyCqyHomePageBinding) mViewBind).loadingLayout.showEmpty();
                }
            }

            // Switches back to the loading state and repeats the request, reusing the parameter
            // already set on the view model.
            private View.OnClickListener retryClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ActivityMyCqyHomePageBinding) mViewBind).loadingLayout.showLoading();
                    mViewModel.getData();
                }
            };

            @Override
            public void _onError(String msg) {
                ((ActivityMyCqyHomePageBinding) mViewBind).loadingLayout.showError(retryClickListener, msg);
            }
        });
        ((ActivityMyCqyHomePageBinding) mViewBind).loadingLayout.showLoading();
        // The parameter must be set before getData. Retries and the post-edit reload call getData
        // alone and rely on it.
        mViewModel.setParams(cqyId);
        mViewModel.getData();

        // Both view models are only used from later clicks, so creating them after the main
        // request starts is enough.
        initExposureVm();
        initDeletePostVm();
    }

    private void initExposureVm() {
        exposureVm = new ExposureVm();
        exposureVm.attachView(new ResultCallback() {

            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object result) {
                String resp = (String) result;
                onExposureResult(resp);
            }

            // An empty response is ignored. Otherwise the success dialog opens and the parsed
            // count replaces baoNum in both the field and the bean. A parsed 2 shows "曝光(2)",
            // while 0 shows the circle_tomorrow_back string.
            private void onExposureResult(String resp) {
                if (!TextUtils.isEmpty(resp)) {
                    showExposureSuccessDialog();
                    baoNum = (int) ChatRoomIdUtil.parseCount(resp);
                    homePageBean.setBao_num(baoNum);
                    if (baoNum > 0) {
                        ((ActivityMyCqyHomePageBinding) mViewBind).tvExposure.setText(
                                String.format(Locale.CHINA, "曝光(%d)", baoNum)
                        );
                    } else {
                        ((ActivityMyCqyHomePageBinding) mViewBind).tvExposure.setText(R.string.circle_tomorrow_back);
                    }
                }
            }

            @Override
            public void _onError(String msg) {
            }
        });
    }

    /**
     * Copies the loaded bean into the views, and also stores conImgs and baoNum for the click
     * handlers.
     */
    private void bindHomePage(MyCqyHomePageBean bean) {
        // 加载当前所在圈子信息
        loadCurrentCircle(bean.getCircle_id());
        String circleName = bean.getCircle_name();
        String nickname = bean.getNickname();
        String picurl = bean.getPicurl();
        String circleColor = bean.getCircle_color();
        List<TagBean> cardTags = bean.getCard_list();
        conImgs = bean.getCon_img();
        String con = bean.getCon();
        int zanNum = bean.getZan_num();
        int createTime = bean.getCreate_time();
        int liaoCount = bean.getLiao_count(); //撩了你的人数
        List<CircleFlirtBean> flirtList = bean.getLiao_list();
        int isVip = bean.getIsvip();
        baoNum = bean.getBao_num();
        int postType = bean.getPost_type();
        LevelBean levelBean = bean.getLevel();
        // The level badge is shown only when the bean carries a level, and is hidden otherwise.
        if (levelBean != null) {
            ((ActivityMyCqyHomePageBinding) mViewBind).ivLevel.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(levelBean.getImg(), ((ActivityMyCqyHomePageBinding) mViewBind).ivLevel);
        } else {
            ((ActivityMyCqyHomePageBinding) mViewBind).ivLevel.setVisibility(View.GONE);
        }
        // Only an isvip value of exactly 1 shows the badge and ring. Any other value hides the
        // badge and clears the avatar background.
        if (1 == isVip) {
            // VIP用户
            ((ActivityMyCqyHomePageBinding) mViewBind).ivVip.setVisibility(View.VISIBLE);
            ((ActivityMyCqyHomePageBinding) mViewBind).ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
        } else {
            ((ActivityMyCqyHomePageBinding) mViewBind).ivVip.setVisibility(View.GONE);
            ((ActivityMyCqyHomePageBinding) mViewBind).ivAvatar.setBackground(null);
        }
        ImageLoader.getInstance().displayWithPlaceholder(ImgClassSPUtils.getInstance().getQQAvatarDNS(picurl), R.mipmap.img_not_loggin, ((ActivityMyCqyHomePageBinding) mViewBind).ivAvatar);
        // A null or empty nickname falls back to the circle_tourist_name string.
        nickname = TextUtils.isEmpty(nickname) ? getResources().getString(R.string.circle_tourist_name) : nickname;
        ((ActivityMyCqyHomePageBinding) mViewBind).tvNickname.setText(nickname); // 昵称
        showCardTags(((ActivityMyCqyHomePageBinding) mViewBind).flexTags, cardTags); // 名片标签列表
        ((GradientDrawable) ((ActivityMyCqyHomePageBinding) mViewBind).tvWherePublish.getBackground()).setColor(Color.parseColor(circleColor)); // 设置背景色
        ((ActivityMyCqyHomePageBinding) mViewBind).tvWherePublish.setText(circleName); // 圈子名称
        ((ActivityMyCqyHomePageBinding) mViewBind).tvContent.setText(con); // 名片主体文字
        ((ActivityMyCqyHomePageBinding) mViewBind).tvUpdateTime.setText(String.format(Locale.CHINA,
                "更新于%s·获赞%d",
                CircleTimeFormat.format(createTime), zanNum)); // 更新时间、获赞数量
        // Uses the same rule as the exposure callback: a positive count goes in brackets,
        // otherwise the circle_tomorrow_back text is shown.
        if (baoNum > 0) {
            ((ActivityMyCqyHomePageBinding) mViewBind).tvExposure.setText(String.format(Locale.CHINA,
                    "曝光(%d)",
                    baoNum));
        } else {
            ((ActivityMyCqyHomePageBinding) mViewBind).tvExposure.setText(R.string.circle_tomorrow_back);
        }
        // The count text uses liaoCount, not the list size. Three avatars with liaoCount 12
        // therefore read "12人撩了你". clearUrl runs before setUrls so a reload does not keep earlier
        // avatars.
        if (flirtList != null && flirtList.size() > 0) {
            // 撩了你的人的头像，列表为空时隐藏该容器
            List<String> urls = new ArrayList<>();
            for (CircleFlirtBean item : flirtList) {
                String url = item.getPicurl();
                urls.add(ImgClassSPUtils.getInstance().getQQAvatarDNS(url));
            }
            ((ActivityMyCqyHomePageBinding) mViewBind).constraintSeeMore.setVisibility(View.VISIBLE);
            ((ActivityMyCqyHomePageBinding) mViewBind).flirtAvatars.clearUrl();
            ((ActivityMyCqyHomePageBinding) mViewBind).flirtAvatars.setUrls(urls);
            ((ActivityMyCqyHomePageBinding) mViewBind).tvFlirtCount.setText(String.format(Locale.CHINA, "%d人撩了你", liaoCount));
        } else {
            ((ActivityMyCqyHomePageBinding) mViewBind).constraintSeeMore.setVisibility(View.GONE);
        }
        // Only one to three images are handled. A larger list matches no case and leaves the
        // picture views as they were. A null or empty list hides all three.
        if (conImgs != null && conImgs.size() > 0) {
            // Each case sets the visibility of all three picture views, so a reload with fewer
            // images hides the ones left from before. Thumbnails load through getCircleThumbDNS
            // with a gray placeholder.
            switch (conImgs.size()) {
                case 1:
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture0.setVisibility(View.VISIBLE);
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture1.setVisibility(View.GONE);
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture2.setVisibility(View.GONE);
                    String url1 = conImgs.get(0);
                    ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleThumbDNS(url1), R.color.common_gray_bg, ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture0);
                    break;
                case 2:
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture0.setVisibility(View.VISIBLE);
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture1.setVisibility(View.VISIBLE);
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture2.setVisibility(View.GONE);
                    String url11 = conImgs.get(0);
                    String url22 = conImgs.get(1);
                    ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleThumbDNS(url11), R.color.common_gray_bg, ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture0);
                    ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleThumbDNS(url22), R.color.common_gray_bg, ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture1);
                    break;
                case 3:
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture0.setVisibility(View.VISIBLE);
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture1.setVisibility(View.VISIBLE);
                    ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture2.setVisibility(View.VISIBLE);
                    String url111 = conImgs.get(0);
                    String url222 = conImgs.get(1);
                    String url333 = conImgs.get(2);
                    ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleThumbDNS(url111), R.color.common_gray_bg, ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture0);
                    ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleThumbDNS(url222), R.color.common_gray_bg, ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture1);
                    ImageLoader.getInstance().display(ImgClassSPUtils.getInstance().getCircleThumbDNS(url333), R.color.common_gray_bg, ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture2);
                    break;
            }
        } else {
            ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture0.setVisibility(View.GONE);
            ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture1.setVisibility(View.GONE);
            ((ActivityMyCqyHomePageBinding) mViewBind).ivPicture2.setVisibility(View.GONE);
        }

    }

    /**
     * 显示用户的标签名称
     *
     * @param tags 用户标签列表
     */
    public void showCardTags(FlexboxLayout flexboxLayout, List<TagBean> tags) {
        // Clears old chips first so that rebinding after a reload does not duplicate tags.
        flexboxLayout.removeAllViews();
        // 名片标签区域支持最多显示3个标签，多余的标签将不予显示
        for (int i = 0; i < tags.size() && i < 3; i++) {
            TextView tv = (TextView) LayoutInflater
                    .from(flexboxLayout.getContext())
                    .inflate(R.layout.content_cqy_tag, flexboxLayout, false);
            // mutate gives this chip its own drawable state, so setting its colour does not
            // recolour other chips inflated from the same layout.
            GradientDrawable drawable = (GradientDrawable) tv.getBackground().mutate();
            // Index 0, 1 and 2 map to the first three colours. With five tags, only three chips
            // are drawn.
            int colorIndex = i % tagColors.length;
            drawable.setColor(Color.parseColor(tagColors[colorIndex]));
            tv.setText(tags.get(i).getName());
            flexboxLayout.addView(tv);
        }
    }

    @Override
    public void onClickLeftBt(View v) {
        onBackPressed();
    }

    @Override
    public void onClickRightBt(View v) {
        // Opens the more menu anchored at the tapped view.
        MyCqyMoreDialog dialog = new MyCqyMoreDialog(getActivity());
        dialog.setOnMoreClickListener(new MyCqyMoreDialog.OnMoreClickListener() {
            @Override
            public void onDelete() {
                // Deleting needs a login. Without one, an OpenQQLoginEvent is posted and no
                // confirm dialog appears.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    ConfirmDialogHelper.show(getActivity(),
                            "是否删除您的名片？",
                            "确定删除",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the bean's own id, not cqyId. The request is skipped
                                    // if the page never loaded.
                                    if (deletePostVm != null && homePageBean != null) {
                                        deletePostVm.setParams(homePageBean.getId());
                                        deletePostVm.getData();
                                    }
                                }
                            });
                } else {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                }
            }

            @Override
            public void onPublish() {
                if (homePageBean != null) {
                    // Request code 1000 is the one onActivityResult checks before reloading.
                    CqyPublishActivity.startForResult(getActivity(), homePageBean, 1000);
                }
            }
        });
        dialog.show(v);
    }

    /**
     * On success, shows a toast, posts CQYDeleteSuccessEvent and closes the page. On failure,
     * shows the returned message and stays.
     */
    private void initDeletePostVm() {
        deletePostVm = new DeletePostVM();
        deletePostVm.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object result) {
                String result1 = (String) result;
                onDeleteResult(result1);
            }

            private void onDeleteResult(String result) {
                ToastUtils.show("删除成功");
                EventBus.getDefault().post(new CQYDeleteSuccessEvent());
                finish();
            }

            @Override
            public void _onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Built after a successful exposure. The close icon only dismisses it, while the more-power
     * text opens the VIP dialog with "CQY_VIP" and then dismisses it.
     */
    private void showExposureSuccessDialog() {
        NiceDialog
                .create()
                .setLayoutId(R.layout.dialog_exposure_success)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView tvMorePower = (TextView) holder.getView(R.id.tv_more_power);
                        tvMorePower.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginDialogHelper.showVipDialog((Context) getActivity(), "CQY_VIP");
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOutCancel(false)
                .setMargin(58)
                .show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Dispatches the taps on the views registered in initView.
        switch (v.getId()) {
            case R.id.iv_avatar:
                // 跳转至个人主页
                UserHomepageActivity.start(getActivity(), Integer.parseInt(UserInfoSPUtils.getInstance().getUserId()));
                break;
            case R.id.tv_exposure:
                // With baoNum 0 or below the tap does nothing, matching the circle_tomorrow_back
                // text shown in that case.
                if (baoNum > 0) {
                    exposureVm.setParams(cqyId);
                    exposureVm.getData();
                    EventTracker.track("CQY发布");
                }
                break;
            case R.id.tv_where_publish:
                // 跳转至当前所在的圈子
                if (currentCircle != null) {
                    CircleHomepageActivity.start(getActivity(), currentCircle.getId(), "cqy_主页");
                }
                break;
            case R.id.iv_picture0: {
                // When currentCircle is not resolved yet, the preview gets an empty name and zero
                // ids. The same holds in the two picture cases below.
                String circleName = "";
                int statusCare = 0;
                int circleId = 0;
                if (currentCircle != null) {
                    circleName = currentCircle.getCircle_name();
                    statusCare = currentCircle.getStatus_care();
                    circleId = currentCircle.getId();
                }
                if (conImgs != null && conImgs.size() > 0) {
                    // Passes the full list with start index 0. The other picture views use 1 and
                    // 2.
                    CircleImgPreviewActivity.startWithCircle(getActivity(),
                            conImgs, 0, circleName, statusCare, circleId, cqyId, "cqy_主页");
                }
                break;
            }
            case R.id.iv_picture1: {
                String circleName = "";
                int statusCare = 0;
                int circleId = 0;
                if (currentCircle != null) {
                    circleName = currentCircle.getCircle_name();
                    statusCare = currentCircle.getStatus_care();
                    circleId = currentCircle.getId();
                }
                if (conImgs != null && conImgs.size() > 0) {
                    CircleImgPreviewActivity.startWithCircle(getActivity(),
                            conImgs, 1, circleName, statusCare, circleId, cqyId, "cqy_主页");
                }
                break;
            }
            case R.id.iv_picture2: {
                String circleName = "";
                int statusCare = 0;
                int circleId = 0;
                if (currentCircle != null) {
                    circleName = currentCircle.getCircle_name();
                    statusCare = currentCircle.getStatus_care();
                    circleId = currentCircle.getId();
                }
                if (conImgs != null && conImgs.size() > 0) {
                    CircleImgPreviewActivity.startWithCircle(getActivity(),
                            conImgs, 2, circleName, statusCare, circleId, cqyId, "cqy_主页");
                }
                break;
            }
            case R.id.constraint_see_more:
                // 查看撩了你的人的列表
                if (cqyId > 0) {
                    FlirtListActivity.start(getActivity(), cqyId);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果更新名片成功，重新刷新页面
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            ((ActivityMyCqyHomePageBinding) mViewBind).loadingLayout.showLoading();
            mViewModel.getData();
        }
    }
}
