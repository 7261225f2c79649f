/*
 * Draws a circular voice-record button and runs a four-state cycle of idle, recording, recorded
 * and playing. Each release inside the core circle moves the cycle forward in onTouch. Each
 * transition notifies RecordVoiceListener and starts or stops one of two CountDownTimers. Their 16
 * ms ticks update elapsed-seconds fields and request redraws. onDraw picks a draw method by
 * mRecordState and draws a progress arc and, while recording or playing, expanding ripple rings
 * that advance one step per drawn frame. The length captured when recording stops sets the
 * playback timer's duration and the denominator of its arc.
 */
package cn.valmevik.im.widget.recordVoice;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.valmevik.im.utils.ImUtil;

import com.android.valmevik.lordador.R;
import com.common.ToastUtil;
import com.pelletia.library.utils.RequestPermissionSuccessListener;
import com.valmevik.box.corelibrary.utils.DensityUtil;
import com.valmevik.box.corelibrary.utils.PermissionHelper;

import talvilia.lib.utils.DeviceUtil2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own touch and click listener, and onClick is empty, so all behaviour is driven from
 * onTouch.
 */
public class RecordVoiceBtn extends View implements View.OnClickListener, View.OnTouchListener {
    private Paint mPaint;
    /**
     * Starting alpha of a fresh ripple, out of 255, so rings start at about 59% opacity and fade
     * from there.
     */
    private static final int MAX_ALPHA = 150;
    private int mSpreadColor = getResources().getColor(R.color.colorAccent);
    private int mCoreColor = getResources().getColor(R.color.colorPrimary);
    /**
     * Radius in pixels of the central disk; it is also the touch hit radius and the base radius of
     * every ripple, ring and arc. The constructor overwrites this default.
     */
    private float mCoreRadius = 150;
    private int mSpreadCircleWidth = 3;
    /**
     * Distance in pixels beyond mCoreRadius that a ripple travels before restarting; drawInCircle
     * divides by its doubleValue() so the fade ratio keeps its fraction.
     */
    private Integer mMaxWidth = 255; //最大扩散宽度
    /**
     * Pixels a ripple grows per drawn frame, not per unit of time, so ripple speed follows the
     * redraw rate set by the timer ticks.
     */
    private int mSpreadSpeed = 10;
    /**
     * Length of the last recording in seconds, fractional, written by stopRecord; the play timer's
     * duration and play arc's denominator both come from it.
     */
    private float mRecordTime;
    private CountDownTimer mCountDownTimer;
    private int mWidth;
    private int mHeight;
    /**
     * mAlphas and mWidths are parallel lists where the same index describes one ring; stopPlay and
     * stopRecord reset both to a single ring of width 0 and alpha MAX_ALPHA.
     */
    private List<Integer> mAlphas = new ArrayList<>();
    private List<Integer> mWidths = new ArrayList<>();
    private int mProgressWidth;
    private int mProgressColor = getResources().getColor(R.color.colorAccent);
    private Paint mProgressPaint;
    private int mIdleCenterColor = getResources().getColor(R.color.font_color_ff7685);
    /**
     * Recording limit in seconds; the record timer runs for this many seconds and its onFinish
     * ends the recording.
     */
    private int mRecordMaxProgress = 60;
    /**
     * Elapsed recording seconds, fractional, driving the recording arc; stopRecord copies it into
     * mRecordTime and then zeroes it.
     */
    private float mRecordCurProgress;
    private CountDownTimer mPlayTimer;
    private float mPlayCurProgress;
    private RecordVoiceListener mListener;
    private int mNoProgressColor;
    private int mRecordEndRingColor;
    private Bitmap mIdleBitmap;
    private Bitmap mRecordEndBitmap;
    private Bitmap mRecordingBitmap;
    private Bitmap mRecordPlayBitmap;
    /**
     * 当前的工作状态
     */
    private int mRecordState = RECORD_IDLE;
    /**
     * State codes; onDraw and onTouch switch on them and RecordVoiceListener.switchRecordState
     * receives them.
     */
    public static final int RECORD_IDLE = 1;
    public static final int RECORD_RECORDING = 2;
    public static final int RECORD_END = 3;
    public static final int RECORD_PLAY = 4;

