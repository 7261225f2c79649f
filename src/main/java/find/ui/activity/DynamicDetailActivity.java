/*
 * Shows one post together with its comment thread. The post body is drawn as a header row inside
 * the comment RecyclerView, and PostCommentListVm pages the comments below it. A visit starts from
 * one of the static start methods. initData then reads the extras, and refreshPostData asks
 * PostDetailTopVm for the post. That success callback fills the author fields, builds the header,
 * binds the top bar and loads the first comment page. Comment input moves between the bottom bar
 * and a NiceDialog holding a CommentEditLinearLayout, and leaves through submitComment to
 * CommentSubmitVm, whose result is inserted into the list locally. Each post action (praise,
 * follow, top, essence, move, delete, download) has its own view model; their callbacks change the
 * shared dynamicInfo in place and post EventBus events.
 */
package find.ui.activity;

import com.pelletia.library.utils.PermissionUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authcode.login.AuthLoginActivity;

import cn.valmevik.bubble.stat.ClickTracker;
import cn.valmevik.favorite.CollectionMoveHelper;
import cn.valmevik.welfareCom.manager.WelfareManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActivityDynamicHeaderDetailBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.google.android.material.appbar.AppBarLayout;
import com.common.AppContextHolder;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.common.StorageHelper.PathUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.valmevik.box.corelibrary.utils.PermissionHelper;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.ntadsdk.itr.BannerAdCallBack;
import com.valmevik.ntadsdk.manager.BannerAdManager;
import com.valmevik.ntadsdk.utils.LogUtil;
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
import talvilia.lib.utils.DeviceUtil2;
import talvilia.lib.utils.KeyboardUtil;
import talvilia.lib.utils.LogUtils;
import talvilia.lib.utils.MediaScannerHelper;
import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.utils.imageloader.ImageFileUtil;
import talvilia.lib.utils.imageloader.ImageLoaderManager;
import talvilia.lib.widget.commentLayout.CommentEditLinearLayout;
import talvilia.lib.widget.flowlayout.FlowLayout;
import talvilia.lib.widget.flowlayout.TagFlowLayout;
import talvilia.lib.widget.scroll.ScrollImageLoadListener;

import lordador.app.utils.ImageSaveUtils;
import lordador.app.utils.comment.CommentMessageRepository;
import circle.main.net.TextInfo;
import lordador.cqyv3.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.stat.GoodsTrackUtils;
import lordador.utils.NetworkUtils;
import lordador.ui.widget.ShapeDividerDecoration;
import lordador.ui.widget.sharedialog.ShareDialogBean;
import lordador.ui.widget.sharedialog.ShareDialogHelper;
import lordador.utils.ClickUtils;
import lordador.utils.DownImgUtils;
import lordador.utils.NTAdShowUtil;
import lordador.widget.CustomProgressBar;

import find.adapter.CommentAdapter;
import find.adapter.DynamicDetailHeaderAdapter;
import find.adapter.PostTopicDetailAdapter;
import find.bean.AttentionBean;
import find.bean.DynamicInfo;
import find.bean.ExposureBean;
import find.bean.MoveToDailyBean;
import find.bean.PostOptionBean;
import find.bean.ShareBean;
import find.bean.SharePostBean;
import find.bean.TaoTuBean;
import find.bean.TopicInfo;
import com.pelletia.library.api.VideoBean;
import find.bean.ZanInfo;
import find.event.CirclePostPraiseEvent;
import find.event.CommentSuccessEvent;
import find.event.DeleteCommentEvent;
import find.event.DynamicDeleteEvent;
import find.event.TopPostOrCancelEvent;
import find.model.CircleInfoBean;
import find.model.CommentDataBean;
import find.model.CommentListResult;
import find.model.CommentResultBean;
import find.model.DynamicDetailBean;
import find.model.EmptyData;
import find.model.LevelBean;
import find.model.MoveToDailyCircleVm;
import find.model.PraisePostOrCancelVm;
import find.model.TopPostOrCancelVm;
import find.ui.fragment.ChatDetailDialog;
import find.util.CircleCache;
import find.util.CircleTimeFormat;
import find.util.LoadingDialogUtil;
import find.viewmodel.AllCircleVM;
import find.viewmodel.CircleDownImgStatisticsVm;
import find.viewmodel.CommentPraiseVm;
import find.viewmodel.CommentSubmitVm;
import find.viewmodel.DeleteCommentVm;
import find.viewmodel.DeletePostVM;
import find.viewmodel.DynamicNotInterestViewModel;
import find.viewmodel.PostAddWeightVm;
import find.viewmodel.PostCommentListVm;
import find.viewmodel.PostDetailTopVm;
import find.viewmodel.PraisePostVm;
import find.viewmodel.SharePostVm;
import find.viewmodel.UserAttentionVM;
import find.widget.AppBarStateChangeListener;
import find.widget.CommentLikeLineLayoutView;
import find.widget.CustomLoadMoreView;

import history.bean.CollectionNumChangeBean;

import home.utils.RewardAdHelper;

import io.reactivex.functions.Function3;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import valmevik.download.DownloadHelper;
import valmevik.download.DownloadCallback;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding type is the page layout and the generic view model becomes mViewModel, the
 * comment-page loader. Every other request has its own view model field, and all of them are
 * created in initViewModel.
 */
