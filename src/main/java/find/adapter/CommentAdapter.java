/*
 * Binds one comment row per CommentDataBean into its data-bound item layout, for top-level
 * comments and replies alike. convert reads the bean's fields and passes them to helpers that fill
 * in the text, the images, the like state and the floor-host label. Four setters store
 * adapter-wide state that convert reads on every bind: the floor host's user id, a parent comment
 * id, circle info and a second-level click listener. The floor-host and parent ids change how rows
 * look, so set them before binding, or refresh the list after changing them.
 */
package find.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.nineton.elfinapp.R;
import com.android.nineton.elfinapp.databinding.ItemCommentBinding;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xiaomi.applibrary.data.ImgClassSPUtils;

import talvilia.lib.utils.SpanTextBuilder;
import talvilia.lib.utils.imageloader.ImageLoader;

import lordador.ui.adapter.BaseBindingQuickAdapter;
import lordador.utils.AppUtil;

import find.model.CircleInfoBean;
import find.model.CommentDataBean;
import find.model.LevelBean;
import find.util.CircleTimeFormat;
import find.widget.BriefCommentView;

import java.util.List;
import java.util.Locale;

/**
 * 评论
 *
 */

public class CommentAdapter extends BaseBindingQuickAdapter<CommentDataBean> implements LoadMoreModule {

    /**
     * Receives taps on the nested reply preview, together with the row index computed at bind
     * time; null means those taps are dropped.
     */
    private OnSecondCommentClickListener onSecondCommentClickListener;
    /**
     * User id that gets the floor-host label and is passed on to the reply preview; it stays 0
     * until setFloorHostId is called.
     */
    private int mFloorHostId;//楼主id
    /**
     * A comment whose pid equals this value is drawn like a top-level comment, with no reply
     * prefix. This lets a screen that lists one comment's replies show them as plain text.
     */
    private int mParentCommentId = 0;//二级评论评论id
    /**
     * Handed to each NineGridImgAdapter built in showImg.
     */
    private CircleInfoBean mCircleInfo;
    private int userId;
    private String mComeFrom;


    public CommentAdapter(int layoutResId, @Nullable List<CommentDataBean> data, String comeFrom) {
        super(layoutResId, data);
        this.mComeFrom = comeFrom;
        // Registers the avatar, praise and report views as child-click targets, so the base
        // adapter's child-click listener fires for them.
        addChildClickViewIds(R.id.iv_avatar);
        addChildClickViewIds(R.id.tv_praise);
        addChildClickViewIds(R.id.iv_report);
    }


    public void setOnSecondCommentClickListener(OnSecondCommentClickListener onSecondCommentClickListener) {
        this.onSecondCommentClickListener = onSecondCommentClickListener;
    }

    public void setFloorHostId(int floorHostId) {
        this.mFloorHostId = floorHostId;
    }

    public void setParentCommentId(int parentCommentId) {
        this.mParentCommentId = parentCommentId;
    }

