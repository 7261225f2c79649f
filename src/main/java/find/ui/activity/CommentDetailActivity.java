/*
 * Shows one comment as a list header with its replies below it, and lets the user reply (with text
 * and images), like, report, delete, copy, sort and page through those replies. Startup has two
 * paths. When a parcelable comment arrives, its fields are copied and the reply list is requested
 * at once. When only ids arrive, topVm first fetches the comment and its success callback rebuilds
 * the header and then requests the list. The fields commentId, userId, userName and userAvatar are
 * shared state: item clicks overwrite them and the reply submit reads them, so they always hold
 * the latest reply target. Replies posted here are collected in addedComments and handed back
 * through setResult when the user leaves.
 */
package find.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authcode.login.AuthLoginActivity;

import cn.valmevik.bubble.statistics.ClickEventUtil;
import cn.valmevik.welfareCom.manager.WelfareManager;

import com.android.nineton.elfinapp.R;
import post.main.databinding.ActivityCommentDetailBinding;
import post.main.databinding.ItemCommentDetailHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.base.AppBaseActivity;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.OnlineConfigSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import talvilia.lib.mediapicker.constant.MediaImagLoader;
import talvilia.lib.mediapicker.constant.MediaPickerConfig;
import talvilia.lib.mediapicker.ui.activity.MediaPickerActivity;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.titlebar.DataCallbacks;
import talvilia.lib.titlebar.TitleBarConfig;
import talvilia.lib.titlebar.TitleBarItem;
import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.imageloader.ImageLoader;
import talvilia.lib.widget.commentLayout.CommentEditLinearLayout;

import lordador.app.utils.messages.CommentMessageManager;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.widget.ShapeDividerDecoration;
import lordador.utils.AppUtil;

import find.adapter.CommentAdapter;
import find.adapter.NineGridImgAdapter;
import find.bean.MessagePushUserInfo;
import find.bean.ZanInfo;
import find.event.CommentSuccessEvent;
import find.event.DeleteCommentEvent;
import find.model.CircleInfoBean;
import find.model.CommentDataBean;
import find.model.CommentListResult;
import find.model.CommentResultBean;
import find.model.LevelBean;
import find.util.CircleCache;
import find.util.CircleTimeFormat;
import find.util.LoadingDialogUtil;
import find.viewmodel.CommentDetailTopVm;
import find.viewmodel.CommentDetailVm;
import find.viewmodel.CommentPraiseVm;
import find.viewmodel.CommentSubmitVm;
import find.viewmodel.DeleteCommentVm;
import find.widget.CommentLineLayoutView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own refresh, load-more and title-bar listener, so the refresh layout and the
 * title bar call back into onRefresh, onLoadMore and onClickLeftBt on this instance.
 */
public class CommentDetailActivity extends AppBaseActivity<ActivityCommentDetailBinding, CommentDetailVm> implements OnLoadMoreListener, OnRefreshListener, DataCallbacks.TitleBarClickListener {

    /**
     * Circle of the header comment; used to look up circleInfo and sent with every reply
     * submission.
     */
    private int circleId;

    /**
     * Post the header comment belongs to; 0 when started by comment id alone, until the comment is
     * fetched.
     */
    private int postId;
    /**
     * Id of the comment a new reply is attached to; starts as the header comment and is replaced
     * by whichever list item was last tapped.
     */
    private int commentId;
    /**
     * Author id of the current reply target; changes together with commentId, userName and
     * userAvatar on item clicks.
     */
    private int userId;
    private String userName;
    private String userAvatar;
    /**
     * Position of the comment in the caller's list, echoed back in the result; -1 means the caller
     * did not ask for one, and then no result is set.
     */
    private int comePosition;
    /**
     * Sort order sent to the list request: 1 for newest and 2 for hottest, as set by
     * onSortTabClick and reset to 1 whenever the header is rebuilt.
     */
    private int sortType = 1;

    /**
     * Snapshot of CircleCache taken each time findCircleInfo runs; findCircleInfoById searches
     * only this copy.
     */
    private List<CircleInfoBean> circleInfoList;
    private CircleInfoBean circleInfo;

    /**
     * Binding of the header row; replaced by a fresh inflation every time bindHeaderView runs.
     */
    private ItemCommentDetailHeaderBinding headerBinding;

    private CommentAdapter commentAdapter;

    /**
     * Editor inside the open input dialog; null when no dialog has been built, and reset to null
     * whenever showCommentInput replaces the dialog.
     */
    private CommentEditLinearLayout commentLayout;
    /**
     * The header comment itself; every branch that builds the header or requests the list assumes
     * it is non-null.
     */
    private CommentDataBean commentData;
    private CommentPraiseVm praiseVm;

    private boolean replyMode;
    /**
     * Set only by startByIds; when present, tapping the bottom bar replies to this user instead of
     * the header author.
     */
    private MessagePushUserInfo replyUserInfo;

    private LinearLayoutManager layoutManager;
    private BaseNiceDialog commentDialog;
    private CommentDetailTopVm topVm;
    private DeleteCommentVm deleteVm;
    private CommentSubmitVm commentSubmitVm;
    private long lastActionTime = 0;

    //点赞按钮是否在头部
    private boolean praiseOnHeader = false;
    /**
     * True until a comment object is received; it stays true when the intent has no extras, so the
     * id path is taken with commentId 0.
     */
    private boolean loadByIdOnly = true;
    /**
     * Index in adapter data of the item whose like button was tapped last; read by the praise
     * callback when praiseOnHeader is false.
     */
    private int praisePosition;


    //来源统计
    private String statisticFrom;

    /**
     * 当前评论最新产生的数据列表
     */
    private List<CommentDataBean> addedComments = new ArrayList<>();

    /**
     * Index of the last tapped list item, or -1 when none; onImgChooseClick uses -1 to fall back
     * to the header author as reply target.
     */
    private int selectedPosition = -1;
    /**
     * The comment that a report or delete acts on; both item and header report buttons set it
     * before any delete can start, and the delete callback reads it.
     */
    private CommentDataBean selectedComment;