public class DynamicDetailActivity extends AppBaseActivity<ActivityDynamicHeaderDetailBinding,
        PostCommentListVm> {

    /**
     * The post on screen. It either comes in the intent or stays null until PostDetailTopVm
     * returns. Praise, top, essence, follow, favor and comment-count changes are written into this
     * object in place rather than refetched, so after loading its fields are what the bar, share
     * dialog and events read.
     */
    private DynamicInfo dynamicInfo;
    /**
     * Loads the post by postId. Its success callback drives the rest of the first render: circle
     * lookup, header, comment list and top bar.
     */
    private PostDetailTopVm postDetailVm;
    /**
     * Circle of the post, found by circleId in the cached circle list. It stays null until
     * loadCircleInfo finds a match, and every reader falls back to an empty circle name or skips
     * tracking while it is null.
     */
    private CircleInfoBean circleInfo;
    /**
     * First-level comment adapter. The post content sits in its header view, so an adapter
     * position is a data index plus getHeaderLayoutCount(). For example, data index 2 with one
     * header is adapter position 3.
     */
    private CommentAdapter commentAdapter;

    // 一级评论提示语
    private String[] commentHints;
    // 随机选中的评论提示语下标
    private int commentHintIndex;
    // 评论数据
    private List<CommentDataBean> commentList;

    /**
     * Sort order sent with every comment request: 1 is newest, 2 is hottest. The field starts at
     * 2, but onNewIntent resets it to 1. updateOrderTabColor styles only these two values and
     * leaves the tabs alone for anything else.
     */
    private int orderType = 2;// 排序：1 最新，2 最热，默认最热
    /**
     * Dialog for the single-video download. downloadVideoFile writes progress into it and closes
     * it on success, pause or error; while it is showing, its dismiss and cancel handlers pause
     * the task.
     */
    private BaseNiceDialog downloadDialog;
    /**
     * Empty-state view for the comment list. It is inflated once, the first time the
     * delete-comment callback needs it, and reused afterwards.
     */
    private View emptyCommentView;
    private CommentSubmitVm commentSubmitVm;
    /**
     * Reply target. It is read only while isReplyingComment is true, for its id as the parent and
     * its user id as the recipient.
     */
    private CommentDataBean selectedComment; //选中回复的评论
    /**
     * Set to true when a comment row or comment body is tapped, and to false when the bar's text
     * is tapped. submitComment uses it to choose between a reply and a top-level comment.
     */
    private boolean isReplyingComment = false; //用户是否选择了回复某个评论
    /**
     * Floor-host filter sent with every comment request. The header switch toggles it and
     * onNewIntent resets it to false.
     */
    private boolean seeFloorHostOnly = false; // 是否只查看楼主
    /**
     * Data index of the comment being replied to, or -1 when commenting on the post. submitComment
     * adds the header count to it. With one header, a top-level comment goes out as position 0 and
     * a reply to data index 2 as position 3, which the submit callback maps back to index 2.
     */
    private int replyCommentIndex = -1; //回复的评论的下标
    private DeleteCommentVm deleteCommentVm;
    /**
     * circleId, postId, authorId, authorNickname and authorAvatar mirror dynamicInfo.
     * refreshPostData and the detail callback copy them over, while postId alone may come from the
     * intent before the post is loaded.
     */
    private int circleId;
    private int postId;
    private int authorId;
    private String authorNickname;
    private String authorAvatar;
    /**
     * Data index of the comment whose child view was clicked last. The comment praise callback
     * reads it after the request returns to find the row again, and header actions set it to 0.
     */
    private int commentPosition; // 评论在列表中的下标
    private UserAttentionVM attentionVm;
    private DynamicNotInterestViewModel notInterestVm;
    private DeletePostVM deletePostVm;
    private PraisePostVm praisePostVm;
    private CommentPraiseVm commentPraiseVm;
    /**
     * Rebuilt from scratch on each showShareDialog call; which options it holds depends on whether
     * the post has a share URL and who is viewing.
     */
    private ShareDialogBean.Builder shareDialogBuilder;
    /**
     * The comment input dialog. It is replaced on every showCommentInput and dismissed when the
     * keyboard closes, when the list is touched, and when a submit finishes or fails.
     */
    private BaseNiceDialog commentInputDialog;
    /**
     * Edit layout inside the current input dialog, assigned in its convertView. It is null until
     * the first dialog is built and is cleared when a new dialog replaces the old one.
     * submitComment reads the text from here.
     */
    private CommentEditLinearLayout commentEditLayout;
    /**
     * Request code for the media picker, matched in onActivityResult together with 10000 for the
     * comment detail screen.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 100;
    /**
     * Sent once per loaded post with mode 1, the post id and the circle id; its callbacks do
     * nothing.
     */
    private PostAddWeightVm addWeightVm;  //增加帖子热度
    private AllCircleVM allCircleVm;
    // 所有圈子
    private List<CircleInfoBean> circleList;
    // 是否能加载更多
    private boolean canLoadMore = false;
    /**
     * Records a card download. postId is set on it again right before each request.
     */
    private CircleDownImgStatisticsVm circleDownImgStatisticsVm;
    /**
     * taoTuRecyclerView, taoTuItemPosition and taoTuLayoutManager are taken from the header's
     * card-download click. captureCardImage reads them later, inside the save chain, to find the
     * card view to draw.
     */
    private RecyclerView taoTuRecyclerView;
    private int taoTuItemPosition;
    /**
     * Text of the last comment sent. The initial value is a sentinel that normal input is not
     * expected to match. An empty submission never replaces it, so an image-only comment does not
     * block the next text.
     */
    private String lastCommentText = "-1-"; // 上次评论的内容，避免重复评论
    /**
     * Source list code and the clicked item's position in that list, both -1 when not given. They
     * are passed back in DynamicDeleteEvent and CirclePostPraiseEvent.
     */
    private int comeFrom;
    private int comeFromPagePosition;
    /**
     * Kept as a field so goCommentPosition and the submit callback can scroll to a position with
     * an offset.
     */
    private LinearLayoutManager commentLayoutManager;
    private MyLinearLayoutManager taoTuLayoutManager;
    /**
     * The order tabs and the floor-host switch live in the comment header and are null until
     * initHeaderView runs; the update methods return early while they are null.
     */
    private TextView newOrderView;
    private TextView hotOrderView;
    private ImageView seeFloorHostView;
    /**
     * Banner slot inside the header. It is null until initHeaderView runs, which is why both ad
     * methods check it.
     */
    private FrameLayout adContainer;
    /**
     * Entry label from KEY_STATISTICS_FROM. It is passed to analytics, both adapters and child
     * screens, and compared with the chat-detail label in showChatDetailDialog.
     */
    private String statisticsFrom;
    /**
     * Set from KEY_NEED_OPEN_COMMENT. The first refreshed comment page clicks the bar's input once
     * and then clears it, so later refreshes do not reopen the input.
     */
    private boolean needOpenComment = false;
    /**
     * Handles the bottom comment bar: sending, picking images, opening the input dialog, jumping
     * to the comments and sharing.
     */
    private CommentLikeLineLayoutView.OnCommentLayoutClick onCommentLayoutClick = new CommentLikeLineLayoutView.OnCommentLayoutClick() {
        @Override
        public void onSendClick(String comment, List<String> selectMediaPaths) {
            // The arguments are not used. submitComment reads the text from commentEditLayout and
            // the images from the bar itself.
            submitComment();
        }

        @Override
        public void onImgChooseClick(int maxCount) {
            // With no reply target, the bar's label is reset to the post prompt before leaving for
            // the picker.
            if (!isReplyingComment) {
                mViewBind.vCommentLinearLay.setReplaySomeOne(getString(R.string.comment_tips_post));
            }

            // The picked paths come back through onActivityResult with REQUEST_CODE_CHOOSE_IMAGE.
            openImagePicker(maxCount);


        }

        @Override
        public void onImgRemove(List<String> imgPaths) {

        }

        @Override
        public void onCommentContentClick(String currentText) {
            // Tapping the bar's text always targets the post: the reply state is cleared and the
            // dialog opens prefilled with the bar's current draft text.
            isReplyingComment = false;
            replyCommentIndex = -1;
            mViewBind.vCommentLinearLay.setReplaySomeOne(getActivity().getString(R.string.comment_tips_post));
            showCommentInput(getActivity().getString(R.string.comment_tips_post), mViewBind.vCommentLinearLay.getCommentText(), isReplyingComment, replyCommentIndex);
        }

        @Override
        public void goCommentPosition() {
            // There is nothing to scroll to before the post is loaded.
            if (dynamicInfo == null) {
                return;
            }
            // The app bar is collapsed first so the list, not the area above it, takes the scroll.
            mViewBind.appbarLayout.setExpanded(false);

            // Adapter position 1 is the first comment row, because the header occupies position 0.
            View childAt = commentLayoutManager.getChildAt(0);
            // For type 8 posts whose first visible child lacks the article content view, the list
            // scrolls smoothly to position 1. Every other case jumps there at once, leaving the
            // row 40 dp below the top.
            if (dynamicInfo.getType() == 8 && childAt.findViewById(R.id.rv_article_content) == null) {
                mViewBind.rvCommentList.smoothScrollToPosition(1);
            } else {
                commentLayoutManager.scrollToPositionWithOffset(1, (int) DensityUtil.dp2px(40));
            }
            // Sets both bars as the collapsed state would, without waiting for the app-bar
            // listener.
            mViewBind.ivCommentToTop.setVisibility(View.VISIBLE);
            mViewBind.layoutExpandedBar.setVisibility(View.GONE);
            View ivComment = mViewBind.vCommentLinearLay.findViewById(R.id.tv_comment_content);
            // With at most one data item, the input opens right away through the bar's own click
            // handler on its text view.
            if (commentAdapter.getData().size() <= 1 && ivComment != null) {
                mViewBind.vCommentLinearLay.onClick(ivComment);
            }
        }

        @Override
        public void share() {
            showShareDialog();
        }
    };
    /**
     * Driven by optionPost's confirm dialogs. The callbacks for both flip the matching flag on
     * dynamicInfo from its local value.
     */
    private TopPostOrCancelVm topPostVm;
    private PraisePostOrCancelVm essenceVm;
    private MoveToDailyCircleVm moveToDailyVm;
    /**
     * Set only when the full share dialog (the one with a share URL) is shown. onResume then
     * refetches the share data once and clears the flag.
     */
    private boolean shareNeedsRefresh = false;
    private SharePostVm sharePostVm;
    /**
     * Created on the first banner request and destroyed in onDestroy.
     */
    private BannerAdManager homeBannerAdManager;

    /**
     * "动态详情" 跳转
     */
    public static void startWithInfo(Context context, DynamicInfo dynamicInfo, int comeFrom, int comeFromPagePosition, String fromPosition) {
        // Passes the whole post so its ids are known before the detail request, plus the source
        // code, source position and entry label; initData reads the same keys. Any exception from
        // building or starting the intent is printed and swallowed, so a failed start leaves the
        // caller where it was.
        try {
            Intent intent = new Intent(context, DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dynamicDetailInfo", dynamicInfo);
            bundle.putInt("keyComeFrom", comeFrom);
            bundle.putInt("keyComeFromPagePosition", comeFromPagePosition);
            bundle.putString("KEY_STATISTICS_FROM", fromPosition);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens by post id only. The comeFrom argument is stored under keyComeFromPagePosition, so
     * initData reads it as comeFromPagePosition while comeFrom keeps its default of -1.
     * putSerializable boxes postId as an Integer, which getIntExtra still reads as an int.
     */
    public static void startWithPostIdAndPosition(Context context, int postId, int comeFrom,
                                                  String fromPosition) {
        try {
            Intent intent = new Intent(context, DynamicDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("keyPostId", postId);
            bundle.putInt("keyComeFromPagePosition", comeFrom);
            bundle.putString("KEY_STATISTICS_FROM", fromPosition);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 不用管comeFrom等参数
     * */
    public static void startWithPostId(Context context, int postId, String fromPosition) {
        // Opens by post id with no source fields, so both default to -1. Every Activity is a
        // ContextWrapper, so FLAG_ACTIVITY_NEW_TASK is added for activity contexts as well as for
        // application or service contexts. The log line only records the caller's component name.
        try {
            Intent intent = new Intent(context, DynamicDetailActivity.class);
            intent.putExtra("keyPostId", postId);
            if (context instanceof Activity) {
                LogUtils.d("dev_a", ((Activity) context).getComponentName() + "");
            }
            if (context instanceof ContextWrapper) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra("KEY_STATISTICS_FROM", fromPosition);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as startWithPostId plus KEY_NEED_OPEN_COMMENT. When that is true, the first loaded
     * comment page clicks the bar's input once.
     */
    public static void startWithPostIdAndComment(Context context, int postId, boolean needOpenComment, String fromPosition) {
        try {
            Intent intent = new Intent(context, DynamicDetailActivity.class);
            intent.putExtra("keyPostId", postId);
            intent.putExtra("KEY_NEED_OPEN_COMMENT", needOpenComment);
            if (context instanceof Activity) {
                LogUtils.d("dev_a", ((Activity) context).getComponentName() + "");
            }
            if (context instanceof ContextWrapper) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            intent.putExtra("KEY_STATISTICS_FROM", fromPosition);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A back press on this screen reports RESULT_OK, so the caller gets that code on a normal
     * exit; exits through finish() elsewhere set no result.
     */
    public static void startForResult(Activity activity, int postId, String fromPosition, int requestCode) {
        try {
            Intent intent = new Intent(activity, DynamicDetailActivity.class);
            intent.putExtra("keyPostId", postId);
            intent.putExtra("KEY_STATISTICS_FROM", fromPosition);
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_header_detail;
    }

    @Override
    protected void initData() {
        // Missing extras fall back to -1 for both source fields, 0 for postId, false for the
        // auto-open flag and null for the entry label. When a post object is present,
        // refreshPostData later replaces postId with its id.
        Intent intent = getIntent();
        if (intent != null) {
            dynamicInfo = (DynamicInfo) intent.getSerializableExtra("dynamicDetailInfo");
            comeFrom = intent.getIntExtra("keyComeFrom", -1);
            comeFromPagePosition = intent.getIntExtra("keyComeFromPagePosition", -1);
            postId = intent.getIntExtra("keyPostId", 0);
            needOpenComment = intent.getBooleanExtra("KEY_NEED_OPEN_COMMENT", false);
            statisticsFrom = intent.getStringExtra("KEY_STATISTICS_FROM");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d("DynamicDetailActivity", "onSaveInstanceState");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d("DynamicDetailActivity", "onNewIntent");
        // Only intents carrying a post id or a post object reload the screen; others are ignored.
        // setIntent makes later getIntent() calls see the new one.
        if (intent != null && (intent.hasExtra("keyPostId") || intent.hasExtra("dynamicDetailInfo"))) {
            setIntent(intent);
            dynamicInfo = (DynamicInfo) intent.getSerializableExtra("dynamicDetailInfo");
            comeFrom = intent.getIntExtra("keyComeFrom", -1);
            comeFromPagePosition = intent.getIntExtra("keyComeFromPagePosition", -1);
            // A reloaded post starts in newest order with the floor-host filter off, while a first
            // open uses the field default of hottest. KEY_NEED_OPEN_COMMENT is not read here, so a
            // new intent never auto-opens the input.
            orderType = 1;
            seeFloorHostOnly = false;

            postId = intent.getIntExtra("keyPostId", 0);
            statisticsFrom = intent.getStringExtra("KEY_STATISTICS_FROM");
            // Uses the same loading path as a first open. The detail callback rebuilds the header
            // and refreshes the comment list.
            refreshPostData();
        }
    }

    private void logDetailView() {
        // Log point 11/11001 against postId as it stands at the call, which is 0 if only a post
        // object was passed and not yet copied.
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(11, 11001, "", postId));

    }

    @Override
    protected void initView() {
        LogUtils.d("DynamicDetailActivity", "initView");
        // Four hints. The detail callback picks index 0, 1 or 2 at random when the post has
        // comments and index 3 when it has none, so this array needs exactly four entries.
        commentHints = new String[]{getString(R.string.circle_dynamic_comment_hint_1),
                getString(R.string.circle_dynamic_comment_hint_2),
                getString(R.string.circle_dynamic_comment_hint_3),
                getString(R.string.circle_dynamic_comment_hint_4)};

        logDetailView();
        // The circle name sent here is empty while circleInfo is still null.
        reportDiscoverStats();
        initClickListeners();
        initTouchListener();
        initCommentList();
        // A keyboard height under 50 dp counts as closed. That dismisses a showing input dialog
        // and, from the second closed report on, switches the bar's hint to the closed-keyboard
        // text; isFirstCheck keeps the very first report from changing the hint.
        KeyboardUtil.setKeyboardListener(getActivity(), new KeyboardUtil.KeyboardListener() {
            boolean isFirstCheck = true;

            @Override
            public void onKeyboardHeightChanged(int height) {
                // The listener can report after the activity is gone, so it checks first.
                if (getActivity() == null) {
                    return;
                }
                if (height < net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(getActivity(), 50.0)) {
                    if (!isFirstCheck) {
                        mViewBind.vCommentLinearLay.setCommentHint(getString(R.string.circle_dynamic_comment_close_hint));
                    }
                    if (commentInputDialog != null && commentInputDialog.getDialog() != null) {
                        if (commentInputDialog.getDialog().isShowing()) {
                            commentInputDialog.dismiss();
                        }
                    }
                    isFirstCheck = false;
                }
            }
        });

        // Connects the bottom bar to the handler above; until this runs, the bar's clicks reach
        // nothing here.
        mViewBind.vCommentLinearLay.setOnCommentLayoutClick(onCommentLayoutClick);

    }

    private void openImagePicker(int maxCount) {
        // Initialize the image loader.设置图片加载类
        MediaImagLoader imageLoader = new MediaImagLoader() {

            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                LogUtils.i("MediaImagLoader", "path:" + path);
                com.bumptech.glide.Glide.with(context)
                        .load(path)
                        .apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions()
                                .error(R.color.common_gray_bg)
                                .placeholder(R.color.common_gray_bg))
                                .override(300, 600))
                        .into(imageView);
            }
        };

        // Multi-select up to maxCount, with no camera entry and media type 0. The title, colors
        // and theme are set from resources.
        MediaPickerConfig.Builder builder = new MediaPickerConfig.Builder(getActivity(), imageLoader);
        builder.setMediaType(0);
        builder.setShowCamera(false);
        builder.setSingleSelect(false);
        builder.setMaxCount(maxCount);
        builder.setMaxDuration(R.mipmap.common_ic_back);

        builder.setTitle("选择图片");
        builder.setTitleColor(R.color.common_white);
        builder.setButtonColor(R.color.mp_header_background);
        builder.setThemeStyle(R.color.mp_accent_color);
        MediaPickerConfig config = builder.build();

        // Where runtime permission is needed, the picker opens only from the storage-permission
        // success callback. Otherwise it opens at once. Both paths use REQUEST_CODE_CHOOSE_IMAGE
        // and a result check that always returns true.
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                @Override
                public void onRequestPermissionSuccess() {
                    MediaPickerActivity.start(getActivity(), config, REQUEST_CODE_CHOOSE_IMAGE, () -> true);
                }
            });
        } else {
            MediaPickerActivity.start(getActivity(), config, REQUEST_CODE_CHOOSE_IMAGE, () -> true);
        }

    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // Only logged-in users can send. Otherwise the input and keyboard are closed and a login
        // event is posted instead.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            //需要绑定手机号
            if (OnlineConfigSPUtils.getInstance().isNeedButNoPhone()) {
                // Users who must bind a phone but have not get a confirm dialog whose buttons open
                // binding or close the input. Nothing is sent in that case.
                hideCommentLayout();
                LoadingDialogUtil.showConfirmHtml(getActivity(), "依据相关法律法规。小主人您需要<font color='#FF0000'>绑定手机号</font>才能发帖哦。", v -> openPhoneBinding(v), v -> dismissCommentDialog(v));
                if (commentInputDialog != null) {
                    commentInputDialog.dismiss();
                }
                return;
            }
            // 隐藏键盘
            if (commentEditLayout != null) {
                // The keyboard is hidden before anything is read, so it is closed whether or not
                // the send goes ahead.
                commentEditLayout.hideKeyboard();
            }
            // 获取评论内容
            String commentText = commentEditLayout != null ? commentEditLayout.getText() : "";
            // Blocks sending the same text twice in a row, except on one's own post. An empty text
            // can never match, because only non-empty texts are stored and the sentinel is not
            // empty.
            if (lastCommentText.equals(commentText) && !isSelfPost()) {
                // 避免重复评论， 自己帖子除外
                ToastUtils.show("这一句话你已经撩过了，换个内容吧~");
                return;
            }
            if (!TextUtils.isEmpty(commentText)) {
                lastCommentText = commentText;
            }
            // 获取图像
            List<String> selectPath = mViewBind.vCommentLinearLay.getImgPaths();
            // Images come from the bottom bar, which onActivityResult and the dialog's dismiss
            // handler keep in step with the dialog. A top-level comment uses parent id 0 and the
            // post author as recipient, with position header count plus replyCommentIndex, for
            // example 1 + (-1) = 0.
            if (!isReplyingComment) {
                // 如果没有回复评论，默认是回复楼主
                commentSubmitVm.setParams(commentAdapter.getHeaderLayoutCount() + replyCommentIndex, false, circleId, postId, 0, authorId, commentText, selectPath);
            } else {
                // 回复的是某个人的评论
                if (selectedComment != null) {
                    // A reply carries the chosen comment's id and author. Its position is the
                    // header count plus the row's data index, for example 1 + 2 = 3, which the
                    // success callback maps back to index 2.
                    commentSubmitVm.setParams(commentAdapter.getHeaderLayoutCount() + replyCommentIndex, true, circleId, postId, selectedComment.getId(), selectedComment.getUser_id(), commentText, selectPath);
                }
            }
            // Sends the request. The view model's callbacks show progress, insert the new comment
            // locally and update the count.
            commentSubmitVm.getData();
            // Joined and not-joined users (care status non-zero or 0) are tracked under different
            // event names; no circle event is sent while circleInfo is null.
            if (circleInfo != null) {
                int careStatus = circleInfo.getStatus_care();
                String circleName = circleInfo.getCircle_name();
                if (careStatus == 0) {
                    ClickTracker.track("UNJOIN_CLICK_COMMENT", "circle_name", circleName);
                } else {
                    ClickTracker.track("CLICK_CIRCLE_HOMEPAGE_COMMENT", "circle_name", circleName);
                }
            }
            ClickTracker.track("CLICK_CIRCLE_PUBLISH_COMMENT");
            // Log point 7/7001 for every sent comment, reply or not.
            logCommentPublish();
        } else {
            if (commentInputDialog != null) {
                commentInputDialog.dismiss();
            }
            if (commentEditLayout != null) {
                commentEditLayout.hideKeyboard();
            }
            // Posted sticky, so a subscriber that registers after this call still receives the
            // login request.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent()); // 登录
        }

    }

    private void openPhoneBinding(View view) {
        // Opens login in bind mode. The view argument only exists to match the click-listener
        // lambda.
        AuthLoginActivity.startLoginWithBind(getActivity(), true);
    }

    private void dismissCommentDialog(View view) {
        if (commentInputDialog != null) {
            commentInputDialog.dismiss();
        }
    }

    private void logCommentPublish() {
        // Log point 7/7001 against the current post id.
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(7, 7001, "", postId));

    }

    private void reportDiscoverStats() {
        // Sends two discover events with the entry label and the circle name, which is empty while
        // circleInfo is null.
        String circleName = "";
        if (circleInfo != null) {
            circleName = circleInfo.getCircle_name();
        }
        EventTracker.onEvent("Discover_007",
                EventParams.ofCircle(statisticsFrom, circleName, ""));

        EventTracker.onEvent("Discover_009",
                EventParams.ofCircle(statisticsFrom, circleName, ""));

    }


    private boolean isSelfPost() {
        // True only when the post has a positive author id equal to the logged-in user's id
        // string. For example, authorId 0 before the post loads gives false, so the repeat-text
        // check applies.
        String userId = UserInfoSPUtils.getInstance().getUserId();
        return authorId > 0 && userId.equals(String.valueOf(authorId));
    }

    /**
     * 初始化评论列表
     */
    private void initCommentList() {
        // MyLinearLayoutManager is kept in commentLayoutManager for position scrolling. Change
        // animations are turned off below, so notifyItemChanged on a praised or replied row
        // redraws it in place without the default crossfade.
        commentLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewBind.rvCommentList.setLayoutManager(commentLayoutManager);
        ((DefaultItemAnimator) mViewBind.rvCommentList.getItemAnimator()).setSupportsChangeAnimations(false);
        mViewBind.rvCommentList.addItemDecoration(new ShapeDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter starts with an empty list. The first refreshed page replaces it through
        // setNewInstance.
        commentAdapter = new CommentAdapter(R.layout.item_comment, new ArrayList<>(), statisticsFrom);
        mViewBind.rvCommentList.setAdapter(commentAdapter);
        mViewBind.rvCommentList.addOnScrollListener(ScrollImageLoadListener.INSTANCE);
        // Load-more and item listeners both attach to the adapter created just above, so they must
        // come after it.
        initLoadMore();
        initCommentItemListeners();

        // An expanded app bar shows the expanded bar and hides the jump-to-top icon. Any other
        // state, including partly collapsed, does the reverse.
        mViewBind.appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarLayoutState state, int offset) {
                if (state == AppBarLayoutState.EXPANDED) {
                    mViewBind.ivCommentToTop.setVisibility(View.GONE);
                    mViewBind.layoutExpandedBar.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.layoutExpandedBar.setVisibility(View.GONE);
                    mViewBind.ivCommentToTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // banner广告
    private void showBannerAd() {
        // Skips when ads are turned off or when the header, which holds the slot, has not been
        // built yet.
        if (NTAdShowUtil.notShowAd() || adContainer == null) {
            return;
        }
        if (homeBannerAdManager == null) {
            homeBannerAdManager = new BannerAdManager();
        }
        homeBannerAdManager.showBannerAd(this, "403", adContainer, new BannerAdCallBack() {
            @Override
            public void onBannerAdShow(View view) {
                // When an ad view arrives, the divider above the slot is shown, and the ad's
                // title, description, label and close icon are recolored to the page's dark text
                // color. A missing resource only skips that restyling; the ad is still inserted
                // below.
                if (view != null) {
                    try {
                        View divider = ((View) adContainer.getParent()).findViewById(R.id.view_divider);
                        divider.setVisibility(View.VISIBLE);

                        TextView tvDesc = (TextView) view.findViewById(R.id.tv_banner_desc);
                        if (tvDesc != null) {
                            tvDesc.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                        }
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_banner_title);
                        if (tvTitle != null) {
                            tvTitle.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                        }
                        TextView adIcon = (TextView) view.findViewById(R.id.adIcon);
                        if (adIcon != null) {
                            adIcon.setTextColor(getResources().getColor(R.color.font_color_2B262F));
                            adIcon.setBackgroundResource(R.drawable.gray_radius_r2);
                        }
                        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_banner_close);
                        if (ivClose != null) {
                            ivClose.setColorFilter(getResources().getColor(R.color.black_2B262F));
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    // The slot is cleared before adding, so a banner shown again replaces the old
                    // one instead of stacking.
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                    // Rebinds the header row at adapter position 0 after the slot's content
                    // changes.
                    commentAdapter.notifyItemChanged(0);
                }
            }

            @Override
            public void onBannerAdError(String error) {
                LogUtil.e("banner错误：" + error);
            }

            @Override
            public void onBannerAdClose() {
                try {
                    // Closing hides the divider, empties the slot and removes its top margin. Any
                    // failure, such as a parent without the divider, is printed and ignored.
                    View divider = ((View) adContainer.getParent()).findViewById(R.id.view_divider);
                    divider.setVisibility(View.GONE);
                    adContainer.removeAllViews();
                    LinearLayout.LayoutParams params =
                            (LinearLayout.LayoutParams) adContainer.getLayoutParams();
                    params.topMargin = 0;
                    adContainer.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onBannerAdClicked(String s, String s1, boolean b, boolean b1) {
                // A click asks for a new banner and logs 31/31003, then returns false.
                loadBannerAd();
                LogUploadUtil.addLogPoint(
                        LogDataUtil.getLogBean(31, 31003, "", 0));
                return false;
            }

        });
    }

    private void loadBannerAd() {
        // Asks for ad permissions where needed, but every outcome (granted, denied, or denied with
        // never-ask-again) still shows the banner.
        if (NTAdShowUtil.notShowAd()) {
            return;
        }
        if (adContainer == null) {
            return;
        }
        if (DeviceUtil2.needRequestPermission()) {
            PermissionHelper.INSTANCE.requestAdPermission(getActivity(), new PermissionUtil.RequestPermissionListener() {
                @Override
                public void onRequestPermissionSuccess() {
                    showBannerAd();
                }

                @Override
                public void onRequestPermissionFailure(List<String> deniedPermissions) {
                    showBannerAd();
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                    showBannerAd();
                }
            });
        } else {
            showBannerAd();
        }
    }

    /**
     * 加载更多
     */
    private void initLoadMore() {
        // Until the first refreshed page arrives, canLoadMore is false and a load-more request
        // ends at once. After that the view model fetches the next page, and the list callback
        // appends it or ends paging.
        commentAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!canLoadMore) {
                    commentAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    if (mViewModel != null) {
                        mViewModel.loadMoreData();
                    }
                }
            }
        });
        // Loads automatically when the end is reached, but not when the first page does not fill
        // the screen.
        commentAdapter.getLoadMoreModule().setAutoLoadMore(true);
        commentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initCommentItemListeners() {

        // 点击评论进行回复
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into getData(). The bounds check drops
                // positions past the current data.
                if (adapter == null || adapter.getData().size() <= position) {
                    return;
                }
                List<CommentDataBean> commentDataBeans = commentAdapter.getData();
                if (commentDataBeans != null && commentDataBeans.size() > 0) {
                    // The tapped row becomes the reply target. The bar gets the raw user name,
                    // while the dialog shows the anonymous label when the name is empty.
                    selectedComment = commentDataBeans.get(position);
                    if (selectedComment != null) {
                        isReplyingComment = true;
                        replyCommentIndex = position;
                        mViewBind.vCommentLinearLay.setReplaySomeOne(selectedComment.getUser_name());
                        showCommentInput(TextUtils.isEmpty(selectedComment.getUser_name()) ? "匿名用户" : selectedComment.getUser_name(),
                                mViewBind.vCommentLinearLay.getCommentText(), isReplyingComment, replyCommentIndex);
                    }
                }
            }
        });


        // Nested reply taps go to a different listener from row taps.
        commentAdapter.setOnSecondCommentClickListener(new CommentAdapter.OnSecondCommentClickListener() {

            // 进入用户主页
            @Override
            public void onNickNameClick(int position, CommentDataBean commentDataBean) {
                // User ids of 0 or less open nothing.
                if (commentDataBean != null && commentDataBean.getUser_id() > 0) {
                    UserHomepageActivity.start(getActivity(), commentDataBean.getUser_id());
                }
            }

            // 点击评论
            @Override
            public void onCommentClick(int position, CommentDataBean commentDataBean) {
                if (commentDataBean != null) {
                    // Opens the comment's detail screen for result with request 10000 and the
                    // row's position. onActivityResult merges replies added there back into this
                    // row.
                    CommentDetailActivity.startForResult(getActivity(), commentDataBean, 10000, position, statisticsFrom);
                }
            }
        });

        // 点赞，回复，举报， 点击头像
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A second child click within 1000 ms is ignored, which keeps one tap from sending
                // two praise requests.
                if (ClickUtils.isFastClick(1000)) {
                    return;
                }
                // Saved for the comment praise callback, which runs only after the request returns
                // and must find the same row.
                commentPosition = position;
                List<CommentDataBean> data = commentAdapter.getData();
                CommentDataBean commentDataBean = data.get(position);

                switch (view.getId()) {
                    case R.id.iv_report:
                        hideCommentLayout();
                        // A logged-in post author or an admin gets the report-or-delete menu.
                        // Everyone else goes straight to reporting, which itself requires login.
                        boolean canDelete = UserInfoSPUtils.getInstance().isLogin()
                                && (String.valueOf(authorId).equals(UserInfoSPUtils.getInstance().getUserId())
                                || UserInfoSPUtils.getInstance().isAdmin());
                        if (canDelete) {
                            // 管理员或楼主可以删除评论
                            showCommentMenu(commentDataBean);
                        } else {
                            // 浏览者可以看到举报
                            reportComment(commentDataBean);
                        }

                        break;
                    case R.id.tv_praise:
                    case R.id.iv_praise:
                        // The server toggles the praise. The callback decides from the returned
                        // tip whether it was added or removed.
                        if (UserInfoSPUtils.getInstance().isLogin()) {
                            int commentId = commentDataBean.getId();
                            commentPraiseVm.setParams(commentId);
                            commentPraiseVm.getData();
                            ClickTracker.track("CLICK_COMMENT_PRAISE");
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent()); // 登录
                        }

                        break;
                    case R.id.iv_avatar:
                        int userId = commentDataBean.getUser_id();
                        // Avatars with a user id of 0 or less open nothing.
                        if (userId > 0) {
                            UserHomepageActivity.start(getActivity(), userId);
                        }
                        break;

                    case R.id.ll_comment:
                        // Tapping the comment body works like tapping the row: it sets the reply
                        // target and opens the input.
                        if (adapter == null || adapter.getData().size() <= position) {
                            return;
                        }
                        selectedComment = data.get(position);
                        if (selectedComment != null) {
                            isReplyingComment = true;
                            replyCommentIndex = position;
                            mViewBind.vCommentLinearLay.setReplaySomeOne(selectedComment.getUser_name());
                            showCommentInput(TextUtils.isEmpty(selectedComment.getUser_name()) ? "匿名用户" : selectedComment.getUser_name(),
                                    mViewBind.vCommentLinearLay.getCommentText(), isReplyingComment, replyCommentIndex);
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press copies the comment's text when it has any. It always returns true,
                // consuming the event so no click follows.
                if (commentAdapter != null && commentAdapter.getData().size() > position) {
                    String commentText = commentAdapter.getData().get(position).getComment_con();
                    if (!TextUtils.isEmpty(commentText)) {
                        LoadingDialogUtil.copyText(getActivity(), commentText);
                        showToast("复制成功");
                    }
                }
                return true;
            }
        });
    }

    private void resetLoadMoreState() {
        try {
            BaseLoadMoreModule module = commentAdapter.getLoadMoreModule();
            // Uses reflection to set BaseLoadMoreModule's private isLoadEndMoreGone to false and
            // loadMoreStatus to Complete, clearing an end-of-list state left by the previous
            // query. If either field is absent, the exception is printed and nothing more changes;
            // a missing second field leaves the first one already changed.
            Field isNoMGone = module.getClass().getDeclaredField("isLoadEndMoreGone");
            isNoMGone.setAccessible(true);
            isNoMGone.set(module, false);

            Field loadMoreState = module.getClass().getDeclaredField("loadMoreStatus");
            loadMoreState.setAccessible(true);
            loadMoreState.set(module, LoadMoreStatus.Complete);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    // 截取视图并保存到相册
    private Observable<String> captureView(View viewRoot) {
        // Returns a cold Observable, so nothing is drawn or saved until it is subscribed. The
        // drawing cache is turned on at once, read on a new thread, and the bitmap is saved to the
        // gallery on the main thread. The cache is turned off when the stream completes or errors.
        viewRoot.setDrawingCacheEnabled(true);
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap bitmap = viewRoot.getDrawingCache();
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(bitmap -> saveBitmap(bitmap))
                .doOnTerminate(() -> viewRoot.setDrawingCacheEnabled(false));
    }


    private String saveBitmap(Bitmap bitmap) throws Exception {
        // Throws on failure, and the map step turns that into onError.
        return ImageSaveUtils.saveToGallery(getActivity(), ImageSaveUtils.SHARE_DIR, bitmap);
    }

    // 下载视频
    private void downloadVideos(DynamicInfo dynamicInfo) {
        // The progress dialog is shown before the null check, so it is closed again when there
        // are no videos.
        ProgressDialog pd = LoadingDialogUtil.showProgress(getActivity(), "视频下载中", true);
        // No videos, or no post, closes the dialog just opened and returns.
        if (dynamicInfo == null || dynamicInfo.getVideos() == null || dynamicInfo.getVideos().size() <= 0) {
            LoadingDialogUtil.dismissProgress();
            return;
        }
        // Starts one download per video and emits the list of saved paths once the number of
        // completed files equals the number of videos. For example, with three videos only the
        // third completion emits. A pause or an error ends the stream with an error, which closes
        // the progress dialog and shows the message.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                List<String> paths = new ArrayList<>();
                for (VideoBean video : dynamicInfo.getVideos()) {
                    // Each video URL goes through getCircleDNS before the download starts.
                    String videoUrl = ImgClassSPUtils.getInstance().getCircleDNS(video.getVideo_url());
                    DownloadHelper.getInstance().download(videoUrl, PathUtils.getVideoDir(), new FileDownloadLargeFileListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                            // Each pending task installs a new cancel listener, replacing any
                            // earlier one, including the one set in onSubscribe. Cancelling the
                            // dialog then pauses the most recently pending task, and the pause
                            // ends the stream with an error.
                            if (pd != null) {
                                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        if (task != null && task.getId() > 0) {
                                            FileDownloader.getImpl().pause(task.getId());
                                        }
                                        dialog.dismiss();


                                    }
                                });
                            }
                        }

                        @Override
                        protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                        }

                        @Override
                        protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                            // Pausing, including a pause from the cancel listener, is reported as
                            // a cancel error.
                            emitter.onError(new Throwable("取消下载"));

                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            // Paths are added in completion order, not in the order of the video
                            // list.
                            paths.add(task.getPath());
                            if (paths.size() == dynamicInfo.getVideos().size()) {
                                emitter.onNext(paths);
                            }


                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable ex) {
                            emitter.onError(ex);

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    });
                }

            }
        }).observeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                // A cancel before any task is pending disposes the subscription and closes the
                // dialog.
                if (pd != null) {
                    pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            d.dispose();
                            dialog.dismiss();

                        }
                    });
                }
            }

            @Override
            public void onNext(List<String> strings) {
                onVideosDownloaded(strings);
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialogUtil.dismissProgress();
                ToastUtils.show(e.getMessage());

            }

            @Override
            public void onComplete() {

            }

            public void onVideosDownloaded(List<String> files) {
                // Closes the progress dialog once every file is saved. The paths themselves are
                // not used.
                LoadingDialogUtil.dismissProgress();
                ToastUtils.show("下载成功");
            }
        });
    }

    // 复制全部网名
    private void copyNetWords(DynamicInfo dynamicInfo) {
        // Joins all names with a newline between them and none after the last, so [a, b, c]
        // becomes a, newline, b, newline, c, and copies that to the clipboard. A null or empty
        // list copies nothing and shows no toast.
        List<String> netWords = dynamicInfo.getNet_words();
        if (netWords != null && netWords.size() > 0) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < netWords.size(); i++) {
                String netWord = netWords.get(i);
                if (i != netWords.size() - 1) {
                    result.append(netWord);
                    result.append("\n");
                } else {
                    result.append(netWord);
                }
            }
            if (!TextUtils.isEmpty(result.toString())) {
                LoadingDialogUtil.copyText(getActivity(), result.toString());
                showToast("复制成功");
            }
        }
    }

    private void checkVideoDownloadPermission(DynamicInfo dynamicInfo) {
        // VIP counts only when logged in. Non-VIP users outside review mode must watch a reward
        // video first; the download dialog opens from its success callback, and an error does
        // nothing. VIP users or review mode open it directly.
        boolean isVIP = (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().IsVIP());
        boolean isReview = OnlineConfigSPUtils.getInstance().isReview();
        if (!isVIP && !isReview) {
            // 判断看广告还是加入VIP
            EventTracker.onEvent("down_video_see_video", EventParams.ofPage("帖子详情"));
            RewardAdHelper styleShiGuangHelper = new RewardAdHelper();
            styleShiGuangHelper.showRewardVideo(getActivity(), false, "303", statisticsFrom, new RewardAdHelper.RewardAdCallback() {
                @Override
                public void onVideoLoadSuccess() {

                }

                @Override
                public void onSuccess(int points) {
                    showDownloadDialog(dynamicInfo, 8);
                }

                @Override
                public void onError(String shortString) {

                }
            }, "观看视频即可下载", "立即观看", false, "加入VIP去广告");
        } else {
            showDownloadDialog(dynamicInfo, 8);
        }
    }

    private void showDownloadDialog(final DynamicInfo dynamicInfo, final int type) {
        // With no post there is nothing to download and no dialog.
        if (dynamicInfo == null) {
            return;
        }
        // The download starts inside convertView, which means as soon as the dialog's view is
        // built, and the same dialog then shows the progress. Tapping outside does not close it.
        // The cancel button dismisses it, and downloadVideoFile pauses the task on that dismiss.
        downloadDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_download)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // Where runtime permission is needed, the download starts only from the
                        // storage grant callback; otherwise it starts immediately.
                        if (DeviceUtil2.needRequestPermission()) {
                            PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                                @Override
                                public void onRequestPermissionSuccess() {
                                    downloadVideoFile(dynamicInfo, type);
                                }
                            });
                        } else {
                            downloadVideoFile(dynamicInfo, type);
                        }
                        TextView tvDownload = (TextView) holder.getView(R.id.tv_cancel_btn);
                        tvDownload.setOnClickListener(view -> dialog.dismissAllowingStateLoss());
                    }
                }).setShowBottom(false)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
        downloadDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialogAnimation);
    }

    // 举报/删除评论弹框
    private void showCommentMenu(CommentDataBean comment) {

        // Bottom sheet for authors and admins with report, delete and cancel. Delete calls
        // deleteCommentVm with the comment id without a second confirm, and that callback removes
        // the row.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_report_del_comment)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.tv_report, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                reportComment(comment);
                            }
                        });

                        holder.setOnClickListener(R.id.tv_del_comment, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                deleteCommentVm.getData(comment.getId());
                            }
                        });

                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setShowBottom(true)
                .setMargin(15)
                .setMarginBottom(13)
                .show(getSupportFragmentManager());
    }

    // 举报
    private void reportComment(CommentDataBean comment) {
        // Reports use type 2 with a comment id here, while the post itself is reported with type 3
        // in optionPost. Without login only the login event is posted.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            int commentId = comment.getId();
            CircleReportActivity.start(getActivity(), 2, commentId);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent()); // 登录

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouchListener() {
        // Any touch on the comment list closes the input dialog and keyboard. Returning false lets
        // the list still scroll and dispatch clicks.
        mViewBind.rvCommentList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (commentInputDialog != null) {
                    commentInputDialog.dismiss();
                }
                if (commentEditLayout != null) {
                    commentEditLayout.hideKeyboard();
                }
                return false;
            }
        });
    }

    /**
     * 显示评论对话框
     */
    private void showCommentInput(String replyName, String commentText, boolean
            isReply, int position) {
        // The previous dialog and edit layout are torn down first, so at most one input dialog
        // exists and commentEditLayout always belongs to the newest one.
        hideCommentLayout();

        if (commentInputDialog != null) {
            commentInputDialog.dismiss();
            commentInputDialog = null;
        }
        if (commentEditLayout != null) {
            commentEditLayout.clearInputFocus();
            commentEditLayout = null;
        }
        // NiceDialog builds its view later, so commentEditLayout stays null until convertView
        // runs. Tapping outside closes the dialog, and the dismiss handler then carries the draft
        // back to the bar.
        commentInputDialog = NiceDialog.init()
                .setLayoutId(R.layout.comment_input_layout)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // This assignment is what submitComment, the dismiss handler and
                        // onActivityResult read.
                        commentEditLayout = (CommentEditLinearLayout) holder.getView(R.id.comment_layout);
                        commentEditLayout.setActivity(DynamicDetailActivity.this);
                        // 重要，保留评论图片的地址
                        commentEditLayout.addImages(mViewBind.vCommentLinearLay.getImgPaths());

                        // Restores the draft text, shows the extra controls, ties the layout to
                        // the dialog and focuses the input.
                        commentEditLayout.setPickerMode(0)
                                .setInputText(commentText)
                                .setExtraVisible(true)
                                .setFragment(dialog)
                                .focusInput();
                        // The reply label uses the field replyCommentIndex, which every caller
                        // sets before calling this method.
                        commentEditLayout.setReplyTarget(replyName, isReply, replyCommentIndex);
                        initCommentLayout(commentEditLayout);
                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setDismissListener(this::onCommentDialogDismiss)
                .show(getSupportFragmentManager());
    }

    private void onCommentDialogDismiss(DialogInterface dialog) {
        // Copies the dialog's text and images back to the bottom bar so the draft survives
        // closing. With neither left, the reply label is hidden. The bar's submit state is
        // refreshed in every case.
        hideCommentLayout();
        if (commentEditLayout != null) {
            commentEditLayout.clearInputFocus();
            String comment = commentEditLayout.getText();
            mViewBind.vCommentLinearLay.setCommentText(comment);
            mViewBind.vCommentLinearLay.setImgPaths(commentEditLayout.getSelectPaths(), true);
            if (TextUtils.isEmpty(comment) && mViewBind.vCommentLinearLay.getImgPaths().isEmpty()) {
                mViewBind.vCommentLinearLay.setReplayVisible(false);
            }
        }
        mViewBind.vCommentLinearLay.setSubmitAbleOrDisable();
    }

    @SuppressLint("CheckResult")
    private void initCommentLayout(CommentEditLinearLayout commentEditLayout) {
        // Nothing is wired when convertView found no edit layout.
        if (commentEditLayout == null) {
            return;
        }
        // Fills the quick-message list when the repository returns a non-empty list. The
        // subscription is not kept.
        CommentMessageRepository.getInstance().getMessages().subscribe((io.reactivex.functions.Consumer<List<String>>) messages -> {
            if (messages != null && !messages.isEmpty()) {
                commentEditLayout.setMessages(messages);
            }
        });
        // Uses the same hint index the bar uses, which is chosen in the detail callback.
        commentEditLayout.setHintText(commentHints[commentHintIndex]);
        // The layout's own submit button calls back here. The button is re-enabled before
        // submitComment runs, because that method may return early without sending.
        commentEditLayout.setSubmitListener((success, contentLength) -> {
            commentEditLayout.enableSubmit();
            submitComment();
        });

        // Storage permission is requested each time a dialog is built. The result listener returns
        // true only after a grant. A permanent denial also offers a settings shortcut, and that
        // shortcut closes the input as well.
        PermissionHelper.INSTANCE.requestStoragePermission(this, new RequestPermissionSuccessListener(this) {
            @Override
            public void onRequestPermissionSuccess() {
                commentEditLayout.setResultListener(() -> true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                commentEditLayout.setResultListener(() -> false);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                commentEditLayout.setResultListener(() -> false);
                new AlertDialog.Builder(getActivity())
                        .setCancelable(false)
                        .setTitle(R.string.title_dialog)
                        .setMessage("请在设置中给我们许可存储许可权限")
                        .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                PermissionHelper.INSTANCE.openSettings(getActivity());
                                if (commentInputDialog != null) {
                                    commentInputDialog.dismissAllowingStateLoss();
                                }
                            }
                        })
                        .setNegativeButton(R.string.common_cancel, null)
                        .show();
            }
        });

    }

    private void initClickListeners() {
        // The top bar and the back icon both act as back, and both the share icon and the more
        // icon open the same share dialog.
        mViewBind.layoutTopBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mViewBind.ivTopBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mViewBind.ivShare.setOnClickListener(this::onShareIconClick);

        mViewBind.ivMore.setOnClickListener(this::onMoreClick);

    }

    private void onShareIconClick(View view) {
        showShareDialog();
    }

    private void onMoreClick(View view) {
        showShareDialog();
    }

    private void showShareDialog() {
        if (dynamicInfo != null) {
            if (getActivity() == null) {
                return;
            }
            // Admin rights come from the post's flag, author status from comparing user ids,
            // essence means post_type 1 and topped means is_topping 1.
            boolean isAdmin = dynamicInfo.getAdmin_right() != 0;
            boolean isLandlord = UserInfoSPUtils.getInstance().getUserId().equals(String.valueOf(authorId));
            boolean isEssence = dynamicInfo.getPost_type() == 1;
            boolean isTop = dynamicInfo.getIs_topping() == 1;
            List<String> conImgs = dynamicInfo.getCon_img();
            // Preview image priority: the server's share image as given, then the post's preview
            // image, then its first content image (both through getCircleDNS), then a fixed
            // default icon.
            String preImg = "";
            if (dynamicInfo.getShare() != null && !TextUtils.isEmpty(dynamicInfo.getShare().getImage())) {
                preImg = dynamicInfo.getShare().getImage();
            } else if (!TextUtils.isEmpty(dynamicInfo.getPreimg())) {
                preImg = ImgClassSPUtils.getInstance().getCircleDNS(dynamicInfo.getPreimg());
            } else if (conImgs != null && conImgs.size() > 0 && !TextUtils.isEmpty(conImgs.get(0))) {
                preImg = ImgClassSPUtils.getInstance().getCircleDNS(conImgs.get(0));
            } else {
                preImg = "http://static.example/banner/ad/appicon.png";
            }

            int showType = dynamicInfo.getType();
            ShareBean share = dynamicInfo.getShare();
            // Without a share URL, only the reduced dialog is shown, with setShare(false), report,
            // collection and recommend entries, and no delete entry. shareNeedsRefresh is not set
            // in this case.
            if (share == null || TextUtils.isEmpty(share.getUrl())) {  // 本地生成的
                shareDialogBuilder =
                        new ShareDialogBean.Builder()
                                .setShare(false)
                                .setThreeLineFunc(isAdmin, isEssence, isTop)
                                .setReport(dynamicInfo.getId())
                                .setCollection(dynamicInfo.getId())
                                .setRecommendPost(dynamicInfo.getId(), dynamicInfo.getUser_id());
                // Everyone but the author can mark the post as not interesting, in both dialog
                // variants.
                if (!isLandlord) {
                    shareDialogBuilder.setNoInterest(dynamicInfo.getId());
                }
                ShareDialogHelper.show(shareDialogBuilder.build("帖子详情"), getSupportFragmentManager(), 0);
                EventTracker.onEvent("share_list", EventParams.of(""));
            } else {

                shareDialogBuilder =
                        new ShareDialogBean.Builder()
                                .setMessage(share.getContent())
                                .setTitle(share.getTitle())
                                .setTargetUrl(share.getUrl())
                                .setThreeLineFunc(isAdmin, isEssence, isTop)
                                .setImgUrl(preImg).setReport(dynamicInfo.getId());

                // In the full dialog the author also gets a delete entry.
                if (isLandlord) {
                    // 楼主可以删除
                    shareDialogBuilder.setShowDeletePost();
                }
                // Type 7 passes its single video URL with share type 1, and type 1 passes its
                // images with share type 2 plus a download-all entry. Other types get neither.
                if (showType == 7) {
                    //视频
                    if (dynamicInfo.getVideoBean() != null) {
                        List<String> files = new ArrayList<>();
                        files.add(dynamicInfo.getVideoBean().getVideo_url());
                        shareDialogBuilder.setTikShareType(1, files);
                    }
                } else if (showType == 1) {
                    shareDialogBuilder.setTikShareType(2, conImgs);
                    shareDialogBuilder.setDownAll(conImgs);     //下载所有图片
                }
                shareDialogBuilder.setCollection(dynamicInfo.getId()).setRecommendPost(dynamicInfo.getId(), dynamicInfo.getUser_id());
                if (!isLandlord) {
                    shareDialogBuilder.setNoInterest(dynamicInfo.getId());
                }

                ShareDialogHelper.show(shareDialogBuilder.build("帖子详情"), getSupportFragmentManager(), 0);

                // The return to this page triggers the share-data refresh in onResume.
                EventTracker.onEvent("share_list", EventParams.of(""));
                // 返回页面时刷新分享数据
                shareNeedsRefresh = true;
            }
        }

    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void optionPost(EventMessage<TextInfo> event) {
        // Handles post options sent as EventMessage code 36 and matches on the exact option text;
        // any other text does nothing. Essence and its cancel, cancel-top, delete and move each
        // pass through a confirm dialog, and topping through a title dialog.
        if (event.getCode() != 36) {
            return;
        }

        switch (event.getData().getText()) {
            case "加精":
                ConfirmDialogHelper.showConfirmDialog(getSupportFragmentManager(), "确定加精？", "确定", "取消", view ->
                {
                    onEssenceConfirm(view);
                });
                break;
            case "取消加精":
                ConfirmDialogHelper.showConfirmDialog(getSupportFragmentManager(), "确定取消加精？", "确定", "取消", view -> onCancelEssenceConfirm(view));
                break;
            case "置顶":
                showTopPostDialog();
                break;
            case "取消置顶":
                ConfirmDialogHelper.showConfirmDialog(getSupportFragmentManager(), "确定取消置顶？", "确定", "取消", view -> onCancelTopConfirm(view));
                break;
            case "举报":
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    // Posts are reported with type 3 and the post id, only when logged in.
                    CircleReportActivity.start(getActivity(), 3, postId);
                } else {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent()); // 登录
                }
                break;
            case "删除":
                confirmDeletePost();
                break;
            case "转移帖子":
                showMovePostDialog();
                break;
            case "立即封禁":
                if (getActivity() != null) {
                    // Ban opens its own screen with the post id and does nothing while
                    // getActivity() is null.
                    ForbiddenPostActivity.start(getActivity(), postId);
                }
                break;
            default:
                break;
        }
    }

    private void onEssenceConfirm(View view) {
        if (essenceVm != null) {
            // Mode 1 asks to add essence and mode 2 to cancel it. The success callback flips
            // post_type from its current local value and ignores the response.
            essenceVm.getData(postId, 1);
        }
    }

    private void onCancelEssenceConfirm(View view) {
        if (essenceVm != null) {
            essenceVm.getData(postId, 2);
        }
    }

    private void onCancelTopConfirm(View view) {
        if (topPostVm != null) {
            // The single-argument call cancels topping, while the title dialog passes mode 1 and a
            // title to set it.
            topPostVm.getData(postId);
        }
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNoInterest(EventMessage<Integer> event) {
        if (event == null) {
            return;
        }
        // Code 22 carries the id of a post marked not interesting, and ids of 0 or less are
        // ignored. When it is this post, the screen logs a delete, posts a sticky
        // DynamicDeleteEvent with the source fields and goes back.
        if (event.getCode() == 22) {
            Integer noInterestPosId = event.getData();
            if (noInterestPosId <= 0) {
                return;
            }
            if (noInterestPosId == postId) {
                logDeletePost();
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new DynamicDeleteEvent(comeFrom, comeFromPagePosition));
                onBackPressed();
            }
        }
    }


    /**
     * 转移帖子
     */
    private void showMovePostDialog() {
        // Confirm dialog built in code on a shared layout. The image background is hidden, the
        // body is two lines of different size and color, and both buttons are recolored. Only
        // confirm sends the move, and it closes the dialog first.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_cqy_title_ok_cancel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ConstraintLayout layout = (ConstraintLayout) holder.getView(R.id.layout_bg);
                        layout.setBackgroundResource(R.drawable.bg_white_r6);
                        TextView btnCancel = (TextView) holder.getView(R.id.btn_cancel);
                        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                        tvTitle.setText("转移帖子");
                        tvTitle.setTextColor(getActivity().getResources().getColor(R.color.font_color_2B262F));
                        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                        View viewBg = holder.getView(R.id.iv_bg);
                        viewBg.setVisibility(View.GONE);
                        SpannableStringBuilder content = SpanTextBuilder
                                .from("帖子将会被转移到“生活日常”圈子")
                                .setBold()
                                .setFontSize(15, true)
                                .setForegroundColor(getActivity().getResources().getColor(R.color.font_color_2B262F))
                                .append("\n")
                                .append("并同步取消该作者对应发帖获得的贡献值")
                                .setForegroundColor(getActivity().getResources().getColor(R.color.font_color_999999))
                                .setFontSize(13, true)
                                .create();
                        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                        tvContent.setText(content);

                        tvTitle.setText("转移帖子");
                        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);

                        btnCancel.setBackgroundResource(R.drawable.shape_left_bottom_round_ffd8dc);
                        btnCancel.setTextColor(Color.WHITE);

                        TextView btnConfirm = (TextView) holder.getView(R.id.btn_ok);
                        btnConfirm.setBackgroundResource(R.drawable.shape_right_bottom_round_theme);

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismissAllowingStateLoss();
                            }
                        });
                        btnConfirm.setText("转移");
                        btnConfirm.setTextColor(Color.WHITE);
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismissAllowingStateLoss();
                                if (moveToDailyVm != null) {
                                    moveToDailyVm.getData(postId);
                                }
                            }
                        });
                    }
                })
                .setMargin(41)
                .show(getSupportFragmentManager());
    }

    private void showTopPostDialog() {
        // Topping needs a title. A blank or whitespace-only entry shows a toast and keeps the
        // dialog open; otherwise the trimmed title is sent with mode 1 and the dialog closes.
        NiceDialog.init().setLayoutId(R.layout.dialog_top_post)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        AppCompatEditText editText = (AppCompatEditText) holder.getView(R.id.et_title_top);
                        TextView cancel = (TextView) holder.getView(R.id.btn_cancel);
                        TextView ok = (TextView) holder.getView(R.id.btn_ok);

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                                    if (topPostVm != null) {
                                        topPostVm.getData(postId, 1, editText.getText().toString().trim());
                                    }
                                    dialog.dismiss();
                                } else {
                                    showToast("请先输入置顶标题");
                                }
                            }
                        });
                    }
                })
                .setMargin(41)
                .show(getSupportFragmentManager());
    }

    // 图片下载
    private void downloadAllImages(DynamicInfo dynamicInfo) {
        // Only posts with at least one content image start a download. DownImgUtils saves them,
        // and its completion callback sends the download report.
        if (dynamicInfo != null && dynamicInfo.getCon_img() != null && dynamicInfo.getCon_img().size() > 0) {
            // 下载全部图片的打点
            GoodsTrackUtils.trackDownload();
            new DownImgUtils(() -> {
                reportDownloadAll();
            }).downloadAll(new WeakReference<>(getActivity()), dynamicInfo.getCon_img(), "帖子详情下载全部");
        }
    }

    private void reportDownloadAll() {
        // Reuses praisePostVm with mode 3 for the download report, so its response reaches the
        // same success handler as a praise.
        praisePostVm.setParams(postId, 3);
        praisePostVm.getData();
    }

    /**
     * 下载打点
     */
    private void reportMaterialStats() {

        // Two material events with the entry label, then one discover event that also carries the
        // circle name or an empty one.
        EventTracker.onEvent("Material_028",
                EventParams.of(statisticsFrom));
        EventTracker.onEvent("Material_029",
                EventParams.of(statisticsFrom));

        String circleName = "";
        if (circleInfo != null) {
            circleName = circleInfo.getCircle_name();
        }
        EventTracker.onEvent("Discover_010",
                EventParams.ofCircle(statisticsFrom, circleName, ""));

    }

    // 图片下载
    private void downloadImages(String path, String tar) {

        // Permission is requested only where needed; otherwise saving starts at once.
        if (DeviceUtil2.needRequestPermission()) {
            saveImagesWithPermission(path, tar);
        } else {
            saveImagesToGallery(path, tar);
        }
    }


    // 保存图片到手机 （判断权限）
    public void saveImagesWithPermission(String avatar, String bgImg) {
        // Saving starts only from the grant callback.
        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
            @Override
            public void onRequestPermissionSuccess() {
                saveImagesToGallery(avatar, bgImg);
            }
        });
    }

    // 保存头像和背景图片到本地相册
    public void saveImagesToGallery(String avatar, String bgImg) {
        // The first argument is the card URL and the second the avatar URL, as passed from
        // onDownTaotuClick. Both go through getZoneDns before download.
        avatar = ImgClassSPUtils.getInstance().getZoneDns(avatar);
        bgImg = ImgClassSPUtils.getInstance().getZoneDns(bgImg);

        String folderName = ImageSaveUtils.TAO_TU_DIR;
        // Files go to the card folder under the image directory, which is created with any missing
        // parents.
        String baseFolderPath = PathUtils.getImageDir(true) + folderName;
        File baseFolder = new File(baseFolderPath);
        if (!baseFolder.exists()) {
            baseFolder.mkdirs();
        }

        // Each file is named from its URL, or from the current time in milliseconds when no name
        // can be taken; downloadImageToDir adds the extension. Two URLs without names in the same
        // millisecond would get the same name.
        String avatarPath = LoadingDialogUtil.getFileName(avatar);
        String name = avatarPath;
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }

        // These final copies exist because the anonymous classes below can only capture
        // effectively final values.
        final String avatarBg = avatar;
        final String dirBase = baseFolderPath;

        final String avatarName = name;

        String bgImgPath = LoadingDialogUtil.getFileName(bgImg);
        String bgName = bgImgPath;
        if (TextUtils.isEmpty(bgName)) {
            bgName = String.valueOf(System.currentTimeMillis());
        }
        final String bgURL = bgImg;

        final String bgPath = bgName;

        // Three steps are zipped: two downloads and a drawing of the on-screen card. zip emits
        // only once all three have emitted, and the combiner returns the card drawing's path only
        // when all three paths are non-empty, otherwise an empty string. An error in any step ends
        // the chain in onError, which only logs it.
        Observable<String> step1 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String avatarFile = downloadImageToDir(avatarBg, dirBase, avatarName);
                if (TextUtils.isEmpty(avatarFile)) {
                    emitter.onError(new Exception("下载失败"));
                    return;
                }
                emitter.onNext(avatarFile);
                emitter.onComplete();
            }
        });

        Observable<String> step2 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String bgFile = downloadImageToDir(bgURL, dirBase, bgPath);
                if (TextUtils.isEmpty(bgFile)) {
                    emitter.onError(new Exception("下载失败"));
                    return;
                }
                emitter.onNext(bgFile);
                emitter.onComplete();
            }
        });

        Observable<String> step3 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String result = captureCardImage();
                if (!TextUtils.isEmpty(result)) {
                    emitter.onNext(result);
                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception("下载失败"));
                }
            }
        });

        // For example, a card path, an avatar path and a drawing path give the drawing path, while
        // any empty one gives an empty string.
        Function3<String, String, String, String> combineFunc = new Function3<String, String, String, String>() {
            @Override
            public String apply(String first, String second, String third) throws Exception {
                if (TextUtils.isEmpty(first) || TextUtils.isEmpty(second) || TextUtils.isEmpty(third)) {
                    return "";
                }
                return third;
            }
        };

        // Subscribed on the io scheduler because downloadImageToDir blocks on a Glide future. The
        // result comes back on the main thread for the toast.
        Observable.zip(step1, step2, step3, combineFunc)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(String path) {
                        onSavedToGallery(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("dev_b", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onSavedToGallery(String path) {
                        ToastUtil.showSuccess("下载成功");
                    }

                });

    }

    private String captureCardImage() {
        // Saves a timestamped JPEG of the clicked card into the card folder. Missing references
        // give an empty result.
        String fileName = System.currentTimeMillis() + ".jpg";
        String dirBase = PathUtils.getImageDir(true) + ImageSaveUtils.TAO_TU_DIR;
        // 截屏
        if (taoTuLayoutManager == null || taoTuRecyclerView == null) {
            return "";
        }
        // The child index is the item position minus the first visible position. For example, item
        // 5 with item 3 first visible is child 2. A negative index, meaning the card has scrolled
        // above the visible range, gives an empty result.
        int firstPosition = taoTuLayoutManager.findFirstVisibleItemPosition();
        if (taoTuItemPosition - firstPosition >= 0) {
            View view = taoTuRecyclerView.getChildAt(taoTuItemPosition - firstPosition);
            if (taoTuRecyclerView.getChildViewHolder(view) != null) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) taoTuRecyclerView.getChildViewHolder(view);
                View mShareView = baseViewHolder.getView(R.id.include_tao_tu);
                // Draws the card's CardView into a bitmap and saves it under dirBase with the
                // timestamped name.
                return ImageSaveUtils.saveBitmap(dirBase, fileName, ImageSaveUtils.createBitmap((CardView) mShareView), true);
            }

        }
        return "";
    }

    // 下载图片
    public String downloadImageToDir(String urlStr, String dir, String file) {
        // Returns the saved file's absolute path, or an empty string when storage is not mounted,
        // an argument is empty, the fetch fails or any exception occurs.
        if (!ImageFileUtil.isSdcardMounted()) {
            return "";
        }

        if (TextUtils.isEmpty(urlStr) || TextUtils.isEmpty(dir) || TextUtils.isEmpty(file)) {
            return "";
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            // Integer.MIN_VALUE is Glide's original-size marker, so the file is fetched uncropped.
            // get() blocks until Glide has the file, so this must run off the main thread.
            File f = (File) com.bumptech.glide.Glide.with(getActivity())
                    .asFile()
                    .load(urlStr)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
            if (f != null && f.exists()) {
                File fileDir = new File(dir);
                if (!fileDir.exists()) {
                    // mkdir creates only the last level; saveImagesToGallery has already made the
                    // folder with mkdirs.
                    fileDir.mkdir();
                }

                // Keeps the cached file's extension, so the name 123 and a cached .jpg give
                // 123.jpg.
                String filePath = file + ImageFileUtil.getSuffix(f.getAbsolutePath());
                File f1 = new File(fileDir, filePath);
                // An existing file with that name is returned as it is, without copying.
                if (f1.exists()) {
                    return f1.getAbsolutePath();
                }

                in = new FileInputStream(f);
                out = new FileOutputStream(f1);
                // Copies in 1024-byte chunks until read returns 0 or -1.
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }

                // Asks the media scanner to index the new file. The finish callback is empty.
                new MediaScannerHelper(getActivity(), f1, new MediaScannerHelper.OnScanFinishListener() {
                    @Override
                    public void onScanFinish() {

                    }
                });

                return f1.getAbsolutePath();

            } else {
                return "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // Both streams are closed even after a failure, and an error while closing is only
            // printed.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 下载视频文件
    private void downloadVideoFile(DynamicInfo dynamicInfo, int type) {

        // Without a video URL the dialog is closed and nothing is downloaded.
        if (dynamicInfo == null || dynamicInfo.getVideoBean() == null || TextUtils.isEmpty(dynamicInfo.getVideoBean().getVideo_url())) {
            if (downloadDialog != null) {
                downloadDialog.dismissAllowingStateLoss();
            }
            return;
        }

        // The URL goes through getCircleDNS, and the file is saved into the video directory.
        String videoUrl = ImgClassSPUtils.getInstance().getCircleDNS(dynamicInfo.getVideoBean().getVideo_url());
        DownloadHelper.getInstance().download(videoUrl, PathUtils.getVideoDir(), new DownloadCallback(getActivity()) {
            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                int progress = 0;
                // Progress is a percent held between 0 and 99. Negative byte counts count as 0 and
                // a non-positive total as 1, and the product is taken in long so large files do
                // not overflow int. For example, 512 of 1024 gives 50, and 1024 of 1024 gives 100,
                // shown as 99; completion only shows as the success toast.
                soFarBytes = soFarBytes <= 0 ? 0 : soFarBytes;
                totalBytes = totalBytes <= 0 ? 1 : totalBytes;
                progress = (int) ((long) soFarBytes * 100 / totalBytes);
                if (progress > 0) {
                    progress = progress > 99 ? 99 : progress;
                } else {
                    progress = 0;
                }

                // While the dialog is visible, each update rebinds its dismiss and cancel handlers
                // to this task so closing it pauses the download. Once the dialog is gone, the
                // next update pauses the task itself.
                if (downloadDialog != null && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
                    downloadDialog.setDismissListener((dialog) -> {
                        FileDownloader.getImpl().pause(task.getId());
                    });
                    TextView tvProgress = (TextView) downloadDialog.getDialog().findViewById(R.id.tv_progress);
                    CustomProgressBar progressBar = (CustomProgressBar) downloadDialog.getDialog().findViewById(R.id.progress_bar);
                    downloadDialog.getDialog().findViewById(R.id.tv_cancel_btn).setOnClickListener(view -> onCancelClick(task, view));
                    tvProgress.setText(String.format(Locale.CHINA, "下载中...%d%%", progress));
                    progressBar.setProgress(progress);
                } else {
                    // Task ids of 0 or less are not paused.
                    if (task.getId() > 0) {
                        FileDownloader.getImpl().pause(task.getId());
                    }
                }
            }

            private void onCancelClick(BaseDownloadTask task, View view) {
                // Cancel pauses the task and closes the dialog; the pause then reaches paused(),
                // which dismisses only if the dialog is still showing.
                if (task.getId() > 0) {
                    FileDownloader.getImpl().pause(task.getId());
                }
                downloadDialog.dismissAllowingStateLoss();
            }

            @Override
            protected void onSuccess(BaseDownloadTask task) {
                ToastUtils.show("下载成功");
                if (downloadDialog != null && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
                    downloadDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                if (downloadDialog != null && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
                    downloadDialog.dismissAllowingStateLoss();
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable ex) {
                ToastUtils.show("下载错误，请稍候重试");
                if (downloadDialog != null && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
                    downloadDialog.dismissAllowingStateLoss();
                }


            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });

    }


    // 切换最新/最热排序
    private void onOrderClick2(View view) {
        // The newest tab's id picks 1 and any other view picks 2. The refresh shows one loading
        // dialog.
        int type = view.getId() == R.id.tv_new ? 1 : 2;
        orderType = type;
        mViewModel.setParams(postId, orderType, seeFloorHostOnly);
        mViewModel.setNeedProgress(true);
        mViewModel.refreshData();
    }

    //加载圈子数据
    private void loadCircleInfo(int circleId) {
        // A new AllCircleVM replaces any earlier one on each call.
        allCircleVm = new AllCircleVM();
        // When circles are cached, the lookup happens immediately. Otherwise the list is fetched,
        // and circleInfo is set only when it arrives, after this method and its caller have
        // already gone on with the value it had before.
        circleList = CircleCache.getAll();
        //缓存中有数据优先从本地数据中查询
        if (circleList.size() == 0) {
            allCircleVm.attachView(new BasePresenterCallback() {
                @Override
                public void _onSuccess(Object result) {
                    List<CircleInfoBean> circleInfoBeans = (List<CircleInfoBean>) result;
                    // The fetched circles replace the contents of the list CircleCache.getAll
                    // returned, then the lookup runs. Errors leave circleInfo unchanged.
                    circleList.clear();
                    circleList.addAll(circleInfoBeans);
                    circleInfo = findCircleById(circleId);
                }

                @Override
                public void _onError(int code, String error) {

                }

                @Override
                public void _onStart() {
                }
            });
            allCircleVm.getData();
        } else {
            circleInfo = findCircleById(circleId);
        }
    }


    /**
     * Linear scan that returns the first circle with the id, or null when there is no match or no
     * list.
     */
    private CircleInfoBean findCircleById(int circleId) {
        if (circleList != null && circleList.size() > 0) {
            for (CircleInfoBean circleInfoBean : circleList) {
                if (circleInfoBean.getId() == circleId) {
                    return circleInfoBean;
                }
            }
        }
        return null;
    }

    @Override
    protected void initViewModel() {
        // Order matters in one place: initPostDetailVm must run before refreshPostData, which
        // sends the detail request through postDetailVm. sharePostVm is used only from onResume,
        // which checks it for null.
        initDeleteCommentVm();
        initDeletePostVm();
        initPraisePostVm();
        initNotInterestVm();
        initAttentionVm();
        initCommentListVm();
        initCommentSubmitVm();
        initCommentPraiseVm();
        initPostDetailVm();
        initAddWeightVm();
        initDownloadStatsVm();
        initTopPostVm();
        initEssenceVm();
        initMoveToDailyVm();
        refreshPostData();
        initSharePostVm();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCommentEvent(DeleteCommentEvent event) {
        // Removes a comment deleted elsewhere. An id of 0 is ignored, and the scan keeps the last
        // matching index.
        if (event == null || event.getCommentId() == 0) {
            return;
        }
        int position = -1;
        for (CommentDataBean data : commentAdapter.getData()) {
            if (data != null) {
                if (event.getCommentId() == data.getId()) {
                    position = commentAdapter.getData().indexOf(data);
                }
            }
        }
        if (position != -1) {
            commentAdapter.removeAt(position);
        }
    }

    private void refreshPostData() {
        // Both branches request the detail. With a post object, its fields are copied first, so
        // the object's id replaces any postId from the intent.
        if (dynamicInfo == null) {
            requestPostDetail();
        } else {
            postId = dynamicInfo.getId();
            authorId = dynamicInfo.getUser_id();
            circleId = dynamicInfo.getCircle_id();
            authorNickname = dynamicInfo.getNickname();
            authorAvatar = dynamicInfo.getPicurl();
            requestPostDetail();
        }

    }

    private void initMoveToDailyVm() {
        moveToDailyVm = new MoveToDailyCircleVm();
        moveToDailyVm.attachView(new BasePresenterCallback<MoveToDailyBean>() {
            @Override
            public void _onStart() {
                // Dismissing the progress dialog cancels the request; that also happens on the
                // dismiss in the success and error paths, after the result has already arrived.
                LoadingDialogUtil.showProgress(getActivity(), "移动中...", true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        moveToDailyVm.cancelRequest();
                    }
                });
            }

            @Override
            public void _onSuccess(MoveToDailyBean result) {
                LoadingDialogUtil.dismissProgress();
                ToastUtils.show("转移成功");
                // The local post takes the new circle id and name from the response. It is
                // broadcast as code 2 with option 1 before the screen closes.
                dynamicInfo.setCircle_id(result.getId());
                dynamicInfo.setCircle_name(result.getCircle_name());
                EventBusHelper.postSticky(new EventMessage(2, new PostOptionBean(1, dynamicInfo)));
                finish();
            }

            @Override
            public void _onError(int code, String error) {
                LoadingDialogUtil.dismissProgress();
                ToastUtils.show("转移失败");
            }
        });
    }

    private void initEssenceVm() {

        essenceVm = new PraisePostOrCancelVm();
        essenceVm.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {
            }

            @Override
            public void _onSuccess(Object result) {
                if (dynamicInfo == null) {
                    return;
                }
                String toastMsg;
                // Flips essence from its local value rather than from the response: 1 becomes 0,
                // and anything else becomes 1.
                if (dynamicInfo.getPost_type() == 1) {
                    dynamicInfo.setPost_type(0);
                    toastMsg = "成功取消加精";
                } else {
                    dynamicInfo.setPost_type(1);
                    toastMsg = "成功加精";
                }

                showToast(toastMsg);
            }

            @Override
            public void _onError(int code, String error) {
                showToast(error);
            }
        });
    }

    private void initTopPostVm() {
        topPostVm = new TopPostOrCancelVm();
        topPostVm.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object result) {
                if (dynamicInfo == null) {
                    return;
                }
                // Flips topping from its local value: 1 becomes 2 and anything else becomes 1. The
                // sticky event carries the new state and the post.
                if (dynamicInfo.getIs_topping() == 1) {
                    dynamicInfo.setIs_topping(2); // 未置顶
                    ToastUtils.show("已取消置顶");
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new TopPostOrCancelEvent(false, dynamicInfo));
                } else {
                    dynamicInfo.setIs_topping(1); // 进行置顶
                    ToastUtils.show("成功置顶");
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new TopPostOrCancelEvent(true, dynamicInfo));
                }
            }

            @Override
            public void _onError(int code, String error) {
                ToastUtils.show(error);
            }
        });
    }

    private void initSharePostVm() {
        sharePostVm = new SharePostVm();
        // All callbacks are empty, so the response does not change this screen.
        sharePostVm.attachView(new BasePresenterCallback<SharePostBean>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(SharePostBean result) {
            }

            @Override
            public void _onError(int code, String error) {
            }
        });
    }

    private void initDeleteCommentVm() {
        deleteCommentVm = new DeleteCommentVm();
        deleteCommentVm.attachView(new BasePresenterCallback<Object>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object result) {
                ToastUtil.showSuccess("评论删除成功");
                int position = -1;
                // Finds the removed row by the id the view model sent. The scan keeps the last
                // match, and a missing id removes nothing.
                for (CommentDataBean data : commentAdapter.getData()) {
                    if (data != null) {
                        if (data.getId() == deleteCommentVm.getCircle_con_com_id()) {
                            position = commentAdapter.getData().indexOf(data);
                        }
                    }
                }
                if (position != -1) {
                    commentAdapter.removeAt(position);

                }

                // When exactly one data item remains after the removal, the shared empty view is
                // set on the adapter.
                if (commentAdapter != null && commentAdapter.getData().size() == 1) {
                    if (emptyCommentView == null) {
                        // Inflated without a parent, so it has no layout params yet; they are
                        // created here with a 20 dp top margin and a 100 dp bottom margin.
                        emptyCommentView = LayoutInflater.from(getActivity()).inflate(R.layout.base_empty_view, null, false);
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) emptyCommentView.getLayoutParams();
                        // 无父布局加载时没有布局参数
                        if (params == null) {
                            params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                                    RecyclerView.LayoutParams.WRAP_CONTENT);
                        }
                        params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                        params.topMargin = (int) DensityUtil.dp2px(20);
                        params.bottomMargin = (int) DensityUtil.dp2px(100);
                        emptyCommentView.setLayoutParams(params);

                        ImageView ivError = (ImageView) emptyCommentView.findViewById(R.id.ivError);
                        TextView tvTips = (TextView) emptyCommentView.findViewById(R.id.tv_tips);

                        ivError.setImageResource(R.drawable.ic_comment_empty);
                        tvTips.setText("冲鸭！抢沙发！～\n拿三倍金币！");
                    }
                    commentAdapter.setEmptyView(emptyCommentView);
                }
            }

            @Override
            public void _onError(int code, String error) {
                ToastUtils.show(error);

            }
        });
    }

    private void initDownloadStatsVm() {
        circleDownImgStatisticsVm = new CircleDownImgStatisticsVm();
        // The statistics request starts with postId as it is at this point. Only the "keyPostId"
        // extra has been read by then, so the card download sets it again before sending.
        circleDownImgStatisticsVm.setParams(postId);
        // All callbacks are empty, so the statistics result has no effect on the screen.
        circleDownImgStatisticsVm.attachView(new ResultCallback<Object>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(Object result) {

            }

            @Override
            public void _onError(String error) {

            }
        });

    }

    private void requestPostDetail() {
        // Used for the first load, for new intents and by every retry button.
        postDetailVm.setParams(postId);
        postDetailVm.getData();
        // The refresh layout stays in its loading state until the comment-list callback calls
        // showContent or an error view replaces it.
        mViewBind.tvRefresh.showLoading();
    }

    private void requestAddWeight() {
        if (addWeightVm != null) {
            // Mode 1 with the post and circle ids. It is called once per detail success, so each
            // reload sends it again.
            addWeightVm.setParams(1, postId, circleId);
            addWeightVm.getData();
        }
    }

    private void initAddWeightVm() {
        addWeightVm = new PostAddWeightVm();
        addWeightVm.attachView(new ResultCallback<EmptyData>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(EmptyData result) {
            }

            @Override
            public void _onError(String error) {

            }
        });
    }

    private void initPostDetailVm() {
        postDetailVm = new PostDetailTopVm();
        postDetailVm.attachView(new ResultCallback<DynamicInfo>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(DynamicInfo dynamicInfo) {
                // Makes no changes if the response is empty or the comment view model is gone.
                if (dynamicInfo == null || mViewModel == null) {
                    return;
                }
                // The qualified name is needed because the parameter shadows the field.
                DynamicDetailActivity.this.dynamicInfo = dynamicInfo;
                postId = DynamicDetailActivity.this.dynamicInfo.getId();
                authorId = DynamicDetailActivity.this.dynamicInfo.getUser_id();
                circleId = DynamicDetailActivity.this.dynamicInfo.getCircle_id();
                authorNickname = DynamicDetailActivity.this.dynamicInfo.getNickname();
                authorAvatar = DynamicDetailActivity.this.dynamicInfo.getPicurl();
                int circleId = DynamicDetailActivity.this.dynamicInfo.getCircle_id();

                // circleInfo may still be null here when the circle list has to be fetched, and
                // the adapter then gets null.
                loadCircleInfo(circleId);
                commentAdapter.setCircleInfo(circleInfo);
                commentAdapter.setFloorHostId(dynamicInfo.getUser_id());
                // Loads the first comment page with the current order and filter. That callback
                // shows the content.
                mViewModel.setParams(postId, orderType, seeFloorHostOnly);
                mViewModel.refreshData();
                // nextInt(3) yields 0, 1 or 2, picking one of the first three hints. A post with
                // no comments gets hint 3.
                if (DynamicDetailActivity.this.dynamicInfo.getComment_num() > 0) {
                    Random random = new Random();
                    commentHintIndex = random.nextInt(3);
                } else {
                    commentHintIndex = 3;
                }

                mViewBind.vCommentLinearLay.setCommentHint(commentHints[commentHintIndex]);
                // Builds a new header on every successful load, which replaces the previous header
                // view.
                initHeaderView();
                requestAddWeight();
                showChatDetailDialog();
                // Binds the author, topics and follow buttons in the top area, then hands the post
                // to the bar for its counts.
                bindPostInfo(dynamicInfo);
                mViewBind.vCommentLinearLay.setDynamicInfo(dynamicInfo);
            }

            @Override
            public void _onError(String error) {
                // With no network the refresh layout shows the offline state; otherwise it shows
                // the server's error text. Both retry by requesting the detail again.
                if (!NetworkUtils.isConnected(getActivity())) {
                    mViewBind.tvRefresh.showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPostDetail();
                        }
                    });
                } else {
                    mViewBind.tvRefresh.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPostDetail();
                        }
                    }, error);
                }
            }
        });
    }

    private DynamicDetailBean buildHeaderBean() {
        DynamicDetailBean headerBean = null;
        if (dynamicInfo != null) {
            // Maps post type and card type to a header layout type: type 8 is 2, type 4 with card
            // 0 or 1 is 3, type 4 with card 2 is 4, type 5 is 5, type 7 is 6, type 1 with card 5
            // is 7, and anything else is 1 (for example type 4 with card 3). With no post it
            // returns null.
            if (dynamicInfo.getType() == 8) {
                headerBean = new DynamicDetailBean(2, null,
                        dynamicInfo);
            } else if (dynamicInfo.getType() == 4
                    && (dynamicInfo.getCard_type() == 1 || dynamicInfo.getCard_type() == 0)) {
                headerBean = new DynamicDetailBean(3, null,
                        dynamicInfo);
            } else if (dynamicInfo.getType() == 4
                    && (dynamicInfo.getCard_type() == 2)) {
                headerBean = new DynamicDetailBean(4, null,
                        dynamicInfo);
            } else if (dynamicInfo.getType() == 5) {
                headerBean = new DynamicDetailBean(5, null,
                        dynamicInfo);
            } else if (dynamicInfo.getType() == 7) {
                headerBean = new DynamicDetailBean(6, null,
                        dynamicInfo);
            } else if (dynamicInfo.getType() == 1 && dynamicInfo.getCard_type() == 5) {
                headerBean = new DynamicDetailBean(7, null,
                        dynamicInfo);
            } else {
                headerBean = new DynamicDetailBean(1, null,
                        dynamicInfo);
            }
        }
        return headerBean;
    }

    // 聊天详情页的弹窗
    private void showChatDetailDialog() {
        // Shown only when the entry label matches the chat-detail label, ignoring case, and the
        // post is loaded. It receives the post id and the author id.
        if ("聊天_详情页".equalsIgnoreCase(statisticsFrom)
                && dynamicInfo != null) {
            ChatDetailDialog dialog = new ChatDetailDialog(postId, dynamicInfo.getUser_id());
            dialog.show(getSupportFragmentManager());
        }
    }

    private void initCommentPraiseVm() {
        commentPraiseVm = new CommentPraiseVm();
        commentPraiseVm.attachView(new ResultCallback<ZanInfo>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(ZanInfo zanInfo) {
                // Uses the commentPosition saved at the click. A position outside the current
                // data, for example after a refresh shrank the list, does nothing.
                List<CommentDataBean> dataList = commentAdapter.getData();
                CommentDataBean commentDataBean = null;
                if (commentPosition >= 0 && commentPosition < dataList.size()) {
                    commentDataBean = dataList.get(commentPosition);
                }
                if (commentDataBean == null) {
                    return;
                }
                int oldPraiseCount = commentDataBean.getZan_num();
                // A tip of "zan_ok" in any letter case means the praise was added; any other tip
                // is taken as removed. Counts change by one and never drop below 0, so 0 stays 0
                // on removal.
                if (zanInfo.getTip().toLowerCase().equals("zan_ok")) {
                    ToastUtils.show("点赞成功");
                    commentDataBean.setZan_status(1);
                    commentDataBean.setZan_num(oldPraiseCount + 1);

                    // The adapter position is the data index plus the header count, for example 2
                    // + 1 = 3.
                    commentAdapter.notifyItemChanged(commentPosition + commentAdapter.getHeaderLayoutCount());
                    LogUploadUtil.addLogPoint(
                            LogDataUtil.getLogBean(2, 2002, "", commentDataBean.getId()));
                } else {
                    commentDataBean.setZan_status(0);
                    oldPraiseCount -= 1;
                    if (oldPraiseCount < 0) {
                        oldPraiseCount = 0;
                    }
                    commentDataBean.setZan_num(oldPraiseCount);

                    commentAdapter.notifyItemChanged(commentPosition + commentAdapter.getHeaderLayoutCount());
                }


            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);

            }
        });

    }

    private void initCommentListVm() {
        mViewModel = new PostCommentListVm();
        mViewModel.attachView(new ResultCallback<CommentListResult>() {
            @Override
            public void _onStart() {
                // needProgress is consumed here, so one refresh shows one loading dialog.
                // Dismissing it cancels the request.
                if (mViewModel.isNeedProgress()) {
                    mViewModel.setNeedProgress(false);
                    LoadingDialogUtil.showProgress(getActivity(), "评论加载中...", true).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (mViewModel != null) {
                                mViewModel.cancelRequest();
                            }
                        }
                    });
                }
            }

            @Override
            public void _onSuccess(CommentListResult result) {
                // Any result, even null, ends the loading state and shows the content.
                LoadingDialogUtil.dismissProgress();
                mViewBind.tvRefresh.showContent();
                if (result != null) {
                    commentList = result.getList();
                    if (mViewModel != null) {
                        // A refresh replaces the list and turns paging on. A load-more page is
                        // appended instead; an empty page ends paging with the end view hidden,
                        // and a non-empty one marks the load complete.
                        if (mViewModel.refresh()) {
                            canLoadMore = true;
                            commentAdapter.setNewInstance(commentList);
                            // Posted to the input view so the click runs after the current layout
                            // pass. The flag is cleared, so only the first page opens the input.
                            if (needOpenComment) {
                                mViewBind.vCommentLinearLay.findViewById(R.id.tv_comment_content).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mViewBind.vCommentLinearLay.findViewById(R.id.tv_comment_content).callOnClick();
                                    }
                                });
                                needOpenComment = false;
                            }
                            // The tab colors and switch icon are refreshed after each refresh;
                            // both methods return early before the header exists.
                            updateOrderTabColor();
                            updateSeeFloorIcon();
                        } else {
                            commentAdapter.addData(commentList);
                            if (commentList.size() == 0) {
                                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                            } else {
                                commentAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                }
                // 列表底部留白
                if (!commentAdapter.hasFooterLayout()) {
                    // A blank footer 200 dp tall is added once; later pages find it and skip this.
                    View footView = new View(DynamicDetailActivity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, (int) DensityUtil.dp2px(200));
                    footView.setLayoutParams(params);
                    commentAdapter.addFooterView(footView);
                }
            }

            @Override
            public void _onError(String error) {
                LoadingDialogUtil.dismissProgress();
                // Retrying after a comment error reloads the whole post, and that success callback
                // loads the first comment page again.
                if (!NetworkUtils.isConnected(getActivity())) {
                    mViewBind.tvRefresh.showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPostDetail();
                        }
                    });
                } else {
                    mViewBind.tvRefresh.showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestPostDetail();
                        }
                    }, error);
                }

            }
        });
    }

    /**
     * 构建多类型头部
     */
    private void initHeaderView() {
        // Inflated without a parent. It holds the post content list, the banner slot, the order
        // tabs and the floor-host switch, and the whole view is replaced on each call.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_header_dynamic_detail, null, false);
        RecyclerView headerRecyclerView = (RecyclerView) header.findViewById(R.id.recycle_view);
        adContainer = (FrameLayout) header.findViewById(R.id.adContainer);
        newOrderView = (TextView) header.findViewById(R.id.tv_new);
        hotOrderView = (TextView) header.findViewById(R.id.tv_hot);
        seeFloorHostView = (ImageView) header.findViewById(R.id.tv_see_floor_host);
        TextView tvSeeOnly = (TextView) header.findViewById(R.id.tvSeeOnly);
        // The banner is requested as soon as adContainer exists.
        loadBannerAd();
        // 只看楼主
        seeFloorHostView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The switch icon and its label both toggle the filter and reload. The icon image
                // itself updates only when the refresh succeeds.
                seeFloorHostOnly = !seeFloorHostOnly;
                reloadComments();
            }
        });
        tvSeeOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                seeFloorHostOnly = !seeFloorHostOnly;

                reloadComments();
            }
        });
        updateSeeFloorIcon();

        newOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab sets the order and reloads. The colors follow once the refresh
                // succeeds.
                orderType = 1;

                reloadComments();
            }
        });
        hotOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderType = 2;

                reloadComments();
            }
        });
        updateOrderTabColor();
        // The header occupies adapter position 0, ahead of all comment rows.
        commentAdapter.setHeaderView(header);

        // The inner list does not scroll on its own; it is laid out inside the outer list's
        // header.
        headerRecyclerView.setNestedScrollingEnabled(false);
        headerRecyclerView.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 头部view
        DynamicDetailHeaderAdapter dynamicDetailHeaderAdapter = new DynamicDetailHeaderAdapter(comeFrom, statisticsFrom, getSupportFragmentManager());
        // A single item, the header bean, whose type picks the layout. It is null when the post is
        // missing.
        dynamicDetailHeaderAdapter.addData(buildHeaderBean());
        headerRecyclerView.setAdapter(dynamicDetailHeaderAdapter);

        dynamicDetailHeaderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View target, int position) {
                switch (target.getId()) {
                    // Tapping the first image, the background or the mask opens the preview at
                    // index 0, and the second image opens it at index 1.
                    case R.id.iv_one: // 查看大图
                    case R.id.iv_bg:
                    case R.id.iv_mask: // mask
                        SlidePreviewActivity.start(getActivity(),
                                dynamicInfo, 2,
                                0, false, "帖子详情");
                        break;
                    case R.id.iv_two: // 查看大图
                        SlidePreviewActivity.start(getActivity(),
                                dynamicInfo, 2,
                                1, false, "帖子详情");
                        break;

                    case R.id.iv_share:
                        // The share button is made invisible and restored 40 ms later. Its parent
                        // layout is captured once storage permission is granted.
                        target.setVisibility(View.INVISIBLE);
                        target.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                target.setVisibility(View.VISIBLE);
                            }
                        }, 40);
                        PermissionHelper.INSTANCE.requestStoragePermission(getActivity(), new RequestPermissionSuccessListener(getActivity()) {
                            @Override
                            public void onRequestPermissionSuccess() {
                                captureView((ConstraintLayout) target.getParent())
                                        .subscribe(new Observer<String>() {
                                            @Override
                                            public void onSubscribe(io.reactivex.disposables.Disposable d) {

                                            }

                                            @Override
                                            public void onNext(String imgPath) {
                                                onSignatureCaptured(imgPath);
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }

                                            // Shares the saved capture as a local image, with the
                                            // report entry set to this post.
                                            public void onSignatureCaptured(String imgPath) {
                                                EventTracker.onEvent("share_signature",
                                                        EventParams.of(""));
                                                ShareDialogBean builder =
                                                        new ShareDialogBean.Builder()
                                                                .setMessage("")
                                                                .setTitle("分享")
                                                                .setLocal(true)
                                                                .setTargetUrl("")
                                                                .setImgUrl(imgPath)
                                                                .setReport(postId)
                                                                .build("帖子详情_分享帖子");

                                                ShareDialogHelper.show(builder
                                                        , getSupportFragmentManager(), -1);
                                            }
                                        });
                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        });

        // 淘图点击事件
        dynamicDetailHeaderAdapter.setOnTaoTuClickListener(new DynamicDetailHeaderAdapter.OnTaoTuClickListener() {
            @Override
            public void onDownTaotuClick(RecyclerView rvTaotu, TaoTuBean taotuBean, int itemPosition) {

                // Keeps the card list, its layout manager and the clicked position for
                // captureCardImage, which runs later inside the save chain.
                taoTuLayoutManager = (MyLinearLayoutManager) rvTaotu.getLayoutManager();
                taoTuItemPosition = itemPosition;
                taoTuRecyclerView = rvTaotu;

                // The card URL goes first, then the avatar URL.
                downloadImages(taotuBean.getQ_card(), taotuBean.getQ_avatar());
                // 打点
                circleDownImgStatisticsVm.setParams(postId);
                circleDownImgStatisticsVm.getData();

                reportMaterialStats();
            }

            @Override
            public void onCollection(TaoTuBean taotuBean, int itemPosition) {
                // Opens the collection-move dialog for the card's id with type 3.
                CollectionMoveHelper.getInstance()
                        .setId(String.valueOf(taotuBean.getId()))
                        .show(getActivity(), getSupportFragmentManager(), 3);

            }

            @Override
            public void onAvatarOrBgClick(TaoTuBean taotuBean, List<String> images, DynamicInfo dynamicInfo, int itemPosition) {
                // Opens the preview at index 0 with the post's circle name, care status and ids.
                CircleImgPreviewActivity.startWithCircle(getActivity(), images, 0, dynamicInfo.getCircle_name(), dynamicInfo.getCare_status(), dynamicInfo.getId(), postId, statisticsFrom);
            }
        });

        /** 多布局Adapter 事件响应*/
        dynamicDetailHeaderAdapter.setOnHeaderClickListener(new DynamicDetailHeaderAdapter.OnHeaderClickListener() {
            @Override
            public void onDownAllListener(DynamicInfo dynamicInfo, List<String> netWords) {
                // Header actions reset commentPosition to 0.
                commentPosition = 0;
                EventTracker.onEvent("material_download", EventParams.of("帖子详情"));


                // Dispatch by post type: type 7 downloads one video; type 4 with card 1 copies the
                // first name; type 4 with card 2 copies all names; type 5 downloads every video;
                // any other type downloads all images.
                if (dynamicInfo.getType() == 7) {
                    // 下载视频
                    EventTracker.onEvent("down_video", EventParams.ofPage("帖子详情_下载视频"));
                    checkVideoDownloadPermission(dynamicInfo);
                } else if (dynamicInfo.getType() == 4 && dynamicInfo.getCard_type() == 1) {
                    // 复制第一条
                    EventTracker.onEvent("copy_signature", EventParams.of(""));
                    List<String> words = dynamicInfo.getNet_words();
                    // Only a non-empty first name is copied and confirmed.
                    if (words != null && words.size() > 0 && !TextUtils.isEmpty(words.get(0))) {
                        LoadingDialogUtil.copyText(getActivity(), words.get(0));
                        showToast("复制成功");
                    }
                } else if (dynamicInfo.getType() == 4 && dynamicInfo.getCard_type() == 2) {
                    // 复制网络名称
                    EventTracker.onEvent("Material_003", EventParams.of("复制全部网名"));
                    copyNetWords(dynamicInfo);
                } else if (dynamicInfo.getType() == 5) {
                    // 会员或审核状态直接下载
                    boolean isVIP = (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().IsVIP());
                    boolean isReview = OnlineConfigSPUtils.getInstance().isReview();
                    // Same gate as checkVideoDownloadPermission. Logged-in VIP users or review
                    // mode download at once, and others must finish a reward video first.
                    if (!isVIP && !isReview) {
                        EventTracker.onEvent("down_video_see_video", EventParams.ofPage("帖子详情"));
                        // 判断看广告还是加入VIP
                        RewardAdHelper styleShiGuangHelper = new RewardAdHelper();
                        styleShiGuangHelper.showRewardVideo(getActivity(), false, "303", statisticsFrom, new RewardAdHelper.RewardAdCallback() {
                            @Override
                            public void onVideoLoadSuccess() {

                            }

                            @Override
                            public void onSuccess(int points) {
                                downloadVideos(dynamicInfo);
                            }

                            @Override
                            public void onError(String shortString) {

                            }
                        }, "观看视频即可下载", "立即观看", false, "加入VIP去广告");
                    } else {
                        // 下载视频
                        downloadVideos(dynamicInfo);
                    }
                } else {
                    // 下载图片
                    EventTracker.onEvent("down_all", EventParams.ofPage("帖子详情"));
                    // downloadAllImages starts nothing when the post has no images.
                    downloadAllImages(dynamicInfo);
                }

            }

            @Override
            public void onImgItemClick(List<String> urls, int position, String shareTitle, int shareType) {
                commentPosition = 0;
                // The preview gets the title and share type from the header adapter, plus the
                // circle and post ids.
                CircleImgPreviewActivity.startWithCircle(getActivity(), urls, position, shareTitle, shareType, circleId, postId, statisticsFrom);
            }

            @Override
            public void onCircleTopClick(DynamicInfo dynamicInfo) {
                commentPosition = 0;
                CircleHomepageActivity.start(getActivity(), circleId, statisticsFrom);
            }

            @Override
            public void onOrderClick(View view) {
                commentPosition = 0;
                onOrderClick2(view);
            }

            @Override
            public void onSeeFloorClick(boolean isSelected) {
                commentPosition = 0;
                // Unlike the header's own switch, this takes the new state from the adapter and
                // resets a finished load-more state when the filter is turned off.
                seeFloorHostOnly = isSelected;
                if (!isSelected) {
                    resetLoadMoreState();
                }
                mViewModel.setParams(postId, orderType, seeFloorHostOnly);
                mViewModel.setNeedProgress(true);
                mViewModel.refreshData();

            }

            @Override
            public void onNetSentenceImgDownClick(String url) {
                // Only tracks and shows a toast; no file is saved here.
                EventTracker.onEvent("download_signature", EventParams.of(""));
                ToastUtils.show("保存成功");
            }

            @Override
            public void onSentenceLongClick(String content) {
                // Empty text copies nothing.
                if (!TextUtils.isEmpty(content)) {
                    LoadingDialogUtil.copyText(getActivity(), content);
                    showToast("复制成功");
                }
            }
        });

        dynamicDetailHeaderAdapter.setOnNetNameClickListener(new DynamicDetailHeaderAdapter.OnNetNameClickListener() {
            @Override
            public void onNetNameItemClick(int position, List<String> netWords) {
                EventTracker.onEvent("Material_003", EventParams.of("复制单个网名"));
                // A position outside the list is ignored.
                if (netWords == null || netWords.size() <= position) {
                    return;
                }
                LoadingDialogUtil.copyText(getActivity(), netWords.get(position));
                ToastUtils.show("复制成功");
            }
        });
    }

    // 刷新评论数据
    private void reloadComments() {

        // Shows one loading dialog and reloads page one with the current order and filter.
        mViewModel.setNeedProgress(true);
        mViewModel.setParams(postId, orderType, seeFloorHostOnly);
        mViewModel.refreshData();
    }

    // 刷新 只看楼主 图标
    private void updateSeeFloorIcon() {
        if (seeFloorHostView == null) {
            return;
        }
        // Shows the on or off image according to the filter flag.
        if (seeFloorHostOnly) {
            seeFloorHostView.setImageResource(R.mipmap.dynamic_small_switch_on);
        } else {
            seeFloorHostView.setImageResource(R.mipmap.dynamic_small_switch_off);
        }

    }

    // 刷新“最新” “最热”的颜色
    private void updateOrderTabColor() {
        if (newOrderView == null || hotOrderView == null) {
            return;
        }

        // The selected tab gets dark text and the other gray. A click event is tracked on every
        // call, including calls made after a refresh. Values other than 1 and 2 leave the colors
        // as they are.
        if (orderType == 1) { // 最新
            ClickTracker.track("CLICK_CIRCLE_HOMEPAGE_NEW");
            newOrderView.setTextColor(Color.parseColor("#333333"));
            hotOrderView.setTextColor(Color.parseColor("#999999"));

        } else if (orderType == 2) {// 最热

            ClickTracker.track("CLICK_CIRCLE_HOMEPAGE_HOT");
            newOrderView.setTextColor(Color.parseColor("#999999"));
            hotOrderView.setTextColor(Color.parseColor("#333333"));
        }
    }

    private void initAttentionVm() {

        attentionVm = new UserAttentionVM();
        attentionVm.attachView(new ResultCallback<AttentionBean>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(AttentionBean result) {
                if (result != null) {
                    int points = result.getPoints();
                    long experience = result.getExperience();
                    // The toast lists only positive rewards. For example, 5 points and 0
                    // experience gives the follow text plus the points part only.
                    StringBuilder tips = new StringBuilder("关注成功");
                    if (points > 0) {
                        tips.append("，金币+").append(points);
                    }
                    if (experience > 0) {
                        tips.append("，经验+").append(experience);
                    }
                    ToastUtil.showInfo(tips.toString());


                    // Status 1 means followed and hides both follow buttons; any other status
                    // shows them.
                    if (result.getStatus() == 1) { //已关注
                        mViewBind.ivAttention.setVisibility(View.GONE);
                        mViewBind.ivTopAttention.setVisibility(View.GONE);

                    } else { //未关注
                        mViewBind.ivAttention.setVisibility(View.VISIBLE);
                        mViewBind.ivTopAttention.setVisibility(View.VISIBLE);
                    }
                    // The author id is attached before broadcasting as code 17, and the new status
                    // is then stored on the post.
                    result.setAttentionUserID(dynamicInfo.getUser_id()); // 绑定id
                    EventBusHelper.post(new EventMessage<>(17, result));
                    dynamicInfo.setCare_status(result.getStatus());


                }
            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);
            }
        });

    }

    private void initNotInterestVm() {
        notInterestVm = new DynamicNotInterestViewModel();
        notInterestVm.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(String result) {
                // The source list is told to drop the row only when the screen came from a known
                // list. The screen closes either way.
                if (comeFrom != -1) {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new DynamicDeleteEvent(comeFrom, comeFromPagePosition));
                }
                finish();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);
            }
        });
    }


    private void initPraisePostVm() {
        praisePostVm = new PraisePostVm();
        praisePostVm.attachView(new ResultCallback<ZanInfo>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(ZanInfo praiseSuccessBean) {

                // Count and event change only when the comment list has data, while the status
                // changes either way. Removal never goes below 0. Only a praise logs 2/2001.
                if (praiseSuccessBean.getTip().toLowerCase().equals("zan_ok")) {
                    dynamicInfo.setZan_status(1);
                    if (commentAdapter != null && commentAdapter.getData().size() > 0) {
                        if (dynamicInfo != null) {
                            dynamicInfo.setZan_status(1);
                            int zanNum = dynamicInfo.getZan_num() + 1;
                            dynamicInfo.setZan_num(zanNum);
                            // The source list row is updated only when its position is known.
                            if (comeFromPagePosition >= 0) {
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CirclePostPraiseEvent(true, zanNum, comeFromPagePosition));
                            }

                        }
                    }

                    LogUploadUtil.addLogPoint(
                            LogDataUtil.getLogBean(2, 2001, "", postId));
                } else {
                    dynamicInfo.setZan_status(0);
                    if (commentAdapter != null && commentAdapter.getData().size() > 0) {
                        if (dynamicInfo != null) {
                            dynamicInfo.setZan_status(0);
                            int zanNum = dynamicInfo.getZan_num() - 1;
                            zanNum = zanNum < 0 ? 0 : zanNum;
                            dynamicInfo.setZan_num(zanNum);
                            if (comeFromPagePosition >= 0) {
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CirclePostPraiseEvent(true, zanNum, comeFromPagePosition));
                            }
                        }
                    }
                }

                // The bar shows the new counts, and event code 34 carries the updated post.
                if (dynamicInfo != null) {
                    mViewBind.vCommentLinearLay.setDynamicInfo(dynamicInfo);

                    EventBusHelper.post(new EventMessage<>(34, dynamicInfo));
                }


            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    private void initDeletePostVm() {
        deletePostVm = new DeletePostVM();
        deletePostVm.attachView(new ResultCallback<String>() {
            @Override
            public void _onStart() {

            }

            @Override
            public void _onSuccess(String result) {
                ToastUtils.show("删除成功");
                // The source list is told to drop the row only when the screen came from a known
                // list. The screen closes either way.
                if (comeFrom != -1) {
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new DynamicDeleteEvent(comeFrom, comeFromPagePosition));
                }
                finish();
            }

            @Override
            public void _onError(String error) {
                ToastUtils.show(error);

            }
        });
    }

    private void initCommentSubmitVm() {
        commentSubmitVm = new CommentSubmitVm();
        commentSubmitVm.attachView(new ResultCallback<CommentResultBean>() {
            @Override
            public void _onStart() {
                // Cancelling the progress dialog cancels the submit and closes the input and
                // keyboard.
                ProgressDialog progressDialog = LoadingDialogUtil.showProgress(getActivity(), "评论中...",
                        true);
                hideCommentLayout();

                progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        commentSubmitVm.cancelSubmit();
                        hideCommentLayout();
                        if (mViewBind != null && commentInputDialog != null) {
                            commentInputDialog.dismiss();
                        }
                        if (commentEditLayout != null) {
                            commentEditLayout.hideKeyboard();
                        }
                    }
                });
            }

            @Override
            public void _onSuccess(CommentResultBean result) {
                LoadingDialogUtil.dismissProgress();

                hideCommentLayout();
                // A new row is built locally instead of reloading. The text and uploaded images
                // come from the view model.
                if (result != null && mViewBind != null && commentSubmitVm != null) {
                    int commentId = result.getComment_id();
                    String comment = commentSubmitVm.getmComment();
                    List<String> imgPaths = commentSubmitVm.getUploadImageList();
                    // 组装一条新评论数据，添加到界面中
                    long currentTime = System.currentTimeMillis() / 1000;
                    // The stored user id must be numeric, because parseInt throws otherwise. The
                    // creation time is in seconds, the current user is the author, and the post
                    // author is stored as the thread owner.
                    int userId = Integer.parseInt(UserInfoSPUtils.getInstance().getUserId());
                    String userImage = UserInfoSPUtils.getInstance().getQQAvatar();
                    String colonelName = UserInfoSPUtils.getInstance().getQQNickName();
                    CommentDataBean newCommentBean = new CommentDataBean(commentId, 0, comment, imgPaths, circleId,
                            postId, currentTime, userId, colonelName, userImage,
                            authorId, authorNickname, authorAvatar,
                            0, 0, 0, null, 1, postId);


                    // Posted sticky before the local insert, with the reply flag and the position.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(new CommentSuccessEvent(newCommentBean, commentSubmitVm.ismIsReplay(), commentSubmitVm.getmPosition()));
                    // A first-level comment is inserted at data index 0. A reply is appended to
                    // the children of the comment at getmPosition() less the header count, and
                    // only when that index is inside the data list.
                    if (!commentSubmitVm.ismIsReplay()) {
                        // A top-level comment goes first in the data, and the list scrolls to
                        // adapter position 1, its row.
                        commentAdapter.addData(0, newCommentBean);
                        commentLayoutManager.scrollToPositionWithOffset(1, 0);
                    } else { //二级评论
                        // For example, position 3 with one header gives data index 2. The row is
                        // rebound at the adapter position itself.
                        int replyIndex = commentSubmitVm.getmPosition() - commentAdapter.getHeaderLayoutCount();
                        if (commentAdapter != null && replyIndex >= 0 && commentAdapter.getData().size() > replyIndex) {
                            commentAdapter.getData().get(replyIndex).getChildren().add(newCommentBean);
                            commentAdapter.notifyItemChanged(commentSubmitVm.getmPosition());
                        }

                    }


                    int points = result.getPoints();
                    long experience = result.getExperience();
                    StringBuilder tips = new StringBuilder("评论成功");
                    // Points above 0 also report welfare task 3, and only positive rewards appear
                    // in the toast.
                    if (points > 0) {
                        tips.append("，金币+").append(points);
                        WelfareManager.getInstance().reportTask(3);
                    }
                    if (experience > 0) {
                        tips.append("，经验+").append(experience);
                    }
                    ToastUtil.showInfo(tips.toString());
                    reportCommentStats();
                }
                // Clears the draft in both the dialog and the bar, so the next open starts empty.
                if (commentEditLayout != null) { // 清空输入框
                    commentEditLayout.clearAll();
                }
                if (mViewBind != null && mViewBind.vCommentLinearLay != null) {
                    mViewBind.vCommentLinearLay.resetView();
                }
                if (commentInputDialog != null) {
                    commentInputDialog.dismiss();
                }

                // 更新评论数目
                dynamicInfo.setComment_num(dynamicInfo.getComment_num() + 1);

                // Refreshes the bar from the post, whose comment count was raised by one just
                // above.
                mViewBind.vCommentLinearLay.setDynamicInfo(dynamicInfo);
            }

            @Override
            public void _onError(String error) {
                // On failure the draft stays in the layout; only the dialog and keyboard close
                // before the error toast.
                LoadingDialogUtil.dismissProgress();
                hideCommentLayout();
                if (commentInputDialog != null) {
                    commentInputDialog.dismiss();
                }
                if (commentEditLayout != null) {
                    commentEditLayout.hideKeyboard();
                }


                showToast(error);

            }
        });
    }

    private void reportCommentStats() {
        // Sends the comment event with the entry label.
        String circleName = "";
        if (circleInfo != null) {
            circleName = circleInfo.getCircle_name();
        }

        EventTracker.onEvent("Discover_006",
                EventParams.ofComment(statisticsFrom, "第一级评论"));

    }

    private void logDeletePost() {
        // Log point 5/5002 against this post.
        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(5, 5002, "", postId));

    }

    // 删除自己的创作
    private void confirmDeletePost() {
        // Logged-in users confirm before the request is sent. Others get the login event.
        if (UserInfoSPUtils.getInstance().isLogin()) {
            ConfirmDialogHelper.showDeleteDialog(getActivity(), "是否删除您的创作？", "确定删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (deletePostVm != null) {
                        deletePostVm.setParams(postId);
                        deletePostVm.getData();
                    }
                }
            });
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent()); // 登录
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call the default back handling. It hides the keyboard, reports RESULT_OK and
        // finishes.
        hideCommentLayout();

        setResult(Activity.RESULT_OK);
        finish();


    }

    public void hideCommentLayout() {
        if (commentEditLayout != null) {
            commentEditLayout.hideKeyboard();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, including a cancelled picker.
        if (data == null) {
            return;
        }
        // The picked paths go to the open dialog and to the
        // bottom bar.
        if (requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // Picked paths arrive under media_result.
                ArrayList<String> selectedPaths = data.getStringArrayListExtra("media_result");
                if (commentEditLayout != null) {
                    commentEditLayout.addImages(selectedPaths);
                }

                mViewBind.vCommentLinearLay.setImgPaths(selectedPaths, false);

            }
        } else if (requestCode == 10000) {
            // 在二级评论页多跟了评论，这里在评论列表中进行添加操作
            if (resultCode == Activity.RESULT_OK) {
                // From the comment detail screen: new replies for the row at keyComePosition, a
                // data index. -1 or an empty list changes nothing.
                int comePosition = data.getIntExtra("keyComePosition", -1);
                List<CommentDataBean> childrenList = data.getParcelableArrayListExtra("keyBackCommentData");
                if (comePosition == -1 || childrenList == null || childrenList.size() <= 0) {
                    return;
                }
                List<CommentDataBean> commentList = commentAdapter.getData();

                // Replies added there go to the front of the row's children, and the child count
                // rises by their number, so 3 plus 2 new gives 5. The row is rebound at its data
                // index plus the header count.
                if (comePosition >= 0 && commentList.size() > comePosition) {
                    CommentDataBean comment = commentList.get(comePosition);
                    if (comment != null) {
                        List<CommentDataBean> children = comment.getChildren();
                        int commentCount = comment.getChildren_count();

                        if (children != null) {
                            comment.setChildren_count(commentCount + childrenList.size());
                            children.addAll(0, childrenList);
                            commentAdapter.notifyItemChanged(commentAdapter.getHeaderLayoutCount() + comePosition);
                        }
                    }
                }

            }
        } else {
            // Any other request code goes to the share SDK's result handler, which shows a toast
            // for success, failure or cancel.
            com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data, new com.tencent.tauth.IUiListener() {
                @Override
                public void onComplete(Object o) {
                    ToastUtils.show("分享成功");
                }

                @Override
                public void onError(com.tencent.tauth.UiError uiError) {
                    ToastUtils.show("分享失败");
                }

                @Override
                public void onCancel() {
                    ToastUtils.show("分享取消");
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshShareIfNeeded();
    }

    private void refreshShareIfNeeded() {
        // Runs once per full share dialog, because the flag is cleared before the request.
        if (shareNeedsRefresh) {
            shareNeedsRefresh = false;
            if (sharePostVm != null && dynamicInfo != null) {
                sharePostVm.setParams(dynamicInfo.getId());
                sharePostVm.getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view models this screen keeps and destroys the banner manager.
        if (mViewModel != null) {
            mViewModel.detachView();
        }
        if (postDetailVm != null) {
            postDetailVm.detachView();
        }
        if (allCircleVm != null) {
            allCircleVm.detachView();
        }
        if (addWeightVm != null) {
            addWeightVm.detachView();
        }
        if (circleDownImgStatisticsVm != null) {
            circleDownImgStatisticsVm.detachView();
        }
        if (homeBannerAdManager != null) {
            homeBannerAdManager.destory();
            homeBannerAdManager = null;
        }

        // Removes the sticky delete-comment event, looked up by its TAG.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(DeleteCommentEvent.TAG);
    }


    @Override
    public boolean isRegisteredEventBus() {
        return true;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostRecommendEvent(EventMessage<ExposureBean.ExposedBean> event) {
        if (event == null) {
            return;
        }
        // Code 12 copies the assist count from the exposure data and marks the post as assisted.
        if (event.getCode() == 12) {
            if (dynamicInfo == null || event.getData() == null) {
                return;
            }
            dynamicInfo.setAssist_num(event.getData().getExpose_data().getDone_num());
            dynamicInfo.setAssist_status(1);
            // 未点赞 帖子点赞
            if (event.getData().getLike_res() == 1) {
                // When like_res is 1, the post also counts as praised, but only if it was not
                // already, so the count rises at most once.
                if (dynamicInfo.getZan_status() != 1) {
                    dynamicInfo.setZan_status(1);
                    dynamicInfo.setZan_num(dynamicInfo.getZan_num() + 1);
                }
            }
            if (mViewBind.vCommentLinearLay != null) {
                mViewBind.vCommentLinearLay.setDynamicInfo(dynamicInfo);
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostCollectionEvent(EventMessage<CollectionNumChangeBean> event) {

        if (event == null) {
            return;
        }
        // Code 14 sets the favor status from whether the item was added.
        if (event.getCode() == 14) {
            if (event.getData().isAdd()) {
                dynamicInfo.setFavor_status(1);
            } else {
                dynamicInfo.setFavor_status(0);
            }

        }
    }

    private void bindPostInfo(final DynamicInfo dynamicInfo) {
        if (dynamicInfo != null) {
            // The locals are read once, so the click listeners below read the post again for
            // current values.
            int carStatus = dynamicInfo.getCare_status();
            int zanStatus = dynamicInfo.getZan_status();  //是否点赞
            int zanNum = dynamicInfo.getZan_num(); //点赞数据
            String circleName = dynamicInfo.getCircle_name(); //圈子名称
            String imageUrl = dynamicInfo.getPicurl(); // 用户图像
            String nickName = dynamicInfo.getNickname(); // 用户昵称
            long createTime = dynamicInfo.getCreate_time(); //创建时间
            int userId = dynamicInfo.getUser_id(); //用户id
            int postType = dynamicInfo.getPost_type();

            LevelBean levelBean = dynamicInfo.getLevel();
            int isvip = dynamicInfo.getIsvip();
            // The level icon is shown only when the post has a level.
            if (levelBean != null) {
                mViewBind.levelIcon.setVisibility(View.VISIBLE);
                String levelImgUrl = levelBean.getImg();
                ImageLoaderManager.getInstance().display(levelImgUrl, mViewBind.levelIcon);
            } else {
                mViewBind.levelIcon.setVisibility(View.GONE);
            }


            List<TopicInfo> topicList = dynamicInfo.getTags();
            // 没有话题隐藏
            if (topicList != null && topicList.size() > 0) {
                // Topics become a tag list that does not take focus. A tap opens the topic screen
                // and returns false.
                mViewBind.rlFlowTopic.setVisibility(View.VISIBLE);
                mViewBind.rlFlowTopic.setFocusable(false);    //不获得焦点
                mViewBind.rlFlowTopic.setFocusableInTouchMode(false);
                PostTopicDetailAdapter postDetailTopicAdapter = new PostTopicDetailAdapter(topicList);
                mViewBind.rlFlowTopic.setAdapter(postDetailTopicAdapter);

                mViewBind.rlFlowTopic.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        if (position < topicList.size()) {
                            TopicInfo topicInfo = topicList.get(position);
                            TopicDetailActivity.start(getActivity(), topicInfo.getTopicName(), "帖子详情");
                        }
                        return false;
                    }
                });
            } else {
                mViewBind.rlFlowTopic.setVisibility(View.GONE);
            }
            // Formats the creation time for the label.
            mViewBind.tvCircleTime.setText(CircleTimeFormat.format(createTime));
            Context context = AppContextHolder.getContext();
            //区分是否是会员
            if (isvip == 1) {
                // isvip 1 gives both avatars a gold ring and gold names. Anything else clears the
                // ring and uses the default color.
                mViewBind.ivInviteIcon.setVisibility(View.VISIBLE);
                mViewBind.imageUser.setBackgroundResource(R.drawable.circle_stroke_ffc432);
                mViewBind.imageUserTop.setBackgroundResource(R.drawable.circle_stroke_ffc432);
                mViewBind.circleNickname.setTextColor(context.getResources().getColor(R.color.font_color_ffc432));
                mViewBind.tvTopName.setTextColor(context.getResources().getColor(R.color.font_color_ffc432));
            } else {
                mViewBind.ivInviteIcon.setVisibility(View.GONE);
                mViewBind.imageUser.setBackground(null);
                mViewBind.imageUserTop.setBackground(null);
                mViewBind.circleNickname.setTextColor(context.getResources().getColor(R.color.font_color_2B262F));
                mViewBind.tvTopName.setTextColor(context.getResources().getColor(R.color.font_color_2B262F));
            }

            // The follow buttons are hidden on one's own post, when opened from source 2, or when
            // already followed; otherwise they are shown.
            if (UserInfoSPUtils.getInstance().getUserId().equalsIgnoreCase(String.valueOf(userId))) {
                mViewBind.ivAttention.setVisibility(View.GONE);
                mViewBind.ivTopAttention.setVisibility(View.GONE);
            } else {

                if (comeFrom == 2) {
                    mViewBind.ivAttention.setVisibility(View.GONE);
                    mViewBind.ivTopAttention.setVisibility(View.GONE);
                } else {
                    // A missing follow view returns here, skipping the avatar, name and click
                    // bindings below.
                    if (mViewBind.ivAttention == null) {
                        return;
                    }
                    if (carStatus == 1) {
                        mViewBind.ivAttention.setVisibility(View.GONE);
                        mViewBind.ivTopAttention.setVisibility(View.GONE);
                    } else {
                        mViewBind.ivAttention.setVisibility(View.VISIBLE);
                        mViewBind.ivTopAttention.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Without an avatar URL both avatars show the placeholder. Otherwise the URL goes
            // through the avatar DNS helper into a circular image.
            if (TextUtils.isEmpty(imageUrl)) {
                ImageLoaderManager.getInstance().displayRes(R.mipmap.img_not_loggin, R.mipmap.img_not_loggin, mViewBind.imageUser);
                ImageLoaderManager.getInstance().displayRes(R.mipmap.img_not_loggin, R.mipmap.img_not_loggin, mViewBind.imageUserTop);
            } else {
                ImageLoaderManager.getInstance().displayCircle(ImgClassSPUtils.getInstance().getQQAvatarDNS(imageUrl), R.mipmap.img_not_loggin, mViewBind.imageUser);
                ImageLoaderManager.getInstance().displayCircle(ImgClassSPUtils.getInstance().getQQAvatarDNS(imageUrl), R.mipmap.img_not_loggin, mViewBind.imageUserTop);
            }
            // An empty nickname is shown as the visitor name.
            if (TextUtils.isEmpty(nickName)) {
                nickName = context.getString(R.string.circle_tourist_name);
            }
            mViewBind.circleNickname.setText(nickName);
            mViewBind.tvTopName.setText(nickName); // 标题上的昵称

            // Each avatar opens the author's home page.
            mViewBind.imageUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dynamicInfo != null) {
                        int postUserId = dynamicInfo.getUser_id();
                        UserHomepageActivity.start(DynamicDetailActivity.this, postUserId);
                    }
                }
            });

            //是否添加关注
            mViewBind.ivAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both follow buttons send a request only when the user is logged in and not
                    // yet following. The request carries the author and this post, and its
                    // callback updates care_status.
                    int isAttention = dynamicInfo.getCare_status();
                    int userIdInfo = dynamicInfo.getUser_id();
                    commentPosition = 0;

                    if (UserInfoSPUtils.getInstance().isLogin()) {
                        if (isAttention != 1) {
                            ClickTracker.track("CLICK_DYNAMIC_DETAIL_FOLLOW");
                            attentionVm.setParams(userIdInfo, postId);
                            attentionVm.getData();
                        }
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent()); // 登录
                    }
                }
            });
            mViewBind.imageUserTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dynamicInfo != null) {
                        int postUserId = dynamicInfo.getUser_id();
                        UserHomepageActivity.start(DynamicDetailActivity.this, postUserId);
                    }
                }
            });
            //是否添加关注
            mViewBind.ivTopAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int isAttention = dynamicInfo.getCare_status();
                    int userIdInfo = dynamicInfo.getUser_id();
                    commentPosition = 0;
                    if (UserInfoSPUtils.getInstance().isLogin()) {
                        if (isAttention != 1) {
                            ClickTracker.track("CLICK_DYNAMIC_DETAIL_FOLLOW");
                            attentionVm.setParams(userIdInfo, postId);
                            attentionVm.getData();
                        }

                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new OpenQQLoginEvent()); // 登录
                    }
                }
            });


        }

    }

}
