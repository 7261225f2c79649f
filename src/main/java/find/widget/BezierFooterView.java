/*
 * A TextView that paints a filled quadratic curve bulging in from its right edge, then paints its
 * text again, centered, on top. super.onDraw draws the usual TextView content first. The two
 * colors are read from the styleable by index, with defaults, and setBgColor and setTextColor keep
 * the paints in step. The curve and the text position are worked out again from the current size
 * on every draw.
 */
package find.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.valmevik.lordador.R;

public class BezierFooterView extends AppCompatTextView {

    @ColorInt
    private int bgColor;//背景色
    @ColorInt
    private int textColor;//文字颜色

    private Path mPath;//遮罩层
    private Paint mBgPaint;//属性画笔
    private Paint mTextPaint;//属性画笔
    private Rect textRect;//测量文字

    protected boolean mIsStarted = false;

    private Point startPoint;//起点
    private Point endPoint;//终点
    private Point conPoint;//贝塞尔控制点（中点）

    public BezierFooterView(Context context) {
        this(context, null);
    }

    public BezierFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.BezierFooterView,
                defStyleAttr, 0);
        // Indices 0 and 1 are the first two attributes of R.styleable.BezierFooterView, in the
        // order they are declared.
        bgColor = a.getColor(0, context.getResources().getColor(R.color.gray_999999));
        textColor = a.getColor(1, context.getResources().getColor(R.color.black_2B262F));
        a.recycle();

        init();
    }

    private void init() {
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setColor(bgColor);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The text size is copied once here, so mTextPaint keeps it even if the size is changed
        // later.
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(textColor);
        //贝塞尔
        startPoint = new Point();
        endPoint = new Point();
        conPoint = new Point();
        mPath = new Path();
        textRect = new Rect();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        super.setTextColor(textColor);
        mTextPaint.setColor(textColor);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        mBgPaint.setColor(bgColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int mWidth = getWidth();
        int mHeight = getMeasuredHeight();

        //定义两个点和一个贝塞尔控制点
        startPoint.set(mWidth, 0);
        endPoint.set(mWidth, mHeight);
        // Example: width 200 and height 100 give start (200,0), control (0,50) and end (200,100).
        // The curve's leftmost point is at x = 100, and the FILL paint closes the path, so the
        // area between the curve and the right edge is filled.
        conPoint.set(0, mHeight / 2);
        //画path
        mPath.reset();
        mPath.moveTo(startPoint.x, startPoint.y);
        mPath.quadTo(conPoint.x, conPoint.y, endPoint.x, endPoint.y);
        canvas.drawPath(mPath, mBgPaint);
        //画文字

        if (!TextUtils.isEmpty(getText())) {
            //测量文字，使之居中
            mTextPaint.getTextBounds(getText().toString(), 0, getText().toString().length(), textRect);
            int textWidth = textRect.width();
            // Example: a width of 200 and a text width of 60 give x = 70.
            float textStartX = (mWidth - textWidth) / 2.0f;
            int textHeight = textRect.height();
            // drawText takes the baseline, so the bounds' top (above the baseline, negative) is taken off.
            float textStartY = (mHeight - textHeight) / 2.0f - textRect.top;
            // The text is drawn only if the view is at least 10px wider than the text.
            if (mWidth >= textWidth + 10) {
                canvas.drawText(getText().toString(), textStartX, textStartY, mTextPaint);
            }

        }
    }
}
