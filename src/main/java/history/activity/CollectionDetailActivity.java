/*
 * Shows one collection album passed in through the intent: a collapsing header with cover, title,
 * author, description, content count and follow state, above a paged list of the posts collected
 * in it. The header code reads box, so box must be set from the intent before the header is bound,
 * and the list callbacks need the adapter that initAdapter creates. Each presenter reports through
 * an attached callback that edits the adapter rows or the box and then rebinds the header. Taps on
 * row children store their row index in clickedPosition, which most of those callbacks later act
 * on. EventBus messages with codes 13 and 14 keep the album and its content count in step with
 * changes made here or on other screens, and onDestroy detaches every presenter.
 */
package history.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import authcode.login.AuthLoginActivity;

import cn.valmevik.bubble.stats.StatUtils;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ActCollectionDetailBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.google.android.material.appbar.AppBarLayout;
import com.common.ToastUtil;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.ImgClassSPUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import talvilia.lib.base.BasePresenterCallback;
import talvilia.lib.base.ResultCallback;
import talvilia.lib.base.activity.BaseActivity;
import com.pelletia.library.nicedialog.ViewHolder;
import com.pelletia.library.nicedialog.NiceDialog;
import com.pelletia.library.nicedialog.BaseNiceDialog;
import com.pelletia.library.nicedialog.ViewConvertListener;
import talvilia.lib.utils.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import lordador.cqyv3.ConfirmDialogHelper;
import lordador.logcollection.LogDataUtil;
import lordador.logcollection.LogUploadUtil;
import lordador.analytics.EventParams;
import lordador.analytics.EventTracker;
import lordador.ui.activity.WebViewActivity;
import lordador.ui.dialog.ShareDialog2;
import lordador.ui.widget.ShapeDividerDecoration;
import lordador.utils.AppUtil;
import lordador.utils.ClickUtils;
import lordador.utils.NetworkUtils;

import find.adapter.CircleDynamicAdapter;
import find.adapter.NineGridImgAdapter;
import find.bean.AttentionBean;
import find.bean.DynamicInfo;
import find.bean.ShareBean;
import find.bean.ZanInfo;
import find.ui.activity.CircleHomepageActivity;
import find.ui.activity.CircleImgPreviewActivity;
import find.ui.activity.DynamicDetailActivity;
import find.ui.activity.MyCqyHomePageActivity;
import find.ui.activity.SlidePreviewActivity;
import find.ui.activity.UserHomepageActivity;
import find.viewmodel.PraisePostVm;
import find.viewmodel.UserAttentionVM;
import find.widget.AppBarStateChangeListener;
import find.widget.CustomLoadMoreView;

import history.bean.CareAlbumResult;
import com.pelletia.library.api.CollectionBoxBean;
import history.bean.CollectionListBean;
import history.bean.CollectionNumChangeBean;
import history.dialog.MoreMenuDialog;
import history.viewmodel.CareAlbumPresenter;
import history.viewmodel.CollectionBoxDeletePresenter;
import history.viewmodel.CollectionListViewModel;
import history.viewmodel.CollectionNumPresenter;
import history.viewmodel.FavorCancelPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Works on ActCollectionDetailBinding through mViewBind and on the post list through a
 * CollectionListViewModel held in mViewModel. Clicks on the header views come to this class's own
 * onClick.
 */
public class CollectionDetailActivity extends BaseActivity<ActCollectionDetailBinding, CollectionListViewModel> implements View.OnClickListener
{
    /**
     * The album on screen. It comes from the intent, is replaced by an edited copy on event 13,
     * and is changed in place by the follow, delete and count callbacks.
     */
    private CollectionBoxBean box;
    /**
     * Its data list is what every stored row index (clickedPosition, zanPosition) points into.
     * Removing or refreshing rows shifts what those indices mean.
     */
    private CircleDynamicAdapter dynamicAdapter;

    /**
     * Index into the adapter data of the last row whose child view was tapped. The favor-cancel,
     * collection-count and attention callbacks read it when their responses arrive.
     */
    private int clickedPosition;
    /**
     * Copy of clickedPosition taken when a like request is sent. onZanResult reads this copy
     * instead of clickedPosition.
     */
    private int zanPosition;
    /**
     * Sends like and unlike requests; it is created in initPraise.
     */
    private PraisePostVm praisePresenter;
    /**
     * Handles both cancelling a single invalid or unwanted entry by favor id and clearing all
     * invalid entries of the album; isClearInvalid tells its callback which of the two ran.
     */
    private CollectionNumPresenter collectionNumPresenter;
    /**
     * Deletes the whole album; on success the activity finishes.
     */
    private CollectionBoxDeletePresenter deleteBoxPresenter;
    /**
     * Follows or unfollows this album; the result adjusts box's care count and is_collect.
     */
    private CareAlbumPresenter careAlbumPresenter;
    /**
     * Follows the author of a tapped post; on success every row by that user is marked as
     * followed.
     */
    private UserAttentionVM attentionViewModel;
    /**
     * Removes a valid post from the album by post id, as opposed to the favor-id path used for
     * invalid entries.
     */
    private FavorCancelPresenter favorCancelPresenter;

