/*
 * Shows a post's text cut to three lines, ending in a highlighted ellipsis and expand label when
 * the text runs longer. Posts that are original or have post_type 1 get a badge image in front,
 * and @mentions are clickable. setContent stores the post, but nothing is drawn until the view has
 * been attached once and has a measured width; until then setContent is reposted. setRealContent
 * builds the styled text: it lays the content out with a DynamicLayout at the stored width. When
 * there are more lines than the limit, getFitPosition picks the cut point in the last kept line so
 * the suffix fits beside it.
 */
package com.belviria.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;


import com.blankj.utilcode.util.SpanUtils;
import com.pelletia.library.api.AtSomeOneBean;
import com.pelletia.library.api.PostInfo;
import com.pelletia.library.custom.LoggerExtKt;
import com.mivinia.postlibrary.R;

import java.util.Locale;

public class LimitLineTextView extends AppCompatTextView {
    private static final String TAG = "LimitLineTextView";
    public static final String Space = " ";
    public static final String DEFAULT_CONTENT = "";
    private Context mContext;
    /**
     * This is the view's own paint, so widths measured here and in the DynamicLayout match the
     * drawn text.
     */
    private TextPaint mPaint;
    private int mLimitLines;
    /**
     * Content width inside the horizontal padding, set once from the first non-zero view width and
     * kept after that.
     */
    private int mWidth;
    private String mContent;
    private String mExpandString;
    private int mLineCount;
    private DynamicLayout mDynamicLayout;
    private int currentLines;
    /**
     * Becomes true on first attach; before that, setContent only stores the post and the attach
     * listener draws it.
     */
    private boolean isAttached;
    /**
     * Counts the calls made by the current getFitPosition search; it is reset to zero before each
     * search.
     */
    private int mExeCount = 0;
    private PostInfo mDynamicInfo;
    /**
     * This counter belongs to each view and counts retries while no width is known.
     */
    private int retryTime = 0;

    public LimitLineTextView(Context context) {
        this(context, null);
    }

