/*
 * Draws a circular voice-record button and runs it through four states: idle, recording, recorded
 * and playing. A tap released inside the core circle moves the state forward in onTouch, and each
 * change is reported through RecordVoiceListener. Two CountDownTimers, one for recording and one
 * for playback, tick every 16 ms, update the progress fields and request a redraw, so they also
 * drive the ring animation. onDraw picks one draw method from mRecordState; the recording and
 * playing ones draw spreading rings plus a progress arc. Stopping a recording stores its length in
 * mRecordTime, which later sets how long the playback timer runs.
 */
package im.main.mvp.ui.widget.recordVoice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.pelletia.library.custom.CustomToastUtils;
import com.pelletia.library.custom.ExtKt;
import com.pelletia.library.custom.SDKUtil;

import im.main.R;
import im.main.Utils.GroupMessageHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：录音按钮
 */
public class RecordVoiceBtn extends View implements View.OnTouchListener, View.OnClickListener {

    private static final int REQUEST_CODE_PERMISSION_MULTI = 101;
    private FragmentActivity mFragmentActivity;

    private int mWidth;
    private int mHeight;
    //初始颜色
    private int mSpreadColor = getResources().getColor(R.color.colorAccent);
    private int mCoreColor = getResources().getColor(R.color.colorPrimary);
    //内核半径
    private float mCoreRadius = 150f;
    //内核后面的阴影圆的宽度
    private int mSpreadCircleWidth = 3;
    //透明度
    private static final int MAX_ALPHA = 150;
    //最大的宽度
    private Integer mMaxWidth = 255;
    //宽度增长速度
    private int mSpreadSpeed = 10;
    private Paint mPaint;
    private List<Integer> mAlphas;
    private List<Integer> mWidths;
    /**
     * Rings drawn by drawInCircle while recording or playing. Each Circle's width is how far it
     * has spread past mCoreRadius, and each is reused in place rather than removed.
     */
    private List<Circle> mRipples;
    private Context mContext;
    /**
     * May be null; every call site checks for null before notifying.
     */
    private RecordVoiceListener mListener;

    private int mProgressColor = getResources().getColor(R.color.colorAccent);
    //宽度
    private int mProgressWidth;
    //内部颜色
    private int mIdleCenterColor = getResources().getColor(R.color.color_ff7685);
    //最大录制时间
    private int mRecordMaxProgress = 60;
    //当前录制时间
    private float mRecordCurProgress;
    //当前播放时间
    private float mPlayCurProgress;
    //录制时长
    private float mRecordTime;
    private Paint mProgressPaint;

    /**
     * Holds one of the four RECORD_* constants below; onDraw and onTouch both branch on it.
     */
    private @RecordState
    int mRecordState = RECORD_IDLE;
    public static final int RECORD_IDLE = 1;
    public static final int RECORD_RECORDING = 2;
    public static final int RECORD_END = 3;
    public static final int RECORD_PLAY = 4;

    /**
     * Optional centre images, one per state, decoded from styled attributes; each stays null when
     * its attribute is absent, and the draw methods then skip the image.
     */
    private Bitmap mIdleBitmap;
    private Bitmap mRecordingBitmap;
    private Bitmap mRecordEndBitmap;
    private Bitmap mRecordPlayBitmap;
    private int mNoProgressColor;
    private int mRecordEndRingColor;

    public RecordVoiceBtn(Context context) {
        this(context, null);
    }

