/*
 * Builds one styled string out of segments. Each segment's text waits in the builder with its own
 * set of pending style settings. When the next segment is appended or create() is called, the text
 * is added to a single SpannableStringBuilder and each pending setting becomes a span over only
 * that segment's character range. Most settings are then cleared so they don't carry into the next
 * segment. The usual call chain is getBuilder(text), then setters, then append(next), then more
 * setters, and finally create(). VerticalAlignSpan is a replacement span that redraws its segment
 * with a shifted baseline.
 */
package com.pelletia.library.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

/**
 * Static holder: its only entry point is getBuilder, and all real state lives in a Builder
 * instance.
 */
public class SpannableStringUtils {

    /**
     * Throwing here means no instance is created, even through reflection.
     */
    private SpannableStringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The builder.
     *
     * @param text  The text.
     * @param context  The context.
     * @return the builder
     */
    public static Builder getBuilder(CharSequence text, Context context) {
        return new Builder(text, context);
    }

    /**
     * The builder of SpannableString.
     */
    public static class Builder {

        /**
         * Text of the segment being styled now; it is only copied into mBuilder when setSpan runs.
         */
        private CharSequence  mText;
        /**
         * Span flag for the current segment only; setSpan restores SPAN_EXCLUSIVE_EXCLUSIVE after
         * each commit.
         */
        private int              mFlag;
        /**
         * The three color fields hold mDefaultValue to mean "no color chosen", so a color exactly
         * equal to that value is treated as unset and produces no span.
         */
        private int              mForegroundColor;
        private int              mBackgroundColor;
        /**
         * Set by setLeadingMargin together with mFirst and mRest, the pixel indents for the first
         * line and for the other lines of the paragraph.
         */
        private boolean          mIsLeadingMargin;
        private int              mFirst;
        private int              mRest;
        private int              mQuoteColor;
        private boolean          mIsBullet;
        private int              mGapWidth;
        private int              mBulletColor;
        /**
         * -1 means unset for both proportions; any other value, including 0, produces a span.
         */
        private float            mProportion;
        private float            mXProportion;
        private boolean          mIsStrikethrough;
        private boolean          mIsUnderline;
        private boolean          mIsSuperscript;
        private boolean          mIsSubscript;
        private boolean          mIsBold;
        private boolean          mIsItalic;
        private boolean          mIsBoldItalic;
        private String           mFontFamily;
        private Layout.Alignment mAlign;
        private Bitmap           mBitmap;
        private Drawable         mDrawable;
        private Uri              mUri;
        private int              resourceId;

        /**
         * These four flags record which image source was given. Only one ImageSpan is made per
         * commit, chosen in the order bitmap, drawable, uri, resource id.
         */
        private boolean          mImageIsBitmap;
        private boolean          mImageIsDrawable;
        private boolean          mImageIsUri;
        private boolean          mImageIsResourceId;

        private Context           context;
        private ClickableSpan    mClickSpan;
        private String           mUrl;
        private boolean          mIsBlur;
        private float            mRadius;
        private BlurMaskFilter.Blur mStyle;
        /**
         * 0 means no absolute size; fontSizeIsDp tells AbsoluteSizeSpan whether the number is dp
         * or px.
         */
        private int              mTextSize;
        private boolean          fontSizeIsDp;
        /**
         * Sentinel for "unset" used by the color fields; it is only compared against, never drawn.
         */
        private int mDefaultValue        = 0x12000000;
        /**
         * -1 means no VerticalAlignSpan; any other value is passed to that span, where ALIGN_TOP
         * pins the text to the line top and anything else centers it.
         */
        private int              verticalAlign = -1;


        /**
         * Accumulates every committed segment with its spans; create() returns this same object.
         */
        private SpannableStringBuilder mBuilder;

        /**
         * @param text  The text.
         * @param context  The context.
         */
        private Builder(CharSequence text, Context context) {
            mText = text;
            this.context = context;
            // Starting from an empty builder and sentinel values means the first setSpan call only
            // adds the spans the caller asked for.
            mBuilder = new SpannableStringBuilder();
            mFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            mForegroundColor = mDefaultValue;
            mBackgroundColor = mDefaultValue;
            mQuoteColor = mDefaultValue;
            mProportion = -1;
            mXProportion = -1;
        }

        /**
         * 添加.
         *
         * @param text The text.
         * @return 建造者
         */
        public Builder append(CharSequence text) {
            // Commits the previous text with the styles set so far, then makes the new text
            // current. Setters called after append therefore style the new segment. For example,
            // getBuilder("a").setBold().append("b").create() makes only "a" bold.
            setSpan();
            mText = text;
            return this;
        }