    /**
     * Reads the launch extras into fields. Both starter shapes are handled: a parcelable comment
     * under a bundle key, or plain int extras for the ids.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing intent leaves every field at its default, so initViewModel goes down the id
        // path with commentId 0.
        if (null == intent) return;
        statisticFrom = intent.getStringExtra("KEY_STATISTIC_FROM");
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;
        // startByIds and startById never put this key, so it is null for them and the else branch
        // below reads the ids instead.
        commentData = bundle.getParcelable("keyCommentData");
        // With no key present the default -1 is used, which turns off the result in onBackPressed.
        comePosition = bundle.getInt("keyComePosition", -1);
        // The extra is read as Serializable because startByIds stores it with Intent.putExtra, so
        // MessagePushUserInfo must implement Serializable for this cast to work.
        replyUserInfo = (MessagePushUserInfo) bundle.getSerializable("KEY_REPLAY_SOMEONE");
        if (commentData != null) {
            circleId = commentData.getCircle_id();
            postId = commentData.getCircle_con_id();
            commentId = commentData.getId();
            userId = commentData.getUser_id();
            userAvatar = commentData.getUser_avatar();
            userName = commentData.getUser_name();
            // circleInfo stays null when the circle is not in the cache; later callers check it
            // for null before use.
            circleInfo = findCircleInfo(circleId);
            loadByIdOnly = false;
        } else {
            loadByIdOnly = true;
            commentId = intent.getIntExtra("keyCommentID", 0);
            postId = intent.getIntExtra("keyPostID", 0);
        }
    }

    /**
     * Refreshes the cached circle list before searching it, so the lookup sees circles added since
     * the activity was created.
     */
    private CircleInfoBean findCircleInfo(int circleId) {
        circleInfoList = CircleCache.getAll();
        return findCircleInfoById(circleId);
    }

    /**
     * Linear search by id; returns null on an empty or null list, or when no circle has that id.
     */
    private CircleInfoBean findCircleInfoById(int circleId) {
        if (circleInfoList == null || circleInfoList.size() <= 0) return null;
        for (CircleInfoBean infoBean : circleInfoList) {
            if (infoBean.getId() == circleId) {
                return infoBean;
            }
        }
        return null;
    }