    @Retention(RetentionPolicy.SOURCE)
    @interface RecordState {
    }


    public RecordVoiceBtn(Context context) {
        this(context, null);
    }

    public RecordVoiceBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rings animated while recording or playing; each Circle is mutated in place on every frame
     * and new ones are appended until the cap in drawInCircle.
     */
    private List<Circle> mRipples;
    private Context mContext;

    /**
     * init() runs first so the paints and ripple lists exist. Attributes are read by positional
     * index into the styleable array, so each index must match the attribute order of the
     * RecordVoiceBtn styleable. Unset attributes fall back to a field default or a dp value, such
     * as a 50 dp core radius.
     */
    public RecordVoiceBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        mContext = context;
        setOnTouchListener(this);
        setOnClickListener(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordVoiceBtn, defStyleAttr, 0);
        mSpreadColor = typedArray.getColor(0, mSpreadColor);
        mCoreColor = typedArray.getColor(1, mCoreColor);
        mCoreRadius = typedArray.getDimension(7, DensityUtil.dp2px(context, 50));
        mSpreadCircleWidth = (int) typedArray.getDimension(8, DensityUtil.dp2px(context, 3));
        mMaxWidth = (int) typedArray.getDimension(9, DensityUtil.dp2px(context, 255));
        mSpreadSpeed = (int) typedArray.getDimension(10, DensityUtil.dp2px(context, 10));
        // An absent resource attribute yields -1, which leaves that bitmap null, and each draw
        // method then skips its icon.
        int idleSrc = typedArray.getResourceId(3, -1);
        int recordingSrc = typedArray.getResourceId(4, -1);
        int recordEndSrc = typedArray.getResourceId(5, -1);
        int recordPlaySrc = typedArray.getResourceId(6, -1);
        if (idleSrc != -1) {
            mIdleBitmap = BitmapFactory.decodeResource(getResources(), idleSrc);
        }
        if (recordingSrc != -1) {
            mRecordingBitmap = BitmapFactory.decodeResource(getResources(), recordingSrc);
        }
        if (recordEndSrc != -1) {
            mRecordEndBitmap = BitmapFactory.decodeResource(getResources(), recordEndSrc);
        }
        if (recordPlaySrc != -1) {
            mRecordPlayBitmap = BitmapFactory.decodeResource(getResources(), recordPlaySrc);
        }