        /**
         * Span的标志.
         *
         * @return 建造者
         */
        public Builder setFlag(int flag) {
            // Lasts only until the next append or create, because setSpan resets the flag
            // afterwards.
            mFlag = flag;
            return this;
        }

        /**
         * 对齐.
         *
         * @param align The align.
         * @return 建造者
         */
        public Builder setAlign(Layout.Alignment align) {
            mAlign = align;
            return this;
        }

        /**
         * 背景颜色.
         *
         * @param color The color of background.
         * @return 建造者
         */
        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        /**
         * Use VerticalAlignSpan.ALIGN_TOP or ALIGN_CENTER. The value is checked against -1 in
         * setSpan, not reset after each commit like the other settings.
         */
        public Builder setVerticalAlign(int verticalAlign) {
            this.verticalAlign = verticalAlign;
            return this;
        }

        /**
         * 添加图像.
         *
         * @param bitmap The bitmap.
         * @return 建造者
         */
        public Builder setBitmap(Bitmap bitmap) {
            mBitmap = bitmap;
            mImageIsBitmap = true;
            return this;
        }

        /**
         * 模糊.
         *
         * @param radius The radius of blur.
         * @param style  The style of blur.
         * @return 建造者
         */
        public Builder setBlur(float radius, BlurMaskFilter.Blur style) {
            mRadius = radius;
            mStyle = style;
            this.mIsBlur = true;
            return this;
        }

        /**
         * 字体粗体.
         *
         * @return 建造者
         */
        public Builder setBold() {
            this.mIsBold = true;
            return this;
        }

        /**
         * 字体粗体斜体.
         *
         * @return 建造者
         */
        public Builder setBoldItalic() {
            this.mIsBoldItalic = true;
            return this;
        }

        /**
         * Set bullet.
         *
         * @param gapWidth The width of gap between bullet and text.
         * @param color    The color of bullet.
         * @return 建造者
         */
        public Builder setBullet(int gapWidth, int color) {
            mIsBullet = true;
            mGapWidth = gapWidth;
            mBulletColor = color;
            return this;
        }

        /**
         * 添加 ClickableSpan.
         *
         * @param clickSpan The span of click.
         * @return 建造者
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.mClickSpan = clickSpan;
            return this;
        }

        /**
         * 添加 drawable.
         *
         * @param drawable The drawable.
         * @return 建造者
         */
        public Builder setDrawable(Drawable drawable) {
            mDrawable = drawable;
            mImageIsDrawable = true;
            return this;
        }

        /**
         * Set font family.
         *
         * @param fontFamily The font family.
         * @return 建造者
         */
        public Builder setFontFamily(String fontFamily) {
            mFontFamily = fontFamily;
            return this;
        }

        /**
         * Set foreground color.
         *
         * @param color The color of foreground.
         * @return 建造者
         */
        public Builder setForegroundColor(int color) {
            mForegroundColor = color;
            return this;
        }

        /**
         * 字体斜体.
         *
         * @return 建造者
         */
        public Builder setItalic() {
            this.mIsItalic = true;
            return this;
        }

        /**
         * 设置Leading边距
         * 正数向右负数向左
         *
         * @param first 第一行
         * @param rest  （除第一行之外的）其它行
         * @return 建造者
         */
        public Builder setLeadingMargin(int first, int rest) {
            mIsLeadingMargin = true;
            mFirst = first;
            mRest = rest;
            return this;
        }

        /**
         * 比例.
         *
         * @param proportion The proportion.
         * @return 建造者
         */
        public Builder setProportion(float proportion) {
            mProportion = proportion;
            return this;
        }

        /**
         * 引用线颜色.
         *
         * @param color 颜色
         * @return 建造者
         */
        public Builder setQuoteColor(int color) {
            mQuoteColor = color;
            return this;
        }

        /**
         * 添加resourceId.
         *
         * @param resourceId The resource id.
         * @return 建造者
         */
        public Builder setResourceId(int resourceId) {
            this.resourceId = resourceId;
            mImageIsResourceId = true;
            return this;
        }

        /**
         * Set strikethrough.
         *
         * @return 建造者
         */
        public Builder setStrikethrough() {
            mIsStrikethrough = true;
            return this;
        }

        /**
         * 下标.
         *
         * @return 建造者
         */
        public Builder setSubscript() {
            mIsSubscript = true;
            return this;
        }

        /**
         * Set superscript.
         *
         * @return 建造者
         */
        public Builder setSuperscript() {
            mIsSuperscript = true;
            return this;
        }

