/*
 * Shows the text of a DynamicInfo capped at mLimitLines (3) lines. When the text wraps past the
 * cap, the last visible line is shortened and "..." plus the expand label is appended in a
 * highlight colour. In both cases, each @nickname of a mentioned user gets a clickable span.
 * setContent stores the info and, once the view is attached, calls doSetContent, which needs a
 * known width. setRealContent builds the spannable text with a DynamicLayout, and getFitPosition
 * chooses where the last visible line is cut.
 */
package find.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.valmevik.lordador.R;

import com.pelletia.library.api.AtSomeOneBean;
import find.bean.DynamicInfo;
import find.event.AtClickableSpan;

import java.util.Locale;

/**
 * 文本显示行数受限的TextView
 */
public class LimitLineTextView extends AppCompatTextView {

    /**
     * 空的默认文本
     */
    public static final String DEFAULT_CONTENT = "";
    /**
     * Each retry in getFitPosition adds the measured width of this string to the width it
     * reserves.
     */
    public static final String Space = " ";
    /**
     * Used to create the mention spans and to read the highlight colour resource.
     */
    private Context mContext;
    /**
     * 显示内容
     */
    private String mContent;
    /**
     * 限制行数
     */
    private int mLimitLines;
    /**
     * 全文按钮文字
     */
    private String mExpandString;
    /**
     * 文字画笔
     */
    private TextPaint mPaint;
    /**
     * 实际文本的行数
     */
    private int mLineCount;
    /**
     * 当前显示行数
     */
    private int currentLines;
    /**
     * 显示宽度
     */
    private int mWidth;
    /**
     * 是否附加在窗体上
     */
    private boolean isAttached;
    /**
     * Rebuilt on every setRealContent call from the current content and mWidth; it supplies the
     * line count and the line offsets.
     */
    private DynamicLayout mDynamicLayout;
    /**
     * Source of the mention list and the argument the posted width retry passes back into
     * setContent.
     */
    private DynamicInfo mDynamicInfo;
    /**
     * Each view counts its own retries while no width is known.
     */
    private int retryTime = 0;

    public LimitLineTextView(Context context) {
        this(context, null);
    }

