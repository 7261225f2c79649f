/*
 * Routes a tapped home tool, described by a NewToolBean, either straight to its screen or first
 * through an unlock popup. actionTo hands the bean to showDialog. showDialog weighs a per-tool
 * flag from V508SpUtil, the online review flag and the user's membership, and picks showPopWindow
 * or jumpTo. The popup offers a rewarded video, a share, a membership purchase page or a plain
 * open, depending on the lock type. Each unlocking path ends in detailJump, which opens the tool
 * and then records its type and lock type through V508SpUtil. jumpTo stamps the last-use time,
 * saves recorded tools through greenDAO, sends click statistics, and dispatches on the tool type
 * to a screen, web page, external intent or login request.
 */
package home508.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.valmevik.astro.AstroActivity;
import cn.valmevik.bubble.ui.v2.activity.StickerIndexV2Activity;
import cn.valmevik.cardbg.CardBgEditNewActivity;
import cn.valmevik.downtimer.v2.activity.DownTimerListActivity;
import cn.valmevik.fulltransparent.ui.activity.FullTransparentIndexActivity;
import cn.valmevik.hidden.activity.HiddenImageActivity;
import cn.valmevik.im.mvp.view.act.ChatRoomListActivity;
import cn.valmevik.mine.ui.activity.HelpCenterActivity;
import cn.valmevik.picturetext.ui.activity.PicToTextPreActivity;
import cn.valmevik.welfareCom.ui.activity.WelfareActivity;
import cn.valmevik.whitewrap.WhiteWrapActivity;

import com.activity.FindTaIndexActivity;
import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.db.NewToolBeanDao;
import com.common.AppContextHolder;
import com.common.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valmevik.action.ui.activity.ActionActivity;
import com.valmevik.shortcut.ui.activity.ChangeIconActivity;
import com.valmevik.tool.velmera.view.act.VelmeRaActivity;
import com.valmevik.weidgtdowntimer.ui.activity.WidgetDowntimeListActivity;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;
import com.lansarex.petmoudle.PetManager;
import com.lansarex.petmoudle.ui.PetListActivity;

import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.utils.QQGroupJoiner;
import talvilia.lib.utils.ChatRoomIdUtil;

import lordador.data.AppDataManager;
import lordador.app.LordaDor2020;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.analytics.EventParams;
import lordador.stat.GoodsTrackUtils;
import lordador.analytics.EventTracker;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.ui.activity.BaldActivity;
import lordador.ui.activity.BuyIntegralActivity;
import lordador.ui.activity.CutLoveImgActivity;
import lordador.ui.activity.QQPhotoWallActivity;
import lordador.ui.activity.WebViewActivity;
import lordador.ui.dialog.ShareDialog2;
import lordador.utils.AppUtil;
import lordador.utils.SystemShareUtils;

import find.listener.OnMakeTypeClickListener;
import find.ui.activity.CircleHomepageActivity;
import find.ui.activity.DynamicDetailActivity;
import find.ui.activity.EditFullLayoutImageActivity;
import find.ui.activity.TaoTuShowActivity;
import find.ui.activity.TopicDetailActivity;
import find.ui.activity.UserHomepageActivity;
import find.util.LoadingDialogUtil;

import home.ui.activity.SmallGameActivity;
import home.ui.activity.TimerCircleActivity;
import home.utils.RewardAdHelper;

import tools.main.net.ChatBean;
import com.pelletia.library.api.NewToolBean;
import tools.main.net.OpenOtherAppBean;
import tools.main.net.ToolPreviewBean;

import java.util.List;

import module.pretty_qr.java.xjl.prettyqr.view.act.QrMainActivity;

import mood.calendar.view.act.MoodCalendarActivity;

import mvp.view.act.HandDrawActivity;

import oblique.ui.activity.ObliqueImgActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;

import pinyin.mvp.view.act.CreateNounActivity;

import post.multi.mvp.view.act.RevealMaterialActivity;

import star.support.view.act.StarSupportListActivity;

import ui.JianTuV2Activity;

import xjl.avatar.mvp.view.act.AvatarEditActivity;