        /**
         * Set text size.
         *
         * @param textSize The size of text.
         * @return 建造者
         */
        public Builder setTextSize(int textSize) {
            // Keeps the current fontSizeIsDp. That value is false by default and after every
            // commit, so the size is normally read as pixels.
            mTextSize = textSize;
            return this;
        }

        /**
         * Set text size.
         *
         * @param textSize  The size of text.
         * @param isDp      True to textSize is dp, false to px.
         * @return 建造者
         */
        public Builder setTextSize(int textSize, boolean isDp) {
            mTextSize = textSize;
            fontSizeIsDp = isDp;
            return this;
        }

        /**
         * 下划线.
         *
         * @return 建造者
         */
        public Builder setUnderline() {
            mIsUnderline = true;
            return this;
        }

        /**
         * 添加 uri图像.
         *
         * @param uri The uri of image.
         * @return 建造者
         */
        public Builder setUri(Uri uri) {
            mUri = uri;
            mImageIsUri = true;
            return this;
        }

        /**
         * Set url.
         *
         * @param url The url of text.
         * @return 建造者
         */
        public Builder setUrl(String url) {
            this.mUrl = url;
            return this;
        }

        /**
         * Set x proportion.
         *
         * @param proportion The x proportion of text.
         * @return 建造者
         */
        public Builder setXProportion(float proportion) {
            mXProportion = proportion;
            return this;
        }

        /**
         * 创造格式化SpannableString.
         *
         * @return the formatted CharSequence
         */
        public SpannableStringBuilder create() {
            // Commits the last pending segment before handing back the accumulated builder.
            setSpan();
            return mBuilder;
        }