    public LimitLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The two shorter constructors delegate here. LinkMovementMethod is needed so the
     * AtClickableSpan ranges receive taps.
     */
    public LimitLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);

        setMovementMethod(LinkMovementMethod.getInstance());
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            /**
             * 首次附加到窗体时设置内容
             */
            @Override
            public void onViewAttachedToWindow(View v) {

                // Content set before attach is only laid out here, on the first attach. isAttached
                // is never cleared on detach, so later re-attaches do not rebuild the text.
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

        this.mContext = context;
        // This is the view's own paint, so the widths measured in setRealContent and
        // getFitPosition use the same paint that draws the text.
        mPaint = getPaint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mExpandString = "全文";
        mLimitLines = 3;
    }

    /**
     * currentLines is reset to the limit on every call. mWidth is taken from the first positive
     * getWidth() minus horizontal padding and is kept from then on. While no width is known, the
     * call reposts itself, and the text is cleared once retryTime passes 10.
     */
    private void doSetContent() {
        if (mContent == null) {
            return;
        }
        currentLines = mLimitLines;
        if (mWidth <= 0 && getWidth() > 0) {
            mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        }
        if (mWidth <= 0) {
            if (retryTime > 10) {
                setText(DEFAULT_CONTENT);
            }
            // The posted runnable runs on the UI thread after the current message. It goes back
            // through setContent, which only continues to doSetContent if the view is attached.
            post(new Runnable() {
                @Override
                public void run() {
                    retryTime++;
                    setContent(mDynamicInfo);
                }
            });
        } else {
            setText(setRealContent(mContent));
        }
    }

    /**
     * 设置文本内容
     *
     * @param info 动态信息
     */
    public void setContent(DynamicInfo info) {
        // A null info is ignored, and the previous content stays shown.
        if (info == null) {
            return;
        }
        mDynamicInfo = info;
        mContent = info.getCon();
        if (isAttached) {
            doSetContent();
        }
    }

    /**
     * An empty builder is returned when there is no info or the content is empty, so setText
     * clears the view.
     */
    private SpannableStringBuilder setRealContent(String content) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mDynamicInfo == null || TextUtils.isEmpty(content)) {
            return builder;
        }
        // The layout uses spacing multiplier 1.2 and includepad true at width mWidth. Its line
        // count decides between the full-text branch and the truncated branch.
        mDynamicLayout = new DynamicLayout(content, mPaint, mWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, true);
        mLineCount = mDynamicLayout.getLineCount();

        //判断是否超过限制行数
        if (currentLines >= mLineCount) {
            // Mention offsets found in mContent can be used directly because the builder holds
            // exactly that text.
            builder.append(content);
            //判断@人员是否需要加高亮显示
            if (mDynamicInfo.getMention() != null && mDynamicInfo.getMention().size() > 0) {
                for (AtSomeOneBean bean : mDynamicInfo.getMention()) {
                    String at = String.format(Locale.CHINA, "@%s", bean.getNickname());
                    int index = 0;
                    // Each pass searches from index, which advances by one. The loop ends when no
                    // occurrence of "@nickname" remains at or after index.
                    while (mContent.indexOf(at, index) != -1) {
                        int startIndex = mContent.indexOf(at, index);
                        int endIndex = startIndex + at.length();
                        // The span is only set when its end lies inside the builder.
                        if (endIndex <= builder.length()) {
                            builder.setSpan(new AtClickableSpan(mContext, 1, bean.getUser_id()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        index++;
                    }
                }
            }
        } else {
            //只显示目标行数
            int lineEnd = mDynamicLayout.getLineEnd(currentLines - 1);
            //最后显示行的开始
            int start = mDynamicLayout.getLineStart(currentLines - 1);
            //最后显示行的宽度
            float currentLineWidth = mDynamicLayout.getLineWidth(currentLines - 1);
            //收起内容文字
            String mHideEndContent = getHideEndContent();
            //收起内容宽度
            float mHideEndWidth = mPaint.measureText(mHideEndContent);

            // Starts with no extra reserved width. The returned offset into mContent is where the
            // visible text ends.
            int fitPosition = getFitPosition(mHideEndContent, lineEnd, start, currentLineWidth, mHideEndWidth, 0);

            String visibleContent = mContent.substring(0, fitPosition);
            // A trailing newline is dropped so the expand label continues the last line instead of
            // starting a new one.
            builder.append(visibleContent.endsWith("\n") ? visibleContent.substring(0, visibleContent.length() - "\n".length()) : visibleContent);
            //高亮显示全文提示语
            builder.append(mHideEndContent);
            //@人员加高亮显示
            if (mDynamicInfo.getMention() != null && mDynamicInfo.getMention().size() > 0) {
                for (AtSomeOneBean bean : mDynamicInfo.getMention()) {
                    String at = String.format(Locale.CHINA, "@%s", bean.getNickname());
                    int index = 0;
                    while (mContent.indexOf(at, index) != -1) {
                        int startIndex = mContent.indexOf(at, index);
                        int endIndex = startIndex + at.length();
                        // Mentions that would reach into the appended label are skipped, so only
                        // text from mContent is made clickable.
                        if (endIndex <= builder.length() - mHideEndContent.length()) {
                            builder.setSpan(new AtClickableSpan(mContext, 1, bean.getUser_id()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        index++;
                    }
                }
            }
            //设置高亮字体颜色
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.font_color_FF7685)), builder.length() - mHideEndContent.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return builder;
    }

    /**
     * 获取符合条件的位置
     *
     * @param hideEndContent 结尾的展开文本
     * @param lineEnd        最后显示行的结束位置
     * @param start          最后显示行的开始位置
     * @param lineWidth      最后显示行的宽度
     * @param endWidth       展开文本的宽度
     * @param addWidth       额外预留的宽度
     * @return 截断位置
     */
    private int getFitPosition(String hideEndContent, int lineEnd, int start, float lineWidth, float endWidth, float addWidth) {

        //估算最后一行可保留的文字个数
        int deleteEndWords = (int) ((lineWidth - (endWidth + addWidth)) * (lineEnd - start) / lineWidth);

        // The estimate assumes equal-width characters. Example: lineWidth 600, endWidth 100,
        // addWidth 0 and 30 characters give (500*30/600)=25 kept characters. An estimate no longer
        // than the label keeps the whole line. Otherwise the kept characters are measured, and if
        // they overflow, the call repeats with one more space width reserved, which lowers the
        // estimate.
        if (deleteEndWords <= hideEndContent.length()) {
            return lineEnd;
        } else {
            // The check compares against lineWidth - endWidth only. addWidth only shrinks the
            // estimate and is not part of this bound.
            if (mPaint.measureText(mContent.substring(start, deleteEndWords + start)) <= lineWidth - endWidth) {
                return start + deleteEndWords;
            } else {
                return getFitPosition(hideEndContent, lineEnd, start, lineWidth, endWidth, addWidth + mPaint.measureText(Space));
            }
        }
    }

    /**
     * 获取结尾的展开文本
     *
     * @return 展开文本
     */
    private String getHideEndContent() {

        // The label is "..." followed by mExpandString, which is five characters with the default
        // "全文".
        return String.format(Locale.getDefault(), "...%s", mExpandString);
    }
}