/**
 * Description: 工具类跳转管理类型
 */
public class ToolActionTo {

    /**
     * 执行跳转操作
     */
    public static void actionTo(FragmentActivity activity, FragmentManager manager, NewToolBean toolBean, String comeFrom) {
        // A null bean ends the call quietly, so nothing below needs to guard against it: no popup,
        // statistic or database write happens.
        if (toolBean == null) {
            return;
        }
        showDialog(activity, manager, toolBean, comeFrom);
    }



    private static void showDialog(FragmentActivity activity, FragmentManager manager, NewToolBean toolBean, String comeFrom) {
        int type = toolBean.getType();
        int lockType = toolBean.getLockType();
        // The popup is considered only when V508SpUtil reports this tool as needing it and the
        // online config is not in review mode. If either check fails, the user goes straight to
        // jumpTo.
        boolean isUnlockToolType = V508SpUtil.showToolDialog(toolBean);
        //是否剔除弹窗
        boolean isRemoveIap = OnlineConfigSPUtils.getInstance().isReview();
        boolean isVip = UserInfoSPUtils.getInstance().IsVIP();
        if (isUnlockToolType && !isRemoveIap) {
            // Members skip the popup except for lock type 4 or tool type 29. For example, a member
            // tapping a tool with lock type 2 and type 7 goes straight to jumpTo. A non-member
            // tapping the same tool sees the popup with the video button.
            if (isVip) {
                //已经是会员了，
                if (lockType == 4) {
                    showPopWindow(activity, manager, toolBean, comeFrom);
                } else {
                    // Type 29 has an empty branch in jumpTo's switch, so for a member the popup is
                    // the only thing this tool shows.
                    if (type == 29) {
                        showPopWindow(activity, manager, toolBean, comeFrom);
                    } else {
                        jumpTo(activity, toolBean, comeFrom, manager);
                    }
                }
            } else {
                //不是会员
                showPopWindow(activity, manager, toolBean, comeFrom);
            }
        } else {
            // Covers both a tool without the unlock flag and review mode, where the popup is left
            // out entirely.
            jumpTo(activity, toolBean, comeFrom, manager);
        }
    }