        mProgressWidth = (int) typedArray.getDimension(11, DensityUtil.dp2px(context, 2));
        mProgressColor = typedArray.getColor(12, mProgressColor);
        mIdleCenterColor = typedArray.getColor(2, mIdleCenterColor);
        mNoProgressColor = typedArray.getColor(13, context.getResources().getColor(R.color.font_color_ff7685));
        mRecordEndRingColor = typedArray.getColor(14, context.getResources().getColor(R.color.font_color_ff7685));
        typedArray.recycle();

    }


    /**
     * Seeds each ripple structure with one ring at width 0 and alpha MAX_ALPHA, so the first frame
     * has something to draw.
     */
    private void init() {
        mPaint = new Paint();
        mProgressPaint = new Paint();
        mPaint.setAntiAlias(true);

        mAlphas.add(MAX_ALPHA);
        mWidths.add(0);
        mRipples = new ArrayList<>();
        Circle circle = new Circle(0, MAX_ALPHA);
        mRipples.add(circle);
    }

    /**
     * 仅在窗口获得焦点时重绘
     */
    @Override
    public void invalidate() {
        // Redraws requested while the window lacks focus are dropped, so state changes made then
        // stay unseen until onWindowFocusChanged calls invalidate again.
        if (hasWindowFocus()) {
            super.invalidate();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            invalidate();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Outside EXACTLY mode the size is the disk diameter plus the progress stroke width; with
        // a 100 px radius and a 4 px stroke that is 204 px on each side.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = (int) (mCoreRadius * 2 + mProgressWidth);
        }
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = (int) (mCoreRadius * 2 + mProgressWidth);
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only one state is drawn per frame; an unknown state value draws nothing.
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
            default:
                break;
        }
    }

    /**
     * Draws each ring at mCoreRadius plus its width, then advances it: alpha becomes 255 -
     * width*255/mMaxWidth and width grows by mSpreadSpeed. With mMaxWidth 300 and width 150, alpha
     * becomes 127. A ring whose alpha hit 0 or width reached the maximum restarts at width 0 and
     * alpha MAX_ALPHA.
     */
    private void drawRipple(Canvas canvas) {
        mPaint.setColor(mSpreadColor);
        for (int i = 0; i < mAlphas.size(); i++) {
            Integer alpha = mAlphas.get(i);
            mPaint.setAlpha(alpha);
            Integer width = mWidths.get(i);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2,
                    mCoreRadius + width, mPaint);

            if (alpha <= 0 || width >= mMaxWidth) {
                mAlphas.set(i, MAX_ALPHA);
                mWidths.set(i, 0);
            } else {
                mAlphas.set(i, (int) (255 - width * (255.0 / mMaxWidth)));
                mWidths.set(i, width + mSpreadSpeed);
            }
        }

        // A new ring is appended once the newest ring has reached the maximum width, and at 10
        // entries the oldest pair is removed.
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
     * Draws and then advances every Circle, so the state drawn is the one computed on the previous
     * frame. A ring that has passed mMaxWidth returns to width 0, and its alpha is recomputed to
     * MAX_ALPHA on the next frame.
     */
    private void drawInCircle(Canvas canvas) {
        mPaint.setColor(mSpreadColor);
        for (int i = 0; i < mRipples.size(); i++) {
            Circle c = mRipples.get(i);
            mPaint.setAlpha(c.alpha);
            canvas.drawCircle(mWidth / 2, mHeight / 2, c.width + mCoreRadius, mPaint);

            if (c.width > mMaxWidth) {
                c.width = 0;
            } else {
                // Alpha falls linearly from MAX_ALPHA to 0 across mMaxWidth; with MAX_ALPHA 150,
                // mMaxWidth 300 and width 150 it becomes 150 - 150*0.5 = 75.
                c.alpha = (int) (MAX_ALPHA - c.width * (MAX_ALPHA / mMaxWidth.doubleValue()));
                c.width += mSpreadSpeed;
            }
        }

        // A new ring starts once the newest one has spread more than 20 dp. The ring count stays
        // below mMaxWidth divided by 20 dp, which is roughly 12 for the 255 dp default.
        if (mRipples.size() > 0 && mRipples.size() < (mMaxWidth / DensityUtil.dp2px(mContext, 20))) {
            Circle c = mRipples.get(mRipples.size() - 1);
            if (c.width > DensityUtil.dp2px(mContext, 20)) {
                c = new Circle(0, MAX_ALPHA);
                mRipples.add(c);
            }
        }
    }

    /**
     * Layers, in order, the ripples, the filled core, a 1 dp ring in mNoProgressColor, the
     * played-fraction arc and the centred icon. Later layers paint over earlier ones.
     */
    private void drawRecordPlay(Canvas canvas) {
        drawInCircle(canvas);
        mPaint.setAlpha(255);
        mPaint.setColor(mCoreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);
        mProgressPaint.setAlpha(255);
        mProgressPaint.setColor(mNoProgressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(DensityUtil.dp2px(mContext, 1));
        mProgressPaint.setAntiAlias(true);
        int xCenter = getWidth() / 2;
        int yCenter = getHeight() / 2;
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mProgressPaint);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        RectF rect = new RectF(xCenter - mCoreRadius, yCenter - mCoreRadius, xCenter + mCoreRadius, yCenter + mCoreRadius);
        mProgressPaint.setAntiAlias(true);
        // The sweep starts at 270 degrees, the top of the circle, and runs clockwise by the played
        // fraction; 2.35 s into a 4.7 s recording gives 180 degrees.
        canvas.drawArc(rect, 270, 360 * mPlayCurProgress / mRecordTime, false, mProgressPaint);

        if (mRecordPlayBitmap != null) {
            canvas.drawBitmap(mRecordPlayBitmap, getWidth() / 2 - mRecordPlayBitmap.getWidth() / 2, getHeight() / 2 - mRecordPlayBitmap.getHeight() / 2, mProgressPaint);
        }
    }

    /**
     * The 2 dp ring is drawn before the core disk of the same radius; mPaint is never given a
     * stroke style, so the disk fills and covers the inner half of the ring's stroke.
     */
    private void drawRecordEnd(Canvas canvas) {
        mProgressPaint.setAlpha(255);
        mProgressPaint.setColor(mRecordEndRingColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(DensityUtil.dp2px(mContext, 2));
        mProgressPaint.setAntiAlias(true);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mProgressPaint);
        mPaint.setAlpha(255);
        mPaint.setColor(mCoreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);

        if (mRecordEndBitmap != null) {
            canvas.drawBitmap(mRecordEndBitmap, getWidth() / 2 - mRecordEndBitmap.getWidth() / 2, getHeight() / 2 - mRecordEndBitmap.getHeight() / 2, mProgressPaint);
        }
    }

    /**
     * The idle face is a filled disk in mIdleCenterColor plus the optional icon, with no ring or
     * ripples.
     */
    private void drawRecordIdle(Canvas canvas) {
        mPaint.setAlpha(255);
        mPaint.setColor(mIdleCenterColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);

        if (mIdleBitmap != null) {
            canvas.drawBitmap(mIdleBitmap, getWidth() / 2 - mIdleBitmap.getWidth() / 2, getHeight() / 2 - mIdleBitmap.getHeight() / 2, mPaint);
        }
    }

    /**
     * Same layering as the play face, but the arc shows elapsed time against the fixed recording
     * limit.
     */
    private void drawRecording(Canvas canvas) {
        drawInCircle(canvas);
        mPaint.setAlpha(255);
        mPaint.setColor(mCoreColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mPaint);
        mProgressPaint.setAlpha(255);
        mProgressPaint.setColor(mNoProgressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(DensityUtil.dp2px(mContext, 1));
        mProgressPaint.setAntiAlias(true);
        int xCenter = getWidth() / 2;
        int yCenter = getHeight() / 2;
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, mCoreRadius, mProgressPaint);
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStrokeWidth(mProgressWidth);
        RectF rect = new RectF(xCenter - mCoreRadius, yCenter - mCoreRadius, xCenter + mCoreRadius, yCenter + mCoreRadius);
        mProgressPaint.setAntiAlias(true);
        // 15 s of a 60 s limit gives 360 * 15 / 60 = 90 degrees, a quarter circle from the top.
        canvas.drawArc(rect, 270, 360 * mRecordCurProgress / mRecordMaxProgress, false, mProgressPaint);

        if (mRecordingBitmap != null) {
            canvas.drawBitmap(mRecordingBitmap, getWidth() / 2 - mRecordingBitmap.getWidth() / 2, getHeight() / 2 - mRecordingBitmap.getHeight() / 2, mProgressPaint);
        }
    }


    /**
     * Reuses an existing record timer or builds one, then starts it; the stop methods null the
     * field, so each fresh recording gets a new timer.
     */
    public void startRecord() {
        initRecordTimer();
        mCountDownTimer.start();
    }

    public void startPlay() {
        initPlayTimer();
        mPlayTimer.start();
    }

    /**
     * The timer is only built when the field is null, so its duration is fixed by mRecordTime at
     * that moment; nulling in stopPlay and stopRecord makes the next play pick up the latest
     * length.
     */
    private void initPlayTimer() {
        if (mPlayTimer == null) {
            // (long) (mRecordTime * 1000L) keeps the fraction, so a 4.7 s recording plays for 4700
            // ms. The 16 ms tick gives roughly one redraw per frame.
            mPlayTimer = new CountDownTimer((long) (mRecordTime * 1000L), 16) {
                @Override
                public void onTick(long l) {
                    // Elapsed playback is the recording length minus remaining time; with 4.7 s
                    // recorded and 2350 ms left it is 2.35 s.
                    mPlayCurProgress = mRecordTime - l / 1000f;
                    if (mListener != null) {
                        // Reports remaining whole seconds, truncated, so 2350 ms left is reported
                        // as 2.
                        mListener.playTimeUpdate((int) (l / 1000));
                    }
                    postInvalidate();
                }

                @Override
                public void onFinish() {
                    // The state is set to RECORD_END before stopPlay runs, so the listener sees
                    // the end state when playback finishes naturally.
                    mRecordState = RECORD_END;
                    if (mListener != null) {
                        mListener.switchRecordState(mRecordState);
                    }
                    stopPlay();
                }
            };
        }
    }

    private void initRecordTimer() {
        if (mCountDownTimer == null) {
            // 60 * 1000 = 60000 ms total, with a tick about every frame.
            mCountDownTimer = new CountDownTimer(mRecordMaxProgress * 1000, 16) {
                @Override
                public void onTick(long l) {
                    // Elapsed seconds equal the limit minus remaining time; 45000 ms left gives
                    // 15.0 s.
                    mRecordCurProgress = mRecordMaxProgress - l / 1000f;
                    if (mListener != null) {
                        mListener.recordTimeUpdate((int) mRecordCurProgress);
                    }
                    postInvalidate();
                }

                @Override
                public void onFinish() {
                    // On hitting the limit the state becomes RECORD_END first; stopRecord may
                    // still switch it to RECORD_IDLE if the recording is under one second.
                    mRecordState = RECORD_END;
                    if (mListener != null) {
                        mListener.switchRecordState(mRecordState);
                    }
                    stopRecord();
                }
            };
        }
    }

    /**
     * Both stop methods cancel and null both timers, so at most one timer is live after any start.
     * The ripple lists go back to a single seed ring.
     */
    public void stopPlay() {
        if (mPlayTimer != null) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mWidths.clear();
        mAlphas.clear();
        mAlphas.add(MAX_ALPHA);
        mWidths.add(0);
        invalidate();
    }

    public void stopRecord() {
        if (mPlayTimer != null) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // The elapsed time must be copied before it is zeroed; otherwise the recording length used
        // by playback and getRecordTime would be lost.
        mRecordTime = mRecordCurProgress;
        mRecordCurProgress = 0;
        mWidths.clear();
        mAlphas.clear();
        mAlphas.add(MAX_ALPHA);
        mWidths.add(0);
        // A recording under one second, such as 0.8 s, falls back to RECORD_IDLE with a toast. The
        // listener then receives a second state change after the RECORD_END sent by the caller.
        if (mRecordTime < 1) {
            mRecordState = RECORD_IDLE;
            if (mListener != null) {
                mListener.switchRecordState(mRecordState);
            }
            ToastUtil.show("录制时间太短");
        }

        invalidate();
    }

    public void setColor(int spreadColor) {
        mSpreadColor = spreadColor;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Resets every timing field and both timers, then reports RECORD_IDLE; postInvalidate lets
     * this be called off the UI thread.
     */
    public void setIdleState() {
        mRecordState = RECORD_IDLE;
        mRecordTime = 0;
        mRecordCurProgress = 0;
        mPlayCurProgress = 0;

        if (mPlayTimer != null) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mListener != null) {
            mListener.switchRecordState(mRecordState);
        }
        postInvalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP acts; presses and moves fall through and return false.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                int cutY = (int) motionEvent.getX();
                int cutX = (int) motionEvent.getY();
                int centerX = getWidth() / 2;
                int centerY = getHeight() / 2;
                int diffX = Math.abs(centerX - cutY);
                int diffY = Math.abs(centerY - cutX);
                // Euclidean distance from the view centre, truncated; in a 200 px view a release
                // at (130, 100) is 30 px away and hits a 100 px core.
                int distance = (int) Math.sqrt(Math.pow(diffX, 2) + Math.pow(diffY, 2));
                if (distance < mCoreRadius) {
                    // The state only advances when ImUtil.isNotFastClick returns true, but the
                    // release is still consumed either way.
                    if (ImUtil.isNotFastClick()) {
                        switch (mRecordState) {
                            case RECORD_IDLE:
                                // When DeviceUtil2.shouldRequestPermission is true, recording
                                // starts only from the permission success callback, not here.
                                if (DeviceUtil2.shouldRequestPermission()) {
                                    applyPermission();
                                    break;
                                }
                                switchToRecordingState();
                                break;
                            case RECORD_RECORDING:
                                mRecordState = RECORD_END;
                                if (mListener != null) {
                                    mListener.switchRecordState(mRecordState);
                                }
                                stopRecord();
                                break;
                            case RECORD_END:
                                mRecordState = RECORD_PLAY;
                                if (mListener != null) {
                                    mListener.switchRecordState(mRecordState);
                                }
                                startPlay();
                                break;
                            case RECORD_PLAY:
                                mRecordState = RECORD_END;
                                if (mListener != null) {
                                    mListener.switchRecordState(mRecordState);
                                }
                                stopPlay();
                                break;
                        }
                    }

                    // Returning true consumes the release, so the view's own touch handling does
                    // not run for it.
                    return true;
                }
                break;
        }
        return false;

    }

    /**
     * The state and listener are updated before the timer starts, so the first tick already draws
     * the recording face.
     */
    private void switchToRecordingState() {
        mRecordState = RECORD_RECORDING;
        if (mListener != null) {
            mListener.switchRecordState(mRecordState);
        }
        startRecord();
    }

    private static final int REQUEST_CODE_PERMISSION_MULTI = 101;

    /**
     * 录音权限
     */
    public void applyPermission() {
        // With a context that is not a FragmentActivity the request is skipped and recording never
        // starts from an idle tap.
        if (!(mContext instanceof FragmentActivity)) {
            return;
        }
        PermissionHelper.INSTANCE.requestRecordPermission((FragmentActivity) mContext, new RequestPermissionSuccessListener((FragmentActivity) mContext) {

            @Override
            public void onRequestPermissionSuccess() {
                switchToRecordingState();
            }
        });
    }

    /**
     * 获取录制时间
     */
    public float getRecordTime() {
        // Seconds of the last recording as set by stopRecord; it is 0 after setIdleState.
        return mRecordTime;
    }


    public void setListener(RecordVoiceListener listener) {
        mListener = listener;
    }


    /**
     * recordTimeUpdate receives elapsed whole seconds, playTimeUpdate receives remaining whole
     * seconds, and switchRecordState fires after every state change.
     */
    public interface RecordVoiceListener {
        void recordTimeUpdate(int time);

        void playTimeUpdate(int time);

        void switchRecordState(@RecordState int recordState);
    }

    /**
     * Mutable per-ring state: width is the spread beyond mCoreRadius in pixels and alpha is the
     * current opacity.
     */
    class Circle {
        int width;
        int alpha;

        Circle(int width, int alpha) {
            this.width = width;
            this.alpha = alpha;
        }
    }
}