        private void setSpan() {
            // start and end bracket exactly the characters just appended, so every span below
            // covers this segment alone. An empty segment gives start == end.
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            // Each block below applies one span only when its field differs from its unset value,
            // then restores that value so the style does not leak into later segments.
            if (mForegroundColor != mDefaultValue) {
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, mFlag);
                mForegroundColor = mDefaultValue;
            }
            if (mBackgroundColor != mDefaultValue) {
                mBuilder.setSpan(new BackgroundColorSpan(mBackgroundColor), start, end, mFlag);
                mBackgroundColor = mDefaultValue;
            }
            // Wraps the segment in the replacement span, which draws the text itself with an
            // adjusted baseline.
            if (verticalAlign != -1) {
                mBuilder.setSpan(new VerticalAlignSpan(verticalAlign), start, end, mFlag);
            }
            if (mIsLeadingMargin) {
                mBuilder.setSpan(new LeadingMarginSpan.Standard(mFirst, mRest), start, end, mFlag);
                mIsLeadingMargin = false;
            }
            if (mQuoteColor != mDefaultValue) {
                // Quote and bullet spans use flag 0 instead of mFlag, so setFlag has no effect on
                // them.
                mBuilder.setSpan(new QuoteSpan(mQuoteColor), start, end, 0);
                mQuoteColor = mDefaultValue;
            }
            if (mIsBullet) {
                mBuilder.setSpan(new BulletSpan(mGapWidth, mBulletColor), start, end, 0);
                mIsBullet = false;
            }
            if (mProportion != -1) {
                mBuilder.setSpan(new RelativeSizeSpan(mProportion), start, end, mFlag);
                mProportion = -1;
            }
            if (mXProportion != -1) {
                mBuilder.setSpan(new ScaleXSpan(mXProportion), start, end, mFlag);
                mXProportion = -1;
            }
            if (mIsStrikethrough) {
                mBuilder.setSpan(new StrikethroughSpan(), start, end, mFlag);
                mIsStrikethrough = false;
            }
            if (mIsUnderline) {
                mBuilder.setSpan(new UnderlineSpan(), start, end, mFlag);
                mIsUnderline = false;
            }
            if (mIsSuperscript) {
                mBuilder.setSpan(new SuperscriptSpan(), start, end, mFlag);
                mIsSuperscript = false;
            }
            if (mIsSubscript) {
                mBuilder.setSpan(new SubscriptSpan(), start, end, mFlag);
                mIsSubscript = false;
            }
            if (mIsBold) {
                // Bold, italic and bold-italic are separate StyleSpans, so setting more than one
                // stacks several spans on the same range.
                mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, mFlag);
                mIsBold = false;
            }
            if (mIsItalic) {
                mBuilder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, mFlag);
                mIsItalic = false;
            }
            if (mIsBoldItalic) {
                mBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, mFlag);
                mIsBoldItalic = false;
            }
            if (mFontFamily != null) {
                mBuilder.setSpan(new TypefaceSpan(mFontFamily), start, end, mFlag);
                mFontFamily = null;
            }
            if (mAlign != null) {
                mBuilder.setSpan(new AlignmentSpan.Standard(mAlign), start, end, mFlag);
                mAlign = null;
            }
            // Only the first set source in the order bitmap, drawable, uri, resource id is used. A
            // lower-priority flag that was also set stays true and is applied when the next
            // segment is committed.
            if (mImageIsBitmap || mImageIsDrawable || mImageIsUri || mImageIsResourceId) {
                if (mImageIsBitmap) {
                    mBuilder.setSpan(new ImageSpan(context, mBitmap), start, end, mFlag);
                    mBitmap = null;
                    mImageIsBitmap = false;
                } else if (mImageIsDrawable) {
                    mBuilder.setSpan(new ImageSpan(mDrawable), start, end, mFlag);
                    mDrawable = null;
                    mImageIsDrawable = false;
                } else if (mImageIsUri) {
                    mBuilder.setSpan(new ImageSpan(context, mUri), start, end, mFlag);
                    mUri = null;
                    mImageIsUri = false;
                } else {
                    // Resource ids are resolved through the stored context when the ImageSpan is
                    // built.
                    mBuilder.setSpan(new ImageSpan(context, resourceId), start, end, mFlag);
                    resourceId = 0;
                    mImageIsResourceId = false;
                }
            }
            if (mClickSpan != null) {
                // The caller's own span object is attached. In a SpannableStringBuilder, setting
                // the same object again moves it, so one ClickableSpan instance can only cover one
                // segment.
                mBuilder.setSpan(mClickSpan, start, end, mFlag);
                mClickSpan = null;
            }
            if (mUrl != null) {
                mBuilder.setSpan(new URLSpan(mUrl), start, end, mFlag);
                mUrl = null;
            }
            if (mIsBlur) {
                // A new BlurMaskFilter is made from the radius and style captured by setBlur.
                mBuilder.setSpan(new MaskFilterSpan(new BlurMaskFilter(mRadius, mStyle)), start, end, mFlag);
                mIsBlur = false;
            }
            if (mTextSize != 0) {
                // The second argument is AbsoluteSizeSpan's dip flag: true scales the size by
                // screen density, false uses raw pixels.
                mBuilder.setSpan(new AbsoluteSizeSpan(mTextSize, fontSizeIsDp), start, end, mFlag);
                mTextSize = 0;
                fontSizeIsDp = false;
            }
            // Restored last so every span in this commit used the caller's flag.
            mFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }

    /**
     * Replaces its text with a single drawn run. For ALIGN_TOP the text's ascent meets the line's
     * top; otherwise the baseline is shifted so that the text's ascent-to-descent middle lines up
     * with the line's top-to-bottom middle.
     */
    static class VerticalAlignSpan extends ReplacementSpan {
        /**
         * Values passed through setVerticalAlign. draw only tests for ALIGN_TOP, so ALIGN_CENTER
         * and any other value besides -1 give centering.
         */
        static final int ALIGN_CENTER = 0x00000002;
        static final int ALIGN_TOP = 0x00000003;

        final int mVerticalAlignment;

        VerticalAlignSpan(int verticalAlignment) {
            mVerticalAlignment = verticalAlignment;
        }

        // Draws the text at the top of the line for ALIGN_TOP, otherwise centered vertically.
        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom,
                         Paint paint) {
            CharSequence newtext = text.subSequence(start, end);
            // top + bottom is twice the line's vertical middle. Summing before halving keeps the
            // rounding in one place.
            int textHeight1 = bottom + top;
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            if (mVerticalAlignment == ALIGN_TOP) {
                // Font ascent is negative, so top - ascent puts the baseline |ascent| pixels below
                // the line top. For example, top 0 and ascent -40 give baseline 40.
                canvas.drawText(newtext.toString(), x, top - fm.ascent, paint);
                return;
            }
            // y + ascent and y + descent are the text's own top and bottom at the current
            // baseline, so this sum is twice the text's middle.
            int textHeight2 = y  +  fm.descent + y  + fm.ascent;
            // The baseline moves by the gap between the text middle and the line middle. Example:
            // top 0, bottom 80, y 60, ascent -40, descent 10 gives 80/2 = 40 and (120 - 30)/2 =
            // 45, so the baseline is 60 - 5 = 55. The text middle then sits at 55 - 15 = 40.
            canvas.drawText(newtext.toString(), x, y - (textHeight2 / 2 - textHeight1 / 2), paint);
        }

        @Override
        public int getSize(Paint paint, CharSequence text,
                           int start, int end,
                           Paint.FontMetricsInt fm) {
            // Reports only the segment's width. The fm argument is left untouched, so line height
            // comes from the surrounding text and paint.
            return (int) paint.measureText(text.subSequence(start, end).toString());
        }
    }

}