    /**
     * 显示需要会员弹窗
     */
    private static void showPopWindow(FragmentActivity context, FragmentManager fragmentManager, NewToolBean toolBean, String comeFrom) {
        // Counts each popup display under the tool's name before the dialog is built.
        EventTracker.onEvent("AD_toolpopup_view", EventParams.of(toolBean.getName()));
        // A one-element array lets the click listener below store the share builder and the
        // lifecycle listener read it later, since anonymous classes can only capture effectively
        // final locals. It stays null until the share button is pressed.
        ShareDialog2.Builder[] mShareBuilder = {null};
        int lockType = toolBean.getLockType();
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_unlock_function)
                .setOnLifecycleListener(new NiceDialog.OnLifecycleListener() {
                    @Override
                    public void onResumeListener(DialogFragment fragment) {
                        // For share-locked tools the unlock happens when the user returns to the
                        // popup, not in a share callback. When the popup resumes, a share started
                        // at least 2000 ms earlier counts as done. For example, a share stamped at
                        // 10000 and a resume at 12500 gives 2500, so detailJump runs. A resume at
                        // 11500 gives 1500, and the popup just stays open.
                        if (lockType == 3) {
                            if (mShareBuilder[0] != null) {
                                long shareStart = mShareBuilder[0].getShareTime();
                                long timeN = System.currentTimeMillis();
                                // A share time of zero or below counts as no share at all.
                                if (shareStart > 0 && (timeN - shareStart) >= 2 * 1000) {
                                    // The resumed fragment itself is passed as the dialog, so
                                    // detailJump closes this popup after opening the tool.
                                    detailJump(context, toolBean, comeFrom, fragment, fragmentManager);
                                }
                            }
                        }
                    }
                }).
                setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // These views are looked up by id in the dialog_unlock_function layout,
                        // which must contain every id used below.
                        ImageView ivPreview = (ImageView) holder.getView(R.id.iv_preview);
                        TextView tvTitle = (TextView) holder.getView(R.id.tv_pop_title);
                        TextView seeTv = holder.getView(R.id.tv_quick_see);
                        TextView joinVip = holder.getView(R.id.tv_join_vip);
                        TextView tvEmoji = holder.getView(R.id.tv_emoji);
                        String toolPreviewData = toolBean.getToolPreviewData();
                        // Built-in texts used when the tool carries no preview JSON or the JSON is
                        // malformed. The share texts and the emoji default to empty.
                        String previewDesc = "小精灵美化";
                        String joinVipDesc = "加入会员";
                        String btnDesc = "点击查看";
                        String shareTitle = "";
                        String shareContent = "";
                        String shareUrl = "";
                        String previewEmoji = "";
                        String coverUrl = toolBean.getToolPreview();
                        // The cover image loads from the tool's preview URL whether or not the
                        // preview JSON parses.
                        ImageLoader.getInstance().load(coverUrl, ivPreview);
                        if (!TextUtils.isEmpty(toolPreviewData)) {
                            try {
                                // When parsing succeeds, each default declared above is replaced
                                // by the matching value from the preview bean.
                                ToolPreviewBean previewBean = new Gson().fromJson(toolPreviewData, ToolPreviewBean.class);
                                if (previewBean != null) {
                                    previewDesc = previewBean.getPreviewDesc();
                                    joinVipDesc = previewBean.getJoinVipDesc();
                                    btnDesc = previewBean.getBtnDesc();
                                    shareTitle = previewBean.getShareTitle();
                                    shareContent = previewBean.getShareContent();
                                    shareUrl = previewBean.getShareUrl();
                                    previewEmoji = previewBean.getPreviewEmoji();
                                }
                            } catch (JsonSyntaxException e) {
                                // A syntax error is only logged, leaving all defaults in place.
                                e.printStackTrace();
                            }
                        }

                        /**
                         * 处理lockType
                         */
                        if (isSeeVideoAd(lockType)) {
                            // The join-membership button appears only for the video lock types 1,
                            // 2 and 6. For share, purchase and plain locks, the single action
                            // button is all the popup offers.
                            joinVip.setVisibility(View.VISIBLE);
                            joinVip.setText(joinVipDesc);
                        } else {
                            joinVip.setVisibility(View.GONE);
                        }
                        // An empty emoji hides its view with GONE, so it takes no space in the
                        // layout.
                        if (TextUtils.isEmpty(previewEmoji)) {
                            tvEmoji.setVisibility(View.GONE);
                        } else {
                            tvEmoji.setVisibility(View.VISIBLE);
                            tvEmoji.setText(previewEmoji);
                        }