    public void setCircleInfo(CircleInfoBean circleInfo) {
        this.mCircleInfo = circleInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDataBean item) {
        // The binding is cast to ItemCommentBinding, so the layout passed to the constructor must
        // generate that binding class.
        ItemCommentBinding mDataBinding = (ItemCommentBinding) helper.getBinding();
        String user_avatar = item.getUser_avatar();
        String user_name = item.getUser_name();
        int user_id = item.getUser_id();
        long create_time = item.getCreate_time();
        String comment_con = item.getComment_con();//评论内容
        List<String> comment_img = item.getComment_img();//评论图片
        String receiver_user_name = item.getReceiver_user_name();//回复的用户名称
        //二级评论
        List<CommentDataBean> children = item.getChildren();
        int children_count = item.getChildren_count();
        int pid = item.getPid();//pid=0 表示一级评论
        int circle_con_id = item.getCircle_con_id();
        // Both branches set the avatar background and the badge. A recycled row would otherwise
        // keep the VIP stroke from an earlier item.
        if (item.getIsvip() == 1) {
            mDataBinding.ivVipSign.setVisibility(View.VISIBLE);
            mDataBinding.ivAvatar.setBackgroundResource(R.drawable.circle_stroke_ffc432);
        } else {
            mDataBinding.ivVipSign.setVisibility(View.GONE);
            mDataBinding.ivAvatar.setBackground(null);
        }
        LevelBean level = item.getLevel();
        if (level != null) {
            mDataBinding.ivLevel.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(level.getImg(), mDataBinding.ivLevel);
        } else {
            mDataBinding.ivLevel.setVisibility(View.GONE);
        }
        // Loads the avatar through the URL transform from ImgClassSPUtils, with a not-logged-in
        // placeholder.
        ImageLoader.getInstance().displayWithPlaceholder(ImgClassSPUtils.getInstance().getQQAvatarDNS(user_avatar), R.mipmap.img_not_loggin, mDataBinding.ivAvatar);
        // An empty sender or receiver name falls back to the tourist-name string resource. As a
        // result, receiver_name is never empty when it reaches setContent.
        if (TextUtils.isEmpty(user_name)) {
            user_name = getContext().getResources().getString(R.string.circle_tourist_name);
        }
        if (TextUtils.isEmpty(receiver_user_name)) {
            receiver_user_name = getContext().getResources().getString(R.string.circle_tourist_name);
        }
        mDataBinding.tvName.setText(user_name);//用户昵称
        mDataBinding.tvTime.setText(CircleTimeFormat.format(create_time));//评论时间
        setContent(mDataBinding, comment_con, receiver_user_name, pid, comment_img);
        showImg(mDataBinding, comment_img, circle_con_id);
        detailPraise(mDataBinding, item, helper);
        // The row index excludes header views, so the floor label starts at 1. For example, with
        // one header, layout position 3 gives index 2, shown as "3L". The listeners below also
        // capture this value, so it is fixed at bind time.
        final int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
        mDataBinding.tvFloor.setText(String.format(Locale.CHINA, "%dL", layoutPosition + 1));
        // The reply preview appears only on top-level comments (pid 0) that carry at least one
        // child. It replaces the divider and receives the total children_count, which can exceed
        // the list's size.
        if (pid == 0 && children != null && children.size() > 0) {
            //二级评论
            mDataBinding.briefCommentView.setVisibility(View.VISIBLE);
            mDataBinding.briefCommentView.setAuthorId(mFloorHostId);
            mDataBinding.divider.setVisibility(View.GONE);
            mDataBinding.briefCommentView.setComments(item, children_count);
        } else {
            mDataBinding.briefCommentView.setVisibility(View.GONE);
            mDataBinding.divider.setVisibility(View.VISIBLE);
        }
        // noShowFloor 0 shows the floor number; any other value hides the number and its divider.
        if (item.getNoShowFloor() == 0) {
            mDataBinding.tvFloor.setVisibility(View.VISIBLE);
            mDataBinding.floorDivider.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvFloor.setVisibility(View.GONE);
            mDataBinding.floorDivider.setVisibility(View.GONE);
        }
        showFloorHost(mDataBinding, user_id, pid);
        mDataBinding.briefCommentView.setOnBriefCommentClickListener(new BriefCommentView.OnBriefCommentClickListener() {
            @Override
            public void onNickNameClick(CommentDataBean commentBean) {
                if (onSecondCommentClickListener != null) {
                    onSecondCommentClickListener.onNickNameClick(layoutPosition, commentBean);
                }
            }

            @Override
            public void onCommentClick(CommentDataBean commentDataBean) {
                if (onSecondCommentClickListener != null) {
                    onSecondCommentClickListener.onCommentClick(layoutPosition, commentDataBean);
                }
            }
        });
        // Applies the binding changes at once, so the row is complete before it is laid out.
        mDataBinding.executePendingBindings();
    }


    /**
     * 显示楼主标签
     */
    private void showFloorHost(ItemCommentBinding binding, int userId, int parentCommentId) {
        // The label needs both conditions. For example, the host's own reply with pid 12 gets no
        // label.
        if (mFloorHostId == userId && parentCommentId == 0) {
            binding.tvFloorHost.setVisibility(View.VISIBLE);
        } else {
            binding.tvFloorHost.setVisibility(View.GONE);
        }
    }


    /**
     * 点击回复评论
     */
    public interface OnSecondCommentClickListener {
        /**
         * position is the header-adjusted row index captured when the row was bound.
         */
        void onNickNameClick(int position, CommentDataBean commentBean);

        void onCommentClick(int position, CommentDataBean commentBean);

    }

