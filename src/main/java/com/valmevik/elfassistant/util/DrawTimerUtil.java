/*
 * Renders countdown-timer frames onto a SurfaceHolder's canvas: a full-surface background (a
 * color, or an image stretched to fill), then each child of the data in list order. A child is
 * either a timer block (title, optional divider bitmap, optional unit-label row above or below,
 * time text, optional rounded backdrop) or a sticker bitmap placed by its stored matrix. One
 * lazily created instance owns the paints, matrices, per-timer typefaces and layout flags, and
 * shares them across frames. Callers set the holder, the size and the data (which loads the
 * fonts), then call draw for each frame. startLooper and stopLooper post and remove a TimeRunnable
 * on a main-thread handler.
 */
package com.valmevik.elfassistant.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewChildInfo;
import cn.valmevik.downtimer.v2.entity.DownTimeSurfaceViewInfo;
import cn.valmevik.downtimer.v2.entity.DownTimerEntity;

import com.valmevik.elfassistant.R;
import com.valmevik.elfassistant.task.TimeRunnable;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.pelletia.library.FileDown.FontDownloader;

import java.io.File;
import java.util.List;

/**
 * desc:绘制定时器模版
 */
public class DrawTimerUtil {

    /**
     * Tag for the log line written when the timer runnable is stopped.
     */
    private static final String TAG = "DrawTimerUtil";


    //上下padding
    private static final int PADDING_TOP = ScreenUtil.dip2px(Utils.getApp(), 30);
    /**
     * The spacing constants are converted from dp to pixels once, when the class loads.
     * PADDING_BOTTOM enters only the height of a timer's rounded backdrop; no text is placed using
     * it.
     */
    private static final int PADDING_BOTTOM = ScreenUtil.dip2px(Utils.getApp(), 30);
    /**
     * Like PADDING_BOTTOM, this gap is added only to the backdrop height in drawDownTimeBg; text
     * positions never use it.
     */
    private static final int PADDING_TITLE_TO_TIME = ScreenUtil.dip2px(Utils.getApp(), 10);
    /**
     * The gap used between stacked parts of a timer block: before the divider, before a top label,
     * and before the time when there is no top label. It also stands in for the divider height
     * when there is no divider.
     */
    private static final int PADDING_DIVIDER_TO_TIME_TITLE = ScreenUtil.dip2px(Utils.getApp(), 5);

    /**
     * Surface that draw locks and posts; it must be set before the first draw.
     */
    private SurfaceHolder mHolder;

    /**
     * Surface width in pixels. Timer blocks are 80% of it wide, and all horizontal centering is
     * measured against that block width.
     */
    private int mWidth = 1080;

    /**
     * Surface height in pixels; used only for the background rectangle.
     */
    private int mHeight = 1920;

    /**
     * Canvas locked by the current draw call. The timer helpers draw on this field rather than on
     * a parameter, so they are only meaningful while draw holds the lock.
     */
    private Canvas canvas;

    /**
     * Runnable currently posted to mHandler, or null when none is running.
     */
    private TimeRunnable mTimeRunnable;

    /**
     * SurfaceView 数据
     */
    private DownTimeSurfaceViewInfo data = null;

    //倒计时控件宽度占比
    private static final float DEFAULT_DOWNTIME_WIDTH_SCALE = 0.8f;


    /**
     * The three text paints are reset at the start of every timer block, so color, shadow, size
     * and typeface are re-applied for each block from its entity.
     */
    private TextPaint labelPaint;
    private TextPaint timeTextPaint;
    private TextPaint titleTextPaint;
    private Paint linePaint;
    private Paint bgPaint;
    private Paint fullBgPaint;
    private Paint stickerPaint;
    /**
     * Base typeface for timer slots 1 to 3; when non-null it is used for title, time and label
     * alike. It is null when the entity names no font or the font file is not present.
     */
    private Typeface mTime1Font, mTime2Font, mTime3Font;
    /**
     * Title fallback typeface per slot, used only when the slot's base typeface is null.
     */
    private Typeface mTime1Font1, mTime2Font1, mTime3Font1;
    /**
     * Time-text fallback typeface per slot, used only when the slot's base typeface is null.
     */
    private Typeface mTime1Font2, mTime2Font2, mTime3Font2;
    /**
     * Label fallback typeface per slot. It is also the typeface of the unit words in time
     * templates 3, 5 and 6, whether or not a base typeface is loaded.
     */
    private Typeface mTime1Font3, mTime2Font3, mTime3Font3;
    /**
     * Reused for each sticker and overwritten with that sticker's values before use.
     */
    private Matrix stickerMatrix;
    /**
     * Reused each frame to map the background image onto the whole surface.
     */
    private Matrix fullBgMatrix = new Matrix();
    /**
     * Whether the block being drawn has a divider; set again for each block.
     */
    private boolean mHasDivider = false;
    /**
     * Set by getLabelStringBuilder from the template id and read afterwards by
     * drawDownTimeTemplate and drawDownTimeBg, so the label string must be built before either
     * reads these flags.
     */
    private boolean mHasLabelTop = false;
    private boolean mHasLabelBottom = false;
    private static DrawTimerUtil mInstance;