    public LimitLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LimitLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());

        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Only the first attach draws the text; later reattachments keep the text already
                // set.
                if (!isAttached) {
                    doSetContent();
                }
                isAttached = true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        mPaint = getPaint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //文本结尾的实现
        mExpandString = "全文";
        mLimitLines = 3;
    }

    public void setContent(PostInfo dynamicInfo) {
        if (dynamicInfo == null) {
            return;
        }

        mDynamicInfo = dynamicInfo;
        mContent = dynamicInfo.getCon();
        if (isAttached) {
            doSetContent();
        }
    }

    private void doSetContent() {
        if (mContent == null) {
            return;
        }
        currentLines = mLimitLines;
        if (mWidth <= 0 && getWidth() > 0) {
            mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        }
        // Until a width is known, setContent is posted again to run after layout. Once more than
        // 10 retries have run for this view, the text is cleared first, but the reposting goes on.
        if (mWidth <= 0) {
            //宽度还未测量出来，重试超过10次时先清空文本
            if (retryTime > 10) {
                setText("");
            }
            //等待布局完成后重新设置内容
            post(new Runnable() {
                @Override
                public void run() {
                    // setContent reads mDynamicInfo when the retry runs, so if a newer post was
                    // set in the meantime, that post is the one drawn.
                    retryTime++;
                    setContent(mDynamicInfo);
                }
            });
        } else {
            setText(setRealContent(mContent));
        }
    }

    private int getFitPosition(String endString, int endPosition, int startPosition, float lineWidth,
                               float targetContentWith, float spaceWidth) {
        mExeCount++;
        //计算hideStateView的文本宽度
        int estimatePosition = (int) Math.floor((lineWidth - (targetContentWith + spaceWidth)) / (lineWidth / (endPosition - startPosition)));
        // When the estimate is no more than the suffix's character count, endPosition is returned
        // and the whole line is kept.
        if (lineWidth == 0 || (estimatePosition <= endString.length())) {
            return endPosition;
        }

        int realPosition = estimatePosition + startPosition;
        // Indexes into mContent are valid here because doSetContent passes mContent itself as the
        // text laid out.
        float calculateWith = mPaint.measureText(mContent.substring(startPosition, realPosition));
        //如果最后一行剩余的宽度加上隐藏文字的宽度就可以显示完整的文本内容则不需要进行截取
        if (calculateWith <= lineWidth - targetContentWith) {
            return realPosition;
        }

        //重复计算10次以内，超过则直接返回（大文本性能考虑）
        if (mExeCount == 10) {
            return startPosition;
        }

        //递归逼近符合隐藏后有效行宽的StartPosition（realContent.length()终止）
        return getFitPosition(endString, endPosition, startPosition, lineWidth, targetContentWith, spaceWidth + mPaint.measureText(Space));
    }

    @NonNull
    private SpannableStringBuilder setRealContent(String realContent) {
        SpannableStringBuilder spannableStringBuilder;
        if (mDynamicInfo == null) {
            return new SpannableStringBuilder();
        }

        // The three badge cases test is_original == 1 and post_type == 1 separately and together;
        // any other combination gets no prefix, and startSize stays zero.
        if (mDynamicInfo.is_original() == 1 && (mDynamicInfo.getPost_type()) != 1) {
            spannableStringBuilder = new SpanUtils().appendImage(R.mipmap.ic_core_original, 2).append(Space).create();
            spannableStringBuilder.setSpan(new OriginClickableSpan(mContext), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.setMovementMethod(MyLinkedMovementMethod.getInstance());
        } else if (mDynamicInfo.getPost_type() == 1 && (mDynamicInfo.is_original()) != 1) {
            spannableStringBuilder = new SpanUtils().appendImage(R.mipmap.ic_core_select, 2).append(Space).create();
            spannableStringBuilder.setSpan(new ChoicenessClickableSpan(mContext), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.setMovementMethod(MyLinkedMovementMethod.getInstance());
        } else if (mDynamicInfo.getPost_type() == 1 && mDynamicInfo.is_original() == 1) {
            spannableStringBuilder = new SpanUtils().appendImage(R.mipmap.io_core_original_select, 2).append(Space).create();
            spannableStringBuilder.setSpan(new OriginAndChoicenessClickableSpan(mContext), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.setMovementMethod(MyLinkedMovementMethod.getInstance());
        } else {
            spannableStringBuilder = new SpannableStringBuilder();
        }
        // Line positions and widths below come from this layout, built at mWidth, which
        // doSetContent has made positive before calling here.
        mDynamicLayout = new DynamicLayout(realContent, mPaint, mWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, true);
        mLineCount = mDynamicLayout.getLineCount();
        // startSize is the length of the badge prefix, the offset added to every mention index
        // found in mContent.
        int startSize = spannableStringBuilder.length();
        LoggerExtKt.loggerE("startSize : " + startSize, TAG);
        if (currentLines < mLineCount) {
            //因为文字是有换行的，都是一行一行显示的，所以在截取的时候，截到最接近限制行数的地方
            //操作的时候找到该行进行操作
            int tempStart = currentLines - 1;
            //该行的终点位置
            int endPosition = mDynamicLayout.getLineEnd(tempStart);
            //该行的开始位置
            int startPosition = mDynamicLayout.getLineStart(tempStart);
            //该行字符的总宽度
            float lineWidth = mDynamicLayout.getLineWidth(tempStart);

            //拼接结尾处的字符串（此处只要最后一行能放下）
            String endString = getHideEndContent();
            LoggerExtKt.loggerD(TAG + "===getFitPosition params : endString : " + endString + " endPosition : " + endPosition
                    + " startPosition : " + startPosition + " lineWidth : " + lineWidth + " mPaint.measureText(endString) : " + mPaint.measureText(endString), "");
            //每次计算前重置递归计数
            mExeCount = 0;
            //最终使用的结束坐标
            int finalEndPosition = getFitPosition(endString, endPosition, startPosition, lineWidth, mPaint.measureText(endString), 0);
            //要显示的主要数据
            String tempContent = mContent.substring(0, finalEndPosition);
            // A trailing newline is dropped so the suffix stays on the same line as the kept text.
            if (tempContent.endsWith("\n")) {
                tempContent = tempContent.substring(0, tempContent.length() - 1);
            }
            spannableStringBuilder.append(tempContent);
            spannableStringBuilder.append(endString);
            if (mDynamicInfo.getMention() != null) {
                if (mDynamicInfo.getMention().size() > 0) {
                    for (AtSomeOneBean atSomeOneBean : mDynamicInfo.getMention()) {
                        String content = String.format(Locale.CHINA, "@%s", atSomeOneBean.getNickname());
                        int start = 0;
                        while (mContent.indexOf(content, start) != -1) {
                            int indexContent = mContent.indexOf(content, start);
                            int endIndexContent = indexContent + content.length();
                            if (startSize != 0) {
                                indexContent = indexContent + startSize;
                                endIndexContent = endIndexContent + startSize;
                            }
                            // A mention span is added only if it ends before the suffix. Example:
                            // a prefix of 2, 40 kept characters and a 5-character suffix give
                            // length 47, so a shifted end of 41 qualifies but 44 does not.
                            if (endIndexContent <= spannableStringBuilder.length() - endString.length()) {
                                spannableStringBuilder.setSpan(new AtClickableSpan(mContext, AtClickableSpan.USER_HOME, atSomeOneBean.getUser_id()), indexContent, endIndexContent, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            start++;
                        }
                    }
                }
            }

            ForegroundColorSpan seeAllForegroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.font_color_FF7685));
            // Colors exactly the appended suffix, which is the last endString.length() characters.
            spannableStringBuilder.setSpan(seeAllForegroundColorSpan, spannableStringBuilder.length() - endString.length(), spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            spannableStringBuilder.append(realContent);
            if (mDynamicInfo.getMention() != null) {
                if (mDynamicInfo.getMention().size() > 0) {
                    for (AtSomeOneBean atSomeOneBean : mDynamicInfo.getMention()) {
                        String content = String.format(Locale.CHINA, "@%s", atSomeOneBean.getNickname());
                        int start = 0;
                        while (mContent.indexOf(content, start) != -1) {
                            int indexContent = mContent.indexOf(content, start);
                            int endIndexContent = indexContent + content.length();
                            // Mentions are checked against the builder length after the prefix
                            // shift, so a mention running past the end is skipped.
                            if (endIndexContent + startSize <= spannableStringBuilder.length()) {
                                spannableStringBuilder.setSpan(new AtClickableSpan(mContext, AtClickableSpan.USER_HOME, atSomeOneBean.getUser_id()), indexContent + startSize, endIndexContent + startSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Unlike the truncated branch, mentions here also get a separate
                                // ForegroundColorSpan in the same color that AtClickableSpan
                                // draws.
                                ForegroundColorSpan atTextForegroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.font_color_FF7685));
                                spannableStringBuilder.setSpan(atTextForegroundColorSpan, indexContent + startSize, endIndexContent + startSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            start++;
                        }
                    }
                }
            }
        }
        return spannableStringBuilder;
    }

    private String getHideEndContent() {
        // Builds the suffix: three dots followed by the expand label.
        return String.format(Locale.getDefault(), "..." + "%s", mExpandString);
    }

}