    /**
     * 显示图片
     */
    private void showImg(ItemCommentBinding mBinding, List<String> comment_img, int circle_con_id) {
        // A null or empty image list hides the grid. Otherwise a fresh NineGridImgAdapter is built
        // for each bind, carrying the circle info, the content id and the origin string.
        if (comment_img != null && comment_img.size() > 0) {
            mBinding.nineGridView.setVisibility(View.VISIBLE);
            mBinding.nineGridView.setAdapter(new NineGridImgAdapter(getContext(), mCircleInfo, circle_con_id, mComeFrom, comment_img));
            mBinding.nineGridView.setImagesData(comment_img);
        } else {
            mBinding.nineGridView.setVisibility(View.GONE);
        }
    }


    /**
     * 设置评论内容
     *
     * @param mBinding        item binding
     * @param comment_con     评论内容
     * @param receiver_name   被回复人名字
     * @param parentCommentId 父级评论id
     * @param comment_img     评论图片
     */
    private void setContent(ItemCommentBinding mBinding, String comment_con, String receiver_name, int parentCommentId, List<String> comment_img) {
        //最外层评论或者二级评论 显示规则不一样
        if (parentCommentId == 0 || mParentCommentId == parentCommentId) {
            //一级评论
            if (TextUtils.isEmpty(comment_con)) {
                // With no text and images present, the text view is hidden so only the grid shows.
                // With no text and no images, the text view stays visible but empty.
                if (comment_img != null && comment_img.size() > 0) {
                    mBinding.tvContent.setVisibility(View.GONE);
                } else {
                    mBinding.tvContent.setVisibility(View.VISIBLE);
                    mBinding.tvContent.setText("");
                }
            } else {
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.tvContent.setText(comment_con);
            }

        } else {
            //二级评论
            if (TextUtils.isEmpty(comment_con)) {
                // A reply that has images but no text still shows its "回复 name: " prefix, so the
                // grid appears under the name being answered.
                if (comment_img != null && comment_img.size() > 0) {
                    if (!TextUtils.isEmpty(receiver_name)) {
                        SpannableStringBuilder builder = SpanTextBuilder.create("回复")
                                .append(receiver_name)
                                .color(getContext().getResources().getColor(R.color.font_color_FF7685))
                                .append(": ")
                                .build();
                        mBinding.tvContent.setText(builder);
                        mBinding.tvContent.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvContent.setVisibility(View.GONE);
                    }

                } else {
                    mBinding.tvContent.setText("");
                }
            } else {
                mBinding.tvContent.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(receiver_name)) {
                    // Builds "回复" + receiver name + ": " + content, and the color call gives the
                    // name its own color. For example, receiver "Ann" and content "hi" produce
                    // "回复Ann: hi".
                    SpannableStringBuilder builder = SpanTextBuilder.create("回复")
                            .append(receiver_name)
                            .color(getContext().getResources().getColor(R.color.font_color_FF7685))
                            .append(": ")
                            .append(comment_con)
                            .build();
                    mBinding.tvContent.setText(builder);
                } else {
                    mBinding.tvContent.setText(comment_con);
                }

            }

        }
    }

    /**
     * 点赞判断
     *
     * @param mBinding item binding
     * @param item     评论
     * @param helper   BaseViewHolder
     */
    private void detailPraise(ItemCommentBinding mBinding, CommentDataBean item, BaseViewHolder helper) {
        int zan_status = item.getZan_status();
        int zan_num = item.getZan_num();
        // zan_status 1 means the user has liked the comment; any other value draws the unliked
        // icon and gray text.
        if (zan_status == 1) {
            //点赞
            AppUtil.setTextDrawable(R.drawable.ic_has_praise, 1, mBinding.tvPraise);
            mBinding.tvPraise.setTextColor(getContext().getResources().getColor(R.color.font_color_ff7685));
        } else {
            //未点赞
            AppUtil.setTextDrawable(R.drawable.ic_no_praise, 1, mBinding.tvPraise);
            mBinding.tvPraise.setTextColor(getContext().getResources().getColor(R.color.font_color_999999));
        }
        // The count is formatted by AppUtil.getFormatNum, not shown as a raw integer.
        mBinding.tvPraise.setText(AppUtil.getFormatNum(zan_num));
    }


}
