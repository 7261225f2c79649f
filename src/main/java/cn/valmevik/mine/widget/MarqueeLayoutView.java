/*
 * Shows a list of notices one at a time and flips them upward in a loop. start or startWithAnims
 * keeps the list and posts restart, which clears old children, shows the notice at index 0 and,
 * only when there are two or more notices, loads the animations and starts flipping. After that,
 * the in-animation listener runs the cycle: it reports currentIndex when a flip starts, then
 * advances and wraps the index when the flip ends and binds the next notice into a child view.
 * createNoticeView, restart and the listener all share notices and currentIndex, so a new list
 * should go through start rather than setNotices alone.
 */
package cn.valmevik.mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import cn.valmevik.mine.bean.CreativeNoticeBean;

import com.android.nineton.elfinapp.R;

import talvilia.lib.utils.ChatRoomIdUtil;
import talvilia.lib.widget.marqueeview.MarqueeViewUtils;

import find.ui.activity.DynamicDetailActivity;
import find.ui.activity.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 自动向上滚动的公告栏
 */

public class MarqueeLayoutView extends ViewFlipper {

    /**
     * 翻页间隔
     */
    private int flipInterval = 3000;
    /**
     * 向上滚动的进入动画
     */
    @AnimRes
    private int inAnimRes = R.anim.anim_bottom_in;
    /**
     * 向上滚动的离开动画
     */
    @AnimRes
    private int outAnimRes = R.anim.anim_top_out;

    /**
     * 广播内容
     */
    private List<CreativeNoticeBean> notices = new ArrayList<>();

    /**
     * 当前项索引
     */
    private int currentIndex;

    private OnItemClickListener itemClickListener;
    private OnItemFlipListener flipListener;

    /**
     * 动画播放时动画是否在播
     */
    private boolean animating = false;

    /**
     * 向上滚动的动画时间
     */
    private long animDuration = 1000;

    public MarqueeLayoutView(Context context) {
        this(context, null);
    }

    public MarqueeLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inAnimRes = R.anim.anim_bottom_in;
        outAnimRes = R.anim.anim_top_out;
        // Sets the time between flips before any call to startFlipping, using the 3000 ms default
        // held in flipInterval.
        setFlipInterval(flipInterval);
    }

    /**
     * 启动公告栏
     */
    public void start(List<CreativeNoticeBean> list) {
        startWithAnims(list, inAnimRes, outAnimRes);
    }

    /**
     * 启动公告栏
     */
    public void startWithAnims(List<CreativeNoticeBean> list, @AnimRes final int inAnim, @AnimRes final int outAnim) {
        // A list that MarqueeViewUtils.isEmpty reports as empty is ignored, so the notices and
        // views already showing stay in place.
        if (MarqueeViewUtils.isEmpty(list)) {
            return;
        }
        // The caller's list object is stored as is, so later changes to it show up on the next
        // flip.
        setNotices(list);
        postStart(inAnim, outAnim);
    }

    /**
     * 启动公告栏
     *
     * @param inAnim  动画
     * @param outAnim 离开动画
     */
    private void postStart(@AnimRes final int inAnim, @AnimRes final int outAnim) {
        // Runs restart later on the UI thread's queue rather than inside the caller's frame.
        post(new Runnable() {
            @Override
            public void run() {
                restart(inAnim, outAnim);
            }
        });
    }

    private void restart(@AnimRes final int inAnim, @AnimRes final int outAnim) {
        // Drops the children and animation of any earlier start, so calling start again does not
        // pile up views.
        removeAllViews();
        clearAnimation();

        currentIndex = 0;
        // Index 0 exists here, because restart is reached only through startWithAnims after the
        // empty check.
        addView(createNoticeView(notices.get(currentIndex)));
        // With a single notice nothing is animated or flipped, so the one view stays still.
        if (notices.size() > 1) {
            setAnimations(inAnim, outAnim);
            startFlipping();
        }

        // The in-animation is null when no animation was ever set, as with a single notice on the
        // first start; then no flip listener is attached.
        if (getInAnimation() != null) {
            //上翻转动画监听
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // If an earlier flip is still marked as running, the new in-animation is
                    // cancelled so the index is not advanced twice.
                    if (animating) {
                        animation.cancel();
                    }
                    animating = true;
                    if (flipListener != null) {
                        flipListener.onItemFlip(currentIndex);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    currentIndex++;
                    // Wraps the index around, e.g. with 3 notices it goes 0, 1, 2, 0.
                    if (currentIndex >= notices.size()) {
                        currentIndex = 0;
                    }

                    View current = createNoticeView(notices.get(currentIndex));
                    // A reused child already has this flipper as its parent, and adding it again
                    // would throw IllegalStateException, so only a freshly inflated view is added.
                    if (current.getParent() == null) {
                        addView(current);
                    }

                    animating = false;
                }
            });
        }
    }

    private View createNoticeView(final CreativeNoticeBean notice) {
        // Reuses the child after the one on screen, modulo 3. Trace from one child showing index
        // 0: child 1 is missing, so a view is inflated and added. Then child 2 is missing and is
        // inflated. With child 2 showing, (2+1)%3 picks child 0, which is rebound rather than
        // inflated.
        View contentView = getChildAt((getDisplayedChild() + 1) % 3);
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_creative_top_flip, null, false);
        }
        if (contentView == null) return null;
        ImageView iv_activity = contentView.findViewById(R.id.iv_activity);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        TextView tv_activity_name = contentView.findViewById(R.id.tv_activity_name);
        int type = notice.getType();
        // Type 1 shows the activity icon and a "#title" text; every other type shows the notice
        // icon and the plain title.
        if (type == 1) {
            iv_activity.setImageResource(R.drawable.ic_activity);
            tv_content.setText(String.format(Locale.CHINA, "#%s", notice.getTitle()));
        } else {
            iv_activity.setImageResource(R.drawable.ic_notice);
            tv_content.setText(notice.getTitle());
        }

        final int join_num = notice.getJoin_num();
        int show_join_num = notice.getShow_join_num();
        // When show_join_num is 1 the participant count is shown, e.g. 12 gives "12人参与"; any other
        // value shows the fixed "立即查看" label.
        if (show_join_num == 1) {
            tv_activity_name.setVisibility(VISIBLE);
            tv_activity_name.setText(String.format(Locale.CHINA, "%d人参与", join_num));
        } else {
            tv_activity_name.setText("立即查看");
        }

        // The tag is the index at build time, which differs from the notice's own index when this
        // is called for the next item.
        contentView.setTag(currentIndex);
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = notice.getType();
                String target = notice.getTarget();
                // Type 1 opens the topic page with the raw target string. Other types parse the
                // target into a post id and open the post only when the id is positive.
                if (type == 1) {
                    TopicDetailActivity.start(getContext(), target, "创作中心");
                } else {
                    int postId = ChatRoomIdUtil.toInt(target);
                    if (postId > 0) {
                        DynamicDetailActivity.startWithPostId(getContext(), postId, "创作中心");
                    }
                }

            }
        });
        return contentView;
    }

    public List<CreativeNoticeBean> getNotices() {
        return notices;
    }

    public void setNotices(List<CreativeNoticeBean> notices) {
        this.notices = notices;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    private void setAnimations(@AnimRes int inAnim, @AnimRes int outAnim) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnim));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnim));
    }

    public void setOnItemFlipListener(OnItemFlipListener listener) {
        this.flipListener = listener;
    }

    public interface OnItemClickListener {

    }

    public interface OnItemFlipListener {
        void onItemFlip(int index);
    }
}
