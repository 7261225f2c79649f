/*
 * A horizontal bottom bar for a post that combines a comment entry strip, a strip of up to three
 * picked images, and like, comment and share buttons. The host passes in the post through
 * setDynamicInfo, which redraws the like and comment counts and the like icon. The host receives
 * every user action through OnCommentLayoutClick, and after picking images or editing text it
 * pushes the results back with setImgPaths and setCommentText. The imgPaths list is shared by the
 * view, the image adapter and the callbacks, and the send button's state is recomputed from the
 * text and that list. Likes go straight to the server through CommApiDao, and the post object is
 * updated in place.
 */
package find.widget;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.CommentLikeLineBinding;
import com.velmetia.EventBusHelper;
import com.velmetia.EventMessage;
import com.common.AppContextHolder;
import com.common.ToastUtils;
import com.xiaomi.applibrary.data.UserInfoSPUtils;
import com.xiaomi.applibrary.model.event.OpenQQLoginEvent;

import com.pelletia.library.api.CommApiDao;
import talvilia.lib.layoutmanager.MyLinearLayoutManager;
import post.main.widget.commentLayout.CommentListImageAdapter;

import lordador.utils.AppUtil;

import find.bean.DynamicInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentLikeLineLayoutView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    /**
     * Loaded in the constructor and replaced by setCommentHint; only the setter puts it on the
     * text view.
     */
    private String commentHint = "";
    private CommentLikeLineBinding binding;
    /**
     * Selected image paths; this one instance is given to the adapter in initCommentImgRv and is
     * afterwards only cleared or appended to, never reassigned.
     */
    private List<String> imgPaths = new ArrayList<>();
    private CommentListImageAdapter commentListImageAdapter;

    private OnCommentLayoutClick onCommentLayoutClick;
    /**
     * Null until setDynamicInfo is called; likeOpt mutates it in place after a successful like
     * toggle.
     */
    private DynamicInfo dynamicInfo;

    public void setOnCommentLayoutClick(OnCommentLayoutClick onCommentLayoutClick) {
        this.onCommentLayoutClick = onCommentLayoutClick;
    }

    public CommentLikeLineLayoutView(Context context) {
        this(context, null);
    }

    public CommentLikeLineLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentLikeLineLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        commentHint = AppContextHolder.get().getString(R.string.circle_dynamic_comment_hint_1);
        // Inflated unattached so assignViews can wire listeners on the binding before the root is
        // added as this layout's only child.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_comment_like_linearlayout, this, false);
        assignViews();
        addView(binding.getRoot());
    }


    public void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
        initInfo();
    }

    private void initInfo() {
        if (dynamicInfo != null) {
            // A count of zero or less hides the label instead of showing 0.
            if (dynamicInfo.getZan_num() > 0) {
                binding.tvLikeNum.setText(AppUtil.getFormatNum(dynamicInfo.getZan_num()));
                binding.tvLikeNum.setVisibility(VISIBLE);
            } else {
                binding.tvLikeNum.setVisibility(GONE);
            }

            if (dynamicInfo.getComment_num() > 0) {
                binding.tvCommentNum.setText(AppUtil.getFormatNum(dynamicInfo.getComment_num()));
                binding.tvCommentNum.setVisibility(VISIBLE);
            } else {
                binding.tvCommentNum.setVisibility(GONE);
            }

            // Only status 1 counts as liked; any other value gets the unliked icon, and both icons
            // are picked by like_icon_type.
            if (dynamicInfo.getZan_status() == 1) {
                binding.btnLike.setImageResource(AppUtil.getHasPraiseIcon(dynamicInfo.getLike_icon_type()));
            } else {
                binding.btnLike.setImageResource(AppUtil.getNoPraiseIcon(dynamicInfo.getLike_icon_type()));
            }

        }
    }

    /**
     * Runs inside the constructor while the text and imgPaths are still empty, so send starts
     * greyed out and disabled and the reply label starts hidden.
     */
    private void assignViews() {
        //禁用发送按钮
        setSubmitAbleOrDisable();
        initCommentImgRv();
        binding.layoutComment.setOnClickListener(this);
        binding.tvCommentContent.setOnClickListener(this);
        binding.ivChooseImg.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.btnComment.setOnClickListener(this);
        binding.btnLike.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);

    }

    /**
     * Plays the like animation only when the post is not yet liked, so the caller must run it
     * before setting zan_status to 1. The static button is hidden while the animation plays and
     * shown again when it ends or is cancelled.
     */
    private void showLottieAnimation(DynamicInfo info, CommentLikeLineBinding layoutBottom) {
        if (info.getZan_status() != 1) {
            // Rewinds to the first frame, then loads the animation that like_icon_type selects,
            // with its images taken from the images asset folder.
            layoutBottom.lottieLike.setFrame(0);
            layoutBottom.lottieLike.setImageAssetsFolder("images");
            layoutBottom.lottieLike.setAnimation(AppUtil.getPraiseJsonNam(info.getLike_icon_type()));
            if (!layoutBottom.lottieLike.isAnimating()) {
                layoutBottom.lottieLike.playAnimation();
                layoutBottom.btnLike.setVisibility(INVISIBLE);
                layoutBottom.lottieLike.setVisibility(View.VISIBLE);
                // Clearing old listeners first keeps repeated likes from stacking callbacks on the
                // same view.
                layoutBottom.lottieLike.removeAllAnimatorListeners();
                layoutBottom.lottieLike.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        layoutBottom.btnLike.setVisibility(VISIBLE);
                        layoutBottom.lottieLike.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        layoutBottom.btnLike.setVisibility(VISIBLE);
                        layoutBottom.lottieLike.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        }
    }

    /**
     * 初始化已选图片的列表
     */
    private void initCommentImgRv() {
        //设置列表横向展示
        MyLinearLayoutManager commentImageListLayoutManager = new MyLinearLayoutManager(getContext());
        commentImageListLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvCommentImg.setLayoutManager(commentImageListLayoutManager);
        commentListImageAdapter = new CommentListImageAdapter(getContext(), imgPaths);
        // With n images, click positions 0 to n-1 are images and n is the add cell; for example,
        // with 2 images position 2 opens selectPic.
        commentListImageAdapter.setClickListener(new CommentListImageAdapter.RecyclerClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //图片列表的最后一个为添加按钮，点击进入图片选择
                if (position == imgPaths.size()) {
                    selectPic();
                }
            }

            @Override
            public void onItemDelete(View v, int position) {
                remove(position);
            }
        });
        binding.rvCommentImg.setVisibility(GONE);
        binding.rvCommentImg.setAdapter(commentListImageAdapter);
    }


    /**
     * position must be below imgPaths.size(), or get throws. Removal is by value, so with
     * duplicate paths the first equal entry goes. The listener gets the live list; if that leaves
     * it empty, the strip is hidden and the listener is called a second time with a new empty
     * list.
     */
    public void remove(int position) {
        if (imgPaths != null && imgPaths.size() > 0) {
            if (imgPaths.contains(imgPaths.get(position))) {
                imgPaths.remove(imgPaths.get(position));
                if (onCommentLayoutClick != null) {
                    onCommentLayoutClick.onImgRemove(imgPaths);
                }
            }
        }
        commentListImageAdapter.notifyDataSetChanged();
        if (imgPaths.size() == 0) {
            if (binding != null) {
                binding.rvCommentImg.setVisibility(GONE);
            }
            if (onCommentLayoutClick != null) {
                onCommentLayoutClick.onImgRemove(new ArrayList<>());
            }
        }
    }


    /**
     * Returns the bar to idle: closed hint, empty text, no reply label and no images; setImgPaths
     * then refreshes the adapter, hides the strip and disables send.
     */
    public void resetView() {
        if (binding == null) {
            return;
        }
        binding.tvCommentContent.setHint(AppContextHolder.get().getString(R.string.circle_dynamic_comment_close_hint));
        binding.tvCommentContent.setText("");
        binding.tvReplay.setVisibility(GONE);
        imgPaths.clear();
        setImgPaths(new ArrayList<>(), true);
    }

    /**
     * 设置正在回复某人的内容
     */
    public void setReplaySomeOne(String userName) {
        if (binding == null) {
            return;
        }
        // A null or empty name is shown with a fixed anonymous label.
        if (TextUtils.isEmpty(userName)) {
            userName = "匿名用户";
        }
        binding.tvReplay.setText(String.format("正在回复 %s", userName));
        binding.tvReplay.setVisibility(VISIBLE);
    }

    public void setReplayVisible(boolean flag) {
        if (binding == null) {
            return;
        }
        binding.tvReplay.setVisibility(flag ? VISIBLE : GONE);
    }

    /**
     * Caps the selection at three: with 1 image already chosen the host is asked for up to 2 more,
     * and at 3 or more only a toast is shown.
     */
    private void selectPic() {
        int canSelect = 3;
        int imgCount = imgPaths.size();
        if (imgCount >= canSelect) {
            ToastUtils.show("最多只能选择3张图片");
        } else {
            if (onCommentLayoutClick != null) {
                onCommentLayoutClick.onImgChooseClick(canSelect - imgCount);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //发送按钮
            case R.id.tv_send:
                if (onCommentLayoutClick != null) {
                    //获取内容信息
                    if (binding != null && binding.tvCommentContent.getText() != null) {
                        // Sends the trimmed text together with the live imgPaths list.
                        onCommentLayoutClick.onSendClick(binding.tvCommentContent.getText().toString().trim(), imgPaths);
                    }
                }
                break;
            //选择图片
            case R.id.iv_choose_img:
                if (onCommentLayoutClick != null) {
                    //获取列表大小，计算可以再次选择的数量
                    int canSelect = 3 - (imgPaths == null ? 0 : imgPaths.size());
                    // The remaining quota is 3 minus the current count; for example, 1 image gives
                    // 2.
                    onCommentLayoutClick.onImgChooseClick(canSelect);
                }
                break;
            //输入框点击
            case R.id.tv_comment_content:
                if (onCommentLayoutClick != null) {
                    if (binding != null && binding.tvCommentContent.getText() != null) {
                        onCommentLayoutClick.onCommentContentClick(binding.tvCommentContent.getText().toString().trim());
                    }
                }
                break;
            case R.id.btnLike:
                // Liking needs a logged-in user; otherwise an OpenQQLoginEvent is posted on the
                // default EventBus and no request is made.
                if (UserInfoSPUtils.getInstance().isLogin()) {
                    likeOpt();
                } else {
                    EventBus.getDefault().post(new OpenQQLoginEvent());
                }
                break;
            case R.id.btnComment:
                if (onCommentLayoutClick != null) {
                    onCommentLayoutClick.goCommentPosition();
                }
                break;
            case R.id.btnShare:
                if (onCommentLayoutClick != null) {
                    onCommentLayoutClick.share();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles the like on the server: status 2 is sent when the post is liked, 1 otherwise. For
     * example, zan_status 1 with zan_num 5 sends 2, and on a 200 response the post becomes status
     * 2 with 4 likes.
     */
    @SuppressLint("CheckResult")
    private void likeOpt() {
        if (dynamicInfo == null) {
            ToastUtils.show("请重新打开页面");
            return;
        }
        int status = dynamicInfo.getZan_status() == 1 ? 2 : 1;
        CommApiDao.INSTANCE.praisePost(dynamicInfo.getId(), status)
                .subscribe(response -> {
                    if (response != null && response.getCode() == 200) {
                        // The local post changes only if its status still matches what the request
                        // assumed; otherwise only the event and redraw below run.
                        if (status == 2 && dynamicInfo.getZan_status() == 1) {
                            dynamicInfo.setZan_status(2);
                            dynamicInfo.setZan_num(dynamicInfo.getZan_num() - 1);
                        } else if (status == 1 && dynamicInfo.getZan_status() != 1) {
                            // The animation runs before setZan_status(1), since
                            // showLottieAnimation skips posts that are already liked.
                            showLottieAnimation(dynamicInfo, binding);
                            dynamicInfo.setZan_status(1);
                            dynamicInfo.setZan_num(dynamicInfo.getZan_num() + 1);
                        }
                        // Posts the updated post with code 34 through EventBusHelper, then redraws
                        // the icon and counts from it.
                        EventBusHelper.post(new EventMessage(34, dynamicInfo));
                        initInfo();
                    } else {
                        // A non-200 response shows the server message as a toast; a request error
                        // shows the throwable's message.
                        ToastUtils.show("" + response.getMsg());
                    }
                }, throwable -> ToastUtils.show("" + throwable.getMessage()));

    }

    /**
     * Send is enabled when the untrimmed text is non-empty (spaces count) or at least one image is
     * chosen; the reply label is shown or hidden with the same flag.
     */
    public void setSubmitAbleOrDisable() {
        boolean submitAble = (binding != null && binding.tvCommentContent != null && !TextUtils.isEmpty(binding.tvCommentContent.getText())) || (imgPaths != null && imgPaths.size() > 0);
        int colorAble = getResources().getColor(R.color.comment_submit_able);
        int colorDisable = getResources().getColor(R.color.comment_submit_disable);
        if (submitAble) {
            binding.tvSend.setTextColor(colorAble);
            binding.tvSend.setEnabled(true);
        } else {
            binding.tvSend.setTextColor(colorDisable);
            binding.tvSend.setEnabled(false);
        }
        setReplayVisible(submitAble);
    }

    /**
     * Setting text through this method is what re-evaluates the send button.
     */
    public void setCommentText(String result) {
        if (binding != null) {
            binding.tvCommentContent.setText(result);
            setSubmitAbleOrDisable();
        }
    }


    /**
     * Returns the trimmed text, or an empty string when there is no binding.
     */
    public String getCommentText() {
        if (binding != null && binding.tvCommentContent.getText() != null) {
            return binding.tvCommentContent.getText().toString().trim();
        }
        return "";
    }

    /**
     * A null or empty hint is stored but leaves the hint on screen unchanged.
     */
    public void setCommentHint(String commentHint) {
        this.commentHint = commentHint;
        if (!TextUtils.isEmpty(commentHint) && binding != null) {
            binding.tvCommentContent.setHint(commentHint);
        }
    }

    /**
     * Returns the internal list itself; changes made through it skip the visibility and
     * send-button refresh that setImgPaths does.
     */
    public List<String> getImgPaths() {
        return imgPaths;
    }

    /**
     * Appends the given paths, after clearing when isClearOld is true; for example, 1 held plus 2
     * given yields 3, or 2 if cleared first. The strip shows only when the result is non-empty,
     * then the adapter, layout and send button are refreshed. No cap of three is applied here.
     */
    public void setImgPaths(List<String> imgPaths, boolean isClearOld) {
        if (isClearOld) {
            this.imgPaths.clear();
        }
        this.imgPaths.addAll(imgPaths);
        if (this.imgPaths != null && !this.imgPaths.isEmpty()) {
            binding.rvCommentImg.setVisibility(VISIBLE);
        } else {
            binding.rvCommentImg.setVisibility(GONE);
        }
        if (commentListImageAdapter != null) {
            commentListImageAdapter.notifyDataSetChanged();
        }
        requestLayout();
        setSubmitAbleOrDisable();
    }

    /**
     * Host callbacks: canSelect is the remaining image quota, onImgRemove gets the current paths,
     * and share and goCommentPosition come from the share and comment buttons.
     */
    public interface OnCommentLayoutClick {
        void onImgChooseClick(int canSelect);

        void onSendClick(String commentContent, List<String> imgPaths);

        void onCommentContentClick(String comment);

        void onImgRemove(List<String> imgPaths);

        void share();

        void goCommentPosition();
    }
}