    public RecordVoiceBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attribute values override the field defaults. A dimension read into an int field, such as
     * mSpreadSpeed, is truncated toward zero.
     */
    public RecordVoiceBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These lists must exist before init(), which adds the first entry to each.
        mAlphas = new ArrayList<>();
        mWidths = new ArrayList<>();
        init();
        mContext = context;
        setOnTouchListener(this);
        // Setting a click listener makes the view clickable, so its own onTouchEvent takes
        // ACTION_DOWN when onTouch returns false; that keeps the gesture alive, so the ACTION_UP
        // that onTouch acts on still arrives.
        setOnClickListener(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordVoiceBtn, defStyleAttr, 0);
        //扩散颜色
        mSpreadColor = typedArray.getColor(R.styleable.RecordVoiceBtn_spread_color, mSpreadColor);
        //内核颜色
        mCoreColor = typedArray.getColor(R.styleable.RecordVoiceBtn_center_core_color, mCoreColor);
        //内部半径
        float radius = typedArray.getDimension(R.styleable.RecordVoiceBtn_core_radius, ExtKt.dp2px(50));
        mCoreRadius = radius;
        // 内核阴影宽度
        mSpreadCircleWidth = (int) typedArray.getDimension(R.styleable.RecordVoiceBtn_spread_circle_width, ExtKt.dp2px(3));
        // 最大的宽度
        mMaxWidth = (int) typedArray.getDimension(R.styleable.RecordVoiceBtn_max_width, ExtKt.dp2px(255));
        // 宽度增长速度
        mSpreadSpeed = (int) typedArray.getDimension(R.styleable.RecordVoiceBtn_spread_speed, ExtKt.dp2px(10));
        // idle状态下内部图片
        int idleImgRsId = typedArray.getResourceId(R.styleable.RecordVoiceBtn_idle_core_image, -1);
        // recording状态下内部图片
        int recordingImgRsId = typedArray.getResourceId(R.styleable.RecordVoiceBtn_recording_core_image, -1);
        // recording完成状态下内部图片
        int recordEndImgRsId = typedArray.getResourceId(R.styleable.RecordVoiceBtn_record_end_core_image, -1);
        // 播放状态下内部图片
        int recordPlayImgRsId = typedArray.getResourceId(R.styleable.RecordVoiceBtn_record_play_core_image, -1);
        // -1 is the fallback passed to getResourceId, so it marks an attribute that was not set.
        if (idleImgRsId != -1) {
            mIdleBitmap = BitmapFactory.decodeResource(getResources(), idleImgRsId);
        }
        if (recordingImgRsId != -1) {
            mRecordingBitmap = BitmapFactory.decodeResource(getResources(), recordingImgRsId);
        }
        if (recordEndImgRsId != -1) {
            mRecordEndBitmap = BitmapFactory.decodeResource(getResources(), recordEndImgRsId);
        }
        if (recordPlayImgRsId != -1) {
            mRecordPlayBitmap = BitmapFactory.decodeResource(getResources(), recordPlayImgRsId);
        }