    /**
     * Entry used when the caller already holds the comment; the caller gets the new replies back
     * in onActivityResult under the same requestCode.
     */
    public static void startForResult(Activity activity, CommentDataBean data, int requestCode, int comePosition, String statisticFrom) {
        Intent intent = new Intent(activity, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("keyCommentData", data);
        bundle.putInt("keyComePosition", comePosition);
        bundle.putString("KEY_STATISTIC_FROM", statisticFrom);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Entry by ids that also names a user to reply to; no result is returned because this starts
     * with startActivity and comePosition becomes -1.
     */
    public static void startByIds(Context context, int commentId, int postId, MessagePushUserInfo replayUser, String statisticFrom) {
        Intent intent = new Intent(context, CommentDetailActivity.class);

        intent.putExtra("keyCommentID", commentId);
        intent.putExtra("keyPostID", postId);
        intent.putExtra("KEY_REPLAY_SOMEONE", replayUser);
        intent.putExtra("KEY_STATISTIC_FROM", statisticFrom);
        context.startActivity(intent);
    }

    /**
     * Minimal entry by comment id; postId stays 0 until the comment is fetched, so the header's
     * view-post button does nothing before then.
     */
    public static void startById(Context context, int commentId, String statisticFrom) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        intent.putExtra("keyCommentID", commentId);
        intent.putExtra("KEY_STATISTIC_FROM", statisticFrom);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initView() {
        // The title bar and the list must exist before bindHeaderView at the end of this method,
        // because that method returns early while commentAdapter is null.
        initTitleBar();

        mViewBind.refreshLayout.setEnableAutoLoadMore(true);
        mViewBind.refreshLayout.setOnRefreshListener(this);
        mViewBind.refreshLayout.setOnLoadMoreListener(this);
        setupTouchListeners();
        initRecyclerView();

        // In the id-only path circleInfo is still null here, because it is looked up only after
        // topVm returns the comment.
        commentAdapter.setCircleInfo(circleInfo);


        //初始化评论布局
        mViewBind.commentLineLayout.setCommentHint(getString(R.string.circle_comment_hint));


        // Tracks the soft keyboard height and treats a height under 50dp as closed, for example
        // under 150px on a 3x density screen.
        KeyboardUtil.addKeyboardHeightListener(getActivity(), new KeyboardUtil.KeyboardHeightListener() {
            boolean isFirstCheck = true;
            @Override
            public void onKeyboardHeightChanged(int height) {
                LogUtils.debug("yxw", " height : " + height);
                if (getActivity() != null) {
                    int minKeyHeight = UIUtil.dip2px(getActivity(), 50.0);
                    if (height < minKeyHeight) {
                        // The first closed report happens while the screen is still settling, so
                        // the close hint is applied only from the second report onward.
                        if(!isFirstCheck) {
                            mViewBind.commentLineLayout.setCommentHint(getString(R.string.circle_dynamic_comment_close_hint));
                        }
                        // Closing the keyboard also closes the input dialog, so the dialog does
                        // not stay up without its keyboard.
                        if (commentDialog != null && commentDialog.getDialog() != null &&
                                commentDialog.getDialog().isShowing()) {
                            commentDialog.dismiss();
                        }
                        isFirstCheck = false;
                    }
                }

            }
        });

        //评论监听
        mViewBind.commentLineLayout.setOnCommentLayoutClick(new CommentLineLayoutView.OnCommentLayoutClick() {
            @Override
            public void onSendClick(String message, List<String> imgPaths) {
                // The message and image arguments are not used; submitComment reads the text from
                // the dialog editor and the images from the bottom bar itself, with -1 marking a
                // reply to the header comment.
                submitComment(true, -1);
            }

            @Override
            public void onImgChooseClick(int count) {
                // With no list item selected, the image picker is opened on behalf of a reply to
                // the header author, so that name is shown as target.
                if (selectedPosition == -1 && commentData != null) {
                    mViewBind.commentLineLayout.setReplaySomeOne(TextUtils.isEmpty(commentData.getUser_name()) ? "匿名用户" : commentData.getUser_name());
                }
                openImagePicker(count);
            }

            @Override
            public void onCommentContentClick(String text) {
                // -1 keeps the reply on the header comment; the search below changes it only when
                // the list has items.
                int position = -1;
                if (replyUserInfo != null) {
                    if (commentAdapter != null && commentAdapter.getData().size() > 0) {
                        // Looks for the current commentId in the list. With ids [7, 9, 12] and
                        // commentId 9 the index becomes 1; when nothing matches it ends at 0
                        // because each miss writes 0.
                        for (int i = 0; i < commentAdapter.getData().size(); i++) {
                            CommentDataBean bean = commentAdapter.getData().get(i);
                            if (bean.getId() == commentId) {
                                position = i;
                                break;
                            } else {
                                position = 0;
                            }
                        }
                    } else {
                        // With an empty list, position stays -1 and the selection is cleared, so
                        // the reply goes to the header comment.
                        selectedPosition = -1;
                    }
                    String user_name = TextUtils.isEmpty(replyUserInfo.getNickname()) ? "匿名用户" : replyUserInfo.getNickname();
                    replyMode = true;
                    mViewBind.commentLineLayout.setReplaySomeOne(user_name);
                    // The current bottom-bar text is passed in as the draft, so text typed before
                    // is kept in the new dialog.
                    showCommentInput(user_name, mViewBind.commentLineLayout.getCommentText(), replyMode, position);
                } else if (commentData != null) {
                    replyMode = true;
                    String user_name = TextUtils.isEmpty(commentData.getUser_name()) ? "匿名用户" : commentData.getUser_name();
                    mViewBind.commentLineLayout.setReplaySomeOne(user_name);
                    showCommentInput(user_name, mViewBind.commentLineLayout.getCommentText(), replyMode, -1);
                }
            }

            @Override
            public void onImgRemove(List<String> imgPaths) {

            }
        });

        // Builds the header now for the parcelable path; in the id path commentData is still null
        // here, so the call returns and topVm's callback builds it later.
        bindHeaderView();
    }

    /**
     * 打开图片选择器
     */
    private void openImagePicker(int currentImgSize) {
        // Thumbnails for the picker grid are loaded with Glide at a size of at most 300 by 600,
        // with a gray placeholder and error image.
        MediaImagLoader imagLoader = new MediaImagLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                LogUtils.info("MediaImagLoader", "path:" + path);
                Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().error(R.color.common_gray_bg).placeholder(R.color.common_gray_bg).override(300, 600))
                        .into(imageView);
            }
        };
        MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(getActivity(), imagLoader);
        builder.setSelectType(0);
        builder.setCameraEnabled(false);
        builder.setCropEnabled(false);
        // currentImgSize comes from the bottom bar's onImgChooseClick and caps how many images can
        // still be picked.
        builder.setMaxCount(currentImgSize);
        builder.setBackIcon(R.mipmap.common_ic_back);
        builder.setTitle("选择图片");
        builder.setTitleColor(R.color.common_white);
        builder.setHeaderColor(R.color.mp_header_background);
        builder.setAccentColor(R.color.mp_accent_color);
        MediaPickerConfig config = builder.build();
        // Storage permission is requested first only when DeviceUtil2 says the device needs it at
        // runtime; otherwise the picker opens directly.
        if (DeviceUtil2.needsRuntimePermission()) {
            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                @Override
                public void onRequestPermissionSuccess() {
                    // Request code 100 is the one onActivityResult checks for to receive the
                    // chosen paths under "media_result".
                    MediaPickerActivity.start(CommentDetailActivity.this.getActivity(), config, 100, () -> true);
                }
            });
        } else {
            MediaPickerActivity.start(getActivity(), config, 100, () -> true);
        }
    }

    /**
     * 提交评论
     *
     * @param paramIsReply 是否是回复对应的(一级二级都有可能)
     * @param paramlist    对应的指数
     */
    private void submitComment(boolean paramIsReply, int paramlist) {
        // Logged-out users get the input closed and a login request posted on EventBus instead of
        // a submission.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            // Accounts that must bind a phone number are stopped here with a dialog; both the bind
            // and the cancel buttons close the input dialog as well.
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                String msg = "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。";
                LoadingDialogUtil.showBindPhoneDialog(getActivity(), msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //前往绑定页面
                        AuthLoginActivity.startLoginWithBind(getActivity(), true);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commentDialog != null) commentDialog.dismiss();
                    }
                });
                if (commentDialog != null) commentDialog.dismiss();
                return;
            }
            //没有输入框且没有图片时不提交
            if (commentLayout == null && mViewBind.commentLineLayout.getImgPaths().isEmpty())
                return;
            //评论内容
            String comment = null != commentLayout ? commentLayout.getText() : "";

            List<String> localImgPath = mViewBind.commentLineLayout.getImgPaths();
            // paramlist is the adapter index of the replied item, or -1 for the header; the
            // success callback reads it back through getmPosition to decide where the reply
            // belongs.
            commentSubmitVm.setParams(paramlist, paramIsReply, circleId, postId, commentId, userId, comment, localImgPath);
            commentSubmitVm.getData();
            // The keyboard is hidden right away; the dialog itself is closed only when the request
            // succeeds or fails.
            dismissInputPanel();

            if (circleInfo != null) {
                int care = circleInfo.getStatus_care();
                String circleStr = circleInfo.getCircle_name();
                // status_care 0 is tracked as a comment from a user who has not joined the circle;
                // any other value as a joined user's comment.
                if (care == 0) {
                    ClickEventUtil.trackEventWithParam("UNJOIN_CLICK_COMMENT", "circle_name", circleStr);
                } else {
                    ClickEventUtil.trackEventWithParam("CLICK_CIRCLE_HOMEPAGE_COMMENT", "circle_name", circleStr);
                }
            }
            //点击发送按钮
            ClickEventUtil.trackEvent("CLICK_CIRCLE_PUBLISH_COMMENT");
        } else {
            dismissInputPanel();
            if (commentDialog != null) commentDialog.dismiss();
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }
    }

    /**
     * Wires the submit request to the UI: a cancelable loading dialog at start, a local copy of
     * the new reply on success, and a toast on failure.
     */
    private void initSubmitVm() {
        commentSubmitVm = new CommentSubmitVm();
        commentSubmitVm.attachView(new ResultCallback() {
            @Override
            public void _onSuccess(Object data) {
                LoadingDialogUtil.dismissLoading();
                dismissInputPanel();
                CommentResultBean commentResultBean = (CommentResultBean) data;
                if (commentResultBean != null && mViewBind != null && commentSubmitVm != null) {
                    CommentDataBean tempData = null;
                    // Text and image list are read back from the view model rather than from the
                    // UI, because the editor may have changed or been cleared while the request
                    // ran.
                    String eventCommont = commentSubmitVm.getmComment();
                    List<String> eventLocalImagPath = commentSubmitVm.getUploadImageList();

                    // The local commentId shadows the field; it is the new reply's id returned by
                    // the server.
                    int commentId = commentResultBean.getComment_id();

                    // Creation time is stored in seconds, the same unit the header's
                    // CircleTimeFormat.format receives from the server data.
                    long create_time = System.currentTimeMillis() / 1000;
                    int local_userId = Integer.parseInt(UserInfoSPUtils.getInstance().getUserId());
                    String local_userIcon = UserInfoSPUtils.getInstance().getQQAvatar();
                    String local_userNickName = UserInfoSPUtils.getInstance().getQQNickName();
                    // Index -1 means a reply to the header comment: the parent is the header's id
                    // and the replied user is taken from the userId, userName and userAvatar
                    // fields, which hold the last tapped target.
                    if (commentSubmitVm.getmPosition() == -1) {
                        tempData = new CommentDataBean(commentId, commentData.getId(), eventCommont, eventLocalImagPath, circleId, postId, create_time, local_userId
                                , local_userNickName, local_userIcon, userId, userName, userAvatar, 0, 0,
                                0, null, 1, postId);
                        // New replies are inserted at the top of the data whatever the sort order.
                        // Adapter position 0 is the header view, so scrolling to position 1 shows
                        // the new reply.
                        commentAdapter.addData(0, tempData);
                        layoutManager.scrollToPositionWithOffset(1, 0);
                    } else {
                        // A reply to a list item uses that item as parent and replied user; if the
                        // index is no longer in range nothing is inserted and tempData stays null.
                        if (commentAdapter != null && commentAdapter.getData().size() > commentSubmitVm.getmPosition()) {
                            CommentDataBean commentData = commentAdapter.getData().get(commentSubmitVm.getmPosition());
                            int replyToUser = commentData.getId();
                            int parentID = replyToUser;
                            int circleConId = postId;
                            int repliedId = commentData.getUser_id();

                            String repliedName = commentData.getUser_name();
                            String repliedAvatar = commentData.getUser_avatar();
                            tempData = new CommentDataBean(commentId, parentID, eventCommont, eventLocalImagPath, circleId, circleConId, create_time, local_userId,
                                    local_userNickName, local_userIcon, repliedId, repliedName, repliedAvatar, 0,
                                    0, 0, null, 1, postId);
                            commentAdapter.addData(0, tempData);
                            layoutManager.scrollToPositionWithOffset(1, 0);
                        }
                    }
                    // Only replies actually inserted are collected for the result that
                    // onBackPressed returns to the caller.
                    if (tempData != null) addedComments.add(tempData);
                    int points = commentResultBean.getPoints();
                    long experience = commentResultBean.getExperience();
                    StringBuilder buffer = new StringBuilder("评论成功");
                    // Other screens learn of the new reply through CommentSuccessEvent, which
                    // carries the reply flag and index used for the request.
                    if (tempData != null) EventBus.getDefault().post(new CommentSuccessEvent(tempData, commentSubmitVm.ismIsReplay(), commentSubmitVm.getmPosition()));

                    // The toast lists only positive rewards; points 5 and experience 10 give
                    // "评论成功，金币+5，经验+10". The welfare task is reported only when points were
                    // earned.
                    if (points > 0) {
                        buffer.append("，金币+");
                        buffer.append(points);
                        //触发评论任务
                        WelfareManager.getInstance().reportTask(3);
                    }
                    if (experience > 0) {
                        buffer.append("，经验+");
                        buffer.append(experience);
                    }
                    ToastUtil.showText(buffer.toString());
                    trackCommentSuccess();
                }
                // The editor and bottom bar are reset even when the result was null, so the next
                // comment starts empty.
                if (commentLayout != null)
                    commentLayout.clearAll();
                if (mViewBind != null && mViewBind.commentLineLayout != null)
                    mViewBind.commentLineLayout.resetView();
                if (commentDialog != null) {
                    commentDialog.dismiss();
                }
            }

            @Override
            public void _onError(String message) {
                LoadingDialogUtil.dismissLoading();
                dismissInputPanel();
                if (commentDialog != null) commentDialog.dismiss();
                showToast("评论失败");
            }

            @Override
            public void _onStart() {
                // Cancelling the loading dialog stops the submission in the view model and also
                // closes the input and the keyboard.
                LoadingDialogUtil.showLoading(getActivity(), "评论中...", true).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        commentSubmitVm.cancelSubmit();
                        dismissInputPanel();
                        if (mViewBind != null && commentDialog != null) {
                            commentDialog.dismiss();
                        }
                        if (commentLayout != null)
                            commentLayout.hideKeyboard();
                    }
                });
            }
        });
    }


    private void trackCommentSuccess() {
        //评论埋点
        EventTracker.track("Discover_006", EventParams.withFromAndLevel(statisticFrom, "第二级评论"));
    }

    /**
     * Fetches the header comment when only its id is known, then goes on exactly like the
     * parcelable path.
     */
    private void initTopVm() {
        topVm = new CommentDetailTopVm();
        topVm.attachView(new BasePresenterCallback() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object data) {
                CommentDataBean commentDataBean = (CommentDataBean) data;
                // Content is shown even if the fetched data is null; then the header and the list
                // are not built.
                mViewBind.stateLayout.showContent();

                mViewBind.commentLineLayout.setVisibility(View.VISIBLE);
                commentData = commentDataBean;
                if (commentData != null) {
                    circleId = commentData.getCircle_id();
                    postId = commentData.getCircle_con_id();
                    commentId = commentData.getId();
                    userId = commentData.getUser_id();
                    userAvatar = commentData.getUser_avatar();
                    userName = commentData.getUser_name();

                    // The circle lookup is redone here because in this path initData had no circle
                    // id to search with.
                    circleInfo = findCircleInfo(circleId);

                    bindHeaderView();

                    // The reply list is requested only after the header comment is known, because
                    // the request needs its id.
                    mViewModel.setParams(commentData.getId(), sortType, statisticFrom);
                    mViewModel.getData();
                }

            }

            @Override
            public void _onError(int statusCode, String message) {
                // Only status 60010 passes the server message to the error view; every other
                // status shows an empty message.
                String msg = "";
                switch (statusCode) {
                    case 60010:
                        msg = message;
                        break;
                }
                // The retry button repeats the fetch with the current commentId; the input bar
                // stays hidden until a fetch succeeds.
                mViewBind.stateLayout.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        topVm.setParams(commentId, statisticFrom);
                        topVm.getData();
                    }
                }, msg);
                mViewBind.commentLineLayout.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListeners() {
        // Touching the list area closes the input dialog and keyboard; returning false lets the
        // event go on to scrolling and clicks.
        mViewBind.refreshLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (commentDialog != null) commentDialog.dismiss();
                if (null != commentLayout)
                    commentLayout.hideKeyboard();
                return false;
            }
        });
        mViewBind.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (commentDialog != null) commentDialog.dismiss();
                if (null != commentLayout)
                    commentLayout.hideKeyboard();
                return false;
            }
        });
    }

    private void initRecyclerView() {
        // Vertical, not reversed, so index 0 of the data sits right under the header.
        layoutManager = new MyLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mViewBind.recyclerView.setLayoutManager(layoutManager);
        mViewBind.recyclerView.addItemDecoration(new ShapeDividerDecoration(getActivity(), 1));
        //去除局部刷新的动画
        RecyclerView.ItemAnimator itemAnimator = mViewBind.recyclerView.getItemAnimator();
        ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        commentAdapter = new CommentAdapter(R.layout.item_comment, new ArrayList<>(), statisticFrom);
        // The adapter learns which comment is the parent; the list callback sets it again from
        // commentData once the comment is known.
        commentAdapter.setParentCommentId(commentId);
        mViewBind.recyclerView.setAdapter(commentAdapter);

        //设置监听
        commentAdapter.setOnSecondCommentClickListener(new CommentAdapter.OnSecondCommentClickListener() {
            @Override
            public void onNickNameClick(int commentPosition, CommentDataBean commentDataBean) {
                if (commentDataBean == null) return;
                int replyUserId = commentDataBean.getUser_id();

                if (replyUserId > 0) {
                    //打开主页
                    UserHomepageActivity.start(getActivity(), replyUserId);
                }
            }

            @Override
            public void onCommentClick(int commentPosition, CommentDataBean commentDataBean) {
            }
        });
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a reply makes it the reply target: commentId and the author fields are
                // replaced, so the next submit attaches to this item.
                List<CommentDataBean> list = adapter.getData();
                selectedPosition = position;
                selectedComment = list.get(position);
                if (selectedComment != null) {
                    String replyTo = selectedComment.getUser_name();
                    commentId = selectedComment.getId();
                    userId = selectedComment.getUser_id();
                    userName = selectedComment.getUser_name();
                    userAvatar = selectedComment.getUser_avatar();
                    // Authors with no name are shown under the tourist name from resources.
                    if (TextUtils.isEmpty(replyTo)) {
                        replyTo = getResources().getString(R.string.circle_tourist_name);
                    }
                    replyMode = true;
                    mViewBind.commentLineLayout.setReplaySomeOne(replyTo);
                    // The tapped index is passed through the dialog and comes back in
                    // submitComment as paramlist.
                    showCommentInput(replyTo, mViewBind.commentLineLayout.getCommentText(), replyMode, position);
                }
            }
        });
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommentDataBean> list = adapter.getData();
                // selectedComment is set for every child click, so a delete started from the
                // dialog knows which item to remove.
                selectedComment = list.get(position);
                switch (view.getId()) {
                    //点击头像
                    case R.id.iv_avatar: {
                        int replyUserId = selectedComment.getUser_id();
                        // Only positive user ids open a homepage; other ids are ignored.
                        if (replyUserId > 0) {
                            //打开主页
                            UserHomepageActivity.start(getActivity(), replyUserId);
                        }
                    }
                    break;
                    case R.id.tv_praise: {
                        //点击点赞
                        if (UserInfoSPUtils.getInstance().isLogin()) {
                            // Marks the like as a list-item like so the praise callback updates
                            // this row and not the header.
                            praiseOnHeader = false;
                            praisePosition = position;
                            int commentID = selectedComment.getId();
                            praiseVm.setParams(commentID);
                            praiseVm.getData();
                            ClickEventUtil.trackEvent("CLICK_COMMENT_PRAISE");
                        } else {
                            EventBus.getDefault().post(new OpenQQLoginEvent());
                        }
                    }
                    break;
                    case R.id.iv_report: {
                        dismissInputPanel();
                        // Ownership is decided by the header comment's receiver id, compared as a
                        // string with the stored user id; owners and admins may delete any reply
                        // here.
                        boolean isChatRoomOwner = false;
                        if (commentData != null) {
                            isChatRoomOwner = ChatRoomIdUtil.asString(commentData.getReceiver_user_id())
                                    .equals(UserInfoSPUtils.getInstance().getUserId());
                        }
                        //是否登录
                        if (UserInfoSPUtils.getInstance().isLogin()) {
                            if (isChatRoomOwner || UserInfoSPUtils.getInstance().isAdmin()) {
                                //显示举报或者删除
                                showReportOrDeleteDialog(selectedComment);
                            } else {
                                //举报
                                reportComment(selectedComment);
                            }

                        } else {
                            //未登录,举报
                            reportComment(selectedComment);
                        }

                    }
                    break;
                }
            }
        });
        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View viewHolder, int position) {
                // Long press copies the reply text when it has any; returning true consumes the
                // press so no click follows.
                String content = commentAdapter.getData().get(position).getComment_con();
                if (!TextUtils.isEmpty(content)) {
                    LoadingDialogUtil.copyText(getActivity(), content);
                    showToast("复制成功");
                }
                return true;
            }
        });
    }

    /**
     * Replaces any open input dialog with a new one for the given target; paramreplay and
     * paramlist are handed to the editor, which returns them through the submit listener.
     */
    private void showCommentInput(String paramreplytarget, String inputDraft, boolean paramreplay, int paramlist) {
        // The old editor is dropped before the new dialog is built, because convertView assigns
        // commentLayout again for the new dialog.
        dismissInputPanel();
        if (commentDialog != null) {
            commentDialog.dismiss();
            commentDialog = null;
        }
        if (commentLayout != null) {
            commentLayout.clearInputFocus();
            commentLayout = null;
        }

        commentDialog = NiceDialog.init().setLayoutId(R.layout.comment_input_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // The editor is looked up when the dialog view is built, so commentLayout
                        // stays null until the dialog is actually shown.
                        commentLayout = (CommentEditLinearLayout) holder.getView(R.id.comment_layout);
                        // The editor opens with the bottom bar's draft and asks for focus, which
                        // brings up the keyboard.
                        commentLayout
                                .setPickerMode(1)
                                .setInputText(inputDraft)
                                .setExtraVisible(false)
                                .setFragment(dialog)
                                .focusInput();
                        commentLayout.setReplyTarget(paramreplytarget, paramreplay, paramlist);
                        commentLayout.setOnRanBoomClickStatistics(() -> {
                            EventTracker.track("post_dynamic_ran_click", EventParams.withFrom("帖子详情"));
                        });
                        //对输入框进行绑定
                        bindCommentLayout(commentLayout);
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setDismissListener(dialog -> onCommentInputDismiss(dialog))
                .show(getSupportFragmentManager());
    }

    /**
     * Keeps the bottom bar in step with the dialog: its text becomes the bar's draft, and with
     * neither text nor images the reply label is hidden.
     */
    private void onCommentInputDismiss(DialogInterface dialog) {
        dismissInputPanel();
        if (commentLayout != null) {
            commentLayout.clearInputFocus();
            String text = commentLayout.getText();
            mViewBind.commentLineLayout.setCommentText(text);
            List<String> imagPaths = mViewBind.commentLineLayout.getImgPaths();
            if (TextUtils.isEmpty(text) && imagPaths.isEmpty()) {
                mViewBind.commentLineLayout.setReplayVisible(false);
            }
        }
        // Runs even without an editor, so the bar's send state always reflects its current text
        // and images.
        mViewBind.commentLineLayout.setSubmitAbleOrDisable();
    }

    /**
     * 绑定评论编辑布局
     */
    private void bindCommentLayout(CommentEditLinearLayout mCommentLayout) {
        // The submit listener passes the reply flag and index given to setReplyTarget on to
        // submitComment.
        if (mCommentLayout == null) return;
        mCommentLayout.setHintText(getString(R.string.circle_dynamic_comment_hint_1));
        mCommentLayout.setSubmitListener((isReplay, paramlist) -> {
            mCommentLayout.enableSubmit();
            submitComment(isReplay, paramlist);
        });
        // Preset messages load asynchronously and are applied to this editor only when the list is
        // non-empty.
        CommentMessageManager.getInstance().loadMessages().subscribe(messages -> {
            if (messages != null && !messages.isEmpty()) {
                mCommentLayout.setMessages(messages);
            }
        });

    }

    /**
     * Bottom sheet with report, delete and cancel; only owners of the header comment and admins
     * reach it.
     */
    private void showReportOrDeleteDialog(CommentDataBean commentDataBean) {
        NiceDialog
                .init()
                .setLayoutId(R.layout.dialog_report_del_comment)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_report, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                reportComment(commentDataBean);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_del_comment, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is closed before the request starts; the delete
                                // callback later reads selectedComment, which the caller set
                                // before opening this sheet.
                                dialog.dismiss();
                                //删除接口
                                deleteVm.getData(commentDataBean.getId());
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setMargin(15)
                .setMarginBottom(13)
                .show(getSupportFragmentManager());
    }

    /**
     * Report type 2 is used together with the comment id; logged-out users are sent to login
     * instead.
     */
    private void reportComment(CommentDataBean comment) {
        if (UserInfoSPUtils.getInstance().isLogin()) {
            int commentID = comment.getId();
            CircleReportActivity.start(getActivity(), 2, commentID);
        } else {
            //未登录
            EventBus.getDefault().post(new OpenQQLoginEvent());
        }
    }


    @Override
    protected void initViewModel() {
        initDeleteVm();
        initCommentListVm();
        initSubmitVm();
        initPraiseVm();
        initTopVm();
        //只有评论id时先请求评论详情
        if (loadByIdOnly) {
            mViewBind.stateLayout.showLoading();
            topVm.setParams(commentId, statisticFrom);
            topVm.getData();
        } else {//传入了评论对象
            mViewBind.stateLayout.showContent();
            // commentData is non-null on this branch, because initData sets loadByIdOnly false
            // only after reading a comment.
            bindHeaderView();
            mViewModel.setParams(commentData.getId(), sortType, statisticFrom);
            mViewModel.getData();
        }
    }

    private void initDeleteVm() {
        deleteVm = new DeleteCommentVm();
        deleteVm.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object data) {
                ToastUtil.showMessage("评论删除成功");
                //刷新列表
                if (selectedComment != null && commentData != null
                        && selectedComment.getId() == commentData.getId()) {
                    //删除自己成功，直接关闭本页面,删除自己需要发出事件通知更新列表
                    EventBus.getDefault().post(new DeleteCommentEvent(commentData.getId()));
                    finish();
                } else {
                    // The row is found with indexOf on the adapter data, so it depends on
                    // selectedComment still being the object held in the list.
                    commentAdapter.remove(commentAdapter.getData().indexOf(selectedComment));
                }
            }

            @Override
            public void _onError(int statusCode, String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Applies a finished like or unlike to either the header or one list row, as chosen by
     * praiseOnHeader at the time of the tap.
     */
    private void initPraiseVm() {
        praiseVm = new CommentPraiseVm();
        praiseVm.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object data) {

                ZanInfo info = (ZanInfo) data;

                if (praiseOnHeader) {
                    //在头部进行点赞
                    int likeState = -1;
                    int likeCount = -1;
                    // A tip of "zan_ok", in any letter case, means the comment is now liked; any
                    // other tip is taken as an unlike.
                    if (info.getTip().toLowerCase().equals("zan_ok")) {
                        //点赞成功
                        likeCount = commentData.getZan_num();
                        likeState = 1;
                        likeCount += 1;
                        commentData.setZan_status(likeState);
                        commentData.setZan_num(likeCount);
                        updatePraiseView(likeState, likeCount);
                        //点赞
                        LogUploadUtil.addLogPoint(
                                LogDataUtil.getLogBean(2, 2002, "", commentData.getId())
                        );
                    } else {
                        //取消赞
                        likeCount = commentData.getZan_num();
                        likeState = 0;
                        likeCount -= 1;
                        // The count never drops below zero: zan_num 0 after an unlike gives -1,
                        // which is stored as 0.
                        if (likeCount < 0) {
                            likeCount = 0;
                        }
                        commentData.setZan_status(likeState);
                        commentData.setZan_num(likeCount);
                        updatePraiseView(likeState, likeCount);
                    }
                } else {
                    // praisePosition indexes the data list without the header, so it must be
                    // shifted before notifying the adapter.
                    CommentDataBean commentDataBean = commentAdapter.getData().get(praisePosition);
                    int num = commentDataBean.getZan_num();
                    if (info.getTip().toLowerCase().equals("zan_ok")) {
                        //点赞成功
                        ToastUtils.show("点赞成功");
                        commentDataBean.setZan_status(1);
                        commentDataBean.setZan_num(num + 1);
                        // Adapter positions count header views first; with praisePosition 2 and
                        // one header the row changed is 3.
                        commentAdapter.notifyItemChanged(praisePosition + commentAdapter.getHeaderLayoutCount());
                        //点赞
                        LogUploadUtil.addLogPoint(
                                LogDataUtil.getLogBean(2, 2002, "", commentDataBean.getId())
                        );
                    } else {
                        //取消赞
                        commentDataBean.setZan_status(0);
                        // Same clamp as the header: the count after an unlike stays at zero or
                        // above.
                        num -= 1;
                        if (num < 0) {
                            num = 0;
                        }
                        commentDataBean.setZan_num(num);
                        commentAdapter.notifyItemChanged(praisePosition + commentAdapter.getHeaderLayoutCount());
                    }
                }
            }

            @Override
            public void _onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Handles both refresh and load-more results of the reply list, telling them apart with
     * mViewModel.refresh().
     */
    private void initCommentListVm() {
        mViewModel = new CommentDetailVm();
        mViewModel.attachView(new ResultCallback() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object data) {
                CommentListResult result = (CommentListResult) data;
                if (result != null) {
                    List<CommentDataBean> mCommentList = result.getList();
                    // A null list or view model returns at once, leaving the refresh or load-more
                    // indicator as it was.
                    if (mCommentList == null || mViewModel == null) return;
                    // A refresh replaces all rows and clears the no-more-data flag, so paging can
                    // start again after a sort change.
                    if (mViewModel.refresh()) {
                        commentAdapter.setParentCommentId(commentData.getId());
                        commentAdapter.setNewData(mCommentList);
                        mViewBind.refreshLayout.finishRefresh();
                        mViewBind.refreshLayout.setNoMoreData(false);
                        // An empty first page shows the empty view with the header still visible,
                        // so the header comment stays readable.
                        if (mCommentList.size() == 0) {
                            View emptyView = LoadingDialogUtil.createEmptyView(getActivity(), null, R.drawable.ic_circle_empty_message, "理我一下呗，我超可耐_(:з」∠)_");
                            commentAdapter.setHeaderWithEmptyEnable(true);
                            commentAdapter.setEmptyView(emptyView);
                        }
                    } else {
                        commentAdapter.setParentCommentId(commentData.getId());
                        commentAdapter.addData(mCommentList);

                        // An empty page ends paging; any non-empty page only ends the load-more
                        // animation.
                        if (mCommentList.size() == 0) {
                            mViewBind.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mViewBind.refreshLayout.finishLoadMore();
                        }
                    }

                }
            }

            @Override
            public void _onError(String message) {
                // Both indicators are finished on error, because the failed call may have been
                // either one.
                mViewBind.refreshLayout.finishRefresh();
                mViewBind.refreshLayout.finishLoadMore();
                showToast(message);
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

    /**
     * Asks the view model for the next page; the result arrives in initCommentListVm's callback.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null)
            mViewModel.loadMoreData();
        lastActionTime = System.currentTimeMillis() + 500;
    }

    @Override
    public void onBackPressed() {
        // A result is sent only when replies were added and the caller gave a position; the
        // ArrayList cast holds because addedComments is created as an ArrayList.
        if (addedComments.size() > 0 && comePosition != -1) {
            Intent intent = new Intent();
            intent.putExtra("keyComePosition", comePosition);
            intent.putParcelableArrayListExtra("keyBackCommentData", (ArrayList<? extends Parcelable>) addedComments);
            setResult(Activity.RESULT_OK, intent);
        }
        dismissInputPanel();
        finish();
    }

    /**
     * Only the dialog editor's keyboard is hidden; with no editor this does nothing.
     */
    public void dismissInputPanel() {
        if (null != commentLayout)
            commentLayout.hideKeyboard();
    }


    /**
     * Switches sort order from the header tabs: the hot tab sets 2 and the new tab sets 1, and the
     * active tab is drawn dark while the other is gray.
     */
    private void onSortTabClick(View view) {
        lastActionTime = System.currentTimeMillis();

        if (view.getId() == R.id.tv_hot) {
            //最热
            sortType = 2;
            ClickEventUtil.trackHomepageEvent("CLICK_CIRCLE_HOMEPAGE_HOT");
            headerBinding.tvNew.setTextColor(Color.parseColor("#999999"));
            headerBinding.tvHot.setTextColor(Color.parseColor("#333333"));
        } else if (view.getId() == R.id.tv_new) {
            //最新
            sortType = 1;
            ClickEventUtil.trackHomepageEvent("CLICK_CIRCLE_HOMEPAGE_NEW");

            headerBinding.tvNew.setTextColor(Color.parseColor("#333333"));
            headerBinding.tvHot.setTextColor(Color.parseColor("#999999"));
        }
        headerBinding.executePendingBindings();
        // New parameters are stored before autoRefresh, whose onRefresh callback then reloads the
        // first page in the new order.
        mViewModel.setParams(commentData.getId(), sortType, statisticFrom);
        mViewBind.refreshLayout.autoRefresh();
    }

    /**
     * Reloads from the first page; the callback sees refresh() true and replaces the rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null)
            mViewModel.refreshData();
        lastActionTime = System.currentTimeMillis() + 500;
    }


    /**
     * Any state other than 1 is drawn as not liked; the count text comes from
     * AppUtil.getFormatNum.
     */
    private void updatePraiseView(int likeState, int likeCount) {
        if (likeState == 1) {
            AppUtil.setTextDrawable(R.drawable.ic_has_praise, 1, headerBinding.tvPraise);
            headerBinding.tvPraise.setTextColor(getResources().getColor(R.color.font_color_ff7685));
        } else {
            AppUtil.setTextDrawable(R.drawable.ic_no_praise, 1, headerBinding.tvPraise);
            headerBinding.tvPraise.setTextColor(getResources().getColor(R.color.font_color_999999));
        }
        headerBinding.tvPraise.setText(AppUtil.getFormatNum(likeCount));
    }


    /**
     * Rebuilds the header from commentData every time it runs: old header views are removed first,
     * so the count check below then passes.
     */
    private void bindHeaderView() {
        if (commentData == null || commentAdapter == null) return;
        commentAdapter.removeAllHeaderView();
        if (commentAdapter.getHeaderLayoutCount() == 0) {
            headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_comment_detail_header, mViewBind.recyclerView, false);
            String userIcon = commentData.getUser_avatar();
            String userNickName = commentData.getUser_name();
            // A null nickname becomes empty and names are trimmed, so a blank name falls back to
            // the tourist name below.
            userNickName = userNickName == null ? "" : userNickName.trim();
            long createTime = commentData.getCreate_time();
            String CommentContent = commentData.getComment_con();
            List<String> commentImgs = commentData.getComment_img();


            // The view-post link is shown only when the page was opened from the "官方大大" source.
            if ("官方大大".equals(statisticFrom)) {
                headerBinding.tvViewPost.setVisibility(View.VISIBLE);
            } else {
                headerBinding.tvViewPost.setVisibility(View.GONE);
            }

            int isvip = commentData.getIsvip();
            LevelBean level = commentData.getLevel();
            // The level badge shows only when the comment has a level; its image is loaded from
            // level.getImg().
            if (level != null) {

                headerBinding.ivLevel.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(level.getImg(), headerBinding.ivLevel);

            } else {
                headerBinding.ivLevel.setVisibility(View.GONE);

            }

            // isvip 1 shows the VIP mark and a colored ring around the avatar; every other value
            // removes both.
            if (isvip == 1) {
                headerBinding.ivVip.setVisibility(View.VISIBLE);
                headerBinding.ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
            } else {
                headerBinding.ivVip.setVisibility(View.GONE);
                headerBinding.ivAvatar.setBackground(null);
            }


            // The avatar URL is passed through getQQAvatarDNS before loading, with a not-logged-in
            // image as placeholder.
            ImageLoader.getInstance().loadWithPlaceholder(ImgClassSPUtils.getInstance().getQQAvatarDNS(userIcon), R.mipmap.img_not_loggin, (headerBinding).ivAvatar);
            if (TextUtils.isEmpty(userNickName)) userNickName = getString(R.string.circle_tourist_name);
            (headerBinding).tvNickname.setText(userNickName);
            (headerBinding).tvTime.setText(CircleTimeFormat.format(createTime));

            // A rebuilt header always starts on the newest tab, so sortType is reset to match the
            // tab colors.
            sortType = 1;
            headerBinding.tvNew.setTextColor(Color.parseColor("#333333"));
            headerBinding.tvHot.setTextColor(Color.parseColor("#999999"));

            //点赞
            int likeState = commentData.getZan_status();
            int likeCount = commentData.getZan_num();
            updatePraiseView(likeState, likeCount);

            // Empty text hides the text view, so an image-only comment leaves no blank line.
            if (TextUtils.isEmpty(CommentContent)) {
                ((headerBinding).tvContent).setVisibility(View.GONE);
            } else {
                ((headerBinding).tvContent).setVisibility(View.VISIBLE);
                ((headerBinding).tvContent).setText(CommentContent);
            }

            // The nine-grid shows only when there are images; its adapter gets the circle, post
            // and source for opening them.
            if (commentImgs != null && commentImgs.size() > 0) {
                ((headerBinding).nineGridImages).setVisibility(View.VISIBLE);
                (headerBinding).nineGridImages.setAdapter(new NineGridImgAdapter(getActivity(), circleInfo, postId, statisticFrom, commentImgs));
                (headerBinding).nineGridImages.setImagesData(commentImgs);
            } else {
                (headerBinding).nineGridImages.setVisibility(View.GONE);
            }

            //绑定事件
            bindHeaderClicks();
            (headerBinding).executePendingBindings();
            // The header is added after all bindings are applied, so it appears already filled.
            commentAdapter.setHeaderView(headerBinding.getRoot());
        }
    }

    /**
     * Attaches the header's listeners; called by bindHeaderView on each fresh binding, since a new
     * inflation carries no listeners.
     */
    private void bindHeaderClicks() {
        headerBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentData == null) return;
                int replyUserId = commentData.getUser_id();

                if (replyUserId > 0) {
                    //打开主页
                    UserHomepageActivity.start(getActivity(), replyUserId);
                }
            }
        });
        headerBinding.tvViewPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the post needs a positive postId; the source tag gets a "_动态详情" suffix
                // for tracking.
                if (postId > 0) {
                    DynamicDetailActivity.startWithPostId(CommentDetailActivity.this, postId, statisticFrom + "_动态详情");
                }
            }
        });
        headerBinding.tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortTabClick(v);
            }
        });

        headerBinding.tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortTabClick(v);
            }
        });
        // Commenting from the header uses index -1, which the submit path treats as a reply to the
        // header comment.
        headerBinding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentLayout != null) {
                    commentLayout.setHintText(getString(R.string.circle_comment_hint));
                }
                if (commentData != null) {
                    replyMode = true;
                    String user_name = TextUtils.isEmpty(commentData.getUser_name()) ? "匿名用户" : commentData.getUser_name();
                    showCommentInput(user_name, mViewBind.commentLineLayout.getCommentText(), replyMode, -1);
                }
            }
        });
        headerBinding.tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击点赞
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // Marks the like as a header like so the praise callback updates commentData
                    // and the header view; praisePosition is not used.
                    praiseOnHeader = true;

                    int commentID = commentData.getId();
                    praiseVm.setParams(commentID);
                    praiseVm.getData();
                } else {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                }
            }
        });

        headerBinding.ivReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //举报或删除
                dismissInputPanel();
                // Setting selectedComment to the header lets a delete from this sheet close the
                // page through initDeleteVm.
                selectedComment = commentData;
                boolean isChatRoomOwner = false;
                if (commentData != null) {
                    isChatRoomOwner = ChatRoomIdUtil.asString(commentData.getReceiver_user_id())
                            .equals(UserInfoSPUtils.getInstance().getUserId());
                }

                //是否登录
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    if (isChatRoomOwner || UserInfoSPUtils.getInstance().isAdmin()) {
                        //显示举报或者删除
                        showReportOrDeleteDialog(commentData);
                    } else {
                        //举报
                        reportComment(commentData);
                    }

                } else {
                    //未登录,举报
                    reportComment(commentData);
                }
            }
        });
    }

    private void initTitleBar() {
        TitleBarConfig mConfig = new TitleBarConfig();
        TitleBarItem titleLeft = new TitleBarItem();
        titleLeft.setTitleColor(R.color.font_color_403d43);
        titleLeft.setBackgroundColor(R.color.common_white);
        titleLeft.setTitle("评论详情");
        titleLeft.setLeftIcon(R.mipmap.ic_back);
        mConfig.setTitleBarItem(titleLeft);
        // The activity itself is the TitleBarClickListener, so left-button taps reach
        // onClickLeftBt.
        mConfig.setCallbacks(new DataCallbacks(this));
        mViewBind.setTitleConfig(mConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing is applied, even for a picker result.
        if (data == null) return;

        // Only the image picker's request code 100 with RESULT_OK is handled; its "media_result"
        // paths become the bottom bar's images.
        if (requestCode == 100
                && resultCode == Activity.RESULT_OK) {
            List<String> list = data.getStringArrayListExtra("media_result");
            mViewBind.commentLineLayout.setImgPaths(list);
            for (String str : list) {
                LogUtils.info("CommentDetailActivity", "path: " + str);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden when the page loses focus so it does not stay open over other
        // screens.
        dismissInputPanel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also hidden on return, so coming back from the picker or a homepage does not pop the
        // keyboard up.
        dismissInputPanel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        if (deleteVm != null) {
            deleteVm.detachView();
            deleteVm = null;
        }
        if (praiseVm != null) {
            praiseVm.detachView();
            praiseVm = null;
        }
        if (commentSubmitVm != null) {
            commentSubmitVm.detachView();
            commentSubmitVm = null;
        }
        if (topVm != null) {
            topVm.detachView();
            topVm = null;
        }
    }
}