                        tvTitle.setText(previewDesc);
                        seeTv.setText(btnDesc);
                        // The layout's background view closes the popup without opening the tool.
                        holder.getView(R.id.view).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        holder.getView(R.id.tv_join_vip).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //统计
                                EventTracker.onEvent("AD_tool_vip", EventParams.of(toolBean.getName()));
                                // Opens the membership purchase page as web type 5 with the
                                // caller's source, then closes the popup. The tool itself is not
                                // opened here.
                                WebViewActivity.openWithType(context, "购买会员", "https://vip.shop.example/getvip/index.html", 5, comeFrom);
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        // shareTitle, shareUrl and shareContent are reassigned above, so they are
                        // copied into final locals that the click listener can capture.
                        String finalShareTitle = shareTitle;
                        String finalShareUrl = shareUrl;
                        String finalShareContent = shareContent;
                        seeTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The action button follows the lock type. Types 1, 2 or 6 play a
                                // rewarded video, 3 opens a share dialog and 5 opens the purchase
                                // page. Any other value, such as 4, opens the tool at once.
                                if (isSeeVideoAd(lockType)) {
                                    //统计
                                    EventTracker.onEvent("AD_tool_video", EventParams.of(toolBean.getName()));
                                    //加载视频
                                    LoadingDialogUtil.show(context, "视频加载中...", true);
                                    // A new helper is made per tap. Ad slot 294 is used for every
                                    // tool except type 36, which uses 306.
                                    RewardAdHelper mRewardAdHelper = new RewardAdHelper();
                                    String adId = "294";
                                    if (toolBean.getType() == 36) {
                                        //桌面萌宠
                                        adId = "306";
                                    }
                                    // Only onSuccess unlocks: it opens the tool through
                                    // detailJump, which also closes this popup. A load error
                                    // dismisses the loading dialog and shows a toast, leaving the
                                    // popup open for another try.
                                    mRewardAdHelper.showRewardVideo(context, adId, toolBean.getName() + "_视频广告", new RewardAdHelper.RewardAdCallback() {
                                        @Override
                                        public void onVideoLoadSuccess() {
                                            LoadingDialogUtil.dismiss();
                                        }

                                        @Override
                                        public void onError(String errorMsg) {
                                            LoadingDialogUtil.dismiss();
                                            ToastUtils.show("视频加载错误");

                                        }

                                        @Override
                                        public void onSuccess(int type) {
                                            detailJump(context, toolBean, comeFrom, dialog, fragmentManager);
                                        }
                                    }, 0);
                                    // This log point is added right after the video is requested,
                                    // so it counts attempts whether or not the video later
                                    // succeeds.
                                    LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(38, 38001, "", 0));
                                } else if (lockType == 3) {
                                    // The builder is kept in mShareBuilder with the current time
                                    // as its share time. The popup stays open, and the
                                    // onResumeListener above decides on the unlock once the user
                                    // comes back from sharing.
                                    mShareBuilder[0] = new ShareDialog2.Builder();
                                    mShareBuilder[0].setImageUrl(toolBean.getToolPreview()).setSource("工具页面").setTitle(finalShareTitle).setUrl(finalShareUrl).setShareTime(System.currentTimeMillis()).setContent(finalShareContent).build().show(fragmentManager, context, false);
                                } else if (lockType == 5) {
                                    // Purchase-locked tools are never opened from this button. The
                                    // popup closes after the page starts.
                                    WebViewActivity.openWithType(context, "购买会员", "https://vip.shop.example/getvip/index.html", 5, comeFrom);
                                    dialog.dismissAllowingStateLoss();
                                } else {
                                    // 跳转到工具详情页
                                    detailJump(context, toolBean, comeFrom, dialog, fragmentManager);
                                }
                            }
                        });
                    }
                })
                .setMargin(41)
                .show(fragmentManager);
    }

    /**
     * 跳转工具
     */
    private static void detailJump(FragmentActivity context, NewToolBean toolBean, String comeFrom, DialogFragment dialog, FragmentManager fragmentManager) {
        // The tool opens first, and only then are its type and lock type saved through V508SpUtil.
        // By the time of that save, jumpTo has already stamped the use time and sent its
        // statistics.
        jumpTo(context, toolBean, comeFrom, fragmentManager);
        V508SpUtil.saveToolTypeData(toolBean.getType(), toolBean.getLockType());
        // Callers may pass no dialog, in which case nothing is dismissed.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * 根据type查询数据库中原有的位置做增删操作
     */
    private static void saveOrUpdateToDb(NewToolBean toolBean) {
        // Looks up stored rows with the same tool type. When at least one exists, the first row's
        // id is copied onto the incoming bean, so the bean carries that row's id when it reaches
        // the DAO below.
        List<NewToolBean> newToolBeanList = AppDataManager.getInstance().getDaoSession().getNewToolBeanDao().queryBuilder().where(NewToolBeanDao.Properties.type.eq(toolBean.getType()), new WhereCondition[0]).list();
        // With a null or empty result, the bean keeps whatever id it already had.
        if (newToolBeanList != null && newToolBeanList.size() > 0) {
            toolBean.setId(newToolBeanList.get(0).getId());
        }
        AppDataManager.getInstance().getDaoSession().getNewToolBeanDao().b(toolBean);
    }

    private static void jumpTo(Context mContext, NewToolBean toolBean, String comeFrom, FragmentManager fragmentManager) {
        // Each open stamps the bean's last-use time before anything else, so the save below stores
        // the new time.
        toolBean.setLastUseTime(System.currentTimeMillis());
        // Only beans flagged with isRecord 1 are written to the database. Their tool sign is
        // cleared to an empty string before the write.
        if (toolBean.getIsRecord() == 1) {
            toolBean.setToolSign("");
            saveOrUpdateToDb(toolBean);
        }
        int toolType = toolBean.getType();
        String title = toolBean.getName();
        String extra = toolBean.getExtra();
        //商品点击次数统计
        GoodsTrackUtils.recordClick(title);
        //工具点击数
        EventTracker.onEvent("Home_tool_enter", EventParams.ofTool(title));
        //使用工具日志埋点
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(33, 33001, ChatRoomIdUtil.intToString(toolBean.getType()), toolBean.getToolId()));
        // Dispatch on the tool type. Types not listed, such as 25 or 50, fall to the default
        // branch. All the statistics above have already been sent by the time any branch runs.
        switch (toolType) {
            case 1:
                // Types 1 to 6 all open the same material screen, with modes 1, 2, 6, 3, 4 and 5
                // respectively.
                RevealMaterialActivity.onPenMe(mContext, 1, comeFrom);
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(12, 12001, "", 0));
                break;
            case 2:
                RevealMaterialActivity.onPenMe(mContext, 2, comeFrom);
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(13, 13001, "", 0));
                break;
            case 3:
                //制作动态壁纸
                RevealMaterialActivity.onPenMe(mContext, 6, comeFrom);
                //动态壁纸
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(18, 18001, "", 0));
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击动态壁纸数"));
                break;
            case 4:
                RevealMaterialActivity.onPenMe(mContext, 3, comeFrom);
                break;
            case 5:
                //网名图标
                RevealMaterialActivity.onPenMe(mContext, 4, comeFrom);
                //图标
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(14, 14001, "", 0));
                /**
                 * 素材点击数
                 */
                EventTracker.onEvent("Material_047", EventParams.ofDesc("点击网名图标数"));
                break;
            case 6:
                //设置自己的签名
                RevealMaterialActivity.onPenMe(mContext, 5, comeFrom);

                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(15, 15001, "", 0));
                /**
                 * 素材点击数
                 */
                EventTracker.onEvent("Material_047", EventParams.ofDesc("点击签名数"));
                break;
            case 7:
                //文字图包工具
                JianTuV2Activity.open(mContext, comeFrom);
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(21, 21001, "", 0));
                /**
                 * 文字图点击数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击文字图数"));
                break;
            case 8:
                //个性名片
                CardBgEditNewActivity.open(mContext, comeFrom);
                /**
                 * 个性名片
                 */
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(23, 23001, "", 0));
                /**
                 * 个性名片点击数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击个性名片数"));
                break;
            case 9:
                StickerIndexV2Activity.open(mContext, comeFrom);
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(20, 20001, "", 0));
                /**
                 * 气泡图数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击气泡图工具数"));
                break;
            case 10:
                //白边图
                WhiteWrapActivity.openActivity(mContext, comeFrom);
                /**
                 * 白边图数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击白边图数"));
                break;
            case 11:
                //制作套图
                EventTracker.onEvent("Tool_029", EventParams.ofSource(comeFrom));
                /**
                 * 制作套图数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击制作套图数"));
                // The set-making tool first asks for a single or couple layout. Both choices open
                // the same editor with a first argument of 1 or 2 and log the same point. The
                // Context is cast to Activity, which holds for every caller in this class, since
                // each passes a FragmentActivity.
                ConfirmDialogHelper.showTypeChooser(mContext, new OnMakeTypeClickListener() {
                    @Override
                    public void onClickTypeSingle() {
                        EditFullLayoutImageActivity.open((Activity) mContext, 1, 2, comeFrom);
                        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(22, 22001, "", 0));
                    }

                    @Override
                    public void onClickTypeLovers() {
                        EditFullLayoutImageActivity.open((Activity) mContext, 2, 2, comeFrom);
                        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(22, 22001, "", 0));
                    }
                });
                break;
            case 12:
                //隐藏图片
                HiddenImageActivity.open(mContext, comeFrom);
                /**
                 * 隐藏图片
                 */
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(24, 24001, "", 0));
                /**
                 * 隐藏图数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("进入隐藏图工具数"));
                break;
            case 13:
                //QQ宫格切图
                QQPhotoWallActivity.open(mContext, comeFrom);
                /**
                 * 宫格切图数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击宫格切图数"));
                break;
            case 14:
                //QQ心形切图
                CutLoveImgActivity.open(mContext, comeFrom);
                /**
                 * 心形切图数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击心形切图数"));
                break;
            case 15:
                //图片转字符画
                PicToTextPreActivity.open(mContext, comeFrom);
                break;
            case 16:
                //计时器工具
                WidgetDowntimeListActivity.open(mContext, comeFrom);
                /**
                 * 计时器工具
                 */
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(16, 16001, "", 0));
                /**
                 * 计时器工具点击数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击计时器工具数"));
                break;
            case 17:
                //动态壁纸计时器
                DownTimerListActivity.open(mContext, comeFrom);
                /**
                 * 动态壁纸计时器
                 */
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(19, 19001, "", 0));
                /**
                 * 动态壁纸数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击计时壁纸数"));
                break;
            case 18:
                //修改快捷方式图标
                ChangeIconActivity.open(mContext, comeFrom);
                break;
            case 19:
                // Login-gated types open their screen only for a logged-in user. Otherwise a
                // sticky login-request event is posted, which EventBus also delivers to
                // subscribers that register later.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    ActionActivity.open(mContext, 1, title, comeFrom);
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            case 20:
                //小游戏
                SmallGameActivity.open(mContext, comeFrom);
                break;
            case 21:
                //美秃发型
                if (!TextUtils.isEmpty(toolBean.getExtra())) {
                    // Without an extra value the hairstyle tool opens nothing. The extra is passed
                    // on to BaldActivity along with the tool name.
                    BaldActivity.open(mContext, title, toolBean.getExtra(), comeFrom);
                }
                break;
            case 22:
                //全面屏美化
                FullTransparentIndexActivity.open(mContext, comeFrom);

                /**
                 * 全面屏美化
                 */
                LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(17, 17001, "", 0));
                /**
                 * 主题美化数
                 */
                EventTracker.onEvent("Tool_034", EventParams.ofDesc("点击主题美化数"));
                break;
            case 23:
                TimerCircleActivity.open(mContext, comeFrom);
                break;
            case 24:
                // The extra is loaded as a web page titled with the tool name. An extra containing
                // mall or bounty also fires its own event first, with mall checked before bounty.
                if (!TextUtils.isEmpty(extra)) {
                    if (extra.contains("mall")) {
                        EventTracker.onEvent("Me_006", EventParams.of(comeFrom));
                    } else if (extra.contains("bounty")) {
                        EventTracker.onEvent("bounty_plan", EventParams.of(comeFrom));
                    }
                    WebViewActivity.open(mContext, title, extra);
                }
                break;
            case 26:
                // The extra is parsed as a URI and handed to any app that can view it. The catch
                // covers failures such as no app handling the intent, which would otherwise end
                // the tap with an exception.
                try {
                    if (!TextUtils.isEmpty(extra)) {
                        EventTracker.onEvent("system_web", EventParams.of(""));
                        Uri uri = Uri.parse(extra);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 27:
                EventTracker.onEvent("add_qq_group", EventParams.of(""));
                if (!TextUtils.isEmpty(extra)) {
                    // The join helper gets the application context from AppContextHolder rather
                    // than mContext. When extra is empty nothing opens, though the event above has
                    // already been sent.
                    QQGroupJoiner helper = new QQGroupJoiner(AppContextHolder.getContext());
                    helper.join(extra);
                }
                break;
            case 28: {
                //打开其它APP
                if (!TextUtils.isEmpty(extra)) {
                    // The extra is expected to be JSON for OpenOtherAppBean, and malformed JSON or
                    // a missing scheme opens nothing. A non-empty copy string goes to copyText
                    // before the app is opened through its scheme.
                    EventTracker.onEvent("tool_65", EventParams.of(""));
                    Gson gson = new Gson();
                    OpenOtherAppBean app = null;
                    try {
                        app = gson.fromJson(extra, OpenOtherAppBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (app != null && !TextUtils.isEmpty(app.getScheme())) {
                        if (!TextUtils.isEmpty(app.getCopyString())) {
                            LoadingDialogUtil.copyText(mContext, app.getCopyString());
                        }
                        AppUtil.OpenAppUsePackage(mContext, app.getScheme());
                    }
                }
            }
            break;
            // Nothing opens for type 29, though the statistics above still run.
            case 29:
                break;
            case 30:
                //星座专区
                AstroActivity.openActivity(mContext, comeFrom);
                break;
            case 31:
                //帮助中心
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    HelpCenterActivity.open(mContext);
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }

                break;
            case 32:
                //话题模块
                if (!TextUtils.isEmpty(extra)) {
                    TopicDetailActivity.open(mContext, extra, "首页工具");
                }
                break;
            case 33:
                //帖子模块
                if (!TextUtils.isEmpty(extra)) {
                    // Post, circle and user ids come from the extra through
                    // ChatRoomIdUtil.parseInt, and only results above zero open a screen.
                    int roomId = ChatRoomIdUtil.parseInt(extra);
                    if (roomId > 0) {
                        DynamicDetailActivity.open(mContext, roomId, "首页工具");
                    }
                }
                break;
            case 34:
                //圈子模块
                if (!TextUtils.isEmpty(extra)) {
                    int roomId = ChatRoomIdUtil.parseInt(extra);
                    if (roomId > 0) {
                        CircleHomepageActivity.open(mContext, roomId, "首页工具");
                    }
                }
                break;
            case 35:
                //用户主页
                if (!TextUtils.isEmpty(extra)) {
                    int roomId = ChatRoomIdUtil.parseInt(extra);
                    if (roomId > 0) {
                        UserHomepageActivity.open(mContext, roomId);
                    }
                }
                break;
            case 36:
                // 桌面萌宠
                try {
                    // initPet runs before the pet list opens. Any exception in either step is
                    // logged, and the deskpet_enter event is then skipped.
                    initPet(mContext);
                    Intent intent = new Intent(mContext, PetListActivity.class);
                    mContext.startActivity(intent);
                    EventTracker.onEvent("deskpet_enter", EventParams.of(comeFrom));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 37:
                //购买会员
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // Opens the same purchase page as the popup, but with the fixed source 首页工具
                    // instead of comeFrom.
                    WebViewActivity.openWithType(mContext, "购买会员", "https://vip.shop.example/getvip/index.html", 5, "首页工具");
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }

                break;
            case 38:
                // 金币专区
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // The gold-coin page event is sent only for logged-in users, just before the
                    // page opens.
                    EventTracker.onEvent("buy_gold_coin_page", EventParams.of(comeFrom));
                    BuyIntegralActivity.open(mContext, comeFrom);
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            case 39:
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // The event fires for any logged-in user, before the extra is checked. The
                    // chat opens only when the extra parses as a ChatBean with both a user id and
                    // a user name. Its source is comeFrom with _CQY撩 appended.
                    EventTracker.onEvent("tool_68", EventParams.of(comeFrom));
                    if (!TextUtils.isEmpty(extra)) {
                        Gson gson = new Gson();
                        ChatBean chatBean = null;
                        try {
                            chatBean = gson.fromJson(extra, ChatBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        if (chatBean != null&&!TextUtils.isEmpty(chatBean.getUserId())&&!TextUtils.isEmpty(chatBean.getUserName())) {
                            AppUtil.goToChat(mContext,chatBean.getUserId(),comeFrom+"_CQY撩");
                        }
                    }
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            case 40:
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    WelfareActivity.open(mContext, comeFrom);
                    EventTracker.onEvent("tool_69", EventParams.of(comeFrom));
                } else {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                }
                break;
            case 41:
                TaoTuShowActivity.open(mContext, comeFrom);
                break;

            case 42:
                FindTaIndexActivity.open(mContext, comeFrom);
                break;
            case 43:
                //斜纹图设置
                ObliqueImgActivity.open(mContext, comeFrom);
                break;
            case 44:
                //一键好评
                if (!TextUtils.isEmpty(extra)) {
                    // The app store opens only with a non-empty extra. The tool_71 event is sent
                    // either way, carrying the source and the extra, which may then be empty or
                    // null.
                    SystemShareUtils.openAppStore(mContext, extra);
                }
                EventTracker.onEvent("tool_71", EventParams.ofPair(comeFrom, extra));
                break;
            case 45:
                VelmeRaActivity.open(mContext, comeFrom);
                break;

            case 46:
                //二维码美化
                QrMainActivity.Companion.openActivity(mContext,comeFrom);
                break;
            case 47:
                //手绘板
                HandDrawActivity.Companion.open(mContext,comeFrom);
                break;
            case 48:
                //定制形象
                AvatarEditActivity.Companion.start(mContext,comeFrom);
                break;
            case 49:
                CreateNounActivity.openMe(mContext,comeFrom);
                break;
            case 51:
                //圈聊
                ChatRoomListActivity.openActivity(mContext);
                break;
            case 52:
                // A guest here returns from jumpTo instead of breaking. Since nothing follows the
                // switch, the effect is the same.
                if(!UserInfoSPUtils.getInstance().isLogin()) {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                    return;
                }

                MoodCalendarActivity.openMe(mContext,comeFrom);

                break;

            case 53:
                //应援
                   StarSupportListActivity.openMe(mContext,comeFrom);

                break;
            default:
                // Unknown tool types show a confirmation dialog instead of opening anything. This
                // is the only use of fragmentManager inside jumpTo.
                ConfirmDialogHelper.showConfirm(false, mContext,fragmentManager);
                break;
        }
    }

    private static void initPet(Context mContext) {
        // Pet setup needs a FragmentActivity, because the reward video below casts mContext to
        // one. Any other Context skips setup.
        if (!(mContext instanceof FragmentActivity)) return;
        // Setup is also skipped whenever skipPetSetup on the app holder returns true.
        if (LordaDor2020.Holder.getInstance().skipPetSetup()) return;
        PetManager.PetListener listener = new PetManager.PetListener() {
            @Override
            public boolean isCanRewardVideo() {
                // The listener always reports that a reward video may be played.
                return true;
            }

            @Override
            public void playRewardVideo(Context context) {
                // Uses ad slot 295, separate from the popup's 294 and 306. The loading dialog is
                // shown on mContext, while usePet gets the context the pet module passes in.
                LoadingDialogUtil.show(mContext, "视频加载中...", true);
                new RewardAdHelper().showRewardVideo((FragmentActivity) mContext, "295", "桌面宠物", new RewardAdHelper.RewardAdCallback() {
                    @Override
                    public void onVideoLoadSuccess() {
                        LoadingDialogUtil.dismiss();
                    }

                    @Override
                    public void onSuccess(int type) {
                        // After a full video the pet is used. An exception from usePet is caught
                        // there, so the success event is still sent.
                        LoadingDialogUtil.dismiss();
                        try {
                            PetManager.getIns().usePet(context);
                        } catch (Exception e) {

                        }
                        EventTracker.onEvent("deskpet_video_ok", EventParams.of("桌面萌宠"));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LoadingDialogUtil.dismiss();
                        ToastUtils.show("视频加载错误");
                    }
                }, 0);
            }
        };
        // Registers the listener together with mContext through PetManager.setup.
        PetManager.getIns().setup(mContext, listener);
    }

    private static boolean isSeeVideoAd(int lockType) {
        // Lock types 1, 2 and 6 are the rewarded-video locks. This one test both shows the
        // join-membership button and picks the video branch, so the two stay in step.
        return lockType == 1 || lockType == 2 || lockType == 6;
    }
}