        //进度条宽度
        mProgressWidth = (int) typedArray.getDimension(R.styleable.RecordVoiceBtn_progress_width, ExtKt.dp2px(2));
        //进度条的颜色
        mProgressColor = typedArray.getColor(R.styleable.RecordVoiceBtn_record_progress_color, mProgressColor);
        //idle状态下内部颜色
        mIdleCenterColor = typedArray.getColor(R.styleable.RecordVoiceBtn_idle_core_color, mIdleCenterColor);
        //录音播放进度条背景色
        mNoProgressColor = typedArray.getColor(R.styleable.RecordVoiceBtn_no_progress_color, context.getResources().getColor(R.color.color_ff7685));
        //录音完成进度条背景色
        mRecordEndRingColor = typedArray.getColor(R.styleable.RecordVoiceBtn_record_end_ring_color, context.getResources().getColor(R.color.color_ff7685));
        typedArray.recycle();//切勿忘记
    }

    /**
     * Starts with one ring at width 0 and full alpha MAX_ALPHA, so drawInCircle always has a last
     * ring to look at when deciding whether to add another.
     */
    private void init() {
        mPaint = new Paint();
        mProgressPaint = new Paint();
        mPaint.setAntiAlias(true);
        mAlphas.add(MAX_ALPHA);//透明度
        mWidths.add(0);//宽度
        mRipples = new ArrayList<>();
        Circle circle = new Circle(0, MAX_ALPHA);
        mRipples.add(circle);
    }

    /**
     * Mutable per-ring state that drawInCircle updates in place on every frame.
     */
    class Circle {
        int alpha;
        int width;

        Circle(int width, int alpha) {
            this.width = width;
            this.alpha = alpha;
        }
    }

    /**
     * Redraws are dropped while the window lacks focus; onWindowFocusChanged calls invalidate
     * again when focus comes back, so the view catches up then.
     */
    @Override
    public void invalidate() {
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    /**
     * Idle state: a filled circle of mCoreRadius in mIdleCenterColor with the optional idle image
     * on top, with no rings and no arc.
     */
    private void drawRecordIdle(Canvas canvas) {
        mPaint.setAlpha(255);
        mPaint.setColor(mIdleCenterColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);
        if (null != mIdleBitmap) {
            // Centres the bitmap with integer halves: in a 300 px wide view a 48 px wide image is
            // drawn from x = 150 - 24 = 126.
            canvas.drawBitmap(mIdleBitmap,
                    getWidth() / 2 - mIdleBitmap.getWidth() / 2,
                    getHeight() / 2 - mIdleBitmap.getHeight() / 2,
                    mPaint);
        }
    }

    /**
     * The rings are drawn first so the filled core and the arc paint over their inner part.
     */
    private void drawRecording(Canvas canvas) {
        drawInCircle(canvas);
        mPaint.setAlpha(255);
        mPaint.setColor(mCoreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);

        mProgressPaint.setAlpha(255);
        mProgressPaint.setColor(mNoProgressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(ExtKt.dp2px(1));
        mProgressPaint.setAntiAlias(true);
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        // Thin full ring in mNoProgressColor under the arc; the part the arc has not yet covered
        // shows in this colour.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mProgressPaint);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        RectF oval = new RectF(
                centerX - mCoreRadius,
                centerY - mCoreRadius,
                centerX + mCoreRadius,
                centerY + mCoreRadius
        );
        mProgressPaint.setAntiAlias(true);
        // Start angle 270 is the top of the circle, and the sweep runs clockwise in proportion to
        // elapsed time: 15 s of a 60 s limit gives 360 * 15 / 60 = 90 degrees, a quarter turn.
        canvas.drawArc(oval, 270, 360 * mRecordCurProgress / mRecordMaxProgress, false,
                mProgressPaint);
        if (null != mRecordingBitmap) {
            canvas.drawBitmap(mRecordingBitmap,
                    getWidth() / 2 - mRecordingBitmap.getWidth() / 2,
                    getHeight() / 2 - mRecordingBitmap.getHeight() / 2,
                    mProgressPaint);
        }
    }

    /**
     * Recorded state has no rings and no arc; mProgressPaint is still in STROKE style here, so the
     * image draws with the ring paint's settings.
     */
    private void drawRecordEnd(Canvas canvas) {
        mProgressPaint.setAlpha(255);
        mProgressPaint.setColor(mRecordEndRingColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(ExtKt.dp2px(2));
        mProgressPaint.setAntiAlias(true);
        // The stroke is centred on mCoreRadius, so the fill drawn next with the same radius covers
        // its inner half and only the outer half shows as a rim.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mProgressPaint);
        mPaint.setAlpha(255);
        mPaint.setColor(mCoreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);
        if (null != mRecordEndBitmap) {
            canvas.drawBitmap(mRecordEndBitmap,
                    getWidth() / 2 - mRecordEndBitmap.getWidth() / 2,
                    getHeight() / 2 - mRecordEndBitmap.getHeight() / 2,
                    mProgressPaint);
        }
    }

    /**
     * Same layout as drawRecording, but the arc follows playback against the stored length of the
     * recording rather than the maximum.
     */
    private void drawRecordPlay(Canvas canvas) {
        drawInCircle(canvas);
        mPaint.setAlpha(255);
        mPaint.setColor(mCoreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);

        mProgressPaint.setAlpha(255);
        mProgressPaint.setColor(mNoProgressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(ExtKt.dp2px(1));
        mProgressPaint.setAntiAlias(true);
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mProgressPaint);
        mProgressPaint.setColor(mProgressColor);//progress颜色
        mProgressPaint.setStrokeWidth(mProgressWidth);//progress宽度
        RectF oval = new RectF(
                centerX - mCoreRadius,
                centerY - mCoreRadius,
                centerX + mCoreRadius,
                centerY + mCoreRadius
        );
        mProgressPaint.setAntiAlias(true);
        // Sweep is playback position over the recording's length: 1.5 s into a 3 s clip gives 180
        // degrees.
        canvas.drawArc(oval, 270, 360 * mPlayCurProgress / mRecordTime, false,
                mProgressPaint);
        if (null != mRecordPlayBitmap) {
            canvas.drawBitmap(mRecordPlayBitmap,
                    getWidth() / 2 - mRecordPlayBitmap.getWidth() / 2,
                    getHeight() / 2 - mRecordPlayBitmap.getHeight() / 2,
                    mProgressPaint);
        }
    }

    /**
     * Draws every ring and then advances it by one step, so rings spread only as fast as redraws
     * happen; the 16 ms timer ticks supply those redraws.
     */
    private void drawInCircle(Canvas canvas) {
        mPaint.setColor(mSpreadColor);
        for (int i = 0; i < mRipples.size(); i++) {
            Circle circle = mRipples.get(i);
            mPaint.setAlpha(circle.alpha);
            // Uses the measured mWidth and mHeight for the centre, which onMeasure sets.
            canvas.drawCircle(mWidth / 2, mHeight / 2, circle.width + mCoreRadius, mPaint);
            // A ring past mMaxWidth jumps back to the core edge; its alpha is not changed on this
            // frame and is recomputed to MAX_ALPHA on the next step from width 0.
            if (circle.width > mMaxWidth) {
                circle.width = 0;
            } else {
                // Alpha fades linearly with spread: with mMaxWidth 255 and width 85, alpha is 150
                // - 85 * (150 / 255), which is 100 after truncation.
                circle.alpha = (int) (MAX_ALPHA - circle.width * (MAX_ALPHA / (double) mMaxWidth));
                circle.width += mSpreadSpeed;
            }
        }
        // A new ring starts only after the newest one has spread past dp2px(20), which spaces the
        // rings apart, and only while the count is below mMaxWidth / dp2px(20), which caps how
        // many exist.
        if (mRipples.size() > 0 && mRipples.size() < mMaxWidth / ExtKt.dp2px(20)) {
            if (mRipples.get(mRipples.size() - 1).width > ExtKt.dp2px(20)) {
                Circle circle = new Circle(0, MAX_ALPHA);
                mRipples.add(circle);
            }
        }
    }

    private void drawRipple(Canvas canvas) {
        mPaint.setColor(mSpreadColor);
        for (int i = 0; i < mAlphas.size(); i++) {
            Integer alpha = mAlphas.get(i);
            mPaint.setAlpha(alpha);
            Integer width = mWidths.get(i);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius + width, mPaint);
            if (alpha > 0 && width < mMaxWidth) {
                int newAlpha = (int) (255.0 - width * (255.0 / mMaxWidth));
                mAlphas.set(i, newAlpha);
                int newWidth = width + mSpreadSpeed;
                mWidths.set(i, newWidth);
            } else {
                mAlphas.set(i, MAX_ALPHA);
                mWidths.set(i, 0);
            }
        }
        if (mWidths.get(mWidths.size() - 1) >= mMaxWidth) {
            mAlphas.add(MAX_ALPHA);
            mWidths.add(0);
        }
        if (mWidths.size() >= 10) {
            mWidths.remove(0);
            mAlphas.remove(0);
        }
    }

    /**
     * Under EXACTLY the given size is used; otherwise the view wraps the core plus the progress
     * stroke, e.g. radius 150 px and stroke 6 px give 306 px per side.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = (int) (mProgressWidth + mCoreRadius * 2);
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = (int) (mProgressWidth + mCoreRadius * 2);
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Pairs with the invalidate override: redraws skipped while unfocused are made up here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }

    /**
     * Each state has its own draw method; a value outside the four constants draws nothing.
     */
    @Override
    public void onDraw(Canvas canvas) {
        switch (mRecordState) {
            case RECORD_IDLE:
                drawRecordIdle(canvas);
                break;
            case RECORD_RECORDING:
                drawRecording(canvas);
                break;
            case RECORD_END:
                drawRecordEnd(canvas);
                break;
            case RECORD_PLAY:
                drawRecordPlay(canvas);
                break;
        }
    }

    /**
     * Acts only on ACTION_UP, so a tap counts when the finger lifts, not when it lands.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            int centerX = getWidth() / 2;
            int centerY = getHeight() / 2;
            int disX = Math.abs(centerX - x);
            int disY = Math.abs(centerY - y);
            //需要与圆心距离小于radius
            int disCenter = (int) Math.sqrt(Math.pow(disX, 2) + Math.pow(disY, 2));
            // The tap must land within the core circle: at (10, 10) from the centre the distance
            // is 14, which counts inside a radius of 150.
            if (disCenter < mCoreRadius) {
                // Inside the circle the event is consumed whether or not isClickAllowed lets the
                // state change go ahead.
                if (GroupMessageHelper.isClickAllowed()) {
                    switch (mRecordState) {
                        case RECORD_IDLE:
                            // In this branch the view does not start recording; it only asks the
                            // listener, and recording begins when switchToRecordingState is
                            // called.
                            if (SDKUtil.isAfter23()) {
                                applyPermission();
                            } else {
                                //切换为录音中
                                switchToRecordingState();
                            }
                            break;
                        // The listener hears RECORD_END first; stopRecord may then report
                        // RECORD_IDLE as well if the take was under one second.
                        case RECORD_RECORDING:
                            //切换为录制完毕
                            mRecordState = RECORD_END;
                            if (null != mListener)
                                mListener.switchRecordState(mRecordState);
                            //录制结束
                            stopRecord();
                            break;
                        case RECORD_PLAY:
                            //切换为录制完毕
                            mRecordState = RECORD_END;
                            if (null != mListener)
                                mListener.switchRecordState(mRecordState);
                            //播放结束
                            stopPlay();
                            break;
                        case RECORD_END:
                            //切换为播放状态
                            mRecordState = RECORD_PLAY;
                            if (null != mListener)
                                mListener.switchRecordState(mRecordState);
                            //开始播放
                            startPlay();
                            break;
                    }
                }
                return true;
            }
        }
        // Touches outside the core, and any action other than ACTION_UP, are left to the view's
        // own onTouchEvent.
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    private void applyPermission() {
        if (null != mListener) {
            mListener.applyPermission();
        }
    }

    /****************************对外方法*************************/
    public void switchToRecordingState() {
        //切换为录音中
        mRecordState = RECORD_RECORDING;
        if (null != mListener)
            mListener.switchRecordState(mRecordState);
        //开始录制
        startRecord();
    }

    /**
     * Full reset: clears all three time values and cancels both timers, so a later start builds
     * fresh timers; postInvalidate lets this run off the UI thread.
     */
    public void setIdleState() {
        mRecordState = RECORD_IDLE;
        mRecordTime = 0;
        mRecordCurProgress = 0;
        mPlayCurProgress = 0;
        if (null != mPlayTimer) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (null != mListener)
            mListener.switchRecordState(mRecordState);
        postInvalidate();
    }

    /**
     * 开始播放
     */
    public void startPlay() {
        // The timer is built lazily and keeps the mRecordTime it was created with, so stopPlay
        // nulls it to make the next play use the current length.
        initPlayTimer();
        mPlayTimer.start();
    }

    /**
     * Only stops; the caller sets the state, as onTouch and the timer's onFinish do before calling
     * this.
     */
    public void stopPlay() {
        if (null != mPlayTimer) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mWidths.clear();
        mAlphas.clear();
        mAlphas.add(MAX_ALPHA);//透明度
        mWidths.add(0);//宽度
        invalidate();
    }

    /**
     * 开始录制
     */
    public void startRecord() {
        // Reuses an existing timer if one was never released, otherwise creates one for
        // mRecordMaxProgress seconds.
        initRecordTimer();
        mCountDownTimer.start();
    }

    /**
     * Both timers are cancelled and nulled before the elapsed time is copied, so no further tick
     * can change mRecordCurProgress while it is read.
     */
    public void stopRecord() {
        if (null != mPlayTimer) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Elapsed seconds become the clip length, and the recording progress goes back to 0 so the
        // arc is empty next time.
        mRecordTime = mRecordCurProgress;
        mRecordCurProgress = 0;
        mWidths.clear();
        mAlphas.clear();
        mAlphas.add(MAX_ALPHA);//透明度
        mWidths.add(0);//宽度
        // A take under one second is discarded: the state falls back to idle, the listener is
        // told, and a toast is shown.
        if (mRecordTime < 1) {
            mRecordState = RECORD_IDLE;
            if (null != mListener)
                mListener.switchRecordState(mRecordState);
            //提示录制时间过短
            CustomToastUtils.showShort("录制时间太短");
        }
        invalidate();
    }

    /**
     * Seconds recorded by the last stopRecord, with fractions; 0 after setIdleState.
     */
    public float getRecordTime() {
        return mRecordTime;
    }

    /**
     * Read only when the recording timer is built, so a change applies to the next recording, not
     * to one in progress.
     */
    public void setMaxRecordTime(int time) {
        mRecordMaxProgress = time;
    }

    public void setColor(int color) {
        mSpreadColor = color;
    }

    public void setListener(RecordVoiceListener listener) {
        mListener = listener;
    }

    /**
     * Recording timer; null whenever no recording is running.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Playback timer; null whenever no playback is running.
     */
    private CountDownTimer mPlayTimer;

    private void initPlayTimer() {
        if (mPlayTimer == null) {
            // Duration keeps fractional seconds, as onTick measures against the full
            // mRecordTime. A 3.7 s recording gives a 3700 ms timer, so mPlayCurProgress runs from
            // 0 to 3.7.
            mPlayTimer = new CountDownTimer((long) (mRecordTime * 1000), 16) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed time is the length minus the time left: 3.7 s with 2300 ms left
                    // gives 1.4 s.
                    mPlayCurProgress = mRecordTime - millisUntilFinished / 1000f;
                    if (null != mListener) {
                        // Passes whole seconds remaining, truncated: 2300 ms left reports 2.
                        mListener.playTimeUpdate((int) (millisUntilFinished / 1000));
                    }
                    postInvalidate();
                }

                @Override
                public void onFinish() {
                    // Natural end of playback returns to the recorded state, so another tap plays
                    // it again.
                    mRecordState = RECORD_END;
                    if (null != mListener)
                        mListener.switchRecordState(mRecordState);
                    stopPlay();
                }
            };
        }
    }

    private void initRecordTimer() {
        if (mCountDownTimer == null) {
            // Runs for the whole limit, e.g. 60 * 1000 ms, ticking about every 16 ms.
            mCountDownTimer = new CountDownTimer(mRecordMaxProgress * 1000, 16) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed seconds: limit 60 with 45000 ms left gives 15.0, which also sets the
                    // arc sweep.
                    mRecordCurProgress = mRecordMaxProgress - millisUntilFinished / 1000f;
                    if (null != mListener) {
                        // Reports whole elapsed seconds, so 14.9 s is sent as 14.
                        mListener.recordTimeUpdate((int) mRecordCurProgress);
                    }
                    postInvalidate();
                }

                @Override
                public void onFinish() {
                    // Reaching the limit ends the take the same way a tap does: the state becomes
                    // RECORD_END, then stopRecord stores the length.
                    mRecordState = RECORD_END;
                    if (null != mListener)
                        mListener.switchRecordState(mRecordState);
                    stopRecord();
                }
            };
        }
    }

    /**
     * Callbacks to the host: a permission request before recording, every state change, and
     * per-tick time updates.
     */
    public interface RecordVoiceListener {
        void applyPermission();

        /**
         * Receives one of the RECORD_* constants.
         */
        void switchRecordState(int recordState);

        /**
         * 录制时间更新
         */
        void recordTimeUpdate(int time);

        /**
         * 播放剩余时间更新
         */
        void playTimeUpdate(int time);
    }

    /**
     * SOURCE retention makes this a lint check on mRecordState assignments only; it has no effect
     * at run time.
     */
    @IntDef({RECORD_IDLE, RECORD_RECORDING, RECORD_END, RECORD_PLAY})
    @Retention(RetentionPolicy.SOURCE)
    @interface RecordState {
    }
}