    /**
     * The album goes in as a Serializable extra under "KEY_DATA", the key initData reads back, so
     * the bean must survive serialization.
     */
    public static void start(Context context, CollectionBoxBean boxBean)
    {
        Intent starter = new Intent(context, CollectionDetailActivity.class);
        starter.putExtra("KEY_DATA", boxBean);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId()
    {
        // Layout whose generated binding is ActCollectionDetailBinding.
        return R.layout.act_collection_detail;
    }

    @Override
    public boolean isRegisteredEventBus()
    {
        // The two @Subscribe handlers at the end of the class need this activity registered with
        // the event bus to receive EventMessage posts.
        return true;
    }

    @Override
    protected void initData()
    {
        // Without an intent or without the extra, box stays null. The header and list code
        // dereference box directly, so the screen expects to be opened through start().
        Intent intent = getIntent();
        if (intent != null)
        {
            box = (CollectionBoxBean) intent.getSerializableExtra("KEY_DATA");
        }

        // Created here instead of in initViewModel, alongside reading box, so it exists before any
        // row can be tapped.
        favorCancelPresenter = new FavorCancelPresenter();
        favorCancelPresenter.attachView(new BasePresenterCallback<Object>()
        {
            @Override
            public void _onSuccess(Object data)
            {
                // On success the tapped row is dropped locally, so the list is not reloaded.
                ToastUtils.show("收藏取消了 ( ´•︵•` )");
                // remove can throw if clickedPosition no longer exists in the data, for example
                // after a refresh replaced the list; the exception is printed and the list is left
                // as it is.
                try
                {
                    dynamicAdapter.remove(clickedPosition);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // Failures are not reported, and the row stays in the list.
            @Override
            public void _onError(int status, String error)
            {

            }

            @Override
            public void _onStart()
            {

            }
        });
    }

    @Override
    protected void initView()
    {
        // bindHeader runs first so box has been read before initAdapter checks its is_collect
        // value.
        bindHeader();
        initAdapter();
    }

    private void bindHeader()
    {
        loadCover();
        initAppBar();
        // The toolbar is padded by the status bar height, so its content starts below the status
        // bar area.
        int statusBarHeight = AppUtil.getStatusBarHeight(this);
        mViewBind.layoutToolbar.setPadding(0, statusBarHeight, 0, 0);
        mViewBind.tvTitle.setText(box.getTitle());

        // When the album has no author, the author views keep whatever visibility the layout gives
        // them, and no click listener is set on vUser.
        com.pelletia.library.api.Author author = box.getAuthor();
        if (author != null)
        {
            mViewBind.tvNickname.setText(author.getNickname());
            ImageLoader.getInstance().load(author.getAvatar(), mViewBind.ivAvatar);
            mViewBind.vUser.setOnClickListener(this);

            // The author id is turned into a string and compared with the stored user id string.
            // Only the owner gets the edit icon and a click listener on tvDesc, which opens the
            // edit screen in onClick.
            if (!String.valueOf(author.getId()).equals(UserInfoSPUtils.getInstance().getUserId()))
            {
                // INVISIBLE keeps the icon's space, so the description layout does not shift for
                // non-owners.
                mViewBind.ivEditDesc.setVisibility(View.INVISIBLE);
            }
            else
            {
                mViewBind.ivEditDesc.setVisibility(View.VISIBLE);
                mViewBind.tvDesc.setOnClickListener(this);
            }

            mViewBind.tvNickname.setVisibility(View.VISIBLE);
            mViewBind.ivAvatar.setVisibility(View.VISIBLE);
            mViewBind.layoutAuthor.setVisibility(View.VISIBLE);
        }

        // This runs after the owner check and hides ivEditDesc when there is no description;
        // with a description it is shown only to the owner.
        if (TextUtils.isEmpty(box.getDesc()))
        {
            mViewBind.layoutDesc.setVisibility(View.GONE);
            mViewBind.tvDesc.setVisibility(View.GONE);
            mViewBind.ivEditDesc.setVisibility(View.GONE);
        }
        else
        {
            mViewBind.layoutDesc.setVisibility(View.VISIBLE);
            mViewBind.tvDesc.setVisibility(View.VISIBLE);
            if (author != null && String.valueOf(author.getId()).equals(UserInfoSPUtils.getInstance().getUserId()))
            {
                mViewBind.ivEditDesc.setVisibility(View.VISIBLE);
            }
        }

        // The text is set even when empty; in that case the view has already been set to GONE
        // above.
        mViewBind.tvDesc.setText(box.getDesc());
        // Locale.CHINA fixes the digit formatting; a box with num 12 shows "12 内容". updateNum
        // later rewrites this same label.
        mViewBind.tvContentNum.setText(String.format(Locale.CHINA, "%d 内容", box.getNum()));

        bindCollectState();

        mViewBind.ivMore.setOnClickListener(this);
        mViewBind.ivBack.setOnClickListener(this);
        mViewBind.tvAlbumStatus.setOnClickListener(this);

        // Only secret value 1 shows ivSecret; every other value hides it.
        if (box.getSecret() == 1)
        {
            mViewBind.ivSecret.setVisibility(View.VISIBLE);
        }
        else
        {
            mViewBind.ivSecret.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the follower count and the follow button from box. Called from bindHeader and again
     * after each follow or unfollow result, so it must read box fresh each time.
     */
    private void bindCollectState()
    {
        int care_num = box.getCare_num();
        // A care_num of 8 shows as "8关注".
        mViewBind.tvCareNum.setText(String.format(Locale.CHINA, "%d关注", care_num));

        int is_collect = box.getIs_collect();
        // Value 1 means followed, 2 not followed and 3 the user's own album. Any other value
        // leaves the button text and icon unchanged, while ivMore keeps whatever visibility it
        // had.
        if (is_collect == 1) // 已关注
        {
            mViewBind.tvAlbumStatus.setText("已关注");
            AppUtil.setTextDrawable(R.drawable.ic_collection_album, 1, mViewBind.tvAlbumStatus);
            mViewBind.ivMore.setVisibility(View.INVISIBLE);
        }
        else if (is_collect == 2) // 未关注
        {
            mViewBind.tvAlbumStatus.setText("关注");
            AppUtil.setTextDrawable(R.drawable.ic_no_collection_album, 1, mViewBind.tvAlbumStatus);
            mViewBind.ivMore.setVisibility(View.INVISIBLE);
        }
        else if (is_collect == 3) // 个人专辑
        {
            mViewBind.tvAlbumStatus.setText("编辑");
            AppUtil.setTextDrawable(R.drawable.ic_self_album, 1, mViewBind.tvAlbumStatus);
            // The more menu, with delete album, edit and clear invalid entries, is offered only on
            // the user's own album.
            mViewBind.ivMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The toolbar copies the album title and count, but they are shown only when the app bar is
     * fully collapsed. Expanded and in-between states both hide them, so they never overlap the
     * large header title.
     */
    private void initAppBar()
    {
        mViewBind.tvToolbarTitle.setText(box.getTitle());
        mViewBind.tvToolbarNum.setText(String.format(Locale.CHINA, "%d 内容", box.getNum()));

        mViewBind.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener()
        {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarLayoutState state, int verticalOffset)
            {
                if (state == AppBarLayoutState.COLLAPSED)
                {
                    mViewBind.tvToolbarTitle.setVisibility(View.VISIBLE);
                    mViewBind.tvToolbarNum.setVisibility(View.VISIBLE);
                }
                else if (state == AppBarLayoutState.EXPANDED)
                {
                    mViewBind.tvToolbarTitle.setVisibility(View.GONE);
                    mViewBind.tvToolbarNum.setVisibility(View.GONE);
                }
                else
                {
                    mViewBind.tvToolbarTitle.setVisibility(View.GONE);
                    mViewBind.tvToolbarNum.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Used for the first load, for the retry buttons of the error views, and after invalid entries
     * have been cleared. The box id is set again on each call, so a box replaced by event 13 is
     * picked up.
     */
    private void refreshList()
    {
        // The loading view is shown before the null check, so it stays up if there is no view
        // model; onListResult switches it back to content.
        mViewBind.stateLayout.showLoading();
        if (mViewModel != null)
        {
            mViewModel.setBoxId(box.getId());
            mViewModel.refreshData();
        }
    }

    /**
     * Called only by the adapter's load-more module; the view model keeps the paging position.
     */
    private void loadMore()
    {
        if (mViewModel != null)
        {
            mViewModel.loadMoreData();
        }
    }

    /**
     * The same cover URL is loaded twice: once with rounded corners and a default placeholder into
     * ivCover, and once as a raw bitmap for the header background.
     */
    private void loadCover()
    {
        ImageLoader.getInstance().loadRounded(box.getCover(), R.drawable.ic_collection_default_cover, mViewBind.ivCover, 5, RoundedCornersTransformation.CornerType.ALL);

        // The cover bitmap is also used as the header background
        Glide.with(this).asBitmap().load(box.getCover()).into(new CustomTarget()
        {
            // Nothing is undone when the request is cleared, so the last header background stays
            // set.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder)
            {
            }

            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable com.bumptech.glide.request.transition.Transition transition)
            {
                // The target is untyped, so the resource is cast to Bitmap, which matches the
                // asBitmap() request.
                showCoverBackground((Bitmap) resource, transition);
            }

            public void showCoverBackground(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition)
            {
                // Wraps the bitmap and sets it as the background of the whole header layout,
                // behind the rounded cover.
                Drawable drawable = new BitmapDrawable(resource);
                mViewBind.layoutHeaderBg.setBackground(drawable);
            }
        });
    }

    private void initAdapter()
    {
        // The page label "收藏详情页" is the same label this class passes to the detail screens it
        // opens.
        dynamicAdapter = new CircleDynamicAdapter(false, "收藏详情页");
        mViewBind.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mViewBind.recyclerView.setAdapter(dynamicAdapter);

        // Self-album mode is decided once from is_collect 3 when the adapter is built. A later
        // change of is_collect does not switch it.
        if (box.getIs_collect() == 3)
        {
            dynamicAdapter.setSelfAlbum(true);
        }

        // Rows are separated by a wide divider drawn from a shape drawable.
        ShapeDividerDecoration dividerDecoration = new ShapeDividerDecoration(getActivity(), DividerItemDecoration.VERTICAL, R.drawable.shape_wide_divider_f6f6f6);
        mViewBind.recyclerView.addItemDecoration(dividerDecoration);

        initItemClick();
        initChildClick();
        // Tapping an image in a post's grid opens the post detail at that image's index, as long
        // as the post info is present.
        dynamicAdapter.setOnItemImageClick(new NineGridImgAdapter.OnItemImageClick()
        {
            @Override
            public void onItemImageClick(int position, List<String> images, DynamicInfo info)
            {
                if (info != null)
                {
                    DynamicDetailActivity.startWithPostIdAndPosition(getActivity(), info.getId(), position, "收藏详情页");
                }
            }

            // Long presses on images do nothing here.
            @Override
            public void onItemImageLongClick(int position, List<String> images, DynamicInfo info)
            {
            }
        });

        initLoadMore();
    }

    /**
     * Automatic loading triggers loadMore when the list end is reached. Loading also stays enabled
     * when the first page does not fill the screen, so short albums can still page.
     */
    private void initLoadMore()
    {
        dynamicAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        dynamicAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                loadMore();
            }
        });
        dynamicAdapter.getLoadMoreModule().setAutoLoadMore(true);//自动加载更多,如不想要，就设置false
        dynamicAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);//当列表不满一屏时，是否开启上拉加载功能。
    }

    private void initItemClick()
    {
        dynamicAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Row taps go through openItem, which chooses the target screen by post type.
                openItem(position);
            }
        });
    }

    /**
     * Chooses where a row tap leads from the post type. Rows with favor_c_status 2, whose type
     * onListResult has already rewritten to -2, return at once and cannot be opened.
     */
    private void openItem(int position)
    {
        DynamicInfo info = dynamicAdapter.getData().get(position);
        if (info.getFavor_c_status() == 2) return;
        int type = dynamicAdapter.getData().get(position).getType();
        // Type 2 opens that user's own page only when the logged-in user wrote the post. For
        // anyone else the tap does nothing.
        if (type == 2)
        {
            if (UserInfoSPUtils.getInstance().isLogin() && UserInfoSPUtils.getInstance().getUserId().equals(String.valueOf(dynamicAdapter.getData().get(position).getUser_id())))
            {
                MyCqyHomePageActivity.open(getActivity(), dynamicAdapter.getData().get(position).getId());
            }
        }
        else if (type == 3)  //图集帖
        {
            DynamicDetailActivity.startWithInfo(getActivity(), dynamicAdapter.getData().get(position), 1, position, "收藏详情页_套图");
        }
        else if (type == 7 || type == 5)
        {
            if (!ClickUtils.isFastClick(1000))
            {
                SlidePreviewActivity.start(getActivity(), dynamicAdapter.getData().get(position), 2, 0, info.getComment_num() == 0, "收藏详情页");
            }
        }
        else
        {
            // Every other type, including unknown ones, opens the normal post detail.
            DynamicDetailActivity.startWithInfo(getActivity(), dynamicAdapter.getData().get(position), 1, position, "收藏详情页");
        }
    }

    private void initChildClick()
    {
        dynamicAdapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // info is captured here and used by the dialog listeners below, so a confirm acts
                // on the post tapped, even though the callbacks later act on clickedPosition.
                DynamicInfo info = (DynamicInfo) adapter.getData().get(position);
                // The async callbacks for favor cancel, follow and collection count act on
                // clickedPosition; the like callback uses the row recorded when its request was
                // sent. The others update whichever row was tapped last, not necessarily the one
                // that sent the request.
                clickedPosition = position;
                switch (view.getId())
                {
                    // Needs a confirm first. An invalid entry (favor_c_status 2) is cancelled by
                    // favor id through collectionNumPresenter; a valid post is cancelled by post
                    // id through favorCancelPresenter.
                    case R.id.tv_delete:
                        ConfirmDialogHelper.showTip(getActivity(), "是否取消帖子收藏？", "确定取消", new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                if (info != null)
                                {
                                    if (info.getFavor_c_status() == 2)
                                    {
                                        // 清除无效收藏
                                        if (collectionNumPresenter != null)
                                        {
                                            collectionNumPresenter.setCancelParams(box.getId(), info.getFavor_id());
                                            collectionNumPresenter.getData();
                                        }
                                    }
                                    else
                                    {
                                        if (favorCancelPresenter != null)
                                        {
                                            favorCancelPresenter.setParams(box.getId(), info.getId());
                                            favorCancelPresenter.getData();
                                        }
                                    }
                                }
                            }
                        });
                        break;

                    // Both the link text and the link image open the post's link in the web view
                    // with type 3; posts without a link ignore the tap.
                    case R.id.tv_desc_link:
                    case R.id.iv_link_img:
                        DynamicInfo info1 = dynamicAdapter.getData().get(position);
                        if (info1 != null && info1.getLink() != null)
                        {
                            WebViewActivity.startWithType(getActivity(), info1.getLink()
                                    .getLink_title(), info1.getLink().getLink_url(), 3);
                        }
                        break;

                    // Every like-related view in a row sends the same toggle through handleZan.
                    case R.id.iv_zan_state:
                    case R.id.tv_follow_number:
                    case R.id.layout_zan:
                    case R.id.tv_zan:
                        handleZan(info);
                        break;
                    case R.id.user_avatar:
                        UserHomepageActivity.start(getActivity(), dynamicAdapter.getData()
                                .get(position).getUser_id());
                        break;
                    // This case opens the home page of the post's circle and records a stat event.
                    // It returns without doing anything when the activity or the post is missing.
                    case 2131821018:
                        if (getActivity() == null || info == null) return;
                        int circleId = info.getCircle_id();
                        CircleHomepageActivity.start(getActivity(), circleId, "小课堂");
                        StatUtils.onEvent("CLICK_ENTER_CIRCLE_HOMEPAGE_FROM_DYNAMIC");
                        break;
                    // Sharing uses the first content image, passed through getCircleDNS, as the
                    // preview. Posts with no images fall back to a fixed icon image.
                    case R.id.tv_share:
                        if (info == null) return;
                        if (getActivity() == null) break;

                        String imageUrl;
                        List<String> conImg = info.getCon_img();
                        if (conImg != null && conImg.size() > 0)
                        {
                            imageUrl = conImg.get(0);
                            imageUrl = ImgClassSPUtils.getInstance().getCircleDNS(imageUrl);
                        }
                        else
                        {
                            imageUrl = "http://cdn.example/banner/ad/icon.png";
                        }

                        ShareBean share = info.getShare();
                        // A share without a URL cannot be built, so the user gets an error toast
                        // and no dialog opens.
                        if (share == null || TextUtils.isEmpty(share.getUrl()))
                        {
                            ToastUtils.show("分享数据出错");
                            break;
                        }

                        String title = share.getTitle();
                        String content = share.getContent();
                        ShareDialog2.Builder builder = new ShareDialog2.Builder();
                        builder.setTitle(title)
                                .setContent(content)
                                .setUrl(share.getUrl())
                                .setImageUrl(imageUrl)
                                .setSource("帖子列表_分享帖子")
                                .setShareTime(System.currentTimeMillis())
                                .build()
                                .show(getSupportFragmentManager(), getActivity(), false);

                        EventTracker.track("dynamic_detail_share", EventParams.ofPage("专辑详情页"));
                        break;
                    // The row's own more button opens a bottom dialog. Choosing remove shows a
                    // second confirm and closes the first dialog right away; confirming cancels
                    // the entry by favor id through collectionNumPresenter.
                    case R.id.iv_more:
                        NiceDialog.init().setLayoutId(R.layout.dialog_remove_collection)
                                .setConvertListener(new ViewConvertListener()
                                {
                                    @Override
                                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog)
                                    {
                                        holder.getView(R.id.tv_remove_collection).setOnClickListener(v -> confirmCancelFavor(info, dialog, v));
                                        holder.getView(R.id.tv_cancel).setOnClickListener(v -> dismissDialog(dialog, v));
                                    }

                                    private void confirmCancelFavor(DynamicInfo info, BaseNiceDialog dialog, View v)
                                    {
                                        ConfirmDialogHelper.showConfirm(getSupportFragmentManager(), "确定取消收藏？", "确定", "手滑而已", new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View v)
                                            {
                                                if (collectionNumPresenter != null)
                                                {
                                                    collectionNumPresenter.setCancelParams(box.getId(), info.getFavor_id());
                                                    collectionNumPresenter.refreshData();
                                                }
                                            }
                                        });
                                        dialog.dismissAllowingStateLoss();
                                    }

                                    private static void dismissDialog(BaseNiceDialog dialog, View v)
                                    {
                                        dialog.dismissAllowingStateLoss();
                                    }
                                })
                                .setWidth(-1)
                                .setHeight(-2)
                                .setMarginBottom(13)
                                .setMargin(15)
                                .setShowBottom(true)
                                .show(getSupportFragmentManager());
                        break;
                    // The album-type post previews only its single cover image, preimg, starting
                    // at index 0.
                    case R.id.iv_tao_tu:  //套图
                        if (getActivity() == null) break;
                        String preimg = dynamicAdapter.getData().get(position).getPreimg();
                        List<String> preImages = new ArrayList<>();
                        preImages.add(preimg);
                        CircleImgPreviewActivity.startWithTaoTu(getActivity(), preImages, 0, true,
                                "发现_推荐_套图",
                                dynamicAdapter.getData().get(position).getId());
                        break;
                    // A logged-in user sends a follow for the post's author. Otherwise a sticky
                    // login event is posted and no request goes out.
                    case R.id.iv_follow:
                        //关注
                        EventTracker.track("Material_043", EventParams.ofPage("发现_推荐"));
                        //判断是否登录
                        if (UserInfoSPUtils.getInstance().isLogin())
                        {
                            if (info != null)
                            {
                                attentionViewModel.setParams(info.getUser_id(), info.getId());
                                attentionViewModel.getData();
                            }
                        }
                        else
                        {
                            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                        }
                        break;
                    // The three content image views open the circle image preview at index 0, 1
                    // and 2 of the post's images. The event is tracked even when no activity is
                    // available.
                    case R.id.iv_content_image_1:
                        if (getActivity() != null)
                        {
                            CircleImgPreviewActivity.startWithCircle(getActivity(), dynamicAdapter.getData().get(position).getCon_img(), 0, dynamicAdapter.getData().get(position).getCircle_name(), dynamicAdapter.getData().get(position).getCare_status(), info.getCircle_id(), info.getId(), "发现_推荐");
                        }
                        EventTracker.track("Material_044", EventParams.ofPage("发现_推荐"));
                        break;
                    // Comment count and content text open the detail with mode 5, except on type 2
                    // posts, where they do nothing.
                    case R.id.tv_comment_number:
                    case R.id.tv_content:
                        if (dynamicAdapter.getData().get(position).getType() != 2)
                        {
                            DynamicInfo data = dynamicAdapter.getData().get(position);
                            DynamicDetailActivity.startWithInfo(getActivity(), data, 5, position, "个人主页");
                        }
                        break;
                    case R.id.iv_content_image_2:
                        if (getActivity() != null)
                        {
                            CircleImgPreviewActivity.startWithCircle(getActivity(), dynamicAdapter.getData().get(position).getCon_img(), 1, dynamicAdapter.getData().get(position).getCircle_name(), dynamicAdapter.getData().get(position).getCare_status(), info.getCircle_id(), info.getId(), "发现_推荐");
                        }

                        EventTracker.track("Material_044", EventParams.ofPage("发现_推荐"));

                        break;
                    case R.id.iv_content_image_3:

                        if (getActivity() != null)
                        {
                            CircleImgPreviewActivity.startWithCircle(getActivity(), dynamicAdapter.getData().get(position).getCon_img(), 2, dynamicAdapter.getData().get(position).getCircle_name(), dynamicAdapter.getData().get(position).getCare_status(), info.getCircle_id(), info.getId(), "发现_推荐");
                        }

                        EventTracker.track("Material_044", EventParams.ofPage("发现_推荐"));
                        break;
                }
            }
        });
    }

    /**
     * Toggles the like from the post's current state: zan_status 1 sends action 2 (unlike), any
     * other value sends action 1 (like). The row index is saved in zanPosition before the request
     * goes out so onZanResult updates that row.
     */
    private void handleZan(DynamicInfo info)
    {
        if (UserInfoSPUtils.getInstance().isLogin())
        {
            if (info != null)
            {
                if (info.getZan_status() == 1)
                {
                    // 取消点赞
                    praisePresenter.setParams(info.getId(), 2);
                }
                else
                {
                    // 点赞
                    praisePresenter.setParams(info.getId(), 1);
                }
                zanPosition = clickedPosition;
                praisePresenter.getData();

                // Type 2 posts record one extra event; every like tap records Discover_005 with
                // the circle name.
                if (info.getType() == 2)
                {
                    EventTracker.track("Material_045", EventParams.ofPage("发现_推荐"));
                }
                EventTracker.track("Discover_005", EventParams.ofPageAndCircle("发现_推荐", info.getCircle_name(), ""));
            }
        }
        else
        {
            // Without login, a sticky login event is posted, so a login screen created after this
            // post still receives it.
            EventBus.getDefault().postSticky(new OpenQQLoginEvent());
        }
    }

    /**
     * onZanResult reads the outcome from the response tip. "zan_ok", in any letter case, means the
     * post is now liked, and any other tip means it is not. Counts change only when the stored
     * state differs, so a repeated response does not count twice: a row with zan_num 5 and status
     * 0 becomes 6 and status 1 on "zan_ok", and a second "zan_ok" leaves it at 6.
     */
    private void initPraise()
    {
        // 点赞
        praisePresenter = new PraisePostVm();
        praisePresenter.attachView(new ResultCallback()
        {
            @Override
            public void _onSuccess(Object dataOrResult)
            {
                onZanResult((ZanInfo) dataOrResult);
            }

            public void onZanResult(ZanInfo zanInfo)
            {
                int clickedPosition = zanPosition;
                if (zanInfo != null)
                {
                    List data = dynamicAdapter.getData();
                    // If the row no longer exists, for example after a removal, the result is
                    // dropped without a redraw.
                    if (data.size() <= clickedPosition) return;
                    DynamicInfo info = (DynamicInfo) data.get(clickedPosition);
                    if (zanInfo.getTip().toLowerCase().equals("zan_ok"))
                    {
                        if (info.getZan_status() == 0)
                        {
                            info.setZan_num(info.getZan_num() + 1);
                            info.setZan_status(1);
                        }

                        if (dynamicAdapter.getData().get(clickedPosition).getCare_status() == 0)
                        {
                            StatUtils.onEventValue("UNJOIN_CLICK_ZAN", "circle_name", dynamicAdapter.getData().get(clickedPosition).getCircle_name());
                        }
                        else
                        {
                            StatUtils.onEventValue("HAS_JOIN_CLICK_ZAN", "circle_name", dynamicAdapter.getData().get(clickedPosition).getCircle_name());
                        }

                        StatUtils.onEventValue("CLICK_CIRCLE_HOMEPAGE_ZAN", "circle_name", dynamicAdapter.getData().get(clickedPosition).getCircle_name());
                        // Stat and log points are recorded only for a successful like, with
                        // different event names depending on whether the user has joined the
                        // circle.
                        LogUploadUtil.addLogPoint(LogDataUtil.getLogBean(2, 2001, "", dynamicAdapter.getData().get(clickedPosition).getId()));
                    }
                    else
                    {
                        if (info.getZan_status() == 1)
                        {
                            info.setZan_num(info.getZan_num() - 1);
                            info.setZan_status(0);
                        }
                    }
                }
                // Adapter positions include header views, so the header count is added to the data
                // index. A null result still redraws the row.
                dynamicAdapter.notifyItemChanged(clickedPosition + dynamicAdapter.getHeaderLayoutCount());
            }

            @Override
            public void _onError(String msg)
            {
                ToastUtil.showError(msg);
            }

            @Override
            public void _onStart()
            {

            }
        });
    }

    @Override
    protected void initViewModel()
    {
        // The list model is created before refreshList runs, since refreshList needs mViewModel.
        // The follow and attention presenters are created after the first load has started; they
        // are only used from click handlers.
        initListModel();
        initPraise();
        initCollectionNum();
        initDelete();
        refreshList();
        initCare();
        initAttention();
    }

    /**
     * On success, onAttentionResult builds a toast that adds coins and experience only when they
     * are positive. For example, points 5 and experience 0 give "关注成功，金币+5".
     */
    private void initAttention()
    {
        attentionViewModel = new UserAttentionVM();
        attentionViewModel.attachView(new ResultCallback()
        {
            @Override
            public void _onSuccess(Object dataOrResult)
            {
                onAttentionResult((AttentionBean) dataOrResult);
            }

            @Override
            public void _onError(String msg)
            {
                ToastUtils.show(msg);
            }

            @Override
            public void _onStart()
            {

            }

            public void onAttentionResult(AttentionBean data)
            {
                if (data != null)
                {
                    int points = data.getPoints();
                    long experience = data.getExperience();

                    StringBuilder message = new StringBuilder("关注成功");
                    if (points > 0)
                    {
                        message.append("，金币+").append(points);
                    }
                    if (experience > 0)
                    {
                        message.append("，经验+").append(experience);
                    }
                    ToastUtil.showSuccess(message.toString());

                }

                // Every row by the same user as the tapped row is marked as followed, because one
                // follow applies to all of that author's posts; hence the full redraw afterwards.
                for (int i = 0; i < dynamicAdapter.getData().size(); i++)
                {
                    if (dynamicAdapter.getData().get(clickedPosition).getUser_id() == dynamicAdapter.getData().get(i).getUser_id())
                    {
                        dynamicAdapter.getData().get(i).setCare_status(1);
                    }
                }
                dynamicAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * onCareResult treats result type 2 as a new follow and anything else as an unfollow. A care
     * count of 8 becomes 9 with is_collect 1 on follow, or 7 with is_collect 2 on unfollow.
     */
    private void initCare()
    {
        careAlbumPresenter = new CareAlbumPresenter();
        careAlbumPresenter.attachView(new BasePresenterCallback()
        {
            @Override
            public void _onSuccess(Object data)
            {
                onCareResult((CareAlbumResult) data);
            }

            public void onCareResult(CareAlbumResult careAlbumResult)
            {
                if (careAlbumResult != null)
                {
                    if (careAlbumResult.getType() == 2)
                    {
                        if (box != null)
                        {
                            box.setCare_num(1 + box.getCare_num());
                            box.setIs_collect(1);
                        }
                    }
                    else
                    {
                        if (box != null)
                        {
                            box.setCare_num(box.getCare_num() - 1);
                            box.setIs_collect(2);
                        }
                    }
                    // Event 14 goes out with null data, so this class's own count handler ignores
                    // it; event 27 carries the new follower count.
                    EventBusHelper.post(new EventMessage(14, null));
                    EventBusHelper.post(new EventMessage(27, box.getCare_num()));
                    // The header button and count are redrawn from the changed box.
                    bindCollectState();
                }
            }

            @Override
            public void _onError(int status, String error)
            {

            }

            @Override
            public void _onStart()
            {

            }
        });
    }

    /**
     * Deleting the album marks box with status 3 and posts it as event 13, the code the edit
     * handler below reads as deleted, then closes the screen.
     */
    private void initDelete()
    {
        deleteBoxPresenter = new CollectionBoxDeletePresenter();
        deleteBoxPresenter.attachView(new BasePresenterCallback<Object>()
        {
            @Override
            public void _onStart()
            {

            }

            @Override
            public void _onSuccess(Object data)
            {
                ToastUtils.show("删除专辑成功");
                // 更新本地 box
                box.setBoxStatus(3);
                EventBusHelper.post(new EventMessage(13, box));
                finish();
            }

            @Override
            public void _onError(int status, String error)
            {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Handles both flows of collectionNumPresenter: clearing all invalid entries reloads the whole
     * list, and cancelling one entry removes only the row at clickedPosition.
     */
    private void initCollectionNum()
    {
        collectionNumPresenter = new CollectionNumPresenter();
        collectionNumPresenter.attachView(new BasePresenterCallback()
        {
            @Override
            public void _onStart()
            {
            }

            @Override
            public void _onSuccess(Object data)
            {
                onNumChangeResult((CollectionNumChangeBean) data);
            }

            public void onNumChangeResult(CollectionNumChangeBean data)
            {
                boolean clearSuccess = collectionNumPresenter.isClearInvalid();
                // The count change is posted as a removal of clear_num items;
                // onPostCollectionEvent then lowers the header count, so a box of 10 with
                // clear_num 3 shows 7.
                EventBusHelper.post(new EventMessage(14,
                        new CollectionNumChangeBean(false, data.getClear_num())));
                if (clearSuccess)
                {
                    ToastUtils.show("清除无效收藏成功");
                    refreshList();
                }
                else
                {
                    ToastUtils.show("取消收藏了 ( ´•︵•` ) ");
                    dynamicAdapter.remove(clickedPosition);
                }
            }

            @Override
            public void _onError(int status, String error)
            {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Moves box's content count by clearedNum, up when addOrRemove is true and down otherwise, and
     * never below zero: removing 5 from 2 gives 0. Both the toolbar and the header labels are
     * rewritten.
     */
    private void updateNum(boolean addOrRemove, int clearedNum)
    {
        int num;
        // 更新收藏数量
        if (addOrRemove)
        {
            num = box.getNum() + clearedNum;
        }
        else
        {
            num = box.getNum() - clearedNum;
        }
        if (num < 0)
        {
            num = 0;
        }
        box.setNum(num);
        mViewBind.tvToolbarNum.setText(String.format(Locale.CHINA, "%d 内容", num));
        mViewBind.tvContentNum.setText(String.format(Locale.CHINA, "%d 内容", num));
    }

    /**
     * onListResult switches back to content before checking data, so a null result or null list
     * leaves the loading state cleared but the rows untouched.
     */
    private void initListModel()
    {
        mViewModel = new CollectionListViewModel();
        mViewModel.attachView(new BasePresenterCallback()
        {
            @Override
            public void _onSuccess(Object data)
            {
                onListResult((CollectionListBean) data);
            }

            public void onListResult(CollectionListBean data)
            {
                mViewBind.stateLayout.showContent();
                if (data != null)
                {
                    List<DynamicInfo> info = data.getList();
                    if (info != null)
                    {
                        for (DynamicInfo dynamicInfo : info)
                        {
                            // Entries with favor_c_status 2 are given type -2 before they reach
                            // the adapter, which separates them from any real post type.
                            if (dynamicInfo.getFavor_c_status() == 2)
                            {
                                dynamicInfo.setType(-2);
                            }
                        }
                        // A refresh replaces all rows. A load-more page is appended and then ends
                        // paging when it is empty or completes it otherwise; the refresh path does
                        // not change the load-more state.
                        if (mViewModel.refresh())
                        {
                            dynamicAdapter.setNewData(info);
                        }
                        else
                        {
                            dynamicAdapter.addData(info);

                            if (info.size() == 0)
                            {
                                dynamicAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }
                            else
                            {
                                dynamicAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                }
            }

            @Override
            public void _onError(int status, String error)
            {
                // Errors show either the generic error view or the no-network view, depending on
                // current connectivity. Both retry through refreshList, which reloads from the
                // first page.
                if (NetworkUtils.isAvailable(getActivity()))
                {
                    mViewBind.stateLayout.showError(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            refreshList();
                        }
                    });
                }
                else
                {
                    mViewBind.stateLayout.showNoNetwork(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            refreshList();
                        }
                    });
                }
            }

            @Override
            public void _onStart()
            {

            }
        });
    }

    /**
     * Handles the header views that bindHeader gave this listener; row clicks are handled by the
     * adapter listeners.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Only the album owner reaches this case, since bindHeader sets the listener only for
            // the owner.
            case R.id.tv_desc:
                CreateOrEditCollectionBoxActivity.start(getActivity(), box);
                break;

            case R.id.v_user:
                if (box.getAuthor() != null)
                {
                    UserHomepageActivity.start(this, box.getAuthor().getId());
                }
                break;

            case R.id.iv_back:
                onBackPressed();
                break;

            // A logged-out user is sent to the login screen. After login, is_collect picks the
            // action: 1 asks before unfollowing, 2 follows at once, and any other value opens the
            // edit screen.
            case R.id.tv_album_status:
                if (!UserInfoSPUtils.getInstance().isLogin())
                {
                    AuthLoginActivity.startLogin(getActivity());
                    return;
                }
                if (!UserInfoSPUtils.getInstance().isLogin())
                {
                    EventBus.getDefault().postSticky(new OpenQQLoginEvent());
                    return;
                }

                int state = box.getIs_collect();
                if (state == 1)
                {
                    // 取消关注
                    ConfirmDialogHelper.showConfirm(getSupportFragmentManager(), "确定要取消关注该专辑吗？", "确定", "手滑而已", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (careAlbumPresenter != null && box != null)
                            {
                                careAlbumPresenter.setCancelCareParams(box.getId());
                                careAlbumPresenter.getData();
                            }
                        }
                    });
                }
                else if (state == 2)
                {
                    // 关注
                    if (careAlbumPresenter != null && box != null)
                    {
                        careAlbumPresenter.setCareParams(box.getId());
                        careAlbumPresenter.getData();
                    }
                }
                else
                {
                    // 编辑
                    CreateOrEditCollectionBoxActivity.start(getActivity(), box);
                }
                break;

            // Builds the menu on each tap and anchors it under ivMore. That button is visible only
            // for the user's own album.
            case R.id.iv_more:
                MoreMenuDialog menuDialog = new MoreMenuDialog(getActivity());
                menuDialog.show(mViewBind.ivMore);
                menuDialog.setMenuClickListener(new MoreMenuDialog.MenuClickListener()
                {
                    @Override
                    public void onMenuClick(View v)
                    {
                        switch (v.getId())
                        {
                            case R.id.tv_delete_box:
                                String message;
                                // An empty album gets a plain confirm; otherwise the message adds
                                // that the posts inside will be deleted with it.
                                if (box.getNum() == 0)
                                {
                                    message = "确定要删除专辑吗？";
                                }
                                else
                                {
                                    message = "确定要删除专辑吗？\n里面的帖子将会一起删除哦！( ´•︵•` )";
                                }
                                ConfirmDialogHelper.showConfirm(getSupportFragmentManager(), message, "确定", "手滑而已", new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        if (deleteBoxPresenter != null && box != null)
                                        {
                                            deleteBoxPresenter.setBoxId(box.getId());
                                            deleteBoxPresenter.refreshData();
                                        }
                                    }
                                });
                                break;

                            case R.id.tv_edit:
                                if (box != null)
                                {
                                    CreateOrEditCollectionBoxActivity.start(getActivity(), box);
                                }
                                break;

                            // Sets clear params for the album, so the collection-count callback
                            // sees isClearInvalid and reloads the list.
                            case R.id.tv_delete_post:
                                if (collectionNumPresenter != null && box != null)
                                {
                                    collectionNumPresenter.setClearParams(box.getId());
                                    collectionNumPresenter.refreshData();
                                }
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Event 13 carries an album from create, edit or delete: status 3 closes this screen and
     * status 2 swaps in the edited album and rebinds the header. Other statuses are ignored, and
     * nothing checks that the posted album is the one shown here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCreateEditBox(EventMessage message)
    {
        if (message == null) return;
        if (message.getCode() == 13)
        {
            CollectionBoxBean updatedBox = (CollectionBoxBean) message.getData();
            int state = updatedBox.getBoxStatus();
            if (state == 3)
            {
                finish();
            }
            else if (state == 2)
            {
                box = updatedBox;
                // bindHeader also reloads the cover and adds another app bar listener on each
                // call.
                bindHeader();
            }
        }
    }

    /**
     * Every EventMessage reaches both subscriber methods, so each one filters by code. Code 14
     * with data adjusts the content count, raising it when isAdd is true and lowering it
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostCollectionEvent(EventMessage<CollectionNumChangeBean> message)
    {
        if (message == null) return;
        if (message.getCode() == 14)
        {
            // The follow result posts code 14 with null data; that message is ignored here.
            if (message.getData() == null) return;
            CollectionNumChangeBean data = message.getData();
            if (data.isAdd())
            {
                updateNum(true, data.getClear_num());
            }
            else
            {
                updateNum(false, data.getClear_num());
            }
        }
    }

    /**
     * The presenters and the list view model are detached here.
     */
    @Override
    protected void onDestroy()
    {
        // Each reference is null-checked because a presenter that was never created has nothing to
        // detach.
        super.onDestroy();
        if (praisePresenter != null)
        {
            praisePresenter.detachView();
        }
        if (attentionViewModel != null)
        {
            attentionViewModel.detachView();
        }
        if (careAlbumPresenter != null)
        {
            careAlbumPresenter.detachView();
        }
        if (favorCancelPresenter != null)
        {
            favorCancelPresenter.detachView();
        }
        if (mViewModel != null)
        {
            mViewModel.detachView();
        }
        if (collectionNumPresenter != null)
        {
            collectionNumPresenter.detachView();
        }
        if (deleteBoxPresenter != null)
        {
            deleteBoxPresenter.detachView();
        }
    }
}