    // 文本最大宽度
    private int downTimeTextMaxWidth = 0;
    /**
     * Shadow blur radius of 3dp, used with zero x and y offsets so text shadows spread evenly
     * around the glyphs.
     */
    private final int shadowLayerRadius = ScreenUtil.dip2px(Utils.getApp(), 3);
    /**
     * Corner radius of a timer block's rounded backdrop.
     */
    private final int roundCornerSize = ScreenUtil.dip2px(Utils.getApp(), 5);
    /**
     * Bound to the main looper, so TimeRunnable runs on the main thread.
     */
    private final Handler mHandler;

    /**
     * Paints and the sticker matrix are created once here and then reused for every frame.
     */
    private DrawTimerUtil() {
        initPaint();
        initMatrix();
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the single shared instance, creating it on the first call. The second null check
     * runs under the class lock, so a thread that waited for the lock does not build a second
     * instance.
     */
    public static DrawTimerUtil getInstance() {
        if (mInstance == null) {
            synchronized (DrawTimerUtil.class) {
                if (mInstance == null) {
                    mInstance = new DrawTimerUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Every paint except linePaint gets anti-aliasing; linePaint only draws the divider bitmap.
     */
    private void initPaint() {
        fullBgPaint = new Paint();
        fullBgPaint.setAntiAlias(true);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        titleTextPaint = new TextPaint();
        titleTextPaint.setAntiAlias(true);
        timeTextPaint = new TextPaint();
        timeTextPaint.setAntiAlias(true);
        linePaint = new Paint();
        stickerPaint = new Paint();
        stickerPaint.setAntiAlias(true);
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
    }

    private void initMatrix() {
        stickerMatrix = new Matrix();
    }

    /**
     * Returns this so the setters can be chained.
     */
    public DrawTimerUtil setSurfaceHolder(SurfaceHolder holder) {
        this.mHolder = holder;
        return this;
    }

    /**
     * Width and height in pixels of the target surface; returns this for chaining.
     */
    public DrawTimerUtil setParams(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        return this;
    }

    /**
     * Loads the typefaces for the new data right away, so font files must already be present when
     * this is called; fonts that arrive later are picked up only by calling setData again. With
     * null data nothing is loaded and the earlier typefaces stay.
     */
    public DrawTimerUtil setData(DownTimeSurfaceViewInfo data) {
        this.data = data;
        getFont();
        return this;
    }

    /**
     * Walks the children in list order and counts only type-1 ones, the same counting draw uses,
     * so slot n receives the fonts of the nth timer. A fourth or later timer falls into the
     * default branch and loads nothing; it is drawn with Typeface.DEFAULT.
     */
    private void getFont() {
        if (data == null || data.getChildInfoList() == null) {
            return;
        }

        int index = 0;
        List<DownTimeSurfaceViewChildInfo> childInfoList = data.getChildInfoList();
        for (DownTimeSurfaceViewChildInfo childInfo : childInfoList) {
            // Type 1 is a timer; draw treats every other type as a sticker.
            if (childInfo.getType() == 1) {
                index++;
                // Each type-1 child must carry an entity on this path, since its fields are read
                // directly.
                DownTimerEntity downtimerEntity = childInfo.getDowntimerEntity();
                String font = downtimerEntity.getTextTypeface();
                String font1 = downtimerEntity.getFont1();
                String font2 = downtimerEntity.getFont2();
                String font3 = downtimerEntity.getFont3();
                switch (index) {
                    default:
                        break;
                    case 1:
                        mTime1Font = getPaintFont(font);
                        mTime1Font1 = getPaintFont(font1);
                        mTime1Font2 = getPaintFont(font2);
                        mTime1Font3 = getPaintFont(font3);
                        break;
                    case 2:
                        mTime2Font = getPaintFont(font);
                        mTime2Font1 = getPaintFont(font1);
                        mTime2Font2 = getPaintFont(font2);
                        mTime2Font3 = getPaintFont(font3);
                        break;
                    case 3:
                        mTime3Font = getPaintFont(font);
                        mTime3Font1 = getPaintFont(font1);
                        mTime3Font2 = getPaintFont(font2);
                        mTime3Font3 = getPaintFont(font3);
                        break;
                }
            }
        }

    }

    /**
     * Yields null when the name is empty, the font is not in FontDownloader's storage, or creating
     * the typeface throws. The callers treat null as a signal to use the next fallback.
     */
    private Typeface getPaintFont(String fontName) {
        Typeface customFont = null;

        try {
            if (!TextUtils.isEmpty(fontName)) {
                if (FontDownloader.isExistFont(Utils.getApp(), fontName)) {
                    customFont = Typeface.createFromFile(FontDownloader.getPath(Utils.getApp(), fontName));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return customFont;
    }

    /**
     * Stops any running runnable first, so this instance has at most one TimeRunnable posted. A
     * delay of 0 runs it on the next pass of the main loop.
     */
    public void startLooper() {
        stopLooper();
        if (mTimeRunnable == null && mHandler != null) {
            mTimeRunnable = new TimeRunnable(mHandler);
            mHandler.postDelayed(mTimeRunnable, 0);
        }
    }

    /**
     * Removes pending posts of the runnable and clears the reference, so the next startLooper
     * creates a fresh one.
     */
    public void stopLooper() {
        if (mHandler != null && mTimeRunnable != null) {
            Log.e(TAG, "结束定时");
            mHandler.removeCallbacks(mTimeRunnable);
            mTimeRunnable = null;
        }
    }


    /**
     * 绘制入口
     */
    public void draw() {
        // A single try covers the whole frame: an exception in one child abandons the rest of the
        // frame, yet the finally block still posts the canvas.
        try {

            //锁定画布，得到canvas
            canvas = mHolder.lockCanvas();
            // lockCanvas returns null when the surface is not ready; the frame is then skipped and
            // nothing needs unlocking.
            if (canvas == null) {
                return;
            }
            if (data != null) {
                // Wrap width for all text layouts: the block width less 60dp. Example: mWidth 1080
                // at density 3 gives 864 - 180 = 684 px. It is recomputed each frame, so it
                // follows setParams.
                downTimeTextMaxWidth = (int) (mWidth * DEFAULT_DOWNTIME_WIDTH_SCALE - ScreenUtil.dip2px(Utils.getApp(), 60));
                // 绘制背景
                drawBg(canvas);
                // Children draw in list order, so later ones paint over earlier ones.
                if (data.getChildInfoList() != null) {
                    int timerIndex = 0;
                    for (DownTimeSurfaceViewChildInfo childInfo : data.getChildInfoList()) {
                        // timerIndex counts only timers, matching the slot numbering of getFont.
                        if (childInfo.getType() == 1) {
                            timerIndex++;
                            drawDownTimeTemplate(childInfo, timerIndex);
                        } else {
                            drawSticker(canvas, childInfo);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //一定要在finally里面执行unlockCanvasAndPost，否则可能的结果是抛异常出来
            if (canvas != null) {
                try {
                    // Wrapped separately so a failure while posting is logged instead of escaping
                    // the finally block.
                    mHolder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 绘制背景
    private void drawBg(Canvas canvas) {
        // Covers the whole surface, from (0,0) to (mWidth, mHeight).
        RectF status = new RectF(0, 0, mWidth, mHeight);

        String bgColor = data.getBgColor();//背景颜色

        String bgImagePath = data.getBgImageUrl();//背景图片

        // With no image path the color string is used; getBgColor turns an empty or unparsable
        // string into opaque white.
        if (TextUtils.isEmpty(bgImagePath)) {
            int bgColorInt = getBgColor(bgColor);
            fullBgPaint.setColor(bgColorInt);
            canvas.drawRect(status, fullBgPaint);
        } else {
            File file = new File(bgImagePath);
            // A missing file, or one that fails to decode, falls back to plain white.
            if (file.exists()) {
                Bitmap mBgBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (mBgBitmap == null) {
                    fullBgPaint.setColor(Color.WHITE);
                    canvas.drawRect(status, fullBgPaint);
                } else {
                    RectF src = new RectF(0, 0, mBgBitmap.getWidth(), mBgBitmap.getHeight());
                    // FILL scales each axis independently, so the image's aspect ratio is not
                    // kept. Example: a 1000x1000 image on a 1080x1920 surface is scaled by 1.08
                    // horizontally and 1.92 vertically.
                    fullBgMatrix.setRectToRect(src, status, Matrix.ScaleToFit.FILL);
                    canvas.drawBitmap(mBgBitmap, fullBgMatrix, fullBgPaint);
                }

                // The image is decoded anew on every frame and recycled right after drawing, so no
                // background bitmap is held between frames.
                if (mBgBitmap != null && !mBgBitmap.isRecycled()) {
                    mBgBitmap.recycle();
                }
            } else {
                fullBgPaint.setColor(Color.WHITE);
                canvas.drawRect(status, fullBgPaint);
            }
        }
    }

    /**
     * 绘制定时器模版之外的图片
     *
     * @param canvas 绘制的画布
     * @param info   附加图信息类
     */
    private void drawSticker(Canvas canvas, DownTimeSurfaceViewChildInfo info) {
        // Skips stickers with an empty path, a missing file or an image that fails to decode.
        if (!TextUtils.isEmpty(info.getStickerImagePath())) {
            File file = new File(info.getStickerImagePath());
            if (file.exists()) {
                Bitmap mBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (mBitmap != null) {
                    canvas.save();
                    Matrix infoMatrix = new Matrix();
                    // Matrix.setValues reads nine values, so getMatrixValues must supply at least
                    // nine in Matrix order.
                    infoMatrix.setValues(info.getMatrixValues());
                    stickerMatrix.set(infoMatrix);
                    // The stored matrix is applied on top of the canvas's current transform and
                    // the bitmap is drawn at the origin, so the matrix alone sets position, scale
                    // and rotation. The surrounding save and restore keep it from affecting later
                    // children.
                    canvas.concat(stickerMatrix);
                    canvas.drawBitmap(mBitmap, 0, 0, stickerPaint);
                    canvas.restore();
                    if (!mBitmap.isRecycled()) {
                        // Decoded per frame and recycled once drawn.
                        mBitmap.recycle();
                    }
                }
            }
        }
    }

    /**
     * @param info        定时器信息
     * @param timerIndex 绘制定时器的索引  1：第一个定时器，2：第二个定时器  3：第三个定时器
     */
    private void drawDownTimeTemplate(DownTimeSurfaceViewChildInfo info, int timerIndex) {
        // Cleared first so a block never inherits the previous block's divider state.
        mHasDivider = false;
        //保存当前状态
        canvas.save();
        // A null info skips all drawing, but the save above is still balanced by the restore at
        // the end.
        if (info != null) {
            float startX = info.getStartX();
            float startY = info.getStartY();
            // reset clears color, shadow, size, typeface and anti-aliasing, so anti-aliasing is
            // switched back on right after.
            resetPaint();
            setAntialias();

            DownTimerEntity downTimerEntity = info.getDowntimerEntity();
            // Typefaces are set before the layouts are built, because StaticLayout measures the
            // text with the paint's state at construction.
            if (downTimerEntity != null) {
                //绘制标题
                setTextTypeFace(timerIndex);
                // 标题layout
                StaticLayout titleStaticLayout = getTitleLayout(downTimerEntity);

                //构建时间文字
                CharSequence time = getTimeStringBuilder(downTimerEntity, timerIndex);
                // 时间layout
                StaticLayout timeStaticLayout = getTimeLayout(downTimerEntity, time);
                // Besides returning the label text, this sets mHasLabelTop and mHasLabelBottom,
                // which the backdrop and the stacking below both read.
                CharSequence lableTextStr = getLabelStringBuilder(downTimerEntity.getTimerTemplateId());
                StaticLayout labelStaticLayout = getLabelLayout(downTimerEntity, lableTextStr);
                //绘制分割线
                BitmapDrawable drawable = null;
                if (TextUtils.isEmpty(downTimerEntity.getDividerResName())) {
                    mHasDivider = false;
                } else {
                    mHasDivider = true;
                    // The divider is looked up by resource name through IdHelper and cast to
                    // BitmapDrawable, so the named resource must be a bitmap drawable.
                    drawable = (BitmapDrawable) Utils.getApp().getResources().getDrawable(IdHelper.getDrawable(Utils.getApp(), downTimerEntity.getDividerResName()));
                }

                // The backdrop is drawn before any text so the text lands on top of it; a block
                // with no background color gets no backdrop.
                if (!TextUtils.isEmpty(downTimerEntity.getBgColor())) {
                    //绘制背景
                    drawDownTimeBg(startX, startY, titleStaticLayout, timeStaticLayout, downTimerEntity, drawable, labelStaticLayout);
                }
                // 初始高度：标题上边距
                float tempIsStart = startY;
                // drawTitle returns the title's top edge, so the title height added next gives its
                // bottom.
                tempIsStart = drawTitle(titleStaticLayout, startX, tempIsStart);
                // 此时高度：startY + 标题上边距 + 标题高度
                tempIsStart += titleStaticLayout.getHeight();
                // 绘制分隔线控件并把tempIsStart的值移动到分隔线的起始位置
                float dividerPadding = PADDING_DIVIDER_TO_TIME_TITLE;
                if (mHasDivider) {
                    tempIsStart = drawDivider(drawable, startX, tempIsStart);
                    // Once a divider is drawn, its height replaces the plain gap as the next step;
                    // drawDivider has already included one gap in the top it returned.
                    dividerPadding = drawable.getIntrinsicHeight();
                }

                tempIsStart += dividerPadding;
                if (mHasLabelTop) {
                    // drawableLabelTop adds its own gap and returns the label's top, so the label
                    // height is then the whole step down to the time.
                    tempIsStart = drawableLabelTop(labelStaticLayout, startX, tempIsStart);
                    dividerPadding = labelStaticLayout.getHeight();
                } else {
                    // With no top label, the time gets one more plain gap.
                    dividerPadding = PADDING_DIVIDER_TO_TIME_TITLE;
                }
                tempIsStart += dividerPadding;
                // 绘制实际时间
                tempIsStart = drawableTime(timeStaticLayout, startX, tempIsStart);
                // drawableTime returns the time's top, so its height places the bottom label just
                // below the time.
                dividerPadding = timeStaticLayout.getHeight();
                if (mHasLabelBottom) {
                    drawLabelBottom(labelStaticLayout, startX, tempIsStart + dividerPadding);
                }

            }
        }
        //恢复之前保存的状态
        canvas.restore();
    }

    /**
     * Horizontally centers the label layout inside the block. The layout is always
     * downTimeTextMaxWidth wide, so the offset is fixed: at mWidth 1080 and density 3 it is (864 -
     * 684) / 2 = 90 px from startX. ALIGN_CENTER then centers the text inside the layout.
     */
    private void drawLabelBottom(StaticLayout labelStaticLayout, float startX, float start) {
        canvas.save();
        float labelWidth = (mWidth * DEFAULT_DOWNTIME_WIDTH_SCALE - labelStaticLayout.getWidth()) / 2 + startX;
        float labelHeight = start;
        canvas.translate(labelWidth, labelHeight);
        labelStaticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Draws the time centered in the block at the given top and returns that top, not the bottom.
     */
    private float drawableTime(StaticLayout timeStaticLayout, float startX, float start) {

        canvas.save();
        float timeHeight = start;
        float timeWidth = (mWidth * DEFAULT_DOWNTIME_WIDTH_SCALE - timeStaticLayout.getWidth()) / 2 + startX;
        canvas.translate(timeWidth, timeHeight);
        timeStaticLayout.draw(canvas);
        canvas.restore();
        return timeHeight;
    }

    /**
     * Draws the label one gap below the given y and returns the label's top.
     */
    private float drawableLabelTop(StaticLayout labelStaticLayout, float startX, float start) {
        float labelHeight;
        canvas.save();
        labelHeight = start + PADDING_DIVIDER_TO_TIME_TITLE;
        float labelWidth = (mWidth * DEFAULT_DOWNTIME_WIDTH_SCALE - labelStaticLayout.getWidth()) / 2 + startX;

        canvas.translate(labelWidth, labelHeight);
        labelStaticLayout.draw(canvas);
        canvas.restore();
        return labelHeight;
    }

    /**
     * Draws the divider bitmap at its natural pixel size, centered in the block, one gap below the
     * given y, and returns its top edge.
     */
    private float drawDivider(BitmapDrawable drawable, float startX, float start) {

        float dividerHeight;
        float deviceWidth = mWidth * DEFAULT_DOWNTIME_WIDTH_SCALE;


        float dividerWidth = (deviceWidth - drawable.getIntrinsicWidth()) / 2 + startX;
        dividerHeight = start + PADDING_DIVIDER_TO_TIME_TITLE;
        if (drawable != null) {
            canvas.drawBitmap(drawable.getBitmap(), dividerWidth, dividerHeight, linePaint);
        }
        return dividerHeight;
    }

    /**
     * Adds PADDING_TOP above the title, centers the title in the block, and returns the title's
     * top edge.
     */
    private float drawTitle(StaticLayout titleStaticLayout, float startX, float start) {
        // 标题高度 = startY + 标题上边距

        float titleHeight = start + PADDING_TOP;

        canvas.save();

        float deviceWidth = mWidth * DEFAULT_DOWNTIME_WIDTH_SCALE;


        float titleWidth = (deviceWidth - titleStaticLayout.getWidth()) / 2 + startX;

        canvas.translate(titleWidth, titleHeight);
        titleStaticLayout.draw(canvas);
        canvas.restore();
        return titleHeight;
    }

    /**
     * Sizes the rounded backdrop from the same layouts the block will draw: as wide as the block,
     * and as tall as the sum of its parts plus the three fixed paddings.
     */
    private void drawDownTimeBg(float startX, float startY, StaticLayout titleStaticLayout, StaticLayout timeStaticLayout, DownTimerEntity downTimerEntity, BitmapDrawable drawable, StaticLayout labelStaticLayout) {

        // Label height counts only when the template shows a label row, above or below.
        final float labelHeight = mHasLabelBottom || mHasLabelTop ? labelStaticLayout.getHeight() : 0;
        float dividerHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
        float startFinalY, startX2;

        startFinalY = startY + titleStaticLayout.getHeight();
        startX2 = startX + mWidth * DEFAULT_DOWNTIME_WIDTH_SCALE;

        /*
         * 在计算 Y 轴的时候，注意到需要加上以下高度：
         *      1. startY：每个 Item 的起点。
         *      2. titleStaticLayout.getHeight()：标题的高度。
         *      3. labelStaticLayout.getHeight()：label区域的高度
         *      4. timeStaticLayout.getHeight()：内容的高度。
         *      5. PADDING_TOP：标题的上边距。
         *      6. PADDING_TITLE_TO_TIME：标题到内容之间的距离。
         *      7. PADDING_BOTTOM：内容的下边距。
         *      8.drawable.getIntrinsicHeight();//分割线高度
         */
        float endY = startFinalY + dividerHeight + timeStaticLayout.getHeight() + labelHeight;
        // Example at density 3: with startY 100, title 120, no divider, time 150 and no label,
        // endY = 100 + 120 + 150 + 90 + 30 + 90 = 580.
        endY += PADDING_TOP + PADDING_TITLE_TO_TIME + PADDING_BOTTOM;

        RectF mRect = new RectF(startX, startY, startX2, endY);
        String bgColor = downTimerEntity.getBgColor();
        // A 7-character "#RRGGBB" string is parsed as is. A 9-character "#AARRGGBB" string is
        // split, so "#80FF0000" gives alpha 0x80 = 128 and color "#FF0000". setAlpha comes after
        // setColor because setColor with the opaque 6-digit color would overwrite it. Any other
        // length leaves bgPaint's color unchanged.
        if (bgColor.length() == 7) {
            bgPaint.setColor(Color.parseColor(downTimerEntity.getBgColor()));
        } else if (bgColor.length() == 9) {
            String color = "#" + bgColor.substring(3);
            int alpha = Integer.valueOf(bgColor.substring(1, 3), 16);
            bgPaint.setColor(Color.parseColor(color));
            bgPaint.setAlpha(alpha);
        }

        canvas.drawRoundRect(mRect, roundCornerSize, roundCornerSize, bgPaint);
    }

    /**
     * Chooses the unit-label row for the template and records where it goes: template 1 below the
     * time with 22dp spacing, template 2 above with 45dp, and template 4 below with 36dp. Any
     * other id has no label row, so both flags are false and the text is empty.
     */
    private CharSequence getLabelStringBuilder(int templateId) {
        final CharSequence lableTextStr;
        String time0 = "day";
        String time1 = "hour";
        String time2 = "min";
        String time3 = "sec";
        switch (templateId) {
            default:
                mHasLabelTop = false;
                mHasLabelBottom = false;
                lableTextStr = "";
                break;
            case 1:
                mHasLabelTop = false;
                mHasLabelBottom = true;
                lableTextStr = getLabelBuild(time0, time1, time2, time3, ScreenUtil.dip2px(Utils.getApp(), 22));
                break;
            case 2:
                mHasLabelTop = true;
                mHasLabelBottom = false;
                lableTextStr = getLabelBuild(time0, time1, time2, time3, ScreenUtil.dip2px(Utils.getApp(), 45));
                break;
            case 4:
                mHasLabelTop = false;
                mHasLabelBottom = true;
                lableTextStr = getLabelBuild(time0, time1, time2, time3, ScreenUtil.dip2px(Utils.getApp(), 36));
                break;
        }
        return lableTextStr;
    }

    /**
     * @param time0   天文字
     * @param time1   时文字
     * @param time2   分文字
     * @param time3   秒文字
     * @param padding 文字间距
     * @return 标签单位
     */
    private SpannableStringBuilder getLabelBuild(String time0, String time1, String time2, String time3, int padding) {
        return new SpanUtils()
                .append(time0)

                .appendSpace(padding)
                .append(time1)
                .appendSpace(padding)
                .append(time2)
                .appendSpace(padding)
                .append(time3).create();
    }

    /**
     * Builds the time text from the entity's time value. Ids not listed keep the time2String
     * result. mills2DayHourMinSec is split for every template and must yield at least four
     * comma-separated fields. Templates 1 and 4 join the fields with colons, template 2 puts a
     * drawable between fields, and 3, 5 and 6 add unit words.
     */
    private CharSequence getTimeStringBuilder(DownTimerEntity downTimerEntity, int timerIndex) {
        CharSequence time;
        time = MathTimeUtils.time2String(downTimerEntity.getTime());
        String[] timeStr = MathTimeUtils.mills2DayHourMinSec(downTimerEntity.getTime()).split(",");
        String time0 = timeStr[0];
        String time1 = timeStr[1];
        String time2 = timeStr[2];
        String time3 = timeStr[3];
        switch (downTimerEntity.getTimerTemplateId()) {
            default:
                break;
            case 1:
                time = time0 + ":" + time1 + ":" + time2 + ":" + time3;
                break;
            case 2:
                // Each drawable is an image span with a plain space on each side.
                time = new SpanUtils()
                        .append(time0).append(" ")
                        .appendImage(R.drawable.ic_round_one, 2).append(" ")
                        .append(time1).append(" ")
                        .appendImage(R.drawable.ic_round_two, 2).append(" ")
                        .append(time2).append(" ")
                        .appendImage(R.drawable.ic_round_three, 2).append(" ")
                        .append(time3)
                        .create();
                break;
            case 3:
                time = getTimerTemplateTimeBuild(time0, time1, time2, time3, "天", "时", "分", "秒", 19, timerIndex);
                break;
            case 4:
                time = String.format("%s:%s:%s:%s", time0, time1, time2, time3);
                break;
            case 5:
                time = getTimerTemplateTimeBuild(time0, time1, time2, time3, "天 ", "时 ", "分 ", "秒", 19, timerIndex);
                break;
            case 6:
                // Template 6 pads each unit word with spaces on both sides and uses an 11dp unit
                // size; templates 3 and 5 use 19dp.
                time = getTimerTemplateTimeBuild(time0, time1, time2, time3, " 天 ", " 时 ", " 分 ", " 秒", 11, timerIndex);
                break;
        }
        return time;
    }


    /**
     * @param time0      天
     * @param time1      时
     * @param time2      分
     * @param time3      秒
     * @param dayTxt     天单位text
     * @param hourTxt    时单位text
     * @param minTxt     分单位text
     * @param secondTxt  秒单位text
     * @param txtSize    文字大小
     * @param timerIndex 定时器的索引
     * @return 组合后的时间textlayout
     */
    private CharSequence getTimerTemplateTimeBuild(String time0, String time1, String time2, String time3, String dayTxt, String hourTxt, String minTxt, String secondTxt, int txtSize, int timerIndex) {
        Typeface font;
        switch (timerIndex) {
            default:
                font = Typeface.DEFAULT;
                break;
            case 1:
                font = mTime1Font3 != null ? mTime1Font3 : Typeface.DEFAULT;
                break;
            case 2:
                font = mTime2Font3 != null ? mTime2Font3 : Typeface.DEFAULT;
                break;
            case 3:
                font = mTime3Font3 != null ? mTime3Font3 : Typeface.DEFAULT;
                break;
        }
        return new SpanUtils()
                .append(time0).append(dayTxt).setTypeface(font).setFontSize(txtSize, true)
                .append(time1).append(hourTxt).setTypeface(font).setFontSize(txtSize, true)
                .append(time2).append(minTxt).setTypeface(font).setFontSize(txtSize, true)
                .append(time3).append(secondTxt).setTypeface(font).setFontSize(txtSize, true).create();
    }


    /**
     * 绘制label
     *
     * @param downTimerEntity 数据类
     * @param label           label文本
     * @return 布局
     */
    private StaticLayout getLabelLayout(DownTimerEntity downTimerEntity, CharSequence label) {
        labelPaint.setColor(getTextColor(downTimerEntity.getTextColor()));
        labelPaint.setShadowLayer(shadowLayerRadius, 0, 0, getShadowColor(downTimerEntity.getTextShaderColor()));
        labelPaint.setTextSize(ScreenUtil.dip2px(Utils.getApp(), 10));
        return new StaticLayout(label, labelPaint, downTimeTextMaxWidth, Layout.Alignment.ALIGN_CENTER, 1.f, 0.f, false);
    }

    /**
     * 绘制时间
     *
     * @param downTimerEntity 数据类
     * @param time            时间文本
     * @return 时间布局
     */
    private StaticLayout getTimeLayout(DownTimerEntity downTimerEntity, CharSequence time) {
        timeTextPaint.setColor(getTextColor(downTimerEntity.getTextColor()));
        timeTextPaint.setShadowLayer(shadowLayerRadius, 0, 0, getShadowColor(downTimerEntity.getTextShaderColor()));
        timeTextPaint.setTextSize(ScreenUtil.dip2px(Utils.getApp(), downTimerEntity.getTimeTextSize()));
        return new StaticLayout(time, timeTextPaint, downTimeTextMaxWidth, Layout.Alignment.ALIGN_CENTER, 1.f, 0.f, false);
    }

    /**
     * 绘制标题
     *
     * @param downTimerEntity 数据类
     * @return 标题布局
     */
    private StaticLayout getTitleLayout(DownTimerEntity downTimerEntity) {
        titleTextPaint.setColor(getTextColor(downTimerEntity.getTextColor()));
        titleTextPaint.setShadowLayer(shadowLayerRadius, 0, 0, getShadowColor(downTimerEntity.getTextShaderColor()));
        titleTextPaint.setTextSize(ScreenUtil.dip2px(Utils.getApp(), downTimerEntity.getTitleTextSize()));
        return new StaticLayout(downTimerEntity.getTitleContent(),
                titleTextPaint, downTimeTextMaxWidth, Layout.Alignment.ALIGN_CENTER, 1.f, 0.f, false);
    }

    /**
     * For each slot, the base typeface, when loaded, wins for all three paints. Otherwise title,
     * time and label each take their own fallback, or Typeface.DEFAULT when that fallback is
     * missing. Any other index uses Typeface.DEFAULT for all three.
     */
    private void setTextTypeFace(int timerIndex) {
        switch (timerIndex) {
            default:
                titleTextPaint.setTypeface(Typeface.DEFAULT);
                timeTextPaint.setTypeface(Typeface.DEFAULT);
                labelPaint.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                if (mTime1Font != null) {
                    titleTextPaint.setTypeface(mTime1Font);
                    timeTextPaint.setTypeface(mTime1Font);
                    labelPaint.setTypeface(mTime1Font);
                } else {
                    if (mTime1Font1 != null) {
                        titleTextPaint.setTypeface(mTime1Font1);
                    } else {
                        titleTextPaint.setTypeface(Typeface.DEFAULT);
                    }
                    if (mTime1Font2 != null) {
                        timeTextPaint.setTypeface(mTime1Font2);
                    } else {
                        timeTextPaint.setTypeface(Typeface.DEFAULT);
                    }
                    if (mTime1Font3 != null) {
                        labelPaint.setTypeface(mTime1Font3);
                    } else {
                        labelPaint.setTypeface(Typeface.DEFAULT);
                    }
                }
                break;
            case 2:
                if (mTime2Font != null) {
                    titleTextPaint.setTypeface(mTime2Font);
                    timeTextPaint.setTypeface(mTime2Font);
                    labelPaint.setTypeface(mTime2Font);
                } else {
                    if (mTime2Font1 != null) {
                        titleTextPaint.setTypeface(mTime2Font1);
                    } else {
                        titleTextPaint.setTypeface(Typeface.DEFAULT);
                    }
                    if (mTime2Font2 != null) {
                        timeTextPaint.setTypeface(mTime2Font2);
                    } else {
                        timeTextPaint.setTypeface(Typeface.DEFAULT);
                    }
                    if (mTime2Font3 != null) {
                        labelPaint.setTypeface(mTime2Font3);
                    } else {
                        labelPaint.setTypeface(Typeface.DEFAULT);
                    }
                }
                break;
            case 3:
                if (mTime3Font != null) {
                    titleTextPaint.setTypeface(mTime3Font);
                    timeTextPaint.setTypeface(mTime3Font);
                    labelPaint.setTypeface(mTime3Font);
                } else {
                    if (mTime3Font1 != null) {
                        titleTextPaint.setTypeface(mTime3Font1);
                    } else {
                        titleTextPaint.setTypeface(Typeface.DEFAULT);
                    }
                    if (mTime3Font2 != null) {
                        timeTextPaint.setTypeface(mTime3Font2);
                    } else {
                        timeTextPaint.setTypeface(Typeface.DEFAULT);
                    }
                    if (mTime3Font3 != null) {
                        labelPaint.setTypeface(mTime3Font3);
                    } else {
                        labelPaint.setTypeface(Typeface.DEFAULT);
                    }
                }
                break;
        }
    }

    /**
     * reset also clears anti-aliasing, which setAntialias restores.
     */
    private void resetPaint() {
        timeTextPaint.reset();
        titleTextPaint.reset();
        labelPaint.reset();
    }

    private void setAntialias() {
        timeTextPaint.setAntiAlias(true);
        titleTextPaint.setAntiAlias(true);
        labelPaint.setAntiAlias(true);
    }

    /**
     * 根据 shadowColor 构造出 阴影的颜色
     */
    private int getShadowColor(String shadowColor) {
        int color, patchColor;
        color = Color.parseColor("#000000");
        try {
            if (!TextUtils.isEmpty(shadowColor)) {
                patchColor = Color.parseColor(shadowColor);
                return patchColor;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * Same rule as getShadowColor: opaque black for empty or unparsable input.
     */
    private int getTextColor(String strColor) {
        int color;
        color = Color.parseColor("#000000");
        try {
            if (!TextUtils.isEmpty(strColor)) {
                color = Color.parseColor(strColor);
                return color;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }

    /**
     * Falls back to opaque white for empty or unparsable input, which is what the background shows
     * when no color is configured.
     */
    private int getBgColor(String strColor) {
        int color;
        color = Color.parseColor("#FFFFFFFF");
        try {
            if (!TextUtils.isEmpty(strColor)) {
                color = Color.parseColor(strColor);
                return color;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return color;
    }
}
