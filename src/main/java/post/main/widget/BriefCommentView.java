package post.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.valmevik.lordador.R;
import com.valmevik.box.corelibrary.utils.DensityUtil;

import talvilia.lib.utils.SpanTextBuilder;

import lordador.utils.ColorClickableSpan;

import com.pelletia.library.api.CommentDataBean;

import java.util.List;

/**
 * 文章评论简缩展示View (the post detail page's comment rows; find.widget.BriefCommentView shows the older
 * find.model comments the same way)
 */
public class BriefCommentView extends LinearLayout {

    /**
     * DEFAULT_COMMENT_SIZE is used as a pixel value by getDimensionPixelSize.
     */
    private static int DEFAULT_YELLOW_COLOR = Color.parseColor("#FFB808");
    private static int DEFAULT_BLACK_COLOR = Color.parseColor("#222222");
    private static int DEFAULT_BLUE_COLOR = Color.parseColor("#4e7cb1");
    private static int DEFAULT_COMMENT_SIZE = 42;

    private int mUserNameColor;
    private int mContentColor;
    private int mCommentSize;
    private int mCommentCountColor;
    private int mCommentCountSize;
    private boolean mIsLeftMargin;
    private String mCommentCountDesc;
    private Context mContext;
    private int authorId = -1;

    public BriefCommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BriefCommentView, defStyleAttr, 0);
        // Attribute indices 0 to 6 are positions within R.styleable.BriefCommentView.
        mUserNameColor = typedArray.getColor(0, DEFAULT_YELLOW_COLOR);
        mContentColor = typedArray.getColor(1, DEFAULT_BLACK_COLOR);
        mCommentSize = typedArray.getDimensionPixelSize(2, DEFAULT_COMMENT_SIZE);
        mCommentCountColor = typedArray.getColor(3, DEFAULT_YELLOW_COLOR);
        mCommentCountSize = typedArray.getDimensionPixelSize(4, DEFAULT_COMMENT_SIZE);
        mIsLeftMargin = typedArray.getBoolean(5, false);
        // May be null; setComments fills in a default when a count row is needed.
        mCommentCountDesc = typedArray.getString(6);
        typedArray.recycle();
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public BriefCommentView(Context context) {
        this(context, null);
    }

    public BriefCommentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 如果是楼主在帖子一级回复展示楼主标志
     */
    private void showFloorHost(TextView textView, int user_id, int pid) {
        // pid is the parent comment's pid, so every reply row by the author gets the badge when
        // the parent has pid 0. With authorId left at -1, only a user_id of -1 matches.
        if (authorId == user_id && pid == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.ic_circle_floor_host), null);
            textView.setCompoundDrawablePadding((int) DensityUtil.dpToPx(2));
        }
    }

    public interface OnBriefCommentClickListener {
        void onNickNameClick(CommentDataBean comment);
        void onCommentClick(CommentDataBean comment);
    }

    private OnBriefCommentClickListener onBriefCommentClickListener;

    public void setOnBriefCommentClickListener(OnBriefCommentClickListener onBriefCommentClickListener) {
        this.onBriefCommentClickListener = onBriefCommentClickListener;
    }

    public void setComments(final CommentDataBean commentDataBean,int commentCount) {
        // Earlier rows are cleared first, so a null bean or null children leaves no rows.
        removeAllViews();
        if (commentDataBean == null || commentDataBean.getChildren() == null) return;
        List<CommentDataBean> commentDataBeans = commentDataBean.getChildren();
        // With an empty child list all rows are cleared, and no count row is added even if
        // commentCount is above 3.
        if (commentDataBeans != null && commentDataBeans.size() > 0) {
            //如果 commentDataBeans.size()>3 则最多只显示三行评论
            for (final CommentDataBean briefComment : commentDataBeans.size() > 3 ?
                    commentDataBeans.subList(0, 3) : commentDataBeans) {
                String userName = briefComment.getUser_name();
                if (TextUtils.isEmpty(userName)) {
                    userName = mContext.getResources().getString(R.string.circle_tourist_name);
                }
                String content = briefComment.getComment_con();
                if (TextUtils.isEmpty(content)) {
                    // A reply with no text shows this placeholder.
                    content = "「图片」";
                }
                TextView textView = getCommentView();
                showFloorHost(textView, briefComment.getUser_id(), commentDataBean.getPid());
                // Tapping the name reports the single reply, while tapping the row reports the
                // parent comment.
                SpanTextBuilder.Builder builder = SpanTextBuilder.begin(userName + " : ").setClickSpan(new ColorClickableSpan(mUserNameColor, true, false) {
                    @Override
                    public void onClick(View widget) {
                        super.onClick(widget);
                        if (onBriefCommentClickListener != null) {
                            onBriefCommentClickListener.onNickNameClick(briefComment);
                        }
                    }
                }).append(content);

                textView.setText(builder.create());
                // The name's click span only reacts with a LinkMovementMethod set.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onBriefCommentClickListener != null) {
                            onBriefCommentClickListener.onCommentClick(commentDataBean);
                        }
                    }
                });
                addView(textView);
            }

            // Decided by commentCount, not by how many replies were passed in.
            if (commentCount > 3) {
                TextView countView = getCountView();
                if (TextUtils.isEmpty(mCommentCountDesc)) {
                    // The default is written into the field, so it stays for later calls.
                    mCommentCountDesc = "查看更多评论";
                }
                // commentCount appears only if mCommentCountDesc has a format placeholder. The
                // default text has none.
                countView.setText(String.format(mCommentCountDesc, commentCount));
                countView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onBriefCommentClickListener != null) {
                            onBriefCommentClickListener.onCommentClick(commentDataBean);
                        }
                    }
                });
                addView(countView);
            }
        }
    }


    private TextView getCommentView() {
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCommentSize);
        textView.setTextColor(mContentColor);
        // Each reply is one line, cut at the end with an ellipsis; the text direction is forced to
        // LTR from API 17 on.
        textView.setMaxLines(1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            textView.setTextDirection(TEXT_DIRECTION_LTR);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int top = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        int leftRight = mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);
        // Reply rows use padding on both sides, while the count row below uses a left margin only.
        if (mIsLeftMargin) {
            textView.setPadding(leftRight, top, leftRight, 0);
        } else {
            textView.setPadding(0, top, 0, 0);
        }
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    private TextView getCountView() {
        TextView textView = new TextView(mContext);
        textView.setTextColor(mCommentCountColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mCommentCountSize);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int top = mContext.getResources().getDimensionPixelSize(R.dimen.dp_10);
        int leftRight = mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);
        if (mIsLeftMargin) {
            layoutParams.setMargins(leftRight, top, 0, top);
        } else {
            layoutParams.setMargins(0, top, 0, top);
        }
        textView.setLayoutParams(layoutParams);
        return textView;
    }
}
